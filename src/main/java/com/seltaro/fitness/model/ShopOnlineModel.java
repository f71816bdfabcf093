/*
 * Holds one shop item as seven public strings set by the constructor. It also has three private
 * strings, diffgrId, msdataRowOrder and diffgrHasChanges, which the constructor leaves null and
 * only their setters fill. Price is kept as text, so any total needs parsing by the caller.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ShopOnlineModel implements Serializable{
    public String LongDescription;
    public String ShortDescription;
    public String CategoryDescription;
    public String UpcCode;
    public String Id;
    public String Price;
    public String ImageURL;

    /**
     * Parameter order differs from field order: Price comes third, ahead of UpcCode, Id and
     * CategoryDescription, and ImageURL is last. For example, passing values in field order would
     * store the category text in Price and the price text in CategoryDescription. UpcCode, Id and
     * ImageURL would still land correctly.
     */
    public ShopOnlineModel(String LongDescription, String ShortDescription,  String Price,
                           String UpcCode,String Id,String CategoryDescription,String ImageURL) {
        this.LongDescription = LongDescription;
        this.ShortDescription = ShortDescription;
        this.CategoryDescription = CategoryDescription;
        this.UpcCode = UpcCode;
        this.Id = Id;
        this.Price = Price;
        this.ImageURL = ImageURL;



    }
    public String getLongDescription() {
        return LongDescription;
    }

    public void setLongDescription(String longDescription) {
        LongDescription = longDescription;
    }

    public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }

    public String getCategoryDescription() {
        return CategoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        CategoryDescription = categoryDescription;
    }

    public String getUpcCode() {
        return UpcCode;
    }

    public void setUpcCode(String upcCode) {
        UpcCode = upcCode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Unlike the fields above, these three are private and are not constructor parameters. Each
     * stays null until its setter runs.
     */
    private String diffgrId;
    private String msdataRowOrder;
    private String diffgrHasChanges;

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
}
