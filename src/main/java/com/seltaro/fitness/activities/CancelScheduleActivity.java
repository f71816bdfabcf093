/*
 * Shows one appointment handed over as a ProviderModel extra (its date, its time in 12-hour form
 * and its trainer) and lets the user cancel it through a SOAP call. onCreate fills the fields from
 * the extra before initViews shows them through getData and wires the two buttons. The cancel
 * button runs doLogin, which shows a dialog and sends CancelAppointment with result code 19702.
 * onSoapResponse stores the reply in soapResponse and posts only the code to handler. On success
 * handler reloads SchedulePTFragment's static lists and goes back.
 */
package com.seltaro.fitness.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.SchedulePTFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ProviderModel;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class CancelScheduleActivity extends AppCompatActivity implements SoapListener {
    private TextView add_appointment,apps_date,apps_time,apps_trainer,cancel_appointmewnt;
    private  String app_date,app_time,app_note,app_lenght,app_trainer,timenew;
    private Dialog dialog;
    private Context mContext;

    private ArrayList<String> image_urls;
    private ImageView submit;
    private EditText apps_note;
    private TextView apps_lenght;

    SoapObject soapResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_schedule);
        mContext=this;
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            ProviderModel model = (ProviderModel) extras.getSerializable("model");
            // The date is the part of getTime() before the first space. The raw getDateT() value
            // is kept for the request, and its formatted form is used only for display.
            app_date = model.getTime().split(" ")[0];
            timenew = getFinalTime(model.getDateT());
            app_time = model.getDateT();
            app_trainer = model.getTrainerId();
        }
            // Runs with or without extras; without them the fields stay null and the text views
            // show nothing.
            initViews();
        }
    // Turns a 24-hour "HHmm" time into a 12-hour display string
    public String getFinalTime(String datetime) {
        // Needs at least four characters, with digits in the first two; otherwise substring or
        // Integer.valueOf throws. Examples: "0830" gives "08:30 am", "1415" gives "02:15 pm",
        // "1200" gives "12:00 pm". The hour "00" gives "12" with "am", e.g. "0015" gives "12:15 am".
        String hours = datetime.substring(0, 2);
        String minute = datetime.substring(2, 4);
        if (Integer.valueOf(hours) == 0)
            return "12:" + minute + " am";
        if (Integer.valueOf(hours) > 0 && Integer.valueOf(hours) < 12)
            return hours + ":" + minute + " am";
        // The hours 12 to 24 are mapped by the chain below; 24 gives "12" like 12 does.
        String timeWithOutCol = "";
        if (hours.equalsIgnoreCase("12"))
            timeWithOutCol = "12";
        else if (hours.equalsIgnoreCase("13"))
            timeWithOutCol = "01";
        else if (hours.equalsIgnoreCase("14"))
            timeWithOutCol = "02";
        else if (hours.equalsIgnoreCase("15"))
            timeWithOutCol = "03";
        else if (hours.equalsIgnoreCase("16"))
            timeWithOutCol = "04";
        else if (hours.equalsIgnoreCase("17"))
            timeWithOutCol = "05";
        else if (hours.equalsIgnoreCase("18"))
            timeWithOutCol = "06";
        else if (hours.equalsIgnoreCase("19"))
            timeWithOutCol = "07";
        else if (hours.equalsIgnoreCase("20"))
            timeWithOutCol = "08";
        else if (hours.equalsIgnoreCase("21"))
            timeWithOutCol = "09";
        else if (hours.equalsIgnoreCase("22"))
            timeWithOutCol = "10";
        else if (hours.equalsIgnoreCase("23"))
            timeWithOutCol = "11";
        else if (hours.equalsIgnoreCase("24"))
            timeWithOutCol = "12";
        // Any hour past 11 that the chain does not match, such as "25", leaves the prefix empty,
        // so "2530" gives ":30 pm".
        return timeWithOutCol + ":" + minute + " pm";
    }
        /**
         * getData runs first, so onCreate must have filled the fields before this is called.
         */
        private void initViews() {
            apps_date=findViewById(R.id.datee);
            apps_time=findViewById(R.id.time_app);
            apps_trainer=findViewById(R.id.trainers);
            getData();
            add_appointment=findViewById(R.id.cancel_appointment);
            // The cancel_appointment view sends the cancellation; the back_to_schedule view only
            // finishes the screen.
            cancel_appointmewnt=findViewById(R.id.back_to_schedule);

            add_appointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLogin();
                }
            });

            cancel_appointmewnt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    finish();

                }

            });
        }

        /**
         * The dialog stays up until onSoapResponse or onSoapError dismisses it. The raw app_time
         * is sent, not the formatted display string.
         */
        private void doLogin() {
            dialog = Utils.showDialog(mContext);
            String soapUrl = UtilsNew.getPreferenceString(getApplicationContext(), "url", "") + Constants.BASE_URL;
            SoapObject requestCall = new SoapObject("http://www.fitnessapi.example/", "CancelAppointment");
            String UserID = UtilsNew.getPreferenceString(mContext, "UserId", "");
            requestCall.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
            requestCall.addProperty("UserId", UserID);
            requestCall.addProperty("requestedDate", app_date);
            requestCall.addProperty("requestedTime", app_time);
            requestCall.addProperty("requestedTid", app_trainer);

            // Result code 19702 comes back in onSoapResponse and selects the only case in handler.
            new SoapData("http://www.fitnessapi.example/CancelAppointment", "CancelAppointment", "http://www.fitnessapi.example/", soapUrl, requestCall, this, 19702).start();
        }

        @Override
        public void onSoapResponse(SoapObject response, int method) {
            Utils.dismissDialog(dialog);
            Log.e("SoapResponse", "SoapResponse" + response);
            // The field is set before the message is sent because the message carries only the
            // code; handler reads the reply from this field.
            soapResponse = response;
            handler.sendEmptyMessage(method);
        }

        @Override
        public void onSoapError(String errorResponse) {
            Log.e("SoapError", "SoapError" + errorResponse);
            runOnUiThread(new Runnable() {
                public void run() {
                    if (errorResponse.equals("No data found")) {
                        Utils.show_Toast(getApplicationContext(), "" + errorResponse);

                    } else {

                        Utils.getAlertDialog(mContext, "" + errorResponse, new Handler()).show();

                    }
                }
            });
            Utils.dismissDialog(dialog);
        }

        /**
         * Created with the no-argument constructor when the activity is built, so it runs on that
         * thread's looper and may touch views.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                SoapObject soapObject1 = null;


                switch (msg.what) {

                    case 19702:
                        // Expected shape: diffgram, then DocumentElement, then tblGuestRegister
                        // with isDone and errorMessage.
                        soapObject1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soapObject1.toString());
                        SoapObject DocumentSchedule = (SoapObject) soapObject1.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentSchedule.toString());
                        SoapObject tblschedule = (SoapObject) DocumentSchedule.getProperty("tblGuestRegister");
                        Log.e("message", "" + tblschedule.toString());
                        String message = tblschedule.getPropertyAsString("errorMessage");
                        String status = tblschedule.getPropertyAsString("isDone");

                        // Only isDone equal to "Yes", in any case, counts as success; anything
                        // else shows errorMessage in an alert.
                        if (status.equalsIgnoreCase("Yes")) {

                            // Reload the schedule lists after the cancellation
                            SchedulePTFragment.mList.clear();
                            // Both static lists are cleared before both static reload calls, then
                            // the screen closes through the animated back path.
                            SchedulePTFragment.mList1.clear();
                            SchedulePTFragment.doLogin1();
                            SchedulePTFragment.doLogin();
                            onBackPressed();

                        } else {
                            Utils.getAlertDialog(mContext, message);
                            Log.e("message", "" + message);
                        }

                }


            }

        };

    /**
     * Shows the formatted time, not the raw value that doLogin sends.
     */
    private void getData() {
        apps_date.setText(app_date);
        apps_time.setText(timenew);
        apps_trainer.setText(app_trainer);
    }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }
    }
