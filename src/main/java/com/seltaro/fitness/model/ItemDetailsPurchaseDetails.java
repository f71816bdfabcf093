/*
 * Models one item line of a purchase: image URL, id, description, quantity, cost, discount and
 * subtotal, all kept as the strings supplied. Values come in through the constructor or setters
 * and leave through getters untouched. Any numeric use means parsing on the caller's side, where
 * null or non-numeric text can fail.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the computed version shifts whenever fields or
 * non-private members change, and previously serialized copies stop deserializing.
 */
public class ItemDetailsPurchaseDetails implements Serializable {

    private String ImageURL;
    private String Id;
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountAmount;
    private String SubTotalAmount;

    /**
     * Parameter order matches field order, so the fourth argument becomes Quantity and the seventh
     * becomes SubTotalAmount.
     */
    public ItemDetailsPurchaseDetails(String imageURL, String id, String description, String quantity, String cost, String discountAmount, String subTotalAmount) {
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
