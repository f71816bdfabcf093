/*
 * Shows CheckinModel records as rows of nine text columns, copying each getter straight into its
 * TextView with no cleaning or formatting and no tap handling.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.CheckinModel;

import java.util.List;

/**
 * Shows each check-in in checkin_list, one labelled value per column. The list is kept by
 * reference, so the caller refills it and notifies.
 */
public class CheckinAdapter extends RecyclerView.Adapter<CheckinAdapter.ViewHolder> {

    private List<CheckinModel> mList;

    public CheckinAdapter(List<CheckinModel> mList, Context mContext, FragmentActivity mFragment) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies checkin_list's layout
        // params while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Values show exactly as received; a null getter result leaves its column blank, since
        // TextView.setText(null) shows empty text. Date and time of visit stay in separate
        // columns.
        CheckinModel checkin = mList.get(position);
        holder.txtfirstname.setText(checkin.getFirst_Name());
        holder.txtlastname.setText(checkin.getLast_Name());
        holder.txtmembertype.setText(checkin.getMember_Type());
        holder.txtmembership_type.setText(checkin.getMembership_Type());
        holder.txtprime.setText(checkin.getPrime());
        holder.txtswipecardid.setText(checkin.getSwipe_Card_Id());
        holder.txtcheckin_location.setText(checkin.getCheck_In_Location());
        holder.txtdateofvisit.setText(checkin.getDate_Of_Visit());
        holder.txttimeofvisit.setText(checkin.getTime_Of_Visit());
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Finds the nine txt column views once per inflated row; each id must exist in checkin_list or
     * binding hits a null view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtfirstname, txtlastname, txtmembertype, txtmembership_type, txtprime,
                txtswipecardid, txtcheckin_location, txtdateofvisit, txttimeofvisit;

        ViewHolder(View view) {
            super(view);
            txtfirstname = view.findViewById(R.id.txtfirstname);
            txtlastname = view.findViewById(R.id.txtlastname);
            txtmembertype = view.findViewById(R.id.txtmembertype);
            txtmembership_type = view.findViewById(R.id.txtmembership_type);
            txtprime = view.findViewById(R.id.txtprime);
            txtswipecardid = view.findViewById(R.id.txtswipecardid);
            txtcheckin_location = view.findViewById(R.id.txtcheckin_location);
            txtdateofvisit = view.findViewById(R.id.txtdateofvisit);
            txttimeofvisit = view.findViewById(R.id.txttimeofvisit);
        }
    }
}
