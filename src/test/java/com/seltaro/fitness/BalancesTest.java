package com.seltaro.fitness;

import static com.seltaro.fitness.PurchaseTest.assertShows;
import static com.seltaro.fitness.PurchaseTest.fillCard;
import static com.seltaro.fitness.PurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import clubserver.ClubServer;

public class BalancesTest extends ClubTestCase {

    @Test
    public void walk() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Pending Service Payments");
        awaitSoap();
        System.out.println("=== list\n" + text(main));
        RecyclerView rv = main.findViewById(R.id.pending_billing_recyclerView);
        click(rv.getChildAt(0));
        System.out.println("=== amount\n" + text(main));
        type(shown(main).getView().findViewById(R.id.payment_amount), "50.00");
        click(shown(main).getView().findViewById(R.id.save_amount));
        System.out.println("=== summary " + shown(main) + "\n" + text(main));
        click(shown(main).getView().findViewById(R.id.proceed));
        View card = shown(main).getView();
        System.out.println("=== card " + shown(main) + "\n" + text(main));
        fillCard(card, "4111111111111111");
        ClubServer.approvePayments(true);
        click(card.findViewById(R.id.submit));
        System.out.println("=== receipt " + shown(main) + "\n" + text(main));
        System.out.println(ClubServer.calls().stream().map(c -> c.operation).collect(java.util.stream.Collectors.toList()));
        System.out.println(ClubServer.table("openBalances"));
    }
}
