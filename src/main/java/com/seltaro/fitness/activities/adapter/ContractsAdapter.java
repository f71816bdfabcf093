/*
 * Binds ContractsModel documents to signature_contracts rows and turns a tap into navigation. The
 * tapped row's filename, template id, signature count, URL and review id go into a Bundle that
 * becomes the arguments of a new ContractsSignatureFragment. switchFragment returns to an earlier
 * back-stack entry of that fragment class when one exists, otherwise replaces frame_container with
 * the new fragment, and when offline only shows the network-settings alert.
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
import com.seltaro.fitness.model.ContractsModel;

import java.util.List;

/**
 * Lists contract documents in signature_contracts: category, title and the date the member
 * reviewed it. Tapping a row opens ContractsSignatureFragment for that document.
 */
public class ContractsAdapter extends RecyclerView.Adapter<ContractsAdapter.ViewHolder> {
    /**
     * Must be the AppCompatActivity that hosts frame_container, because switchFragment casts it to
     * reach the support fragment manager; any other Context type throws ClassCastException on the
     * first tap.
     */
    private final Context context;
    private final List<ContractsModel> contractsModels;

    public ContractsAdapter(Context context, List<ContractsModel> contractsModels) {
        this.context = context;
        this.contractsModels = contractsModels;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSignatureNumber, txtSignatureName, txtSignedTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            txtSignatureNumber = view.findViewById(R.id.txtSignatureNumber);
            txtSignatureName = view.findViewById(R.id.txtSignatureName);
            txtSignedTime = view.findViewById(R.id.txtSignedTime);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signature_contracts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContractsModel model = contractsModels.get(position);
        holder.txtSignatureNumber.setText(shown(model.getCategory()));
        holder.txtSignatureName.setText(shown(model.getTitle()));
        holder.txtSignedTime.setText(shown(model.getDateReviewedByClient()));

        // A fresh listener capturing this row's model is set on every bind, so a recycled row
        // opens the document it now shows. Only the URL goes through shown; the other four values
        // pass on as received.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("Filename", model.getFilename());
            bundle.putString("DocumentTemplateId", model.getDocumentTemplateId());
            bundle.putString("NoOfSign", model.getNoOfSign());
            bundle.putString("ContractUrl", shown(model.getURL()));
            bundle.putString("ReviewID", model.getReviewID());
            switchFragment(new ContractsSignatureFragment(), bundle);
        });
    }

    @Override
    public int getItemCount() {
        return contractsModels.size();
    }

    /** SOAP returns "anyType{}" for empty values. */
    private static String shown(String value) {
        return value == null || value.equalsIgnoreCase("anyType{}") ? "" : value;
    }

    private void switchFragment(Fragment fragment, Bundle bundle) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The class name is both the fragment's tag and its back-stack name, so the checks
            // below find an earlier ContractsSignatureFragment whichever document it showed.
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            // Returns true when an entry of that name was on the stack; that earlier fragment is
            // shown again and the new fragment and bundle are never committed.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            // A tagged fragment that is present but not added does not block a new transaction.
            if (!fragmentPopped && (manager.findFragmentByTag(backStateName) == null || !manager.findFragmentByTag(backStateName).isAdded())) {
                FragmentTransaction ft = manager.beginTransaction();
                // The order is enter, exit, pop-enter, pop-exit, so going back plays the last two.
                ft.setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);
                // Arguments are set before the commit, while the fragment is still unattached.
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }
        } else {
            // Offline, nothing navigates; the tap only brings up the network-settings prompt.
            UtilsNew.showNetworkSettingAlert(context);
        }
    }
}
