/*
 * Holds one guest entry: an int number and the guest's first name, last name and email. All are
 * public fields that can also be reached through getters and setters.
 */
package com.seltaro.fitness.model;

public class GuestListModel {
    /**
     * No is the only int field. The constructor stores it as given, so duplicate, zero or negative
     * numbers are not rejected.
     */
    public int No;
    public String GuestFirstName,GuestLastName,GuestEmail;

    public GuestListModel(int no, String guestFirstName, String guestLastName, String guestEmail) {
        No = no;
        GuestFirstName = guestFirstName;
        GuestLastName = guestLastName;
        GuestEmail = guestEmail;
    }

    public int getNo() {
        return No;
    }

    public void setNo(int no) {
        No = no;
    }

    public String getGuestFirstName() {
        return GuestFirstName;
    }

    public void setGuestFirstName(String guestFirstName) {
        GuestFirstName = guestFirstName;
    }

    public String getGuestLastName() {
        return GuestLastName;
    }

    public void setGuestLastName(String guestLastName) {
        GuestLastName = guestLastName;
    }

    public String getGuestEmail() {
        return GuestEmail;
    }

    public void setGuestEmail(String guestEmail) {
        GuestEmail = guestEmail;
    }
}
