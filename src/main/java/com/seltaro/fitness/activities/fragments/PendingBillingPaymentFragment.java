/*
 * Fetches the user's pending balances with the SOAP method GetBalancePayment and lists them in a
 * RecyclerView, with a total in the balance view. doLogin builds the request from stored
 * preferences and starts it. The reply comes back through onSoapResponse, which saves it and posts
 * its request code to a Handler. handleMessage then parses each row into a PendingBillingModel and
 * sets a new adapter. Failures come back through onSoapError as a toast or an alert. Several
 * fields are static, so the view, list and adapter are shared by every instance.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.PendingBillingPAymentAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PendingBillingModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class PendingBillingPaymentFragment extends Fragment implements SoapListener,AdapterView.OnItemSelectedListener {

    /**
     * Static, so these survive the fragment and are shared by every instance; the handler and
     * callbacks reach the views through them.
     */
    public static View mView;
    public static Context mContext;
    public static RecyclerView rv1;
    private LinearLayoutManager mLayoutManager;
    ProgressBar progress_loader;
    SoapObject soapResponse;
    public static PendingBillingPAymentAdapter mAdapter;
    public static TextView balance;
    public static SmoothProgressBar mPocketBar;
    /**
     * The static list is cleared at the start of each parse, so rows from an earlier response
     * don't pile up.
     */
    public static List<PendingBillingModel> mList = new ArrayList<>();
    Button btn_pay_all;
    /**
     * Hold the values of the last row parsed; switchFragmentMain bundles them.
     */
    public String TrackingNumber, TotalAmount, AmountDue,servicemethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.pending_billing_fragment, container, false);
        initViews();
        return mView;
    }

    private void initViews() {

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // These callbacks show the bar when its animation starts and hide it when the animation
        // stops.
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
        progress_loader = (ProgressBar) mView.findViewById(R.id.progress_loader);

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.pending_billing_recyclerView);
        balance = (TextView)mView.findViewById(R.id.balance);

        btn_pay_all = (Button) mView.findViewById(R.id.btn_pay_all);
        btn_pay_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(new PurchaseWholeDetailsFragment_PayALLService());

            }
        });
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

        // The request starts before the bar animates; onSoapResponse or onSoapError stops the bar
        // later.
        doLogin();

        mPocketBar.progressiveStart();

    }

    /**
     * The endpoint is the stored "url" preference followed by Constants.BASE_URL. The token and
     * UserId also come from preferences and default to empty strings.
     */
    private void doLogin() {
        progress_loader.setVisibility(View.VISIBLE);
        final String NAMESPACE = "http://www.vendor.example/";
        final String SOAP_ACTION = "http://www.vendor.example/GetBalancePayment";
        final String METHOD_NAME = "GetBalancePayment";
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        final SoapObject request = new SoapObject(NAMESPACE,
                METHOD_NAME);
        request.addProperty("sToken",  UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserId);
        // 193455 is the request code the handler reacts to
        SoapData st = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE,
                url, request, this, 193455);
        st.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapResult, int codeno) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResult);
        soapResponse = soapResult;
        handler.sendEmptyMessage(codeno);
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 193455:
                    // Expects the response to hold diffgram, then DocumentElement, whose children
                    // are the rows.
                    SoapObject root = (SoapObject) soapResponse
                            .getProperty("diffgram");
                    Log.e("message", "" + root.toString());
                    mList.clear();
                    progress_loader.setVisibility(View.INVISIBLE);
                    try {
                        SoapObject westeros = null;

                            westeros = (SoapObject) root
                                    .getProperty("DocumentElement");

                        Log.e("message", "" + westeros.toString());

                        for (int i = 0; i < westeros.getPropertyCount(); i++) {
                            SoapObject letter = (SoapObject) westeros
                                    .getProperty(i);
                            // getPropertyAsString shows empty SOAP values as "anyType{}";
                            // replacing it turns them into empty strings.
                            String ServiceType = letter.getPropertyAsString("ServiceType").replace("anyType{}", "");
                            String PaymentFrequency = letter.getPropertyAsString("PaymentFrequency").replace("anyType{}", "");
                            String PaymentDate = letter.getPropertyAsString("PaymentDate").replace("anyType{}", "");
                            String DaysDelinquent = letter.getPropertyAsString("DaysDelinquent").replace("anyType{}", "");
                            AmountDue = letter.getPropertyAsString("AmountDue").replace("anyType{}", "");
                            TrackingNumber = letter.getPropertyAsString("TrackingNumber").replace("anyType{}", "");
                            TotalAmount = letter.getPropertyAsString("TotalAmount").replace("anyType{}", "");
                            String IsNServiceBalance = letter.getPropertyAsString("IsNServiceBalance").replace("anyType{}", "");


                            // The balance is rewritten on every row, so it ends with the last
                            // row's TotalAmount. "##.##" rounds to two places and drops trailing
                            // zeros: 120.50 shows "$120.5" and 12.0 shows "$12". An empty
                            // TotalAmount makes Double.valueOf throw, which lands in the catch.
                            Double doublevalue = Double.valueOf(TotalAmount);
                            NumberFormat nf = new DecimalFormat("##.##");
                            balance.setText("$"+nf.format(doublevalue));

                            mList.add(new PendingBillingModel(ServiceType,PaymentFrequency,PaymentDate,DaysDelinquent,AmountDue,TrackingNumber,TotalAmount,servicemethod));


                        }


                        // A new adapter is built over the shared list for each response and
                        // attached after notifyDataSetChanged.
                        mAdapter = new PendingBillingPAymentAdapter(mContext, getActivity(), mList);
                        mAdapter.notifyDataSetChanged();
                        rv1.setAdapter(mAdapter);
                        rv1.setVisibility(View.VISIBLE);

                    } catch (Exception e) {

                        // Any failure while parsing, such as a missing DocumentElement or a
                        // non-numeric total, is handled as having nothing to pay: the screen is
                        // left and a toast is shown.
                        getActivity().onBackPressed();
                        Utils.show_Toast(mContext, "No Pending Billing Payment");
                    }


                    break;
            }
        }
    };

    /**
     * The spinner-selection callbacks from AdapterView.OnItemSelectedListener have empty bodies.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only the exact text "No data found" gets a short toast; any other error opens an
                // alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);

                } else {

                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();

                }

            }
        });
        // Runs directly on the callback's thread, unlike the dialog posted above.
        mPocketBar.progressiveStop();

    }

    /**
     * Posts to the activity's UI thread; once the fragment is detached and getActivity() returns
     * null, the runnable is dropped.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Like switchFragment, but bundles the last parsed row's values and can add slide animations;
     * it uses getFragmentManager rather than the activity's manager.
     */
    private void switchFragmentMain(Fragment fragment, boolean from_frag) {

        Bundle bundle = new Bundle();
        //Add your data to bundle
        bundle.putString("trackingnumber", TrackingNumber);
        bundle.putString("totalamount", TotalAmount);
        bundle.putString("amount_due", AmountDue);
        bundle.putString("servicemethod", servicemethod);

        fragment.setArguments(bundle);

        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName,
                0);
        boolean fragmentExist = manager.findFragmentByTag(backStateName) != null ? (manager
                .findFragmentByTag(backStateName).isAdded() ? true
                : false) : false;
        if (!fragmentPopped && !fragmentExist) {
            // fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            // The four animations apply in order to enter, exit, pop-enter and pop-exit.
            if (from_frag)
                ft.setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);

            ft.add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            ft.addToBackStack(backStateName).commit();
        }

    }

    /**
     * Gives the target an empty bundle, so it gets no billing values; it uses the same pop-or-add
     * back-stack check as switchFragmentMain.
     */
    public void switchFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName,	0);
        boolean fragmentExist = manager.findFragmentByTag(backStateName) != null ? (manager.findFragmentByTag(backStateName).isAdded() ? true: false): false;
        if (!fragmentPopped && !fragmentExist) {
            // fragment not in back stack, create new
            FragmentTransaction ft = manager.beginTransaction()
                    .add(R.id.frame_container, fragment,backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(backStateName).commit();
        }

    }
}
