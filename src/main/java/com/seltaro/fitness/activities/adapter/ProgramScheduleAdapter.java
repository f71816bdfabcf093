/*
 * Shows schedule entries in program_schedule_inflater rows, one per ProgramScheduleModel in the
 * caller's list; the rows only display text and take no clicks.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ProgramScheduleModel;

import java.util.List;

public class ProgramScheduleAdapter extends RecyclerView.Adapter<ProgramScheduleAdapter.ViewHolder> {

    private List<ProgramScheduleModel> mList;
    private Context mContext;
    private FragmentActivity mFragment;

    public ProgramScheduleAdapter(Context mContext, FragmentActivity mFragment, List<ProgramScheduleModel> mList) {

        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }


    @NonNull
    @Override
    public ProgramScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_schedule_inflater, parent, false);
        return new ProgramScheduleAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProgramScheduleAdapter.ViewHolder holder, int position) {
        // Exceptions are printed and swallowed so a bad entry does not crash the list, but views
        // after the failing getter keep text from the holder's previous row.
        try {
            // The view held in Instructor gets the scheduled date, day and date-time joined by
            // single spaces; the four views below each get a fixed label before the value, e.g. a
            // length of 60 shows as "Length: 60".
            holder.Instructor.setText(mList.get(position).getScheduledDate()+" "+
                    mList.get(position).getScheduleDay()+" "+
                    mList.get(position).getScheduledDateTime());

            // The field names and the labels differ: session shows the instructor id, Status the
            // session type and date_day the status label.
            holder.session.setText("Instructor: " +mList.get(position).getInstructorId());

            holder.length.setText("Length: " + mList.get(position).getLength());

            holder.Status.setText("Session Type: " + mList.get(position).getSessionTypeDisplay());

           holder.date_day.setText("Status: "+mList.get(position).getStatusLabel());
            System.out.println();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Instructor, session, length, Status, date_day;


        public ViewHolder(View itemView) {
            super(itemView);
            Instructor = itemView.findViewById(R.id.Instructor);
            session = itemView.findViewById(R.id.session);
            Status = itemView.findViewById(R.id.Status);
            length = itemView.findViewById(R.id.length);
            date_day = itemView.findViewById(R.id.date_day);
        }
    }

}
