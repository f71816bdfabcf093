/*
 * Shows a list of station categories, each row holding its own nested RecyclerView of schedule
 * items. Tapping a row flips the item's expandable flag and rebinds that row, which shows or hides
 * its nested list. It implements SoapListener with empty callbacks.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.model.GetStationCategoryList2Model;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ScheduleStationMatrixAdapterLatest extends RecyclerView.Adapter<ScheduleStationMatrixAdapterLatest.ViewHolder> implements SoapListener {

    private List<GetStationCategoryList2Model> mList;
    private Context mContext;
    /**
     * Shared by every row. It holds the nested list of the item clicked last; each bind builds
     * its nested adapter from its own item's nested list.
     */
    private List<ScheduleStationMatrixModel> list = new ArrayList<>();

    public ScheduleStationMatrixAdapterLatest(List<GetStationCategoryList2Model> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_item, parent, false);
        return new ScheduleStationMatrixAdapterLatest.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The visibility comes from the model flag, so a row's expanded state lives with its item
        // and survives view recycling.
        GetStationCategoryList2Model item = mList.get(position);
        holder.description.setText(item.getDisplayText());
        boolean isExpandable = item.isExpandable();
        holder.expandableLayout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);
        // Every bind creates a new NestedAdapter and layout manager from this item's nested list.
        NestedAdapter adapter = new NestedAdapter(item.getNestedList(), mContext);
        holder.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.nestedRecyclerView.setHasFixedSize(true);
        holder.nestedRecyclerView.setAdapter(adapter);


        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is swapped before notifyItemChanged; the rebind of this row
                // builds its nested adapter from this item's list.
                item.setExpandable(!item.isExpandable());

                list = item.getNestedList();
                // getAdapterPosition gives the row's position at click time, not the position
                // captured at bind.
                notifyItemChanged(holder.getAdapterPosition());

            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replies and errors are ignored; no request is started here.
     */
    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {

    }

    @Override
    public void onSoapError(String error) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearLayout;
        private RelativeLayout expandableLayout;
        private TextView description;
        private RecyclerView nestedRecyclerView;
        private ImageView mArrowImage;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linear_layout);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            description = itemView.findViewById(R.id.description);
            nestedRecyclerView = itemView.findViewById(R.id.child_rv);
        }
    }


}
