/*
 * Binds a list of schedule entries into RecyclerView rows inflated from nested_item, showing each
 * entry's class name, its length in minutes and its start and end times. The list is kept by
 * reference, so the count and the rows follow whatever the caller's list holds when the
 * RecyclerView asks for them.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.ViewHolder> implements SoapListener {

    /**
     * Held by reference, so item count and binding read the caller's list directly; it must not be
     * null.
     */
    private List<ScheduleStationMatrixModel> mList;
    private Context mContext;
    /**
     * Caches the four text views that binding fills, so each row's lookups run once per inflated
     * view rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtStartTime2,txtStartTime1;
        /**
         * status is looked up, but binding never writes to it.
         */
        private TextView className, date, status;

        public ViewHolder(View view) {
            super(view);

            txtStartTime2 = (TextView) view.findViewById(R.id.txtStartTime2);
            txtStartTime1 = (TextView) view.findViewById(R.id.txtStartTime1);

            className = (TextView) view.findViewById(R.id.className);
            date = (TextView) view.findViewById(R.id.date);
            status = (TextView) view.findViewById(R.id.status);
        }
    }

    public NestedAdapter(List<ScheduleStationMatrixModel> moviesList, Context context) {
        this.mList = moviesList;
        this.mContext=context;
    }

    @Override
    public NestedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nested_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.className.setText(mList.get(position).getClassName());
        // The length is shown with a unit suffix, e.g. a length of 45 becomes "45 minutes".
        holder.date.setText(mList.get(position).getLength() +" minutes");
        // The start time goes into txtStartTime2 and the end time into txtStartTime1, so the
        // layout decides where each appears.
        holder.txtStartTime2.setText(mList.get(position).getScheduleDateTime());
        holder.txtStartTime1.setText(mList.get(position).getScheduleDateTimeEnd());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {

    }

    @Override
    public void onSoapError(String error) {

    }
}
