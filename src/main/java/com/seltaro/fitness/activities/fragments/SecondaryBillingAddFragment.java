package com.seltaro.fitness.activities.fragments;

import com.seltaro.fitness.R;

/**
 * An activity, whatever its name (BillingAdapter starts it with an Intent): the card form of
 * PrimaryBillingAddFragment on the secondary card's layout, saved with Card = "Secondary".
 */
public class SecondaryBillingAddFragment extends PrimaryBillingAddFragment {

    @Override
    void findViews() {
        setContentView(R.layout.secondary_edit_layout);
        name = findViewById(R.id.s_name);
        lastname = findViewById(R.id.s_lastname);
        address = findViewById(R.id.s_address);
        address1 = findViewById(R.id.s_address1);
        city = findViewById(R.id.s_city);
        country = findViewById(R.id.s_country);
        state = findViewById(R.id.s_state);
        zipcode = findViewById(R.id.s_zipcode);
        cardtype = findViewById(R.id.s_cardtype);
        cardno = findViewById(R.id.s_cardno);
        expirationDate = findViewById(R.id.s_expiration_date);
        reason = findViewById(R.id.s_reason);
        lastUpdate = findViewById(R.id.p_last_update1);
        save = findViewById(R.id.save1);
        home = findViewById(R.id.home);
        mPocketBar = findViewById(R.id.pocketProgressBar);
    }

    @Override
    String card() {
        return "Secondary";
    }
}
