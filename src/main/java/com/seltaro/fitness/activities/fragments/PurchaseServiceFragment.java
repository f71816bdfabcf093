/*
 * Shows the packages a member can buy in a chosen service category. When the view is created it
 * sends a category-list SOAP request, and its reply fills a spinner. Choosing an entry in that
 * spinner sends a second request for that category's packages, and that reply fills the
 * RecyclerView with PurchaseModel rows. Both replies come back through onSoapResponse, which
 * stores the response in the shared soapResponse field and posts the request's flag to the
 * handler; the flag decides which branch parses the response and updates the views. Errors are
 * shown as a toast or an alert dialog through the host activity's UI thread.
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
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.PurchaseServiceAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PurchaseModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class PurchaseServiceFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener{

    private View mView;
    private Context mContext;
    private RecyclerView rv1;
    private LinearLayoutManager mLayoutManager;
    private SmoothProgressBar mPocketBar;
    FrameLayout frame_main;
    ProgressBar progress_loader;
    ImageView backArrow;
    TextView tv_heading;
    /**
     * Reused for every package reply: it is cleared before it is refilled, and each reply wraps it
     * in a new adapter.
     */
    private List<PurchaseModel> mList = new ArrayList<>();
    private PurchaseServiceAdapter mAdapter;
    Bundle bundle;
    /**
     * Set by onSoapResponse and read by the handler when it processes the message, so the handler
     * parses whatever response the field holds at that moment, not a copy taken when the message
     * was sent.
     */
    SoapObject soapResponse;
    /**
     * member and display_name are overwritten for each parsed row, so after a reply they hold the
     * last row's price display and description.
     */
    private String member;
    private String display_name;
    private Spinner country_Name;
    /**
     * The description picked in the spinner; doLogin sends it as the "category" parameter.
     */
    String country;
    /**
     * Category descriptions from the category-list reply, in reply order; this list backs the
     * spinner's adapter.
     */
    ArrayList<String> CountryName = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity; switchFragment casts it to AppCompatActivity to reach its fragment
        // manager.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_purchase_layout, container, false);
        initViews();
        return mView;
    }

    /**
     * Dispatches on msg.what, which is the flag the SoapData request was built with: 19508 comes
     * from doLogin and 19703 from doLogin22. Any other value is ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 19508) {
                try {
                    // The loader is hidden before parsing, so it also goes away when parsing
                    // throws.
                    progress_loader.setVisibility(View.INVISIBLE);


                    // The expected shape is diffgram, then DocumentElement, then one child object
                    // per package. A missing property or a failed cast throws into the catch
                    // below, which only prints it, so the RecyclerView is not given a new adapter
                    // for that reply.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());

                    SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                    Log.e("message", "" + DocumentElement.toString());

                    mList.clear();
                    for (int j = 0; j < DocumentElement.getPropertyCount(); j++) {
                        SoapObject servicecategorylist = (SoapObject) DocumentElement.getProperty(j);
                        String PackagePriceDisplay = servicecategorylist.getPropertyAsString("PackagePriceDisplay");
                        member =PackagePriceDisplay;
                        String BranchName = servicecategorylist.getPropertyAsString("Description");
                        display_name =BranchName;
                        String display_id = servicecategorylist.getPropertyAsString("Id");
                        String SessionCountDisplay = servicecategorylist.getPropertyAsString("SessionCountDisplay");
                        String PackageLengthDisplay = servicecategorylist.getPropertyAsString("PackageLengthDisplay");
                        // ksoap2 turns an empty XML element into the text "anyType{}", so an empty
                        // package length is shown as a blank string.
                        if (PackageLengthDisplay.equalsIgnoreCase("anyType{}")) {
                            PackageLengthDisplay = "" ;
                        }
                        String IdDisplay = servicecategorylist.getPropertyAsString("IdDisplay");
                        String IsReadOnly = servicecategorylist.getPropertyAsString("IsReadOnly");

                        // The argument order is price display, Id, Description, session count,
                        // package length, IdDisplay, IsReadOnly.
                        mList.add(new PurchaseModel( member, display_id,display_name,SessionCountDisplay,PackageLengthDisplay,IdDisplay,IsReadOnly));
                    }


                    // A new adapter over mList is built and attached for each reply, and the list
                    // is then made visible.
                    mAdapter = new PurchaseServiceAdapter(mContext,getActivity(),mList);
                    mAdapter.notifyDataSetChanged();
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            else if (msg.what == 19703) {

                try {

                    SoapObject servicecategoryRespons = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + servicecategoryRespons.toString());

                    SoapObject DocumentElement = (SoapObject) servicecategoryRespons.getProperty("DocumentElement");
                    Log.e("message", "" + DocumentElement.toString());

                    CountryName.clear();

                    for (int j = 0; j < DocumentElement.getPropertyCount(); j++) {
                        SoapObject servicecategorylist = (SoapObject) DocumentElement.getProperty(j);
                        String ItemCount = servicecategorylist.getPropertyAsString("ItemCount");
                        String accessCode = servicecategorylist.getPropertyAsString("accessCode");
                        String id = servicecategorylist.getPropertyAsString("Id");
                        String cid = servicecategorylist.getPropertyAsString("cid");
                        String des = servicecategorylist.getPropertyAsString("Description");
                        // CountryName is cleared before this loop, so each category reply replaces
                        // the names already present.
                        CountryName.add(des);
                        System.out.println("just des:::: " + des.toString());
                        // Once the spinner has an adapter, it gets a first selected entry, and the
                        // listener set in initViews reacts by calling doLogin for that category.
                        country_Name.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,CountryName ));


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    };

    /**
     * Binds the views and takes the heading from the "vh.tvheading" argument, or uses blank text
     * when there are no arguments. It then starts the category request, registers the spinner
     * listener and starts the progress bar.
     */
    private void initViews() {
        tv_heading  = mView.findViewById(R.id.tv_heading);
        Bundle arguments = getArguments();
        if(arguments != null){
            String tvheading =  arguments.getString("vh.tvheading","");
            tv_heading.setText(tvheading);
        }else{
            tv_heading.setText("");
        }

       progress_loader = mView.findViewById(R.id.progress_loader);
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // These callbacks tie the bar's visibility to its drawable, so progressiveStart here and
        // progressiveStop in the SOAP callbacks show and hide it.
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

      frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);
        backArrow = (ImageView) mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> {
            switchFragment(new HomeFragmentNew());
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

        // Sends the category request; its reply, handled under flag 19703, fills the spinner bound
        // just below.
        doLogin22();


        country_Name = (Spinner) mView.findViewById(R.id.country_Name);

        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // Reads the text of the selected entry, which is the same entry as position i.
                country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();

                doLogin();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mPocketBar.progressiveStart();

    }

    /**
     * Works only when the network is available. It first tries to pop back to a back-stack entry
     * named after the fragment's class; popping with flags 0 keeps that entry on top. If nothing
     * was popped and no added fragment carries that tag, it replaces frame_container with the
     * fragment and pushes it under the same name. For example, going back to a HomeFragmentNew
     * that is already on the stack pops to it instead of adding a second one.
     */
    private void switchFragment(Fragment fragment) {

        if (NetworkUtil.isNetworkAvailable(mContext)) {

            String backStackName = fragment.getClass().getName();
            FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean fragmentPopped = fm.popBackStackImmediate(backStackName, 0);
            boolean fragmentExists = fm.findFragmentByTag(backStackName) != null ? fm.findFragmentByTag(backStackName).isAdded() : false;
            if (!fragmentPopped && !fragmentExists) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStackName).addToBackStack(backStackName).commit();

            }
        } else {
            // Without a network connection, a settings alert is shown and no navigation happens.
            UtilsNew.showNetworkSettingAlert(mContext);
        }

    }

    /**
     * Requests the packages for the selected category, sending the token, the category and the
     * user id from preferences. The endpoint is the stored "url" preference followed by
     * Constants.BASE_URL. The loader shown here is hidden again by the handler or by onSoapError.
     */
    private void doLogin() {


        progress_loader.setVisibility(View.VISIBLE);

        String ACTION_URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String NAMESPACE = "http://www.servicevendor.example/";

        String SOAP_ACTION = NAMESPACE + "GetPurchaseMemberlistByCat";
        String METHOD_NAME = "GetPurchaseMemberlistByCat";

        // Create request
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        // If has parameter, add it here
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("category", country);
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));


        // Flag 19508 is passed back through onSoapResponse and selects the package-parsing branch.
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, ACTION_URL, request, PurchaseServiceFragment.this, 19508);

        soapData.start();
        System.out.println("ABC: " + request);

    }

    /**
     * Requests the category list, sending the token, the access code and the user id as "cid". It
     * shows no loader; only the pocket bar started in initViews signals progress.
     */
    private void doLogin22() {
        String ACTION_URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String NAMESPACE = "http://www.servicevendor.example/";
        String SOAP_ACTION = NAMESPACE + "GetServiceCategoriesList";
        String METHOD_NAME = "GetServiceCategoriesList";

        // Create request
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        // If has parameter, add it here
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("accessCode", UtilsNew.getPreferenceString(mContext, "AccessCode", ""));
        request.addProperty("cid", UtilsNew.getPreferenceString(mContext, "UserId", ""));


        // Flag 19703 selects the branch that fills the spinner.
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, ACTION_URL, request, PurchaseServiceFragment.this, 19703);

        soapData.start();

    }
    /**
     * Stops the bar and saves the response, then leaves parsing to the handler by posting the flag
     * as an empty message.
     */
    @Override
    public void onSoapResponse(SoapObject response, int METHOD_FLAG) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        this.soapResponse = response;
        handler.sendEmptyMessage(METHOD_FLAG);
    }

    /**
     * Only the exact text "No data found" gets a short toast; any other error gets an alert
     * dialog. The dialog work runs through runOnUiThread, so it is skipped when the fragment is
     * detached, while progressiveStop below runs in either case.
     */
    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(() -> {
            progress_loader.setVisibility(View.INVISIBLE);
            if (error.equals("No data found")) {
                Utils.show_Toast(mContext,""+error);

            }else {
                Utils.getAlertDialog(mContext, "" + error, new Handler()).show();

            }

        });


        mPocketBar.progressiveStop();
    }

    // Fragments have no runOnUiThread of their own; delegate to the host activity
    private void runOnUiThread(Runnable runnable) {
        // With no host activity the runnable is dropped and nothing is shown.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * These interface methods do nothing; the spinner's selections go to the anonymous listener
     * registered in initViews.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
