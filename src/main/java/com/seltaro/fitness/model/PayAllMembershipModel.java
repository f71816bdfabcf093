/*
 * Summarises one membership charge: an error flag and message, purchase and due dates, the
 * membership, open balance, tax and total due, all stored as strings. The constructor and setters
 * store values unchanged and the getters return them, so any date or money handling happens
 * elsewhere.
 */
package com.seltaro.fitness.model;

public class PayAllMembershipModel {

    /**
     * IsError is text rather than a boolean, so callers decide whether it is true by comparing its
     * content. Nothing ties the presence of Error to it.
     */
    private String IsError;
    private String Error;
    private String PurchaseDate;
    private String DueDate;
    private String Membership;
    private String OpenBalance;
    private String Tax;
    private String TotalDue;

    /**
     * No total is computed. Built with openBalance "10.00", tax "0.80" and totalDue "5.00", the
     * object still reports a TotalDue of "5.00".
     */
    public PayAllMembershipModel(String isError, String error, String purchaseDate, String dueDate, String membership, String openBalance, String tax, String totalDue) {
        IsError = isError;
        Error = error;
        PurchaseDate = purchaseDate;
        DueDate = dueDate;
        Membership = membership;
        OpenBalance = openBalance;
        Tax = tax;
        TotalDue = totalDue;
    }

    public String getIsError() {
        return IsError;
    }

    public void setIsError(String isError) {
        IsError = isError;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getMembership() {
        return Membership;
    }

    public void setMembership(String membership) {
        Membership = membership;
    }

    public String getOpenBalance() {
        return OpenBalance;
    }

    public void setOpenBalance(String openBalance) {
        OpenBalance = openBalance;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getTotalDue() {
        return TotalDue;
    }

    public void setTotalDue(String totalDue) {
        TotalDue = totalDue;
    }


}
