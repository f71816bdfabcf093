package com.seltaro.fitness.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.seltaro.fitness.https.utils.UtilsNew;

/** The dialogs of https.utils.Utils, a titled message, and the time of the last Google Fit sync. */
public class Utils {
    private static final String LAST_SYNC_TIME = "LastSyncTime";

    public static AlertDialog getAlertDialog(Context context, String message, Handler handler) {
        return com.seltaro.fitness.https.utils.Utils.getAlertDialog(context, message, handler);
    }

    public static void show_Toast(Context context, String message) {
        com.seltaro.fitness.https.utils.Utils.show_Toast(context, message);
    }

    public static void dismissDialog(Dialog dialog) {
        com.seltaro.fitness.https.utils.Utils.dismissDialog(dialog);
    }

    /** Shows the message under the title with an OK button. */
    public static void alert_message(String message, String title, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Epoch millis of the last step entry sent to the server, 0 before the first sync. */
    public static long getLastSyncTime(Context context) {
        return context.getSharedPreferences(UtilsNew.PREFERENCES, Context.MODE_PRIVATE).getLong(LAST_SYNC_TIME, 0);
    }

    public static void setLastSyncTime(Context context, long millis) {
        context.getSharedPreferences(UtilsNew.PREFERENCES, Context.MODE_PRIVATE).edit().putLong(LAST_SYNC_TIME, millis).apply();
    }
}
