/*
 * Shows the member's account screen: three SOAP requests fetch the info rows, the time zone list
 * and the language list, and each reply comes back through onSoapResponse to a Handler that
 * switches on the request id given to SoapData. The Handler fills the RecyclerView or one of the
 * two spinners and sets a matching loaded flag; checkIfAllLoaded swaps the progress bar for the
 * content once all three flags are true. Picking a different spinner entry sends an update
 * request, whose reply either reloads the info rows or shows the error and reloads that list. The
 * static mContext and mList are shared by every instance of the fragment, and logout clears the
 * stored login preferences before opening LoginActivity.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.adapter.MyInfoAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.MyInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements SoapListener so that each SoapData request started here reports back through
 * onSoapResponse or onSoapError with the id it was created with.
 */
public class MyAccountFragment extends Fragment implements SoapListener {

    TextView memberShip,timezone,language,billingInfo,assessments,services,attendance;
    RecyclerView myAccoutRecyclerview;
    MyInfoAdapter myInfoAdapter;
    /**
     * Static, so every instance shares it; it is set in onCreate and read by every request
     * builder, the adapter and the dialogs.
     */
    public static Context mContext;
    View mView;
    Bundle bundle;
    private LinearLayoutManager mLayoutManager;
    /**
     * Static list handed to MyInfoAdapter; the 19747 case clears and refills it on each info load.
     */
    public static List<MyInfoModel> mList = new ArrayList<>();
    /**
     * Holds the latest response, but the Handler reads the response carried in each message
     * instead.
     */
    SoapObject soapResponse;
    LinearLayout dropll;
    ImageView logout,backArrow;

    /**
     * Server-side Value of the currently chosen time zone and language; the spinner listeners
     * compare against these to decide whether an update must be sent, and the update methods send
     * them.
     */
    String time_zone, language_zone;
    Spinner spinnerTime, spinnerLanguage;
    String languageStr = "English";
    String timezoneStr = "Eastern Standard Time | UTC-05";

    ArrayList<String> TimeZone = new ArrayList<>();
    ArrayList<String> LanguageZone = new ArrayList<>();

    /**
     * Cleared after the first selection callback of each spinner, so that the callback issued when
     * the spinner first gets an adapter sends no update.
     */
    boolean isTimeZoneFirstLoad = true;
    boolean isLanguageFirstLoad = true;

    FrameLayout frame_main;
    ProgressBar loader;
    ConstraintLayout contentLayout;
    TextView heading;
    /**
     * Reset in onResume and set by the three list or info cases of the Handler; checkIfAllLoaded
     * needs all three to be true.
     */
    private boolean isMyInfoLoaded = false;
    private boolean isTimeZoneLoaded = false;
    private boolean isLanguageLoaded = false;

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the fragment, so
     * parsing and view changes run there. Ids: 19749 time zone list, 19731 language list, 19747
     * info rows, 19750 and 19732 the replies to the two updates.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                // Each row under diffgram/DocumentElement gives Value, DisplayText and IsSelected.
                // Because the loop keeps overwriting the position, the last row marked "True"
                // wins: for rows False, True, True the spinner selects position 2.
                case 19749:
                    try {
                        ArrayList<TimeZoneItem> TimeZone = new ArrayList<>();
                        int defaultSelectedPosition = -1;

                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");

                        // With an empty diffgram no adapter is set, yet the flag below is still
                        // set so the loader can go away.
                        if (diffgram != null && diffgram.getPropertyCount() > 0) {
                            SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");

                            for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                                SoapObject row = (SoapObject) documentElement.getProperty(i);

                                String value = row.getPropertyAsString("Value");
                                String displayText = row.getPropertyAsString("DisplayText");
                                String isSelected = row.getPropertyAsString("IsSelected");

                                TimeZone.add(new TimeZoneItem(value, displayText));

                                if ("True".equalsIgnoreCase(isSelected)) {
                                    defaultSelectedPosition = i;
                                }
                            }

                            // ArrayAdapter shows each item's toString, so the spinner lists
                            // DisplayText while the Value stays in the item.
                            ArrayAdapter<TimeZoneItem> adapter = new ArrayAdapter<>(
                                    getContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    TimeZone
                            );

                            spinnerTime.setAdapter(adapter);

                            // Storing the preselected Value in time_zone here makes the listener's
                            // later callback for the same position compare equal, so loading the
                            // list never sends an update. With no row marked, time_zone keeps its
                            // old value.
                            if (defaultSelectedPosition >= 0) {
                                spinnerTime.setSelection(defaultSelectedPosition);
                                time_zone = TimeZone.get(defaultSelectedPosition).value;
                            }
                        }
                        isTimeZoneLoaded = true;
                        checkIfAllLoaded();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Both update replies share one layout, DocumentElement/tblUpdateNotification with
                // isDone and errorMessage; msg.what tells which list to reload on failure.
                case 19732:
                case 19750:
                    try {

                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject dataSet = (SoapObject) diffgram.getProperty("DocumentElement");
                        SoapObject notify = (SoapObject) dataSet.getProperty("tblUpdateNotification");

                        String errorMessage = notify.getPropertyAsString("errorMessage");
                        String isDone = notify.getPropertyAsString("isDone");

                        if ("Yes".equalsIgnoreCase(isDone)) {
                            // On success only the info rows are refetched; the loaded flags are
                            // not reset, so the content stays visible during the reload.
                            myInfo();
                            if (errorMessage != null && !errorMessage.trim().isEmpty()) {
                                if ("Invalid Format".equalsIgnoreCase(errorMessage)) {
                                }

                            }
                        } else {
                            // On failure the matching list is fetched again so the spinner goes
                            // back to the entry the server reports as selected; 19750 came from
                            // updateTimeZone, 19732 from updateLanguageZone.
                            Utils.show_Toast(mContext, "" + errorMessage);
                            if (msg.what == 19750) {
                                timeList();
                            } else {
                                languageList();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Same parsing as the time zone case, but the label column is named Text and the
                // result fills spinnerLanguage and language_zone.
                case 19731:
                    try {
                        ArrayList<LanguageItem> LanguageList = new ArrayList<>();
                        int defaultSelectedPosition = -1;

                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");

                        if (diffgram != null && diffgram.getPropertyCount() > 0) {
                            SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");

                            for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                                SoapObject row = (SoapObject) documentElement.getProperty(i);

                                String value = row.getPropertyAsString("Value");
                                String text = row.getPropertyAsString("Text");
                                String isSelected = row.getPropertyAsString("IsSelected");

                                LanguageList.add(new LanguageItem(value, text));

                                if ("True".equalsIgnoreCase(isSelected)) {
                                    defaultSelectedPosition = i;
                                }
                            }

                            ArrayAdapter<LanguageItem> adapter = new ArrayAdapter<>(
                                    getContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    LanguageList
                            );

                            spinnerLanguage.setAdapter(adapter);

                            if (defaultSelectedPosition >= 0) {
                                spinnerLanguage.setSelection(defaultSelectedPosition);
                                language_zone = LanguageList.get(defaultSelectedPosition).value;
                            }
                        }
                        isLanguageLoaded = true;
                        checkIfAllLoaded();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Only rows whose Show is "True" become MyInfoModel entries: for five rows of
                // which two have Show "False", the list shows three.
                case 19747:
                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");

                        // Cleared first so that repeated loads, from onResume or after a
                        // successful update, do not add the rows twice.
                        mList.clear();

                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject res = (SoapObject) documentElement.getProperty(i);

                            String key = res.getPropertyAsString("Key");
                            String show = res.getPropertyAsString("Show");
                            String name = res.getPropertyAsString("Name");

                            if ("True".equalsIgnoreCase(show)) {
                                mList.add(new MyInfoModel(key, show, name));
                            }
                        }
                        // A new adapter is built on each load and the recycled view pool is
                        // emptied, so no view holder from the previous adapter is reused.
                        myInfoAdapter = new MyInfoAdapter(mList, mContext, getActivity());
                        myAccoutRecyclerview.getRecycledViewPool().clear();
                        myInfoAdapter.notifyDataSetChanged();
                        myAccoutRecyclerview.setAdapter(myInfoAdapter);
                        isMyInfoLoaded = true;
                        checkIfAllLoaded();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Pairs the Value sent back in UpdateTimeZoneLanguage with the DisplayText that toString hands
     * to the spinner.
     */
    class TimeZoneItem {
        String value;
        String displayText;

        TimeZoneItem(String value, String displayText) {
            this.value = value;
            this.displayText = displayText;
        }

        @Override
        public String toString() {
            return displayText;
        }
    }

    /**
     * Pairs the Value sent in UpdatePreferredLanguage with the Text the spinner displays.
     */
    class LanguageItem {
        String value;
        String text;

        LanguageItem(String value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the shared context only if it still points at this fragment's activity, so a
        // context stored by another instance is kept.
        if (mContext == getActivity()) {
            mContext = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, wires the views and starts with the loader visible and the content
        // hidden until the three loads finish.
        mView = inflater.inflate(R.layout.fragment_my_account, container, false);
        logout = mView.findViewById(R.id.logout);
        memberShip = mView.findViewById(R.id.member_ship);
        myAccoutRecyclerview = mView.findViewById(R.id.myAccoutRecyclerview);
        mLayoutManager = new LinearLayoutManager(mContext);
        myAccoutRecyclerview.setHasFixedSize(true);
        myAccoutRecyclerview.setLayoutManager(mLayoutManager);
        dropll = mView.findViewById(R.id.dropll);
        spinnerTime = mView.findViewById(R.id.spinnerTime);
        spinnerLanguage = mView.findViewById(R.id.spinnerLanguage);

        frame_main=mView.findViewById(R.id.frame_main);
        loader=mView.findViewById(R.id.loader);
        backArrow=mView.findViewById(R.id.backArrow);
        contentLayout=mView.findViewById(R.id.contentLayout);
        heading=mView.findViewById(R.id.heading);
        loader.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TimeZoneItem selectedTime = (TimeZoneItem) parent.getItemAtPosition(position);
                // Only a value other than the current one is sent: each list load sets a new
                // adapter, which reports its selection again.
                boolean changed = !selectedTime.value.equals(time_zone);
                time_zone = selectedTime.value;
                // An update is sent only after the first callback and only when the chosen Value
                // differs from the one already held.
                if (!isTimeZoneFirstLoad && changed) {
                    updateTimeZone();
                }
                isTimeZoneFirstLoad = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LanguageItem selectedLang = (LanguageItem) parent.getItemAtPosition(position);
                boolean changed = !selectedLang.value.equals(language_zone);
                language_zone = selectedLang.value;
                if (!isLanguageFirstLoad && changed) {
                    updateLanguageZone();
                }
                isLanguageFirstLoad = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Goes back through switchFragment, which reuses a HomeFragmentNew already on the back
        // stack when there is one.
        backArrow.setOnClickListener(v -> {
                switchFragment(new HomeFragmentNew());
        });

        // The heading text comes from the "vh.tvheading" argument; without arguments the layout's
        // own text stays.
        if (getArguments() != null) {
            String getMyInfo_Tab = getArguments().getString("vh.tvheading");
            heading.setText(getMyInfo_Tab);
        }

        // Each reply sets its own flag and calls checkIfAllLoaded, so the content appears after
        // all three are handled, in whatever order they come back.
        myInfo();
        timeList();
        languageList();

        // Confirms with a dialog; OK clears formSubmitted, UserId, password and url in the
        // preferences, opens LoginActivity and finishes the host activity.
        logout.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("Do you want to logout?");

            builder.setPositiveButton("OK", (dialog, i) -> {
                UtilsNew.addPreferenceBoolean(mContext, "formSubmitted", false);
                UtilsNew.addPreferenceString(mContext, "UserId", "");
                UtilsNew.addPreferenceString(mContext, "password", "");
                UtilsNew.addPreferenceString(mContext, "url", "");
                Intent i1 = new Intent(mContext, LoginActivity.class);
                startActivity(i1);
                getActivity().finish();
            });

            builder.setNegativeButton("CANCEL", (dialog, i) -> dialog.cancel());

            AlertDialog alert = builder.create();
            alert.show();
        });

        return mView;
    }
    /**
     * Hides the content again, resets the three flags and refetches everything, so the screen is
     * rebuilt each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loader.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        isMyInfoLoaded = false;
        isTimeZoneLoaded = false;
        isLanguageLoaded = false;
        myInfo();
        timeList();
        languageList();
    }

    /**
     * Called from each load case; the content replaces the loader only once all three flags are
     * true.
     */
    private void checkIfAllLoaded() {
        if (isMyInfoLoaded && isTimeZoneLoaded && isLanguageLoaded) {
            loader.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The endpoint is the stored "url" preference followed by Constants.BASE_URL; the request
     * carries the stored Token and UserId, and its reply is handled under id 19731.
     */
    private void languageList() {
        String Url_Link = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitapi.example/", "GetPreferredLanguages");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData mSoapData = new SoapData("http://www.fitapi.example/GetPreferredLanguages",
                "GetPreferredLanguages",
                "http://www.fitapi.example/",
                Url_Link,
                request,
                MyAccountFragment.this, 19731);
        mSoapData.start();
    }

    /**
     * Builds the GetTimeZoneList request the same way as languageList; its reply is handled under
     * id 19749.
     */
    private void timeList() {
        String Url_Link = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitapi.example/", "GetTimeZoneList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData mSoapData = new SoapData("http://www.fitapi.example/GetTimeZoneList",
                "GetTimeZoneList",
                "http://www.fitapi.example/",
                Url_Link,
                request,
                MyAccountFragment.this, 19749);
        mSoapData.start();
    }

    /**
     * Sends the Value held in time_zone with the token and user id; the reply is handled under id
     * 19750. Nothing is sent while time_zone is null or empty.
     */
    private void updateTimeZone() {
        try {

            if (time_zone == null || time_zone.isEmpty()) {
                return;
            }

            String Url_Link = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            SoapObject request = new SoapObject("http://www.fitapi.example/", "UpdateTimeZoneLanguage");
            request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
            request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
            request.addProperty("TimeZone", time_zone);    // time_zone

            SoapData mSoapData = new SoapData("http://www.fitapi.example/UpdateTimeZoneLanguage",
                    "UpdateTimeZoneLanguage",
                    "http://www.fitapi.example/",
                    Url_Link,
                    request,
                    MyAccountFragment.this,
                    19750);

            mSoapData.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends language_zone as the "slanguage" property; the reply is handled under id 19732, and
     * nothing is sent while language_zone is null or empty.
     */
    private void updateLanguageZone() {
        try {
            if (language_zone == null || language_zone.isEmpty()) {
                return;
            }

            String Url_Link = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            SoapObject request = new SoapObject("http://www.fitapi.example/", "UpdatePreferredLanguage");
            request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
            request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
            request.addProperty("slanguage", language_zone);    // language_zone

            SoapData mSoapData = new SoapData("http://www.fitapi.example/UpdatePreferredLanguage",
                    "UpdatePreferredLanguage",
                    "http://www.fitapi.example/",
                    Url_Link,
                    request,
                    MyAccountFragment.this,
                    19732);

            mSoapData.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the rows of the info tab; the reply is handled under id 19747, which refills mList
     * and the RecyclerView.
     */
    private void myInfo() {
        String Url_Link = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitapi.example/", "GetMyInfoTabDetail");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData mSoapData = new SoapData("http://www.fitapi.example/GetMyInfoTabDetail",
                "GetMyInfoTabDetail",
                "http://www.fitapi.example/",
                Url_Link,
                request,
                MyAccountFragment.this, 19747);
        mSoapData.start();
    }

    /**
     * Tags the target by its class name and first tries to pop the back stack down to an entry
     * with that tag, keeping that entry. A new transaction is made only when nothing was popped
     * and no fragment with that tag is added. Without a network it only shows the settings alert.
     */
    private void switchFragment(Fragment mFragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String mFragmentTag = mFragment.getClass().getName();
            // mContext must be an AppCompatActivity here, or the cast throws.
            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean isPopFragment = fragmentManager.popBackStackImmediate(mFragmentTag, 0);
            boolean mFragmentPopped = (fragmentManager.findFragmentByTag(mFragmentTag) != null && fragmentManager.findFragmentByTag(mFragmentTag).isAdded());
            if (!isPopFragment && !mFragmentPopped) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);
                mFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, mFragment, mFragmentTag).addToBackStack(mFragmentTag).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Passes the response on to the Handler, so parsing and view updates run on the Handler's
     * thread rather than the caller's.
     */
    @Override
    public void onSoapResponse(SoapObject soapObject, int id) {
        Log.e("SoapResponse", "SoapResponse" + soapObject);
        // The response travels in the message with its id, so each case parses its own response.
        soapResponse = soapObject;
        handler.obtainMessage(id, soapObject).sendToTarget();
    }

    /**
     * Moves to the UI thread before showing anything. "No data found" gets a short toast; any
     * other error text is shown in an alert dialog. If the fragment is detached, the error is only
     * logged.
     */
    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(() -> {
            if ("No data found".equals(error)) {
                Utils.show_Toast(mContext, "" + error);
            } else {
                AlertDialog mS = Utils.getAlertDialog(mContext, "" + error, new Handler());
                mS.show();
            }
        });
    }

    // Posts the runnable to the hosting activity's UI thread, if still attached
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
