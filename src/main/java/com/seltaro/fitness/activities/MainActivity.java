/*
 * Hosts the home fragment in frame_container after login. onCreate picks the fragment from the
 * intent extras, forwarding an isBackData flag as a fragment argument when that extra is present.
 * Every switch goes through switchFragmentMain, which returns to an existing back-stack entry
 * named after the fragment's class instead of stacking a duplicate.
 */
package com.seltaro.fitness.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.HomeFragmentNew;

public class MainActivity extends AppCompatActivity{
    private static final String TAG = "MainActivity";
    private static final int WS_AUTOLOGIN = 0x65;
    private static final int WS_LOGOFF = 0x66;
    public static Toolbar mToolbar;
    public static ImageView logout;
    private ImageView menu;
    private Context mContext;
    private WebView web;
    String date;
    String sch;

    boolean isBackData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        mContext = MainActivity.this;
        Intent i = getIntent();
        // The schedule extra is null when absent, which the check below guards; LoginActivity
        // passes an empty string.
        sch = i.getStringExtra("schedule");

        if (i.hasExtra("isBackData")) {
            isBackData = i.getBooleanExtra("isBackData", false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isBackData", isBackData);

            Fragment fragment = new HomeFragmentNew();
            fragment.setArguments(bundle);

            switchFragmentMain(fragment);
        } else {
            switchFragmentMain(new HomeFragmentNew());
        }

        if (sch != null) {
            if (sch.equalsIgnoreCase("schedule")) {
                // The home fragment was just added under this same class name, so this call pops
                // back to that entry and commits nothing new.
                switchFragmentMain(new HomeFragmentNew());
            }
        }
    }


    private void switchFragmentMain(final Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        // Flag 0 pops back to the newest entry with this name, keeping the entry itself, and
        // returns true if one exists; the fragment passed in is then discarded.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.frame_container, fragment);
            // The entry is named after the fragment's class, which is what the pop above searches
            // for.
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed(){
        // The home screen is the first back-stack entry: back there leaves the app, not a blank screen.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }
}
