package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.model.BillingModel1;

/** An activity (BillingAdapter starts it): the secondary card form, filled from the extra "secondarydata". */
public class SecondaryBillingEditFragment extends SecondaryBillingAddFragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingModel1 data = (BillingModel1) getIntent().getSerializableExtra("secondarydata");
        fill(data.getFirstNameCC2(), data.getLastNameCC2(), data.getAddressCC2(), data.getAddress2CC2(), data.getCityCC2(),
                data.getStateCC2(), data.getZipCodeCC2(), data.getCountryCC2(), data.getCardType2(), data.getCardNumber2(),
                data.getCardExpDate2(), data.getCcLastUpdate2());
    }
}
