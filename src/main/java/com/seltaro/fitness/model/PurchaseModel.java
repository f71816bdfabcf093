/*
 * Describes one package as seven public String fields, all set by the constructor and each
 * editable through a setter. Price, session count and length are kept as text. The read-only flag
 * is also a String, so callers test it by comparing text rather than as a boolean.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class PurchaseModel implements Serializable {
    public String PackagePriceDisplay;
    public String Id;
    public String Description;
    public String SessionCountDisplay;
    public String PackageLengthDisplay;
    public String IdDisplay;

    public String getIsReadOnly() {
        return IsReadOnly;
    }

    public void setIsReadOnly(String isReadOnly) {
        IsReadOnly = isReadOnly;
    }

    /**
     * IsReadOnly is declared after its accessors but is set by the constructor like the others.
     * Nothing validates it, so null or any text can be stored.
     */
    public String IsReadOnly;

    /**
     * Parameter order matches field declaration order, from PackagePriceDisplay first to
     * IsReadOnly last. Each parameter shadows its field, so every assignment needs the this.
     * prefix.
     */
    public PurchaseModel(String PackagePriceDisplay, String Id, String Description, String SessionCountDisplay, String PackageLengthDisplay, String IdDisplay,String IsReadOnly) {
        this.PackagePriceDisplay = PackagePriceDisplay;
        this.Id = Id;
        this.Description = Description;
        this.SessionCountDisplay = SessionCountDisplay;
        this.PackageLengthDisplay = PackageLengthDisplay;
        this.IdDisplay = IdDisplay;
        this.IsReadOnly =IsReadOnly;

    }

    public String getPackagePriceDisplay() {
        return PackagePriceDisplay;
    }

    public void setPackagePriceDisplay(String PackagePriceDisplay) {
        this.PackagePriceDisplay = PackagePriceDisplay;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getSessionCountDisplay() {
        return SessionCountDisplay;
    }

    public void setSessionCountDisplay(String SessionCountDisplay) {
        this.SessionCountDisplay = SessionCountDisplay;
    }

    public String getPackageLengthDisplay() {
        return PackageLengthDisplay;
    }

    public void setPackageLengthDisplay(String PackageLengthDisplay) {
        this.PackageLengthDisplay = PackageLengthDisplay;
    }

    public String getIdDisplay() {
        return IdDisplay;
    }

    public void setIdDisplay(String IdDisplay) {
        this.IdDisplay = IdDisplay;
    }
}
