package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * One line item of a pending membership payment. ItemDetailAdapter reads the fields directly.
 */
public class ItemDetail implements Serializable {
    public String imageURL, id, description, quantity, cost, discountAmount, subTotalAmount;

    public ItemDetail(String imageURL, String id, String description, String quantity, String cost, String discountAmount, String subTotalAmount) {
        this.imageURL = imageURL;
        this.id = id;
        this.description = description;
        this.quantity = quantity;
        this.cost = cost;
        this.discountAmount = discountAmount;
        this.subTotalAmount = subTotalAmount;
    }
}
