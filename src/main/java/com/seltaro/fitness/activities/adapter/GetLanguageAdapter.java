/*
 * Lists languages in a RecyclerView, and a tap on a row sends that language to the server through
 * a SOAP call. The click handler stores the item's value in val_lang and calls doLogin. doLogin
 * builds the request from stored preferences and starts SoapData with this adapter as listener and
 * request code 19732. The reply is parked in soapResponse and handed to a Handler by message code,
 * where it is parsed and a toast may be shown. Errors go straight to a toast or an alert dialog.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblViewGetLanguage;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class GetLanguageAdapter extends RecyclerView.Adapter<GetLanguageAdapter.MyViewHolder>
    implements SoapListener {
    private Dialog dialog;
    /**
     * val_lang carries the tapped item's value from the click listener to doLogin; soapResponse
     * carries the latest SOAP reply from onSoapResponse to the handler.
     */
    String val_lang;
    SoapObject soapResponse;

    private List<TblViewGetLanguage> List;
    // Created object of Context
    private Context mContext;

    public GetLanguageAdapter(Context context, List<TblViewGetLanguage> List) {

        this.List = List;
        this.mContext = context;
    }

    // Inner class MyViewHolder holding the language text view
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_1;


        // Created constructor to set find view by id respectively
        public MyViewHolder(View view) {
            super(view);
            tv_1 = (TextView) view.findViewById(R.id.tv_1);

        }
    }
    // Used onCreateViewHolder method to inflate layout with view respectively

    @Override
    public GetLanguageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_fragment_inside_select, parent, false);

        return new GetLanguageAdapter.MyViewHolder(itemView);
    }

    // Used onBindViewHolder method to support MyViewHolder clicked view respectively as stated below
    @Override
    public void onBindViewHolder (GetLanguageAdapter.MyViewHolder holder, final int position) {
        final TblViewGetLanguage viewclient = List.get(position);
        holder.tv_1.setText(viewclient.getText());
        // The listener captures this row's item, so a rebound holder gets a fresh listener for its
        // new item, and each tap starts a separate request.
        holder.tv_1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                val_lang=viewclient.getValue().toString();
                doLogin();
            }
        });
    }

    // Used getItemCount method to supply List
    @Override
    public int getItemCount() {
        return List.size();
    }



    // Sends the selected language to the server as the user's preferred language

    private void doLogin() {
        // The server address is the stored url preference with BASE_URL appended; the token and
        // user id are read from preferences at the moment of the tap.
        String url = UtilsNew.getPreferenceString(mContext,"url", "")+ Constants.BASE_URL;
        String id = UtilsNew.getPreferenceString(mContext,"UserId", "");

        SoapObject request = new SoapObject("http://www.soapservice.example/", "UpdatePreferredLanguage");
        request.addProperty("sToken" , UtilsNew.getPreferenceString(mContext,"Token",""));
        request.addProperty("UserId" , id);
        request.addProperty("slanguage" , val_lang);

        // Request code 19732 goes to SoapData and comes back as the message what value, which
        // selects the handler's single case.
        final SoapData soapData = new SoapData("http://www.soapservice.example/UpdatePreferredLanguage",
                "UpdatePreferredLanguage", "http://www.soapservice.example/", url, request ,this, 19732);
        soapData.start();
        System.out.println("PRINT LINE2: "+soapData+"::"+request+"::"+soapResponse);
    }

    // Stores the response and hands it to the handler, which reads tblUpdateNotification and
    // shows errorMessage when isDone is Yes
    @Override
    public void onSoapResponse(SoapObject object, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + object);
        // soapResponse is overwritten before the message is posted, so the handler parses
        // whichever reply arrived last by the time it runs.
        soapResponse = object;

        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String message) {
        Log.e("SoapError" , "SoapError"+message);
        // The message is matched exactly: "No data found" gets a short toast, and every other
        // message opens an alert dialog.
        if (message.equals("No data found")){
            Utils.show_Toast(mContext,""+message);
        }else {
            Handler handler = new Handler();
            Utils.getAlertDialog(mContext, "" + message, handler).show();
        }
    }


    /**
     * Created with the no-argument constructor, this Handler uses the looper of the thread that
     * builds the adapter, so parsing runs there whichever thread delivered the response.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19732:
                    // A missing node, a failed cast or a null soapResponse throws into the catch,
                    // which only prints the stack trace, so the user sees nothing; an isDone other
                    // than Yes is silent as well.
                    try {
                        SoapObject Diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + Diffgram.toString());

                        SoapObject DocumentElement = (SoapObject) Diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());

                        SoapObject Rights = (SoapObject) DocumentElement.getProperty("tblUpdateNotification");
                        Log.e("message", "" + Rights.toString());
                        String errorMessage = Rights.getPropertyAsString("errorMessage");
                        String ISDone = Rights.getPropertyAsString("isDone");
                        Log.e("message",""+errorMessage);
                        if (ISDone.equalsIgnoreCase("Yes")){
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    };

}
