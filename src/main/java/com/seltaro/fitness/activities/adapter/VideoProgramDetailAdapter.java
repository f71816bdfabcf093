/*
 * Shows one row per VideoProgramDetailModel with the day label, the day value and the workout
 * name; no click handling is set here, so the adapter only displays its list.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.VideoProgramDetailModel;

import java.util.List;

public class VideoProgramDetailAdapter extends RecyclerView.Adapter<VideoProgramDetailAdapter.ViewHolder> {
    private List<VideoProgramDetailModel> mList;
    private Context mContext;

    public VideoProgramDetailAdapter(List<VideoProgramDetailModel> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Cview= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_program_detail_adapter,viewGroup,false);
        return new ViewHolder(Cview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {



                // Each bind sets all three texts, so a recycled row never keeps a previous day's
                // values.
                viewHolder.txtDay.setText(mList.get(i).getDayText());
                viewHolder.btn_days.setText(mList.get(i).getDay());
                // The label is prefixed without a space after the colon; workout "Legs" shows as
                // "Workout :Legs".
                viewHolder.txtWorkout.setText("Workout :"+mList.get(i).getWorkout());

    }




    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Child views are looked up once per inflated row, so each bind reuses these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        TextView txtDay, txtWorkout, title1, tips, completeText;

        Button btn_days, btn_view, btn_addFeedback;

        public ViewHolder(@NonNull View View) {
            super(View);
            btn_days = (Button) View.findViewById(R.id.btn_days);
            btn_view = (Button) View.findViewById(R.id.btn_view);
            btn_addFeedback = (Button) View.findViewById(R.id.btn_addFeedback);
            txtDay = (TextView) View.findViewById(R.id.txtDay);
            txtWorkout = (TextView) View.findViewById(R.id.txtWorkout);
            title1 = (TextView) View.findViewById(R.id.title1);
            tips = (TextView) View.findViewById(R.id.tips);
            completeText = (TextView) View.findViewById(R.id.completeText);
        }
    }
}
