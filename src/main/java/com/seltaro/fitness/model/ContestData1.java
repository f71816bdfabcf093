/*
 * Holds one row of a contest listing as four strings: a row number, a user name, a distance and a
 * time taken. They are set by the constructor and exposed through getters and setters.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ContestData1 implements Serializable {
    /**
     * RowNo, ActivityDistance and TimeTaken stay strings with no parsing. The fields are
     * package-private, so code in the same package may read them directly.
     */
    String RowNo,UserName,ActivityDistance,TimeTaken;

    public String getRowNo() {
        return RowNo;
    }

    public void setRowNo(String rowNo) {
        RowNo = rowNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getActivityDistance() {
        return ActivityDistance;
    }

    public void setActivityDistance(String activityDistance) {
        ActivityDistance = activityDistance;
    }

    public String getTimeTaken() {
        return TimeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        TimeTaken = timeTaken;
    }

    /**
     * Stores the four arguments as given. A null or empty value passes through unchecked.
     */
    public ContestData1(String rowNo, String userName, String activityDistance, String timeTaken) {
        RowNo = rowNo;
        UserName = userName;
        ActivityDistance = activityDistance;
        TimeTaken = timeTaken;
    }
}
