package com.seltaro.fitness.https.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

/** The app's stored settings (one SharedPreferences file) and two plain messages. */
public class UtilsNew {
    public static final String PREFERENCES = "fitness_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getPreferenceString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    /** Stores the value and returns it. */
    public static String addPreferenceString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
        return value;
    }

    public static boolean getPreferenceBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void addPreferenceBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Says the device is offline and offers the network settings. */
    public static void showNetworkSettingAlert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No internet connection")
                .setMessage("Please check your network settings and try again.")
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
