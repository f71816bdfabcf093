/*
 * Reuses BankAddFragment's form and save path, and once super.onCreate has found the views fills
 * them from the BillingModel2 in the serializable extra "bankdata", passing each value through
 * clean.
 */
package com.seltaro.fitness.activities.fragments;

import static com.seltaro.fitness.activities.fragments.PrimaryBillingAddFragment.clean;

import android.os.Bundle;

import com.seltaro.fitness.model.BillingModel2;

/** An activity (BillingAdapter starts it): the bank account form, filled from the extra "bankdata". */
public class BankEditFragment extends BankAddFragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the form fields stay null until the parent's onCreate finds
        // them.
        super.onCreate(savedInstanceState);
        BillingModel2 data = (BillingModel2) getIntent().getSerializableExtra("bankdata");
        PrimaryBillingAddFragment.select(b_type, data.getBankAcctType());
        b_name.setText(clean(data.getBankName()));
        b_act_name.setText(clean(data.getBankAcctName()));
        b_first_name.setText(clean(data.getBankAcctFirstName()));
        b_last_name.setText(clean(data.getBankAcctLastName()));
        b_act_number.setText(clean(data.getBankAcctNum()));
        b_routing_number.setText(clean(data.getBankABACode()));
        // The last-update line appears only when the cleaned value is non-empty, and then shows
        // the raw value after "Last updated: ".
        p_last_update2.setText(clean(data.getBankLastUpdate()).isEmpty() ? "" : "Last updated: " + data.getBankLastUpdate());
    }
}
