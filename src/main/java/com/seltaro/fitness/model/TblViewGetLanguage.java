package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * One row of the language list: the code sent back, the text shown and whether it is selected.
 */
public class TblViewGetLanguage implements Serializable {
    private String Value;
    private String Text;
    private String IsSelected;

    public TblViewGetLanguage(String value, String text, String isSelected) {
        Value = value;
        Text = text;
        IsSelected = isSelected;
    }

    public String getValue() {
        return Value;
    }

    public String getText() {
        return Text;
    }
}
