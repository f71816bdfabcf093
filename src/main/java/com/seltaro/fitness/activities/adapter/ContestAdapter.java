/*
 * Binds ContestData1 leaderboard rows to card_contest_layout, four text views per row filled
 * straight from the getters, in whatever order the list holds.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ContestData1;

import java.util.List;

/**
 * Leaderboard rows of a contest in card_contest_layout: the member's name, then rank, distance and
 * time as the server sent them.
 */
public class ContestAdapter extends RecyclerView.Adapter<ContestAdapter.ViewHolder> {

    private List<ContestData1> mList;

    /**
     * Only the list is stored; each row shows what this list holds when it is bound.
     */
    public ContestAdapter(Context mContext, List<ContestData1> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_contest_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContestData1 row = mList.get(position);
        holder.name_of_contest.setText(row.getUserName());
        // The rank text comes from getRowNo; the adapter neither sorts nor numbers rows itself, so
        // hash_id shows the server's numbering.
        holder.hash_id.setText(row.getRowNo());
        holder.distance.setText(row.getActivityDistance());
        holder.time.setText(row.getTimeTaken());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_of_contest, hash_id, distance, time;

        ViewHolder(View view) {
            super(view);
            name_of_contest = view.findViewById(R.id.name_of_contest);
            hash_id = view.findViewById(R.id.hash_id);
            distance = view.findViewById(R.id.distance);
            time = view.findViewById(R.id.time);
        }
    }
}
