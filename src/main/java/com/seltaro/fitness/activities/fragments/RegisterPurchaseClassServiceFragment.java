/*
 * Shows purchasable class series filtered by a category spinner, loaded through two SOAP calls.
 * When the view is built, a category request (code 19704) is sent; its rows fill the spinner, and
 * the chosen category is sent in a series request (code 19710) whose rows fill the RecyclerView.
 * Both replies pass through onSoapResponse into a Handler keyed by the request code, so parsing
 * and view updates run on the handler's thread. Failures go to onSoapError, which shows a toast or
 * dialog on the UI thread. The back arrow brings a home fragment forward through the back stack.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.RegisterPurchaseClassServiceAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.RegisterPurchaseClassSeriesModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class RegisterPurchaseClassServiceFragment extends Fragment implements SoapListener , AdapterView.OnItemSelectedListener {

    private View mView;
    private Context mContext;
    /**
     * Rows of the current category; the adapter built in the 19710 branch is given this same list,
     * which is cleared and refilled on each series reply.
     */
    private List<RegisterPurchaseClassSeriesModel> mList = new ArrayList<>();
    private RecyclerView rv1;
    private RegisterPurchaseClassServiceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private SmoothProgressBar mPocketBar;
    SoapObject soapResponse;
    private String member, display_name;
    FrameLayout frame_main;
    TextView tv_heading;
    ImageView backArrow;
    Bundle bundle;
    private Spinner country_Name;
    /**
     * Category values backing the spinner, refilled from each 19704 reply.
     */
    ArrayList<String> CountryName = new ArrayList<String>();
    /**
     * Currently selected category; doLogin sends it as the Category property, so it must be set
     * before doLogin runs.
     */
    String country;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the Context for preferences, toasts, dialogs and the
        // fragment manager cast in switchFragment.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_purchase_layout, container, false);
        initViews();
        return mView;
    }
    private void initViews() {
        mPocketBar= (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // The bar's visibility follows its own start and stop callbacks, so progressiveStart and
        // progressiveStop are enough to show and hide it.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        int visibility= rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // The category request goes out during view setup; its reply is what fills the spinner and
        // leads to the first series request.
        doLogin22();

        tv_heading = (TextView) mView.findViewById(R.id.tv_heading);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The heading falls back to an empty string when the argument is absent.
            String string = bundle.getString("vh.tvheading", "");
            tv_heading.setText(string);
        }

        frame_main  = (FrameLayout)mView.findViewById(R.id.frame_main);

        backArrow = (ImageView)mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(v ->
                switchFragment(new HomeFragmentNew()));

        country_Name = (Spinner) mView.findViewById(R.id.country_Name);
        // This anonymous listener is the one registered on the spinner, so choosing a category
        // here is what reloads the series list.
        country_Name.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // Copies the chosen entry into country before doLogin, because doLogin
                        // reads that field rather than taking a parameter.
                        country = country_Name.getItemAtPosition(
                                country_Name.getSelectedItemPosition()
                        ).toString();
                        doLogin();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        // Stopped again in onSoapResponse or onSoapError, whichever arrives first.
        mPocketBar.progressiveStart();
    }

    /**
     * Does nothing but show a settings alert when there is no network. Otherwise the fragment's
     * class name serves as both back-stack name and tag: if HomeFragmentNew is already on the back
     * stack, popBackStackImmediate returns true and no new transaction is made; a new replace is
     * committed only when nothing was popped and no added fragment carries that tag.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            Fragment fragment_details = null;
            boolean fragmentPopped = false;
            boolean flag_fragment = false;
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            if (manager.findFragmentByTag(backStateName) != null) {
                fragment_details = manager.findFragmentByTag(backStateName);
            }
            if (fragment_details != null) {
                flag_fragment = fragment_details.isAdded();
            }
            if (!fragmentPopped && (!flag_fragment)) {
                FragmentTransaction ft = manager.beginTransaction();
                // Enter, exit, pop-enter and pop-exit animations, in that order.
                ft.setCustomAnimations( R.anim.slide_in_bottom, R.anim.slide_out_to_left,R.anim.slide_in_from_left , R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
            }

        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Asks for the class series of the category in country; the reply comes back under request
     * code 19710.
     */
    private void doLogin() {
        final String URL = Constants.BASE_URL3;
        final String NAMESPACE = "http://www.fitnessservice.example/";
        final String URLPATH = "GetProgramClassSeriesList";
        SoapObject Request = new SoapObject(NAMESPACE, URLPATH);

        // The token is read from preferences and is an empty string when none is stored.
        Request.addProperty("sToken",UtilsNew.getPreferenceString(mContext, "Token", ""));
        Request.addProperty("Category",country);

        // The last argument is the request code handed back in onSoapResponse, where it selects
        // the handler branch.
        SoapData request1 = new SoapData(NAMESPACE + URLPATH, "GetProgramClassSeriesList", NAMESPACE, URL, Request, this, 19710);
        request1.start();
    }
    /**
     * Asks for the category list; the reply comes back under request code 19704.
     */
    private void doLogin22() {
        final String URL = Constants.BASE_URL3;
        final String NAMESPACE = "http://www.fitnessservice.example/";
        final String URLPATH = "GetProgramClassSeriesCategoryList";
        SoapObject Request = new SoapObject(NAMESPACE, URLPATH);
        Request.addProperty("sToken",UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData request1 = new SoapData(NAMESPACE + URLPATH, "GetProgramClassSeriesCategoryList", NAMESPACE, URL, Request, this, 19704);
        request1.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapResponseFor, int requestFor) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse","SoapResponse"+soapResponseFor);
        // The message carries the request code and its own response, so handleMessage reads the
        // response that belongs to that request.
        soapResponse = soapResponseFor;
        // The code becomes message.what and the response message.obj, so the handler can route and
        // parse it without relying on the shared soapResponse field.
        handler.sendMessage(handler.obtainMessage(requestFor, soapResponseFor));
    }

    @Override
    public void onSoapError(final String errorMessage) {
        Log.e("SoapError","SoapError"+errorMessage);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The exact text "No data found" gets a brief toast; any other message gets a
                // dialog.
                if(errorMessage.equals("No data found")){
                    Utils.show_Toast(mContext, ""+errorMessage);
                }else {
                    Utils.getAlertDialog(mContext, "" + errorMessage, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * When the fragment is no longer attached, getActivity returns null and the runnable is
     * dropped, so no toast or dialog appears after leaving the screen.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * A Handler built without a Looper binds to the Looper of the thread that constructs the
     * fragment, and handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            SoapObject soapResponse = (SoapObject) message.obj;

            switch (message.what) {

                // category list loaded
                case 19704:
                    try {
                        // Expects diffgram then DocumentElement; a missing element or a failed
                        // cast throws and is caught below, leaving the spinner as it was.
                        SoapObject object = (SoapObject)soapResponse.getProperty("diffgram");
                        Log.e("message","" + object.toString());
                        SoapObject dataResponse = (SoapObject) object.getProperty("DocumentElement");
                        Log.e("message","" + dataResponse.toString());
                        CountryName.clear();

                        for (int i = 0; i < dataResponse.getPropertyCount(); i++) {

                            SoapObject second = (SoapObject) dataResponse.getProperty(i);

                            // Only each row's Value is put into the spinner.
                            String Text = second.getPropertyAsString("Text");
                            String Value = second.getPropertyAsString("Value");
                            CountryName.add(Value);
                            System.out.println("just des:::: " + Value.toString());
                            // The adapter is rebuilt, set, and followed by a series request on
                            // every pass; with three rows it is set three times and doLogin runs
                            // three times, each with the spinner's current item.
                            ArrayAdapter<String> adapter_type = new ArrayAdapter<String>(getContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    CountryName);
                            country_Name.setAdapter(adapter_type);
                             // Reads the selected entry so the series request that follows goes
                             // out for the category shown.
                             country = country_Name.getItemAtPosition(
                                    country_Name.getSelectedItemPosition()
                            ).toString();
                            doLogin();
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }

                    break;

                // class series list for the selected category loaded
                case 19710:
                    try {
                        SoapObject object = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + object.toString());

                        // A diffgram without DocumentElement is taken as an empty result and
                        // handled in the else branch.
                        if (object.hasProperty("DocumentElement")){
                            SoapObject dataResponse = (SoapObject) object.getProperty("DocumentElement");
                            Log.e("message", "" + dataResponse.toString());
                            mList.clear();

                            for (int i = 0; i < dataResponse.getPropertyCount(); i++) {
                                SoapObject second = (SoapObject) dataResponse.getProperty(i);
                                String tempCatString = second.getPropertyAsString("tempCatString");
                                String itemId = second.getPropertyAsString("itemId");
                                String Title = second.getPropertyAsString("Title");
                                String ClassSeriesLengthDisplay = second.getPropertyAsString("ClassSeriesLengthDisplay");
                                String ClassSeriesCapacityDisplay = second.getPropertyAsString("ClassSeriesCapacityDisplay");
                                String ClassSeriesPriceDisplay = second.getPropertyAsString("ClassSeriesPriceDisplay");
                                // Only the id, title, length, capacity and price strings go into
                                // the model.
                                mList.add(new RegisterPurchaseClassSeriesModel(itemId, Title, ClassSeriesLengthDisplay , ClassSeriesCapacityDisplay , ClassSeriesPriceDisplay));

                            }
                            mAdapter = new RegisterPurchaseClassServiceAdapter(mContext, getActivity(), mList);
                            // Dropping pooled views keeps rows bound to the previous category from
                            // being reused before the new adapter takes over.
                            rv1.getRecycledViewPool().clear();
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                            rv1.setVisibility(View.VISIBLE);
                        } else {
                            // Hides the list instead of leaving the previous category's rows on
                            // screen.
                            rv1.setVisibility(View.GONE);
                            Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * Required by AdapterView.OnItemSelectedListener; both methods here do nothing, while spinner
     * changes go through the listener set in initViews.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
