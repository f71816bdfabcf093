/*
 * Pairs a display text with a value string. Both are set through the constructor or setters and
 * returned exactly as stored.
 */
package com.seltaro.fitness.model;

public class MembershipModelClass {
    private String Text;

    public MembershipModelClass(String text, String value) {
        Text = text;
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    private String Value;
}
