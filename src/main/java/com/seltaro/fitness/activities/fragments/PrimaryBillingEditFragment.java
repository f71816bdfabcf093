package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.model.BillingModel;

/** An activity (BillingAdapter starts it): the primary card form, filled from the extra "primarydata". */
public class PrimaryBillingEditFragment extends PrimaryBillingAddFragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingModel data = (BillingModel) getIntent().getSerializableExtra("primarydata");
        fill(data.getFirstNameCC(), data.getLastNameCC(), data.getAddressCC(), data.getAddress2CC(), data.getCityCC(),
                data.getStateCC(), data.getZipCodeCC(), data.getCountryCC(), data.getCardType(), data.getCardNumber(),
                data.getCardExpDate(), data.getCcLastUpdate());
    }
}
