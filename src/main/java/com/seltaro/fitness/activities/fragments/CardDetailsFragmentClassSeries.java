/*
 * Pays for a class series with ProcessPayment, using the encrypted card fields from the base form,
 * and on success opens the class-series receipt. proceed() sends userInfo, the series id from the
 * "packageType" argument and Info1 to Info8 under code 19546. The base routes only 19517 and 19699
 * itself, so this reply reaches onPaid, which reads the transaction and item rows.
 */
package com.seltaro.fitness.activities.fragments;

import android.os.Bundle;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.model.ItemDetailsRegisterClassSeries;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Card details for a class series (from PurchaseDetailsClassSeriesFragment): pays the series
 * (ProcessPayment for its id under "packageType") and opens its receipt with the transaction.
 */
public class CardDetailsFragmentClassSeries extends CardDetailsBaseFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_card_details;
    }

    @Override
    protected void proceed(Bundle card) {
        SoapObject request = request("ProcessPayment");
        request.addProperty("userInfo", card.getString("userInfo"));
        request.addProperty("packageType", args.getString("packageType"));
        // Copies Info1 to Info8 under the same keys that card() filled.
        for (int i = 1; i <= 8; i++) {
            request.addProperty("Info" + i, card.getString("Info" + i));
        }
        send(request, 19546);
    }

    @Override
    protected void onPaid(SoapObject response) {
        // DataContainer holds the dttransaction record next to the purchased item rows.
        SoapObject process = (SoapObject) ((SoapObject) response.getProperty("diffgram")).getProperty("DataContainer");
        SoapObject transaction = (SoapObject) process.getProperty("dttransaction");
        // Any value other than "Yes" shows the server's errorMessage and stops, so no receipt
        // opens.
        if (!transaction.getPropertyAsString("isDone").equalsIgnoreCase("Yes")) {
            Utils.getAlertDialog(mContext, transaction.getPropertyAsString("errorMessage"));
            return;
        }
        ArrayList<ItemDetailsRegisterClassSeries> items = new ArrayList<>();
        for (int i = 0; i < process.getPropertyCount(); i++) {
            // A row counts as an item only when it has an ImageURL property; children without one
            // are skipped.
            if (process.getProperty(i) instanceof SoapObject && ((SoapObject) process.getProperty(i)).hasProperty("ImageURL")) {
                SoapObject row = (SoapObject) process.getProperty(i);
                // Missing item fields fall back to "" for text and "0" for amounts.
                items.add(new ItemDetailsRegisterClassSeries(row.getPropertySafelyAsString("ImageURL", ""),
                        row.getPropertySafelyAsString("Id", ""), row.getPropertySafelyAsString("Description", ""),
                        row.getPropertySafelyAsString("Quantity", "0"), row.getPropertySafelyAsString("Cost", "0"),
                        row.getPropertySafelyAsString("DiscountAmount", "0"), row.getPropertySafelyAsString("SubTotalAmount", "0")));
            }
        }
        Bundle receipt = new Bundle();
        receipt.putString("transaction_id", transaction.getPropertyAsString("transactionId"));
        receipt.putString("transaction_date", transaction.getPropertyAsString("transactiondate"));
        receipt.putString("method_payment", transaction.getPropertyAsString("paymentMethod"));
        receipt.putString("total_transaction", transaction.getPropertyAsString("totalPaid"));
        receipt.putSerializable("item_list", items);
        // open() merges these keys into this screen's arguments, so the receipt also gets
        // packageType and the other arguments.
        open(new PaymentWholeDetailsClassSeriesFragment(), receipt);
    }
}
