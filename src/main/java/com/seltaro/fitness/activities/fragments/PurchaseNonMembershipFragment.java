/*
 * Lists membership categories for non-members in a spinner and offers a back arrow to the login
 * screen. Choosing a spinner entry that differs from the remembered country calls dropdown, which
 * starts the progress bar and sends a SOAP request with no parameters. onSoapResponse stops the
 * bar and posts the reply inside a Message to handler. handler rebuilds CountryName from each
 * row's DisplayText, rebinds the spinner and records the selected text in country. Recording that
 * text means the selection callback that follows sees an unchanged value and sends no further
 * request.
 */
package com.seltaro.fitness.activities.fragments;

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
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements SoapListener so dropdown can pass itself to SoapData; its own item-selection methods
 * are not the listener set on the spinner.
 */
public class PurchaseNonMembershipFragment extends Fragment  implements SoapListener, AdapterView.OnItemSelectedListener {


    Context mContext;
    private Spinner country_Name;
    /**
     * Per instance. Each onCreateView overwrites them with the newest view
     * and bar.
     */
    public View mView;
    public SmoothProgressBar mPocketBar;
    /**
     * Written on each reply but not read by handler, which takes the reply from Message.obj.
     */
    SoapObject soapResponse;
    public PurchaseNonMembershipFragment() {}
    /**
     * Spinner entries, holding the DisplayText of each category row.
     */
    ArrayList<String> CountryName = new ArrayList<>();
    ImageView backArrow;
    Bundle bundle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //get layout
        mView = inflater.inflate(R.layout.fragment_purchase_non_membership, container, false);
        initViews();
        return mView;
    }


    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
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
        // Starts LoginActivity and finishes the host activity, so that activity does not stay on
        // the back stack.
        backArrow.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        });

        country_Name = mView.findViewById(R.id.country_Name);
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares with country so that reporting the same text again sends no request. If
                // country is A and the spinner reports A, for example after handler rebinds it,
                // the method returns at once.
                String selected = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
                if (selected.equals(country)) return;
                country = selected;
                dropdown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    private  void dropdown() {
        // The bar starts here and is stopped by onSoapResponse or onSoapError.
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url","")+Constants.BASE_URL;
        // The request carries no properties at all.
        SoapObject countr = new SoapObject("http://www.shapenetsoftware.com/","GetMembershipCategoryNonMember");
        // Request code 19752 selects handler's only branch; messages with any other code are
        // ignored.
        SoapData login = new SoapData("http://www.shapenetsoftware.com/GetMembershipCategoryNonMember","GetMembershipCategoryNonMember", "http://www.shapenetsoftware.com/", url, countr , this , 19752);
        login.start();
    }

    /**
     * Last selected or last loaded spinner text. It is null until the first selection or reply, so
     * the first comparison in the listener never matches.
     */
    String country;

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse" , "SoapResponse" + soapResponse);
        // The Message carries the response, so handler parses the one that arrived with it.
        this.soapResponse = soapResponse;
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));
    }

    @Override
    public void onSoapError(String response) {
        Log.e("SoapError" , "SoapError" + response);
        // Shows a toast for the exact text No data found and an alert dialog otherwise, both
        // posted to handler's thread; the bar is stopped on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(response.equals("No data found")){
                    Utils.show_Toast(mContext,""+response);
                }
                else{
                    Utils.getAlertDialog(mContext, "" + response, new Handler()).show();
                }

            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Built without a looper argument, it runs on the looper of the thread that creates the
     * fragment.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 19752)
            {

                try
                {
                    // A reply without diffgram or DocumentElement throws before CountryName is
                    // cleared, so the spinner keeps its earlier entries and the error is only
                    // printed.
                    SoapObject diffgram = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");
                    Log.e("message",""+diffgram.toString());
                    SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                    Log.e("message",""+DocumentElement.toString());


                    // CountryName is cleared first, so each response replaces the entries
                    // already there.
                    CountryName.clear();
                    for(int i = 0 ;i<DocumentElement.getPropertyCount();i++) {


                        SoapObject Table = (SoapObject) DocumentElement.getProperty(i);
                        String abc = Table.getPropertyAsString("DisplayText");
                        Table.getPropertyAsString("Value");
                        Log.e("message",""+Table.toString());
                        System.out.println("just des:::: " + abc.toString());

                        CountryName.add(abc);
                        // The adapter is replaced and country re-read on every row. After a reply
                        // with 3 rows, the spinner holds 3 entries and country holds the text of
                        // its selected entry.
                        country_Name.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));
                        country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();


                    }
                }
                catch (Exception e){e.printStackTrace();}
            }

        }
    };

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Posts to handler so the runnable runs on its looper, alongside the parsing code.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
