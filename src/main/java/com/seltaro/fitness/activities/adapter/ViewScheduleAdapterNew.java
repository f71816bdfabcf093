/*
 * Fills each schedule row from a TblViewClientSchedule, passing every string through shown, and
 * puts the member's stored UserId preference on every row. Status and location are built as HTML
 * so their labels render bold. The unregister text's visibility is decided again on each bind.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblViewClientSchedule;

import java.util.List;

/**
 * Lists the member's schedule rows in nested_schedule_lis, as ViewScheduleAdapter does for its
 * screen. Unregistering is not offered here: the unregister text shows only when IsUnregister is
 * "True".
 */
public class ViewScheduleAdapterNew extends RecyclerView.Adapter<ViewScheduleAdapterNew.MyViewHolder> {

    private Context mContext;
    private List<TblViewClientSchedule> mList;

    public ViewScheduleAdapterNew(Context ctx, List<TblViewClientSchedule> tblViewClientSchedules) {
        mContext = ctx;
        mList = tblViewClientSchedules;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nested_schedule_lis, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TblViewClientSchedule item = mList.get(position);
        // The same UserId text appears on every row, read from preferences on each bind; with no
        // saved value it is empty.
        holder.username.setText(UtilsNew.getPreferenceString(mContext, "UserId", ""));
        holder.description.setText(shown(item.getDescription()));
        holder.time.setText(shown(item.getTime()));
        // Date, time and length are joined with " , ": values D, T and L show "D , T , L", and an
        // empty length still leaves "D , T , ".
        holder.date.setText(shown(item.getDate()) + " , " + shown(item.getTime()) + " , " + shown(item.getLength()));
        // Html.fromHtml parses the whole string, so a status containing < or & is read as markup
        // too.
        holder.status.setText(Html.fromHtml("<b>Status:</b> " + shown(item.getStatus())));
        holder.location.setText(Html.fromHtml("<b>Location:</b> " + shown(item.getLocation())));
        holder.url_live.setText(shown(item.getConnect()));
        // uunregister_text gets the schedule time, while unregister_text on the next line gets the
        // unregister text.
        holder.uunregister_text.setText(shown(item.getScheduleTime()));
        holder.unregister_text.setText(shown(item.getUnregisterText()));
        // Set in both directions on every bind, so a recycled holder never keeps the previous
        // row's visibility; the match ignores case, and a null IsUnregister hides the text.
        holder.unregister_text.setVisibility("True".equalsIgnoreCase(item.getIsUnregister()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** SOAP returns "anyType{}" for empty values. */
    private static String shown(String value) {
        return value == null || value.equalsIgnoreCase("anyType{}") ? "" : value;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView url_live, date, description, time, status, location, username, unregister_text, uunregister_text;

        public MyViewHolder(View view) {
            super(view);
            url_live = view.findViewById(R.id.url_live);
            description = view.findViewById(R.id.description);
            // The time field is bound to the time_sch id, not to an id named time.
            time = view.findViewById(R.id.time_sch);
            uunregister_text = view.findViewById(R.id.uunregister_text);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
            location = view.findViewById(R.id.location);
            username = view.findViewById(R.id.username);
            unregister_text = view.findViewById(R.id.unregister_text);
        }
    }
}
