/*
 * Holds one contest result as three strings: the contest type, the user's rank and the user's
 * time, all given to the constructor and changeable through setters.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ContestData implements Serializable {
    /**
     * The fields are package-private, so code in this package can bypass the getters. Rank and
     * time stay as text and are not parsed.
     */
    String ContestType,UserRank,UserTime;

    public String getContestType() {
        return ContestType;
    }

    public void setContestType(String contestType) {
        ContestType = contestType;
    }

    public String getUserRank() {
        return UserRank;
    }

    public void setUserRank(String userRank) {
        UserRank = userRank;
    }

    public String getUserTime() {
        return UserTime;
    }

    public void setUserTime(String userTime) {
        UserTime = userTime;
    }

    public ContestData(String contestType, String userRank, String userTime) {
        ContestType = contestType;
        UserRank = userRank;
        UserTime = userTime;
    }
}
