/*
 * Holds one check-in visit record as eleven String fields set by the constructor. Only DateOfVisit
 * and TimeOfVisit have setters, and the other nine are exposed only through getters. The fields
 * have package-private access, so other classes in this package can read or assign them directly
 * without going through the accessors.
 */
package com.seltaro.fitness.model;

public class ViewCheckInModel {
    String DateOfVisit;
    String TimeOfVisit;
    String SwipeCardID;
    String Prime;
    String FirstName;
    String LastName;
    String MemberType;
    /**
     * MemberType and Membership_Type are two separate fields, each filled from its own constructor
     * argument.
     */
    String Membership_Type;
    String City;
    /**
     * Because ZipCode is kept as text, any leading zeros survive.
     */
    String ZipCode;
    String Check_In_Location;


    /**
     * Arguments follow field order, from DateOfVisit to Check_In_Location. All eleven are Strings,
     * so the compiler will not catch two swapped values, such as FirstName and LastName.
     */
    public ViewCheckInModel(String DateOfVisit, String TimeOfVisit, String SwipeCardID, String Prime, String FirstName, String LastName, String MemberType,
                            String Membership_Type, String City, String ZipCode, String Check_In_Location) {
        this.DateOfVisit = DateOfVisit;
        this.TimeOfVisit = TimeOfVisit;
        this.SwipeCardID = SwipeCardID;
        this.Prime = Prime;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.MemberType = MemberType;
        this.Membership_Type = Membership_Type;
        this.City = City;
        this.ZipCode = ZipCode;
        this.Check_In_Location = Check_In_Location;
    }

    public String getSwipeCardID() {
        return SwipeCardID;
    }

    public String getPrime() {
        return Prime;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMemberType() {
        return MemberType;
    }

    public String getMembership_Type() {
        return Membership_Type;
    }

    public String getCity() {
        return City;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public String getCheck_In_Location() {
        return Check_In_Location;
    }

    public String getDateOfVisit() {
        return DateOfVisit;
    }

    public void setDateOfVisit(String dateOfVisit) {
        DateOfVisit = dateOfVisit;
    }

    public String getTimeOfVisit() {
        return TimeOfVisit;
    }

    public void setTimeOfVisit(String timeOfVisit) {
        TimeOfVisit = timeOfVisit;
    }
}
