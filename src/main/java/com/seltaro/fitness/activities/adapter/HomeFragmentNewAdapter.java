/*
 * Builds rows from the activity_gridview layout, one per model, and also acts as a SOAP listener
 * for two member-authentication requests. doLogin2 and doLogin3 each start SoapData with this
 * adapter as listener and with codes 19737 and 19738. onSoapResponse stores the reply and sends
 * its code to a Handler. The Handler reads the tblAuthenticateMember row, stores some member
 * fields in preferences and starts MainActivity. For code 19737 it then also swaps in
 * HomeFragmentNew through switchFragment. Errors are posted to the same Handler and shown as a
 * toast or a dialog.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.HomeFragmentNew;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.HomeFragmentModel;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class HomeFragmentNewAdapter extends RecyclerView.Adapter<HomeFragmentNewAdapter.ViewHolder>
    implements  SoapListener {
    private List<HomeFragmentModel> mList;
    Context context;
    /**
     * token_coming is sent as the Token property by both requests, and baseurlcoming is the prefix
     * of the getShareAppData URL.
     */
    String BaseUrlShareApp,ParamShareApp,token_coming,baseurlcoming;
    boolean isBackData=false;
    /**
     * soapResponse holds the latest reply between onSoapResponse and the handler, so a second
     * reply can replace it before the first message is handled.
     */
    SoapObject soapResponse;
    Bundle bundle;

    /**
     * The context is used for preferences, toasts and starting MainActivity, and switchFragment
     * casts it to AppCompatActivity; isBack is kept in isBackData.
     */
    public HomeFragmentNewAdapter(Context context, List<HomeFragmentModel> mList,boolean isBack) {
        this.context=context;
        this.mList = mList;
        isBackData=isBack;
    }

    @Override
    public HomeFragmentNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gridview,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Nothing is written to the row's image or text view here, so each row shows only what the
     * inflated layout itself contains; mList only sets the row count.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv=(ImageView) itemView.findViewById(R.id.iv);
            tv=(TextView)itemView.findViewById(R.id.tv);

        }

    }

    @Override
    public void onSoapResponse(SoapObject soapObject, final int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + soapObject);
        System.out.println("SoapResponse: "+soapObject);
        soapResponse = soapObject;
        // The request code becomes the message what value and selects 19737 (getShareAppData) or
        // 19738 (getShareBackData) in the handler; any other code matches no case and is dropped.
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(final String message) {
        Log.e("SoapError", "SoapError" + message);
        // Posting through the handler moves the toast or dialog onto the handler's looper,
        // whichever thread reported the error; "No data found" gets a toast, and anything else
        // gets an alert dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.equals("No data found")) {
                    Utils.show_Toast(context, "" + message);
                } else {
                    Handler handler = new Handler();
                    Utils.getAlertDialog(context, "" + message, handler).show();
                }
            }
        });
    }

    /**
     * Posts to this adapter's handler, so the runnable runs on the looper that handler was created
     * with.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }



    /**
     * Both cases walk diffgram, then DocumentElement, then tblAuthenticateMember. A missing node
     * or failed cast throws into the case's catch, which prints it and shows a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Created with the no-argument constructor, the handler runs on the looper of the
            // thread that built the adapter; each case reads the shared soapResponse field as it
            // is at that moment.
            switch (msg.what) {
                case 19737:
                    try {
                        SoapObject Diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + Diffgram.toString());

                        SoapObject DocumentElement = (SoapObject) Diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());

                        SoapObject Rights = (SoapObject) DocumentElement.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + Rights.toString());
                        String errorMessage = Rights.getPropertyAsString("ErrorMessage");
                        String ISDone = Rights.getPropertyAsString("IsError");

                        // An IsError of NO, in any letter case, means success; any other value
                        // stores nothing and shows ErrorMessage as a long toast.
                        if (ISDone.equalsIgnoreCase("NO")) {
                            //AccessCode,LoginId,ActiveTrackingNumber,UserId,DisplayName,Email,FirstName,LastName,Status,Type,TypeDisplay,BarCodeImageURL,TimeZoneAbbr,TimeZoneName,TimeZoneUTC,ErrorMessage,IsError
                            String AccessCode = Rights.getPropertyAsString("AccessCode");
                            String LoginId = Rights.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = Rights.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = Rights.getPropertyAsString("UserId");
                            String DisplayName = Rights.getPropertyAsString("DisplayName");
                            String Email = Rights.getPropertyAsString("Email");
                            String FirstName = Rights.getPropertyAsString("FirstName");
                            String LastName = Rights.getPropertyAsString("LastName");
                            String Status = Rights.getPropertyAsString("Status");
                            String Type = Rights.getPropertyAsString("Type");
                            String TypeDisplay = Rights.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = Rights.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = Rights.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = Rights.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = Rights.getPropertyAsString("TimeZoneUTC");

                            // Only FirstName, AccessCode, LastName and BarCodeImageURL are kept,
                            // along with formSubmitted set to true, and they are all written
                            // before the MainActivity intent is sent.
                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("schedule", "");
                            // Only this branch sets isBackData on the intent and then replaces the
                            // fragment; the 19738 branch just starts MainActivity.
                            intent.putExtra("isBackData",true);
                            context.startActivity(intent);
                            // switchFragment casts context to AppCompatActivity. Any other context
                            // throws here, and the catch below reports it after the activity has
                            // already been started.
                            switchFragment(new HomeFragmentNew());

                        } else {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to complete login", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 19738:
                    try {
                        SoapObject Diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + Diffgram.toString());

                        SoapObject DocumentElement = (SoapObject) Diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());

                        SoapObject Rights = (SoapObject) DocumentElement.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + Rights.toString());
                        String errorMessage = Rights.getPropertyAsString("ErrorMessage");
                        String ISDone = Rights.getPropertyAsString("IsError");

                        // Same parsing and the same stored preferences as 19737, but the intent
                        // has no isBackData extra and no fragment is switched afterwards.
                        if (ISDone.equalsIgnoreCase("NO")) {
                            //AccessCode,LoginId,ActiveTrackingNumber,UserId,DisplayName,Email,FirstName,LastName,Status,Type,TypeDisplay,BarCodeImageURL,TimeZoneAbbr,TimeZoneName,TimeZoneUTC,ErrorMessage,IsError
                            String AccessCode = Rights.getPropertyAsString("AccessCode");
                            String LoginId = Rights.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = Rights.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = Rights.getPropertyAsString("UserId");
                            String DisplayName = Rights.getPropertyAsString("DisplayName");
                            String Email = Rights.getPropertyAsString("Email");
                            String FirstName = Rights.getPropertyAsString("FirstName");
                            String LastName = Rights.getPropertyAsString("LastName");
                            String Status = Rights.getPropertyAsString("Status");
                            String Type = Rights.getPropertyAsString("Type");
                            String TypeDisplay = Rights.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = Rights.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = Rights.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = Rights.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = Rights.getPropertyAsString("TimeZoneUTC");

                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("schedule", "");
                            context.startActivity(intent);

                        } else {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to complete login", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    };

    /**
     * Shows the fragment in frame_container, using its class name as both the fragment tag and the
     * back stack name. First call for HomeFragmentNew: nothing is popped and nothing with the tag
     * is found, so a replace is committed and pushed under that name. Later call with that entry
     * on top: the pop returns false, but the tagged fragment is found and added, so nothing
     * happens. Later call with other fragments above it: they are popped, the pop returns true,
     * and no new transaction is made.
     */
    private void switchFragment ( Fragment fragment) {

        // only switch when the network is available

        if (NetworkUtil.isNetworkAvailable(context)) {

            // get an Name of the class Fragment

            String backStateName = fragment.getClass().getName();

            // take the support manager on the FragmentManager using the AppCompatActivity

            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();

            // pop back to an existing back stack entry of this fragment, if any

            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            // check whether a fragment with this tag is already added

            boolean fragmentAdded = false;
            if (manager.findFragmentByTag(backStateName) != null)
                fragmentAdded = manager.findFragmentByTag(backStateName).isAdded();

            // A transaction is committed only when nothing was popped and no added fragment
            // carries this tag, so an existing instance is never duplicated.
            if (!fragmentPopped && !fragmentAdded) {

                // new transaction

                FragmentTransaction ft = manager.beginTransaction();

                // set animation

                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);

                // put bundle argument on the fragment

                fragment.setArguments(this.bundle);

                // replace the container content and add it to the back stack

                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();

            }
        } else {
            // Without a network the fragment is not shown, and a network-settings alert is raised
            // instead.
            UtilsNew.showNetworkSettingAlert(context);
        }
    }

    /**
     * Builds a getShareAppData request carrying the stored token as sToken and token_coming as
     * Token, sent to baseurlcoming plus BASE_URL101; its reply comes back under request code
     * 19737.
     */
    private void doLogin2() {
        UtilsNew.getPreferenceString(context, "url", "");
        String url =  baseurlcoming+Constants.BASE_URL101;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "getShareAppData");
        request.addProperty("sToken" , UtilsNew.getPreferenceString(context,"Token",""));
        request.addProperty("Token" , token_coming);
        final SoapData soapData = new SoapData("http://www.soapservice.example/getShareAppData ", "getShareAppData",
                "http://www.soapservice.example/", url, request, this, 19737);
        soapData.start();
        System.out.println("ffqwerty: "+ url +" /// "+request);
    }

    /**
     * Same request shape as doLogin2, but it calls getShareBackData at the stored url preference
     * plus BASE_URL, and the reply returns under code 19738.
     */
    private void doLogin3() {
        String url = UtilsNew.getPreferenceString(context, "url", "")+Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "getShareBackData");
        request.addProperty("sToken" , UtilsNew.getPreferenceString(context,"Token",""));
        request.addProperty("Token" , token_coming);
        final SoapData soapData = new SoapData("http://www.soapservice.example/getShareBackData", "getShareBackData",
                "http://www.soapservice.example/", url, request, this, 19738);
        soapData.start();
        System.out.println("StationMatrixUnregisterMember: "+ request);
    }
}
