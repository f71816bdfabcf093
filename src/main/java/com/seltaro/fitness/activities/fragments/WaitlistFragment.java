/*
 * Shows a bottom sheet with the details of one station class. When its view is created, it binds
 * the labels and sends GetStationMatrixData, taking the category, stations and date from the
 * ScheduleStationMatrix fragment. The fragment is its own SOAP listener: it stores the response in
 * soapResponse and signals handler with id 19716, and the handler fills the labels. Errors from
 * the call or from parsing appear as a toast or alert dialog while an activity is attached.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.ksoap2.serialization.SoapObject;

public class WaitlistFragment extends BottomSheetDialogFragment implements SoapListener {
    Context mContext;
    SoapObject soapResponse;
    /**
     * Static, so it is nulled in onDestroyView to drop the reference to the destroyed view.
     */
    public static View mView;
    TextView txtClassName;
    TextView txtStartTime;
    TextView txtEndTime;
    TextView className;
    TextView subjectDescription;
    TextView capacity;
    TextView available;
    TextView location;
    TextView duration;
    String country, country2;
    public static TextView date;
    ImageView imgCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before doLogin58 so the labels exist by the time the reply is shown.
        mView = inflater.inflate(R.layout.fragment_waitlist, container, false);

        initViews();
        doLogin58();
        return mView;
    }

    private void initViews() {
        txtClassName = mView.findViewById(R.id.txtClassName);
        txtStartTime = mView.findViewById(R.id.txtStartTime);
        txtEndTime = mView.findViewById(R.id.txtEndTime);
        className = mView.findViewById(R.id.className);
        subjectDescription = mView.findViewById(R.id.subjectDescription);
        capacity = mView.findViewById(R.id.capacity);
        available = mView.findViewById(R.id.available);
        location = mView.findViewById(R.id.location);
        duration = mView.findViewById(R.id.duration);
    }

    private void doLogin58() {

        // The server address is the stored url preference followed by Constants.BASE_URL. The
        // token and user id also come from stored preferences.
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String soapAction = "http://www.fitnessservice.example/GetStationMatrixData";
        String METHOD_NAME = "GetStationMatrixData";
        String NAMESPACE = "http://www.fitnessservice.example/";
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // Category and station are the ones chosen on the ScheduleStationMatrix screen, which
        // switchFragment keeps under its class name as tag.
        ScheduleStationMatrix matrix = (ScheduleStationMatrix) getActivity().getSupportFragmentManager()
                .findFragmentByTag(ScheduleStationMatrix.class.getName());
        country = matrix.StationCategory;
        country2 = matrix.country2;
        request.addProperty("category", country);
        request.addProperty("stations", country2);
        // The date is the one shown on the ScheduleStationMatrix screen, sent as MM/dd/yyyy.
        String scheduleDate;
        try {
            // The label's "EE MMM dd, yyyy" text is parsed and reformatted as a two-digit month,
            // two-digit day and four-digit year separated by slashes. If parsing fails, the error
            // text goes to onSoapError and no request is sent.
            scheduleDate = new SimpleDateFormat("MM/dd/yyyy").format(
                    new SimpleDateFormat("EE MMM dd, yyyy").parse(ScheduleStationMatrix.date.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
            onSoapError(String.valueOf(e.getMessage()));
            return;
        }
        request.addProperty("scheduleDateCalendar", scheduleDate);
        // 19716 comes back as id in onSoapResponse and is the message what that the handler checks
        // for.
        SoapData soapdata = new SoapData(soapAction, METHOD_NAME, NAMESPACE, URL, request, this, 19716);
        soapdata.start();
        System.out.println("soapparamsget: " + URL + request);
    }

    @Override
    public void onSoapResponse(SoapObject response, int id) {
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        handler.sendEmptyMessage(id);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        // Skips the message when the fragment is detached, since the toast and the dialog both
        // need the activity. "No data found" becomes a toast; any other error becomes an alert
        // dialog.
        if (getActivity() != null) {  // Null check
            getActivity().runOnUiThread(() -> {
                if (error.equals("No data found")) {

                    Utils.show_Toast(mContext, error + "");
                } else {
                    Utils.getAlertDialog(mContext, error + "", new Handler()).show();
                }
            });
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 19716) {
                try {
                    SoapObject response2 = (SoapObject) soapResponse.getProperty("diffgram");

                    // Without DocumentElement no rows came back, and the labels keep their layout
                    // text.
                    if (response2.hasProperty("DocumentElement")) {
                        SoapObject response = (SoapObject) response2.getProperty("DocumentElement");
                        // Every row writes to the same labels, so when there are several rows the
                        // last one is what stays visible.
                        for (int i = 0; i < response.getPropertyCount(); i++) {
                            SoapObject productObj = (SoapObject) response.getProperty(i);

                            productObj.getPropertyAsString("ClassNameDisplay");
                            productObj.getPropertyAsString("Time");
                            String subjectDesc = productObj.getPropertyAsString("subjectDesc");
                            String location5 = productObj.getPropertyAsString("Location");
                            String capacity5 = productObj.getPropertyAsString("Capacity");
                            String ClassName5 = productObj.getPropertyAsString("ClassName");
                            String ScheduleDateTime = productObj.getPropertyAsString("ScheduleDateTime");
                            String ScheduleDateTimeEnd = productObj.getPropertyAsString("ScheduleDateTimeEnd");
                            String Length = productObj.getPropertyAsString("Length");
                            String StationDisplayName = productObj.getPropertyAsString("StationDisplayName");
                            String Available = productObj.getPropertyAsString("Available");
                            // Takes characters 10 through 17, eight in all. A shorter value
                            // throws here, before any label of that row is set.
                            String startTime = ScheduleDateTime.substring(10, 18);

                            location.setText("Location: " + location5);
                            capacity.setText("Capacity: " + capacity5);
                            subjectDescription.setText("Subject Description: " + subjectDesc);
                            className.setText("Class Name: " + ClassName5);
                            txtStartTime.setText("Start Time: " + startTime);
                            txtEndTime.setText("End Time: " + ScheduleDateTimeEnd);
                            duration.setText("Duration: " + Length + " minutes ");

                            txtClassName.setText(StationDisplayName);
                            available.setText("Available: " + Available);
                        }
                    }


                } catch (Exception e) {
                    // Any parse or cast failure, including a ScheduleDateTime too short for the
                    // substring, is reported with a generic message instead of the exception text.
                    e.printStackTrace();
                    onSoapError("Unable to load class details");
                }
            }
        }
    };


}
