/*
 * Sends a membership balance payment through the ProcessBalancePayment SOAP call and shows the
 * result. onCreateView reads the amount and encrypted fields from the arguments, looks up the
 * views and, on a first creation, starts the request. onSoapResponse stores the reply in
 * soapResponse and posts the request code to handler. The handler fills the transaction views from
 * dttransaction or shows an alert with the server's error, then rebuilds the item list from
 * tblItemDetail into the RecyclerView.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ItemDetailMembershipAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailMem;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class PaymentWholeDetailsMembershipFragment extends Fragment implements  SoapListener {

    private TextView transaction_id, transaction_date, payment_methood, total, name_of_user, state, city;
    private View mView;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView recyclerTransaction;
    private ItemDetailMembershipAdapter itemDetailMembershipAdapter;
    private List<ItemDetailMem> memList = new ArrayList<>();
    /**
     * Info6 is kept in encryptedMsg60, Info8 in encryptedMsg9 and userInfo in encryptedMsg8.
     * processPaymentDetails sends each one back under its original key.
     */
    private String encryptedMsg1, encryptedMsg2, encryptedMsg3, encryptedMsg4, encryptedMsg5, encryptedMsg6, encryptedMsg7, encryptedMsg8, encryptedMsg9, encryptedMsg60;

    private String totAmt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_payment_whole_details_membership, container, false);

        // Failures while reading the arguments are only printed, and the views are still set up
        // after the try.
        try {
            Bundle bundleArguments = getArguments();
            if (bundleArguments != null) {
                // When totAmt is missing, the request sends Amount "0"; the other missing keys
                // give null.
                totAmt = bundleArguments.getString("totAmt", "0");
                encryptedMsg8 = bundleArguments.getString("userInfo");
                encryptedMsg1 = bundleArguments.getString("Info1");
                encryptedMsg2 = bundleArguments.getString("Info2");
                encryptedMsg3 = bundleArguments.getString("Info3");
                encryptedMsg4 = bundleArguments.getString("Info4");
                encryptedMsg5 = bundleArguments.getString("Info5");
                encryptedMsg60 = bundleArguments.getString("Info6");
                encryptedMsg7 = bundleArguments.getString("Info7");
                encryptedMsg9 = bundleArguments.getString("Info8");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // initViews must come before the request, because the reply handler writes to these
        // TextViews. The payment is sent once: not again when the view is made again (a restored
        // screen, or a return from the back stack).
        initViews();
        if (savedInstanceState == null && soapResponse == null) {
            processPaymentDetails();
        }
        return mView;
    }

    /**
     * Every lookup goes through mView, so this must run after the inflate in onCreateView.
     */
    private void initViews() {
        transaction_id = (TextView) mView.findViewById(R.id.transaction_id);
        transaction_date = (TextView) mView.findViewById(R.id.transaction_date);
        payment_methood = (TextView) mView.findViewById(R.id.payment_methood);
        total = (TextView) mView.findViewById(R.id.total);
        name_of_user = (TextView) mView.findViewById(R.id.name_of_user);
        state = (TextView) mView.findViewById(R.id.state);
        city = (TextView) mView.findViewById(R.id.city);
        recyclerTransaction = (RecyclerView) mView.findViewById(R.id.recyclerTransaction);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerTransaction.setHasFixedSize(true);
        recyclerTransaction.setLayoutManager(mLayoutManager);
    }

    /**
     * Sends the fixed text NO DATA as TrackingNumber and 1 as IsNServiceBalance. The code 147378
     * must match the check in handler.
     */
    private void processPaymentDetails() {
        String strPath = UtilsNew.getPreferenceString(mContext,
                "url", "");
        // The endpoint is the url preference followed by Constants.BASE_URL.
        strPath += Constants.BASE_URL;

        SoapObject objReq = new SoapObject("http://www.paymentservice.example/",
                "ProcessBalancePayment");
        objReq.addProperty("sToken", UtilsNew.getPreferenceString(mContext,
                "Token", ""));
        objReq.addProperty("userInfo", encryptedMsg8);
        objReq.addProperty("TrackingNumber", "NO DATA");
        objReq.addProperty("IsNServiceBalance", "1");
        objReq.addProperty("Amount", totAmt);
        objReq.addProperty("Info1", encryptedMsg1);
        objReq.addProperty("Info2", encryptedMsg2);
        objReq.addProperty("Info3", encryptedMsg3);
        objReq.addProperty("Info4", encryptedMsg4);
        objReq.addProperty("Info5", encryptedMsg5);
        objReq.addProperty("Info6", encryptedMsg60);
        objReq.addProperty("Info7", encryptedMsg7);
        objReq.addProperty("Info8", encryptedMsg9);

        SoapData data = new SoapData("http://www.paymentservice.example/ProcessBalancePayment",
                "ProcessBalancePayment", "http://www.paymentservice.example/",
                strPath, objReq, this, 147378);
        data.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapObject, int mMethod) {

        // Keeps the reply for handler and posts only the code, so the view updates run on the
        // Handler's thread. A non-null value also blocks a resend in onCreateView.
        this.soapResponse = soapObject;
        handler.sendEmptyMessage(mMethod);
    }


    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError: " + error);
    }

    /**
     * Written by onSoapResponse and read by handler and by the resend guard in onCreateView.
     */
    private SoapObject soapResponse;

    /**
     * Gives an empty string for a missing key, a throwing lookup or the literal anyType{}, so item
     * fields and messages are never null.
     */
    private String safeGetString(SoapObject obj, String key) {
        try {
            String value = obj.getPropertyAsString(key);
            return (value != null && !value.equalsIgnoreCase("anyType{}")) ? value : "";
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * A Handler built without a Looper binds to the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strResult, strErrMsg;
            if (msg.what == 147378) {
                try {
                    SoapObject resultObj = (SoapObject) soapResponse.getProperty("diffgram");
                    SoapObject dataObj = (SoapObject) resultObj.getProperty("DataContainer");

                    SoapObject transactionObj = (SoapObject) dataObj.getProperty("dttransaction");
                    strResult = safeGetString(transactionObj, "isDone");

                    // The comparison ignores case. On any other value, Utils.getAlertDialog
                    // receives errorMessage, which is empty when the field is missing.
                    if (strResult.equalsIgnoreCase("Yes")) {
                        transaction_id.setText(safeGetString(transactionObj, "transactionId"));
                        transaction_date.setText(safeGetString(transactionObj, "transactiondate"));
                        payment_methood.setText(safeGetString(transactionObj, "paymentMethod"));
                        total.setText(safeGetString(transactionObj, "totalPaid"));
                    } else {
                        strErrMsg = safeGetString(transactionObj, "errorMessage");
                        Utils.getAlertDialog(mContext, strErrMsg);
                    }

                    // The item table is read whatever isDone says. If it is missing, the exception
                    // is caught after the transaction views are already set.
                    SoapObject tblItemDetailObj = (SoapObject) dataObj.getProperty("tblItemDetail");

                    // Clearing first means a second reply replaces the list instead of appending
                    // to it.
                    memList.clear();

                    // Use property count dynamically
                    for (int i = 0; i < tblItemDetailObj.getPropertyCount(); i++) {
                        // A child that is not a SoapObject throws here. The loop then stops with
                        // memList partly filled and no new adapter set.
                        SoapObject itemDetail = (SoapObject) tblItemDetailObj.getProperty(i);

                        ItemDetailMem item = new ItemDetailMem(
                                safeGetString(itemDetail, "ImageURL"),
                                safeGetString(itemDetail, "Id"),
                                safeGetString(itemDetail, "Description"),
                                safeGetString(itemDetail, "Quantity"),
                                safeGetString(itemDetail, "Cost"),
                                safeGetString(itemDetail, "DiscountAmount"),
                                safeGetString(itemDetail, "SubTotalAmount")
                        );

                        memList.add(item);
                    }
                    // memList is created as an ArrayList, so the cast holds. The new adapter
                    // replaces any earlier one on the RecyclerView.
                    itemDetailMembershipAdapter = new ItemDetailMembershipAdapter(mContext, (ArrayList<ItemDetailMem>) memList);
                    recyclerTransaction.setAdapter(itemDetailMembershipAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
