/*
 * Holds one string value, set by the constructor or setValue and returned unchanged by getValue.
 */
package com.seltaro.fitness.model;

public class BrandName {
    private String Value;


    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public BrandName(String value) {
        Value = value;
    }
}
