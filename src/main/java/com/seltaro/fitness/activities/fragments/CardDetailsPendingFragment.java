package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.R;

/**
 * Card details for a membership balance (from PendingMemberWholeDetailsFragment). The receipt,
 * PaymentWholeDetailsMembershipFragment, sends the payment of "totAmt" itself, so this screen
 * hands it the encrypted card fields.
 */
public class CardDetailsPendingFragment extends CardDetailsBaseFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_card_details_pay_for_services;
    }

    @Override
    protected void proceed(Bundle card) {
        open(new PaymentWholeDetailsMembershipFragment(), card);
    }
}
