/*
 * Loads the signed-in member's info with a SOAP call and shows it as formatted text, with an
 * optional link to the cancel-membership screen. onCreateView inflates the layout, and initViews
 * wires the views and starts the request through doLogin. SoapData reports back through
 * onSoapResponse or onSoapError. A successful result is stored in soapResponse before its id is
 * posted to handler, which reads that field and builds the text. The progress bar's visibility
 * follows its own start and stop callbacks.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import org.ksoap2.serialization.SoapObject;

public class MembershipInfo extends Fragment implements SoapListener {

    /**
     * Joined with the method name in doLogin, this forms the SOAP action string.
     */
    private static final String NAMESPACE = "http://www.soap-service.example/";
    private static final String METHOD_GET_ALL_MY_INFO = "GetAllMyInfo";

    private View mView;
    private Context mContext;
    private SmoothProgressBar mPocketBar;

    private String text;
    private String value;
    TextView display_name;
    /**
     * Written by onSoapResponse just before the message is posted, and read by handler, so the two
     * must keep that order.
     */
    SoapObject soapResponse;
    ImageView backArrow;
    FrameLayout frame_main;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for preference reads, toasts, dialogs and the network check.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_membership_info, container, false);
        // Must follow the inflate, because initViews looks up every view through mView.
        initViews();
        return mView;
    }

    private void initViews() {

        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        display_name = mView.findViewById(R.id.display_name);
        frame_main = mView.findViewById(R.id.frame_main);

        // Visibility follows the animation itself, so the bar stays visible until
        // progressiveStop's stop animation finishes.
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

        backArrow.setOnClickListener(view -> getActivity().onBackPressed());

        // The request fires on every view creation, so a recreated view fetches the data again.
        doLogin();

    }

    private void doLogin() {
        mPocketBar.progressiveStart();

        // Missing preferences default to empty strings, giving an empty token or user id rather
        // than an error.
        String base_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String user_id = UtilsNew.getPreferenceString(mContext, "UserId", "");

        SoapObject request = new SoapObject(NAMESPACE, METHOD_GET_ALL_MY_INFO);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", user_id);
        request.addProperty("Key", "MyInfo");
        // The id 19767 is passed back as onSoapResponse's id and must match the case in handler,
        // or the response is ignored.
        new SoapData(NAMESPACE + METHOD_GET_ALL_MY_INFO, METHOD_GET_ALL_MY_INFO, NAMESPACE, base_url,
                request, this, 19767).start();
    }

    @Override
    public void onSoapResponse(SoapObject result, int id) {
        mPocketBar.progressiveStop();

        Log.e("SoapResponse992", "SoapResponse" + result);
        // Assigned before sendEmptyMessage so the handler never reads a stale or null response.
        soapResponse = result;
        handler.sendEmptyMessage(id);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            public void run() {
                // Only the exact message "No data found" gets a brief toast; any other error text
                // opens an alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
            }
        });
        // Runs on the calling thread, outside the posted runnable.
        mPocketBar.progressiveStop();
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the fragment, and
     * only what 19767 is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19767:

                    try {

                        // Expects the path diffgram then dsAllMyInfo; a missing node or a
                        // non-SoapObject child throws and lands in the catch below.
                        SoapObject paymentHis = (SoapObject) ((SoapObject) soapResponse.getProperty("diffgram")).getProperty("dsAllMyInfo");
                        // Clearing first stops a repeated response from appending twice; the
                        // movement method is needed for the ClickableSpan to receive taps.
                        display_name.setText("");
                        display_name.setMovementMethod(LinkMovementMethod.getInstance());
                        boolean canCancel = false;
                        boolean anyTrue = false;
                        for (int i = 0; i < paymentHis.getPropertyCount(); i++) {
                            SoapObject data = (SoapObject) paymentHis.getProperty(i);
                            // Rows lacking either Text or Value are skipped entirely.
                            if (data.hasProperty("Text") && data.hasProperty("Value")) {
                                String text = data.getPropertyAsString("Text");
                                String value = data.getPropertyAsString("Value");
                                // A CanCancel row is a flag and is never shown. Case is ignored,
                                // so Text "cancancel" with Value "TRUE" sets canCancel, while a
                                // False value is dropped.
                                if ("CanCancel".equalsIgnoreCase(text) && "True".equalsIgnoreCase(value)) {
                                    canCancel = true;
                                } else if ("CanCancel".equalsIgnoreCase(text) && "False".equalsIgnoreCase(value)) {
                                    // ignore
                                } else {
                                    // Means some text was appended; a CanCancel row with another
                                    // value, such as "Yes", also lands here and is shown as
                                    // "CanCancel: Yes".
                                    anyTrue = true;
                                    // A CancelText row is shown as its value alone, with no label.
                                    if ("CancelText".equalsIgnoreCase(text)) {
                                        SpannableString styledCancelText = new SpannableString(value + "\n\n");
                                        display_name.append(styledCancelText);
                                    } else {
                                        // Use spannable to make the Text: label bold
                                        SpannableString styledText = new SpannableString(text + ": ");
                                        // Bold covers the label and its ": " only; Text "Plan"
                                        // with Value "Gold" renders a bold "Plan: ", a plain
                                        // "Gold" and a blank line.
                                        styledText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, styledText.length(), 0);
                                        SpannableString styledValue = new SpannableString(value + "\n\n");
                                        display_name.append(styledText);
                                        display_name.append(styledValue);
                                    }
                                }
                            }
                        }
                        // show the cancel membership link
                        if (canCancel) {
                            // The link is always appended after every row, wherever the CanCancel
                            // row appeared.
                            SpannableString cancelLink = new SpannableString("Cancel Membership\n\n");
                            cancelLink.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Opens the cancel screen through the network and back-stack
                                    // checks in switchFragment.
                                    switchFragment(new CancelFragment());
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.BLUE);
                                    ds.setUnderlineText(true); // This makes it look like a link
                                    ds.setFakeBoldText(true); // Make the text bold
                                }
                            }, 0, cancelLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            display_name.append(cancelLink);
                            anyTrue = true;
                        }
                        // Hidden when no row produced text and no link was added.
                        display_name.setVisibility(anyTrue ? View.VISIBLE : View.GONE);
                    } catch (Exception e) {
                        Log.e("exception", e.toString());
                        // Any parsing failure hides the field instead of showing partial text.
                        display_name.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Opens the cancel screen only when a network is available, and otherwise shows the network
     * settings alert. CancelFragment's class name serves as both the back-stack name and the
     * fragment tag.
     */
    private void switchFragment(Fragment fragment) {
        fragment.setArguments(new Bundle());
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // The container is revealed before the transaction so the incoming fragment is
            // visible.
            frame_main.setVisibility(View.VISIBLE);
            CancelFragment changePasswordFragment = new CancelFragment();
            String backStateName = changePasswordFragment.getClass().getName();
            FragmentManager manager = getActivity().getSupportFragmentManager();
            // With flags 0, this pops back to an existing entry of that name and keeps it,
            // returning true, so no duplicate is added.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            // Also skips the transaction when a fragment with that tag is already added but not on
            // the back stack.
            boolean check = manager.findFragmentByTag(backStateName) != null && manager.findFragmentByTag(backStateName).isAdded();
            if (!fragmentPopped && !check) { //fragment not in back stack
                //Fragment creation code
                FragmentTransaction transaction = manager.beginTransaction();
                // Enter and exit animations apply when adding, and the last two apply when the
                // back stack pops.
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // Adding to the back stack lets the back button return to this screen.
                transaction.replace(R.id.frame_container, new CancelFragment(), backStateName).addToBackStack(backStateName).commit();
            }
        } else UtilsNew.showNetworkSettingAlert(mContext);
    }

    // Posts the runnable to the hosting activity's UI thread, if still attached
    private void runOnUiThread(Runnable runnable) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }
}
