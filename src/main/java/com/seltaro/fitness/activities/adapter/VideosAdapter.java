/*
 * Lists playlist videos with title, id and thumbnail, and plays a video after logging the view
 * with a SOAP service. A tap stores the date and the tapped item's URL and id in adapter fields,
 * then calls doLogin1, which sends an AddVideoActivity request through SoapData with this adapter
 * as listener. onSoapResponse keeps the response and posts its request code to handler, which
 * checks the response structure and starts VideoPlayer with the stored URL. Errors reach
 * onSoapError, which shows a toast or an alert on the main thread.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.VideoPlayer;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PlaylistItem;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> implements SoapListener {
    private List<PlaylistItem> mList;
    private Context mContext;
    private Fragment mFrag;
    /**
     * Written by a row tap and read later by doLogin1 and the response handler; a second tap
     * before the first response replaces them, so the handler uses whatever they hold when it
     * runs.
     */
    String VideoID_="", VideoURL_="", current_date="";
    /**
     * Set by onSoapResponse just before the message is sent, then read by handler.
     */
    SoapObject soapResponse;

    public VideosAdapter(Context mContext, Fragment mFrag, List<PlaylistItem> mList) {
        this.mContext = mContext;
        this.mFrag = mFrag;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Cview= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardview_playlist_item,viewGroup,false);
        return new ViewHolder(Cview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.video_title.setText(mList.get(i).getTitile());
        // The second text line shows the item's ID.
        viewHolder.video_desc.setText(
                mList.get(i).getID());

        // With a null thumbnail, any pending load is cancelled and the placeholder image is shown.
        if (mList.get(i).getThumbnail()!=null) {
            Picasso.with(mFrag.getActivity()).load(mList.get(i).getThumbnail()).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(viewHolder.video_thumbnail);
        } else {
            Picasso.with(mFrag.getActivity()).cancelRequest(viewHolder.video_thumbnail);
            viewHolder.video_thumbnail.setImageResource(R.drawable.no_image);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the held list and rebinds every row, so the new items appear after the existing
     * ones.
     */
    public void add(List<PlaylistItem> mList){
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder{


       public TextView video_title, video_desc;
        public ImageView video_thumbnail;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            video_title = (TextView) itemView.findViewById(R.id.video_title);
            video_desc = (TextView) itemView.findViewById(R.id.video_desc);
            video_thumbnail = (ImageView) itemView.findViewById(R.id.video_thumbnail);

            // record the view on the server, then play the video once it responds
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Formats the current time as month, day and four-digit year separated by
                    // slashes; the result is sent as entDate.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                    Calendar c = Calendar.getInstance();
                    Date resultdate = c.getTime();
                    current_date = sdf.format(resultdate);
                    // Returns NO_POSITION (-1) while the row is pending removal or a data change.
                    // Such taps are ignored.
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) return;
                    VideoURL_ = mList.get(index).getURL();
                    VideoID_ = mList.get(index).getID();
                    // The request runs asynchronously, and playback starts later from handler once
                    // the response arrives.
                    doLogin1();
                                }
            });
        }
    }

    private void doLogin1() {

        // The server address is the saved "url" preference followed by Constants.BASE_URL; with no
        // saved preference the prefix is empty.
        String BASE_URL = (UtilsNew.getPreferenceString(mContext, "url", "")) + Constants.BASE_URL;
        String UserId = (UtilsNew.getPreferenceString(mContext, "UserId", ""));
        String PlatformID = (UtilsNew.getPreferenceString(mContext, "PlatformID", ""));

        SoapObject AddVideoAct = new SoapObject("http://www.soapservice.example/",
                "AddVideoActivity");


        // The session token comes from preferences and falls back to an empty string when none is
        // saved.
        AddVideoAct.addProperty("sToken", (UtilsNew.getPreferenceString(mContext, "Token", "")));

        AddVideoAct.addProperty("PlatformID", "3");

        AddVideoAct.addProperty("VideoID", VideoID_);

        AddVideoAct.addProperty("UserId", UserId);

        AddVideoAct.addProperty("entDate", current_date);

        // 19735 is the request code that comes back in onSoapResponse and selects the case in
        // handler.
        new SoapData("http://www.soapservice.example/AddVideoActivity",
                "AddVideoActivity", "http://www.soapservice.example/", BASE_URL, AddVideoAct,
                VideosAdapter.this, 19735).start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int requsetCode) {
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        // Only the code travels in the message, while the response itself is passed through
        // soapResponse, so that field must be set first.
        handler.sendEmptyMessage(requsetCode);
        System.out.println("SOAPADDVIDO: " + response);
    }


    /**
     * Created without an explicit Looper, so it handles messages on the thread that created the
     * adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19735: {
                    try {
                        // The player starts only if diffgram, DocumentElement and
                        // dtAddVideoActivitytransaction are all present. A missing level throws,
                        // the exception is printed and a toast is shown.
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diff.toString());
                        SoapObject doc = (SoapObject) diff.getProperty("DocumentElement");
                        Log.e("message", "" + doc.toString());
                        SoapObject post = (SoapObject) doc.getProperty("dtAddVideoActivitytransaction");
                        Log.e("message", "" + post.toString());
                        // The player opens only after all three levels are read, and it uses the
                        // URL stored at tap time.
                        Intent intent = new Intent(mContext, VideoPlayer.class);
                        intent.putExtra("videoURL", VideoURL_);
                        mContext.startActivity(intent);
                        System.out.println("PRINTTT: " + VideoID_ +"::"+ VideoURL_);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.show_Toast(mContext, "Unable to open video");
                    }
                }
                break;
            }
        }
    };



    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            public void run() {
                // The error text is matched exactly: "No data found" gives a short toast, and any
                // other text gives an alert dialog.
                if(error.equals("No data found")){

                    Utils.show_Toast(mContext, error+"");
                }
                else {
                    Utils.getAlertDialog(mContext, error + "", new Handler()).show();

                }
            }
        });

    }

    /**
     * Posts to the main looper, so toasts and dialogs are shown from the UI thread whichever
     * thread reports the error.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
