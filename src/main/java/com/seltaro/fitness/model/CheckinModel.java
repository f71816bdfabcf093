/*
 * Holds one check-in record as eleven private strings: a card identifier, a person's name and
 * membership details, where and when the visit happened, and a zip code. The constructor fills
 * every field at once, and each field has a plain getter and setter. The object is a mutable
 * holder of text with no validation or derived values.
 */
package com.seltaro.fitness.model;

public class CheckinModel {
    /**
     * Date_Of_Visit and Time_Of_Visit are separate strings. Nothing here combines or parses them,
     * so their format is whatever the caller passes in.
     */
    private String Swipe_Card_Id,First_Name,Last_Name,Membership_Type,City,Date_Of_Visit, Time_Of_Visit,Check_In_Location,Member_Type,Prime,ZipCode;

    public String getSwipe_Card_Id() {
        return Swipe_Card_Id;
    }

    public void setSwipe_Card_Id(String swipe_Card_Id) {
        Swipe_Card_Id = swipe_Card_Id;
    }

    public String getFirst_Name() {
        return First_Name;
    }

    public void setFirst_Name(String first_Name) {
        First_Name = first_Name;
    }

    public String getLast_Name() {
        return Last_Name;
    }

    public void setLast_Name(String last_Name) {
        Last_Name = last_Name;
    }

    public String getMembership_Type() {
        return Membership_Type;
    }

    public void setMembership_Type(String membership_Type) {
        Membership_Type = membership_Type;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDate_Of_Visit() {
        return Date_Of_Visit;
    }

    public void setDate_Of_Visit(String date_Of_Visit) {
        Date_Of_Visit = date_Of_Visit;
    }

    public String getTime_Of_Visit() {
        return Time_Of_Visit;
    }

    public void setTime_Of_Visit(String time_Of_Visit) {
        Time_Of_Visit = time_Of_Visit;
    }

    public String getCheck_In_Location() {
        return Check_In_Location;
    }

    public void setCheck_In_Location(String check_In_Location) {
        Check_In_Location = check_In_Location;
    }

    public String getMember_Type() {
        return Member_Type;
    }

    public void setMember_Type(String member_Type) {
        Member_Type = member_Type;
    }

    public String getPrime() {
        return Prime;
    }

    public void setPrime(String prime) {
        Prime = prime;
    }

    /**
     * ZipCode is a string, so leading zeros are kept. Nothing here checks its length or content.
     */
    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    /**
     * The parameter order matches the field declaration order. Because all eleven are String,
     * swapping two arguments still compiles and silently stores the values in the wrong fields.
     */
    public CheckinModel(String swipe_Card_Id, String first_Name, String last_Name, String membership_Type, String city, String date_Of_Visit, String time_Of_Visit, String check_In_Location, String member_Type, String prime, String zipCode) {
        Swipe_Card_Id = swipe_Card_Id;
        First_Name = first_Name;
        Last_Name = last_Name;
        Membership_Type = membership_Type;
        City = city;
        Date_Of_Visit = date_Of_Visit;
        Time_Of_Visit = time_Of_Visit;
        Check_In_Location = check_In_Location;
        Member_Type = member_Type;
        Prime = prime;
        ZipCode = zipCode;
    }
}
