/*
 * Holds the seven text values of one membership line item: image address, id, description,
 * quantity, cost, discount and subtotal. The constructor is the only place they are set, since no
 * setters exist, so an instance never changes after it is built. Amounts stay strings and are
 * never parsed here.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * One line item of a membership purchase, passed between fragments inside an ArrayList.
 */
public class ItemDetailMem implements Serializable {
    private String ImageURL;
    private String Id;
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountAmount;
    private String SubTotalAmount;

    /**
     * Arguments are taken in the same order as the fields are declared.
     */
    public ItemDetailMem(String imageURL, String id, String description, String quantity, String cost, String discountAmount, String subTotalAmount) {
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

    public String getId() {
        return Id;
    }

    public String getDescription() {
        return Description;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getCost() {
        return Cost;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public String getSubTotalAmount() {
        return SubTotalAmount;
    }
}
