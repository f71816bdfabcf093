/*
 * Lists the user's contract documents and offers an optional logout. onCreateView inflates the
 * layout, then initViews wires the progress bars, back arrow and RecyclerView and calls
 * contractsView. contractsView sends GetAllMyInfoAndroid with the stored token, UserId and the key
 * "Contract". onSoapResponse stores the response and posts the request ID to the handler. The
 * handler turns the dsAllMyInfo rows into ContractsModel entries, dropping rows whose URL was
 * already seen, and installs a new ContractsAdapter. showLoader ties the spinner and the smooth
 * progress bar to the request's lifetime, and onSoapError turns failures into one of two toasts.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.adapter.ContractsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ContractsModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ksoap2.serialization.SoapObject;

public class ContractsFragment extends Fragment implements SoapListener {

    private View mView;
    private Context mContext;
    private ImageView backArrow;
    private SmoothProgressBar mPocketBar;
    private RecyclerView contractsRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ProgressBar loader;
    /**
     * The same list instance is handed to each new adapter, and it is cleared and refilled on
     * every response.
     */
    private List<ContractsModel> contractsModels = new ArrayList<>();
    private ContractsAdapter contractsAdapter;
    /**
     * Set by onSoapResponse and read by the handler when the matching message arrives.
     */
    SoapObject soapResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Host activity, used for preferences, toasts, dialogs and the adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_contracts, container, false);
        initViews();
        ImageView logoutView = (ImageView) mView.findViewById(R.id.logout);
        // The logout icon stays hidden unless the arguments carry showLogout true; getBoolean
        // gives false when the key is absent.
        boolean showLogout = false;
        if (getArguments() != null) {
            showLogout = getArguments().getBoolean("showLogout");
        }
        logoutView.setVisibility(showLogout ? View.VISIBLE : View.GONE);
        logoutView.setOnClickListener(v -> {
            String userName = UtilsNew.getPreferenceString(mContext, "FirstName", "") +
                    " " + UtilsNew.getPreferenceString(mContext, "LastName", "");
            String message = userName + "\nDo you want to logout?";
            SpannableString span = new SpannableString(message);
            // Only the name is bold. For example, a three-letter first name and a three-letter
            // last name give "xxx yyy", so endBold is 7 and characters 0 to 6 are bold. With both
            // names empty, only the single space is bold.
            int endBold = userName.length();
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, endBold, 0);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(span);
            // Confirming resets formSubmitted, UserId, password and url, then opens LoginActivity
            // and finishes the host activity so Back does not return to it.
            builder.setPositiveButton("OK", (dialog, id) -> {
                UtilsNew.addPreferenceBoolean(mContext, "formSubmitted", false);
                UtilsNew.addPreferenceString(mContext, "UserId", "");
                UtilsNew.addPreferenceString(mContext, "password", "");
                UtilsNew.addPreferenceString(mContext, "url", "");
                startActivity(new Intent(mContext, LoginActivity.class));
                getActivity().finish();
            });
            builder.setNegativeButton("CANCEL", (dialog, which) -> {
                dialog.cancel();
            });
            builder.create().show();
        });
        return mView;

    }

    private void initViews() {
        loader = mView.findViewById(R.id.loader);
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to its animation: it is visible while running and INVISIBLE
        // after stopping, so its layout space is kept.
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

        backArrow = mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(v -> {
            // The back arrow delegates to the activity's own back handling.
            getActivity().onBackPressed();
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        contractsRecyclerView = mView.findViewById(R.id.recycler_contracts);
        // Tells the RecyclerView that adapter changes never alter its own size.
        contractsRecyclerView.setHasFixedSize(true);
        contractsRecyclerView.setLayoutManager(mLayoutManager);

        // Runs last, after loader and mPocketBar are assigned, because showLoader(true) uses them.
        contractsView();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing this fragment; only
     * request 19753 is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19753:
                    try {
                        // A missing diffgram or dsAllMyInfo throws before the list is cleared, so
                        // the previous contents stay on screen while the error is logged.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject groupName = (SoapObject) diffgram.getProperty("dsAllMyInfo");

                        // Clearing first stops a second response from appending to the old
                        // entries.
                        contractsModels.clear(); // Clear only once before looping

                        // The first row for each URL wins. Rows with no URL all read as "", so
                        // only the first of them is kept. For example, URLs a, b, a, "", "" give
                        // three entries.
                        Set<String> seenUrls = new HashSet<>(); // To prevent duplicates

                        for (int i = 0; i < groupName.getPropertyCount(); i++) {
                            SoapObject responseObj = (SoapObject) groupName.getProperty(i);

                            String url = getSafeProperty(responseObj, "URL");
                            if (seenUrls.contains(url)) continue; // Skip duplicate
                            seenUrls.add(url);

                            String actions = getSafeProperty(responseObj, "ACTIONS");
                            String title = getSafeProperty(responseObj, "Title");
                            String category = getSafeProperty(responseObj, "Category");
                            String dateAdded = getSafeProperty(responseObj, "DateAdded");
                            String reviewRequired = getSafeProperty(responseObj, "ReviewRequired");
                            String dateReviewedByClient = getSafeProperty(responseObj, "DateReviewedByClient");
                            String noOfSign = getSafeProperty(responseObj, "NoOfSign");
                            String fileName = getSafeProperty(responseObj, "Filename");
                            String reviewId = getSafeProperty(responseObj, "ReviewID");
                            String reviewHeading = getSafeProperty(responseObj, "ReviewHeading");
                            String reviewButton = getSafeProperty(responseObj, "ReviewButton");
                            String docTemplateId = getSafeProperty(responseObj, "DocumentTemplateId");

                            ContractsModel contractsModel = new ContractsModel(
                                    actions, title, category, dateAdded, reviewRequired,
                                    dateReviewedByClient, url, noOfSign, fileName,
                                    reviewId, reviewHeading, reviewButton, docTemplateId
                            );

                            contractsModels.add(contractsModel);
                        }

                        // A fresh adapter is built over the shared list on every response.
                        contractsAdapter = new ContractsAdapter(mContext, contractsModels);
                        contractsRecyclerView.setAdapter(contractsAdapter);
                        contractsAdapter.notifyDataSetChanged(); // Notify once




                    } catch (Exception e) {
                        Log.e("ContractsFragment", "Error parsing contracts: " + e);
                    } finally {
                        // The loader and bar are hidden whether parsing succeeded or failed.
                        showLoader(false);
                    }
                    break;

            }
        }
    };

    /**
     * Sends the contracts request. Any exception while building it is logged and the loader
     * hidden, so the progress UI never stays on.
     */
    private void contractsView() {
        try {
            showLoader(true);
            String url = "";
            String baseUrl = UtilsNew.getPreferenceString(
                    mContext,
                    "url",
                    ""
            );
            // Endpoint is the stored base url followed by Constants.BASE_URL.
            url = baseUrl + Constants.BASE_URL;
            String userId = UtilsNew.getPreferenceString(
                    mContext,
                    "UserId",
                    ""
            );
            // Stored Token and UserId default to empty strings when absent.
            String token = UtilsNew.getPreferenceString(
                    mContext,
                    "Token",
                    ""
            );

            String actionName = "GetAllMyInfoAndroid";
            String nameSpace = "http://www.soap-service.example/";
            String SOAP_ACTION = nameSpace + actionName;
            SoapObject soapParams = new SoapObject(nameSpace, actionName);
            soapParams.addProperty("sToken", token);
            soapParams.addProperty("UserId", userId);
            soapParams.addProperty("Key", "Contract");
            // 19753 is the request ID echoed back to onSoapResponse and matched by the handler's
            // case label.
            SoapData soapData = new SoapData(SOAP_ACTION, actionName, nameSpace, url, soapParams, this, 19753);
            soapData.start();
        } catch (Exception e) {
            Log.e("ContractsFragment", "contractsView exception: "+e);
            showLoader(false);
        }
    }

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestID) {
        this.soapResponse = soapResponse;
        Log.e("SoapResponse", soapResponse.toString());
        // Both posts go to the same handler queue in this order, so the bar stops before the list
        // is rebuilt.
        handler.post(() -> mPocketBar.progressiveStop());
        handler.sendEmptyMessage(requestID);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", error);
        // Runs on the UI thread and is skipped when the fragment has no activity.
        runOnUiThread(() -> {
            showLoader(false);
            mPocketBar.progressiveStop();
            // This check ignores case; any other message gets the generic toast.
            if(error.equalsIgnoreCase("No data found")){
                UtilsNew.showToast(mContext, "No contracts found");
            } else {
                UtilsNew.showToast(mContext, "Something went wrong");
            }
        });
    }

    private void runOnUiThread(Runnable r) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(r);
        }
    }

    /**
     * Returns the property's toString, or "" when the key is absent, the value is null, or the
     * lookup throws. Every field of a row is always non-null.
     */
    private String getSafeProperty(SoapObject obj, String key) {
        try {
            if (obj.hasProperty(key)) {
                Object prop = obj.getProperty(key);
                return prop != null ? prop.toString() : "";
            }
        } catch (Exception e) {
        }
        return "";
    }
    /**
     * The null checks let this run safely before initViews has bound the views. The spinner
     * switches between VISIBLE and GONE, while the smooth bar is started or stopped.
     */
    private void showLoader(boolean show) {
        if (loader != null) {
            loader.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mPocketBar != null) {
            if (show) {
                mPocketBar.progressiveStart();
            } else {
                mPocketBar.progressiveStop();
            }
        }
    }
}
