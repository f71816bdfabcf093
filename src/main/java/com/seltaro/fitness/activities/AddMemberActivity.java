/*
 * Loads drop-down entries from a SOAP service when the screen opens, lets the user type up to
 * three guests and pick from three spinners, then sends a guest request for a slot whose tid, date
 * and time come from the launching intent. Both requests go through SoapData with this activity as
 * listener; onSoapResponse stops the progress bar and posts the response to handler, which
 * branches on the result code: 19743 fills the spinners, 19744 reads the guest list and may open
 * ViewScheduleFragment. The spinner listeners write the shared country field, which doLogin52
 * later sends as the member.
 */
package com.seltaro.fitness.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.GuestListAdapter;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.GuestListModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Registered as SoapListener for both requests. Its own OnItemSelectedListener methods do nothing,
 * because each spinner gets its own anonymous listener in initViews.
 */
public class AddMemberActivity extends AppCompatActivity implements SoapListener, AdapterView.OnItemSelectedListener {
    private Context mContext;
    public static List<GuestListModel> mList = new ArrayList<>();
    SoapObject soapResponse;
    RecyclerView recyclerGuest;
    Button btnDone;
    /**
     * Three sets of name and email fields; the plain, 2 and 3 suffixes map one-to-one onto the
     * request properties of the same suffix in doLogin52.
     */
    EditText et_firstName,et_lastName,et_email,et_firstName2,et_lastName2,et_email2,et_firstName3,et_lastName3,et_email3;
    String GuestFirstName, GuestLastName,GuestEmail,PackageType;
    private LinearLayoutManager mLayoutManager;
    GuestListAdapter guestListAdapter;
    /**
     * Static and public, so it outlives this instance; onDestroy clears it only when it still
     * points at this activity's view.
     */
    public static SmoothProgressBar mPocketBar;
   FrameLayout frame_main;
   ImageView backArrow;
    private Spinner country_Name, spinner2, spinner3;
    /**
     * Written by all three spinner listeners and by the 19743 case, so it holds the text of
     * whichever spinner reported a selection last; doLogin52 sends it as "member".
     */
    String country,text;
    /**
     * Entries are only appended here, one per row of the 19743 response, and all three spinners
     * share this list.
     */
    ArrayList<String> CountryName = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        initViews();
    }
    /**
     * msg.what is the result code given to SoapData; msg.obj is its response.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast runs before the switch, so every message overwrites soapResponse, whatever
            // its code.
            soapResponse = (SoapObject) msg.obj;
            SoapObject sdFrnds = null;
            switch (msg.what) {
                case 19743:
                    // Fill the three spinners with the drop-down entries
                    try {

                        // Expected shape: diffgram, then DocumentElement, then one row per entry
                        // with DisplayText and Value properties.
                        SoapObject soapObject1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soapObject1.toString());
                       SoapObject DocumentSchedule = (SoapObject) soapObject1.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentSchedule.toString());
                        // Each row is appended and then all three spinners get a fresh adapter
                        // over the whole list. With 3 rows the adapters are rebuilt 3 times, and
                        // the last ones hold all 3 entries.
                        for (int j = 0; j < DocumentSchedule.getPropertyCount(); j++) {
                            SoapObject tblschedule = (SoapObject) DocumentSchedule.getProperty(j);
                            String DisplayText = tblschedule.getPropertyAsString("DisplayText");
                            String Value = tblschedule.getPropertyAsString("Value");
                            Log.e("message1234", "" + tblschedule.toString());
                            System.out.println("just des::::1 "+DisplayText.toString());
                           CountryName.add(DisplayText);
                            country_Name.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));
                            // Of the three reads, spinner3's comes last, so after the loop country
                            // holds spinner3's current selection.
                            country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();

                            spinner2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));
                            country = spinner2.getItemAtPosition(spinner2.getSelectedItemPosition()).toString();

                            spinner3.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));
                            country = spinner3.getItemAtPosition(spinner3.getSelectedItemPosition()).toString();

                        }
                    } catch (Exception e) {
                        // A missing property or failed cast stops the loop here; the spinners keep
                        // the adapters built from the rows read so far.
                        e.printStackTrace();
                    }

                    break;
                case 19744:
                    try {

                        SoapObject soapObject1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soapObject1.toString());
                        // Both sdFrnds and ShowAddFriends are looked up by name under diffgram;
                        // ksoap2's getProperty(String) throws when a name is absent, which sends
                        // the case to the catch before GuestList is checked.
                        sdFrnds = (SoapObject) soapObject1.getProperty("sdFrnds");
                        Log.e("message", "" + sdFrnds.toString());
                        SoapObject ShowAddFriends = (SoapObject) soapObject1.getProperty("ShowAddFriends");
                        Log.e("messageShowAddFriends", "" + ShowAddFriends.toString());
                        // The schedule fragment opens only when GuestList is present.
                        if(sdFrnds.hasProperty("GuestList"))
                        {
                            SoapObject GuestList = (SoapObject) sdFrnds.getProperty("GuestList");
                            Log.e("messageGuest",""+GuestList.toString());
                            // Only the first property named GuestList is read; the three values
                            // are kept in fields.
                            GuestFirstName = GuestList.getPropertyAsString("GuestFirstName");
                            GuestLastName = GuestList.getPropertyAsString("GuestLastName");
                            GuestEmail = GuestList.getPropertyAsString("GuestEmail");
                            ViewScheduleFragment viewScheduleFragment = new ViewScheduleFragment();
                            switchFragment(viewScheduleFragment);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }

        }
    };
    /**
     * Binds views and listeners first, then starts the drop-down request last, because doLogin51
     * calls progressiveStart on mPocketBar and needs it bound.
     */
    private void initViews() {
        mPocketBar = (SmoothProgressBar) findViewById(R.id.pocketProgressBar);
        // progressiveStart in the request methods shows the bar through onStart; progressiveStop
        // in the response and error paths hides it through onStop.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                // The null check covers onDestroy having cleared the static field before the bar's
                // stop animation finishes.
                if (mPocketBar != null) mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart() {
                if (mPocketBar != null) mPocketBar.setVisibility(View.VISIBLE);
            }
        });
        country_Name = (Spinner) findViewById(R.id.country_Name);
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The three listeners share country, so changing any spinner replaces the value
                // chosen in the others.
                country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                country = spinner2.getItemAtPosition(spinner2.getSelectedItemPosition()).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        spinner3 = (Spinner) findViewById(R.id.spinner3);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                country = spinner3.getItemAtPosition(spinner3.getSelectedItemPosition()).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        btnDone = (Button) findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Sends whatever the fields hold right now, including empty strings; no check on
               // the input is made here.
               doLogin52();
            }

        });
       backArrow = (ImageView) findViewById(R.id.backArrow);
        // Starts a fresh MainActivity and finishes this one, instead of returning to the screen
        // that opened it.
        backArrow.setOnClickListener(v -> {
           Intent intent = new Intent(getApplicationContext(), MainActivity.class);
           startActivity(intent);
           finish();
       });
        et_firstName=(EditText)findViewById(R.id.et_firstName);
        et_lastName=(EditText)findViewById(R.id.et_lastName);
        et_email=(EditText)findViewById(R.id.et_email);
        et_firstName2=(EditText)findViewById(R.id.et_firstName2);
        et_lastName2=(EditText)findViewById(R.id.et_lastName2);
        et_email2=(EditText)findViewById(R.id.et_email2);
        et_firstName3=(EditText)findViewById(R.id.et_firstName3);
        et_lastName3=(EditText)findViewById(R.id.et_lastName3);
        et_email3=(EditText)findViewById(R.id.et_email3);
        frame_main=(FrameLayout)findViewById(R.id.frame_main);
       doLogin51();
    }
    /**
     * Uses the fragment's class name as both its back-stack name and its tag, so at most one entry
     * per fragment class is added this way. Works only with a network; otherwise it shows the
     * settings alert.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStackName = fragment.getClass().getName();
            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flags 0 this pops down to the named entry but keeps it, and returns true only
            // if such an entry was found.
            boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);

            boolean fragmentExists = false;
            if (fragmentManager.findFragmentByTag(backStackName) != null) {
                fragmentExists = fragmentManager.findFragmentByTag(backStackName).isAdded();
            }

            // A new transaction is made only when the fragment was neither popped back to nor
            // already attached, so repeated responses do not stack copies.
            if (!fragmentPopped && !fragmentExists) { //fragment not in back stack, create it.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragmentTransaction.replace(R.id.frame_container, fragment, backStackName).addToBackStack(backStackName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }
    /**
     * The request URL is the stored "url" preference followed by Constants.BASE_URL. Result code
     * 19743 sends the reply to the spinner-filling case of handler.
     */
    private void doLogin51() {
        mPocketBar.progressiveStart();
        String soapUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject requestGuest = new SoapObject("http://www.fitnessapi.example/", "getAddMemberDropDownlist");
        requestGuest.addProperty("userID", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        requestGuest.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        requestGuest.addProperty("PackageType", 19047);
        requestGuest.addProperty("text",text);
        // The last argument comes back as the method code in onSoapResponse, which becomes
        // msg.what for the switch in handler.
        new SoapData("http://www.fitnessapi.example/getAddMemberDropDownlist", "getAddMemberDropDownlist", "http://www.fitnessapi.example/", soapUrl, requestGuest, this, 19743).start();
    }
    /**
     * Sends the guest request for the slot the booking screen handed over, with the guests typed
     * and the member chosen in the drop-downs.
     */
    private void doLogin52() {
        mPocketBar.progressiveStart();
        String soapUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject requestGuest = new SoapObject("http://www.fitnessapi.example/", "addAppointmentGuestFields");
        requestGuest.addProperty("userID", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        requestGuest.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        requestGuest.addProperty("tidType", "R");
        // Tid, date_only and Time are read from the launching intent's extras; getStringExtra
        // yields null for any extra that is missing.
        requestGuest.addProperty("tid", getIntent().getStringExtra("Tid"));
        requestGuest.addProperty("date", getIntent().getStringExtra("date_only"));
        requestGuest.addProperty("time", getIntent().getStringExtra("Time"));
        requestGuest.addProperty("firstName", et_firstName.getText().toString());
        requestGuest.addProperty("lastName", et_lastName.getText().toString());
        requestGuest.addProperty("email", et_email.getText().toString());
        requestGuest.addProperty("firstName2", et_firstName2.getText().toString());
        requestGuest.addProperty("lastName2", et_lastName2.getText().toString());
        requestGuest.addProperty("email2", et_email2.getText().toString());
        requestGuest.addProperty("firstName3", et_firstName3.getText().toString());
        requestGuest.addProperty("lastName3", et_lastName3.getText().toString());
        requestGuest.addProperty("email3", et_email3.getText().toString());
        // country is whatever the last spinner callback or 19743 row set; it stays null if neither
        // has run yet.
        requestGuest.addProperty("member", country);
        // Result code 19744 sends the reply to the guest-list case of handler.
        new SoapData("http://www.fitnessapi.example/addAppointmentGuestFields", "addAppointmentGuestFields", "http://www.fitnessapi.example/", soapUrl, requestGuest, this, 19744).start();
            }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the static bar only if it is still this activity's view, so a newer instance that
        // reassigned it keeps its reference.
        if (mPocketBar == findViewById(R.id.pocketProgressBar)) {
            mPocketBar = null;
        }
        super.onDestroy();
    }
    @Override
    public void onSoapResponse(SoapObject response, int method) {
        // Parsing goes through handler so the views are touched on the main thread, whatever
        // thread calls this. The response travels in the message.
        if (mPocketBar != null) mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        // obtainMessage(what, obj) carries the code as msg.what and the response as msg.obj.
        handler.sendMessage(handler.obtainMessage(method, response));
    }

    @Override
    public void onSoapError(String errorResponse) {
        // Only the exact text "No data found" gets a toast; every other error text opens an alert
        // dialog on the UI thread.
        Log.e("SoapError", "SoapError" + errorResponse);
        runOnUiThread(new Runnable() {
            public void run() {
                if (errorResponse.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + errorResponse);
                } else {
                    Utils.getAlertDialog(mContext, "" + errorResponse, new Handler()).show();
                }
            }
        });
        if (mPocketBar != null) mPocketBar.progressiveStop();
    }
}
