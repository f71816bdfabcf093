/*
 * Describes one item to be paid for: item name, image URL, package id, description, quantity,
 * cost, discount total and amount due today, all as strings. The constructor fills every field in
 * that order, and the accessors read or replace single fields. No computation links cost, discount
 * and amount due.
 */
package com.seltaro.fitness.model;

public class PayAllItems {
    private String Item;
    private String ImageURL;
    private String PackageId;

    /**
     * Takes eight positional String parameters. For example, the third argument is stored as
     * PackageId and the last as AmountDueToday, and swapping two arguments compiles without error.
     */
    public PayAllItems(String item, String imageURL, String packageId, String description, String quantity, String cost, String discountTotal, String amountDueToday) {
        Item = item;
        ImageURL = imageURL;
        PackageId = packageId;
        Description = description;
        Quantity = quantity;
        Cost = cost;
        DiscountTotal = discountTotal;
        AmountDueToday = amountDueToday;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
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

    public String getDiscountTotal() {
        return DiscountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        DiscountTotal = discountTotal;
    }

    public String getAmountDueToday() {
        return AmountDueToday;
    }

    public void setAmountDueToday(String amountDueToday) {
        AmountDueToday = amountDueToday;
    }

    /**
     * These fields are declared after the accessors that use them, which Java permits. Their
     * position here does not affect construction.
     */
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountTotal;

    private String AmountDueToday;

}
