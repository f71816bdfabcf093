/*
 * Shows the member's assessment images in a grid. initViews sends GetMemberAssesmentImageList with
 * the stored token and user id under tag 19609. onSoapResponse stores the reply in soapResponse
 * and signals handler, whose 19609 case reads each row's EsDate and Image into an ImageModel and
 * sets an ImageAdapter on the grid. Faults are posted to the same handler and shown as a toast or
 * dialog.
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
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ImageAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ImageModel;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class ViewImagesFragment extends Fragment implements SoapListener {

    private Context mContext;
    private View mView;
    private GridView gridView;
    private String date_name, Image;
    /**
     * Cleared and refilled for each reply; the adapter is built over this same list.
     */
    ArrayList<ImageModel> mList = new ArrayList<ImageModel>();
    public ImageAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_images, container, false);
        initViews();
        return mView;
    }

    /**
     * The request is sent once per view creation, after gridView is found, so the handler has a
     * grid to fill.
     */
    private void initViews() {

        gridView = (GridView) mView.findViewById(R.id.gridView);
        doLogin();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void doLogin() {

        String mURL = UtilsNew.getPreferenceString(mContext, "url", "") +
                Constants.BASE_URL;
        String mNamespace = "http://www.soapservice.example/";
        String mMethodName = "GetMemberAssesmentImageList";
        String mSoapAction = "http://www.soapservice.example/" + mMethodName;

        SoapObject request = new SoapObject(mNamespace, mMethodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // The user id goes under requestedUid here, unlike the uid and UserId keys of the graph
        // and check-in requests.
        request.addProperty("requestedUid", UtilsNew.getPreferenceString(mContext, "UserId", ""));

        // Tag 19609 comes back through onSoapResponse and picks the case in handleMessage.
        SoapData loadData = new SoapData(mSoapAction, mMethodName, mNamespace, mURL, request, this, 19609);
        loadData.start();

    }

    /**
     * Set by onSoapResponse just before the message is sent; handleMessage reads it when that
     * message runs.
     */
    SoapObject soapResponse;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * fragment; it parses replies and runs the posted fault feedback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19609:
                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        // A diffgram with no children means no rows, so only a toast appears. One
                        // with children but no DocumentElement falls through, showing nothing and
                        // leaving mList as it was.
                        if (diffgram.getPropertyCount() == 0) {
                            Log.e("message", "" + diffgram.toString());

                            Utils.show_Toast(mContext, "No data Found");
                        } else {
                            if (diffgram.hasProperty("DocumentElement")) {
                                SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                                Log.e("message", "" + DocumentElement.toString());

                                // Cleared first so a reload doesn't duplicate images; two rows
                                // give two ImageModels in reply order.
                                mList.clear();
                                for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                                    SoapObject SoapObject = (SoapObject) DocumentElement.getProperty(i);
                                    Log.e("message", "" + SoapObject.toString());

                                    date_name = SoapObject.getPropertyAsString("EsDate");
                                    Image = SoapObject.getPropertyAsString("Image");

                                    mList.add(new ImageModel(date_name, Image));
                                }


                                // Rows from this response fill mList. With none, a toast is
                                // shown and no adapter is set.
                                if (mList.size() == 0) {
                                    Toast.makeText(mContext, "No Images Found.", Toast.LENGTH_SHORT).show();
                                    return;
                                }


                                // A fresh adapter per reply, with card_images as the layout for
                                // each cell.
                                mAdapter = new ImageAdapter(mContext, R.layout.card_images, mList);
                                gridView.setAdapter(mAdapter);
                            }
                        }
                    } catch (Exception e) {
                        // A missing EsDate or Image, or an unexpected type, lands here and is only
                        // printed; rows added before the failure stay in mList but the grid is not
                        // updated.
                        e.printStackTrace();
                    }
            }

        }
    };


    /**
     * Stores the reply, then signals the handler with the same tag; this fragment has no progress
     * bar to stop.
     */
    @Override
    public void onSoapResponse(SoapObject response, int what) {
        Log.e("SoapResponse", "SoapResponse" + response);
        this.soapResponse = response;
        handler.sendEmptyMessage(what);
    }


    /**
     * The fault text picks the feedback: exactly No data found gives a toast, anything else an
     * alert dialog, posted through handler.
     */
    @Override
    public void onSoapError(final String soapFault) {
        Log.e("SoapError", "SoapError" + soapFault);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if ("No data found".equals(soapFault)) {
                    Utils.show_Toast(mContext, "" + soapFault);
                } else {
                    Utils.getAlertDialog(mContext, "" + soapFault, new Handler()).show();

                }
            }
        });
    }

    // Runs the task on the main thread through the fragment's handler.
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


}
