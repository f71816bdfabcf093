package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ItemDetailPayALL;

import java.util.ArrayList;

/**
 * Card details for one pending service bill (from PendingWholeDetailsFragment). The receipt,
 * PaymentWholeDetailsFragmentPayALLService, sends the payment for the tracking number under
 * "packageType" itself, so this screen hands it the encrypted card fields, the bill's item and the
 * amount paid.
 */
public class CardDetailsPayForServicesFragment extends CardDetailsBaseFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_card_details_pay_for_services;
    }

    @Override
    protected void proceed(Bundle card) {
        ArrayList<ItemDetailPayALL> items = new ArrayList<>();
        items.add(new ItemDetailPayALL(args.getString("ImageURLs"), args.getString("Ids"), args.getString("Descriptions"),
                args.getString("Quantitys"), args.getString("Costs"), args.getString("DiscountAmounts"), args.getString("SubTotalAmounts")));
        card.putSerializable("item_list", items);
        card.putString("total_transaction", "$" + args.getString("totAmt"));
        open(new PaymentWholeDetailsFragmentPayALLService(), card);
    }
}
