/*
 * Records one point-of-sale line: purchase and due dates, item id, category, description, quantity
 * and pre-tax total, all as strings. Unlike PayAllMembershipModel and PayAllServiceModel, it has
 * no tax or total-due field, so only the pre-tax amount travels with it.
 */
package com.seltaro.fitness.model;

public class PayAllPOSModel {

    private String PurchaseDate;
    private String DueDate;
    private String ItemId;
    private String Category;
    private String Description;
    private String Quantity;
    private String PreTaxTotalAmount;

    /**
     * Arguments bind by position. In a call with "3" as the sixth argument, Quantity becomes "3",
     * and PreTaxTotalAmount takes the seventh argument without being checked against quantity.
     */
    public PayAllPOSModel(String purchaseDate, String dueDate, String itemId, String category, String description, String quantity, String preTaxTotalAmount) {
        PurchaseDate = purchaseDate;
        DueDate = dueDate;
        ItemId = itemId;
        Category = category;
        Description = description;
        Quantity = quantity;
        PreTaxTotalAmount = preTaxTotalAmount;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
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

    /**
     * Returns the stored text unparsed, so a null or non-numeric value passes straight through.
     */
    public String getPreTaxTotalAmount() {
        return PreTaxTotalAmount;
    }

    public void setPreTaxTotalAmount(String preTaxTotalAmount) {
        PreTaxTotalAmount = preTaxTotalAmount;
    }


}
