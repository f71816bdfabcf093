/*
 * Collects a billing card's holder, address and card details and saves them with a SaveBillingCard
 * request, finishing when the server confirms. onCreate loads the layout and fills the country,
 * state and card-type spinners from fixed lists. save() checks required fields in order, shows the
 * progress bar and sends the form under code 19801. The reply is stored in soapResponse and passed
 * through the Handler, which calls answer() to toast and finish on success or alert otherwise.
 * card() supplies the Card value sent, and fill() loads a saved card into the form.
 */
package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import org.ksoap2.serialization.SoapObject;

/**
 * An activity, whatever its name (BillingAdapter starts it with an Intent): the form for the
 * member's primary card, saved with SaveBillingCard (Card = "Primary"). SecondaryBillingAddFragment
 * is the same form for the secondary card; the edit screens open it filled.
 */
public class PrimaryBillingAddFragment extends AppCompatActivity implements SoapListener {
    /**
     * These lists are the only entries the spinners hold; select() matches saved values against
     * them ignoring case.
     */
    static final String[] CARD_TYPES = {"VISA", "MC", "AMEX", "DC", "DINE"};
    static final String[] COUNTRIES = {"USA"};
    static final String[] STATES = ("AL,AK,AZ,AR,CA,CO,CT,DE,DC,FL,GA,HI,ID,IL,IN,IA,KS,KY,LA,ME,MD,MA,MI,MN,MS,MO,"
            + "MT,NE,NV,NH,NJ,NM,NY,NC,ND,OH,OK,OR,PA,RI,SC,SD,TN,TX,UT,VT,VA,WA,WV,WI,WY").split(",");

    EditText name, lastname, address, address1, city, zipcode, cardno, expirationDate, reason;
    Spinner country, state, cardtype;
    TextView lastUpdate, save, home;
    SmoothProgressBar mPocketBar;
    /**
     * Written by onSoapResponse just before the handler message and read when that message is
     * handled.
     */
    SoapObject soapResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        // The spinners must be filled before fill() runs, or select() finds no items to match.
        spinner(country, COUNTRIES);
        spinner(state, STATES);
        spinner(cardtype, CARD_TYPES);
        save.setOnClickListener(v -> save());
        home.setOnClickListener(v -> finish());
    }

    void findViews() {
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.primary_edit_layout);
        name = findViewById(R.id.p_name);
        lastname = findViewById(R.id.p_lastname);
        address = findViewById(R.id.p_address);
        address1 = findViewById(R.id.p_address1);
        city = findViewById(R.id.p_city);
        country = findViewById(R.id.p_country);
        state = findViewById(R.id.p_state);
        zipcode = findViewById(R.id.p_zipcode);
        cardtype = findViewById(R.id.p_cardtype);
        cardno = findViewById(R.id.p_cardno);
        expirationDate = findViewById(R.id.p_expiration_date);
        reason = findViewById(R.id.p_reason);
        lastUpdate = findViewById(R.id.p_last_update);
        save = findViewById(R.id.save);
        home = findViewById(R.id.home);
        mPocketBar = findViewById(R.id.pocketProgressBar);
    }

    /**
     * Sent as the "Card" property of SaveBillingCard.
     */
    String card() {
        return "Primary";
    }

    /** Fills the form with a saved card; "NODATA" (nothing saved) leaves a field empty. */
    void fill(String first, String last, String addr, String addr2, String cityName, String stateName, String zip,
              String countryName, String type, String number, String exp, String updated) {
        name.setText(clean(first));
        lastname.setText(clean(last));
        address.setText(clean(addr));
        address1.setText(clean(addr2));
        city.setText(clean(cityName));
        select(state, stateName);
        zipcode.setText(clean(zip));
        select(country, countryName);
        select(cardtype, type);
        cardno.setText(clean(number));
        expirationDate.setText(clean(exp));
        // The "Last updated" prefix is added only when the cleaned value is non-empty.
        lastUpdate.setText(clean(updated).isEmpty() ? "" : "Last updated: " + updated);
    }

    /**
     * Null, and "NODATA" in any letter case, both become "".
     */
    static String clean(String value) {
        return value == null || value.equalsIgnoreCase("NODATA") ? "" : value;
    }

    static void spinner(Spinner spinner, String[] values) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * The last case-insensitive match wins; with no match, the selection stays as it was, which is
     * the first item on a fresh adapter.
     */
    static void select(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(value)) {
                spinner.setSelection(i);
            }
        }
    }

    /** Alerts when the field is empty. */
    static boolean filled(EditText field, String message) {
        if (field.getText().toString().trim().length() == 0) {
            Utils.getAlertDialog(field.getContext(), message, new Handler()).show();
            return false;
        }
        return true;
    }

    static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void save() {
        // The || chain stops at the first empty field, so only one alert shows; the second address
        // line and the reason are optional.
        if (!filled(name, "Please enter the first name.") || !filled(lastname, "Please enter the last name.")
                || !filled(address, "Please enter the address.") || !filled(city, "Please enter the city.")
                || !filled(zipcode, "Please enter the zip code.") || !filled(cardno, "Please enter the card number.")
                || !filled(expirationDate, "Please enter the expiration date.")) {
            return;
        }
        // Hidden again by onSoapResponse or onSoapError.
        mPocketBar.setVisibility(View.VISIBLE);
        String url = UtilsNew.getPreferenceString(this, "url", "") + Constants.BASE_URL;
        String namespace = "http://www.soapvendor.example/";
        String methodName = "SaveBillingCard";
        SoapObject request = new SoapObject(namespace, methodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(this, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(this, "UserId", ""));
        request.addProperty("Card", card());
        request.addProperty("FirstName", text(name));
        request.addProperty("LastName", text(lastname));
        request.addProperty("Address", text(address));
        request.addProperty("Address2", text(address1));
        request.addProperty("City", text(city));
        // getSelectedItem is never null here, because each spinner is filled from a non-empty
        // fixed list.
        request.addProperty("State", state.getSelectedItem().toString());
        request.addProperty("ZipCode", text(zipcode));
        request.addProperty("Country", country.getSelectedItem().toString());
        request.addProperty("CardType", cardtype.getSelectedItem().toString());
        request.addProperty("CardNumber", text(cardno));
        request.addProperty("CardExpDate", text(expirationDate));
        request.addProperty("Reason", text(reason));
        // onSoapResponse does not check this code; it only passes it to the handler as msg.what.
        new SoapData(namespace + methodName, methodName, namespace, url, request, this, 19801).start();
    }

    /**
     * Created with the thread of the activity's construction, so answer() runs on that thread and
     * not on the one that delivered the reply.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads the field that onSoapResponse set just before sending the message.
            answer(PrimaryBillingAddFragment.this, soapResponse);
        }
    };

    /** Shows the server's answer to a save; "Yes" means saved, and the screen finishes. */
    static void answer(AppCompatActivity activity, SoapObject response) {
        try {
            SoapObject diffgram = (SoapObject) response.getProperty("diffgram");
            // Uses the first table under DocumentElement, whichever its name; its errorMessage is
            // shown on both success and failure.
            SoapObject table = (SoapObject) ((SoapObject) diffgram.getProperty("DocumentElement")).getProperty(0);
            String message = table.getPropertyAsString("errorMessage");
            if (table.getPropertyAsString("isDone").equalsIgnoreCase("Yes")) {
                Utils.show_Toast(activity.getApplicationContext(), message);
                activity.finish();
            } else {
                Utils.getAlertDialog(activity, message, new Handler()).show();
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
            Utils.getAlertDialog(activity, "The card could not be confirmed as saved. Please check the card details and try again.", new Handler()).show();
        }
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        mPocketBar.setVisibility(View.INVISIBLE);
        Log.e("SoapResponse", "SoapResponse" + response);
        // The response travels through this field and the handler, not through the message itself.
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        mPocketBar.setVisibility(View.INVISIBLE);
        // Concatenation with "" turns a null error into the text "null" instead of failing.
        Utils.getAlertDialog(this, "" + error, new Handler()).show();
    }
}
