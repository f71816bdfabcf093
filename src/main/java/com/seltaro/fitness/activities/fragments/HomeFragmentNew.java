/*
 * Home screen of a member app. It shows the signed-in member's name and a barcode image from
 * stored preferences, then sends two SOAP requests, one for the visible tabs and one for reward
 * points. Each reply reaches onSoapResponse and is posted to a Handler keyed by the request code;
 * the tab reply fills a GridView through CustomAdapter, and the points reply labels the rewards
 * button. All navigation goes through switchFragment, which reuses a back-stack entry named after
 * the fragment class before adding a new one. An in-app update check runs when the view is created
 * and is resumed in onResume.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.RewardsActivity;
import com.seltaro.fitness.activities.adapter.CustomAdapter;
import com.seltaro.fitness.activities.adapter.GetLanguageAdapter;
import com.seltaro.fitness.activities.adapter.ViewFitnessPagerAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.HomeFragmentModel;
import com.seltaro.fitness.model.TblViewGetLanguage;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class HomeFragmentNew extends Fragment implements View.OnClickListener, SoapListener {

    Context mContext;
    /**
     * Public and static, so every instance shares it and each onCreateView replaces it with a new
     * LinearLayoutManager.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    private View mView;
    private String I_User_Id;
    private String barcode;
    private String IsSelected, Text, Value;
    private TextView timezone;
    private TextView name_of_person;
    private TextView language;
    private ImageView video, video2, video3, view_myschedule, view_checkin, stationMatrix, purchase_service, classes, register_for_pt, billing, pending_billing_payments, pending_membership_payment, fitness_data;
    private ImageView logout, notofication, qr_code;
    private ImageView contest, register_purc_class_ser, refferals;
    private SmoothProgressBar mPocketBar;
    Button btn_reward_pnts;
    private ImageView view_fitness_ass;
    private TextView tv_register_purc_class_ser, tv_ll_stationMatrix;
    private GetLanguageAdapter mAdapter;
    private GridView simpleGrid;
    ProgressBar progressBar;
    LinearLayout ll_register_purc_class_ser, ll_stationMatrix;
    RecyclerView rv1;
    private List<HomeFragmentModel> mList = new ArrayList<>();
    private List<TblViewGetLanguage> mList2 = new ArrayList<>();
    /**
     * Last reply received; onSoapResponse and the handler both overwrite it, and the request
     * methods only print it.
     */
    SoapObject soapResponse;
    /**
     * Read from the fragment arguments and handed to each CustomAdapter built from the tab reply;
     * false when no arguments were supplied.
     */
    boolean isBackData = false;
    RelativeLayout _list_view_lang_rl, list_language;
    /**
     * Passed to startUpdateFlowForResult, so onActivityResult can pick out the update flow's
     * result.
     */
    private static final int MY_REQUEST_CODE = 101;
    AppUpdateManager appUpdateManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later preference read, dialog and toast uses this context, so it must be set
        // before onCreateView runs.
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_main_new, container, false);

        if (getArguments() != null) {
            isBackData = getArguments().getBoolean("isBackData");
        }

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
        // Visibility follows the animation: the bar is shown when progressiveStart runs and hidden
        // when progressiveStop finishes, which the SOAP callbacks trigger.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }
        });
        // The check is asynchronous and only adds a dialog, so the preference reads and requests
        // below go ahead without waiting for it.
        checkForAppUpdate();

        mPocketBar.progressiveStart();
        // Image URL formed by joining the stored URL prefix and the member's code; when both are
        // missing the result is blank and initViews hides the QR view.
        barcode = UtilsNew.getPreferenceString(mContext, "URLLogin", "") + UtilsNew.getPreferenceString(mContext, "BarCodeLogin", "");
        String testLast = UtilsNew.getPreferenceString(mContext, "LastName", "");
        String testFirst = UtilsNew.getPreferenceString(mContext, "FirstName", "");
        // Last name first, then first name, joined by one space.
        String testFinalA = testLast + " " + testFirst;

        I_User_Id = UtilsNew.getPreferenceString(mContext, "UserId", "");
        logout = (ImageView) mView.findViewById(R.id.logout);
        btn_reward_pnts = (Button) mView.findViewById(R.id.btn_reward_pnts);
        notofication = (ImageView) mView.findViewById(R.id.notofication);
        name_of_person = (TextView) mView.findViewById(R.id.name_of_person);
        language = (TextView) mView.findViewById(R.id.selected_language);
        list_language = (RelativeLayout) mView.findViewById(R.id.list_language);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto.medium.ttf");
        name_of_person.setTypeface(font);
        name_of_person.setText(testFinalA);

        mLayoutManager = new LinearLayoutManager(mContext);

        notofication.setOnClickListener(view -> {
            switchFragment(new NotificationFragment());
        });
        // Asks for confirmation before clearing the session, naming the stored member in the
        // prompt.
        logout.setOnClickListener(v -> {
            String message =
                    "You are attempting to logout of " +
                            UtilsNew.getPreferenceString(mContext, "LastName", "") + " " +
                            UtilsNew.getPreferenceString(mContext, "FirstName", "");

            String confirmMsg = message + "\nDo you really want to logout?";

            SpannableString ss = new SpannableString(confirmMsg);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The bold span ends at message.length(), so only the first sentence is bold and the
            // newline plus the question stay in normal weight.
            ss.setSpan(boldSpan, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView messageView = new TextView(mContext);
            messageView.setText(ss);
            messageView.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            messageView.setTextSize(15);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(40, 30, 40, 10); // left, top, right, bottom

            AlertDialog.Builder AlertBox = new AlertDialog.Builder(mContext);
            AlertBox.setView(messageView);
            // Not cancelable, so the dialog closes only through YES or NO.
            AlertBox.setCancelable(false);

            // Resets formSubmitted, UserId, password and url in preferences, opens the login
            // screen, then finishes the host activity so Back cannot return to this screen.
            AlertBox.setPositiveButton("YES", (dialog, which) -> {
                UtilsNew.addPreferenceBoolean(mContext, "formSubmitted", false);
                UtilsNew.addPreferenceString(mContext, "UserId", "");
                UtilsNew.addPreferenceString(mContext, "password", "");
                UtilsNew.addPreferenceString(mContext, "url", "");
                startActivity(new Intent(mContext, LoginActivity.class));
                getActivity().finish();
            });

            AlertBox.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());

            AlertBox.show();
        });
        initViews();

        return mView;
    }

    /**
     * Asks the Play in-app update API for update info; the dialog is shown only when an update is
     * available and the immediate type is allowed for it.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(mContext);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                showUpdateDialog(appUpdateInfo);
            }
        });
    }

    /**
     * The prompt cannot be dismissed by tapping outside. Update starts an immediate flow through
     * this fragment's startIntentSenderForResult, so the outcome comes back to onActivityResult
     * with MY_REQUEST_CODE; Later only shows a toast.
     */
    private void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
        new AlertDialog.Builder(mContext)
                .setTitle("Update Available")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialogInterface, i) -> {
                    try {
                        // Any exception from starting the flow is printed and swallowed, and the
                        // dialog closes in both cases.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this::startIntentSenderForResult, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(), MY_REQUEST_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("Later", (dialogInterface, i) -> {
                    Toast.makeText(mContext, "Update skipped", Toast.LENGTH_SHORT).show();
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow's code is handled here; any result other than RESULT_OK, a cancel
        // included, produces the toast.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // Handle failure or cancel
                Toast.makeText(mContext, "Update failed or canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds the QR and grid views, then fires both requests. The QR image is loaded only for a
     * non-blank URL, and a whitespace-only value is treated as blank because of the trim.
     */
    private void initViews() {
        classes = (ImageView) mView.findViewById(R.id.classes);
        register_for_pt = (ImageView) mView.findViewById(R.id.register_for_pt);
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto.medium.ttf");
        qr_code = (ImageView) mView.findViewById(R.id.qr_code);

        if (barcode != null && !barcode.trim().isEmpty()) {
            qr_code.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(barcode).into(qr_code);
        } else {
            qr_code.setVisibility(View.GONE);
        }
        qr_code.setOnClickListener(this);
        simpleGrid = (GridView) mView.findViewById(R.id.simpleGridView);  // init GridView

        // Both requests share this fragment as listener, so replies may come back in either order;
        // the request code keeps them apart in the handler.
        doLogin22();
        doLogin_reward_points();
    }

    /**
     * Requests the member's tab list. The endpoint is the stored base url plus a suffix constant
     * chosen by whether that url already ends in a slash, so a url ending in "/" gets BASE_URL101
     * and any other gets BASE_URL.
     */
    private void doLogin22() {
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL_NEW = "";
        if (URL.endsWith("/")) {
            URL_NEW = URL + Constants.BASE_URL101;
        } else {
            URL_NEW = URL + Constants.BASE_URL;
        }
        String I_User_Id1 = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");

        SoapObject requerst_object = new SoapObject("http://www.fitness-service.example/", "GetMemberAppTabs");
        requerst_object.addProperty("UserId", I_User_Id1);
        requerst_object.addProperty("sToken", sToken);
        // The last argument is returned with the reply and selects the tab case in the handler.
        SoapData data = new SoapData("http://www.fitness-service.example/GetMemberAppTabs", "GetMemberAppTabs", "http://www.fitness-service.example/", URL_NEW, requerst_object, this, 19727);
        data.start();

        System.out.println("PRINT LINE2: ::" + URL_NEW + "::" + data + "::" + soapResponse);

    }
    /**
     * Requests the member's earned points with the same UserId and Token pair; unlike doLogin22
     * the suffix here is always BASE_URL whatever the url ends with.
     */
    public void doLogin_reward_points() {
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL_NEW = "";
        URL_NEW = URL + Constants.BASE_URL;
        String I_User_Id1 = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");

        SoapObject requerst_object = new SoapObject("http://www.fitness-service.example/", "GetEarnedPointsByUser");
        requerst_object.addProperty("UserId", I_User_Id1);
        requerst_object.addProperty("sToken", sToken);
        // This code selects the reward-points case in the handler.
        SoapData data = new SoapData("http://www.fitness-service.example/GetEarnedPointsByUser", "GetEarnedPointsByUser", "http://www.fitness-service.example/", URL_NEW, requerst_object, this, 19741);
        data.start();

        System.out.println("PRINT LINE rew1: " + URL_NEW + "::" + soapResponse);

    }

    /**
     * Stops the progress bar and passes the reply to the handler as a Message whose what is the
     * request code and whose obj is the reply, so parsing and view updates run on the handler's
     * thread.
     */
    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // The response travels with its request code, so two close replies are each parsed
        // against their own data.
        this.soapResponse = soapResponse;
        System.out.println("PRINT LINE2: Resp " + soapResponse);
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));
    }


    /**
     * An error text exactly equal to "No data found" gives a short toast; any other text opens an
     * alert dialog. Both are posted through runOnUiThread, which drops them if the fragment is no
     * longer attached.
     */
    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });

        mPocketBar.progressiveStop();
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the fragment, and messages posted from the SOAP callbacks are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int requestCode = msg.what;
            soapResponse = (SoapObject) msg.obj;

            switch (requestCode) {
                // ksoap2 renders an empty element as "anyType{}", so a null or empty diffgram
                // means no tab rows; the early return leaves the grid and progress bar as they
                // were.
                case 19727:  // member app tabs
                    try {
                        SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message12", String.valueOf(diffGram));
                        if (diffGram == null || diffGram.toString().equalsIgnoreCase("anyType{}")) {
                            return;
                        }
                        SoapObject DocumentElement = (SoapObject) diffGram.getProperty("DocumentElement");
                        Log.e("message21", String.valueOf(DocumentElement));
                        // The list is emptied before each rebuild. The tab request is sent from
                        // initViews, onStart and onResume, so the first display alone brings three
                        // replies, and without this the grid would show every tab three times.
                        mList.clear();
                        for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                            SoapObject mRequestObject_ = (SoapObject) DocumentElement.getProperty(i);
                            String ColumnName = mRequestObject_.getPropertyAsString("ColumnName");
                            String showTab = mRequestObject_.getPropertyAsString("ShowTab");
                            String displayText = mRequestObject_.getPropertyAsString("DisplayText");
                            // Empty elements come back as the text "anyType{}" and are turned into
                            // empty strings here and for the optional columns below.
                            if ("anyType{}".equalsIgnoreCase(displayText)) {
                                displayText = "";
                            }
                            // Optional columns are read only when present
                            String baseUrl = "";
                            if (mRequestObject_.hasProperty("BaseURL")) {
                                baseUrl = mRequestObject_.getPropertyAsString("BaseURL");
                                if ("anyType{}".equalsIgnoreCase(baseUrl)) {
                                    baseUrl = "";
                                }
                            }
                            String param = "";
                            if (mRequestObject_.hasProperty("Param")) {
                                param = mRequestObject_.getPropertyAsString("Param");
                                if ("anyType{}".equalsIgnoreCase(param)) {
                                    param = "";
                                }
                            }
                            String stationCategory = "";
                            if (mRequestObject_.hasProperty("StationCategory")) {
                                stationCategory = mRequestObject_.getPropertyAsString("StationCategory");
                                if ("anyType{}".equalsIgnoreCase(stationCategory)) {
                                    stationCategory = "";
                                }
                            }

                            // parseBoolean is true only for "true" in any letter case, so "True"
                            // shows the tab while "1" or "yes" hides it.
                            boolean showTabValue = Boolean.parseBoolean(showTab);
                            Log.e("TAB_CHECK", "ColumnName=" + ColumnName + ", ShowTab=" + showTab);
                            // A row is kept only when ShowTab is true and the column is not one of
                            // the four excluded names; kept rows always store "True" as their show
                            // flag. A SignDoc row opens the contracts screen whatever its ShowTab
                            // says.
                            if (showTabValue && !ColumnName.equalsIgnoreCase("Donation") && !ColumnName.equalsIgnoreCase("Membership") && !ColumnName.equalsIgnoreCase("Shared_Title") && !ColumnName.equalsIgnoreCase("SignDoc")) {
                                mList.add(new HomeFragmentModel(ColumnName, "True", displayText, stationCategory, baseUrl, param));
                            } else if (ColumnName.equalsIgnoreCase("SignDoc")) {
                                // Documents to sign: open contracts with the logout button shown
                                Bundle bundle = new Bundle();
                                // Passed to the contracts screen; if a ContractsFragment is
                                // already on the back stack, switchFragment reuses that one and
                                // this bundle is not applied.
                                bundle.putBoolean("showLogout", true);
                                ContractsFragment fragment = new ContractsFragment();
                                fragment.setArguments(bundle);
                                switchFragment(fragment);
                            }
                        }
                        // A new adapter is built on every reply from the cleared and refilled
                        // list; the grid is shown and the spinner hidden only after the whole
                        // reply parses.
                        CustomAdapter customAdapter = new CustomAdapter(mContext, mList, isBackData);
                        simpleGrid.setAdapter(customAdapter);// set grid view adapter
                        simpleGrid.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("WS_GetMemberAppTabs", "Error", e);
                    }
                    break;

                case 19741:  // reward points
                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messageReward", "" + diffgram.toString());
                        // An empty diffgram means no points data, so the rewards button is hidden.
                        if (diffgram.toString().equalsIgnoreCase("anyType{}")) {
                            btn_reward_pnts.setVisibility(View.GONE);
                            return;
                        }
                        SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message123", "" + DocumentElement.toString());


                        // Each row overwrites the label and resets the listener, so only the last
                        // row's Value is shown: rows with 10 and then 25 give "Points : 25".
                        for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                            SoapObject mRequestObject_ = (SoapObject) DocumentElement.getProperty(i);
                            mRequestObject_.getPropertyAsString("DisplayText");
                            String value = mRequestObject_.getPropertyAsString("Value");


                            btn_reward_pnts.setText(
                                    "Points : " + value);

                            // Tapping the button opens RewardsActivity, started from the stored
                            // context.
                            btn_reward_pnts.setOnClickListener(v -> {
                                mContext.startActivity(new Intent(mContext, RewardsActivity.class));

                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

            }
        }
    };


    /**
     * Navigates only when the network is available and otherwise shows the network settings alert.
     * The fragment's class name is both its tag and its back-stack name, so asking twice for the
     * same class returns to the existing entry instead of stacking a copy.
     */
    private void switchFragment(Fragment mFragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = mFragment.getClass().getName();
            FragmentManager fragmentManager = getFragmentManager();
            // Pops everything above the entry with this name and leaves that entry on top; it
            // returns false when no such entry exists.
            boolean fragmentPopStatus = fragmentManager.popBackStackImmediate(backStateName, 0);

            // Also counts a fragment with this tag that is already added, even when it has no
            // back-stack entry to pop to.
            boolean fragmentPopped = ((fragmentManager.findFragmentByTag(backStateName)) != null) ? fragmentManager.findFragmentByTag(backStateName).isAdded() : false;

            // When an existing entry is reused, the instance passed in is discarded.
            if (fragmentPopStatus || fragmentPopped) { // if fragment exist
                // Nothing to do
            } else { // add if the fragment is not included
                FragmentTransaction fragemtTranscation = fragmentManager.beginTransaction();
                // Enter, exit, pop-enter and pop-exit animations, in that order.
                fragemtTranscation.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // Replacing the container and adding to the back stack under the class name lets a
                // later call, or Back, return to this entry.
                fragemtTranscation.replace(R.id.frame_container, mFragment, backStateName)
                        .addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }


    /**
     * Sends the tab request again, then resumes an immediate update the developer started and the
     * user left. This call passes the host activity and no request code, so its result does not go
     * through onActivityResult here.
     */
    @Override
    public void onResume() {
        super.onResume();
        doLogin22();
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlow(
                                appUpdateInfo, getActivity(), AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends the tab request again; on first display it runs between the initViews request and the
     * onResume one.
     */
    @Override
    public void onStart() {
        super.onStart();
        doLogin22();
    }


    /**
     * Maps clicked view ids to destination screens through switchFragment. The plain and "ll_" ids
     * for the station matrix, and likewise for register and purchase, lead to the same screen, and
     * fitness_data only shows a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.referals:
                Fragment mFragment = new ReferalFragment();
                switchFragment(mFragment);
                break;
            case R.id.contest:
                mFragment = new ContestFragment();
                switchFragment(mFragment);
                break;

            case R.id.purchase_service:
                mFragment = new PurchaseServiceFragment();
                switchFragment(mFragment);
                break;

            case R.id.video:
                mFragment = new VideosFragmentNew();
                switchFragment(mFragment);
                break;

            case R.id.video2:
                mFragment = new VideosFragment1New();
                switchFragment(mFragment);
                break;

            case R.id.video3:
                mFragment = new VideosFragment2New();
                switchFragment(mFragment);
                break;

            case R.id.check_in:
                mFragment = new ViewCheckInFragment();
                switchFragment(mFragment);
                break;

            case R.id.stationMatrix:
                switchFragment(new ScheduleStationMatrix());
                break;

            case R.id.ll_stationMatrix:
                switchFragment(new ScheduleStationMatrix());
                break;

            case R.id.register_purc_class_ser:
                switchFragment(new RegisterPurchaseClassServiceFragment());
                break;

            case R.id.ll_register_purc_class_ser:
                switchFragment(new RegisterPurchaseClassServiceFragment());
                break;

            case R.id.pending_membership_payment:
                switchFragment(new PendingMemberDetailsFragment());
                break;

            case R.id.pending_service_payment:
                switchFragment(new PendingBillingPaymentFragment());
                break;
            case R.id.fitness_data:
                UtilsNew.showToast(mContext, "Coming Soon");
                break;
            case R.id.view_fitness_ass:
                // Passed to switchFragment as a Fragment, so it is navigated to like every other
                // destination.
                Fragment mFragment1 = new ViewFitnessPagerAdapter();
                switchFragment(mFragment1);
                break;

            case R.id.view_schedule:
                mFragment = new ViewScheduleFragment();
                switchFragment(mFragment);
                break;

            case R.id.classes:
                mFragment = new RegisterForClassFragment();
                switchFragment(mFragment);
                break;

            case R.id.register_for_pt:
                mFragment = new SchedulePTFragment();
                switchFragment(mFragment);
                break;

            case R.id.billing:
                mFragment = new BillingFragment();
                switchFragment(mFragment);
                break;
        }

    }

    /**
     * Posts to the host activity's UI thread; when the fragment is detached and getActivity() is
     * null, the runnable is dropped without running.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
