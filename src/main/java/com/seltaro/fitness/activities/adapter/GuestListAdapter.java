/*
 * Shows one editable row per guest, with a number and fields for first name, last name and email.
 * onBindViewHolder fills the fields from the row's model. Each field also has a GuestSaver watcher
 * that writes typed text back into the model at the holder's current adapter position. The
 * caller's list therefore ends up holding what the user typed, and rows rebound after scrolling
 * show it again.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.GuestListModel;

import java.util.ArrayList;

public class GuestListAdapter extends RecyclerView.Adapter<GuestListAdapter.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's own list object, so GuestSaver's setter
     * calls change the models the caller holds.
     */
    ArrayList<GuestListModel>mList=new ArrayList<>();
    Context context;
    public GuestListAdapter(ArrayList<GuestListModel> mList,Context context) {
        this.mList = mList;
        this.context=context;
    }
    @Override
    public GuestListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.guest_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.no.setText(mList.get(position).getNo());
        // Text typed into these fields is written back to the row's model (see GuestSaver), so a
        // recycled row is rebound with it.
        holder.et_firstName.setText(mList.get(position).getGuestFirstName());
        holder.et_lastName.setText(mList.get(position).getGuestLastName());
        holder.et_email.setText(mList.get(position).getGuestEmail());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView no;

        EditText et_firstName,et_lastName,et_email;


        public ViewHolder(View itemView) {
            super(itemView);
            no=(TextView)itemView.findViewById(R.id.no);

            et_firstName=(EditText) itemView.findViewById(R.id.et_firstName);
            et_lastName=(EditText) itemView.findViewById(R.id.et_lastName);
            et_email=(EditText) itemView.findViewById(R.id.et_email);
            // Watchers are attached once per holder rather than in onBindViewHolder, so a recycled
            // row never collects extra watchers; the index tells GuestSaver which model field to
            // write.
            et_firstName.addTextChangedListener(new GuestSaver(this, 0));
            et_lastName.addTextChangedListener(new GuestSaver(this, 1));
            et_email.addTextChangedListener(new GuestSaver(this, 2));
        }
    }

    /** Writes one field's text (0 first name, 1 last name, 2 email) to the model of its row. */
    private class GuestSaver implements TextWatcher {
        private final ViewHolder holder;
        private final int field;

        GuestSaver(ViewHolder holder, int field) {
            this.holder = holder;
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The position is looked up when the text changes rather than stored at bind time, so
            // the write goes to the item the row shows now; NO_POSITION means the holder has no
            // current adapter position, and the write is skipped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (field == 0) {
                mList.get(position).setGuestFirstName(s.toString());
            } else if (field == 1) {
                mList.get(position).setGuestLastName(s.toString());
            } else {
                mList.get(position).setGuestEmail(s.toString());
            }
        }
    }
}
