/*
 * Shows the product catalog and sends a chosen product to the cart. Creating the view calls
 * doLogin6, which requests the category list (GetProductCatalogList, code 19231); each row's
 * DisplayText becomes an entry in the spinner. The selected entry is sent as the category to
 * GetProductCatalogItemList (code 19132), whose rows fill the shared list and the RecyclerView.
 * Responses reach the main thread through the handler, and each message carries its own response
 * object. A row's add-to-cart comes back through onClick, which puts the product into the bundle
 * field. switchFragment gives that bundle as arguments to whichever fragment it opens, and onClick
 * clears it afterwards.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ShopOnlineAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ShopOnlineModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ShopOnlineFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener, ShopOnlineAdapter.OnclickListener {
    /**
     * Shared by all instances and given to each new adapter. Its contents are replaced in place,
     * and onClick looks products up in it by id.
     */
    public static List<ShopOnlineModel> mList = new ArrayList<>();
    public static RecyclerView rv1;
    public static View mView;
    public static SmoothProgressBar mPocketBar;

    Context mContext;
    SoapObject soapResponse;
    private ShopOnlineAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    Button addToCart, btn_srch;
    ImageView backArrow, img;
    /**
     * country holds the selected spinner text and is sent as the category property.
     */
    String country,desired_id,upcCode,products;
    FrameLayout frame_main;
    private Spinner country_Name;
    /**
     * The spinner's entries, one DisplayText per category row, refilled on each category response.
     */
    ArrayList<String> CountryName = new ArrayList<String>();
    /**
     * Arguments for the next fragment that switchFragment opens. onClick fills this field and sets
     * it back to null straight after, so other switches normally pass no arguments.
     */
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shop_online, container, false);
        initViews();

        addToCart = mView.findViewById(R.id.addToCart);
        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button opens the cart with whatever bundle holds, normally null, so the cart
                // loads without adding a product.
                switchFragment(new ShopCartFragment());
            }
        });

        return mView;
    }

    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            // The tag is the class name, so there is at most one fragment of each class. If one is
            // on the back stack, the stack is popped back to it and the new instance is dropped; a
            // new one is added only when nothing was popped and none is attached.
            String fragmentTag = fragment.getClass().getName();
            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
            boolean fragmentAlreadyAdded = fragmentManager.findFragmentByTag(fragmentTag) != null ? fragmentManager.findFragmentByTag(fragmentTag).isAdded() : false;
            if (!fragmentPopped && !fragmentAlreadyAdded) {

                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // Arguments are set only on a newly added fragment. When the stack pops back to an
                // existing one, bundle is not applied to it.
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, fragmentTag)
                        .addToBackStack(fragmentTag)
                        .commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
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

        backArrow = mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> {
            // The back arrow opens the home fragment through the same back-stack logic instead of
            // simply popping.
            switchFragment(new HomeFragmentNew());
        });

        img = mView.findViewById(R.id.img);

        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        (rv1).getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        // The category list is requested as soon as the list view is set up; its response fills
        // the spinner and requests that category's items.
        doLogin6();

        frame_main = mView.findViewById(R.id.frame_main);

        country_Name = mView.findViewById(R.id.country_Name);
        // Choosing a category reloads the item list for that category.
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
                doLogin5();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private void doLogin5() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String nameSpace = "http://www.gymservice.example/";
        String methodName = "GetProductCatalogItemList";
        String soapAction = "http://www.gymservice.example/GetProductCatalogItemList";

        SoapObject soapObject = new SoapObject(nameSpace, methodName);
        soapObject.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapObject.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // The selected spinner text is sent as the category; it is null if no category has been
        // read yet.
        soapObject.addProperty("category", country);

        SoapData sd = new SoapData(soapAction, methodName, nameSpace, url, soapObject, this, 19132);
        sd.start();
    }
    private void doLogin6() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String nameSpace = "http://www.gymservice.example/";
        String methodName = "GetProductCatalogList";
        String soapAction = "http://www.gymservice.example/GetProductCatalogList";

        SoapObject soapObject = new SoapObject(nameSpace, methodName);
        soapObject.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapObject.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));

        SoapData sd = new SoapData(soapAction, methodName, nameSpace, url, soapObject, this, 19231);
        sd.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        this.soapResponse = soapResponse;
        // The response travels in the message's obj, so each handled message uses the response it
        // was sent with, even when both requests are in flight.
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));
    }

    @Override
    public void onSoapError(final String exception) {
        Log.e("SoapError", "SoapError" + exception);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (exception.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + exception);
                } else {
                    Utils.getAlertDialog(mContext, "" + exception, new Handler()).show();
                }
            }
        });

        // Stops the bar on the error path too, so the progress indicator does not keep running
        // after a failed request.
        mPocketBar.progressiveStop();
    }

    /**
     * Created on the thread that builds the fragment, so its messages are handled on the main
     * thread. Codes other than 19132 and 19231 are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {

                case 19132: {
                    try {
                        SoapObject mDiffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + mDiffgram.toString());
                        // Without DocumentElement a toast is shown and the list keeps its previous
                        // items.
                        if (mDiffgram.hasProperty("DocumentElement")) {
                            SoapObject mDocumentElement = (SoapObject) mDiffgram.getProperty("DocumentElement");
                            Log.e("message", "" + mDocumentElement.toString());
                            // Rows are read into a new list and swapped in only after all are
                            // read. A parse failure partway therefore leaves the old items, and a
                            // repeated response replaces the items instead of adding to them.
                            List<ShopOnlineModel> items = new ArrayList<>();

                            for (int i = 0; i < mDocumentElement.getPropertyCount(); i++) {
                                SoapObject oo = (SoapObject) mDocumentElement.getProperty(i);
                                String mLongDescription = oo.getPropertyAsString("LongDescription");
                                String mShortDescription = oo.getPropertyAsString("ShortDescription");
                                String mPrice = oo.getPropertyAsString("Price");
                                String mUpcCode = oo.getPropertyAsString("UpcCode");
                                String mId = oo.getPropertyAsString("Id");
                                String mCategoryDescription = oo.getPropertyAsString("CategoryDescription");
                                String mImageURL = oo.getPropertyAsString("ImageURL");

                                items.add(new ShopOnlineModel(mLongDescription, mShortDescription, mPrice, mUpcCode, mId, mCategoryDescription, mImageURL));
                            }
                            mList.clear();
                            mList.addAll(items);
                            // The adapter reports add-to-cart clicks through onClick.
                            mAdapter = new ShopOnlineAdapter(mList, mContext, getActivity(), ShopOnlineFragment.this::onClick);
                            rv1.getRecycledViewPool().clear();
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                        } else {
                            Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Parse errors are only printed; the screen keeps its previous state.
                        e.printStackTrace();
                    }
                }
                break;

                case 19231: {
                    try {

                        SoapObject mDiffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + mDiffgram.toString());
                        SoapObject mDocumentElement = (SoapObject) mDiffgram.getProperty("DocumentElement");
                        Log.e("message", "" + mDocumentElement.toString());

                        // Cleared first, so a repeated category response replaces the entries
                        // instead of adding to them.
                        CountryName.clear();
                        for (int i = 0; i < mDocumentElement.getPropertyCount(); i++) {
                            SoapObject oo = (SoapObject) mDocumentElement.getProperty(i);

                            String mDisplayText = oo.getPropertyAsString("DisplayText");
                            oo.getPropertyAsString("Value");

                            Log.e("message", "" + oo.toString());
                            System.out.println("just des:::: " + mDisplayText.toString());
                            // Each row's DisplayText becomes a spinner entry, in response order.
                            CountryName.add(mDisplayText);

                            country_Name.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, CountryName));
                            country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
                            doLogin5();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    // Runs the given task on the thread of the handler (the main thread).
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /** A row's add to cart ("id,quantity"): the cart opens with that product added. */
    @Override
    public void onClick(String item) {
        // For example, "12,3" gives data[0] "12" and data[1] "3"; the text must contain a comma,
        // because data[1] is read. Ids are compared after trimming, so " 12" matches "12". If
        // several products match, the last one wins; if none match, bundle keeps its previous
        // value, normally null, and the cart opens without adding a product.
        String[] data = item.split(",");
        for (ShopOnlineModel product : mList) {
            if (product.getId().trim().equals(data[0].trim())) {
                bundle = new Bundle();
                bundle.putString("products", product.getLongDescription());
                bundle.putString("UpcCode", product.getUpcCode());
                bundle.putString("Id", data[0].trim());
                bundle.putString("QUANTITY", data[1]);
            }
        }
        switchFragment(new ShopCartFragment());
        // Cleared so that later switches, through the add-to-cart button or the back arrow, do not
        // pass this product again.
        bundle = null;
    }
}
