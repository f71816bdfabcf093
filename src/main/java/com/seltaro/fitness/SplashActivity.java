package com.seltaro.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.https.utils.UtilsNew;

/**
 * Shows the splash layout for SPLASH_TIME_OUT ms, then replaces itself with the main or login
 * screen.
 */
public class SplashActivity extends AppCompatActivity {
    private Context mContext;
    private Handler mHandlerSplash;
    // This is the loading time of the splash screen
    private static final int SPLASH_TIME_OUT = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mContext = this;
        // Handler to show splash screen for one second
        mHandlerSplash = new Handler();
        // The runnable runs on the main thread after the delay and finishes this activity, so back
        // from the next screen does not return here.
        mHandlerSplash.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the main activity if the form was submitted, otherwise the login

                Intent i = null;
                // Defaults to false, so with no stored flag the user goes to login.
                if (UtilsNew.getPreferenceBoolean(mContext, "formSubmitted", false)) {
                    i = new Intent(mContext, MainActivity.class);
                    i.putExtra("schedule", "");
                    i.putExtra("isBackData", false);
                } else {
                    i = new Intent(mContext, LoginActivity.class);
                }
                SplashActivity.this.startActivity(i);
                // close this activity
                SplashActivity.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        if (mHandlerSplash != null) {
            mHandlerSplash.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();

        if (mHandlerSplash != null) {

            // Drops the pending runnable so leaving early does not still open the next screen.
            mHandlerSplash.removeCallbacksAndMessages(null);
            finish();

        }

    }
}
