/*
 * Binds a list of scheduled program sessions to cards, one per entry, with no click handling. The
 * list is held by reference and read on each bind and count.
 */
package com.seltaro.fitness.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ProgramScheduleModel;

import java.util.List;

public class ProgramScheduleAdapter extends RecyclerView.Adapter<ProgramScheduleAdapter.ViewHolder> {

    private Context mContext;
    private FragmentActivity mFragment;
    private List<ProgramScheduleModel> mList;

    public ProgramScheduleAdapter(Context mContext, FragmentActivity mFragment, List<ProgramScheduleModel> mList) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Instructor, session, Status, length, date_day;

        public ViewHolder(final View itemView) {
            super(itemView);
            Instructor = (TextView) itemView.findViewById(R.id.Instructor);
            session = (TextView) itemView.findViewById(R.id.session);
            Status = (TextView) itemView.findViewById(R.id.Status);
            length = (TextView) itemView.findViewById(R.id.length);
            date_day = (TextView) itemView.findViewById(R.id.date_day);

        }
    }

    @Override
    public ProgramScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_schedule_inflater, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A failing getter is printed and swallowed, leaving the later views of the recycled card
        // unchanged.
        try {
            // The view named Instructor receives the scheduled date, day and date-time, joined by
            // single spaces.
            holder.Instructor.setText(mList.get(position).getScheduledDate() + " " + mList.get(position).getScheduleDay() + " " + mList.get(position).getScheduledDateTime());
            // Each remaining view gets a fixed label before its value: the instructor id goes to
            // session, the session type to Status and the status label to date_day.
            holder.session.setText("Instructor: " + mList.get(position).getInstructorId());
            holder.length.setText("Length: " + mList.get(position).getLength());
            holder.Status.setText("Session Type: " + mList.get(position).getSessionTypeDisplay());
            holder.date_day.setText("Status: " + mList.get(position).getStatusLabel());
            System.out.println();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list held by reference. Changes to that list only appear after
        // the adapter is notified, as with any RecyclerView adapter.
        return mList.size();
    }
}
