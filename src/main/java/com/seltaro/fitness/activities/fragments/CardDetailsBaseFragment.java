/*
 * Collects and validates card details for a payment, then hands them, AES-encrypted, to the step a
 * subclass defines in proceed(). When the view is built, it fills the name, postal code, card
 * number and expiry from the fragment arguments, and asks the server for card types, which fill
 * the spinner and preselect the argument's type. Submitting checks the required fields. A number
 * of 16 or more characters is first sent in two encrypted parts to GetConsolidatedInfo, and the
 * server's Data becomes Info5; shorter numbers are encrypted directly. Every SOAP answer arrives
 * in onSoapResponse and is routed by request code, and codes this class does not know go to onPaid
 * for subclasses.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.AES;
import com.seltaro.fitness.https.utils.CryptoHelper;
import com.seltaro.fitness.https.utils.MarginSpan;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.https.whiteelephant.monthpicker.MonthPickerDialog;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.ksoap2.serialization.SoapObject;

/**
 * The card form of the class-series and balance card screens, as in CardDetailsFragment and
 * CardDetailsPayAllNewFragment: the card on file from the arguments, card types (GetCardTypeList),
 * expiry month and year pickers, a 16-digit number consolidated first (GetConsolidatedInfo), and
 * the AES-encrypted card fields userInfo, Info1..Info8 handed to proceed().
 */
public abstract class CardDetailsBaseFragment extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Prefix for each request's namespace, and with the method name appended, for its SOAP action.
     */
    private static final String NAMESPACE = "http://soap.example/";
    /**
     * Key shared by every encrypt and decrypt call here: the stored number and expiry in the
     * arguments are decrypted with it, and every outgoing card field is encrypted with it.
     */
    private static final String Password = "PLACEHOLDER_KEY_";

    /**
     * Set from getActivity() in onCreate, so it is null before then; it is also cast to
     * AppCompatActivity to show the surcharge sheet.
     */
    protected Context mContext;
    protected Bundle args;
    private View mView;
    private SmoothProgressBar mPocketBar;
    private EditText et_first_name, et_last_name, et_card_number, et_postalcode, et_cvv, expiration_month, expiration_year;
    private Spinner card_type;
    /**
     * mList1 holds the display texts and mList2 the values at matching positions; onItemSelected
     * indexes mList2 by spinner position, so both lists must keep the same length and order.
     */
    private final ArrayList<String> mList1 = new ArrayList<>(), mList2 = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection; card() encrypts it as Info4.
     */
    private String Card_Type;
    /**
     * Kept in a field so the watcher can remove and re-add itself while it edits the text.
     */
    private TextWatcher tv;
    /**
     * Starts at the current year; the year picker opens on it and stores each pick back into it.
     */
    private int choosenYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Must contain every view id that initViews looks up, or findViewById returns null and setup
     * fails.
     */
    protected abstract int layout();

    /** Goes on once the form is complete, with the encrypted card fields. */
    protected abstract void proceed(Bundle card);

    /** The answer to a payment the screen sends itself. */
    protected void onPaid(SoapObject response) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(layout(), container, false);
        // After this line args is never null, so known(), card() and open() can read it without
        // checks.
        args = getArguments() != null ? getArguments() : new Bundle();
        initViews();
        // Runs after initViews because send() starts mPocketBar; the reply, under code 19517,
        // fills the card-type spinner.
        send(request("GetCardTypeList"), 19517);
        return mView;
    }

    private void initViews() {
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to its own start and stop, so progressiveStart in send() shows
        // it and progressiveStop in the callbacks hides it.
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
        et_first_name = mView.findViewById(R.id.first_name);
        et_last_name = mView.findViewById(R.id.last_name);
        card_type = mView.findViewById(R.id.card_type);
        card_type.setOnItemSelectedListener(this);
        et_card_number = mView.findViewById(R.id.card_number);
        et_postalcode = mView.findViewById(R.id.zip);
        et_cvv = mView.findViewById(R.id.cvv);
        expiration_month = mView.findViewById(R.id.expiration_month);
        expiration_year = mView.findViewById(R.id.expiration_year);
        for (int id : new int[]{R.id.expiration_month, R.id.expiration_year, R.id.submit, R.id.back}) {
            mView.findViewById(id).setOnClickListener(this);
        }
        // The surcharge sheet uses the activity's fragment manager, which needs mContext to be an
        // AppCompatActivity.
        mView.findViewById(R.id.surgeCharge).setOnClickListener(v -> new SurgeChargeFragment()
                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "SurgeChargeBottomSheet"));

        et_first_name.setText(known("firstName"));
        et_last_name.setText(known("lastName"));
        et_postalcode.setText(known("zipCode"));
        // If cardExpDate is empty or its decrypted text has no "/", expDate[1] throws, and the
        // catch leaves the expiry fields as they are; a date such as "05/2027" splits into "05"
        // and "2027".
        try {
            // The stored number is decrypted with CryptoHelper, while the expiry below uses AES;
            // an empty number skips straight to the expiry.
            if (!known("cardNumber").isEmpty()) {
                et_card_number.setText(CryptoHelper.decryptString(known("cardNumber"), Password));
            }
            String[] expDate = AES.decrypt(known("cardExpDate"), Password).split("/");
            expiration_month.setText(expDate[0].trim());
            expiration_year.setText(expDate[1].trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // caps the number at 16 digits and spaces it into groups of four
        tv = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The EditText's length equals the length of s.
                int inputlength = et_card_number.length();
                // Four characters or fewer need neither truncation nor grouping.
                if (inputlength > 4) {
                    // Detached while it edits s, because replace() would otherwise fire
                    // afterTextChanged again from inside itself.
                    et_card_number.removeTextChangedListener(tv);
                    // At 16 or more characters the tail is cut back to 16: pasting 18 characters
                    // removes positions 16 and 17.
                    if (inputlength > 15) {
                        s.replace(16, inputlength, "");
                    } else {
                        // Puts a margin after every fourth character: for 9 characters, 9 / 4 = 2
                        // spans, on ranges 3–4 and 7–8. The spacing is visual only, so text()
                        // still returns digits without spaces.
                        for (int i = 1; i <= inputlength / 4; i++) {
                            s.setSpan(new MarginSpan(20), (4 * i) - 1, 4 * i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    et_card_number.addTextChangedListener(tv);
                }
            }
        };
        et_card_number.addTextChangedListener(tv);
    }

    /** An argument, with the server's "NODATA" (nothing on file) as empty. */
    private String known(String key) {
        // A missing key gives "", and "NODATA" in any letter case also gives "".
        String value = args.getString(key, "");
        return value.equalsIgnoreCase("NODATA") ? "" : value;
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void submit() {
        // The first empty field, in this order, chooses the message; the card number and CVV are
        // not checked here.
        String message = text(et_first_name).isEmpty() ? "Please enter a First Name."
                : text(et_last_name).isEmpty() ? "Please enter a Last Name."
                : text(et_postalcode).isEmpty() ? "Please enter a Postal Code."
                : text(expiration_month).isEmpty() ? "Please enter a Exp Month."
                : text(expiration_year).isEmpty() ? "Please enter a Exp Year." : null;
        if (message != null) {
            Utils.getAlertDialog(mContext, message, new Handler()).show();
            return;
        }
        String number = text(et_card_number);
        // For "1234567890123456", info1 carries "123456789012345" and info2 carries "6". Only the
        // 16th character goes in info2, because the watcher caps typed input at 16.
        if (number.length() > 15) {
            // a full card number is sent in two encrypted parts to be consolidated first
            SoapObject request = request("GetConsolidatedInfo");
            request.addProperty("info1", AES.encrypt(number.substring(0, 15), Password));
            request.addProperty("info2", AES.encrypt(number.substring(15, 16), Password));
            // The reply comes back under code 19699, where a successful result calls proceed().
            send(request, 19699);
        } else {
            // Numbers of 15 characters or fewer, including an empty one, are encrypted locally and
            // used as Info5 as they are.
            proceed(card(AES.encrypt(number, Password)));
        }
    }

    /**
     * info5 arrives already in final form. The other fields are read from the form when this runs,
     * which on the consolidated path is when the server replies, not when submit was pressed.
     */
    private Bundle card(String info5) {
        Bundle card = new Bundle();
        // The user id comes from the "UserId" preference, and an empty string is used when none is
        // stored.
        card.putString("userInfo", AES.encrypt(UtilsNew.getPreferenceString(mContext, "UserId", ""), Password));
        card.putString("Info1", AES.encrypt(text(et_first_name), Password));
        card.putString("Info2", AES.encrypt(text(et_last_name), Password));
        card.putString("Info3", AES.encrypt(text(et_postalcode), Password));
        card.putString("Info4", AES.encrypt(Card_Type, Password));
        card.putString("Info5", info5);
        card.putString("Info6", AES.encrypt(text(expiration_month) + "/" + text(expiration_year), Password));
        card.putString("Info7", AES.encrypt(text(et_cvv), Password));
        // Uses the "coupon" argument, or "" when the screen got none.
        card.putString("Info8", AES.encrypt(args.getString("coupon", ""), Password));
        return card;
    }

    /**
     * Each request carries the "Token" preference as sToken; callers add their own properties
     * after it.
     */
    protected SoapObject request(String method) {
        SoapObject request = new SoapObject(NAMESPACE, method);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        return request;
    }

    /**
     * The URL is the "url" preference followed by Constants.BASE_URL, and code is passed back
     * unchanged as requestCode in onSoapResponse.
     */
    protected void send(SoapObject request, int code) {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        new SoapData(NAMESPACE + request.getName(), request.getName(), NAMESPACE, url, request, this, code).start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        // Stopped before routing, so the bar hides even when parsing below throws.
        mPocketBar.progressiveStop();
        try {
            if (requestCode == 19517) {
                SoapObject rows = (SoapObject) ((SoapObject) response.getProperty("diffgram")).getProperty("DocumentElement");
                // Cleared so a repeated card-type request does not append duplicates.
                mList1.clear();
                mList2.clear();
                for (int i = 0; i < rows.getPropertyCount(); i++) {
                    SoapObject row = (SoapObject) rows.getProperty(i);
                    mList1.add(row.getPropertyAsString("DisplayText"));
                    mList2.add(row.getPropertyAsString("Value"));
                }
                card_type.setAdapter(new CustomSpinnerLightAdapter(mContext, 0, mList1, mList2));
                // indexOf gives -1 when the argument's type is not among the values, and Math.max
                // turns that into 0, the first type.
                card_type.setSelection(Math.max(0, mList2.indexOf(args.getString("cardType", "").trim())));
            } else if (requestCode == 19699) {
                SoapObject info = (SoapObject) ((SoapObject) ((SoapObject) response.getProperty("diffgram"))
                        .getProperty("DocumentElement")).getProperty("tblConsolidatedInfo");
                // Only IsError "No" goes ahead; the server's Data is the consolidated number, used
                // as Info5.
                if (info.getPropertyAsString("IsError").equalsIgnoreCase("No")) {
                    proceed(card(info.getPropertyAsString("Data")));
                } else {
                    Utils.getAlertDialog(mContext, info.getPropertyAsString("Error"));
                }
            } else {
                // Every other code goes to the subclass, for example the class-series
                // ProcessPayment reply.
                onPaid(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.getAlertDialog(mContext, "Something went wrong. Please try again.", new Handler()).show();
        }
    }

    @Override
    public void onSoapError(String error) {
        mPocketBar.progressiveStop();
        // Only this exact text becomes a toast; any other error shows a dialog.
        if (error.equals("No data found")) {
            Utils.show_Toast(mContext, error);
        } else {
            Utils.getAlertDialog(mContext, error, new Handler()).show();
        }
    }

    /** Opens the receipt with every argument this screen got, plus the extra keys. */
    protected void open(Fragment fragment, Bundle extra) {
        // Starts from a copy of args, so keys in extra replace same-named arguments.
        Bundle bundle = new Bundle(args);
        bundle.putAll(extra);
        fragment.setArguments(bundle);
        // The class name serves as both the fragment tag and the back-stack entry name.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // If an entry for this class is already on the back stack, everything above it is popped
        // and that instance is shown with its old arguments; the new fragment and bundle are then
        // not used.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
            manager.beginTransaction().add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName).commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expiration_month:
                // selectedMonth counts from 0, so adding 1 and formatting with "00" turns 0 into
                // "01" and 11 into "12".
                new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) ->
                        expiration_month.setText(new DecimalFormat("00").format(selectedMonth + 1)), 3, 0)
                        .showMonthOnly().build().show();
                break;
            case R.id.expiration_year:
                // Shows years 2019 to 2099 only, opening on the last year picked.
                new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) -> {
                    expiration_year.setText(Integer.toString(selectedYear));
                    choosenYear = selectedYear;
                }, choosenYear, 0).showYearOnly().setYearRange(2019, 2099).build().show();
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.back:
                getFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList2, the value list that matches the adapter's display texts.
        Card_Type = mList2.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
