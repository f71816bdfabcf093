package com.seltaro.fitness.https.whiteelephant.listener;

/** Receives the value picked in LanguageDialog or TimezoneDialog. */
public interface GetSelectionListener {
    void getValue(String value);
}
