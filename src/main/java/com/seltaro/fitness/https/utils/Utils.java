package com.seltaro.fitness.https.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.seltaro.fitness.R;

/** Dialogs, toasts and the network check that the screens share. */
public class Utils {

    /** An alert with the message and an OK button; the caller shows it. */
    public static AlertDialog getAlertDialog(Context context, String message, Handler handler) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** Shows an alert with the message and an OK button. */
    public static void getAlertDialog(Context context, String message) {
        getAlertDialog(context, message, null).show();
    }

    /** A toast, from any thread. */
    public static void show_Toast(Context context, String message) {
        onMainThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** A shown, non-cancelable progress dialog. */
    public static Dialog showDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Dismisses the dialog if there is one, from any thread. */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            onMainThread(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }

    public static boolean isNetWorking(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    /** The slide for a screen that replaced the current one. */
    public static void animationForward(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
