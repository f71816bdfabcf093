/*
 * Fetches a member's outstanding membership balance over SOAP as soon as the view is built, shows
 * it, and lets the user edit the amount before moving on to a payment-details screen. doLogin
 * sends the request with this fragment as listener. onSoapResponse stores the reply in a field and
 * posts the request code to a Handler, which parses the rows and fills the balance and amount
 * views. The parsed tracking number, totals and service flag stay in fields until the Save click
 * packs them into arguments and adds PendingMemberWholeDetailsFragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PendingBillingModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own click listener for the Save view and its own SoapListener for the balance
 * request.
 */
public class PendingMemberDetailsFragment extends Fragment  implements View.OnClickListener,SoapListener {
    private Context mContext;
    private View mView;
    private TextView save_amount,heading;
    ImageView backArrow;
    Bundle bundle;
    private TextView open_balnace;
    private EditText payment_amount;
    public static List<PendingBillingModel> mList = new ArrayList<>();
    private String amount_due,paymentamount,totalamount,openbalnace;
    public static TextView balance;
    /**
     * Filled from the parsed response rows; AmountDue is overwritten with the typed amount on
     * Save, and AmountDue1 is only set there.
     */
    public String AmountDue,TrackingNumber,TotalAmount,IsNServiceBalance,AmountDue1;
    private String servicemethod;
    private SmoothProgressBar mPocketBar;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as context for preferences, toasts and dialogs, and
        // switchFragment1 casts it to AppCompatActivity.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.pendingmember_payment_details, container, false);
        initViews();
        return mView;
    }
    private void initViews() {
        /**
         * Find the view by their id
         */

        open_balnace = (TextView) mView.findViewById(R.id.open_balnace);
        payment_amount = (EditText) mView.findViewById(R.id.payment_amount);

        heading = (TextView) mView.findViewById(R.id.heading);


        // The heading comes from the "vh.tvheading" argument; without arguments the layout's own
        // heading text stays.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String extra = bundle.getString("vh.tvheading");
            heading.setText(extra);
        }

        save_amount = (TextView) mView.findViewById(R.id.save_amount);
        save_amount.setOnClickListener(this);
        // Runs after every view is bound, because the response handler writes to open_balnace and
        // payment_amount; it runs again each time the view is recreated.
        doLogin();
    }
    private String id;
    /**
     * Shows the fragment only when the network is up, reusing an existing back stack entry or
     * added instance with the same class-name tag before building a new replace transaction.
     */
    private void switchFragment1(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String canonicalName = fragment.getClass().getName();
            FragmentManager fragmentManager = ((AppCompatActivity) this.mContext).getSupportFragmentManager();
            // With flags 0 this pops down to the entry named canonicalName and keeps it, returning
            // true only if such an entry existed.
            boolean popped = fragmentManager.popBackStackImmediate(canonicalName, 0);
            boolean fragmentPopped = false;
            if (fragmentManager.findFragmentByTag(canonicalName) != null && fragmentManager.findFragmentByTag(canonicalName).isAdded()) {
                fragmentPopped = true;
            }
            if (!popped && !fragmentPopped) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The four animations are for enter, exit, pop-enter and pop-exit, in that order.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, canonicalName).addToBackStack(canonicalName).commit();
                return;
            }
            return;
        }
        // Offline, no transaction happens; only the network settings alert is shown.
        UtilsNew.showNetworkSettingAlert(this.mContext);
    }
    private void doLogin() {
        // The endpoint is the stored "url" preference followed by Constants.BASE_URL; missing
        // preferences read as empty strings.
        String sCORs = UtilsNew.getPreferenceString(mContext, "url", "");
        sCORs = sCORs + Constants.BASE_URL;
        String str = sCORs;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetBalanceMembershipPayment");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserId);
        // The last argument is the request code returned through onSoapResponse, and the handler
        // acts only on a message with that same code.
        SoapData soapData = new SoapData("http://www.soapservice.example/GetBalanceMembershipPayment", "GetBalanceMembershipPayment", "http://www.soapservice.example/", str, request, this, 193455);
        soapData.start();
    }
    /**
     * Created without a Looper argument, so it runs messages on the thread that constructs the
     * fragment, keeping view updates off the SOAP callback's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 193455) {
                // Reads the reply that onSoapResponse stored just before posting this message.
                SoapObject parentObject = (SoapObject) soapResponse.getProperty("diffgram");
                Log.e("message", "" + parentObject.toString());

                mList.clear();
                try {
                    SoapObject sub_parent = (SoapObject) parentObject.getProperty("DocumentElement");
                    // Every row overwrites the same fields and views, so with several rows the
                    // last one is what is shown and sent on.
                    for (int i = 0; i < sub_parent.getPropertyCount(); i++) {
                        SoapObject object = (SoapObject) sub_parent.getProperty(i);
                        // Removes the "anyType{}" text that an empty element produces, so a blank
                        // field becomes an empty string.
                        AmountDue = object.getPropertyAsString("AmountDue").replace("anyType{}", "");
                        TrackingNumber = object.getPropertyAsString("TrackingNumber").replace("anyType{}", "");
                        TotalAmount = object.getPropertyAsString("TotalAmount").replace("anyType{}", "");
                        IsNServiceBalance = object.getPropertyAsString("IsNServiceBalance").replace("anyType{}", "");
                        // Case-insensitive, so "Yes" or "YES" gives servicemethod "1"; any other
                        // value, including empty, gives "0".
                        if(IsNServiceBalance.equalsIgnoreCase("YES"))
                        {
                            servicemethod="1";
                        }
                        else{
                            servicemethod="0";
                        }
                        open_balnace.setText("$"+AmountDue);
                        payment_amount.setText(AmountDue);

                    }
                }
                catch(Exception e){
                    getActivity().onBackPressed();
                    Utils.show_Toast(mContext,"No Pending Billing Payment");
                }
            }
        }
    };
    SoapObject soapResponse;

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The response must be stored before the message is sent, since the handler reads this
        // field rather than the message.
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        // Dialogs and toasts need the UI thread; the helper drops the runnable if the fragment is
        // detached.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "No data found" gets a short toast; every other error gets
                // an alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }

            }
        });
    }
    private void getDetails() {
        // For example, " $25.00 " is trimmed to "$25.00" and the dollar sign removed, leaving
        // "25.00".
        paymentamount = payment_amount.getText().toString().trim().replace("$","");
    }
    public void switchFragment(Fragment fragment) {
        // These keys carry the parsed values and the edited amount to the next fragment as its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("trackingnumber", TrackingNumber);
        bundle.putString("totalamount", TotalAmount);
        bundle.putString("amount_due", AmountDue);
        bundle.putString("amount_due1", AmountDue1);
        bundle.putString("payment_amount", paymentamount);
        bundle.putString("servicemethod",servicemethod);
        fragment.setArguments(bundle);
        String tag = fragment.getClass().getName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // If an entry tagged with this class name is already on the back stack, popping to it
        // takes its place and no new transaction is made.
        boolean result = fragmentManager.popBackStackImmediate(tag, 0);
        boolean isFragmentPopExist = false;
        if (fragmentManager.findFragmentByTag(tag) != null && fragmentManager.findFragmentByTag(tag).isAdded()) {
            isFragmentPopExist = true;
        }
        if (!result && !isFragmentPopExist) {
            // Uses add rather than replace, so this fragment stays underneath and comes back on
            // back press.
            fragmentManager.beginTransaction().add(R.id.frame_container, fragment, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(tag).commit();
        }
    }
    private void hideKeyboard() {
        if (!(getActivity() == null || getActivity().getCurrentFocus() == null)) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_amount: {
                getDetails();
                // Only an empty entry is rejected; any other text, numeric or not, goes on to the
                // next screen.
                if (paymentamount.length() == 0) {
                    Utils.getAlertDialog(mContext,"Please enter an Amount",new Handler()).show();
                }
                else{
                    hideKeyboard();
                    // Both due fields take the typed amount, so the next screen gets it under
                    // "amount_due" and "amount_due1" instead of the fetched balance.
                    AmountDue =paymentamount.toString();
                    AmountDue1 =paymentamount.toString();
                    switchFragment(new PendingMemberWholeDetailsFragment());
                }
            }
            break;
        }
    }

    // Posts the runnable to the hosting activity's UI thread
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
