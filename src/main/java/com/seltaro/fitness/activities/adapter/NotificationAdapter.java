/*
 * Shows the user's notifications in a RecyclerView and lets them mark an unread one as read or
 * delete it through SOAP calls. Binding wires click listeners: tapping an unread row sends
 * UpdateNotificationStatus, and tapping the delete icon sends DeleteNotificationStatus, both for
 * the message id held in the shared messageid field. Replies come back through onSoapResponse,
 * which posts them with their request code to a Handler. The Handler walks the reply, stops
 * NotificationFragment's progress bar, empties NotificationFragment's static list and calls its
 * doLogin to reload it. Errors take the same Handler to show a toast or an alert dialog.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.NotificationFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.NotoficationModel;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> implements SoapListener {

    private Context mContext;
    private FragmentActivity mFragment;
    private LinearLayout linrlyt1;
    private List<NotoficationModel> mList;
    /**
     * One id is shared by all rows. Each click writes it just before a request is built, and
     * doLogin and doLogin1 read it when the request is built.
     */
    private String messageid;
    /**
     * Caches the row's text views, the clickable layout and the delete icon for reuse across
     * binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView notif_name, type, datetime;
        public LinearLayout linear_lyt1;
        public ImageView delete_now;

        public ViewHolder(View view) {
            super(view);


            notif_name = (TextView) view.findViewById(R.id.notofication_name);
            linear_lyt1 = (LinearLayout) view.findViewById(R.id.linlayout1);
            type = (TextView) view.findViewById(R.id.notification_type);
            datetime = (TextView) view.findViewById(R.id.notification_date_time);
            delete_now = (ImageView) view.findViewById(R.id.delete_now);
        }
    }

    public NotificationAdapter(Context context, List<NotoficationModel> mList) {
        this.mContext=context;
        this.mList = mList;
    }


    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_notofication, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception while binding is caught and dropped. One example is a null read status,
        // which throws in equalsIgnoreCase; the row then keeps whatever text and listeners it had
        // reached.
        try
        {
            holder.notif_name.setText(mList.get(position).getMessage());
            holder.type.setText(mList.get(position).getSentBy());
            holder.datetime.setText(mList.get(position).getPushDate() + "   " + mList.get(position).getPushTime());

            // A status of "False" in any letter case marks the notification as unread: its text is
            // bold and it can be tapped to mark it read. Any other value shows it as read with no
            // tap action.
            if (mList.get(position).getUnReadNotificationStatus().equalsIgnoreCase("False"))
            {
                holder.notif_name.setTypeface(null, Typeface.BOLD);

                // This bind-time value is replaced when a click happens, because the listener
                // reads the id again for its own position.
                messageid = mList.get(position).getMessageId();
                // The listener is set on the inner layout here and again on the whole item view
                // below, so a tap on either area sends the update.
                holder.linear_lyt1.setOnClickListener(view ->
                        {
                            messageid = mList.get(position).getMessageId();
                            doLogin();
                            // The font goes back to normal at once, before the server answers. The
                            // reload after the reply rebuilds the list anyway.
                            holder.notif_name.setTypeface(null, Typeface.NORMAL);
                        }
                );
            }
            else {
                holder.notif_name.setTypeface(null, Typeface.NORMAL);
                // Holders are recycled, so a row that was once unread would keep its old listener
                // unless it is cleared here.
                holder.linear_lyt1.setOnClickListener(null);
            }


            // The same unread test drives the whole item view's listener, so both tap targets
            // behave alike.
            if (mList.get(position).getUnReadNotificationStatus().equalsIgnoreCase("False"))
            {
                holder.notif_name.setTypeface(null, Typeface.BOLD);

                messageid = mList.get(position).getMessageId();
                holder.itemView.setOnClickListener(view ->
                        {
                            messageid = mList.get(position).getMessageId();
                            doLogin();
                            holder.notif_name.setTypeface(null, Typeface.NORMAL);
                        }
                );
            }
            else {
                holder.notif_name.setTypeface(null, Typeface.NORMAL);
                holder.itemView.setOnClickListener(null);
            }


            // The delete icon works whether the message is read or unread.
            holder.delete_now.setOnClickListener(view -> {

                // The id comes from the position this holder was bound to.
                messageid=mList.get(position).getMessageId();
                doLogin1();

            });

        }

        catch (Exception e)
        {

        }
    }

    // Marks the current message as read on the server
    private void doLogin()
    {

        // Starts the fragment's static progress bar; the Handler's case for request code 19378
        // stops it again, and onSoapError does the same.
        NotificationFragment.mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        final String USERID = UtilsNew.getPreferenceString(mContext, "UserId", "");

        // Builds the UpdateNotificationStatus call with the stored token, the user id and the
        // current messageid.
        SoapObject request = new SoapObject("http://www.gymsoft.example/", "UpdateNotificationStatus");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
        request.addProperty("UserId", USERID);
        request.addProperty("MessageID", messageid);

        // Request code 19378 is how the Handler tells this reply apart from a delete reply. This
        // adapter is passed as the listener for the result.
        SoapData soapData = new SoapData("http://www.gymsoft.example/UpdateNotificationStatus", "UpdateNotificationStatus", "http://www.gymsoft.example/", url, request, this,19378);
        soapData.start();
    }


    // Deletes the current message on the server
    private void doLogin1()
    {

        // Same flow as doLogin, but for deletion. The progress bar is stopped by the Handler's
        // case for request code 19379.
        NotificationFragment.mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        final String USERID = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject request = new SoapObject("http://www.gymsoft.example/", "DeleteNotificationStatus");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
        request.addProperty("UserId", USERID);
        request.addProperty("MessageID", messageid);

        // Request code 19379 sends the reply to the delete branch of the Handler.
        SoapData soapData = new SoapData("http://www.gymsoft.example/DeleteNotificationStatus", "DeleteNotificationStatus", "http://www.gymsoft.example/", url, request, this,19379);
        soapData.start();
    }

    SoapObject soapResponse;

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode)
    {
        Log.e("SoapResponse","SoapResponse" +soapResponse);

        // The code and the reply are posted together, so handler reads the reply that belongs to
        // each message.
        this.soapResponse = soapResponse;
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));

    }

    @Override
    public void onSoapError(final String error)
    {
        Log.e("SoapError","SoapError" +error);
        // This runOnUiThread is the private helper below, so the runnable runs on the Handler's
        // thread, not through an Activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NotificationFragment.mPocketBar.progressiveStop();
                // Only the exact text "No data found" gets a short toast. Any other error text
                // opens an alert dialog.
                if(error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                }
                else {
                    Utils.getAlertDialog(mContext, "" +error, new Handler()).show();
                }
            }
        });
    }

    /**
     * Posts to the Handler, so the runnable runs on the looper of the thread that built this
     * adapter.
     */
    private void runOnUiThread(Runnable runnable)
    {
        handler.post(runnable);
    }



    /**
     * Built with the no-argument constructor when the adapter is created, so it is bound to that
     * thread's looper. It dispatches on msg.what, the request code, and reads the reply from
     * msg.obj.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what)
            {
                case 19378:
                    // The reply is expected to nest as diffgram, then DocumentElement, then
                    // tblUpdateNotification, and each level is cast to SoapObject.
                    SoapObject result = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", ""+result.toString());
                    SoapObject child = (SoapObject) result.getProperty("DocumentElement");
                    Log.e("message", ""+child.toString());
                    SoapObject child1 = (SoapObject) child.getProperty("tblUpdateNotification");
                    Log.e("message", ""+child1.toString());

                    // errorMessage is only logged. The list reloads whatever the server reports.
                    String errorMessage = child1.getPropertyAsString("errorMessage");
                    child1.getPropertyAsString("isDone");
                    Log.e("message", ""+errorMessage);

                    // Stops the progress bar that doLogin started. The list reloads once the
                    // server has the change; it is emptied first, so the fresh rows replace the old.
                    NotificationFragment.mPocketBar.progressiveStop();
                    NotificationFragment.mList.clear();
                    NotificationFragment.doLogin();
                    break;


                case 19379:
                    // The delete reply follows the same nesting, ending in tblDeletNotification.
                    SoapObject result1 = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", ""+result1.toString());
                    SoapObject child2 = (SoapObject) result1.getProperty("DocumentElement");
                    Log.e("message", ""+child2.toString());
                    SoapObject child3 = (SoapObject) child2.getProperty("tblDeletNotification");
                    Log.e("message", ""+child3.toString());

                    String errorMessage1 = child3.getPropertyAsString("errorMessage");
                    child3.getPropertyAsString("isDone");
                    Log.e("message", ""+errorMessage1);

                    // Same reload as the update branch: stop the bar, empty the fragment's list,
                    // then fetch it again.
                    NotificationFragment.mPocketBar.progressiveStop();
                    NotificationFragment.mList.clear();
                    NotificationFragment.doLogin();
                    break;
            }
        }

    };

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void switchFragmentMain(Fragment frag, int container, boolean animated) {

        // The fragment's class name is used both as the back-stack entry name and as the tag.
        String backStackName = frag.getClass().getName();
        FragmentManager manager = mFragment.getSupportFragmentManager();
        // Returns to an existing back-stack entry of that name if there is one. If that succeeds,
        // nothing new is added.
        boolean fragmentPopped = manager.popBackStackImmediate(backStackName, 0);
        boolean fragmentExist = manager.findFragmentByTag(backStackName)
                != null ? manager.findFragmentByTag(backStackName).isAdded() : false;

        // A new fragment is added only when nothing was popped and no added fragment carries the
        // tag, which prevents duplicate screens.
        if (!fragmentPopped && !fragmentExist) {
            FragmentTransaction ft = manager.beginTransaction();

            if (animated) {
                ft.setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
            }

            ft.add(R.id.frame_container, frag, backStackName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStackName)
                    .commit();
        }

    }
}
