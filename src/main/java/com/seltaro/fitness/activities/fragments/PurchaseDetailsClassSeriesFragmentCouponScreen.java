/*
 * Shows a service-category spinner and the packages that can be bought in the chosen category.
 * When the view is created it asks a SOAP service for the category list, and the handler fills the
 * spinner with each row's Description. Each spinner selection then sends a second request with
 * that text as the category. Both replies reach onSoapResponse, which stops the progress bar,
 * stores the reply in soapResponse and posts the request code to handler, whose matching branch
 * parses the diffgram rows. Package rows become PurchaseModel items shown in the recycler view,
 * and failures show a toast or an alert dialog.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.PurchaseServiceAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PurchaseModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Passes itself as the SoapListener for both requests; the OnItemSelectedListener methods it
 * implements are not the listener attached to the spinner.
 */
public class PurchaseDetailsClassSeriesFragmentCouponScreen extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener {

    private View mView;
    private Context mContext;
    private PurchaseServiceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView rv1;
    TextView tv_heading;
    /**
     * Holds the latest reply from onSoapResponse. handler reads it from here rather than from the
     * Message, so it must be set before the message is sent.
     */
    SoapObject soapResponse;
    /**
     * Rows of the current package list. It is cleared and refilled on each package reply and
     * handed to each new adapter.
     */
    private List<PurchaseModel> mList = new ArrayList<>();
    /**
     * Scratch values for the row being parsed; after a reply they hold the last row's price
     * display and description.
     */
    private String member, display_name;
    private Spinner country_Name;
    private SmoothProgressBar mPocketBar;
    /**
     * Category descriptions that back the spinner, rebuilt from scratch on each category reply.
     */
    ArrayList<String> CountryName = new ArrayList<>();

    /**
     * Text of the selected spinner entry, sent as the category parameter by doLogin.
     */
    String country;
    public PurchaseDetailsClassSeriesFragmentCouponScreen() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //get layout
        mView = inflater.inflate(R.layout.fragment_apply_coupon_register_purchase_service, container, false);

        // initViews needs mView already inflated, since every view lookup goes through it.
        initViews();


        return mView;
    }

    private void initViews() {

        tv_heading = mView.findViewById(R.id.tv_heading);
        tv_heading.setText("Purchase Services");

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // These callbacks tie the bar's visibility to its animation, so progressiveStart shows it
        // and progressiveStop hides it.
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
        mLayoutManager = new LinearLayoutManager((Context) mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
       rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // The category request goes out before the spinner listener is attached; its reply arrives
        // later through handler, which only then fills the spinner.
        doLogin22();

        country_Name = mView.findViewById(R.id.country_Name);
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the text at the spinner's current selection and requests packages for it.
                // There is no check against the previous value, so each reported selection sends a
                // new request.
                country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
                doLogin();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the bar for the category request issued above; onSoapResponse or onSoapError
        // stops it.
        mPocketBar.progressiveStart();

    }

    private void doLogin() {
        // The endpoint is the stored server prefix followed by the fixed service path.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject countr = new SoapObject("http://www.shapenetsoftware.com/", "GetPurchaseMemberlistByCat");
        countr.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        countr.addProperty("category", country);
        // Request code 19508 routes this reply to handler's package-list branch.
        SoapData softWareVersion = new SoapData("http://www.shapenetsoftware.com/GetPurchaseMemberlistByCat", "GetPurchaseMemberlistByCat", "http://www.shapenetsoftware.com/", url, countr, this, 19508);
        softWareVersion.start();

    }

    private void doLogin22() {
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject obj1 = new SoapObject("http://www.shapenetsoftware.com/", "GetServiceCategoriesList");
        obj1.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        obj1.addProperty("accessCode", UtilsNew.getPreferenceString(mContext, "AccessCode", ""));
        obj1.addProperty("cid", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // Request code 19703 routes this reply to handler's category branch; the token, access
        // code and user id all come from stored preferences.
        SoapData softWareVersion = new SoapData("http://www.shapenetsoftware.com/GetServiceCategoriesList", "GetServiceCategoriesList", "http://www.shapenetsoftware.com/", url, obj1, this, 19703);
        softWareVersion.start();

    }



    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        // Stopped before parsing, so the bar stops even when parsing later fails.
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        this.soapResponse = soapResponse;
        // Only the request code travels in the message; the branch reads the reply back from the
        // soapResponse field.
        handler.sendEmptyMessage(requestCode);
    }


    /**
     * Built without a looper argument, so it runs on the looper of the thread that creates the
     * fragment; all parsing and view updates happen there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 19508) {

                try {
                    // Expects the layout diffgram, then DocumentElement, then one SoapObject per
                    // row; any other shape throws and ends in the catch below.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                    Log.e("message", "" + DocumentElement.toString());
                    // Cleared before the loop so the list holds only this reply's rows; a reply
                    // with 3 rows leaves exactly 3 items.
                    mList.clear();


                    for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {

                        SoapObject Table = (SoapObject) DocumentElement.getProperty(i);
                        member = Table.getPropertyAsString("PackagePriceDisplay");
                        display_name =    Table.getPropertyAsString("Description");
                           String Id = Table.getPropertyAsString("Id");
                           String SessionCountDisplay = Table.getPropertyAsString("SessionCountDisplay");
                           String PackageLengthDisplay = Table.getPropertyAsString("PackageLengthDisplay");
                           // ksoap2 renders an empty element as the text anyType{}, so an empty
                           // package length becomes an empty string; the other fields keep that
                           // text as it is.
                           if (PackageLengthDisplay.equalsIgnoreCase("anyType{}")) {
                               PackageLengthDisplay = "";
                           }
                           String IdDisplay = Table.getPropertyAsString("IdDisplay");
                           String IsReadOnly = Table.getPropertyAsString("IsReadOnly");
                           mList.add(new PurchaseModel(member,Id,display_name,SessionCountDisplay,PackageLengthDisplay,IdDisplay,IsReadOnly));

                    }


                    // A fresh adapter is built on each reply, so notifyDataSetChanged here acts on
                    // an adapter not yet attached; setAdapter is what shows the new rows.
                    mAdapter = new PurchaseServiceAdapter(mContext, getActivity(), mList);
                    mAdapter.notifyDataSetChanged();
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);


                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the list is emptied, an adapter from an earlier reply (if
                    // any) is told so, and the user sees No data found.
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    Utils.show_Toast(mContext, "No data found");
                }
            }
       else
        if (msg.what == 19703) {

            try {
                SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                Log.e("message", "" + diffgram.toString());
                SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                Log.e("message", "" + DocumentElement.toString());
                // Cleared per reply, so a second category reply replaces the entries instead of
                // appending to them.
                CountryName.clear();

                for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {

                    SoapObject Table1 = (SoapObject) DocumentElement.getProperty(i);
                    Table1.getPropertyAsString("ItemCount");
                    Table1.getPropertyAsString("accessCode");
                    Table1.getPropertyAsString("Id");
                    Table1.getPropertyAsString("cid");
                    String abc = Table1.getPropertyAsString("Description");
                    CountryName.add(abc);
                    System.out.println("just des:::: " + abc.toString());
                    // The spinner gets a new adapter on every row; with 4 rows it is set 4 times,
                    // and only the last adapter holds all entries.
                    country_Name.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }};


    @Override
    public void onSoapError(String response) {
        Log.e("SoapError", "SoapError" + response);
        // Shows the message on handler's thread: the exact text No data found as a toast, anything
        // else as an alert dialog. The bar is stopped afterwards on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + response);
                } else {
                    Utils.getAlertDialog(mContext, "" + response, new Handler()).show();
                }

            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Posts to handler so the runnable runs on the same looper as the parsing code.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * The spinner uses the anonymous listener from initViews, so this method and onNothingSelected
     * are never registered on it in this class.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
