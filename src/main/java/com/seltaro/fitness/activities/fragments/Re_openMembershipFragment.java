/*
 * Shows a reopen-membership screen: when the view is built it binds the views and back arrow, then
 * at once sends a GetReOpenMembershipDetail SOAP request with the stored token and user id. The
 * reply comes back through onSoapResponse, which stores it in soapResponse and sends its request
 * code to handler. Handler's case 19380 unpacks diffgram and then dsReOpenMembership into
 * name_of_model_details, new_term and package_id. Errors come through onSoapError, which posts a
 * toast or alert through the same handler. The progress bar's callbacks show it when it starts and
 * hide it when it stops.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import org.ksoap2.serialization.SoapObject;

public class Re_openMembershipFragment extends Fragment implements View.OnClickListener, SoapListener {

    /**
     * Set in onCreate from getActivity() and used for preferences, toasts and dialogs, so it is
     * null until onCreate has run.
     */
    private Context mContext;
    ImageView backArrow;
    /**
     * Latest reply, written by onSoapResponse and read by handler's case; handler reads this
     * field, not the message, so it sees whichever reply was stored last.
     */
    SoapObject soapResponse;
    
    private View mView;
    private SmoothProgressBar mPocketBar;
    
    /**
     * Bound in initViews; the response handler writes only name_of_model_details, new_term and
     * package_id, and getDetails writes the String fields into the others.
     */
    TextView name_of_model_details,membershipTxt1,descTxt,heading,shapenetterms,account,
            amount_due, first_payment,new_term,number_of_payment,package_id,description_details,type,session_count,price,term_date,startDateTxt1,
    payment_frequency,payment_methodTxt,restriction,term_dateTxt,service_price,second_payment,initial_fee;
      
    String Member, ContractValue, ImageURL, Description,BillingRate,BillingFrequency,SubTotalAmount,Type,TermDate,
            NextBillDate,OpenBalance, ContractStartDate,  Id, Quantity, RemainingBalance,Services, LastPayDate, RolloverRateAmount,
            DiscountAmount;
    String Cost;
    String RolloverMembershipType;
    String text;
    String firstName;
    String lastName;
    String cardType;
    String zipCode;
    String cardExpDate;
    String cardNumber;
    String firstNameLabel;
    String lastNameLabel;
    String cityLabel;
    String stateLabel;
    String purchaserImage;
    String value;
    String totAmt;
    String subTotAmt;
    String discountAmt;
    String taxAmt;
    String showWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_re_open_membership, container, false);
       
        initViews();
        // The request is sent from onCreateView, so each time the view is rebuilt, for example on
        // return from the back stack, a new fetch starts.
        doLogin50();
        return mView;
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
        heading = (TextView) mView.findViewById(R.id.heading);
        Bundle bundle = getArguments();
        // The heading comes from the argument key "vh.tvheading"; with no arguments the layout's
        // own heading text stays.
        String title = bundle != null ? bundle.getString("vh.tvheading") : null;
        if(bundle != null){
            heading .setText(title);
        }

        package_id = (TextView) mView.findViewById(R.id.package_id);
        description_details = (TextView) mView.findViewById(R.id.description_details);
        type = (TextView) mView.findViewById(R.id.type);
        session_count = (TextView) mView.findViewById(R.id.session_count);
        price = (TextView) mView.findViewById(R.id.price);
        term_date = (TextView) mView.findViewById(R.id.term_date);
        payment_frequency = (TextView) mView.findViewById(R.id.payment_frequency);
        number_of_payment = (TextView) mView.findViewById(R.id.number_of_payment);
        first_payment = (TextView) mView.findViewById(R.id.first_payment);
        second_payment = (TextView) mView.findViewById(R.id.second_payment);
        initial_fee = (TextView) mView.findViewById(R.id.initial_fee);
        service_price = (TextView) mView.findViewById(R.id.service_price);

        amount_due = (TextView) mView.findViewById(R.id.amount_due);

        restriction = (TextView) mView.findViewById(R.id.restriction);

        startDateTxt1 = (TextView) mView.findViewById(R.id.startDateTxt1);
        membershipTxt1 = (TextView) mView.findViewById(R.id.membershipTxt1);
        descTxt = (TextView) mView.findViewById(R.id.descTxt);
        term_dateTxt = (TextView) mView.findViewById(R.id.term_dateTxt);

        payment_methodTxt = (TextView) mView.findViewById(R.id.payment_methodTxt);
        account = (TextView) mView.findViewById(R.id.account);

        name_of_model_details = (TextView) mView.findViewById(R.id.name_of_model_details);
        new_term = (TextView) mView.findViewById(R.id.new_term);
        shapenetterms= (TextView) mView.findViewById(R.id.shapenetterms);

        backArrow = (ImageView) mView.findViewById(R.id.backArrow);
        // Hands the tap to the activity's back handling, so it acts the same as a system back
        // press.
        backArrow.setOnClickListener((View v) -> getActivity().onBackPressed());
    }

    /**
     * Copies the String fields into views by position, not by matching names; for example price
     * shows RolloverMembershipType and amount_due shows ContractStartDate.
     */
    private void getDetails(){
        package_id.setText(Member);
        description_details.setText(ContractValue);
        type.setText(BillingRate);
        session_count.setText(BillingFrequency);
        price.setText(RolloverMembershipType);
        term_date.setText(Type);
        payment_frequency.setText(RemainingBalance);
        number_of_payment.setText(TermDate);
        first_payment.setText(LastPayDate);
        second_payment.setText(RolloverRateAmount);
        initial_fee.setText(NextBillDate);
        service_price.setText(OpenBalance);
        amount_due.setText(ContractStartDate);
        restriction.setText(Services);
    }
    private void doLogin50() {
        // The endpoint is the stored "url" preference followed by Constants.BASE_URL; an empty
        // preference leaves only BASE_URL.
        String domain_url = UtilsNew.getPreferenceString(mContext, "url", "");
        domain_url = domain_url + Constants.BASE_URL;
        String login_url = domain_url;
        SoapObject soapParams = new SoapObject("http://www.soapvendor.example/", "GetReOpenMembershipDetail");
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
        soapParams.addProperty("userID", UtilsNew.getPreferenceString(mContext, "UserId", ""));

        // 19380 is the request code passed back to onSoapResponse and matched by handler's switch,
        // so a change here needs the case label changed too.
        SoapData soapData = new SoapData("http://www.soapvendor.example/GetReOpenMembershipDetail", "GetReOpenMembershipDetail", "http://www.soapvendor.example/", login_url, soapParams, this, 19380);
        soapData.start();
        System.out.println("soapParams: " + soapParams);
    }




    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSoapResponse(SoapObject soapParams, int requestCode) {
        Log.e("SoapResponse","SoapResponse"+ soapParams);
        System.out.println("soapParams: Response: " + soapParams);
        // The reply is stored before the message is sent so that handler finds it in the field
        // when the message arrives.
        soapResponse = soapParams;
        handler.sendEmptyMessage(requestCode);
        mPocketBar.progressiveStop();
    }

    @Override
    public void onSoapError(String soapAction) {
        Log.e("SoapError","SoapError"+ soapAction);
        runOnUiThread(new Runnable() {
            public void run() {
                // Only the exact, case-sensitive text "No data found" gives a toast; any other
                // error shows an alert only while the activity exists and is not finishing, and is
                // otherwise dropped.
                if(soapAction.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + soapAction);
                }else if (getActivity() != null && !getActivity().isFinishing()) {
                    Utils.getAlertDialog(mContext, "" + soapAction, new Handler()).show();
             }
            }
        });
        mPocketBar.progressiveStop();
    }
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * response handling and runnables posted by runOnUiThread run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19380:
                    mPocketBar.progressiveStop();
                    SoapObject diffgramResult = (SoapObject) soapResponse.getProperty("diffgram");
                    // ksoap2 prints an empty SoapObject as "anyType{}", so an empty diffgram means
                    // no rows and a toast shows in place of details.
                    if(diffgramResult.toString().equalsIgnoreCase("anyType{}")){
                        UtilsNew.showToast(mContext,"No Payment Pending for Membership");
                    }else {
                        SoapObject docElement = (SoapObject) diffgramResult.getProperty("dsReOpenMembership");
                        // k counts only the children that have a "text" property, and only the
                        // first two are kept; for children A(text "Gold"), B(no text), C(text "12
                        // months"), D(text "x"), namemodel is "Gold", termmodel is "12 months" and
                        // D is skipped.
                        int k=0;
                        String namemodel="",termmodel="";
                        // first "text" entry is the model name, second is the new term
                        for (int i = 0; i<docElement.getPropertyCount(); i++) {
                            SoapObject getmodellist =null;
                            Object obj = docElement.getProperty(i);
                            if (obj instanceof SoapObject) {
                                getmodellist = (SoapObject) obj;
                                if (getmodellist.hasProperty("text")) {
                                    // ksoap2 gives "anyType{}" for an empty element, so removing
                                    // it turns empty text into ""; this pass does not trim.
                                    String idList = (getmodellist.getPropertyAsString("text").replace("anyType{}", ""));
                                   if(k==0){
                                    namemodel = idList;}
                                    else if(k==1){
                                        termmodel= idList;
                                    }
                                    k++;
                                }
                            }
                        }
                        name_of_model_details.setText(namemodel);
                        new_term.setText(termmodel);



                        // Second pass: each child with both "text" and "value" overwrites
                        // package_id, so the view ends up showing the value of the last such
                        // child; the locals text and value hide the fields of the same names.
                        for (int i = 0; i<docElement.getPropertyCount(); i++) {
                            SoapObject membership =null;
                            Object obj = docElement.getProperty(i);
                            if (obj instanceof SoapObject) {
                                membership = (SoapObject)obj;
                                if (membership.hasProperty("text") && membership.hasProperty("value")) {
                                    String text = (membership.getPropertyAsString("text").replace("anyType{}", "")).trim();
                                    String value = (membership.getPropertyAsString("value").replace("anyType{}", "")).trim();
                                    package_id.setText(value);
                                }

                            }
                        }

                    }

                    break;
            }
        }
    };

    /**
     * Posts to handler, not to Activity.runOnUiThread, so the runnable runs on handler's looper
     * without needing getActivity().
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
