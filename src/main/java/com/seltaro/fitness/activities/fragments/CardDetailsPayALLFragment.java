package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.R;

/**
 * Card details for paying all service balances (from PurchaseWholeDetailsFragment_PayALLService).
 * The receipt, PaymentWholeDetailsFragmentPayALLService, sends the payment itself, so this screen
 * hands it the encrypted card fields and the amount paid.
 */
public class CardDetailsPayALLFragment extends CardDetailsBaseFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_card_details_pay_a_l_l;
    }

    @Override
    protected void proceed(Bundle card) {
        card.putString("total_transaction", "$" + args.getString("totAmt"));
        open(new PaymentWholeDetailsFragmentPayALLService(), card);
    }
}
