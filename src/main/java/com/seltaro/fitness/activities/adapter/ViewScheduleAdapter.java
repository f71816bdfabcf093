/*
 * Binds schedule rows into cards and lets the user unregister or late-cancel a row through a SOAP
 * call. Binding shows a date header only when a row's date differs from the previous row's, blanks
 * "anyType{}" placeholders, loads the trainer photo and sets the Connect button from getConnect.
 * Confirming an unregister calls doLogin, which shows a ProgressDialog and starts a SoapData
 * thread with method id 19379. onSoapResponse stores the result in soapResponse and signals
 * handler. handler reads the result, shows a toast, then clears ViewScheduleFragment's static list
 * and calls its static doLogin. dialog and soapResponse are single fields, so a second request
 * started before the first answers overwrites both.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblViewClientScheduleNew;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ViewScheduleAdapter extends RecyclerView.Adapter<ViewScheduleAdapter.MyViewHolder> implements SoapListener {

    private Context mContext;
    /**
     * The caller's list is stored as given; row count and binding read it directly.
     */
    private List<TblViewClientScheduleNew> mList;
    /**
     * Created anew by each doLogin and dismissed by the response, error and handler paths.
     */
    private ProgressDialog dialog;
    /**
     * Written in onSoapResponse just before the handler message is sent, and read when handler
     * processes it.
     */
    private SoapObject soapResponse;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * uunregister_text shows the schedule time, not unregister text.
         */
        public TextView title, url_live, date, description, time, status, location, username, unregister_text, txtDate, uunregister_text;
        public CircleImageView profile_image;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.trainer);
            url_live = (TextView) view.findViewById(R.id.url_live);
            description = (TextView) view.findViewById(R.id.description);
            time = (TextView) view.findViewById(R.id.time_sch);
            uunregister_text = (TextView) view.findViewById(R.id.uunregister_text);
            date = (TextView) view.findViewById(R.id.date);
            status = (TextView) view.findViewById(R.id.status);
            location = (TextView) view.findViewById(R.id.location);
            username = (TextView) view.findViewById(R.id.username);
            profile_image = (CircleImageView) view.findViewById(R.id.profile_image);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            unregister_text = (TextView) view.findViewById(R.id.unregister_text);
        }
    }


    public ViewScheduleAdapter(Context ctx, List<TblViewClientScheduleNew> tblViewClientScheduleNews) {
        mContext = ctx;
        mList = tblViewClientScheduleNews;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_view_schedule, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        // final so the click lambdas below can capture this row's item.
        final TblViewClientScheduleNew item = mList.get(position);

        // DATE LOGIC
        String currentDate = item.getDate();

        // Each row is compared with the one before it. For example, dates A, A, B show a header on
        // rows 0 and 2 only.
        if (position != 0) {
            String previousDate = mList.get(position - 1).getDate();

            if (currentDate.equalsIgnoreCase(previousDate)) {
                holder.txtDate.setVisibility(View.GONE);
            } else {
                // VISIBLE is set every time because holders are recycled and may still carry GONE
                // from an earlier row.
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtDate.setText(currentDate);
            }

        } else {
            // FIRST ITEM ALWAYS SHOW DATE
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(currentDate);
        }


// USERNAME
        String uid = UtilsNew.getPreferenceString(mContext, "UserId", "");
        // Shows the stored UserId preference, the same value on every row.
        holder.username.setText(safeString(uid));

// DESCRIPTION
        holder.description.setText(safeString(item.getDescription()));

        holder.time.setText(safeString(item.getTime()));

        // This text is set again or hidden by the unregister block below.
        holder.unregister_text.setText(safeString(item.getUnregisterText()));
        holder.uunregister_text.setText(safeString(item.getScheduleTime()));
        holder.status.setText(Html.fromHtml("<b>Status:</b> " + safeString(item.getStatus())));
        holder.location.setText(Html.fromHtml("<b>Location:</b> " + safeString(item.getLocation())));

// IMAGE
        try {
            // The no_image drawable is shown while loading and on failure; any exception thrown
            // while starting the load is only logged.
            Picasso.with(mContext)
                    .load(item.getTrainerImageURL())
                    .error(R.drawable.no_image)
                    .placeholder(R.drawable.no_image)
                    .into(holder.profile_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

// DATE FORMAT
        holder.date.setText(item.getDate() + " , " + item.getTime() + " , " + item.getLength());

        // Stays empty if the date fails to parse, and is then sent as the request's Date.
        String starDateString = "";
        try {
            // Rewrites "MM/dd/yyyy" as "MM-dd-yyyy", so slashes become dashes. Only ParseException
            // is caught, so a null date is not handled here.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat simpleformat = new SimpleDateFormat("MM-dd-yyyy");

            Calendar cal = Calendar.getInstance();
            Date date = simpledateformat.parse(item.getDate());

            cal.setTime(date);
            starDateString = simpleformat.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Final copy so the dialog's Yes handler can capture it.
        final String requestedDate = starDateString;


        // The link is shown only when IsUnregister equals "True" in any case and the text is
        // neither null nor the "anyType{}" placeholder.
        if (!"True".equalsIgnoreCase(item.getIsUnregister())
                || item.getUnregisterText() == null
                || item.getUnregisterText().equalsIgnoreCase("anyType{}")) {

            // GONE is set each bind because a recycled holder may still show the link and hold an
            // earlier row's listener.
            holder.unregister_text.setVisibility(View.GONE);

        } else {

            holder.unregister_text.setVisibility(View.VISIBLE);
            holder.unregister_text.setText(item.getUnregisterText());
            holder.unregister_text.setClickable(true);

            // Captured before the listener is set so the dialog sends this row's values, not those
            // of whatever row later reuses the holder.
            final String unregisterAction = item.getAction();
            final String className = item.getClassName();
            final String time = item.getScheduleTime();
            final String instructorId = item.getTrainer();

            holder.unregister_text.setOnClickListener(v -> {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                // lateCancelClass and unregisterSession have their own wording; any other action
                // gets the class wording.
                String message = "lateCancelClass".equalsIgnoreCase(unregisterAction)
                        ? "You are about to late cancel for this session. Are you sure?"
                        : "unregisterSession".equalsIgnoreCase(unregisterAction)
                        ? "You are about to unregister for this session. Are you sure?"
                        : "You are about to unregister for this class. Are you sure?";

                builder.setMessage(message);

                builder.setPositiveButton("Yes", (dialog, which) -> {

                    // Sends the request, then hides the link at once without waiting for the
                    // server; only a later bind can show it again.
                    doLogin(unregisterAction, className, time, instructorId, requestedDate);

                    holder.unregister_text.setVisibility(View.GONE);

                });

                builder.setNegativeButton("No", (dialog, which) -> {
                    dialog.cancel();
                });

                builder.create().show();
            });

        }

// LIVE BUTTON LOGIC

        if ("Live Soon".equalsIgnoreCase(item.getConnect())) {

            // INVISIBLE keeps the button's space in the layout, while NODATA below uses GONE to
            // collapse it.
            holder.url_live.setVisibility(View.INVISIBLE);
            holder.url_live.setText("Live Soon");
            holder.url_live.setEnabled(false);

        } else if ("Closed".equalsIgnoreCase(item.getConnect())) {

            holder.url_live.setVisibility(View.INVISIBLE);
            holder.url_live.setText("Closed");
            holder.url_live.setEnabled(false);

        } else if ("NODATA".equalsIgnoreCase(item.getConnect())) {

            holder.url_live.setVisibility(View.GONE);
            holder.url_live.setEnabled(false);

        } else {

            // Any other value is taken to be a URL and opened with ACTION_VIEW when tapped.
            holder.url_live.setVisibility(View.VISIBLE);
            holder.url_live.setEnabled(true);
            holder.url_live.setText("Connect");

            holder.url_live.setOnClickListener(v -> {

                // getConnect is read again at tap time from the captured item.
                Uri uri = Uri.parse(item.getConnect());

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            });
        }

    }

    private String safeString(String value) {
        // Both null and the "anyType{}" placeholder become an empty string.
        if (value == null || value.equalsIgnoreCase("anyType{}")) {
            return "";
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void doLogin(
            String unregisterAction,
            String classId,
            String time,
            String instructorId,
            String requestedDate
    ) {

        // Each call replaces the dialog field with a new dialog.
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please Wait...");
        dialog.show();

        // Endpoint is the stored "url" preference followed by Constants.BASE_URL.
        String prog_WebsiteName = UtilsNew.getPreferenceString(mContext, "url", "")
                + Constants.BASE_URL;

        String sUserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");

        String namespace = "http://www.soapvendor.example/";
        String methodName = "ActionRegisterClassesMemberAddSchedule";

        // The properties added below form the SOAP request body under this namespace and method
        // name.
        SoapObject request = new SoapObject(namespace, methodName);

        request.addProperty("sToken", sToken);
        request.addProperty("Action", unregisterAction);
        request.addProperty("UserId", sUserId);
        request.addProperty("Date", requestedDate);

        request.addProperty("ClassId", classId);
        request.addProperty("ScheduledTime", time);
        request.addProperty("InstructorId", instructorId);

        // 19379 is the method id given back in onSoapResponse; handler acts only on messages with
        // this id.
        SoapData thread = new SoapData(
                namespace + methodName,
                methodName,
                namespace,
                prog_WebsiteName,
                request,
                ViewScheduleAdapter.this,
                19379
        );

        // Runs the call on the SoapData thread, so doLogin returns before any answer arrives.
        thread.start();

        Log.e("SOAPPARAMS", methodName);
    }

    @Override
    public void onSoapResponse(SoapObject soap, int methodId) {

        // The dialog is dismissed here and, if still showing, again in handler's finally block.
        dialog.dismiss();
        soapResponse = soap;
        // The method id becomes msg.what for handler's check.
        handler.sendEmptyMessage(methodId);

    }

    /**
     * Built without an explicit Looper, so it runs on the Looper of the thread that constructs the
     * adapter.
     */
    private final Handler handler = new Handler(msg -> {

        if (msg.what == 19379) {

            try {

                // The path is diffgram, then DocumentElement, then
                // tblUnRegisterClassesMemberAddSchedule. A missing or differently shaped level
                // ends in the catch block.
                SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");

                SoapObject document =
                        (SoapObject) diff.getProperty("DocumentElement");

                SoapObject table =
                        (SoapObject) document.getProperty(
                                "tblUnRegisterClassesMemberAddSchedule");

                String responseMessage = safeSoapString(table.getProperty("Message"));

                // Any value other than "true", in any case, counts as failure, including an empty
                // or placeholder value.
                boolean isDone =
                        "true".equalsIgnoreCase(
                                safeSoapString(table.getProperty("IsDone")));

                if (isDone) {

                    // On success the server's message is shown, or "Action successful" if it is
                    // empty. The fragment's static list is then emptied and refilled by its static
                    // doLogin.
                    UtilsNew.showToast(
                            mContext,
                            responseMessage.isEmpty()
                                    ? "Action successful"
                                    : responseMessage
                    );

                    // ✅ CLEAR LIST
                    ViewScheduleFragment.mList.clear();

                    // ✅ REFRESH
                    ViewScheduleFragment.doLogin();

                } else {

                    UtilsNew.showToast(
                            mContext,
                            responseMessage.isEmpty()
                                    ? "Action failed"
                                    : responseMessage
                    );
                }

            } catch (Exception e) {

                e.printStackTrace();

                UtilsNew.showToast(
                        mContext,
                        "Something went wrong. Please try again."
                );

            } finally {

                // The null and isShowing check keeps this a no-op when onSoapResponse has already
                // dismissed the dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        // Returning true marks every message as handled, including ids other than 19379.
        return true;
    });

    /**
     * Works like safeString but takes any Object and checks its toString value.
     */
    private String safeSoapString(Object value) {
        if (value == null) return "";
        String s = value.toString();
        if (s.equalsIgnoreCase("anyType{}")) return "";
        return s;
    }


    @Override
    public void onSoapError(String s) {
        // Dismisses the dialog on the calling thread and then posts the message display to the
        // main thread.
        dialog.dismiss();
        Log.e("SoapError", "SoapError" + s);

        runOnUiThread(() -> {

            // The exact text "No data found" gets a toast; any other error text gets an alert
            // dialog.
            if (("No data found").equals(s)) {
                Utils.show_Toast(mContext, s);
            } else {
                // This runs inside the posted runnable, so new Handler() binds to the main Looper.
                Utils.getAlertDialog(mContext, s, new Handler()).show();
            }

        });

    }

    // Posts the given work to the main thread
    private void runOnUiThread(Runnable runnable) {
        // A new Handler is made per call; the runnable runs after messages already queued on the
        // main Looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
