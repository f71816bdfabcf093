/*
 * Shows schedule slots as RecyclerView rows: each row gets a 12-hour time label and a button whose
 * text, colour and click action depend on the row's link data. For a "RESERVE NOW" row, each bind
 * sends a SOAP validation request tagged with the row position. The reply arrives in
 * onSoapResponse and is posted to the Handler. The handler parses the reply and stores its isDone
 * flag and error message under that position, and the button's click reads them to either open the
 * booking page or show the message. The fields times, dates and trainerids are set by each bind
 * and read by doLogin during that same bind.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.CancelScheduleActivity;
import com.seltaro.fitness.activities.FullDetailPageActivity;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ProviderModel;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class SchedulePTAdapter extends RecyclerView.Adapter<SchedulePTAdapter.ViewHolder> implements SoapListener {
    /**
     * Holds the latest reply given to onSoapResponse; the handler reads the reply from the message
     * rather than from here.
     */
    SoapObject soapResponse;
    /**
     * isDOne and Message hold each row's own validation reply, by position.
     */
    private SparseArray<String> isDOne = new SparseArray<>();
    private SparseArray<String> Message = new SparseArray<>();
    /**
     * times, dates and trainerids are overwritten on every bind; times takes the model's getDateT
     * and dates its getTime, which doLogin sends as ScheduledTime and Date.
     */
    private String times;
    private String dates;
    private String trainerids;
    private List<ProviderModel> mList;
    private Context mContext;


    private Fragment mFrag;


    /**
     * Keeps the given list itself, so positions and getItemCount always reflect that same list.
     */
    public SchedulePTAdapter(Context context, List<ProviderModel> list) {
        this.mContext = context;
        this.mList = list;

    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_schedulept, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getFinalTime needs getDateT to begin with four digits "HHmm"; a shorter string throws
        // from substring.
        holder.time.setText(getFinalTime(mList.get(position).getDateT()));


        final String linkdata = mList.get(position).getLinkData();
        times = mList.get(position).getDateT();
        dates = mList.get(position).getTime();
        trainerids = mList.get(position).getTrainerId();

        // Matching ignores case; a value matching no branch changes no view, so the row keeps
        // whatever its holder last showed.
        if (linkdata.equalsIgnoreCase("Reserved")) {

            holder.reserve_now.setText("RESERVED");
            holder.cancel.setVisibility(View.INVISIBLE);
            holder.reserve_now.setClickable(false);
            holder.reserve_now.setVisibility(View.VISIBLE);
            // Reserved rows get a non-clickable blue button and the cancel text is hidden.
            holder.reserve_now.setBackgroundColor(ContextCompat.getColor(mContext,R.color.blue));
            holder.reserve_now.setTextColor(ContextCompat.getColor(mContext,R.color.white));


        } else if (linkdata.equalsIgnoreCase("CANCEL APPT NOW")) {
            holder.reserve_now.setVisibility(View.VISIBLE);
            holder.reserve_now.setText("CANCEL");


            holder.cancel.setVisibility(View.VISIBLE);
            holder.cancel.setText(mList.get(position).getCancelText());

            holder.reserve_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        Intent intent = new Intent(mContext, CancelScheduleActivity.class);
                        // The model goes under the extra "model", which putExtra accepts only for
                        // a Serializable or Parcelable object.
                        intent.putExtra("model", mList.get(position));
                        mContext.startActivity(intent);

                }
            });

        } else if (linkdata.equalsIgnoreCase("RESERVE NOW")) {
            try {


                holder.reserve_now.setText("RESERVE NOW");
                holder.cancel.setVisibility(View.INVISIBLE);

                holder.reserve_now.setVisibility(View.VISIBLE);
                holder.reserve_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.fb_blue));
                holder.reserve_now.setTextColor(ContextCompat.getColor(mContext, R.color.white));


                // A request is sent on every bind of this row, including when it scrolls back into
                // view; its reply later fills isDOne and Message for this position.
                doLogin(position);


                holder.reserve_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Open the booking page unless the validation call rejected the schedule
                        if(isDOne.get(position) != null) {
                            // An isDone of "true" in any letter case opens booking; any other
                            // value shows the server's errorMessage stored for this position.
                            if (isDOne.get(position).equalsIgnoreCase("true")) {
                                Intent intent_premuim = new Intent(mContext, FullDetailPageActivity.class);
                                intent_premuim.putExtra("model", mList.get(position));
                                mContext.startActivity(intent_premuim);

                            }else{
                                Utils.getAlertDialog(mContext,Message.get(position));

                            }
                        }else{
                            // When no reply is stored yet for this position, the click opens the
                            // booking page without waiting for validation.
                            Intent intent_premuim = new Intent(mContext, FullDetailPageActivity.class);
                            intent_premuim.putExtra("model", mList.get(position));
                            mContext.startActivity(intent_premuim);
                        }


                    }
                });

            } catch (Exception e) {
                // Any exception is only printed, so the row may be left partly set up.
                e.printStackTrace();
            }

        } else if (linkdata.equalsIgnoreCase("NODATA")&&!mList.get(position).getCancelText().equalsIgnoreCase("NODATA")) {

            // A row without a link but with cancel text shows only that text.
            holder.reserve_now.setVisibility(View.INVISIBLE);

            holder.cancel.setVisibility(View.VISIBLE);

            holder.cancel.setText(mList.get(position).getCancelText());



        } else if (linkdata.equalsIgnoreCase("NODATA")&& mList.get(position).getCancelText().equalsIgnoreCase("NODATA")) {

            // A row with neither link nor cancel text shows no button and no text.
            holder.reserve_now.setVisibility(View.INVISIBLE);

            holder.cancel.setVisibility(View.INVISIBLE);




        }


    }

    private void doLogin(int position) {
        // The endpoint is the "url" preference followed by Constants.BASE_URL; an unset preference
        // leaves only BASE_URL.
        String soapUrl = UtilsNew.getPreferenceString(mContext,"url","") + Constants.BASE_URL;
        String Soapaction = "http://www.schedule-service.example/ValidateJoinMailMemberAddSchedule";
        final String MethodName = "ValidateJoinMailMemberAddSchedule";

        // Missing credentials default to empty strings and are sent as they are.
        String Token = UtilsNew.getPreferenceString(mContext, "Token", "");
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String AccessCode = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        String namespace = "http://www.schedule-service.example/";
        String url = soapUrl;
        SoapObject request = new SoapObject(namespace, MethodName);
        request.addProperty("sToken", Token);
        request.addProperty("UserId", UserId);
        // These three values come from the fields set by the bind that called this method, so
        // doLogin must run before the next bind overwrites them.
        request.addProperty("Date", dates);
        request.addProperty("InstructorId", trainerids);
        request.addProperty("ScheduledTime", times);
        request.addProperty("AccessCode", AccessCode);
        // The row's position is the request id that comes back in onSoapResponse, which hands it
        // to the 19729 case in handler.
        SoapData userLoginListener = new SoapData(Soapaction, MethodName, namespace, url, request, this, position);
        userLoginListener.start();

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor.
        return mList.size();
    }

    // Converts an "HHmm" 24-hour string into a 12-hour "hh:mm am/pm" label
    public String getFinalTime(String value){

        // Example "1830": hour "18" and min "30"; 18 is not below 12, so the chain maps "18" to
        // "06" and returns "06:30 pm". "0915" returns "09:15 am".
        String hour = value.substring(0,2);

        String min = value.substring(2,4);

        int intVAlue = Integer.valueOf(hour);
        // Hour 00 is in this range and is shown as "12:mm am".
        if(intVAlue>=0 &&intVAlue<12){
            String finalValue = (intVAlue == 0 ? "12" : hour)+":"+min+" am";
            return finalValue;

        }else {
            String newvalue = "";
            // An hour above 23 matches no branch and gives ":mm pm" with an empty hour.
            if (hour.equalsIgnoreCase("12")) {
                newvalue = "12";
            } else if (hour.equalsIgnoreCase("13")) {
                newvalue = "01";
            } else if (hour.equalsIgnoreCase("14")) {
                newvalue = "02";
            } else if (hour.equalsIgnoreCase("15")) {
                newvalue = "03";
            } else if (hour.equalsIgnoreCase("16")) {
                newvalue = "04";
            } else if (hour.equalsIgnoreCase("17")) {
                newvalue = "05";
            } else if (hour.equalsIgnoreCase("18")) {
                newvalue = "06";
            } else if (hour.equalsIgnoreCase("19")) {
                newvalue = "07";
            } else if (hour.equalsIgnoreCase("20")) {
                newvalue = "08";
            } else if (hour.equalsIgnoreCase("21")) {
                newvalue = "09";
            } else if (hour.equalsIgnoreCase("22")) {
                newvalue = "10";
            } else if (hour.equalsIgnoreCase("23")) {
                newvalue = "11";
            }

            return newvalue+":"+min+" pm";
        }


    }


    /**
     * Looks up the time label, action button and cancel text once per inflated row, so every later
     * bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        public TextView time;
        public ImageView product_image;
        public Button reserve_now;
        public TextView cancel;

        public ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.time_schedule_pt);

            reserve_now = (Button) view.findViewById(R.id.reserve_now);
            cancel = (TextView) view.findViewById(R.id.cancel);


        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the adapter;
     * messages and posted runnables run on that thread, which is where the per-position maps are
     * written and dialogs are shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {


                case 19729:

                    // msg.obj is the reply posted by onSoapResponse; the code walks diffgram, then
                    // DocumentElement, then tblValidateAddSchedule to reach the row holding isDone
                    // and errorMessage.
                    SoapObject diffgram = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");

                    Log.e("message", "" + diffgram.toString());
                    SoapObject newSO = (SoapObject) diffgram.getProperty("DocumentElement");

                    Log.e("message", "" + newSO.toString());
                    SoapObject firstvalue = (SoapObject) newSO.getProperty("tblValidateAddSchedule");

                    Log.e("message", "" + firstvalue.toString());
                    // msg.arg1 carries the row position, so each reply is stored under its own
                    // row; a later reply for the same position replaces the earlier one.
                    Message.put(msg.arg1, firstvalue.getPropertyAsString("errorMessage"));
                    isDOne.put(msg.arg1, firstvalue.getPropertyAsString("isDone"));

                    break;
            }
        }
    };


    @Override
    public void onSoapResponse(SoapObject soapResponse, int Id) {

        Log.e("SoapResponse", "SoapResponse" + soapResponse);

        // The reply is stored in a field and also travels with the message, which the handler
        // reads it from.
        this.soapResponse = soapResponse;
        // obtainMessage puts Id into arg1 and the reply into obj, which are the two values the
        // 19729 case reads.
        handler.sendMessage(handler.obtainMessage(19729, Id, 0, soapResponse));

    }


    @Override
    public void onSoapError(final String msg) {
        Log.e("SoapError", "SoapError" + msg);

        this.runOnUiThread(new Runnable() {
            public void run() {

                String err = msg;

               // Only the exact text "No data found" gets a toast; any other error opens an alert
               // dialog.
               if(err.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + err);
                } else {

                    Utils.getAlertDialog(mContext, "" + err, new Handler()).show();

                }

            }
        });

    }

    /**
     * Posts to the adapter's handler, so the runnable runs on that handler's thread, not on an
     * activity.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


}
