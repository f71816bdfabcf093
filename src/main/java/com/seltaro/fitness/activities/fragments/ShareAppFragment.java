/*
 * Shows the member's stored name, a logout button and a notifications button, and fills a grid of
 * app tabs from a GetMemberAppTabs SOAP call started when the view is created. Every SOAP reply
 * arrives in onSoapResponse, which stores it in soapResponse and posts the request code to
 * handler. The handler's switch then parses by code: 19727 turns tabs into the grid, 19731 turns a
 * language list into rv1, and 19737 saves a member record to preferences. Parsing tabs also sets
 * the BaseURL field, which the 19737 branch writes as the "url" preference, so that value is only
 * set once a tabs reply has been handled. Navigation goes through switchFragment, which avoids
 * stacking a second copy of the same fragment class.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.adapter.CustomAdapter;
import com.seltaro.fitness.activities.adapter.GetLanguageAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.HomeFragmentModel;
import com.seltaro.fitness.model.TblViewGetLanguage;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ShareAppFragment extends Fragment implements SoapListener{

    private ImageView logout;
    private ImageView fitness_data,view_fitness_ass,classes,register_for_pt,notofication;
    private ImageView view_myschedule,view_checkin,billing,pending_billing_payments;
    private ImageView stationMatrix,qr_code,video,refferals,contest,purchase_service;
    private ImageView video2,video3,register_purc_class_ser,pending_membership_payment;
    private String barcode;
    private View mView;
    private TextView name_of_person;
    /**
     * Grid rows, rebuilt from each tabs reply.
     */
    private List<HomeFragmentModel> mList = new ArrayList<>();
    /**
     * Language rows, rebuilt from each 19731 reply.
     */
    private List<TblViewGetLanguage> mList2 = new ArrayList<>();
    private SmoothProgressBar mPocketBar;
    Context mContext;
    private GetLanguageAdapter mAdapter;
    RecyclerView rv1;
    /**
     * Holds only the most recent reply; each handler case reads it when its message is processed.
     */
    SoapObject soapResponse;
    RelativeLayout _list_view_lang_rl,list_language;
    LinearLayout ll_register_purc_class_ser,ll_stationMatrix;
    private TextView tv_register_purc_class_ser,tv_ll_stationMatrix;

    /**
     * Holds the BaseURL of the last tab row that carried one, and is null until a tabs reply with
     * that property is parsed.
     */
    String BaseURL = null;
    /**
     * Static, so it is shared by every instance and outlives the fragment; the 19737 branch sets
     * it.
     */
    public static String saved_url = null;
    /**
     * Scratch fields overwritten for each language row before it is added to mList2.
     */
    private String Value,Text,IsSelected;
    private GridView simpleGrid;
    /**
     * Static, and reassigned on every onCreateView.
     */
    public static RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shareapp, container, false);

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        mPocketBar .setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }
        });

        // Started right away and stopped by either SOAP callback; the onStop callback above then
        // hides the bar.
        mPocketBar.progressiveStart();


        // Joins the stored names with a space: FirstName "Ana" and LastName "Lee" give "Ana Lee",
        // and with neither stored the label is a single space.
        String Name = (UtilsNew.getPreferenceString(mContext, "FirstName", ""))
                + " " + (UtilsNew.getPreferenceString(mContext, "LastName", ""));
        logout = (ImageView) mView.findViewById(R.id.logout);
        notofication = (ImageView) mView.findViewById(R.id.notofication);
        name_of_person = (TextView) mView.findViewById(R.id.name_of_person);
        list_language = (RelativeLayout) mView.findViewById(R.id.list_language);

        //Custom Typeface
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto.medium.ttf");
        name_of_person.setTypeface(typeface);
        name_of_person.setText(Name);
        mLayoutManager = new LinearLayoutManager(mContext);
        // Goes through switchFragment, so repeated taps do not stack copies of
        // NotificationFragment.
        notofication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment WRfragment = new NotificationFragment();
                switchFragment(WRfragment);
            }
        });


         logout.setVisibility(View.VISIBLE);
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logout asks for confirmation before it changes anything.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    builder1.setMessage("Do you want to logout?");

                    builder1.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // On OK this clears the formSubmitted flag, UserId, password
                                    // and url, opens LoginActivity and finishes the host activity
                                    // so Back cannot return here.
                                    UtilsNew.addPreferenceBoolean(mContext, "formSubmitted", false);
                                    UtilsNew.addPreferenceString(mContext, "UserId", "");
                                    UtilsNew.addPreferenceString(mContext, "password", "");
                                    UtilsNew.addPreferenceString(mContext, "url", "");
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();

                                }
                            });

                    builder1.setNegativeButton(
                            "CANCEL",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Cancel only dismisses the dialog and leaves preferences
                                    // unchanged.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }
            });

        // Called after the header and listeners are wired, so the tab request starts last.
        initViews();




        return mView;
    }

    private void initViews() {

        classes = (ImageView) mView.findViewById(R.id.classes);
        register_for_pt = (ImageView) mView.findViewById(R.id.register_for_pt);
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto.medium.ttf");
        simpleGrid = (GridView) mView.findViewById(R.id.simpleGridView);

            // Sends the tab request whose reply fills simpleGrid.
            doLogin22();
   }

   /**
    * Sends getShareAppData with the session token and the stored "Param" preference as its Token
    * property; the reply returns with code 19737.
    */
   private void doLogin_getShareAppData() {

       String shared_Url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

       String method_name = "getShareAppData";
       String soap_method_name = "http://www.fitsoap.example/getShareAppData";
       String namespace = "http://www.fitsoap.example/";
       SoapObject request = new SoapObject(namespace, method_name);
       String Token = (UtilsNew.getPreferenceString(mContext, "Token", ""));

       request.addProperty("sToken", Token);
       request.addProperty("Token", UtilsNew.getPreferenceString(mContext,"Param",""));

       SoapData sd = new SoapData(soap_method_name, method_name, namespace, shared_Url, request, this, 19737);
       sd.start();
   }


    private void doLogin22()  {

        // Here the endpoint prefix comes from the "BaseURL" preference, not "url"; with none
        // stored only Constants.BASE_URL remains.
        String selected_Url = UtilsNew.getPreferenceString(mContext, "BaseURL", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        String method_name = "GetMemberAppTabs";
        String soap_method_name = "http://www.fitsoap.example/GetMemberAppTabs";
        String namespace = "http://www.fitsoap.example/";
        SoapObject request = new SoapObject(namespace, method_name);
        String Token = (UtilsNew.getPreferenceString(mContext, "Token", ""));


        request.addProperty("sToken", Token);
        request.addProperty("UserId",UserId);

        // 19727 is the code onSoapResponse receives for this request and the label of the tab case
        // in handler.
        SoapData sd = new SoapData(soap_method_name, method_name, namespace, selected_Url, request, this, 19727);
        sd.start();
        System.out.println("PRINT LINE2: "+sd+"::"+soapResponse);
    }

    @Override
    public void onSoapResponse(SoapObject response, int request_code) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        // Parsing and view updates happen in handler, on its thread, with soapResponse as the
        // hand-off.
        handler.sendEmptyMessage(request_code);

    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            public void run() {
                // "No data found" is shown as a short toast; any other text as a dialog.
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
     * Bound to the looper of the thread that constructs the fragment; msg.what carries the request
     * code chosen when the SoapData was created.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 19727:

                    try {
                        // The tab reply is read as diffgram, then DocumentElement, whose children
                        // are one row per tab.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());
                        mList.clear();
                        for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {

                            SoapObject objMenuDetails = (SoapObject) DocumentElement.getProperty(i);
                            String ColumnName = objMenuDetails.getPropertyAsString("ColumnName");
                            String ShowTab = objMenuDetails.getPropertyAsString("ShowTab");
                            String DisplayText = objMenuDetails.getPropertyAsString("DisplayText");
                            // Optional properties default to "", so a row without them still
                            // yields a model instead of throwing.
                            String rowBaseURL = "", Param = "", StationCategory = "";
                            // The field is overwritten by every row that carries BaseURL: if rows
                            // 0 and 2 carry "a" and "b", the field ends as "b" while each row
                            // keeps its own rowBaseURL.
                            if (objMenuDetails.hasProperty("BaseURL"))
                                BaseURL = rowBaseURL = objMenuDetails.getPropertyAsString("BaseURL");
                            if (objMenuDetails.hasProperty("Param"))
                                Param = objMenuDetails.getPropertyAsString("Param");
                            if (objMenuDetails.hasProperty("StationCategory"))
                                StationCategory = objMenuDetails.getPropertyAsString("StationCategory");
                            mList.add(new HomeFragmentModel(ColumnName, ShowTab, DisplayText, StationCategory, rowBaseURL, Param));

                        }

                        // A new adapter is built for every reply; it is attached only after the
                        // loop finishes.
                        CustomAdapter customAdapter = new CustomAdapter(mContext, mList, false);
                        simpleGrid.setAdapter(customAdapter);

                    } catch (Exception e) {
                       // A row missing ColumnName, ShowTab or DisplayText throws, which leaves the
                       // grid on its previous adapter while mList holds the rows parsed so far.
                       e.printStackTrace();

                    }
                    break;

                case 19731:

                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message",""+diffgram.toString());
                        SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message",""+DocumentElement.toString());


                        // Cleared so a repeated reply replaces the language rows instead of
                        // appending.
                        mList2.clear();

                        for (int i1 = 0; i1 < DocumentElement.getPropertyCount(); i1++)
                        {
                            SoapObject objtotal = (SoapObject) DocumentElement.getProperty(i1);
                            Log.e("message",""+objtotal.toString());

                            // Value, Text and IsSelected are required; a missing one throws and is
                            // caught below.
                            Value = objtotal.getPropertyAsString("Value");
                            Text = objtotal.getPropertyAsString("Text");
                            IsSelected = objtotal.getPropertyAsString("IsSelected");



                            mList2.add(new TblViewGetLanguage(Value, Text,IsSelected));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs outside the try, so after a parse failure the list still shows the rows
                    // added before it failed.
                    mAdapter = new GetLanguageAdapter(mContext, mList2);
                    mAdapter.notifyItemRangeRemoved(0, mList2.size());
                    mAdapter.notifyDataSetChanged();
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);

                    break;

                case 19737:
                    {
                        // This branch has no try, so a reply without the expected elements throws
                        // out of handleMessage.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message",""+diffgram.toString());

                        SoapObject tblAuthenticateMember = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message",""+tblAuthenticateMember.toString());

                        // The member record is looked up by name as the single
                        // tblAuthenticateMember element.
                        SoapObject objtotal = (SoapObject)tblAuthenticateMember.getProperty("tblAuthenticateMember");
                        Log.e("message",""+objtotal.toString());

                        String ErrorMessage = objtotal.getPropertyAsString("ErrorMessage");
                        Log.e("message",""+ErrorMessage);
                        String IsError = objtotal.getPropertyAsString("IsError");
                        Log.e("IsError",""+IsError);

                        // Only "No", compared without case, counts as success; anything else shows
                        // ErrorMessage in a dialog.
                        if (IsError.equalsIgnoreCase("No"))
                        {
                            String AccessCode = objtotal.getPropertyAsString("AccessCode");
                            // ksoap2 renders an empty element as the text "anyType{}", so
                            // stripping it turns an empty value into "".
                            AccessCode = AccessCode.replace("anyType{}", "");
                            objtotal.getPropertyAsString("LoginId").replace("anyType{}", "");
                            objtotal.getPropertyAsString("ActiveTrackingNumber").replace("anyType{}", "");

                            String UserId = objtotal.getPropertyAsString("UserId");
                            UserId = UserId.replace("anyType{}", "");

                            objtotal.getPropertyAsString("DisplayName").replace("anyType{}", "");

                            objtotal.getPropertyAsString("Email").replace("anyType{}", "");

                            String FirstName = objtotal.getPropertyAsString("FirstName");
                            FirstName = FirstName.replace("anyType{}", "");

                            String LastName = objtotal.getPropertyAsString("LastName");
                            LastName = LastName.replace("anyType{}", "");

                            objtotal.getPropertyAsString("Status").replace("anyType{}", "");

                            objtotal.getPropertyAsString("Type").replace("anyType{}", "");

                            objtotal.getPropertyAsString("TypeDisplay").replace("anyType{}", "");

                            String BarCodeImageURL = objtotal.getPropertyAsString("BarCodeImageURL");
                            BarCodeImageURL = BarCodeImageURL.replace("anyType{}", "");

                            objtotal.getPropertyAsString("TimeZoneAbbr").replace("anyType{}", "");

                            objtotal.getPropertyAsString("TimeZoneName").replace("anyType{}", "");

                            objtotal.getPropertyAsString("TimeZoneUTC").replace("anyType{}", "");

                            // Saves UserId, url, the names, AccessCode, the barcode URL and
                            // formSubmitted=true; the logout dialog resets formSubmitted, UserId
                            // and url.
                            UtilsNew.addPreferenceString(getContext(), "UserId", UserId);
                            // The url saved here is the BaseURL field taken from the tab reply,
                            // not a value from this record; saved_url receives the helper's return
                            // value.
                            saved_url = UtilsNew.addPreferenceString(getContext(), "url", BaseURL);
                            UtilsNew.addPreferenceString(getContext(), "FirstName", FirstName);
                            UtilsNew.addPreferenceString(getContext(), "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(getContext(), "LastName", LastName);
                            UtilsNew.addPreferenceString(getContext(), "BarCodeImageURL", BarCodeImageURL);
                            UtilsNew.addPreferenceBoolean(getContext(), "formSubmitted", true);
                            Log.e("message",""+saved_url);

                        } else{
                            Log.e("message",""+ErrorMessage);


                            // Uses getContext rather than mContext for this dialog.
                            Utils.getAlertDialog(getContext(), "" + ErrorMessage, new Handler()).show();


                        }
                    }
                    break;
            }
        }

    };

    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // The class name is both the tag and the back stack name, so each fragment class has
            // at most one named entry.
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = getFragmentManager();
            // Flag 0 pops every entry above the named one and leaves it on top; the result is true
            // only if something was popped.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean Fragment = false;
            // Covers the case where the fragment is already showing with nothing above it, where
            // the pop returns false.
            if (manager.findFragmentByTag(backStateName) != null) {
                if (manager.findFragmentByTag(backStateName).isAdded()) {
                    Fragment = true;
                }
            }
            // A new transaction is committed only when neither check found the fragment, so
            // tapping twice does not add a duplicate.
            if (!fragmentPopped && !Fragment) {
                FragmentTransaction ft = manager.beginTransaction();
                // The four animations are used for enter, exit, pop-enter and pop-exit.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // Replacing the contents of frame_container and adding to the back stack lets Back
                // restore this screen.
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }
        } else {
            // With no network the user sees the settings alert, and nothing is navigated.
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs the runnable on the handler's looper thread instead of the caller's.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
