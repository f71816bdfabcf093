/*
 * Describes one membership or package offer for payment as eighteen strings. They cover identity
 * and type, session count and price, term date and its label, the payment schedule, initiation
 * fee, service price, amount due today, restrictions, a close action, discount code text and an
 * error message. The constructor sets all of them in one call, and each field also has its own
 * getter and setter. No value is parsed or cross-checked, so schedule figures and totals are only
 * as consistent as whatever populated them.
 */
package com.seltaro.fitness.model;

public class PayAllItemsMembership {

    private String PackageId;

    /**
     * Arguments bind strictly by position across eighteen Strings, so the order must match callers
     * exactly. The ninth is NumberofPayments, the tenth FirstPaymentAmount and the eleventh
     * SecondPaymentAmount, and discountCodetext comes seventeenth, between closeAction and
     * errorMessage. Swapping two neighbours, such as price and termDate, still compiles and stores
     * a date in Price.
     */
    public PayAllItemsMembership(String packageId, String description, String type, String sessionCount, String price, String termDate, String termDateLabel, String paymentFrequency, String numberofPayments, String firstPaymentAmount, String secondPaymentAmount, String packageInitFee, String servicePrice, String amountDueToday, String restrictions, String closeAction, String discountCodetext, String errorMessage) {
        PackageId = packageId;
        Description = description;
        Type = type;
        SessionCount = sessionCount;
        Price = price;
        TermDate = termDate;
        TermDateLabel = termDateLabel;
        PaymentFrequency = paymentFrequency;
        NumberofPayments = numberofPayments;
        FirstPaymentAmount = firstPaymentAmount;
        SecondPaymentAmount = secondPaymentAmount;
        PackageInitFee = packageInitFee;
        ServicePrice = servicePrice;
        AmountDueToday = amountDueToday;
        Restrictions = restrictions;
        CloseAction = closeAction;
        // The this qualifier is needed because the parameter has exactly the field's name. Without
        // it the parameter is assigned to itself and the field stays null.
        this.discountCodetext = discountCodetext;
        ErrorMessage = errorMessage;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSessionCount() {
        return SessionCount;
    }

    public void setSessionCount(String sessionCount) {
        SessionCount = sessionCount;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getTermDate() {
        return TermDate;
    }

    public void setTermDate(String termDate) {
        TermDate = termDate;
    }

    public String getTermDateLabel() {
        return TermDateLabel;
    }

    public void setTermDateLabel(String termDateLabel) {
        TermDateLabel = termDateLabel;
    }

    public String getPaymentFrequency() {
        return PaymentFrequency;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        PaymentFrequency = paymentFrequency;
    }

    /**
     * Returns the count as text. A caller doing arithmetic must parse it and handle null or
     * non-numeric content itself.
     */
    public String getNumberofPayments() {
        return NumberofPayments;
    }

    public void setNumberofPayments(String numberofPayments) {
        NumberofPayments = numberofPayments;
    }

    public String getFirstPaymentAmount() {
        return FirstPaymentAmount;
    }

    public void setFirstPaymentAmount(String firstPaymentAmount) {
        FirstPaymentAmount = firstPaymentAmount;
    }

    public String getSecondPaymentAmount() {
        return SecondPaymentAmount;
    }

    public void setSecondPaymentAmount(String secondPaymentAmount) {
        SecondPaymentAmount = secondPaymentAmount;
    }

    public String getPackageInitFee() {
        return PackageInitFee;
    }

    public void setPackageInitFee(String packageInitFee) {
        PackageInitFee = packageInitFee;
    }

    public String getServicePrice() {
        return ServicePrice;
    }

    public void setServicePrice(String servicePrice) {
        ServicePrice = servicePrice;
    }

    public String getAmountDueToday() {
        return AmountDueToday;
    }

    public void setAmountDueToday(String amountDueToday) {
        AmountDueToday = amountDueToday;
    }

    public String getRestrictions() {
        return Restrictions;
    }

    public void setRestrictions(String restrictions) {
        Restrictions = restrictions;
    }

    public String getCloseAction() {
        return CloseAction;
    }

    public void setCloseAction(String closeAction) {
        CloseAction = closeAction;
    }

    public String getDiscountCodetext() {
        return discountCodetext;
    }

    public void setDiscountCodetext(String discountCodetext) {
        // This is the same shadowing as in the constructor; dropping this would turn the setter
        // into a no-op.
        this.discountCodetext = discountCodetext;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * These fields are declared after the accessors, which Java allows. The constructor assigns
     * every one of them, so none keeps the default null unless null is passed in.
     */
    private String Description;
    private String Type;
    private String SessionCount;
    private String Price;
    private String TermDate;
    private String TermDateLabel;
    private String PaymentFrequency;
    private String NumberofPayments;
    private String FirstPaymentAmount;
    private String SecondPaymentAmount;
    private String PackageInitFee;
    private String ServicePrice;
    private String AmountDueToday;
    private String Restrictions;
    private String CloseAction;

    private String discountCodetext;
    private String ErrorMessage;
}
