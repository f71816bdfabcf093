/*
 * Fetches station-matrix data for the category, station and date selected on the
 * ScheduleStationMatrix screen, and shows one class's details. onCreateView inflates the layout,
 * and initViews binds the views and then sends the request from doLogin2. SoapData reports back
 * through onSoapResponse, which stores the response in a field and posts the request ID to the
 * handler. The handler walks the diffgram/DocumentElement rows and writes each row's fields into
 * the same views. Parse and service errors both end in onSoapError, which shows a toast or a
 * dialog depending on the message.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Shows the detail of a scheduled class by asking the station-matrix service for the category,
 * station and day currently chosen in ScheduleStationMatrix and copying the returned fields into
 * the views.
 */
public class ClassDescription extends Fragment implements SoapListener {
    /**
     * Root of the inflated layout; initViews finds every child view through it, so it must be set
     * first.
     */
    private View mView;
    ImageView closeBtn;
    TextView start_time, end_time, class_name, subject_des, cpacaityTxt, availableTxt,
            locationTxt, durationTxt, station_name;
    /**
     * Host activity captured in onCreate; later used for preferences, dialogs and starting
     * activities.
     */
    private Context mContext;
    private List<ScheduleStationMatrixModel> mList;
    private String ClassName, Time, Tid, TidType, ScheduleTime, Date, Action, TimeOnly;
    String country, country2;
    /**
     * These statics are shared by every instance and outlive the fragment. Each response row
     * overwrites ClassNameDisplay, but StationDisplayName only when the row has a ClassName.
     */
    public static String ClassNameDisplay;
    public static String description;
    public static String time;
    public static String StationDisplayName;
    public static String trainer;
    /**
     * Written by onSoapResponse and read later by the handler, which always sees the most recently
     * stored response.
     */
    SoapObject soapResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before onCreateView runs, so initViews and doLogin2 can already use it.
        mContext = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_class_description, container, false);
        initViews();
        return mView;
    }

    private void initViews() {
        start_time = mView.findViewById(R.id.start_time);
        end_time = mView.findViewById(R.id.end_time);
        class_name = mView.findViewById(R.id.class_name);
        subject_des = mView.findViewById(R.id.subject_des);
        cpacaityTxt = mView.findViewById(R.id.cpacaityTxt);
        availableTxt = mView.findViewById(R.id.availableTxt);
        locationTxt = mView.findViewById(R.id.locationTxt);
        durationTxt = mView.findViewById(R.id.durationTxt);
        station_name = mView.findViewById(R.id.station_name);

        closeBtn = mView.findViewById(R.id.closeBtn);
        // Closing launches ScheduleStationMatrix through an explicit Intent on the stored context.
        closeBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ScheduleStationMatrix.class);
            mContext.startActivity(intent);
        });

        // The request starts only after all views are bound, so the handler's setText calls find
        // them assigned.
        doLogin2();
    }

    /**
     * Builds a GetStationMatrixData request from the stored UserId, the matrix screen's category
     * and station, and its date label converted to month/day/year. This fragment is registered as
     * the listener.
     */
    private void doLogin2() {
        String baseUrl = UtilsNew.getPreferenceString(
                mContext,
                "url",
                ""
        );

        // Endpoint is the stored "url" preference followed by Constants.BASE_URL; with no stored
        // url this is BASE_URL alone.
        String URL = baseUrl + Constants.BASE_URL;
        // The label text must match the pattern below: abbreviated weekday, abbreviated month,
        // two-digit day, a comma and a four-digit year. Weekday and month names are parsed in the
        // default locale.
        String dateData = ScheduleStationMatrix.date.getText().toString();
        // Category and station are the ones chosen on the ScheduleStationMatrix screen, which
        // switchFragment keeps under its class name as tag.
        ScheduleStationMatrix matrix = (ScheduleStationMatrix) getActivity().getSupportFragmentManager()
                .findFragmentByTag(ScheduleStationMatrix.class.getName());
        country = matrix.StationCategory;
        country2 = matrix.country2;
        SimpleDateFormat originalFormat = new SimpleDateFormat("EE MMM dd, yyyy");
        Date date = null;

        try {
            date = originalFormat.parse(dateData);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable date is reported through onSoapError, and the return means no request
            // is sent.
            onSoapError(String.valueOf(e.getMessage()));
            return;
        }

        // The service receives the same day reformatted with slashes as month/day/year.
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = targetFormat.format(date);
        System.out.println("jfkewsnfk:" + formattedDate);

        String actionName = "GetStationMatrixData";
        String nameSpace = "http://www.soap-service.example/";
        String SOAP_ACTION = nameSpace + actionName;
        SoapObject soapParams = new SoapObject(nameSpace, actionName);
        // An empty string is sent when no UserId is stored.
        soapParams.addProperty("UserId", UtilsNew.getPreferenceString(
                mContext, "UserId",
                ""
        ));
        soapParams.addProperty("category", country);
        soapParams.addProperty("stations", country2);
        soapParams.addProperty("scheduleDateCalendar", formattedDate);
        // 19716 is the request ID passed back to onSoapResponse and matched by the handler's case
        // label; the two must stay equal.
        SoapData soapData = new SoapData(SOAP_ACTION, actionName, nameSpace, URL, soapParams, this, 19716);
        soapData.start();
        System.out.println("soapparamsget: " + URL + soapParams);
    }

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestID) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        System.out.println("SoapResponse: " + soapResponse);
        this.soapResponse = soapResponse;
        // View updates are handed to the handler rather than done in the callback.
        handler.sendEmptyMessage(requestID);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19716:
                    try {

                        // A response without diffgram, or with a non-object value there, throws
                        // here and is reported through onSoapError.
                        SoapObject outer2 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + outer2.toString());
                        System.out.println("lopo:" + outer2.toString());
                        // With no DocumentElement, nothing is updated and no error is shown.
                        if (outer2.hasProperty("DocumentElement")) {
                            SoapObject groupName = (SoapObject) outer2.getProperty("DocumentElement");
                            Log.e("message", "" + groupName.toString());

                            for (int i = 0; i < groupName.getPropertyCount(); i++) {
                                SoapObject responseObj = (SoapObject) groupName.getProperty(i);
                                Log.e("message", "" + responseObj.toString());

                                // getPropertyAsString throws when a row lacks the field. That
                                // aborts the loop into the catch, leaving earlier rows' text on
                                // screen.
                                String Length = responseObj.getPropertyAsString("Length");
                                String ActionText = responseObj.getPropertyAsString("ActionText");
                                ClassNameDisplay = responseObj.getPropertyAsString("ClassNameDisplay");
                                // A row without ClassName shows an empty class name and keeps
                                // whatever StationDisplayName was set before.
                                if (responseObj.hasProperty("ClassName")) {
                                    StationDisplayName = responseObj.getPropertyAsString("StationDisplayName");
                                    ClassName = responseObj.getPropertyAsString("ClassName");
                                } else {
                                    ClassName = "";
                                }
                                responseObj.getPropertyAsString("Tid");
                                responseObj.getPropertyAsString("TidType");
                                String scheduleDateTime = responseObj.getPropertyAsString("ScheduleDateTime");
                                responseObj.getPropertyAsString("Time");
                                String TrackingNum = responseObj.getPropertyAsString("TrackingNum");
                                String ScheduleDateTimeEnd = responseObj.getPropertyAsString("ScheduleDateTimeEnd");
                                String subjectDesc = responseObj.getPropertyAsString("subjectDesc");
                                String Location = responseObj.getPropertyAsString("Location");
                                String Capacity = responseObj.getPropertyAsString("Capacity");

                                // Every row writes to the same views, so with several rows the
                                // last row is what stays displayed.
                                start_time.setText(scheduleDateTime);
                                end_time.setText(ScheduleDateTimeEnd);
                                class_name.setText(ClassName);
                                subject_des.setText(subjectDesc);
                                cpacaityTxt.setText(Capacity);
                                locationTxt.setText(Location);
                                durationTxt.setText(Length);
                                availableTxt.setText(ActionText);
                                station_name.setText(StationDisplayName);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than passing null on.
                        onSoapError(String.valueOf(e.getMessage()));
                    }
            }
        }
    };

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        // The message is shown on the activity's UI thread. When the fragment is detached, it is
        // dropped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an exact, case-sensitive "No data found" gets a toast; every other message
                // opens an alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
    }

    /**
     * Silently does nothing when getActivity() is null, such as after the fragment is detached.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
