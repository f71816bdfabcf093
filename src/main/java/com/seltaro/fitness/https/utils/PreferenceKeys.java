package com.seltaro.fitness.https.utils;

import java.util.Locale;

public class PreferenceKeys {

    /** Money text with two decimals: "12.5" -> "12.50"; empty or non-numeric text -> "0.00". */
    public static String formatToTwoDecimal(String amount) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(amount.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }
}
