/*
 * Shows a credit card charge message in a bottom sheet. When the view is built, initViews finds
 * the text view and sends a CredtCardChargeMessage SOAP request tagged 19746. onSoapResponse keeps
 * the reply in a field and posts that tag to the handler. The handler copies the Message column
 * from the reply's rows into the text view. onSoapError shows failures on the UI thread instead.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import org.ksoap2.serialization.SoapObject;

public class SurgeChargeFragment extends BottomSheetDialogFragment implements SoapListener {

    Context mContext;
    /**
     * Static, so every instance shares it. initViews reads its views through it, so it must be set
     * by onCreateView before initViews runs.
     */
    public static View mView;
    TextView txtSurgeCharge;
    SoapObject soapResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the request built from initViews already has this
        // context for its preference reads.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_surge_charge, container, false);
        initViews();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only when it still holds this instance's own view, so destroying an older sheet
        // does not drop the view of a newer one that replaced it.
        if (mView == getView()) {
            mView = null;
        }
    }

    private void initViews() {
        txtSurgeCharge = mView.findViewById(R.id.txtSurgeCharge);
        surgeChargeDetail();
    }
    private void surgeChargeDetail() {
        // The endpoint is the stored url preference followed by Constants.BASE_URL, so a missing
        // preference leaves just BASE_URL. A missing Token or UserId is sent as an empty string.
        String newData1 = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL = newData1 + Constants.BASE_URL;
        SoapObject soapSendercode = new SoapObject("http://soap.fitness.example/", "CredtCardChargeMessage");
        soapSendercode.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapSendercode.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        String action = "http://soap.fitness.example/CredtCardChargeMessage";
        new SoapData(action, "CredtCardChargeMessage", "http://soap.fitness.example/", URL, soapSendercode, this, 19746).start();
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that constructs the
     * fragment. It reads soapResponse, which onSoapResponse sets before posting.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19746:
                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        if (diffgram.hasProperty("DocumentElement")) {
                            SoapObject soapObject1 = (SoapObject) diffgram.getProperty("DocumentElement");
                            Log.e("message", "" + soapObject1.toString());

                            // Every row overwrites the text, so the last row's Message stays. With
                            // three rows the third is shown; with no rows the layout's own text is
                            // kept.
                            for (int k = 0; k < soapObject1.getPropertyCount(); k++) {
                                SoapObject soapObject2 = (SoapObject) soapObject1.getProperty(k);
                                String Message = soapObject2.getPropertyAsString("Message");

                                txtSurgeCharge.setText(Message);

                            }
                        }
                    } catch (Exception ex) {
                        // Any cast or lookup failure, such as a reply without diffgram, is only
                        // printed and the text stays as it was.
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    };
    @Override
    public void onSoapResponse(SoapObject soapResponse, int action) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // Stored before the message is sent, because handleMessage takes the reply from this field
        // and not from the message.
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(action);
    }

    @Override
    public void onSoapError(String errorMessage) {
        Log.e("SoapError", "SoapError" + errorMessage);
        // With no attached activity there is nowhere to show the error, so it is only logged.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only an exact "No data found" gets the short toast. Any other text opens an
                    // alert dialog.
                    if (errorMessage.equals("No data found")) {
                        Utils.show_Toast(mContext, "" + errorMessage);

                    } else {
                        Utils.getAlertDialog(mContext, "" + errorMessage, new Handler()).show();
                    }
                }
            });
        }

    }

}
