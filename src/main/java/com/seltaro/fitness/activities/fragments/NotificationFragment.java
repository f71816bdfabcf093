/*
 * Fetches the user's pushed notifications from a SOAP service and shows them in a list, newest
 * first. onCreateView inflates the layout, and initViews wires the progress bar, RecyclerView and
 * back arrow, clears the shared list and calls doLogin, which sends a PushedMessagesList request
 * carrying the stored token and user id. SoapListnerObject gets the reply, keeps it in a static
 * field and posts message 19376 to its Handler. handleMessage parses the rows into mList, sorts
 * them, installs a new adapter and adds swipe-to-delete with undo. The fragment and the listener
 * share state through static fields, so mContext, mView, rv1 and mPocketBar must be set by
 * onCreate and initViews before a response is handled.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.NotificationAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.NotoficationModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.serialization.SoapObject;

public class NotificationFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Static list filled by the listener's handler and read by the adapter; initViews clears it
     * before each request, so every reply is appended to an empty list.
     */
    public static List<NotoficationModel> mList = new ArrayList<>();
    public static NotificationAdapter mAdapter;
    public static RecyclerView rv1;
    public static View mView;
    /**
     * Set in onCreate to the hosting activity; doLogin reads preferences through it, and
     * switchFragment casts it to AppCompatActivity to reach the fragment manager.
     */
    public static Context mContext;
    private LinearLayoutManager mLayoutManager;
    FrameLayout frame_main;
    Bundle bundle;
    ImageView backArrow;
    /**
     * Started after the request is sent and stopped by both onSoapResponse and onSoapError.
     */
    public static SmoothProgressBar mPocketBar;

    public NotificationFragment() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.notification_fragment, container, false);
        initViews();
        return mView;
    }

    private void initViews() {

        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // Makes the bar visible only while its progressive animation is running.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }
        });


        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // Clears the list before the request, so that returning to this fragment does not show
        // each notification twice.
        mList.clear();
        doLogin();
        mPocketBar.progressiveStart();
        frame_main = mView.findViewById(R.id.frame_main);


        backArrow = mView.findViewById(R.id.backArrow);
        // The back arrow goes to the home screen through switchFragment.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment = new HomeFragmentNew();
                switchFragment(fragment);
            }
        });

    }

    /**
     * Reuses an existing back-stack entry instead of stacking a duplicate. The fragment's class
     * name is its tag. When the network is down, it only shows the settings alert. Otherwise it
     * first tries to pop back to an entry with that tag. A new replace transaction is committed
     * only if nothing was popped and no added fragment carries the tag. For example, if
     * HomeFragmentNew was added earlier, the pop returns to that instance and no new one is
     * created.
     */
    private void switchFragment(Fragment fragment) {

        if (!NetworkUtil.isNetworkAvailable(mContext)) {

            UtilsNew.showNetworkSettingAlert(mContext);
        } else {


            String tag = fragment.getClass().getName();
            boolean isPopped;
            boolean isFragmentInStack;
            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();

            // Flag 0 pops every entry above the named one and keeps the named entry on top; it
            // returns false when no entry has that tag.
            isPopped = fragmentManager.popBackStackImmediate(tag, 0);

            if (fragmentManager.findFragmentByTag(tag) != null)
                isFragmentInStack = fragmentManager.findFragmentByTag(tag).isAdded();
            else
                isFragmentInStack = false;
            // If fragment is not popped and not in stack then only do fragment transaction
            if (!isPopped && !isFragmentInStack) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                // The same tag is used for the fragment and for the back-stack entry, which lets
                // the later popBackStackImmediate and findFragmentByTag calls find it.
                ft.replace(R.id.frame_container, fragment, tag)
                        .addToBackStack(tag).commit();
            }
        }
    }


    /**
     * The endpoint is the stored "url" preference followed by Constants.BASE_URL, and missing
     * preferences become empty strings. The id 19376 given to SoapData is expected back as the id
     * in onSoapResponse; it becomes msg.what there and must match the case in handleMessage.
     */
    public static void doLogin() {

        String sUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String mUserId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        SoapObject so = new SoapObject("http://www.fitness-service.example/", "PushedMessagesList");
        so.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        so.addProperty("UserId", mUserId);
        new SoapData("http://www.fitness-service.example/PushedMessagesList", "PushedMessagesList", "http://www.fitness-service.example/", sUrl, so, new SoapListnerObject(), 19376).start();


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Receives the SOAP result or error and moves all UI work onto its Handler's thread.
     */
    static class SoapListnerObject implements SoapListener {

        /**
         * Static hand-off from onSoapResponse to handleMessage; a later response overwrites it
         * before an earlier message is handled.
         */
        public static SoapObject soapResponse;

        @Override
        public void onSoapResponse(SoapObject result, int id) {
            mPocketBar.progressiveStop();
            Log.e("SoapResponse", "SoapResponse" + result);
            soapResponse = result;
            // Parsing and view updates happen in handleMessage, not in this callback, so they run
            // on the handler's thread.
            handler.sendEmptyMessage(id);
        }

        @Override
        public void onSoapError(final String error) {
            Log.e("SoapError", "SoapError" + error);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The "No data found" error gets only a toast. Any other error gets an alert
                    // dialog, unless the context is an activity that is finishing, because a
                    // dialog cannot be shown on an activity that is going away.
                    if (error.equals("No data found")) {
                        Utils.show_Toast(mContext, "" + error);
                    } else if (!(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
                        Utils.getAlertDialog(mContext, "" + error, new android.os.Handler()).show();
                    }
                }
            });
            mPocketBar.progressiveStop();
        }

        // Posts the runnable to the handler's thread (the one that created this listener)
        private void runOnUiThread(Runnable runnable) {
            handler.post(runnable);
        }


        /**
         * This no-argument Handler is bound to the looper of the thread that builds the listener,
         * which is the thread calling doLogin, so doLogin must run on a looper thread.
         */
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                    case 19376: {
                        // The rows sit under diffgram and then DocumentElement.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        // An empty diffgram prints as "anyType{}"; that case skips parsing and
                        // shows "No Notifications".
                        if (!diffgram.toString().equalsIgnoreCase("anyType{}")) {
                            SoapObject expertDoc = (SoapObject) diffgram.getProperty("DocumentElement");
                            Log.e("message", "" + expertDoc.toString());

                            // Each child of DocumentElement is one notification row; a missing
                            // field in a row makes getPropertyAsString fail.
                            for (int i = 0; i < expertDoc.getPropertyCount(); i++) {
                                SoapObject rows = (SoapObject) expertDoc.getProperty(i);
                                String message = rows.getPropertyAsString("Message");
                                String messageid = rows.getPropertyAsString("MessageId");
                                String sentby = rows.getPropertyAsString("SentBy");
                                String pushdate = rows.getPropertyAsString("PushDate");
                                String pushtime = rows.getPropertyAsString("PushTime");
                                String unReadNotificationStatus = rows.getPropertyAsString("unReadNotificationStatus");

                                // The constructor takes sender, date, time and status before the
                                // message id, which is not the order in which the fields are read
                                // above.
                                mList.add(new NotoficationModel(message, sentby, pushdate, pushtime, unReadNotificationStatus, messageid));

                            }

                            // Sorts newest first. The comparator joins date and time and parses
                            // the result on each comparison. For example, with equal dates, o1 at
                            // "08:00 AM" and o2 at "09:15 PM", ddate is later, so compareTo is
                            // positive and o2 is placed first.
                            Collections.sort(mList, new Comparator<NotoficationModel>() {
                                @Override
                                public int compare(NotoficationModel o1, NotoficationModel o2) {

                                    String mDate1String = o1.getPushDate();
                                    String mTime1String = o1.getPushTime();
                                    String fullDate1String = mDate1String + " " + mTime1String;

                                    String mDate2String = o2.getPushDate();
                                    String mTime2String = o2.getPushTime();
                                    String fullDate2String = mDate2String + " " + mTime2String;

                                    // "hh" is the 12-hour clock paired with the "a" AM/PM marker;
                                    // Locale.US makes "AM" and "PM" parse whatever the device
                                    // locale is.
                                    String pattern = "MM/dd/yyyy hh:mm a";

                                    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                                    Date cdate = new Date(0);
                                    Date ddate = new Date(0);
                                    // A date that fails to parse keeps the epoch value, so such
                                    // rows sort as the oldest.
                                    try {
                                        cdate = sdf.parse(fullDate1String);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    try {

                                        ddate = sdf.parse(fullDate2String);

                                    } catch (ParseException e) {
                                        e.printStackTrace();

                                    }

                                    // The comparison is reversed (the second date against the
                                    // first), which gives descending order.
                                    return ddate.compareTo(cdate);

                                }

                            });


                            // A new adapter is built on every successful response and then set on
                            // the shared RecyclerView.
                            mAdapter = new NotificationAdapter(mContext, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                            rv1.setVisibility(View.VISIBLE);


                            // Drag flags of 0 and swipe direction LEFT: items can only be swiped
                            // left, never dragged, and onMove always refuses a move.
                            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

                                @Override
                                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                                    return false;
                                }

                                @Override
                                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                                    // The item and its position are captured before removal so
                                    // that undo can put the same object back in the same place.
                                    final NotoficationModel deletedCourse = mList.get(viewHolder.getAdapterPosition());
                                    final int position = viewHolder.getAdapterPosition();
                                    mList.remove(viewHolder.getAdapterPosition());

                                    mAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());

                                    Snackbar.make(rv1, deletedCourse.getMessage(), Snackbar.LENGTH_LONG).setAction("Undo", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // below line is to add our item to array list with a position.
                                            mList.add(position, deletedCourse);

                                            // below line is to notify item is
                                            // added to our adapter class.
                                            mAdapter.notifyItemInserted(position);
                                        }
                                    }).show();


                                }


                            };

                            // attaching the touch helper to recycler view
                            new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(rv1);


                        } else {

                            // Shown when the service returned an empty result set.
                            UtilsNew.showToast(mContext, "No Notifications");
                        }
                    }
                    // Message ids other than 19376 are ignored.
                    break;

                }


            }
        };


    }
}
