/*
 * Collects a referral (first name, last name, email, phone) and sends it together with the
 * signed-in user's stored id and name as the referrer. When the view is built, initViews binds the
 * views and sends GetReferralNoteText to fill tv_text; tapping submit checks the fields and sends
 * AddReferral. Both replies reach onSoapResponse, which puts the reply object in a Message whose
 * what is the request code, and handler's switch parses each reply by that code. The back arrow
 * moves to HomeFragmentNew through switchFragment, which reuses an existing back stack entry when
 * there is one.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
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

public class ReferalFragment extends Fragment implements View.OnClickListener, SoapListener {
    private Context mContext;
    ImageView backArrow;
    SoapObject soapResponse;
    TextView heading;
    private View mView;
    private SmoothProgressBar mPocketBar;
    private TextInputEditText first_name,last_name,email,phone;
    private TextView tv_text, submit;
    private String Phone,Last_name,Email,First_name;
      /**
       * This field is what switchFragment passes as arguments; initViews reads the arguments into
       * a local variable of the same name, not into this field.
       */
      Bundle bundle ;
      FrameLayout frame_main;

    /**
     * Sets no arguments, so a fragment made here keeps the layout's own heading text.
     */
    public static ReferalFragment newInstance() {
        ReferalFragment frag = new ReferalFragment();
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mView = inflater.inflate(R.layout.frag_referal, container, false);
        initViews();
        return  mView;
    }

    private void initViews() {
        //interface UI Component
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

        first_name =(TextInputEditText) mView.findViewById(R.id.first_name_bill_acc);
        last_name =(TextInputEditText) mView.findViewById(R.id.last_name_bill_acc);
        email =(TextInputEditText) mView.findViewById(R.id.email_bill_acc);
        phone =(TextInputEditText) mView.findViewById(R.id.phone_bill_acc);
        tv_text = (TextView) mView.findViewById(R.id.tv_text);
        submit = (TextView) mView.findViewById(R.id.submit);
        submit.setOnClickListener(this);
        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);

        backArrow = (ImageView) mView.findViewById(R.id.backArrow);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(new HomeFragmentNew());
            }
        });

       heading = (TextView) mView.findViewById(R.id.heading);

        Bundle bundle = getArguments();

        String title = bundle != null ? bundle.getString("vh.tvheading") : null;

        if(bundle != null){

            heading .setText(title);
        }
        // The note text is fetched each time the view is built, before the user can submit.
        doLogin22();


    }

    @Override
    public void onClick(View v) {
        // Only submit uses this listener; the back arrow has its own listener.
        switch (v.getId())
        {
            case R.id.submit:
                doLogin();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Checks run in order and stop at the first failure, so only one alert shows; trimming makes a
     * field holding only spaces, such as "   ", count as empty. Connectivity is checked only after
     * all four fields pass.
     */
    private void doLogin() {
        try{
            if ((first_name.getText().toString().trim()).length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a valid First Name.", new Handler()).show();
                return;
            }
            if ((last_name.getText().toString().trim()).length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a valid Last Name.", new Handler()).show();
                return;
            }
            if ((email.getText().toString().trim()).length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a valid Email.", new Handler()).show();
                return;
            }
            if ((phone.getText().toString().trim()).length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a valid Phone Number.", new Handler()).show();
                return;
            }
            if (!(Utils.isNetWorking(mContext))) {
                Utils.getAlertDialog(mContext, "No internet connection.", new Handler()).show();
                return;
            }
            // The bar starts only once every check has passed; onSoapResponse or onSoapError stops
            // it.
            mPocketBar.progressiveStart();
            First_name = first_name.getText().toString().trim();
            Last_name = last_name.getText().toString().trim();
            Email = email.getText().toString().trim();
            Phone = phone.getText().toString().trim();


        String webserviceusername=  UtilsNew.getPreferenceString(mContext, "username", "");
        String domain_url=  UtilsNew.getPreferenceString(mContext, "url", "");
       domain_url=domain_url+ Constants.BASE_URL;
       String login_url = domain_url;
       // The referrer's id and names come from the stored UserId, FirstName and LastName
       // preferences, and each one missing is sent as "".
       String userId=  UtilsNew.getPreferenceString(mContext, "UserId", "");
         String FirstName=  UtilsNew.getPreferenceString(mContext, "FirstName", "");
         String LastName=  UtilsNew.getPreferenceString(mContext, "LastName", "");
            SoapObject soapParams = new SoapObject("http://www.soapvendor.example/", "AddReferral");
            soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
            soapParams.addProperty("ReferredById",userId);
            soapParams.addProperty("ReferredByFirstName",FirstName);
            soapParams.addProperty("ReferredByLastName",LastName);
            soapParams.addProperty("ReferenceFirstName", First_name);
            soapParams.addProperty("ReferenceLastName",Last_name);
            soapParams.addProperty("ReferenceEmail", Email);
            soapParams.addProperty("ReferencePhoneNo",Phone);


            // 19700 comes back as the request code and selects handler's AddReferral case.
            SoapData soapData = new SoapData("http://www.soapvendor.example/AddReferral", "AddReferral", "http://www.soapvendor.example/", login_url, soapParams, this, 19700);
            soapData.start();
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
    private void doLogin22() {
        String domain_url=  UtilsNew.getPreferenceString(mContext, "url", "");
        domain_url=domain_url+Constants.BASE_URL;
        String login_url = domain_url;
        SoapObject soapParams = new SoapObject("http://www.soapvendor.example/", "GetReferralNoteText");
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
        soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext,"UserId",""));
        // 19733 comes back as the request code and selects handler's note-text case.
        SoapData soapData = new SoapData("http://www.soapvendor.example/GetReferralNoteText", "GetReferralNoteText", "http://www.soapvendor.example/", login_url, soapParams, this, 19733);
        soapData.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapParams, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse","SoapResponse"+ soapParams);
        soapResponse = soapParams;
        // The reply travels in msg.obj, so each handled message carries its own reply rather than
        // relying on the soapResponse field.
        handler.sendMessage(handler.obtainMessage(requestCode, soapParams));

    }

    @Override
    public void onSoapError(String soapAction) {
        Log.e("SoapError","SoapError"+ soapAction);
        runOnUiThread(new Runnable() {
                          public void run() {
                              // Only the exact, case-sensitive "No data found" gives a toast;
                              // every other error shows an alert, with no check on the activity's
                              // state.
                              if(soapAction.equals("No data found")) {
                                  Utils.show_Toast(mContext, "" + soapAction);
                              }else{
                                  Utils.getAlertDialog(mContext, "" + soapAction, new Handler()).show();
                              }
                          }
                      });
                        mPocketBar.progressiveStop();

    }
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // This local variable hides the soapResponse field, so both cases parse the reply
            // carried by this message.
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19700:
                    // The expected nesting is diffgram, then DocumentElement, then tblAddReferral,
                    // then Message. A reply missing any level is caught below.
                    String message;
                    try {
                    SoapObject responseInfo = (SoapObject) (soapResponse.getProperty("diffgram"));
                    Log.e("message","" + responseInfo.toString());
                    SoapObject diff = (SoapObject) responseInfo.getProperty("DocumentElement");
                    Log.e("message","" + diff.toString());
                    SoapObject result = (SoapObject)diff.getProperty("tblAddReferral");
                    Log.e("message","" + result.toString());
                    message = result.getPropertyAsString("Message");
                    Log.e("message","" + message);
                    // Success depends on the reply text matching "Referral Added Successfully",
                    // ignoring case; the fields are cleared before the dialog shows, and any other
                    // text is shown to the user in an alert.
                    if (message.equalsIgnoreCase("Referral Added Successfully")) {
                        resetValuesFromFields();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("Message");
                        builder.setMessage("Referral Added Successfully");
                        // The empty listener means OK just closes the dialog, since AlertDialog
                        // buttons dismiss it by default.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                    }else{
                        Log.e("message","" +message);
                        Utils.getAlertDialog(mContext, "" + message, new Handler()).show();
                    }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 19733:
                    try {
                        SoapObject diffgramResult = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message","" + diffgramResult.toString());
                        SoapObject docElement = (SoapObject) diffgramResult.getProperty("DocumentElement");
                        Log.e("message","" + docElement.toString());
                        SoapObject ClientResult = (SoapObject) docElement.getProperty("tblReferralNote");
                        Log.e("message","" + ClientResult.toString());
                        message = ClientResult.getPropertyAsString("MessageText");
                        Log.e("message","" + message);
                        // "NODATA", ignoring case, clears the note instead of showing that word.
                        if (message.equalsIgnoreCase("NODATA")) {
                        tv_text.setText("");
                        }
                        else {
                            tv_text.setText(message);
                        }


                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }


    };
    /**
     * Clears only the fields that hold text and removes their focus, so the empty form shows no
     * cursor.
     */
    private void resetValuesFromFields(){
        if(first_name.getText().toString().length() != 0)
        {
            first_name.getText().clear();
            first_name.clearFocus();
        }
        if(last_name.getText().toString().length() != 0)
        {
            last_name.getText().clear();
            last_name.clearFocus();
        }
        if(email.getText().toString().length() != 0)
        {
            email.getText().clear();
            email.clearFocus();
        }
        if(phone.getText().toString().length() != 0)
        {
            phone.getText().clear();
            phone.clearFocus();
        }

    }

    private void switchFragment(Fragment mMainFragment){
        if(NetworkUtil.isNetworkAvailable(mContext) == true)
        {        String backStateName = ((Object)mMainFragment).getClass().getName();
            // The cast needs the host activity to be an AppCompatActivity and throws
            // ClassCastException otherwise.
            FragmentManager activity_manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flags 0 this pops entries above the named one and leaves it on top, returning
            // true only if an entry with that name was on the stack.
            boolean fragmentPopped = activity_manager.popBackStackImmediate(backStateName, 0);
            boolean result = false;
            if (activity_manager.findFragmentByTag(backStateName) != null)
            {
                result =  activity_manager.findFragmentByTag(backStateName).isAdded();
            }
            // A new transaction runs only when nothing was popped and no added fragment has that
            // tag; for example, if HomeFragmentNew is already on the stack it is popped back to
            // and no second copy is made.
            if (!fragmentPopped && !result)//fragment not in back stack, create it.
            {
                FragmentTransaction transaction = activity_manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                mMainFragment.setArguments(bundle);
                transaction.replace(R.id.frame_container,mMainFragment,backStateName).addToBackStack(backStateName).commit();
            }
        }
        else
        {
            // When offline, the app shows the network settings alert and does not navigate.
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }
    /**
     * Posts to handler, so the runnable runs on the looper of the thread that constructed this
     * fragment.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
