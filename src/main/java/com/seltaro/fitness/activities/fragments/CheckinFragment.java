/*
 * Shows the member's check-in history. Creating the view sets up a RecyclerView over the static
 * mList and sends a GetCheckinDetail SOAP request, and handler parses the reply into CheckinModel
 * rows. onSoapResponse stores the reply in the soapResponse field and sends only the request code,
 * so handler reads that field. The back arrow brings in MyAccountFragment through the activity's
 * fragment manager, reusing a back-stack entry when there is one. Errors hide the loader and show
 * a toast or a dialog.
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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CheckinAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.CheckinModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class CheckinFragment extends Fragment implements SoapListener {
    private Context mContext;
    private View mView;
    RecyclerView recyclerCheckIns;
    private LinearLayoutManager mLayoutManager;
    CheckinAdapter checkinAdapter;

    SoapObject soapResponse;
    ProgressBar loader;
    ImageView backArrow;
    Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_checkin, container, false);

        initViews();
        return mView;
    }

    private void initViews() {
        loader = mView.findViewById(R.id.loader);
        backArrow = mView.findViewById(R.id.backArrow);

        backArrow.setOnClickListener((v) -> switchFragment(new MyAccountFragment()));


        recyclerCheckIns = mView.findViewById(R.id.recyclerCheckIns);
        mLayoutManager = new LinearLayoutManager(mContext);

        recyclerCheckIns.setHasFixedSize(true);
        recyclerCheckIns.setLayoutManager(mLayoutManager);

        // The adapter holds the static mList, so handler only has to refill that list and call
        // notifyDataSetChanged.
        checkinAdapter = new CheckinAdapter(mList, mContext, getActivity());
        recyclerCheckIns.setAdapter(checkinAdapter);

        // Sent on every view creation, so returning to this screen reloads the check-ins.
        checkIns();

    }

    /**
     * When offline, only the network settings alert is shown. When online, it first pops back to
     * any back-stack entry named after the fragment's class. Only when nothing was popped and no
     * added fragment has that tag does it replace frame_container, using the class name as both
     * tag and back-stack name.
     */
    private void switchFragment(Fragment mFragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {

            String backStateName = mFragment.getClass().getName();
            // The host activity must be an AppCompatActivity, because mContext is cast to it.
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // Flag 0 pops the entries above the named one and keeps that entry, so an existing
            // back-stack entry is shown again instead of a second copy being added.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentExistTag = manager.findFragmentByTag(backStateName) != null
                    ? manager.findFragmentByTag(backStateName).isAdded()
                    : false;
            if (!fragmentPopped && !fragmentExistTag) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);

                mFragment.setArguments(bundle);
                ft.replace(R.id.frame_container, mFragment, backStateName).addToBackStack(backStateName).commit();
            }

        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Static, so every instance shares the list and it outlives the fragment being recreated;
     * handler clears it before each refill.
     */
    public static List<CheckinModel> mList = new ArrayList<>();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19748:
                    try {
                        // Hidden first, so the loader goes away even if parsing below fails.
                        loader.setVisibility(View.INVISIBLE);

                        // Read from the field set in onSoapResponse, because the message sent to
                        // this handler carries no object.
                        SoapObject sopdiffgram = (SoapObject) soapResponse.getProperty("diffgram");

                        // A missing diffgram, one whose text is anyType{}, or one without
                        // DocumentElement all count as no data, giving a toast and an emptied
                        // list.
                        if (sopdiffgram != null && !sopdiffgram.toString().equalsIgnoreCase("anyType{}") && sopdiffgram.hasProperty("DocumentElement")) {
                            SoapObject mSoapObject = (SoapObject) sopdiffgram.getProperty("DocumentElement");
                            mList.clear();

                            for (int i = 0; i < mSoapObject.getPropertyCount(); i++) {
                                SoapObject soapObject1 = (SoapObject) mSoapObject.getProperty(i);

                                // Safely parse each property using defaults (no exception if missing)
                                String swipeCardId = soapObject1.getPropertySafelyAsString("Swipe_Card_Id", "");
                                String prime = soapObject1.getPropertySafelyAsString("Prime", "");
                                String firstName = soapObject1.getPropertySafelyAsString("First_Name", "");
                                String lastName = soapObject1.getPropertySafelyAsString("Last_Name", "");
                                String memberType = soapObject1.getPropertySafelyAsString("Member_Type", "");
                                String membershipType = soapObject1.getPropertySafelyAsString("Membership_Type", "");
                                String city = soapObject1.getPropertySafelyAsString("City", "");
                                String zipCode = soapObject1.getPropertySafelyAsString("ZipCode", "");
                                String dateOfVisit = soapObject1.getPropertySafelyAsString("Date_Of_Visit", "");
                                String timeOfVisit = soapObject1.getPropertySafelyAsString("Time_Of_Visit", "");
                                String checkInLocation = soapObject1.getPropertySafelyAsString("Check_In_Location", "");

                                // The constructor order differs from the parsing order above, with
                                // membership type before city and member type, prime and zip code
                                // last. Keep it matched to CheckinModel's parameters when changing
                                // either.
                                mList.add(new CheckinModel(
                                        swipeCardId,
                                        firstName,
                                        lastName,
                                        membershipType,
                                        city,
                                        dateOfVisit,
                                        timeOfVisit,
                                        checkInLocation,
                                        memberType,
                                        prime,
                                        zipCode
                                ));
                            }

                            checkinAdapter.notifyDataSetChanged();

                        } else {
                            Utils.show_Toast(mContext, "No check-in data found");
                            mList.clear();
                            checkinAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        // A parse failure is only logged; mList may then hold rows added before
                        // the failure, and the adapter is not notified of them.
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * Shows the loader, which handler or onSoapError hides again.
     */
    private void checkIns() {
        loader.setVisibility(View.VISIBLE);

        // The endpoint is the stored url preference followed by Constants.BASE_URL, and the token
        // and user id default to empty strings.
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

        String METHOD_NAME = "GetCheckinDetail";
        String SOAP_ACTION = "http://www.soapvendor.example/" + METHOD_NAME;
        String NAMESPACE = "http://www.soapvendor.example/";
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // 19748 is the only request code handler acts on.
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, URL, request, this, 19748);
        soapData.start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // Must be assigned before sendEmptyMessage, because handler reads this field rather than
        // the message.
        this.soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        // The loader and messages are handled through handler. The exact text No data found gets a
        // toast, and any other error gets an alert dialog.
        runOnUiThread(() -> {
            loader.setVisibility(View.INVISIBLE);
            if (error.equals("No data found")) {
                Utils.show_Toast(mContext, "" + error);
            } else {
                Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
            }
        });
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
