/*
 * Holds one class-series entry as six public strings with accessors. The constructor sets five of
 * them. TempCatString stays null and can only be filled through settempCatString or by direct
 * assignment.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class RegisterPurchaseClassSeriesModel  implements Serializable {
    public String TempCatString;
    public String ItemId;
    public String ClassSeriesLengthDisplay;
    public String ClassSeriesCapacityDisplay;
    public String ClassSeriesPriceDisplay;
    public String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * The argument order is ItemId, then Title, then length, capacity and price. This differs from
     * the field order, where Title comes last, so callers must follow this signature rather than
     * the field list.
     */
    public RegisterPurchaseClassSeriesModel(String ItemId,String Title, String ClassSeriesLengthDisplay, String ClassSeriesCapacityDisplay, String ClassSeriesPriceDisplay) {
       this.ItemId = ItemId;
       this.ClassSeriesLengthDisplay = ClassSeriesLengthDisplay;
       this.ClassSeriesCapacityDisplay = ClassSeriesCapacityDisplay;
       this.ClassSeriesPriceDisplay = ClassSeriesPriceDisplay;
       this.Title = Title;

    }

    /**
     * The accessors for TempCatString and ItemId use a lowercase letter after get and set, unlike
     * the other accessors here. A call to getItemId or getTempCatString therefore will not
     * compile.
     */
    public String gettempCatString() {
        return TempCatString;
    }

    public void settempCatString(String tempCatString) {
        TempCatString = tempCatString;
    }

    public String getitemId() {
        return ItemId;
    }

    public void setitemId(String itemId) {
        ItemId = itemId;
    }

    public String getClassSeriesLengthDisplay() {
        return ClassSeriesLengthDisplay;
    }

    public void setClassSeriesLengthDisplay(String classSeriesLengthDisplay) {
        ClassSeriesLengthDisplay = classSeriesLengthDisplay;
    }

    public String getClassSeriesCapacityDisplay() {
        return ClassSeriesCapacityDisplay;
    }

    public void setClassSeriesCapacityDisplay(String classSeriesCapacityDisplay) {
        ClassSeriesCapacityDisplay = classSeriesCapacityDisplay;
    }

    public String getClassSeriesPriceDisplay() {
        return ClassSeriesPriceDisplay;
    }

    public void setClassSeriesPriceDisplay(String classSeriesPriceDisplay) {
        ClassSeriesPriceDisplay = classSeriesPriceDisplay;
    }
}
