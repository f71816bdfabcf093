/*
 * Summarises one purchased service: purchase and due dates, service, status, sessions left, open
 * balance, tax and total due, all as strings passed through unchanged. The purchase date field and
 * its accessors carry the name Purchase_x0020_Date verbatim, while the constructor parameter is
 * called purchaseDate.
 */
package com.seltaro.fitness.model;

public class PayAllServiceModel {

    private String Purchase_x0020_Date;
    private String DueDate;
    private String Service;
    private String Status;
    private String SessionLeft;
    private String OpenBalance;
    private String Tax;
    private String TotalDue;

    /**
     * Arguments are positional: the first fills Purchase_x0020_Date and the last fills TotalDue.
     * TotalDue is stored as given rather than summed from OpenBalance and Tax.
     */
    public PayAllServiceModel(String purchaseDate, String dueDate, String service, String status, String sessionLeft, String openBalance, String tax, String totalDue) {
        Purchase_x0020_Date = purchaseDate;
        DueDate = dueDate;
        Service = service;
        Status = status;
        SessionLeft = sessionLeft;
        OpenBalance = openBalance;
        Tax = tax;
        TotalDue = totalDue;
    }

    /**
     * Renaming the field means renaming this getter and its setter too, because code outside the
     * class reaches the stored date only through these exact names.
     */
    public String getPurchase_x0020_Date() {
        return Purchase_x0020_Date;
    }

    public void setPurchase_x0020_Date(String purchaseDate) {
        Purchase_x0020_Date = purchaseDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getService() {
        return Service;
    }

    public void setService(String service) {
        Service = service;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * The session count is kept as text, so any arithmetic needs parsing by the caller.
     */
    public String getSessionLeft() {
        return SessionLeft;
    }

    public void setSessionLeft(String sessionLeft) {
        SessionLeft = sessionLeft;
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
