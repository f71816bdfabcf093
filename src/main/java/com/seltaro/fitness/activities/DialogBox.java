/*
 * Shows a one-off alert with a message and up to two buttons whose clicks only close it.
 */
package com.seltaro.fitness.activities;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBox {

    public boolean dialogBox(String message, String yesButtonMsg, String noButtonMsg, Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(message);
        // A button is added only when its label is non-empty, so empty labels give a dialog with
        // fewer buttons.
        if (!"".equals(yesButtonMsg))
            alertDialogBuilder.setPositiveButton(yesButtonMsg, (dialog, id) -> {
            });
        if (!"".equals(noButtonMsg))
            alertDialogBuilder.setNegativeButton(noButtonMsg, (dialog, id) -> {
              });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Returns true as soon as the dialog is shown, without waiting for a button press.
        return true;
    }

}
