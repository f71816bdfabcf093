/*
 * Carries one row of cart data as strings: ten public fields filled by the constructor, plus three
 * private fields that the constructor leaves null and only their setters fill. Quantities, prices
 * and totals are kept as the text they were given, so any arithmetic or number formatting happens
 * in the caller. The class is Serializable, and every field is a String.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class CartModel implements Serializable {
  /**
   * The constructor does not assign these, so on a new instance each getter returns null until its
   * setter runs.
   */
  private String diffgrId,msdataRowOrder,diffgrHasChanges;

    public String getDiffgrId() {
        return diffgrId;
    }

    public void setDiffgrId(String diffgrId) {
        this.diffgrId = diffgrId;
    }

    public String getMsdataRowOrder() {
        return msdataRowOrder;
    }

    public void setMsdataRowOrder(String msdataRowOrder) {
        this.msdataRowOrder = msdataRowOrder;
    }

    public String getDiffgrHasChanges() {
        return diffgrHasChanges;
    }

    public void setDiffgrHasChanges(String diffgrHasChanges) {
        this.diffgrHasChanges = diffgrHasChanges;
    }

    /**
     * These fields are public and also have getters and setters, so callers may read or write them
     * either way and both reach the same field. Quantity, UnitPrice, DiscountTotal and ItemTotal
     * are strings, so a value like "2" is neither checked nor parsed here.
     */
    public String Error,Image,Id,Description,Quantity,LowStockMessage,OutOfStockMessage,UnitPrice,DiscountTotal,ItemTotal;

    /**
     * Assigns the ten parameters to the same-named fields in order. No argument is checked, so
     * null or empty strings are stored as given.
     */
    public CartModel(String error, String image, String id, String description, String quantity, String lowStockMessage, String outOfStockMessage, String unitPrice, String discountTotal, String itemTotal) {
        Error = error;
        Image = image;
        Id = id;
        Description = description;
        Quantity = quantity;
        LowStockMessage = lowStockMessage;
        OutOfStockMessage = outOfStockMessage;
        UnitPrice = unitPrice;
        DiscountTotal = discountTotal;
        ItemTotal = itemTotal;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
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

    public String getLowStockMessage() {
        return LowStockMessage;
    }

    public void setLowStockMessage(String lowStockMessage) {
        LowStockMessage = lowStockMessage;
    }

    public String getOutOfStockMessage() {
        return OutOfStockMessage;
    }

    public void setOutOfStockMessage(String outOfStockMessage) {
        OutOfStockMessage = outOfStockMessage;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getDiscountTotal() {
        return DiscountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        DiscountTotal = discountTotal;
    }

    public String getItemTotal() {
        return ItemTotal;
    }

    public void setItemTotal(String itemTotal) {
        ItemTotal = itemTotal;
    }
}
