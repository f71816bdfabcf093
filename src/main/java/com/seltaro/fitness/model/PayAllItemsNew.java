/*
 * Combines the offer fields of PayAllItemsMembership, minus the discount code text, with the line
 * item fields of PayAllItems into one record of twenty-two strings. A single constructor call
 * fills every field, after which getters and setters read or replace them one at a time. Fields
 * that both of those classes have, such as Description and AmountDueToday, appear only once here.
 * Nothing is parsed, computed or validated, so the price and payment figures need not agree with
 * Cost, Quantity or DiscountTotal.
 */
package com.seltaro.fitness.model;

public class PayAllItemsNew {

    private String PackageId;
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
    private String ErrorMessage;

    private String ImageURL;

    /**
     * Takes twenty-two Strings bound by position. The first seventeen follow the membership-style
     * fields ending in errorMessage, followed by imageURL, item, quantity, cost and discountTotal.
     * Because every parameter has the same type, a swap compiles; passing cost before quantity,
     * for instance, stores the price in Quantity and the count in Cost.
     */
    public PayAllItemsNew(String packageId, String description, String type, String sessionCount, String price, String termDate, String termDateLabel, String paymentFrequency, String numberofPayments, String firstPaymentAmount, String secondPaymentAmount, String packageInitFee, String servicePrice, String amountDueToday, String restrictions, String closeAction, String errorMessage, String imageURL, String item, String quantity, String cost, String discountTotal) {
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
        ErrorMessage = errorMessage;
        // The last five arguments are assigned here. Their fields are declared at the end of the
        // class, which Java allows for use inside a constructor.
        ImageURL = imageURL;
        Item = item;
        Quantity = quantity;
        Cost = cost;
        DiscountTotal = discountTotal;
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
     * Returns the stored text as is. Converting it to a number is left to the caller, who must
     * handle null, empty or non-numeric values.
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

    /**
     * The value is not derived from Price, PackageInitFee, ServicePrice or Cost. It holds exactly
     * what the constructor or setter last received.
     */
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

    /**
     * CloseAction is kept as free text, and nothing here interprets or acts on it.
     */
    public String getCloseAction() {
        return CloseAction;
    }

    public void setCloseAction(String closeAction) {
        CloseAction = closeAction;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    /**
     * This field is named DiscountTotal, as in PayAllItems, whereas the ItemDetail classes use
     * DiscountAmount. Name-based copying between those types will not match this field.
     */
    public String getDiscountTotal() {
        return DiscountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        DiscountTotal = discountTotal;
    }

    /**
     * These fields are declared after all the accessors. They are set only by the constructor's
     * last four assignments or by their own setters.
     */
    private String Item;
    private String Quantity;
    private String Cost;
    private String DiscountTotal;
}
