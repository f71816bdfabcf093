/*
 * Shows the shopping cart and lets the member change quantities and go on to payment. When the
 * view is created, doLogin9 sends a GetPurchaseProductDetail SOAP request with code 19707,
 * carrying the product passed in the arguments if there is one. onSoapResponse stores the response
 * in a field and posts the code to the handler, which runs on the main thread. The handler fills
 * the shared static list and a new adapter from the product rows, and fills the three total views
 * from the total row. A row's − or + calls change(), which sets the id and quantity and repeats
 * the same request, so every update reloads the whole cart. Proceed to payment packs the shown
 * rows and totals into arguments for PurchaseWholeDetailsFragment.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CartProduct;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.CartModel;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ShopCartFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener {
    /**
     * Shared by all instances and given to each new adapter. It is only cleared and refilled,
     * never reassigned, so an adapter holding it sees every reload.
     */
    public static List<CartModel> mList = new ArrayList<>();
    public static RecyclerView rv1;
    public static CartProduct mAdapter1;
    public static View mView;
    public static SmoothProgressBar mPocketBar;
    public static RecyclerView.LayoutManager mLayoutManager;

    Context mContext;
    SoapObject soapResponse;
    TextView subtotal,tax,total;
    Button proceedPayment;
    FrameLayout frame_main;
    /**
     * Parameters for the next GetPurchaseProductDetail request. doLogin9 sends them and then
     * clears products, UpcCode and Id; change() sets Id and QUANTITY before sending again.
     */
    String products,UpcCode,QUANTITY,Id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity, used for preferences, toasts, dialogs and the network check.
        mContext = getActivity();
        // The product ShopOnlineFragment adds to the cart, if any.
        if (getArguments() != null) {
            products = getArguments().getString("products");
            UpcCode = getArguments().getString("UpcCode");
            Id = getArguments().getString("Id");
            QUANTITY = getArguments().getString("QUANTITY");
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        initViews();

        return mView;
    }

    private void initViews() {

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // The bar is visible only while its progressive animation runs: progressiveStart shows it
        // through onStart, and progressiveStop hides it through onStop.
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
        subtotal = mView.findViewById(R.id.subtotal);
        tax = mView.findViewById(R.id.tax);
        total = mView.findViewById(R.id.total);

        frame_main = mView.findViewById(R.id.frame_main);

        proceedPayment = mView.findViewById(R.id.proceedPayment);
        proceedPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the settings alert opens and the cart stays on screen.
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    frame_main.setVisibility(View.VISIBLE);
                    Fragment mFragment=new PurchaseWholeDetailsFragment();
                    // checkout() reads the rows and totals as they are shown at the moment of the
                    // click. A click before the first response therefore passes an empty item list
                    // and whatever text the total views hold.
                    mFragment.setArguments(checkout());
                    String fragmentTag = mFragment.getClass().getName();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // The tag is the class name, so there is at most one summary per class. If one
                    // is already on the back stack, the stack is popped back to it and this new
                    // instance, with its fresh arguments, is dropped. A new one is added only when
                    // nothing was popped and none is attached.
                    boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
                    boolean fragmentAlreadyAdded = fragmentManager.findFragmentByTag(fragmentTag) != null ? fragmentManager.findFragmentByTag(fragmentTag).isAdded() : false;
                    if (!fragmentPopped && !fragmentAlreadyAdded) {

                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // The four animations are for enter, exit, pop enter and pop exit, in that
                        // order.
                        ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                        ft.replace(R.id.frame_container, mFragment, fragmentTag)
                                .addToBackStack(fragmentTag)
                                .commit();
                    }
                } else {
                    UtilsNew.showNetworkSettingAlert(mContext);
                }
            }
        });

        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setItemAnimator(new DefaultItemAnimator());
        mPocketBar.progressiveStart();
        doLogin9();
    }
    private void doLogin9() {
        mPocketBar.progressiveStart();
        // The endpoint is the server URL saved in preferences followed by Constants.BASE_URL. The
        // token and user id also come from preferences and are empty strings if they were never
        // saved.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String nameSpace = "http://www.gymservice.example/";
        String methodName = "GetPurchaseProductDetail";
        String soapAction = "http://www.gymservice.example/GetPurchaseProductDetail";
        SoapObject soapObject = new SoapObject(nameSpace, methodName);
        soapObject.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapObject.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        soapObject.addProperty("products", products);
        soapObject.addProperty("UpcCode", UpcCode);
        soapObject.addProperty("Id", Id);
        soapObject.addProperty("QUANTITY", QUANTITY);

        // The code 19707 comes back as requestCode in onSoapResponse and selects the handler's
        // case, which ties the response to this request.
        SoapData sd = new SoapData(soapAction, methodName, nameSpace, url, soapObject, this, 19707);
        sd.start();
        // Added once: showing the cart again (back from checkout) only reloads it.
        products = UpcCode = Id = null;
    }
    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // Only the code travels through the message, so the handler reads whichever response was
        // stored here most recently.
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(final String exception) {
        Log.e("SoapError", "SoapError" + exception);

        // The message is shown from the handler's thread, because toasts and dialogs must run on
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "No data found" is the only error shown as a short toast; any other text opens
                // an alert dialog.
                if (exception.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + exception);
                } else {
                    Utils.getAlertDialog(mContext, "" + exception, new Handler()).show();
                }
            }
        });

        mPocketBar.progressiveStop();
    }
    /**
     * Created on the thread that builds the fragment, so its messages are handled on the main
     * thread. Only code 19707 is handled, and any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 19707: {

                    try {
                        mPocketBar.progressiveStop();
                        // The expected shape is diffgram, then dsReturn, whose children are
                        // product rows and a total row. If a level is missing, an exception is
                        // thrown and caught, and its message is shown as a toast.
                        SoapObject mDiffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + mDiffgram.toString());
                        SoapObject mDocumentElement = (SoapObject) mDiffgram.getProperty("dsReturn");
                        Log.e("message", "" + mDocumentElement.toString());

                        if (mDocumentElement.hasProperty("dtProductDetail")) {
                            // The rows are read into a new list and replace the shared list only
                            // once all are read, so a repeat response does not append to them.
                            List<CartModel> rows = new ArrayList<>();
                            for (int i = 0; i < mDocumentElement.getPropertyCount(); i++) {
                                SoapObject mCodeLang = (SoapObject) mDocumentElement.getProperty(i);
                                // Children without UnitPrice are skipped, so only product rows
                                // become cart items.
                                if (!mCodeLang.hasProperty("UnitPrice")) {
                                    continue;
                                }
                                String mError = mCodeLang.getPropertyAsString("Error");
                                String mImage = mCodeLang.getPropertyAsString("Image");
                                String mId = mCodeLang.getPropertyAsString("Id");
                                String mDescription = mCodeLang.getPropertyAsString("Description");
                                String mQuantity = mCodeLang.getPropertyAsString("Quantity");
                                String mLowStockMessage = mCodeLang.getPropertyAsString("LowStockMessage");
                                String mOutOfStockMessage = mCodeLang.getPropertyAsString("OutOfStockMessage");
                                String mUnitPrice = mCodeLang.getPropertyAsString("UnitPrice");
                                String mDiscountTotal = mCodeLang.getPropertyAsString("DiscountTotal");
                                String mItemTotal = mCodeLang.getPropertyAsString("ItemTotal");

                                rows.add(new CartModel(mError, mImage, mId, mDescription, mQuantity, mLowStockMessage, mOutOfStockMessage,
                                        mUnitPrice , mDiscountTotal, mItemTotal));
                            }
                            mList.clear();
                            mList.addAll(rows);
                            // Each response builds a new adapter on the shared list, with this
                            // fragment for row callbacks such as change(). Clearing the recycled
                            // pool stops row views of the previous adapter from being reused.
                            mAdapter1 = new CartProduct(mList, mContext, ShopCartFragment.this);
                            rv1.getRecycledViewPool().clear();
                            mAdapter1.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter1);
                        } else {
                            // Without dtProductDetail the list keeps its contents, which is empty
                            // right after change().
                            Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                        }
                        // The totals are set apart from the rows, so a response with a total row
                        // but no product rows still updates them.
                        if (mDocumentElement.hasProperty("dtTotalDetail")) {
                            SoapObject mCodeLang = (SoapObject) mDocumentElement.getProperty("dtTotalDetail");
                            Log.e("message", "" + mCodeLang.toString());

                                String mSubTotal = mCodeLang.getPropertyAsString("Subtotal");
                                String mTax = mCodeLang.getPropertyAsString("Tax");
                                String mTotal = mCodeLang.getPropertyAsString("Total");

                            subtotal.setText(mSubTotal);
                            tax.setText(mTax);
                            total.setText(mTotal);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        Utils.show_Toast(mContext, "" + e.getMessage());
                    }
                }
                    break;


            }
        }
    };
    /** A row's - or +: sends the change of the product's quantity, then shows the cart again. */
    public void change(String id, int quantity) {
        // The next request carries only the id and the new quantity. For example, change("12", 0)
        // sends Id "12" and QUANTITY "0", with products and UpcCode null.
        products = UpcCode = null;
        Id = id;
        QUANTITY = String.valueOf(quantity);
        // An item dropped at zero is gone from the list even when no item is left.
        mList.clear();
        // mAdapter1 exists once a product response has arrived, and the rows that call this method
        // come from that adapter.
        mAdapter1.notifyDataSetChanged();
        doLogin9();
    }

    /**
     * The order summary's arguments: the cart's items and totals, and the member's name. A
     * package looked at before asked to sign before paying; the shop's checkout does not.
     */
    private Bundle checkout() {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().remove("IS_SIGN_BEFORE_PAY").apply();
        // Each cart row becomes an item line, in list order: an empty first value, then the row's
        // id, description, quantity, unit price, discount and item total.
        ArrayList<ItemDetailsPurchaseDetails> items = new ArrayList<>();
        for (CartModel item : mList) {
            items.add(new ItemDetailsPurchaseDetails("", item.getId(), item.getDescription(), item.getQuantity(),
                    item.getUnitPrice(), item.getDiscountTotal(), item.getItemTotal()));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("tbl_item_list", items);
        bundle.putString("firstNameLabel", UtilsNew.getPreferenceString(mContext, "FirstName", ""));
        bundle.putString("lastNameLabel", UtilsNew.getPreferenceString(mContext, "LastName", ""));
        // The totals are the text of the three views, normally set from the last dtTotalDetail
        // received; the discount is always sent as "0.00".
        bundle.putString("subTotAmt", subtotal.getText().toString());
        bundle.putString("taxAmt", tax.getText().toString());
        bundle.putString("totAmt", total.getText().toString());
        bundle.putString("discountAmt", "0.00");
        return bundle;
    }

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
}
