/*
 * Carries one purchased item's image URL, description, quantity, discount total, cost, amount due
 * today and package id as strings. They are set by the constructor or setters and read back
 * unchanged. It implements Serializable with a runtime-computed version id, so changing its fields
 * or non-private members breaks previously serialized copies.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class PayAllPurchaseDetailsModel implements Serializable {

    private String ImageURL;
    private String Description;
    private String Quantity;
    private String DiscountTotal;
    private String Cost;
    private String AmountDueToday;
    private String PackageId;

    /**
     * The parameter order differs from the ItemDetails classes: discountTotal precedes cost, and
     * packageId comes last. Arguments copied from one of those constructors would land in the
     * wrong fields without a compile error.
     */
    public PayAllPurchaseDetailsModel(String imageURL, String description, String quantity, String discountTotal, String cost, String amountDueToday, String packageId) {
        ImageURL = imageURL;
        Description = description;
        Quantity = quantity;
        DiscountTotal = discountTotal;
        Cost = cost;
        AmountDueToday = amountDueToday;
        PackageId = packageId;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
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

    public String getDiscountTotal() {
        return DiscountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        DiscountTotal = discountTotal;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    /**
     * This value is not computed from Cost and DiscountTotal.
     */
    public String getAmountDueToday() {
        return AmountDueToday;
    }

    public void setAmountDueToday(String amountDueToday) {
        AmountDueToday = amountDueToday;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }


}
