/*
 * Requests GetBillingInfo with the stored token and UserId on every resume and turns each row of
 * the diffgram's DocumentElement into three parallel models: primary card (BillingModel),
 * secondary card (BillingModel1) and bank account (BillingModel2). SoapData calls back
 * onSoapResponse or onSoapError. A response is kept in soapResponse and its request code is posted
 * to handler, which parses on the thread that created the fragment and gives all three lists to a
 * new BillingAdapter. The back arrow goes to HomeFragmentNew by the same pop-or-replace rule the
 * contract list uses.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.BillingAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.BillingModel;
import com.seltaro.fitness.model.BillingModel1;
import com.seltaro.fitness.model.BillingModel2;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Shows the member's billing information (primary card, secondary card, bank account) from
 * GetBillingInfo. It loads again on every resume, so a card or account saved on an add or edit
 * screen shows once that screen finishes.
 */
public class BillingFragment extends Fragment implements SoapListener {

    /**
     * Taken from getActivity in onCreate; switchFragment casts it to AppCompatActivity, so the
     * host must be one.
     */
    private Context mContext;
    private View mView;
    private SmoothProgressBar mPocketBar;
    private RecyclerView rv1;
    private BillingAdapter mAdapter;
    ImageView backArrow;
    TextView heading;
    Bundle bundle;
    SoapObject soapResponse;
    /**
     * The three lists stay index-aligned: entry i of each comes from the same response row, and
     * all three are cleared together before a parse.
     */
    private List<BillingModel> mList = new ArrayList<>();
    private List<BillingModel1> mList1 = new ArrayList<>();
    private List<BillingModel2> mList2 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.billing_fragment, container, false);
        initViews();
        return mView;
    }

    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // The drawable's start and stop callbacks set visibility, so progressiveStart and
        // progressiveStop alone show and hide the bar.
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
        heading = (TextView) mView.findViewById(R.id.heading);
        // The heading comes from the "vh.tvheading" argument when it is present; otherwise the
        // layout's own text stays.
        if (getArguments() != null && getArguments().getString("vh.tvheading") != null) {
            heading.setText(getArguments().getString("vh.tvheading"));
        }
        backArrow = (ImageView) mView.findViewById(R.id.backArrow);
        // Going back also runs through switchFragment, so with no connection it shows the network
        // prompt instead.
        backArrow.setOnClickListener(v -> switchFragment(new HomeFragmentNew()));

        rv1 = (RecyclerView) mView.findViewById(R.id.billing_recyclerView);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView, so mPocketBar and rv1 already exist when doLogin uses
        // them.
        super.onResume();
        doLogin();
    }

    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // True when an entry named after the class was on the stack, which then shows that
            // earlier fragment; a new transaction is made only when nothing was popped and no
            // added fragment carries that tag.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentExists = manager.findFragmentByTag(backStateName) != null && manager.findFragmentByTag(backStateName).isAdded();
            if (!fragmentPopped && !fragmentExists) {
                FragmentTransaction transaction = manager.beginTransaction();
                // Enter, exit, pop-enter and pop-exit, in the same order as the contract list's
                // transition.
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                transaction.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }
        } else {
            // Offline, nothing navigates; only the network-settings prompt appears.
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    private void doLogin() {
        // Its onStart callback makes the bar visible; progressiveStop in either SOAP callback
        // hides it again.
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String namespace = "http://www.soapvendor.example/";
        String methodName = "GetBillingInfo";
        SoapObject request = new SoapObject(namespace, methodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // 19800 comes back as requestCode and selects the parsing branch in handler.
        new SoapData(namespace + methodName, methodName, namespace, url, request, this, 19800).start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19800:
                    // Clearing first keeps a reload from appending a second copy of the rows; if
                    // parsing fails partway, the rows read before the failure stay.
                    mList.clear();
                    mList1.clear();
                    mList2.clear();
                    try {
                        // If either element is missing, the lookup or the cast throws and the
                        // catch below shows the toast; the adapter is still rebuilt with whatever
                        // the lists hold.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        // One row per member, holding the three sections side by side.
                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            // Each child of DocumentElement adds one entry to each list; for
                            // example two rows give two entries in all three lists, with index 1
                            // of each describing the second row.
                            SoapObject row = (SoapObject) documentElement.getProperty(i);
                            mList.add(new BillingModel(value(row, "FirstNameCC"), value(row, "LastNameCC"),
                                    value(row, "AddressCC"), value(row, "Address2CC"), value(row, "CityCC"),
                                    value(row, "StateCC"), value(row, "ZipCodeCC"), value(row, "CountryCC"),
                                    value(row, "CardType"), value(row, "CardNumber"), value(row, "CardExpDate"),
                                    value(row, "CcLastUpdate")));
                            mList1.add(new BillingModel1(value(row, "FirstNameCC2"), value(row, "LastNameCC2"),
                                    value(row, "AddressCC2"), value(row, "Address2CC2"), value(row, "CityCC2"),
                                    value(row, "StateCC2"), value(row, "ZipCodeCC2"), value(row, "CountryCC2"),
                                    value(row, "CardType2"), value(row, "CardNumber2"), value(row, "CardExpDate2"),
                                    value(row, "CcLastUpdate2")));
                            mList2.add(new BillingModel2(value(row, "BankName"), value(row, "BankABACode"),
                                    value(row, "BankAcctType"), value(row, "BankAcctName"), value(row, "BankAcctFirstName"),
                                    value(row, "BankAcctLastName"), value(row, "BankAcctNum"), value(row, "BankLastUpdate")));
                        }
                    } catch (Exception e) {
                        Log.e("exception", e.toString());
                        Utils.show_Toast(mContext, "No billing information found");
                    }
                    // A new adapter each time, so every section's views start from the layout again.
                    mAdapter = new BillingAdapter(mContext, mList, mList1, mList2);
                    // Runs on failure too, so the display is replaced by the rows parsed so far,
                    // or by empty lists.
                    rv1.setAdapter(mAdapter);
                    break;
            }
        }
    };

    /** A column of the row; an empty one (ksoap2's "anyType{}") reads as "". */
    private static String value(SoapObject row, String name) {
        // getPropertySafelyAsString returns "NODATA" when the column is absent, so a missing
        // column shows that text, while an empty one is blanked by the replace: "anyType{}"
        // becomes "" and "Savings" stays "Savings".
        return row.getPropertySafelyAsString(name, "NODATA").replace("anyType{}", "");
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        // soapResponse must be set before sendEmptyMessage so that handleMessage reads this
        // response and not an older one.
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        mPocketBar.progressiveStop();
        // "No data found" gets a toast; any other error text opens a dialog.
        if (error.equals("No data found")) {
            Utils.show_Toast(mContext, "" + error);
        } else {
            Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
        }
    }
}
