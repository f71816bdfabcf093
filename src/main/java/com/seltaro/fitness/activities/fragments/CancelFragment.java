/*
 * Lets the member request a membership cancellation. Creating the view fetches cancel reasons over
 * SOAP into a spinner, the date view opens a picker that cannot go before today, and the submit
 * button sends a cancelMembership request. Both requests go through SoapData with this fragment as
 * listener, each with its own request code. onSoapResponse stops the progress bar and forwards the
 * response to handler, which parses it by that code. selectedReason links the spinner, the
 * reason-list reply and submit, and a successful reply opens MainActivity.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.DatePickerDialog;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.Calendar;

import org.ksoap2.serialization.SoapObject;

public class CancelFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener {

    private View mView;
    SoapObject soapResponse;
    private Context mContext;
    private SmoothProgressBar mPocketBar;
    private Spinner country_Name;
    /**
     * The spinner adapter is built over this same list, so spinner positions map one to one onto
     * its indexes, and clearing and refilling it changes what the spinner shows.
     */
    ArrayList<CancelReason> reasonList = new ArrayList<>();
    EditText et_Notes;
    FrameLayout frame_main;
    TextView dateCalendar;
    String expectedCancelDate, notes;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * Reset to the current date on each tap so the picker opens on today; the picker callback's
     * own parameters shadow these names and never update them.
     */
    int year, month, dayOfMonth;
    /**
     * Null until the reason list arrives or the user picks an item; submitCancelMembership stops
     * with a toast while it is null.
     */
    CancelReason selectedReason;

    TextView submitRequest;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_cancel, container, false);

        initViews();
        return mView;
    }

    private void initViews() {
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to its animation: progressiveStart shows it, and the
        // drawable's stop callback hides it again.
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


        country_Name = mView.findViewById(R.id.country_Name);
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedReason = reasonList.get(position); // save selected reason
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        et_Notes = mView.findViewById(R.id.et_Notes);
        submitRequest = mView.findViewById(R.id.submitRequest);

        submitRequest.setOnClickListener(v -> submitCancelMembership());

        dateCalendar = mView.findViewById(R.id.dateCalendar);
        dateCalendar.setOnClickListener(v -> {

            // A fresh Calendar is read on every tap, so the dialog opens on today rather than on
            // an earlier choice.
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            datePickerDialog = new DatePickerDialog(requireContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // Format date as MM/DD/YYYY
                        String selectedDate = String.format("%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year);
                        // monthOfYear is zero-based, hence the +1: monthOfYear 2 with dayOfMonth 5
                        // shows as 03/05 followed by the four-digit year. This text is what submit
                        // sends as expectedCancelDate.
                        dateCalendar.setText(selectedDate);
                    }, year, month, dayOfMonth);

            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        frame_main = mView.findViewById(R.id.frame_main);

        // Load cancel reasons dynamically
        loadCancelReasons();
    }

    /**
     * One reason row from the server: text is what the spinner shows, and value is what goes out
     * as the reason property.
     */
    static class CancelReason {
        String text;
        String value;

        CancelReason(String text, String value) {
            this.text = text;
            this.value = value;
        }

        @Override
        public String toString() {
            // ArrayAdapter labels each row with toString, so this must return text rather than
            // value.
            return text; // for spinner display
        }
    }

    /**
     * msg.what carries the request code that was given to SoapData. The payload travels in
     * msg.obj, so each request code is parsed from its own response.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;

            switch (msg.what) {

                // ===== Cancel reasons list =====
                case 19740:
                    try {
                        SoapObject responseDiffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject responseTbl = (SoapObject) responseDiffGram.getProperty("DocumentElement");

                        // Cleared before refilling, so a repeated reply replaces the entries
                        // instead of appending duplicates.
                        reasonList.clear();

                        // Each child of DocumentElement is one row with Text and Value; an empty
                        // table leaves the list empty.
                        for (int i = 0; i < responseTbl.getPropertyCount(); i++) {
                            SoapObject item = (SoapObject) responseTbl.getProperty(i);

                            String text = item.getPropertyAsString("Text");
                            String value = item.getPropertyAsString("Value");

                            reasonList.add(new CancelReason(text, value));
                        }

                        // Populate spinner dynamically
                        ArrayAdapter<CancelReason> adapter = new ArrayAdapter<>(getContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                reasonList);
                        country_Name.setAdapter(adapter);

                        // Set default selected reason
                        if (!reasonList.isEmpty()) {
                            // Preselects the first reason so submit works before any selection
                            // event; with an empty list selectedReason keeps its previous value.
                            selectedReason = reasonList.get(0);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // ===== Cancel membership response =====
                case 19741:
                    try {
                        SoapObject responseDiffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject responseTbl = (SoapObject) responseDiffGram.getProperty("DocumentElement");

                        // Only the tblCancelMemberShip child of DocumentElement is read.
                        SoapObject resultObj = (SoapObject) responseTbl.getProperty("tblCancelMemberShip");

                        String isError = resultObj.getPropertyAsString("IsError");
                        String errorMessage = resultObj.getPropertyAsString("Error");

                        Log.d("CancelMembership", "IsError: " + isError + ", Error: " + errorMessage);

                        // IsError is compared ignoring case. YES shows the server's message and
                        // stays here, NO counts as success, and any other value counts as an
                        // unexpected reply.
                        if ("YES".equalsIgnoreCase(isError)) {
                            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                        } else if ("NO".equalsIgnoreCase(isError)) {
                            // If error message is empty, show success
                            if (errorMessage == null || errorMessage.trim().isEmpty()) {
                                Toast.makeText(getContext(), "Membership cancelled successfully", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }
                            // Navigate to MainActivity
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            // Only the NO branch leaves this screen; this fragment's activity is
                            // not finished here.
                            startActivity(intent);
                        } else {
                            Toast.makeText(getContext(), "Unexpected response from server", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parsing failure, such as a missing tblCancelMemberShip row, ends
                        // here with a toast and no navigation.
                        Toast.makeText(getContext(), "Error parsing cancelMembership response", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    };


    /**
     * Runs on every view creation from initViews; the reply comes back as request code 19740 and
     * fills the spinner.
     */
    private void loadCancelReasons() {
        mPocketBar.progressiveStart();

        // The endpoint is the stored url preference followed by Constants.BASE_URL; UserId and
        // sToken below default to empty strings when nothing is stored.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String METHOD_NAME = "getCancelReasonList";
        String SOAP_ACTION = "http://www.soapvendor.example/" + METHOD_NAME;
        String NAMESPACE = "http://www.soapvendor.example/";

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request,
                this, 19740).start();
    }

    private void submitCancelMembership() {
        // get date and notes
        expectedCancelDate = dateCalendar.getText().toString().trim();
        // The date is whatever text the date view holds, which is MM/DD/YYYY once the picker has
        // been used; the date and notes are sent without further checks.
        notes = et_Notes.getText().toString().trim();

        // check if reason is selected
        if (selectedReason == null) {
            // Reached when the reason list has not loaded yet or returned no rows.
            Toast.makeText(mContext, "Please select a reason", Toast.LENGTH_SHORT).show();
            return;
        }

        // DEBUG
        Log.d("CancelDebug", "ReasonValue: " + selectedReason.value);
        Log.d("CancelDebug", "ExpectedCancelDate: " + expectedCancelDate);
        Log.d("CancelDebug", "Notes: " + notes);

        mPocketBar.progressiveStart();

        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String method = "cancelMembership";
        String SOAP_ACTION = "http://www.soapvendor.example/" + method;
        String NAMESPACE = "http://www.soapvendor.example/";

        SoapObject requestObject = new SoapObject(NAMESPACE, method);
        requestObject.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        requestObject.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        requestObject.addProperty("reason", selectedReason.value); // use value for backend
        requestObject.addProperty("expectedCancelDate", expectedCancelDate != null ? expectedCancelDate : "");
        requestObject.addProperty("notes", notes != null ? notes : "");

        // Request code 19741 routes the reply to the cancellation branch of handler.
        SoapData soapData = new SoapData(SOAP_ACTION, method, NAMESPACE, url, requestObject,
                this, 19741);
        soapData.start();

        // Only the method name is printed; the request carries the session token
        System.out.println("PRINT SOAPP:" + requestObject.getName());
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        this.soapResponse = response;
        // Puts the request code in what and the response in obj, so handler parses this exact
        // response even if another arrives before it runs.
        handler.obtainMessage(requestCode, response).sendToTarget();
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        // The message is shown through handler. The exact text No data found gets a short toast,
        // and any other error gets an alert dialog.
        runOnUiThread(() -> {
            if (error.equals("No data found")) {
                Utils.show_Toast(mContext, "" + error);
            } else {
                Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Spinner selection is tracked by the anonymous listener set in initViews, so this method and
     * onNothingSelected stay empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Runs the task on the main thread through the fragment's handler.
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
