/*
 * Drives a guest registration form whose visible and required fields are set by the server, then
 * sends the entries as one SOAP request. onCreateView binds the views and asks for the field flags
 * (request code 19612). Through spinnerClicker it also asks for the country list (19613). Each
 * SoapData call reports back through onSoapResponse, which posts the reply to handler under that
 * same code so the matching case parses it. Picking a country, then a state, then a cell provider
 * each starts the next list request, so those spinners fill in that order. The flag strings filled
 * by the 19612 case drive checkvisibility, the submit checks in onClick and the spinner handlers,
 * and a successful 19619 reply moves on to CardDetailsFragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter1;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter2;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.SoapListener1;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own click, spinner-selection and SOAP listener, so every view and every request
 * started here reports back to this one object. The integer code handed to each SoapData is the
 * only thing that tells the replies apart.
 */
public class ProceedFragment extends Fragment  implements View.OnClickListener,SoapListener, SoapListener1 ,AdapterView.OnItemSelectedListener{
    private View mView;
    private Context mContext;
    private TextView back, continuee;

    /**
     * mList1 holds facility names; mList2 and mList3 hold gender labels and the gender codes at
     * matching positions. Index 0 of each is a placeholder row that onItemSelected treats as no
     * choice.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    /**
     * Display texts of the server-supplied lists. Each is read against the value list of the same
     * spinner (ar1_country to ar4_member) at the same index, so the two must always grow and
     * shrink together.
     */
    private ArrayList<String> mList4_state;
    private ArrayList<String> mList5_cell;
    private ArrayList<String> mList6_member;
    private ArrayList<String> mList_Country;
    private EditText et_first_name,et_last_name,et_email,et_reenter_email,et_phone,et_password,et_renter_password,et_address1,et_address2,et_city,et_postal_code,et_dob,et_contact_name,e_emergency_phone,et_notes,et_company;
    private Spinner sp_facility,sp_gender,sp_country,sp_state,sp_cell,sp_member_type;
    /**
     * The fields assigned by the 19612 case hold one flag string per form field, not user input. A
     * value equal to "true", ignoring case, shows the field and turns on its submit check;
     * anything else hides it. They stay null until that reply has been parsed.
     */
    private String Facility,first_name,last_name,email,Reemail,Password,Repassword,Phone,Address1,Address2,City,Country,State,PostalCode,DOB,ContactName,EmergencyPhone,Notes,Company,Gender,Member_Type,Cell,Value,Id;
    /**
     * Discount code from the arguments; it stays null when none is passed and is sent as
     * discountCode on submit.
     */
    private String couponcode;
    private SmoothProgressBar mPocketBar;
    /**
     * Package type from the arguments, "" when absent, sent unchanged as packageType on submit.
     */
    private String packageType="";

    /**
     * Keeps the hosting activity as the context used for every request, dialog and adapter.
     * Arguments are optional; without them couponcode stays null and packageType stays "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        // Override the defaults with the coupon code and package type passed in the arguments.
        if(bundle != null) {
            couponcode = bundle.getString("coupon", couponcode);
            packageType = bundle.getString("packageType", packageType);
        }
    }

    /**
     * Values sent by the submit request. getdetails refreshes the text-field values just before
     * sending. Facility, gender, country, state, cell provider and member type come only from
     * spinner selections, so a spinner never touched sends its initial "".
     */
    private String Str_EmergencyPhone="", Str_Member_Type="",Str_Gender="",Str_first_name="",Str_last_name="",Str_email="",Str_Reemail="",Str_Password="",Str_Phone="",Str_Facility="",Str_Repassword="",Str_Address1="",Str_Address2="",Str_PostalCode="",Str_DOB="",Str_ContactName="",Str_Company="",Str_Notes="",Str_City="",Str_State="",Str_Country="",Str_Cell="";
    /**
     * Dispatches on msg.what, the request code the reply was started with. Every case walks
     * diffgram, then DocumentElement, and reads one child SoapObject per row. A reply of a
     * different shape throws inside that case's try, and the rest of the case is skipped with no
     * message to the user.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Each message carries the response of its own request.
            soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {

                // Field-settings reply: each row overwrites every flag field and reapplies
                // visibility, so when there are several rows the last one decides. If reading a
                // property throws, the flags not yet read keep their old values and
                // checkvisibility is not run for that row.
                case 19612:
                    try {

                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);
                            Facility = Table_details.getPropertyAsString("facility");
                            first_name = Table_details.getPropertyAsString("firstName");
                            Address1 = Table_details.getPropertyAsString("address1");
                            Address2 = Table_details.getPropertyAsString("address2");
                            Cell = Table_details.getPropertyAsString("cellPhoneProvider");
                            City = Table_details.getPropertyAsString("city");
                            Country = Table_details.getPropertyAsString("country");
                            State = Table_details.getPropertyAsString("state");
                            DOB = Table_details.getPropertyAsString("dateOfBirth");
                            email = Table_details.getPropertyAsString("email");
                            Reemail = Table_details.getPropertyAsString("email2");
                            ContactName = Table_details.getPropertyAsString("emergencyContactName");
                            Gender = Table_details.getPropertyAsString("gender");
                            Member_Type = Table_details.getPropertyAsString("memberType");
                            Company = Table_details.getPropertyAsString("onlineMemberRegistrationCompany");
                            last_name = Table_details.getPropertyAsString("lastName");
                            Notes = Table_details.getPropertyAsString("notes");
                            Password = Table_details.getPropertyAsString("password");
                            Repassword = Table_details.getPropertyAsString("password2");
                            Phone = Table_details.getPropertyAsString("workPhone");
                            PostalCode = Table_details.getPropertyAsString("zipCode");
                            EmergencyPhone = Table_details.getPropertyAsString("emergencyContactPhone");
                            checkvisibility();
                        }
                    } catch (Exception e) {


                    }
                    break;

                case 19613:

                    try {
                        // The dependent spinners are hidden while the country list loads. They
                        // come back either through onItemSelected as the chain reaches them, or
                        // through checkvisibility if the field-settings reply is handled after
                        // this one.
                        sp_state.setVisibility(View.INVISIBLE);
                        sp_member_type.setVisibility(View.INVISIBLE);
                        sp_cell.setVisibility(View.INVISIBLE);
                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);

                            String Text = Table_details.getPropertyAsString("Text");
                            String Value = Table_details.getPropertyAsString("Value");

                            // Text is what the spinner shows and Value is what gets sent. Both
                            // lists are appended in step, so position p names the same row in
                            // each. Unlike the state, cell and member cases, these lists are not
                            // cleared first.
                            mList_Country.add(Text);
                            ar1_country.add(Value);
                        }
                        // The bar is started and stopped within this same case, so it is stopped
                        // again once the adapter is in place.
                        mPocketBar.progressiveStart();
                        CustomSpinnerLightAdapter2 adapter = new CustomSpinnerLightAdapter2(mContext, 0, mList_Country, ar1_country);
                        sp_country.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        mPocketBar.progressiveStop();


                    } catch (Exception e) {


                    }
                    break;
                case 19614:
                    try {
                        // Both lists are cleared first, so choosing another country replaces the
                        // previous state list instead of adding to it.
                        mList4_state.clear();
                        ar2_state.clear();
                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);

                            String Text = Table_details.getPropertyAsString("Text");
                            String Value = Table_details.getPropertyAsString("Value");

                            mList4_state.add(Text);
                            ar2_state.add(Value);
                        }
                        CustomSpinnerLightAdapter2 adapter = new CustomSpinnerLightAdapter2(mContext, 0, mList4_state, ar2_state);
                        sp_state.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } catch (Exception e) {


                    }
                    break;
                case 19615:

                    try {
                        // Cleared first as in the state case; each new state choice asks for the
                        // provider list again and replaces the old entries.
                        mList5_cell.clear();
                        ar3_cell.clear();
                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);

                            String Text = Table_details.getPropertyAsString("Text");
                            String Value = Table_details.getPropertyAsString("Value");

                            mList5_cell.add(Text);
                            ar3_cell.add(Value);
                        }
                        CustomSpinnerLightAdapter2 adapter = new CustomSpinnerLightAdapter2(mContext, 0, mList5_cell, ar3_cell);
                        sp_cell.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } catch (Exception e) {


                    }
                    break;
                case 19616:

                    try {
                        // Member-type lists, rebuilt after each cell-provider choice; ar4_member
                        // supplies the value stored when a type is picked.
                        mList6_member.clear();
                        ar4_member.clear();
                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);

                            String Text = Table_details.getPropertyAsString("Text");
                            String Value = Table_details.getPropertyAsString("Value");

                            mList6_member.add(Text);
                            ar4_member.add(Value);
                        }
                        CustomSpinnerLightAdapter2 adapter = new CustomSpinnerLightAdapter2(mContext, 0, mList6_member, ar4_member);
                        sp_member_type.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } catch (Exception e) {


                    }
                    break;case 19619:

                    try {
                        SoapObject result =(SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message",""+ result.toString());
                        SoapObject subresult = (SoapObject) result.getProperty("DocumentElement");
                        Log.e("message",""+ subresult.toString());
                        for(int j=0; j<subresult.getPropertyCount(); j++) {
                            mPocketBar.progressiveStop();
                            SoapObject Table_details = (SoapObject) subresult.getProperty(j);

                            // Submit reply. Each row's isDone decides the outcome. "NO" in any
                            // case passes the server's errorMessage to the alert helper. Any other
                            // value, an empty one included, counts as success: a fixed message
                            // goes to the alert helper and CardDetailsFragment is opened through
                            // switchFragment.
                            String isTrue = Table_details.getPropertyAsString("isDone");
                            String Message = Table_details.getPropertyAsString("errorMessage");

                            if (isTrue.equalsIgnoreCase("NO")) {

                                Utils.getAlertDialog(mContext, Message);
                            } else {
                                Utils.getAlertDialog(mContext, "Succeffully Sumbmited");
                                switchFragment(new CardDetailsFragment());
                            }
                        }
                    } catch (Exception e) {

                        // A reply that cannot be parsed still stops the bar, which is otherwise
                        // stopped only inside the row loop.
                        mPocketBar.progressiveStop();
                    }
                    break;
            }
        }

    };

    /**
     * Value lists paired by index with the display lists; onItemSelected reads the chosen code
     * from these, never from the display text.
     */
    ArrayList<String> ar1_country;
    ArrayList<String> ar2_state;
    ArrayList<String> ar3_cell;ArrayList<String> ar4_member;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views and lists must exist before doLogin and spinnerClicker start requests, because the
        // replies and listeners write into them.
        mView = inflater.inflate(R.layout.proceed_layout, container, false);
        initViews();
        doLogin();
        spinnerClicker();
        return mView;
    }
    /**
     * Asks the server which form fields to show and require, sending only the stored token. The
     * reply is handled under code 19612 and fills the flag fields.
     */
    private void doLogin() {
        String url = Constants.BASE_URL1;
        SoapObject request = new SoapObject("http://www.fitness-api.example/", "CheckFiledsGuestRegister");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData("http://www.fitness-api.example/CheckFiledsGuestRegister", "CheckFiledsGuestRegister", "http://www.fitness-api.example/", url, request, this, 19612);
        soapData.start();
    }
    /**
     * Requests the country list under code 19613; the handler loads it into sp_country with its
     * values.
     */
    private void doLogin1() {
        String url = Constants.BASE_URL1;
        SoapObject request = new SoapObject("http://www.fitness-api.example/", "GetCountryList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData("http://www.fitness-api.example/GetCountryList", "GetCountryList", "http://www.fitness-api.example/", url, request, this, 19613);
        soapData.start();
    }
    /**
     * Requests states under code 19614. onItemSelected assigns Str_Country before calling this, so
     * the request carries the country just picked.
     */
    private void doLogin2() {
        String url = Constants.BASE_URL1;
        SoapObject request = new SoapObject("http://www.fitness-api.example/", "GetStateList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // The state list is requested for the chosen country.
        request.addProperty("country", Str_Country);
        SoapData soapData = new SoapData("http://www.fitness-api.example/GetStateList", "GetStateList", "http://www.fitness-api.example/", url, request, this, 19614);
        soapData.start();
    }
    /**
     * Requests cell phone providers under code 19615. The request carries only the token, so the
     * reply does not depend on which state triggered it.
     */
    private void doLogin3() {
        String url = Constants.BASE_URL1;
        SoapObject request = new SoapObject("http://www.fitness-api.example/", "GetCellPhoneProviderList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData("http://www.fitness-api.example/GetCellPhoneProviderList", "GetCellPhoneProviderList", "http://www.fitness-api.example/", url, request, this, 19615);
        soapData.start();
    }
    /**
     * Requests member types under code 19616. It is started by a cell-provider choice and, like
     * the provider request, is sent with only the token.
     */
    private void doLogin4() {
        String url = Constants.BASE_URL1;
        SoapObject request = new SoapObject("http://www.fitness-api.example/", "GetMemberTypeList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData("http://www.fitness-api.example/GetMemberTypeList", "GetMemberTypeList", "http://www.fitness-api.example/", url, request, this, 19616);
        soapData.start();
    }
    /**
     * Reply slot shared between onSoapResponse and handleMessage; the handler reloads it from
     * msg.obj before parsing.
     */
    SoapObject soapResponse;
    @Override
    public void onSoapResponse(final SoapObject response, int FROM) {
        // The bar is stopped for every reply, before the handler has parsed it.
        mPocketBar.progressiveStop();
        this.soapResponse = response;
        Log.e("SoapResponse","SoapResponse"+response);
        // The request code and the response are posted together, so each handler case parses the
        // response of its own request. The handler runs
        // on the thread it was created on, and the code chooses the case that parses the response.
        handler.sendMessage(handler.obtainMessage(FROM, response));
    }

    /**
     * An error text exactly equal to "No data found" gets a toast; any other text gets an alert
     * dialog. Both go through runOnUiThread, which drops them if the fragment is no longer
     * attached, while the bar is stopped in either case.
     */
    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError","SoapError"+error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(error.equals("No data found"))
                {
                    Utils.show_Toast(mContext,""+error);
                }else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }
    /**
     * Binds every form view, builds the fixed facility and gender lists and creates the empty
     * lists that the SOAP replies fill. The handler and onItemSelected assume these lists already
     * exist.
     */
    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to its animation: progressiveStart shows it, and it is hidden
        // when the drawable reports that it has stopped.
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

        et_first_name= (EditText) mView.findViewById(R.id.first_name);
        et_last_name= (EditText) mView.findViewById(R.id.last_name_a);
        et_city= (EditText) mView.findViewById(R.id.city);
        et_email= (EditText) mView.findViewById(R.id.email);
        et_password= (EditText) mView.findViewById(R.id.password);
        et_phone= (EditText) mView.findViewById(R.id.phone);
        et_reenter_email= (EditText) mView.findViewById(R.id.reenter_email);
        et_renter_password= (EditText) mView.findViewById(R.id.re_password);
        et_address1= (EditText) mView.findViewById(R.id.address1);
        et_address2= (EditText) mView.findViewById(R.id.address2);
        et_postal_code= (EditText) mView.findViewById(R.id.postalcode);
        et_contact_name= (EditText) mView.findViewById(R.id.emergency_contact_name);
        e_emergency_phone= (EditText) mView.findViewById(R.id.emergency_phone);
        et_notes= (EditText) mView.findViewById(R.id.notes);
        et_company= (EditText) mView.findViewById(R.id.company);
        et_dob= (EditText) mView.findViewById(R.id.dob);
        // Tapping the date-of-birth field is handled by onClick's R.id.dob case, which opens the
        // picker.
        et_dob.setOnClickListener(this);
        sp_facility= (Spinner) mView.findViewById(R.id.facility);
        sp_facility.setOnItemSelectedListener(this);
        mList1 = new ArrayList<String>();
        mList2 = new ArrayList<String>();
        mList3 = new ArrayList<String>();
        mList_Country = new ArrayList<>();
        mList4_state = new ArrayList<>();
        mList5_cell = new ArrayList<>();
        mList6_member = new ArrayList<>();

        ar1_country = new ArrayList<>();
        ar2_state = new ArrayList<>();
        ar3_cell = new ArrayList<>();
        ar4_member = new ArrayList<>();

        // Index 0 is the placeholder. For the other rows onItemSelected stores the facility name
        // itself, not a code.
        mList1.add(0, "Select Facality");
        mList1.add(1, "Test Facility");
        mList1.add(2, "Northside Club");
        mList1.add(3, "Riverside Club");
        CustomSpinnerLightAdapter1 adapter = new CustomSpinnerLightAdapter1(mContext, 0, mList1);
        sp_facility.setAdapter(adapter);
        sp_gender= (Spinner) mView.findViewById(R.id.gender);
        sp_gender.setOnItemSelectedListener(this);
        mList2.add(0, "Gender");
        mList2.add(1, "Male");
        mList2.add(2, "Female");
        // mList3 holds the code sent for each label in mList2 at the same index. For example,
        // choosing "Female" at position 2 stores "F".
        mList3.add(0, "Gender");
        mList3.add(1, "M");
        mList3.add(2, "F");
        CustomSpinnerLightAdapter2 adapter1 = new CustomSpinnerLightAdapter2(mContext, 0, mList2,mList3);
        sp_gender.setAdapter(adapter1);
        sp_country= (Spinner) mView.findViewById(R.id.country);
        sp_state= (Spinner) mView.findViewById(R.id.state);
        sp_cell= (Spinner) mView.findViewById(R.id.cell_phone);
        sp_member_type= (Spinner) mView.findViewById(R.id.member_type_value);
        back= (TextView) mView.findViewById(R.id.back);
        continuee= (TextView) mView.findViewById(R.id.submit);
        continuee.setOnClickListener(this);
        back.setOnClickListener(this);
    }
    /**
     * The country listener is set before doLogin1 starts, so it is already in place when the reply
     * attaches the adapter. The state, cell and member listeners are set right after, before their
     * lists exist.
     */
    private void spinnerClicker()
    {
        sp_country.setOnItemSelectedListener(this);
        doLogin1();
            sp_state.setOnItemSelectedListener(this);

            sp_cell.setOnItemSelectedListener(this);

            sp_member_type.setOnItemSelectedListener(this);
    }
    /**
     * Today's date, captured each time the date field is tapped and read later by
     * datePickerListener to judge the pick.
     */
    private int cStartDay, cStartMonth, cStartYear;
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Opens the picker on today's date, with now as the latest date that can be chosen.
            case R.id.dob:
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                cStartYear = c.get(Calendar.YEAR);
                cStartMonth = c.get(Calendar.MONTH);
                cStartDay = c.get(Calendar.DAY_OF_MONTH);
                int MaxYear = cStartYear;
                int MaxMonth = cStartMonth+70;
                Calendar mMaxCalendar = Calendar.getInstance();
                mMaxCalendar.set(MaxYear, MaxMonth, cStartDay, 0, 0, 0);
                int yMaxYear = cStartYear;
                int yMaxMonth = cStartMonth+70;
                int yMaxDay = cStartDay;
                Calendar mMaxCalendar1 = Calendar.getInstance();
                mMaxCalendar1.set(yMaxYear, yMaxMonth, yMaxDay, 0, 0, 0);
                DatePickerDialog dialog = new DatePickerDialog(mContext, datePickerListener, cStartYear, cStartMonth, cStartDay);
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.getDatePicker().setMinDate(new Date().getDate());
                // Cancel clears any date already chosen, so backing out leaves the field empty.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            et_dob.setText("");
                        }
                    }
                });
                dialog.show();
                break;
            // Returns to the previous back-stack entry without sending anything.
            case R.id.back:
                ProceedFragment.this.getFragmentManager().popBackStack();
                break;
            case R.id.submit:
                try {
                    // Each check below applies only when that field's server flag is "true", and
                    // the first failure shows one dialog and stops. If the flags never arrived
                    // they are null, equalsIgnoreCase throws, and the catch at the end of this
                    // case shows a message and ends the click without sending anything.
                    if (et_first_name.getText().toString().trim().length() == 0 && first_name.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a First Name.", new Handler()).show();
                        return;
                    }
                    if (et_last_name.getText().toString().trim().length() == 0 && last_name.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Last Name.", new Handler()).show();
                        return;
                    }
                    if (et_email.getText().toString().trim().length() == 0 && email.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Email Address.", new Handler()).show();
                        return;
                    }
                    if (et_reenter_email.getText().toString().trim().length() == 0 && Reemail.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Re-Enter Email Address.", new Handler()).show();
                        return;
                    }
                    if (email.equalsIgnoreCase("true")&&Reemail.equalsIgnoreCase("true")&&!et_email.getText().toString().equalsIgnoreCase(et_reenter_email.getText().toString())) {
                        Utils.getAlertDialog(mContext, "Email Does not match.", new Handler()).show();
                        return;
                    }
                    if (et_password.getText().toString().trim().length() == 0 && Password.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Password.", new Handler()).show();
                        return;
                    }
                    if (et_renter_password.getText().toString().trim().length() == 0 && Repassword.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Re-Enter Password.", new Handler()).show();
                        return;
                    }
                    if (Password.equalsIgnoreCase("true")&&Repassword.equalsIgnoreCase("true")&&!et_renter_password.getText().toString().equals(et_password.getText().toString())) {
                        Utils.getAlertDialog(mContext, "Password Does not match.", new Handler()).show();
                        return;
                    }
                    // An empty required phone stops here. One with 1 to 9 characters after
                    // trimming stops at the next check; for example, "555123" (6 characters) gets
                    // the 10-digit message.
                    if (et_phone.getText().toString().trim().length() == 0 && Phone.equalsIgnoreCase("true")&&et_phone.getText().toString().trim().length() <10) {
                        Utils.getAlertDialog(mContext, "Please enter a Phone Number.", new Handler()).show();
                        return;
                    }
                   if (Phone.equalsIgnoreCase("true")&&et_phone.getText().toString().trim().length() <10) {
                        Utils.getAlertDialog(mContext, "Please enter a 10 Digit Phone Number.", new Handler()).show();
                        return;
                    }
                    if (et_address1.getText().toString().trim().length() == 0 && Address1.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Address.", new Handler()).show();
                        return;
                    }
                    if (et_city.getText().toString().trim().length() == 0 && City.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a City.", new Handler()).show();
                        return;
                    }
                    // Postal code is first checked for emptiness on the raw text, then for at
                    // least 5 trimmed characters. So "1234" is refused and "12345" passes; only
                    // length is tested.
                    if (et_postal_code.getText().toString().length() == 0 && PostalCode.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Postal Code.", new Handler()).show();
                        return;
                    }
                    if (PostalCode.equalsIgnoreCase("true")&&et_postal_code.getText().toString().trim().length() <5) {
                        Utils.getAlertDialog(mContext, "Please enter a Valid Postal Code.", new Handler()).show();
                        return;
                    }
                    // Contact name, company and notes test raw length, so a value of only spaces
                    // passes them. For the emergency phone, the trimmed 10-character check that
                    // follows catches that case.
                    if (et_contact_name.getText().toString().length() == 0 && ContactName.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Contact Name.", new Handler()).show();
                        return;
                    }
                    if (e_emergency_phone.getText().toString().length() == 0 && EmergencyPhone.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Emergency Phone Number.", new Handler()).show();
                        return;
                    }
                    if (EmergencyPhone.equalsIgnoreCase("true")&&e_emergency_phone.getText().toString().trim().length() <10) {
                        Utils.getAlertDialog(mContext, "Please enter a 10 Digit Phone Number.", new Handler()).show();
                        return;
                    }
                    if (et_company.getText().toString().length() == 0 && Company.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter a Company.", new Handler()).show();
                        return;
                    }
                    if (et_notes.getText().toString().length() == 0 && Notes.equalsIgnoreCase("true")) {
                        Utils.getAlertDialog(mContext, "Please enter Notes.", new Handler()).show();
                        return;
                    }

                    // The network check comes after validation, so form errors are reported first
                    // even when offline.
                    if (!Utils.isNetWorking(mContext)) {
                        Utils.getAlertDialog(mContext, "No internet connection.", new Handler()).show();
                        return;
                    } else {
                        // getdetails must run before the properties are added, because they read
                        // the Str_ values it fills.
                        getdetails();
                        String url = Constants.BASE_URL1;
                        SoapObject request = new SoapObject("http://www.fitness-api.example/", "insertGuestRegisterInfo");
                        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
                        request.addProperty("discountCode", couponcode);
                        request.addProperty("facility", Str_Facility);
                        request.addProperty("firstName", Str_first_name);
                        request.addProperty("lastName", Str_last_name);
                        request.addProperty("email", Str_email);
                        request.addProperty("email2", Str_Reemail);
                        request.addProperty("password", Str_Password);
                        request.addProperty("password2", Str_Repassword);
                        request.addProperty("gender", Str_Gender);
                        // The phone type is fixed, so the entered number always goes out as a cell
                        // phone.
                        request.addProperty("workPhoneType", "CellPhone");
                        request.addProperty("workPhone", Str_Phone);
                        request.addProperty("address1", Str_Address1);
                        request.addProperty("address2", Str_Address2);
                        request.addProperty("city", Str_City);
                        request.addProperty("state", Str_State);
                        request.addProperty("country", Str_Country);
                        request.addProperty("zipCode", Str_PostalCode);
                        request.addProperty("dateOfBirth", Str_DOB);
                        request.addProperty("cellPhoneProvider", Str_Cell);
                        request.addProperty("emergencyContactName",Str_ContactName );
                        request.addProperty("emergencyContactPhone", Str_EmergencyPhone);
                        request.addProperty("onlineMemberRegistrationCompany", Str_Company);
                        request.addProperty("memberType", Str_Member_Type);
                        request.addProperty("notes", Str_Notes);
                        request.addProperty("packageType", packageType);
                        // Code 19619 routes the reply to the handler's submit case.
                        SoapData soapData = new SoapData("http://www.fitness-api.example/insertGuestRegisterInfo", "insertGuestRegisterInfo", "http://www.fitness-api.example/", url, request, ProceedFragment.this, 19619);
                        soapData.start();
                        // Started after soapData.start(); it is stopped again by onSoapResponse or
                        // onSoapError.
                        mPocketBar.progressiveStart();
                    }
                }catch (Exception es)
                {
                    // Any exception thrown before soapData.start() means nothing is sent, and this
                    // dialog is the only feedback.
                    Utils.getAlertDialog(mContext, "Unable to submit the form. Please try again.", new Handler()).show();
                }
                break;
        }
    }
    /**
     * Listener for the date-of-birth picker; an accepted date is written into et_dob as day, month
     * name and year joined by dashes.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Called when a date has been picked in the dialog.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // The pick is checked against today's fields, captured when the dialog opened. Any
            // earlier year passes and any later year is refused. In the current year, a pick passes
            // if its month is before today's month or its day is on or after today's day. Example: if today is day
            // 15 of month index 5, day 10 of month index 7 is refused with a toast, while day 20
            // of month index 7 and day 3 of month index 2 are accepted.
            if(selectedYear<cStartYear)
            {
                // Month names come from the default locale's DateFormatSymbols, indexed by the
                // zero-based month. So year 1990, month 2, day 3 gives "3-March-1990" in an
                // English locale.
                et_dob.setText(selectedDay + "-" + new DateFormatSymbols().getMonths()[selectedMonth] + "-" + (selectedYear) );
            }
            else{
                if (selectedYear == cStartYear && selectedMonth < (cStartMonth)) {
                    et_dob.setText(selectedDay + "-" + new DateFormatSymbols().getMonths()[selectedMonth] + "-" + (selectedYear));
                } else if (selectedYear == cStartYear && selectedDay >= (cStartDay)) {
                    et_dob.setText(selectedDay + "-" + new DateFormatSymbols().getMonths()[selectedMonth] + "-" + (selectedYear));
                } else {
                    UtilsNew.showToast(mContext, "Please enter valid date!");

                }
            }
        }
    };

    /**
     * One listener serves all six spinners, routed by view id. Position 0 is treated as the
     * placeholder. Each later choice stores the value from the matching list, and the country,
     * state and cell cases also start the next list request.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // Facility and gender test the row id from the adapter rather than the position.
            // Picking the facility placeholder keeps the previous facility, while the gender
            // placeholder resets it to "".
            case R.id.facility:
                if (((int) id) != 0) {
                    Str_Facility = mList1.get(position);
                }
                break;

            case R.id.gender:
                if (((int) id) != 0) {
                    Str_Gender = mList3.get(position);
                }
                else {
                    Str_Gender = "";
                }
                break;
            // Str_Country must be set before doLogin2, which reads it. The state spinner's
            // visibility follows the State flag; the "true".equalsIgnoreCase form also works while
            // the flag is still null, and then hides the spinner.
            case R.id.country:
                if (position != 0) {
                    Str_Country = ar1_country.get(position);
                    doLogin2();
                    if ("true".equalsIgnoreCase(State)) {
                        sp_state.setVisibility(View.VISIBLE);


                    }
                    else
                    {
                        sp_state.setVisibility(View.GONE);

                    }
                }
                break;
            // A state choice stores the state code and asks for cell providers. sp_cell is shown
            // only when the Cell flag is "true".
            case R.id.state:
                if (position != 0) {
                    Str_State = ar2_state.get(position);
                    doLogin3();
                    if ("true".equalsIgnoreCase(Cell)) {
                        sp_cell.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        sp_cell.setVisibility(View.GONE);

                    }
                }
                break;
            // A provider choice stores its code and asks for member types, with sp_member_type
            // shown according to the Member_Type flag.
            case R.id.cell_phone:
                if (position != 0) {
                    Str_Cell = ar3_cell.get(position);
                    doLogin4();
                    if ("true".equalsIgnoreCase(Member_Type)) {
                        sp_member_type.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        sp_member_type.setVisibility(View.GONE);

                    }
                }
                break;
            // Last link of the chain: the member type code is stored and nothing more is
            // requested.
            case R.id.member_type_value:
                if (position != 0) {
                    Str_Member_Type = ar4_member.get(position);

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Applies each flag to its view: "true" in any case gives VISIBLE, any other value GONE, so
     * hidden fields take no space. It dereferences every flag, so it may only run after all of
     * them are assigned, as the 19612 loop does. It also sets the state, cell and member spinners,
     * so the later of the 19612 and 19613 replies decides whether those start out shown.
     */
    private void checkvisibility()
    {   if (Facility.equalsIgnoreCase("true")) {
            sp_facility.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_facility.setVisibility(View.GONE);

        }
        if (first_name.equalsIgnoreCase("true")) {
            et_first_name.setVisibility(View.VISIBLE);

        }
        else
        {
            et_first_name.setVisibility(View.GONE);

        }
        if (Address1.equalsIgnoreCase("true")) {
            et_address1.setVisibility(View.VISIBLE);

        }
        else
        {
            et_address1.setVisibility(View.GONE);

        }
        if (Address2.equalsIgnoreCase("true")) {
            et_address2.setVisibility(View.VISIBLE);

        }
        else
        {
            et_address2.setVisibility(View.GONE);

        }
        if (City.equalsIgnoreCase("true")) {
            et_city.setVisibility(View.VISIBLE);

        }
        else
        {
            et_city.setVisibility(View.GONE);

        }
        if (Country.equalsIgnoreCase("true")) {
            sp_country.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_country.setVisibility(View.GONE);

        }
        if (State.equalsIgnoreCase("true")) {
            sp_state.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_state.setVisibility(View.GONE);

        }
        if (DOB.equalsIgnoreCase("true")) {
            et_dob.setVisibility(View.VISIBLE);

        }
        else
        {
            et_dob.setVisibility(View.GONE);
        }
        if (email.equalsIgnoreCase("true")) {

            et_email.setVisibility(View.VISIBLE);

        }
        else
        {
            et_email.setVisibility(View.GONE);

        }
        if (Reemail.equalsIgnoreCase("true")) {
            et_reenter_email.setVisibility(View.VISIBLE);

        }
        else
        {
            et_reenter_email.setVisibility(View.GONE);

        }
        if (ContactName.equalsIgnoreCase("true")) {
            et_contact_name.setVisibility(View.VISIBLE);

        }
        else
        {
            et_contact_name.setVisibility(View.GONE);

        }  if (Gender.equalsIgnoreCase("true")) {
            sp_gender.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_gender.setVisibility(View.GONE);

        }

        if (last_name.equalsIgnoreCase("true")) {

            et_last_name.setVisibility(View.VISIBLE);

        }
        else
        {
            et_last_name.setVisibility(View.GONE);

        }
        if (Notes.equalsIgnoreCase("true")) {

            et_notes.setVisibility(View.VISIBLE);

        }
        else
        {
            et_notes.setVisibility(View.GONE);

        }
        if (Password.equalsIgnoreCase("true")) {
            et_password.setVisibility(View.VISIBLE);

        }
        else
        {
            et_password.setVisibility(View.GONE);

        }

        if (Repassword.equalsIgnoreCase("true")) {

            et_renter_password.setVisibility(View.VISIBLE);

        }
        else
        {
            et_renter_password.setVisibility(View.GONE);

        }
        if (PostalCode.equalsIgnoreCase("true")) {

            et_postal_code.setVisibility(View.VISIBLE);

        }
        else
        {
            et_postal_code.setVisibility(View.GONE);

        }
        if (EmergencyPhone.equalsIgnoreCase("true")) {

            e_emergency_phone.setVisibility(View.VISIBLE);

        }
        else
        {
            e_emergency_phone.setVisibility(View.GONE);

        }
        if (Phone.equalsIgnoreCase("true")) {

            et_phone.setVisibility(View.VISIBLE);

        }
        else
        {
            et_phone.setVisibility(View.GONE);

        }

        if (Cell.equalsIgnoreCase("true")) {

            sp_cell.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_cell.setVisibility(View.GONE);

        }

        if (Member_Type.equalsIgnoreCase("true")) {

            sp_member_type.setVisibility(View.VISIBLE);

        }
        else
        {
            sp_member_type.setVisibility(View.GONE);

        }

        if (Company.equalsIgnoreCase("true")) {

            et_company.setVisibility(View.VISIBLE);

        }
        else
        {
            et_company.setVisibility(View.GONE);

        }
    }
    /**
     * Copies the trimmed text of every edit field into the Str_ values sent on submit. Hidden
     * fields are read too, so a GONE field sends whatever text it holds.
     */
    private void getdetails()
    {
        Str_first_name=et_first_name.getText().toString().trim();
        Str_last_name=et_last_name.getText().toString().trim();
        Str_City=et_city.getText().toString().trim();
        Str_email=et_email.getText().toString().trim();
        Str_Phone=et_phone.getText().toString().trim();
        Str_Reemail=et_reenter_email.getText().toString().trim();
        Str_Password=et_password.getText().toString().trim();
        Str_Repassword=et_renter_password.getText().toString().trim();
        Str_Address1=et_address1.getText().toString().trim();
        Str_Address2=et_address2.getText().toString().trim();
        Str_PostalCode=et_postal_code.getText().toString().trim();
        Str_ContactName=et_contact_name.getText().toString().trim();
        Str_EmergencyPhone=e_emergency_phone.getText().toString().trim();
        Str_Notes=et_notes.getText().toString().trim();
        Str_Company=et_company.getText().toString().trim();
        Str_DOB=et_dob.getText().toString().trim();

    }
    /**
     * Shows the given fragment, using its class name as both tag and back-stack name.
     * popBackStackImmediate with flag 0 pops down to an existing entry of that name and keeps it.
     * If that pop succeeds, or a fragment with that tag is already added, nothing new is added.
     * Otherwise the fragment is added to frame_container and pushed onto the back stack.
     * getActivity() is used directly here, so the fragment must still be attached.
     */
    public void switchFragment(Fragment fragment) {
        fragment.setArguments(new Bundle());
        String backStateName =  fragment.getClass().getName();
        FragmentManager manager =getActivity().getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        boolean isFragmentOnStack=false;
        if (manager.findFragmentByTag(backStateName)!=null) {
            isFragmentOnStack = manager.findFragmentByTag(backStateName).isAdded();
        }

        if (!fragmentPopped&&!isFragmentOnStack){ //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(backStateName).commit();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    // Runs the given task on the hosting activity's UI thread, if attached.
    private void runOnUiThread(Runnable runnable) {
        // When the fragment is detached the task is dropped, not queued for later.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
