/*
 * Binds GetStationMatrixModel rows to one description text view each, showing only the station
 * display name, in list order and with no tap handling.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.GetStationMatrixModel;

import java.util.List;

/**
 * Lists the stations of the station matrix by display name, in new_stationmatrix_adapter.
 */
public class ScheduleStationMatrixAdapterNew extends RecyclerView.Adapter<ScheduleStationMatrixAdapterNew.ViewHolder> {

    private List<GetStationMatrixModel> mList;

    public ScheduleStationMatrixAdapterNew(List<GetStationMatrixModel> mList, Context context) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_stationmatrix_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The display name shows as received, with no "anyType{}" cleaning; a null name leaves the
        // row blank, since setText(null) shows empty text.
        holder.description.setText(mList.get(position).getStationDisplayName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the single description view, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
        }
    }
}
