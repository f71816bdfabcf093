/*
 * Holds a display text and a value as a pair of strings. Both fields are public, so callers may
 * use the fields directly or the getters and setters.
 */
package com.seltaro.fitness.model;

public class GetTimeZoneListModel {
    public String DisplayText,Value;

    public GetTimeZoneListModel(String displayText, String value) {
        DisplayText = displayText;
        Value = value;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
