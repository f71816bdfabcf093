/*
 * Shows a member's open balances in three lists (memberships, services and point-of-sale items),
 * loaded from a SOAP call each time the fragment resumes. onResume calls paymentAllNew, which
 * starts a SoapData request with this fragment as listener. onSoapResponse stores the result in
 * soapResponse and posts the request id to handler, which parses the rows into the three model
 * lists, writes the totals and shows or hides each section. Failures reach onSoapError, which
 * shows a toast or an alert on the UI thread. The Pay All button asks for confirmation, then
 * replaces the container with PayAllPurchaseDetailsFragment and passes on this fragment's
 * arguments.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.PayAllMembershipAdapter;
import com.seltaro.fitness.activities.adapter.PayAllPOSAdapter;
import com.seltaro.fitness.activities.adapter.PayAllServiceAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PayAllMembershipModel;
import com.seltaro.fitness.model.PayAllPOSModel;
import com.seltaro.fitness.model.PayAllServiceModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements SoapListener so that SoapData can report back through onSoapResponse or onSoapError.
 */
public class PayAllBalanceFragment extends Fragment implements SoapListener {

    /**
     * Used only by the membership list; a LayoutManager can be attached to one RecyclerView at a
     * time, so the other two lists each get their own.
     */
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerMembership, recyclerServices, recyclerPOS;
    PayAllMembershipAdapter payAllMembershipAdapter;
    PayAllServiceAdapter payAllServiceAdapter;
    PayAllPOSAdapter payAllPOSAdapter;
    FrameLayout loaderContainer;
    Button btnPayAll;
    TextView txtMemberhipTotal, txtServiceTotal, txtPOSTotal;
    /**
     * Cleared and refilled by handler on every response; each list is handed to its adapter when
     * that adapter is first created.
     */
    List<PayAllMembershipModel> payAllMembershipModels = new ArrayList<>();
    List<PayAllServiceModel> payAllServiceModels = new ArrayList<>();
    List<PayAllPOSModel> payAllPOSModels = new ArrayList<>();
    Context mContext;
    View mView;
    SmoothProgressBar mPocketBar;
    /**
     * Arguments read in initViews and forwarded unchanged to the next fragment in switchFragment.
     */
    Bundle bundle;
    /**
     * Latest response, written by onSoapResponse just before the message is sent and read by
     * handler.
     */
    SoapObject soapResponse;
    TextView heading;
    ImageView backArrow;

    /**
     * Start at "0.00" and keep their previous value when a later response has no matching total
     * table.
     */
    String membershipTotal = "0.00", serviceTotal = "0.00", posTotal = "0.00";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public PayAllBalanceFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity; switchFragment casts it to AppCompatActivity, so the host must be
        // one.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_pay_all_balance, container, false);
        initViews();
        return mView;
    }

    /**
     * Must run after mView is inflated, since every lookup goes through it.
     */
    private void initViews() {


        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);

        // The bar's visibility follows its drawable, so progressiveStop in the SOAP callbacks
        // hides it once the stop animation ends.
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

        bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty heading; with no arguments at all the heading keeps its
            // layout text.
            String descriptionLabel = bundle.getString("vh.tvheading", "");
            heading.setText(descriptionLabel);
        }

        backArrow = (ImageView) mView.findViewById(R.id.backArrow);

        backArrow.setOnClickListener((v) -> getActivity().onBackPressed());

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerMembership = (RecyclerView) mView.findViewById(R.id.recyclerMembership);
        // The list's size does not depend on adapter contents, which lets RecyclerView skip some
        // layout passes.
        recyclerMembership.setHasFixedSize(true);
        recyclerMembership.setLayoutManager(mLayoutManager);

        recyclerServices = (RecyclerView) mView.findViewById(R.id.recyclerServices);
        recyclerServices.setHasFixedSize(true);
        recyclerServices.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerPOS = (RecyclerView) mView.findViewById(R.id.recyclerPOS);
        recyclerPOS.setHasFixedSize(true);
        recyclerPOS.setLayoutManager(new LinearLayoutManager(mContext));

        txtMemberhipTotal = (TextView) mView.findViewById(R.id.txtMemberhipTotal);
        txtServiceTotal = (TextView) mView.findViewById(R.id.txtServiceTotal);
        txtPOSTotal = (TextView) mView.findViewById(R.id.txtPOSTotal);

        loaderContainer = (FrameLayout) mView.findViewById(R.id.loader_container);
        btnPayAll = (Button) mView.findViewById(R.id.btnPayAll);




        // The dialog cannot be dismissed by tapping outside or pressing back; only OK, which
        // navigates, or Cancel closes it.
        btnPayAll.setOnClickListener((v) -> {
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle("Payment")
                    .setMessage("Proceeding to pay all bills.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialogInterface, which) -> {
                        switchFragment(new PayAllPurchaseDetailsFragment());
                    })
                    .setNegativeButton("Cancel", (dialogInterface, which) -> dialogInterface.dismiss())
                    .show();

            // Center title
            TextView alertTitle = (TextView) dialog.findViewById(mContext.getResources().getIdentifier("alertTitle", "id", "android"));
            // The title view is found by looking up the platform's internal id, which may match no
            // view, so the null check leaves the default alignment in that case.
            if (alertTitle != null) alertTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // Center message
            TextView alertMessage = (TextView) dialog.findViewById(android.R.id.message);
            if (alertMessage != null) alertMessage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        });

    }

    /**
     * Navigates only when a network is available. The tag is the class name, so
     * popBackStackImmediate(tag, 0) returns to an existing instance if one is on the back stack;
     * for example, a stack of [list, details, other] pops back to details and no new transaction
     * is made.
     */
    private void switchFragment(Fragment targetFragment) {

        if (NetworkUtil.isNetworkAvailable(mContext)) {

            String tag = targetFragment.getClass().getName();

            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

            boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);

            Fragment currentFragment = fragmentManager.findFragmentByTag(tag);
            // Also blocks a second copy when a fragment with this tag is already added but not on
            // the back stack.
            boolean isAlreadyVisible = currentFragment != null && currentFragment.isAdded();

            if (!fragmentPopped && !isAlreadyVisible) {
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // Enter, exit, pop-enter and pop-exit animations, in that order.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);

                targetFragment.setArguments(bundle);
                ft.replace(R.id.frame_container, targetFragment, tag);
                // Registers the entry under the same tag so a later call can find it with
                // popBackStackImmediate.
                ft.addToBackStack(tag);
                ft.commit();
            }
        } else {
            // When offline, only the settings alert is shown and no navigation happens.
            UtilsNew.showNetworkSettingAlert(mContext);
        }

    }

    /**
     * Shows the loader and sends the token and UserId from preferences, with empty strings when
     * they are missing. The endpoint is the stored "url" preference followed by
     * Constants.BASE_URL. Id 19758 is returned in onSoapResponse and is the only id handler
     * processes.
     */
    private void paymentAllNew() {
        loaderContainer.setVisibility(View.VISIBLE);
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetBalancePaymentAllNew");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData soapData = new SoapData("http://www.soapservice.example/GetBalancePaymentAllNew", "GetBalancePaymentAllNew", "http://www.soapservice.example/", URL, request, this, 19758);
        // The outcome arrives through onSoapResponse or onSoapError on this fragment.
        soapData.start();
    }




    @Override
    public void onSoapResponse(SoapObject obj, int id) {
        // Stops the progress bar only; the loader overlay is hidden by handler.
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + obj);
        soapResponse = obj;
        // The request id becomes message.what, so handler can ignore responses to other requests.
        handler.sendEmptyMessage(id);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        // Posted to the activity's UI thread; dropped if the fragment is no longer attached.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loaderContainer.setVisibility(View.GONE);
                // Only the exact text "No data found" gets a short toast; any other error opens an
                // alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    AlertDialog alertDialog = Utils.getAlertDialog(mContext, "" + error, new Handler());
                    alertDialog.show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from the details screen reloads the
        // balances.
        paymentAllNew();
    }

    // Runs the given task on the hosting activity's UI thread, if attached
    private void runOnUiThread(Runnable runnable) {
        // Without a host activity the runnable is never run.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages with any other id leave the views unchanged.
            if (message.what != 19758) return;

            try {
                // Hidden before parsing, so the loader also disappears when parsing returns early
                // or throws.
                loaderContainer.setVisibility(View.GONE);

                // --- Navigate SOAP response ---
                SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                // Without the dataset the method returns before clearing, so the previous rows and
                // totals stay on screen.
                if (!diffgram.hasProperty("dsBalancePayment")) {
                    Log.e("SOAP", "dsBalancePayment not found");
                    return;
                }

                SoapObject dsBalancePayment = (SoapObject) diffgram.getProperty("dsBalancePayment");

                // Cleared before refilling so repeated resumes do not duplicate rows.
                payAllMembershipModels.clear();
                payAllServiceModels.clear();
                payAllPOSModels.clear();

                // Get sums
                if (dsBalancePayment.hasProperty("tblMembershipOpenBalanceTotal")) {
                    // Each total table is optional; a table without a Total field yields "0.00".
                    SoapObject membershipTotalObj = (SoapObject) dsBalancePayment.getProperty("tblMembershipOpenBalanceTotal");
                    membershipTotal = membershipTotalObj.getPropertySafelyAsString("Total", "0.00");
                }
                if (dsBalancePayment.hasProperty("tblServicesOpenBalanceTotal")) {
                    SoapObject serviceTotalObj = (SoapObject) dsBalancePayment.getProperty("tblServicesOpenBalanceTotal");
                    serviceTotal = serviceTotalObj.getPropertySafelyAsString("Total", "0.00");
                }
                if (dsBalancePayment.hasProperty("tblPOSOpenBalanceTotal")) {
                    SoapObject posTotalObj = (SoapObject) dsBalancePayment.getProperty("tblPOSOpenBalanceTotal");
                    posTotal = posTotalObj.getPropertySafelyAsString("Total", "0.00");
                }

                // --- Loop all child properties and detect which group each row belongs to ---
                boolean membershipAdded = false;
                boolean serviceAdded = false;
                boolean posAdded = false;

                // Each child is tested against all three patterns independently, so a row holding
                // the keys of two groups is added to both lists.
                for (int i = 0; i < dsBalancePayment.getPropertyCount(); i++) {
                    Object prop = dsBalancePayment.getProperty(i);
                    // Skips primitive children, which cannot be rows.
                    if (!(prop instanceof SoapObject)) continue;

                    SoapObject row = (SoapObject) prop;

                    // Membership rows
                    if (row.hasProperty("Membership") && row.hasProperty("OpenBalance") && row.hasProperty("TotalDue")) {
                        // A row counts as a membership when it has Membership, OpenBalance and
                        // TotalDue.
                        payAllMembershipModels.add(new PayAllMembershipModel(
                                row.getPropertySafelyAsString("IsError"),
                                row.getPropertySafelyAsString("Error"),
                                row.getPropertySafelyAsString("PurchaseDate"),
                                row.getPropertySafelyAsString("DueDate"),
                                row.getPropertySafelyAsString("Membership"),
                                row.getPropertySafelyAsString("OpenBalance"),
                                row.getPropertySafelyAsString("Tax"),
                                row.getPropertySafelyAsString("TotalDue")
                        ));
                        membershipAdded = true;
                    }

                    // Service rows
                    if (row.hasProperty("Service") && row.hasProperty("SessionLeft") && row.hasProperty("TotalDue")) {
                        // Service rows need Service, SessionLeft and TotalDue, and read the
                        // purchase date from a different key than membership rows.
                        payAllServiceModels.add(new PayAllServiceModel(
                                row.getPropertySafelyAsString("Purchase_x0020_Date"),
                                row.getPropertySafelyAsString("DueDate"),
                                row.getPropertySafelyAsString("Service"),
                                row.getPropertySafelyAsString("Status"),
                                row.getPropertySafelyAsString("SessionLeft"),
                                row.getPropertySafelyAsString("OpenBalance"),
                                row.getPropertySafelyAsString("Tax"),
                                row.getPropertySafelyAsString("TotalDue")
                        ));
                        serviceAdded = true;
                    }

                    // POS rows
                    if (row.hasProperty("ItemId") && row.hasProperty("TotalAmount") && row.hasProperty("PayGroup")) {

                        // A row that also carries Total is left out even when it matches the POS
                        // keys.
                        if (!row.hasProperty("Total")) { // skip rows that define Total
                            payAllPOSModels.add(new PayAllPOSModel(
                                    row.getPropertySafelyAsString("PurchaseDate"),
                                    row.getPropertySafelyAsString("DueDate"),
                                    row.getPropertySafelyAsString("ItemId"),
                                    row.getPropertySafelyAsString("Category"),
                                    row.getPropertySafelyAsString("Description"),
                                    row.getPropertySafelyAsString("Quantity"),
                                    row.getPropertySafelyAsString("PreTaxTotalAmount")
                            ));
                            posAdded = true;
                            Log.e("POS_ADDED", "ItemId=" + row.getPropertySafelyAsString("ItemId") + " PayGroup=" + row.getPropertySafelyAsString("PayGroup"));
                        }
                    }

                }

                // --- Update totals and refresh adapters ---
                txtMemberhipTotal.setText("Total: $" + membershipTotal);
                // The value is shown as sent; for example a serviceTotal of "42.10" is displayed
                // as "Total: $42.10".
                txtServiceTotal.setText("Total: $" + serviceTotal);
                txtPOSTotal.setText("Total: $" + posTotal);

                // Each adapter is created on the first successful response and reused afterwards;
                // notifyDataSetChanged then redraws it from the refilled list.
                if (payAllMembershipAdapter == null)
                    payAllMembershipAdapter = new PayAllMembershipAdapter(mContext, payAllMembershipModels);
                recyclerMembership.setAdapter(payAllMembershipAdapter);
                payAllMembershipAdapter.notifyDataSetChanged();

                if (payAllServiceAdapter == null)
                    payAllServiceAdapter = new PayAllServiceAdapter(mContext, payAllServiceModels);
                recyclerServices.setAdapter(payAllServiceAdapter);
                payAllServiceAdapter.notifyDataSetChanged();

                if (payAllPOSAdapter == null)
                    payAllPOSAdapter = new PayAllPOSAdapter(mContext, payAllPOSModels);
                recyclerPOS.setAdapter(payAllPOSAdapter);
                payAllPOSAdapter.notifyDataSetChanged();

                // --- Hide empty sections and totals ---
                recyclerMembership.setVisibility(membershipAdded ? View.VISIBLE : View.GONE);
                // Visibility depends on whether this response produced rows, not on the total; a
                // membership total of "50.00" with no membership rows still hides the section.
                txtMemberhipTotal.setVisibility(membershipAdded ? View.VISIBLE : View.GONE);

                recyclerServices.setVisibility(serviceAdded ? View.VISIBLE : View.GONE);
                txtServiceTotal.setVisibility(serviceAdded ? View.VISIBLE : View.GONE);

                recyclerPOS.setVisibility(posAdded ? View.VISIBLE : View.GONE);
                txtPOSTotal.setVisibility(posAdded ? View.VISIBLE : View.GONE);

                Log.e("COUNTS", "M=" + payAllMembershipModels.size() + " S=" + payAllServiceModels.size() + " P=" + payAllPOSModels.size());

            } catch (Exception e) {
                // Any exception during parsing is printed and the remaining view updates are
                // skipped for this response.
                e.printStackTrace();
            }
        }
    };



    /**
     * Returns the SoapObject children of group in their original order, skipping primitive values;
     * a group with no such children gives an empty list.
     */
    private List<SoapObject> getSoapRows(SoapObject group) {
        List<SoapObject> list = new ArrayList<>();
        int count = group.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object prop = group.getProperty(i);
            if (prop instanceof SoapObject) {
                list.add((SoapObject) prop);
            }
        }
        return list;
    }


}
