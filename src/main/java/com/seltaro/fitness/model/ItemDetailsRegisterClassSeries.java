/*
 * Stores one class-series registration line as seven strings: image URL, id, description,
 * quantity, cost, discount amount and subtotal. It has the same shape as
 * ItemDetailsPurchaseDetails but is a separate type, so one cannot be passed where the other is
 * expected. No method derives or checks a value, so SubTotalAmount is whatever the caller set, not
 * cost times quantity less discount.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * Java serialization applies here, with a runtime-computed version id that changes when the
 * class's fields or non-private members change.
 */
public class ItemDetailsRegisterClassSeries implements Serializable {

    private String ImageURL;
    private String Id;
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountAmount;
    private String SubTotalAmount;

    /**
     * Each argument lands in the field at the same position, so the fifth argument, cost, goes
     * into Cost.
     */
    public ItemDetailsRegisterClassSeries(String imageURL, String id, String description, String quantity, String cost, String discountAmount, String subTotalAmount) {
        ImageURL = imageURL;
        Id = id;
        Description = description;
        Quantity = quantity;
        Cost = cost;
        DiscountAmount = discountAmount;
        SubTotalAmount = subTotalAmount;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getSubTotalAmount() {
        return SubTotalAmount;
    }

    public void setSubTotalAmount(String subTotalAmount) {
        SubTotalAmount = subTotalAmount;
    }
}
