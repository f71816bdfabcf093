/*
 * Shows signature units as rows and, on tap, opens ContractsSignatureFragment with the tapped
 * unit's id and error flag. The click handler fills the shared bundle field and then calls
 * switchFragment, which hands that bundle to the new fragment, so the bundle must be filled before
 * the switch. switchFragment navigates only while the network is available and otherwise shows a
 * network settings alert. A row tapped while online is disabled, and it is enabled again the next
 * time it is bound.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ContractsSignatureFragment;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.SignatureListModel;

import java.util.List;

public class SignatureListAdapter extends RecyclerView.Adapter<SignatureListAdapter.ViewHolder> {
    private final Context context;
    private final List<SignatureListModel> signatureListModels;
    /**
     * Written by each row click and read by switchFragment, so it holds the arguments of the most
     * recent tap.
     */
    Bundle bundle;

    public SignatureListAdapter(Context context, List<SignatureListModel> signatureListModels) {
        this.context = context;
        this.signatureListModels = signatureListModels;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSignatureNumber, txtSignatureName, txtSignedTime;

        public ViewHolder(@NonNull View Cview) {
            super(Cview);
            txtSignatureNumber = itemView.findViewById(R.id.txtSignatureNumber);
            txtSignatureName = itemView.findViewById(R.id.txtSignatureName);
            txtSignedTime = itemView.findViewById(R.id.txtSignedTime);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View Cview = LayoutInflater.from(parent.getContext()).inflate(R.layout.signature_contracts, parent, false);
        return new ViewHolder(Cview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SignatureListModel model = signatureListModels.get(position);

        holder.txtSignatureNumber.setText(model.getSignatureUnitId());
        holder.txtSignatureName.setText(model.getSignatureUnitText());
        String signedTime = model.getSignatureUnitId();

        // SOAP returns "anyType{}" for empty values
        if (signedTime == null || signedTime.trim().isEmpty() || signedTime.equalsIgnoreCase("anyType{}")) {
            signedTime = "";
        }

        holder.txtSignedTime.setText(signedTime);

        // Recycled rows may arrive disabled from an earlier tap, so binding restores their
        // clickable, focusable and enabled state.
        holder.itemView.setClickable(true);
        holder.itemView.setFocusable(true);
        holder.itemView.setEnabled(true);

        holder.itemView.setOnClickListener(v -> {
            String isError = model.getIsError();
            String signatureUnitId = model.getSignatureUnitId();

            bundle = new Bundle();
            bundle.putString("IsError", isError);
            bundle.putString("SignatureUnitId", signatureUnitId);

            // Disables this row's view after an online tap so repeated taps do not start more
            // transactions from it.
            if (NetworkUtil.isNetworkAvailable(context)) {
                holder.itemView.setClickable(false);
                holder.itemView.setFocusable(false);
                holder.itemView.setEnabled(false);
            }

            // Called even when offline; switchFragment then shows the network alert instead of
            // navigating.
            switchFragment(new ContractsSignatureFragment());
        });
    }

    @Override
    public int getItemCount() {
        return signatureListModels.size();
    }

    /**
     * Precondition: context must be an AppCompatActivity, because its support FragmentManager
     * performs the navigation.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            // If an entry named after the fragment class is already on the back stack, the stack
            // pops back to it and that existing fragment is shown; the new fragment and its bundle
            // are then not used.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            // A transaction runs only when nothing was popped and no added fragment carries that
            // tag, so repeated taps do not stack duplicate copies.
            if (!fragmentPopped && (manager.findFragmentByTag(backStateName) == null || !manager.findFragmentByTag(backStateName).isAdded())) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                // The class name serves as both the tag and the back stack name, which is what the
                // pop and the lookup above search for.
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(context);
        }
    }
}
