package com.seltaro.fitness;

import static com.seltaro.fitness.PurchaseTest.text;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class ClassSeriesTest extends ClubTestCase {

    @Test
    public void explore() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Class Series");
        System.out.println("LIST>>>\n" + text(main));
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        click(rv.getChildAt(0));
        System.out.println("DETAIL>>>\n" + text(main));
        click(main.findViewById(R.id.checkbox_meat));
        click(main.findViewById(R.id.next_details));
        System.out.println("SUMMARY>>>\n" + text(main));
        click(shown(main).getView().findViewById(R.id.proceed));
        System.out.println("CARD>>>\n" + text(main));
    }
}
