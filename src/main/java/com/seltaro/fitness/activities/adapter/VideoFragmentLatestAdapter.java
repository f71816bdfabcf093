/*
 * Lists the user's latest video programs with title, date range, days in program and viewed
 * percentage. Tapping a row's view button stores that program's cid and workoutid in the shared
 * bundle and passes it to switchFragment. switchFragment opens VideoProgramDetailFragment in
 * frame_container while online, or shows a network settings alert when offline. The bundle is
 * replaced on every tap, so it always carries the ids of the most recently tapped row.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.VideoProgramDetailFragment;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.VideoFragmentLatestModel;

import java.util.List;

public class VideoFragmentLatestAdapter extends RecyclerView.Adapter<VideoFragmentLatestAdapter.ViewHolder> {
    private List<VideoFragmentLatestModel> mList;
    private Context mContext;
    /**
     * Filled in the button click and read by switchFragment, so it must be set before the switch
     * is called.
     */
    Bundle bundle;

    public VideoFragmentLatestAdapter(List<VideoFragmentLatestModel> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Cview= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.video_latest,viewGroup,false);
        return new ViewHolder(Cview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.txtTitle.setText(mList.get(i).getTitle());
                // Start and due dates are joined with " -  "; for start "A" and due "B" the text
                // reads "A -  B".
                viewHolder.txtStartDate.setText(mList.get(i).getStartDate()+" -  "+mList.get(i).getAbsoluteDueDate());
                viewHolder.txtDaysInProgram.setText(mList.get(i).getDaysInProgram());
                // A viewed percentage of 40 is displayed as "40%".
                viewHolder.btn_videoPercentage.setText(mList.get(i).getViewedPercentage()+"%");

                // i is the position captured when this row was bound, and the click reads the
                // model at that index.
                viewHolder.btn_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen requests the tapped program by its ids.
                        bundle = new Bundle();
                        bundle.putString("cid", mList.get(i).getCid());
                        bundle.putString("workoutid", mList.get(i).getWorkoutid());
                        switchFragment(new VideoProgramDetailFragment());
                    }
                });

    }


    /**
     * Precondition: mContext must be an AppCompatActivity. It pops back to an existing back stack
     * entry named after the fragment class if one exists; otherwise it replaces the container,
     * unless a fragment with that tag is already added.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // When the pop succeeds, the existing detail fragment returns with its earlier
            // arguments and the new fragment is dropped.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            if (!fragmentPopped && (manager.findFragmentByTag(backStateName) == null || !manager.findFragmentByTag(backStateName).isAdded())) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                // The class name is used as tag and back stack name, so later pops and lookups
                // find this entry.
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }

        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitle, txtStartDate, txtDaysInProgram;

        FrameLayout frame_main;
        Button btn_videoPercentage,btn_view;


        public ViewHolder(@NonNull View View) {
            super(View);
            btn_videoPercentage = (Button) View.findViewById(R.id.btn_videoPercentage);
            btn_view = (Button) View.findViewById(R.id.btn_view);
            txtTitle = (TextView) View.findViewById(R.id.txtTitle);
            txtStartDate = (TextView) View.findViewById(R.id.txtStartDate);
            txtDaysInProgram = (TextView) View.findViewById(R.id.txtDaysInProgram);

        }
    }
}
