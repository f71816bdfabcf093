/*
 * Holds the same seven string values as ItemDetailPayALL, with no parsing or arithmetic. Unlike
 * that class and the other ItemDetails types, it does not implement Serializable, so writing it
 * with Java object serialization fails with NotSerializableException.
 */
package com.seltaro.fitness.model;

public class ItemDetailsPayForServices {

    private String ImageURL;
    private String Id;
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountAmount;
    private String SubTotalAmount;

    /**
     * Arguments map by position, and all seven are String, so a swapped pair still compiles. For
     * example, passing cost before quantity stores the price in Quantity.
     */
    public ItemDetailsPayForServices(String imageURL, String id, String description, String quantity, String cost, String discountAmount, String subTotalAmount) {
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
