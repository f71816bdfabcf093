/*
 * Lists scheduled station classes for one day and turns a tap on a row into one of several
 * actions, chosen by the row's action text: a bottom sheet with class details, a confirm dialog
 * that unregisters the member over SOAP, the purchase fragment, or a SOAP request for appointment
 * details that opens a details activity. A click copies the row's values into shared fields, and
 * the request methods and response handlers read those fields later. Each request is started
 * through SoapData with this adapter as listener and a request code. onSoapResponse forwards the
 * reply to handler, which dispatches codes 19720 and 19736 to their parsers, and onSoapError
 * reports failures on the main thread.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltaro.fitness.CallbackAPI;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.StationMatrixAppointmentDetails;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.ScheduleStationMatrix;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ScheduleStationMatrixAdapter extends RecyclerView.Adapter<ScheduleStationMatrixAdapter.ViewHolder> implements SoapListener {

    /**
     * Used to inflate views, read preferences, show dialogs and start activities; switchFragment
     * casts it to AppCompatActivity, so a purchase tap needs an activity of that type here.
     */
    private Context mContext;
    private List<ScheduleStationMatrixModel> mList;
    /**
     * Set by the owner; after a reply that passes the IsDone check it receives "Unregistered", and
     * a null value there ends in the catch block of unregisterMemberResposne.
     */
    public CallbackAPI callbackAPI = null;

    /**
     * Progress dialog shown when a details or unregister request starts; the matching response
     * handler dismisses it, and so does onSoapError.
     */
    private ProgressDialog dialog;
    /**
     * Shared by all rows: every bind overwrites ClassName, Tid, Date and Time, and every click
     * sets them again, so requests always carry the values of the row clicked last.
     */
    private String ClassName, Tid, Date, Time, TimeOnly, Action, TidType, ScheduleTime;
    /**
     * Reply most recently handled by handler.
     */
    SoapObject soapResponse;
    Bundle bundle;

    /**
     * Sent as the category and stations properties of the GetStationMatrixData request.
     */
    String country, country2;


    /**
     * Keeps the caller's list rather than a copy; getItemCount reads its size, so changes to it
     * need a notify call.
     */
    public ScheduleStationMatrixAdapter(Context mContext, List<ScheduleStationMatrixModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedulestationmatrix_adapter, parent, false);
        return new ScheduleStationMatrixAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // The whole bind is inside try, so a bad model value leaves the row half filled and
            // only prints the stack trace.
            ScheduleStationMatrixModel inviteModel = mList.get(position);

            String classnameNew = inviteModel.getClassName();
            // Leading digits are stripped, so a class name "12Yoga" with length 45 is shown as
            // "Yoga 45 min".
            classnameNew = classnameNew.replaceAll("^\\d+", "");
            holder.description.setText(classnameNew + " " + inviteModel.getLength() + " min");

            // The schedule value is split on single spaces into a date part and a time part; with
            // fewer than two parts value[1] throws and the bind stops in the catch block.
            String[] value = inviteModel.getScheduleDateTime().split(" ");

            String dateFetchedOnly = value[0];
            String date = dateFetchedOnly.trim();
            String time = value[1];
            String time_only = time.trim();

            // Drops the first ten characters of the schedule value; when the date part is ten
            // characters long, the text left starts with the separating space.
            holder.txtStartTime2.setText(inviteModel.getScheduleDateTime().substring(10));
            holder.txtStartTime1.setText(inviteModel.getScheduleDateTimeEnd());
            ClassName = inviteModel.getClassName();
            Tid =  inviteModel.getTid();
            Date = date;
            // At bind time Time holds the 12-hour text from getFinalTime, but a click replaces it
            // with the raw getTime value, which is what the requests then send.
            Time = getFinalTime(inviteModel.getTime().trim());
            String action = inviteModel.getAction();
            // Only the displayed label is defaulted; the model keeps its original value, and the
            // click handler tests that value again on its own.
            if (action == null || action.trim().isEmpty() || action.equalsIgnoreCase("Nil")) {
                action = "View";
            }
            holder.status.setText(action);
            // The listener captures this row's model and parsed date and time, and it copies them
            // into the shared fields before branching, because the request methods read the fields
            // and not the model.
            holder.llStation.setOnClickListener(v -> {
                try {
                    ClassName = inviteModel.getClassName();
                    Tid =  inviteModel.getTid();
                    Date = date;
                    Time = inviteModel.getTime();
                    Action = inviteModel.getAction();
                    TimeOnly = time_only;
                    ScheduleTime = inviteModel.getLength();
                    if (Action == null || Action.trim().isEmpty() || Action.equalsIgnoreCase("Nil")) {
                          // A null, blank or "Nil" action, the same cases shown as "View", opens
                          // the details bottom sheet and sends no request.
                          openBottomSheet(inviteModel);

                    }
                    else if (Action.equalsIgnoreCase("Unregister")) {
                        // Unregistering needs confirmation; unregisterMember runs only on OK and
                        // uses the fields set by this click.
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                        builder.setMessage("Do you want to Unregister?");
                        builder.setPositiveButton("OK",
                                (dialog, id) -> {
                                    unregisterMember();
                                });
                        builder.setNegativeButton("CANCEL",
                                (dialog, id) -> dialog.cancel());
                        final android.app.AlertDialog alert = builder.create();
                        alert.show();
                    } else if (Action.equalsIgnoreCase("CLASS IS FUL") || Action.equalsIgnoreCase("Reserved")) {
                        // full or already reserved: nothing to do
                    } else if (Action.equalsIgnoreCase("Buy A Service")) {
                        // "Buy A Service" replaces the current screen with a new
                        // PurchaseServiceFragment through switchFragment.
                        Fragment fragment = null;
                        fragment = new PurchaseServiceFragment();
                        switchFragment(fragment);
                    } else {
                        // Any other action text, compared ignoring case, requests appointment
                        // details, and the reply opens the details activity.
                        getAppointmentDetails();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds a new bottom sheet on each call from the given model alone; the ViewHolder fields
     * with the same ids play no part here.
     */
    private void openBottomSheet(ScheduleStationMatrixModel inviteModel) {
        try {
       View dialogView = LayoutInflater.from(mContext).inflate(R.layout.fragment_class_description,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(dialogView);

        TextView start_time = dialogView.findViewById(R.id.start_time);
        TextView end_time = dialogView.findViewById(R.id.end_time);
        TextView class_name = dialogView.findViewById(R.id.class_name);
        TextView subject_des = dialogView.findViewById(R.id.subject_des);
        TextView cpacaityTxt = dialogView.findViewById(R.id.cpacaityTxt);
        TextView availableTxt = dialogView.findViewById(R.id.availableTxt);
        TextView locationTxt = dialogView.findViewById(R.id.locationTxt);
        TextView durationTxt = dialogView.findViewById(R.id.durationTxt);
        TextView station_name = dialogView.findViewById(R.id.station_name);
        ImageView closeBtn = dialogView.findViewById(R.id.closeBtn);


        // Uses the same ten-character cut as the row's start time.
        start_time.setText(inviteModel.getScheduleDateTime().substring(10));
        end_time.setText(inviteModel.getScheduleDateTimeEnd());
        class_name.setText(inviteModel.getClassName());
        subject_des.setText(inviteModel.getSubjectDesc());

        cpacaityTxt.setText(inviteModel.getCapacity());
        availableTxt.setText(inviteModel.getAvailable());
        locationTxt.setText(inviteModel.getLocation());
        durationTxt.setText(inviteModel.getLength()+" min");
        station_name.setText(inviteModel.getStationDisplayName());

        // The close icon dismisses the sheet; nothing else happens when it closes.
        closeBtn.setOnClickListener(v->{
            bottomSheetDialog.dismiss();
        });
        


        bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Navigates to the fragment only when the network is available; otherwise a network settings
     * alert is shown and no transaction runs.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flags 0, popping stops at the entry named after the fragment class and leaves
            // it on top; it returns false when that name is not on the back stack.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentPopped1 = false;
            // A fragment already added under the class-name tag also counts as present, so no
            // second copy is pushed.
            if (manager.findFragmentByTag(backStateName) != null) {
                fragmentPopped1 = manager.findFragmentByTag(backStateName).isAdded();
            }
            if (!fragmentPopped && !fragmentPopped1) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                // The class name serves as both the tag and the back stack name, which is what
                // lets the pop and tag checks above find this entry on a later call.
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    @Override
    public int getItemCount() {
        // One row per model in the shared list.
        return mList.size();
    }

    /**
     * Looks up many ids, but onBindViewHolder uses only description, both start-time views, status
     * and llStation; ids missing from the row layout leave their fields null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView description, date, status, className, time, start_time,
                end_time, class_name, subject_des,cpacaityTxt,availableTxt,locationTxt
                ,durationTxt,station_name;
        public TextView txtStartTime1,txtStartTime2;
        LinearLayout ll, llStation;
        ConstraintLayout bottomSheetContainer;

        ConstraintLayout expandableLayout;

        public ViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.description);
            txtStartTime1 = view.findViewById(R.id.txtStartTime1);
            txtStartTime2 = view.findViewById(R.id.txtStartTime2);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
            className = view.findViewById(R.id.className);
            ll = view.findViewById(R.id.ll);
            llStation = view.findViewById(R.id.llStation);
            time = view.findViewById(R.id.time_schedule_pt);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            start_time = view.findViewById(R.id.start_time);
            end_time = view.findViewById(R.id.end_time);
            class_name = view.findViewById(R.id.class_name);
            subject_des = view.findViewById(R.id.subject_des);

            cpacaityTxt = view.findViewById(R.id.cpacaityTxt);
            availableTxt = view.findViewById(R.id.availableTxt);
            locationTxt = view.findViewById(R.id.locationTxt);
            durationTxt = view.findViewById(R.id.durationTxt);
            station_name = view.findViewById(R.id.station_name);

            bottomSheetContainer = view.findViewById(R.id.bottomSheetContainer);

            // Every holder construction starts a GetStationMatrixData request, so the number of
            // requests follows the number of holders RecyclerView creates.
            fetchStationMatrixData();
        }

    }

    // Converts an "HHmm" time into 12-hour text; unknown pm hours yield an empty hour
    public String getFinalTime(String time) {
        String hour = "", minute = "", timeInFormat = "";
        // The first two characters are read as the hour and the next two as the minutes; a string
        // shorter than four characters throws, and a non-numeric hour throws in Integer.valueOf.
        hour = time.substring(0, 2);
        minute = time.substring(2, 4);

        // Hour 00 is shown as 12 am, so "0030" becomes "12:30 am". Examples: "0915" gives
        // "09:15 am", "1430" gives "02:30 pm", "1200" gives "12:00 pm".
        if (Integer.valueOf(hour) >= 0 && Integer.valueOf(hour) < 12) {
            timeInFormat = (Integer.valueOf(hour) == 0 ? "12" : hour) + ":" + minute + " am";
        } else {
            // Hours 12 to 23 are mapped one by one, so "2305" becomes "11:05 pm" and "1845"
            // becomes "06:45 pm".
            if (hour.equalsIgnoreCase("12")) {
                hour = "12";
            } else if (hour.equalsIgnoreCase("13")) {
                hour = "01";
            } else if (hour.equalsIgnoreCase("14")) {
                hour = "02";
            } else if (hour.equalsIgnoreCase("15")) {
                hour = "03";
            } else if (hour.equalsIgnoreCase("16")) {
                hour = "04";
            } else if (hour.equalsIgnoreCase("17")) {
                hour = "05";
            } else if (hour.equalsIgnoreCase("18")) {
                hour = "06";
            } else if (hour.equalsIgnoreCase("19")) {
                hour = "07";
            } else if (hour.equalsIgnoreCase("20")) {
                hour = "08";
            } else if (hour.equalsIgnoreCase("21")) {
                hour = "09";
            } else if (hour.equalsIgnoreCase("22")) {
                hour = "10";
            } else if (hour.equalsIgnoreCase("23")) {
                hour = "11";
            } else {
                hour = "";
            }

            timeInFormat = hour + ":" + minute + " pm";
        }

        return timeInFormat;
    }

    /**
     * Reads the selected day from the static date view in ScheduleStationMatrix, parses it with
     * the default locale, and sends it in MM/dd/yyyy form; if parsing fails the stack trace is
     * printed and dateObj stays null.
     */
    private void fetchStationMatrixData() {

        String web_url = UtilsNew.getPreferenceString(mContext, "url", "");
        // The endpoint is the stored "url" preference followed by Constants.BASE_URL; the details
        // and unregister requests build it the same way.
        String web_url_old = web_url + Constants.BASE_URL;

        String dateStr = ScheduleStationMatrix.date.getText().toString();
        SimpleDateFormat curFormater = new SimpleDateFormat("EE MMM dd, yyyy");
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat postFormater = new SimpleDateFormat("MM/dd/yyyy");
        String newDateStr = postFormater.format(dateObj);
        System.out.println("jfkewsnfk:" + newDateStr);

        SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "GetStationMatrixData");
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        soapParams.addProperty("category", country);
        soapParams.addProperty("stations", country2);
        soapParams.addProperty("scheduleDateCalendar", newDateStr);

        // Request code 19716 tags this call.
        SoapData soapObj = new SoapData("http://www.soapservice.example/GetStationMatrixData", "GetStationMatrixData",
                "http://www.soapservice.example/", web_url_old,
                soapParams, this, 19716);
        soapObj.start();
        System.out.println("soapparamsget: " + web_url_old + soapParams.getName());
    }



    /**
     * Sends the row chosen by the last click (ClassName as requestedClassId, Tid, Date and the raw
     * Time), and the progress dialog stays up until the 19720 reply or an error.
     */
    private void getAppointmentDetails() {
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please Wait...");
        dialog.show();

        String web_url = UtilsNew.getPreferenceString(mContext, "url", "");
        String web_url_old = web_url + Constants.BASE_URL;
        String MemberId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String token = UtilsNew.getPreferenceString(mContext, "Token", "");

        SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "GetStationMatrixAppointmentDetails ");
        soapParams.addProperty("sToken", token);
        soapParams.addProperty("UserId", MemberId);
        soapParams.addProperty("requestedClassId", ClassName);
        soapParams.addProperty("requestedTid", Tid);
        soapParams.addProperty("scheduleDate", Date);
        soapParams.addProperty("scheduleTime", Time);

        SoapData soapObj = new SoapData("http://www.soapservice.example/GetStationMatrixAppointmentDetails ", "GetStationMatrixAppointmentDetails ",
                "http://www.soapservice.example/", web_url_old,
                soapParams, this, 19720);
        soapObj.start();
        System.out.println("soapParams: " + soapParams.getName());

    }

    /**
     * Sends the shared Tid, Date, Time and ClassName of the last clicked row, tagged 19736, with
     * the progress dialog showing until the reply or an error.
     */
    private void unregisterMember() {
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please Wait...");
        dialog.show();

        String web_url = UtilsNew.getPreferenceString(mContext, "url", "");
        String web_url_old = web_url + Constants.BASE_URL;
        String MemberId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String token = UtilsNew.getPreferenceString(mContext, "Token", "");

        SoapObject soapParams = new SoapObject("http://www.soapservice.example/", "StationMatrixUnregisterMember");
        soapParams.addProperty("sToken", token);
        soapParams.addProperty("userID", MemberId);
        soapParams.addProperty("tid", Tid);
        soapParams.addProperty("schedDate", Date);
        soapParams.addProperty("schedTime", Time);
        soapParams.addProperty("classId", ClassName);

        SoapData soapObj = new SoapData("http://www.soapservice.example/StationMatrixUnregisterMember", "StationMatrixUnregisterMember",
                "http://www.soapservice.example/", web_url_old,
                soapParams, this, 19736);
        soapObj.start();
        System.out.println("StationMatrixUnregisterMember: " + soapParams.getName());
    }

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        System.out.println("SoapResponse: " + soapResponse);
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));

    }

    /**
     * Built with the no-argument Handler constructor, so it runs handleMessage on the looper of
     * the thread that created the adapter; replies with other codes are stored in soapResponse and
     * otherwise ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19720:
                    getStationMatrixAppointmentDetails(soapResponse);
                    break;

                case 19736:
                    unregisterMemberResposne(soapResponse);
                    break;
            }
        }
    };


    /**
     * Walks diffgram, DocumentElement and tblStationAppointment; only an IsError value of "NO" in
     * any case opens the details screen, and any other value just closes the progress dialog.
     */
    private void getStationMatrixAppointmentDetails(SoapObject soapResponse) {
        dialog.dismiss();
        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
        Log.e("message", "" + diffgram.toString());

        SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
        Log.e("message", "" + DocumentElement.toString());

        SoapObject ClassCodeList = (SoapObject) DocumentElement.getProperty("tblStationAppointment");
        Log.e("message", "" + ClassCodeList.toString());

        String IsError = ClassCodeList.getPropertyAsString("IsError");
        String Error = ClassCodeList.getPropertyAsString("Error");

        if (IsError.equalsIgnoreCase("NO")) {
            String className = ClassCodeList.getPropertyAsString("className");
            String classDate = ClassCodeList.getPropertyAsString("scheduleDate");
            String classTime = ClassCodeList.getPropertyAsString("scheduleTime");
            String purchaseNowButton = ClassCodeList.getPropertyAsString("purchaseNowButton");
            String trackingNum = ClassCodeList.getPropertyAsString("TrackingNumber");

            // The extras mix values from the last click (date, Tid, class, action, times) with the
            // reply's scheduleTime and TrackingNumber; the key strings, "timee_only" included,
            // must match what StationMatrixAppointmentDetails reads.
            Intent intent = new Intent(mContext, StationMatrixAppointmentDetails.class);
            intent.putExtra("date_only", Date);
            intent.putExtra("Tid", Tid);
            intent.putExtra("ScheduleTime", classTime);
            intent.putExtra("ClassName", ClassName);
            intent.putExtra("Action", Action);
            intent.putExtra("Time", Time);
            intent.putExtra("timee_only", TimeOnly);
            intent.putExtra("TrackingNum", trackingNum);
            mContext.startActivity(intent);
        }

    }

    /**
     * Walks diffgram, DocumentElement and tblUnregisterMember; the whole method is inside try, so
     * any missing part only prints a stack trace after the dialog is dismissed.
     */
    private void unregisterMemberResposne(SoapObject soapResponse) {
        try {
            dialog.dismiss();
            SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
            Log.e("message", "" + diffgram.toString());

            SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
            Log.e("message", "" + DocumentElement.toString());

            SoapObject ClassCodeList = (SoapObject) DocumentElement.getProperty("tblUnregisterMember");
            String IsDone = ClassCodeList.getPropertyAsString("IsDone");
            // Only an IsDone value of "NO", in any case, runs the toast, refresh and callback.
            if (IsDone.equalsIgnoreCase("NO")) {
                Toast.makeText(mContext, "Unregistered Successfully.", Toast.LENGTH_SHORT).show();
                // Rebinds every row from the same list; the owner gets the "Unregistered" callback
                // right after.
                notifyDataSetChanged();
                callbackAPI.mCallback("Unregistered");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSoapError(final String error) {

        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (error.equals("No data found"))
                    Utils.show_Toast(mContext, "" + error);
                else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }

            }
        });

    }

    /**
     * Always posts, even on the main thread, so the runnable runs on a later pass of the main
     * looper.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
