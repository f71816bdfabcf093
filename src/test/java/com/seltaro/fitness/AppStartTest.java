/*
 * Signs a seeded member in from the splash screen and checks that the main screen opens on the
 * home fragment, with its tile grid filled and the member's name and points shown.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.HomeFragmentNew;

import org.junit.Test;

public class AppStartTest extends ClubTestCase {

    @Test
    public void newUserSignsInFromSplashAndSeesHomeTiles() throws Exception {
        Activity home = signIn("anna", "Secret123");

        assertTrue(home instanceof MainActivity);
        assertTrue(shown(home) instanceof HomeFragmentNew);
        GridView tiles = home.findViewById(R.id.simpleGridView);
        // The grid's adapter must report all 27 home tiles.
        assertEquals(27, tiles.getAdapter().getCount());
        String screen = screenText(home);
        assertTrue(screen, screen.contains("Berg Anna"));
        assertTrue(screen, screen.contains("Points : 120"));
    }
}
