/*
 * Lists a trainer's availability and lets the user remove single entries, both through SOAP calls.
 * A preset query or a custom comparison with one or two dates is chosen on two spinners and two
 * date fields, and searchAvailability turns the choice into a ViewAvailability request. The reply
 * comes back through onSoapResponse into the handler, which turns each row into a
 * ViewAvailabilityModel shown in the ListView. alertUser and removeAvailability are static and
 * reach the fragment through the static act, fragment and dialog fields, so they work only after
 * onCreateView has run. A successful removal runs searchAvailability again to refresh the list.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.AvailabilityAdapter;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ViewAvailabilityModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Listens for clicks on the two date fields, for selections on both spinners, and for the success
 * and error callbacks of SOAP requests.
 */
public class ViewAvailability extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, SoapListener {
    private SmoothProgressBar mPocketBar;
    /**
     * Tells showDate which field the shared picker fills: 1 means date, any other value means
     * date1. onClick sets it just before the picker is shown.
     */
    private static int dateSelected;
    /**
     * One dialog serves both date fields. It is created in initializeDatePickers, so it is null
     * until setSpinnerData has finished.
     */
    private DatePickerDialog datePicker;
    private ArrayList<String> common_data_list;
    private TextView date, date1, text_search;
    /**
     * act, dialog and fragment are static so that alertUser and removeAvailability can reach them.
     * onCreateView overwrites act and fragment each time, so the view created last wins.
     */
    private static Activity act;
    /**
     * Progress dialog opened by removeAvailability. The removal case of the handler and
     * onSoapError dismiss it.
     */
    private static Dialog dialog;
    private Spinner spinner1, spinner2;
    private RelativeLayout spinner_rel;
    private ListView availability_list_view;
    private static ViewAvailability fragment;
    /**
     * Keeps the last result passed to onSoapResponse. The handler shadows it with a local read
     * from the message.
     */
    SoapObject soapResponse;
    /**
     * Rows of the latest list response. The list case clears and refills it, then wraps it in a
     * new adapter.
     */
    ArrayList<ViewAvailabilityModel> scheduleList = new ArrayList<ViewAvailabilityModel>();
    /**
     * Created without a Looper argument, so it runs messages on the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                // List reply: diffgram holds DocumentElement, which has one child per row with
                // Date, Day, TrainerId, Availability and Notes.
                case 19210:
                    mPocketBar.progressiveStop();
                    try {
                        SoapObject soap1 = (SoapObject) soapResponse
                                .getProperty("diffgram");
                        // A missing or empty diffgram only hides the list. scheduleList keeps its
                        // earlier rows.
                        if (soap1 != null && soap1.getPropertyCount() > 0) {
                            SoapObject count = (SoapObject) soap1
                                    .getProperty("DocumentElement");
                            // Clearing before the loop stops rows from piling up over repeated
                            // searches.
                            scheduleList.clear();

                            // A row with a missing field or an unexpected type throws to the outer
                            // catch, which hides the whole list.
                            for (int i = 0; i < count.getPropertyCount(); i++) {
                                SoapObject soap2 = (SoapObject) count
                                        .getProperty(i);

                                String date = ((SoapPrimitive) soap2
                                        .getProperty("Date")).toString();
                                String day = ((SoapPrimitive) soap2
                                        .getProperty("Day")).toString();
                                String trainerId = ((SoapPrimitive) soap2
                                        .getProperty("TrainerId"))
                                        .toString();
                                String availablity = ((SoapPrimitive) soap2
                                        .getProperty("Availability")).toString();
                                String notes = ((SoapPrimitive) soap2
                                        .getProperty("Notes")).toString();
                                ViewAvailabilityModel model = new ViewAvailabilityModel(
                                        date, day, trainerId, availablity, notes);
                                scheduleList.add(model);
                            }
                            // Building the adapter has its own catch, so a failure here does not
                            // hide the list and the size log still runs.
                            try {
                                AvailabilityAdapter adapter = new AvailabilityAdapter(
                                        scheduleList, getActivity());
                                availability_list_view.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                availability_list_view.setVisibility(ListView.VISIBLE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("scheduleListSize", "scheduleListSize="
                                    + scheduleList.size());
                        } else {
                            availability_list_view.setVisibility(ListView.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        availability_list_view.setVisibility(ListView.GONE);
                    }
                    break;

                // Removal reply: the progress dialog is closed first. The Message under diffgram,
                // DocumentElement and tblRemoveAvailabilityByViewAvailability decides the outcome.
                case 19211:
                    mPocketBar.progressiveStop();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A reply that does not have this structure is only logged. The dialog is
                    // already gone and the list stays as it was.
                    try {
                        SoapObject soap1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soap1.toString());
                        SoapObject soap2 = (SoapObject) soap1.getProperty("DocumentElement");
                        Log.e("message", "" + soap2.toString());
                        SoapObject soapcount = (SoapObject) soap2.getProperty("tblRemoveAvailabilityByViewAvailability");
                        Log.e("message", "" + soapcount.toString());
                        String message = soapcount.getPropertyAsString("Message");
                        Log.e("message", "" + message);
                        // A message starting with "Removed" shows a toast and searches again with
                        // the current spinner choices. Any other text is shown in an alert.
                        if (message.startsWith("Removed")) {
                            Utils.show_Toast(getActivity(), message);
                            searchAvailability();
                        } else {
                            Log.e("message", "" + message);
                            AlertDialog alert = Utils.getAlertDialog(getActivity(), ""
                                    + message, new Handler());
                            alert.show();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Holds today's date for the picker's starting position. month is zero-based, as Calendar
     * returns it.
     */
    private Calendar calendar;
    private int year;
    private int month;
    private int day;

    /**
     * Views are looked up before setSpinnerData, because setSpinnerData searches at once and reads
     * the spinners and date fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_availability, container,
                false);
        mPocketBar = (SmoothProgressBar) view
                .findViewById(R.id.pocketProgressBar);
        // progressiveStart and progressiveStop drive these callbacks, so the bar is visible only
        // while a request is pending.
        mPocketBar
                .setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
                    @Override
                    public void onStop() {
                        mPocketBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onStart() {
                        mPocketBar.setVisibility(View.VISIBLE);
                    }
                });
        common_data_list = new ArrayList<String>();
        date = (TextView) view.findViewById(R.id.date);
        date1 = (TextView) view.findViewById(R.id.date1);
        date.setOnClickListener(this);
        date1.setOnClickListener(this);
        spinner1 = (Spinner) view.findViewById(R.id.spinner1);
        spinner_rel = (RelativeLayout) view.findViewById(R.id.spinner_rel);
        spinner2 = (Spinner) view.findViewById(R.id.spinner2);
        availability_list_view = (ListView) view.findViewById(R.id.availability_list_view);
        act = getActivity();
        fragment = this;
        setSpinnerData();
        return view;
    }

    /**
     * searchAvailability matches these exact labels, so renaming one means changing its comparison
     * there as well.
     */
    private void setSpinnerData() {
        common_data_list.clear();
        common_data_list.add("All Availability");
        common_data_list.add("Current Month");
        common_data_list.add("Future Availability");
        common_data_list.add("Next Month");
        common_data_list.add("Today");
        common_data_list.add("CUSTOM QUERY...");
        Log.e("classList", "classList" + common_data_list.size());
        ArrayAdapter<String> data_adapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                common_data_list);
        data_adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(data_adapter);
        spinner1.setOnItemSelectedListener(this);
        // Position 2 makes "Future Availability" the default, which is sent as Qry "5" by the
        // search just below.
        spinner1.setSelection(2);
        searchAvailability();
        // The picker is built after the first search. This is harmless because that search uses a
        // preset and never reads the date fields.
        initializeDatePickers();
    }

    /**
     * Both fields share one picker. The listener reads dateSelected to decide which field receives
     * the chosen date.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date:
                dateSelected = 1;
                datePicker.show();
                break;
            case R.id.date1:
                dateSelected = 2;
                datePicker.show();
                break;
        }
    }

    /**
     * The picker opens at the date taken here, at the time the view was created.
     */
    private void initializeDatePickers() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DateTimeListener l = new DateTimeListener();

        datePicker = new DatePickerDialog(getActivity(), l, year, month, day);
    }

    /**
     * Only onDateSet does anything. onTimeSet is empty because no time picker is created.
     */
    private class DateTimeListener implements DatePickerDialog.OnDateSetListener,
            TimePickerDialog.OnTimeSetListener {
        public void onDateSet(DatePicker view, int y, int m, int d) {

            showDate(y, m, d);
        }

        public void onTimeSet(TimePicker view, int hour, int minute) {
        }
    }

    /**
     * Formats the date as MM-dd-year with zero padding. Calendar months start at 0, so monthChoose
     * 2 with dayChoose 7 gives "03-07-" followed by the year.
     */
    private void showDate(int yearChoose, int monthChoose, int dayChoose) {

        int monthCurr = monthChoose;
        monthCurr += 1;
        String monthNew = "";
        String dayNew = "";
        if (monthCurr < 10) {
            monthNew = "0" + monthCurr;
        } else {
            monthNew = "" + monthCurr;
        }
        if (dayChoose < 10) {
            dayNew = "0" + dayChoose;
        } else {
            dayNew = "" + dayChoose;

        }
        if (dateSelected == 1) {
            date.setText(monthNew + "-" + dayNew + "-" + yearChoose);
        } else {
            date1.setText(monthNew + "-" + dayNew + "-" + yearChoose);
        }

    }

    /**
     * spinner1 chooses the query type and spinner2 the comparison operator.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        switch (parent.getId()) {
            case R.id.spinner1:
                // Choosing the custom query only shows the operator row and gives spinner2 its
                // adapter. Searches for custom queries start from spinner2's selections, not from
                // this branch.
                if (parent.getItemAtPosition(position).toString()
                        .equals("CUSTOM QUERY...")) {
                    spinner_rel.setVisibility(RelativeLayout.VISIBLE);
                    // The order matters: searchAvailability maps "=", "<", ">", "<=", ">=" and
                    // "btwn" to the codes "1" to "6".
                    List<String> list = new ArrayList<String>();
                    list.add("=");
                    list.add("<");
                    list.add(">");
                    list.add("<=");
                    list.add(">=");
                    list.add("btwn");
                    ArrayAdapter<String> data_adapter = new ArrayAdapter<String>(
                            getActivity(),
                            android.R.layout.simple_spinner_item, list);
                    data_adapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner2.setAdapter(data_adapter);
                    spinner2.setOnItemSelectedListener(this);
                } else {
                    spinner_rel.setVisibility(RelativeLayout.GONE);
                    searchAvailability();
                }
                break;
            // The search runs before date1's visibility changes. With an empty From date it shows
            // "Please select From Date.", and for btwn with an empty To date it shows "Please
            // select To Date.".
            case R.id.spinner2:
                String selectionDate = parent.getItemAtPosition(position)
                        .toString();
                searchAvailability();
                if (selectionDate.equals("btwn")) {
                    date1.setVisibility(TextView.VISIBLE);
                } else {
                    date1.setVisibility(TextView.GONE);
                }
                break;
            default:
                String result = parent.getItemAtPosition(position).toString();
                break;
        }
    }

    /**
     * Maps the spinner1 label to Qry: All is "1", Today "2", Current Month "3", Next Month "4" and
     * Future "5". The custom query sends "SHOW_CUSTOM" together with Opt and dates. Any exception
     * is only logged.
     */
    private void searchAvailability() {
        try {
            String option = "";
            String selectedQuery = "";
            String fromDate = "";
            String toDate = "";

            if (spinner1.getSelectedItem().equals("All Availability")) {

                selectedQuery = "1";
            } else if (spinner1.getSelectedItem().equals("Current Month")) {
                option = "";
                selectedQuery = "3";
            } else if (spinner1.getSelectedItem()
                    .equals("Future Availability")) {
                option = "";
                selectedQuery = "5";
            } else if (spinner1.getSelectedItem().equals("Next Month")) {

                option = "";
                selectedQuery = "4";
            } else if (spinner1.getSelectedItem().equals("Today")) {
                option = "";
                selectedQuery = "2";
            } else if (spinner1.getSelectedItem().equals("CUSTOM QUERY...")) {

                selectedQuery = "SHOW_CUSTOM";
                // String concatenation turns a null selection into the text "null". Text that
                // matches no operator keeps its value as the option.
                String optionSelection = spinner2.getSelectedItem() + "";
                if (optionSelection.equalsIgnoreCase("=")) {
                    optionSelection = "1";
                } else if (optionSelection.equalsIgnoreCase("<")) {
                    optionSelection = "2";
                } else if (optionSelection.equalsIgnoreCase(">")) {
                    optionSelection = "3";
                } else if (optionSelection.equalsIgnoreCase("<=")) {
                    optionSelection = "4";
                } else if (optionSelection.equalsIgnoreCase(">=")) {
                    optionSelection = "5";
                } else if (optionSelection.equalsIgnoreCase("btwn")) {
                    optionSelection = "6";
                }
                option = optionSelection;
                if (option.equals("6")) {
                    fromDate = date.getText().toString();
                    toDate = date1.getText().toString();
                } else {
                    fromDate = date.getText().toString();
                }
            }
            // The From date is checked first. The To date is checked only for the btwn operator
            // ("6").
            if (selectedQuery.equals("SHOW_CUSTOM")
                    && (date.getText().toString().trim().length() < 1)) {
                AlertDialog alert = Utils.getAlertDialog(getActivity(),
                        "Please select From Date.", new Handler());
                alert.show();

            } else if ((selectedQuery.equals("SHOW_CUSTOM")
                    && option.equals("6") && (date1.getText().toString().trim()
                    .length() < 1))) {

                AlertDialog alert = Utils.getAlertDialog(getActivity(),
                        "Please select To Date.", new Handler());
                alert.show();

            } else {
                // When offline, only the alert appears. No request is sent and the progress bar
                // never starts.
                if (!Utils.isNetWorking(getActivity())) {
                    AlertDialog alert = Utils.getAlertDialog(getActivity(),
                            "No internet connection.", new Handler());
                    alert.show();
                }
                /** Start progress dialog here **/
                else {

                    // The bar starts here and stops in onSoapResponse, in the handler or in
                    // onSoapError.
                    mPocketBar.progressiveStart();
                    SoapObject request = new SoapObject(
                            "http://www.trainerservice.example/", "ViewAvailability");
                    // Token and UserId come from preferences and default to empty strings when
                    // absent.
                    request.addProperty(
                            "sToken",
                            UtilsNew.getPreferenceString(getActivity(),
                                    "Token", ""));
                    String userId = UtilsNew.getPreferenceString(getActivity(),
                            "UserId", "");
                    request.addProperty("UserId", userId);
                    request.addProperty("Qry", selectedQuery);
                    // Preset queries send only sToken, UserId and Qry. Dates go out with dashes
                    // turned into slashes, so "03-07-" becomes "03/07/".
                    if (selectedQuery.equals("SHOW_CUSTOM")) {
                        request.addProperty("Opt", option);

                        if (option.equals("6")) {
                            request.addProperty("SDate", fromDate.toString()
                                    .trim().replace("-", "/"));
                            request.addProperty("SDate2", toDate.toString()
                                    .trim().replace("-", "/"));
                        } else {
                            request.addProperty("SDate", fromDate.toString()
                                    .trim().replace("-", "/"));
                        }
                    }
                    Log.e("Opt", option);
                    Log.e("SDate", fromDate.toString().trim().replace("-", "/"));
                    Log.e("SDate2", toDate.toString().trim().replace("-", "/"));
                    String soapAction = "http://www.trainerservice.example/ViewAvailability";
                    // The id 19210 sends the reply to the list case of the handler.
                    SoapData data = new SoapData(soapAction, "ViewAvailability",
                            "http://www.trainerservice.example/",
                            " https://portal.trainerservice.example/externalapp/TrainerInterface.asmx",
                            request, this, 19210);
                    data.start();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the bar as soon as any reply arrives, before the handler parses it.
     */
    @Override
    public void onSoapResponse(SoapObject result, int id) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + result);
        soapResponse = result;
        // The result travels in the message, so each case reads its own request's response.
        // The id is the one passed to SoapData, so 19210 reaches the list case
        // and 19211 the removal case.
        handler.sendMessage(handler.obtainMessage(id, result));
    }

    /**
     * When the fragment is detached, the error is only logged. Otherwise the UI work runs on the
     * activity's UI thread.
     */
    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        mPocketBar.progressiveStop();
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // "No data found" appears as a short toast and any other error in an alert. Either
                // way, rows already listed stay visible.
                if (error.equals("No data found")) {
                    Utils.show_Toast(activity, "" + error);
                } else {
                    AlertDialog alert = Utils.getAlertDialog(activity,
                            "" + error, new Handler());
                    alert.show();
                }
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Static, so it uses act from the most recent onCreateView. The "Delete" label sits on the
     * negative button and starts the removal, while "Cancel" on the positive button only closes
     * the dialog.
     */
    public static void alertUser(final String date, final String trainerId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(act);
        alert.setTitle("Are you sure!");
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so one
        // of the two buttons must be chosen.
        alert.setMessage("You want to delete this Availability?")
                .setCancelable(false)
                .setNegativeButton("Delete",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                removeAvailability(date, trainerId);
                            }
                        })
                .setPositiveButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog alertD = alert.create();

        alertD.show();
    }

    /**
     * Uses act for the network check and the progress dialog, and the static fragment for the
     * token and as the listener. The id 19211 sends the reply to the removal case, which closes
     * the dialog and refreshes the list on success.
     */
    public static void removeAvailability(String date, String trainerId) {

        try {
            if (!Utils.isNetWorking(act)) {
                AlertDialog alert = Utils.getAlertDialog(act,
                        "No internet connection.", new Handler());
                alert.show();
            } else {
                /** Start progress dialog here **/
                dialog = Utils.showDialog(act);
                Log.e("TrainerId", "MK-Trainer");
                Log.e("Date", date);
                SoapObject request = new SoapObject(
                        "http://www.trainerservice.example/",
                        "RemoveAvailabilityByViewAvailability");
                request.addProperty(
                        "sToken",
                        UtilsNew.getPreferenceString(fragment.getActivity(),
                                "Token", ""));
                request.addProperty("TrainerId", trainerId);
                request.addProperty("Date", date);
                // "single" is sent as the Action for every removal made here.
                request.addProperty("Action", "single");

                String soapAction = "http://www.trainerservice.example/RemoveAvailabilityByViewAvailability";
                SoapData data = new SoapData(soapAction,
                        "RemoveAvailabilityByViewAvailability",
                        "http://www.trainerservice.example/",
                        " https://portal.trainerservice.example/externalapp/TrainerInterface.asmx",
                        request, fragment, 19211);
                data.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
