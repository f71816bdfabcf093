/*
 * Signs a seed member in through ClubTestCase helpers and drives the home screen against
 * ClubServer: the tile grid and the screen each tile opens, the points button and rewards screen,
 * switching to a shared club and back, a pending document to sign, and the notification list. Each
 * test sets up its own data by clearing ClubServer tables before signing in, then checks both the
 * screen and the calls the server recorded. The private helpers read the grid and lists by asking
 * their adapters for fresh views, so they work whether or not the screen has been laid out.
 */
package com.seltaro.fitness;

import static java.util.Map.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.RewardsActivity;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.ContestFragment;
import com.seltaro.fitness.activities.fragments.ContractsFragment;
import com.seltaro.fitness.activities.fragments.HomeFragmentNew;
import com.seltaro.fitness.activities.fragments.MyAccountFragment;
import com.seltaro.fitness.activities.fragments.NotificationFragment;
import com.seltaro.fitness.activities.fragments.PayAllBalanceFragment;
import com.seltaro.fitness.activities.fragments.PendingBillingPaymentFragment;
import com.seltaro.fitness.activities.fragments.PendingMemberDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.ReferalFragment;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.activities.fragments.RegisterPurchaseClassServiceFragment;
import com.seltaro.fitness.activities.fragments.SchedulePTFragment;
import com.seltaro.fitness.activities.fragments.ScheduleStationMatrix;
import com.seltaro.fitness.activities.fragments.ShopOnlineFragment;
import com.seltaro.fitness.activities.fragments.VideoFragmentLatest;
import com.seltaro.fitness.activities.fragments.VideosFragment1New;
import com.seltaro.fitness.activities.fragments.VideosFragment2New;
import com.seltaro.fitness.activities.fragments.VideosFragmentNew;
import com.seltaro.fitness.activities.fragments.ViewCheckInFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.HomeFragmentModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import clubserver.Call;
import clubserver.ClubServer;

/**
 * Every test here uses seed members "anna", "ben" or "cleo" from ClubServer; the expected labels,
 * tokens and access codes below come from that seed.
 */
public class HomeTest extends ClubTestCase {

    /** screens.md §2: the screen each tile opens, by ColumnName. */
    private static final Map<String, Class<?>> SCREENS = Map.ofEntries(
            entry("m_Video_Program", VideoFragmentLatest.class), entry("MySchedule", ViewScheduleFragment.class),
            entry("Classes", RegisterForClassFragment.class), entry("SchedulePT", SchedulePTFragment.class),
            entry("Checkins", ViewCheckInFragment.class), entry("Purchase_Services", PurchaseServiceFragment.class),
            entry("Referral", ReferalFragment.class), entry("m_Shop_Online_Catalog", ShopOnlineFragment.class),
            entry("Video1", VideosFragmentNew.class), entry("Video2", VideosFragment1New.class),
            entry("Video3", VideosFragment2New.class), entry("Video4", VideosFragmentNew.class),
            entry("Video5", VideosFragmentNew.class), entry("Video6", VideosFragmentNew.class),
            entry("Video7", VideosFragmentNew.class), entry("Video8", VideosFragment1New.class),
            entry("Video9", VideosFragmentNew.class), entry("Video10", VideosFragmentNew.class),
            entry("Billing_Info", BillingFragment.class), entry("mobile_My_Info", MyAccountFragment.class),
            entry("Pending_Service_Pay", PendingBillingPaymentFragment.class),
            entry("Pending_Membership_Pay", PendingMemberDetailsFragment.class),
            entry("Pay_All_Balance", PayAllBalanceFragment.class),
            entry("Purchase_Class", RegisterPurchaseClassServiceFragment.class),
            entry("Station_Matrix", ScheduleStationMatrix.class), entry("Contest", ContestFragment.class));

    /**
     * Expects 27 tiles: the 26 keys of SCREENS plus the ShareApp tile labelled with the shared
     * club's name; Map.ofEntries would throw on a repeated key, so each key counts once.
     */
    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Activity main = startSignedIn("anna");
        List<String> labels = labels(main);
        assertEquals(SCREENS.size() + 1, labels.size());
        assertTrue(labels.contains("Lakeside Club"));
        // These labels exist in the seed but must not reach anna's grid; the last one belongs to
        // the shared club's own tiles.
        for (String hidden : new String[] {"Membership", "Donate", "Tips", "Sign Documents", "Lakeside Classes"}) {
            assertFalse(hidden, labels.contains(hidden));
        }
        ListAdapter tiles = ((GridView) main.findViewById(R.id.simpleGridView)).getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            HomeFragmentModel tile = (HomeFragmentModel) tiles.getItem(i);
            // The ShareApp tile starts another activity instead of swapping the fragment, so it is
            // covered by its own tests.
            if (tile.getColumnName().equals("ShareApp")) {
                continue;
            }
            openTile(main, tile.getDisplayText());
            // The tile's display text is the failure message, so a wrong mapping names the tile
            // that broke.
            assertEquals(tile.getDisplayText(), SCREENS.get(tile.getColumnName()), shown(main).getClass());
            if (tile.getColumnName().equals("Station_Matrix")) {
                // The matrix screen gets its station category through fragment arguments, not a
                // server call.
                assertEquals("1", shown(main).getArguments().getString("StationCategory"));
            }
            main.onBackPressed();
            awaitSoap();
            // The adapter is fetched again after going back, in case the home fragment rebuilt its
            // grid.
            tiles = ((GridView) main.findViewById(R.id.simpleGridView)).getAdapter();
        }
        // With only the home fragment left, one more back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pointsButtonShowsPointsAndOpensRewards() throws Exception {
        Activity main = startSignedIn("anna");
        Button points = main.findViewById(R.id.btn_reward_pnts);
        // The button text carries anna's seed point total from the points table.
        assertEquals("Points : 120", points.getText().toString());

        click(points);
        Activity rewards = next(main);
        assertTrue(rewards instanceof RewardsActivity);
        for (int id : new int[] {R.id.leader_board, R.id.earn_points, R.id.prizes, R.id.achievements, R.id.history}) {
            // Reset so each assertion sees the toast of this button, not one left from the
            // previous click.
            ShadowToast.reset();
            click(rewards.findViewById(id));
            assertEquals("Under Development !!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noTilesAndNoPointsLeaveAnEmptyHome() throws Exception {
        // Clearing both tables leaves anna with no tiles and no points to show.
        ClubServer.table("tabs").clear();
        ClubServer.table("points").clear();
        Activity main = startSignedIn("anna");

        // With no tabs the grid never receives an adapter and the progress bar is never hidden.
        assertNull(((GridView) main.findViewById(R.id.simpleGridView)).getAdapter());
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_reward_pnts).getVisibility());
    }

    @Test
    public void shareAppSwitchesToTheSharedClubAndBack() throws Exception {
        Activity main = startSignedIn("anna");
        // The ShareApp tile is labelled with the shared club's name; tapping it asks the shared
        // club, under its own path, to accept anna's token.
        openTile(main, "Lakeside Club");
        Call share = ClubServer.lastCall("getShareAppData");
        assertEquals("tok-anna", share.get("sToken"));
        assertEquals("share-lakeside", share.get("Token"));
        assertTrue(share.path, share.path.startsWith("/lakeside/"));

        Activity shared = next(main);
        // next already took the shared-club activity; null here proves nothing else was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shared.getIntent().getBooleanExtra("isBackData", false));
        assertTrue(ClubServer.lastCall("GetMemberAppTabs").path.startsWith("/lakeside/"));
        assertEquals(List.of("Lakeside Classes", "Video", "Back"), labels(shared));
        // The second shared tile keeps its text for labels() but hides its label view.
        assertEquals(View.GONE, tile(shared, 1).findViewById(R.id.tv).getVisibility());
        // The shared club's access code replaces anna's stored one while she is there.
        assertEquals("LS1001", pref("AccessCode"));

        openTile(shared, "Back");
        // Back is sent to the shared club with the token that leads home.
        Call back = ClubServer.lastCall("getShareBackData");
        assertEquals("back-riverside", back.get("Token"));
        assertTrue(back.path, back.path.startsWith("/lakeside/"));
        Activity home = next(shared);
        assertEquals(SCREENS.size() + 1, labels(home).size());
        // Returning restores the home club's url and access code, so later calls go to the home
        // club again.
        assertEquals(Constants.HOST + "/riverside", pref("url"));
        assertEquals("AC1001", pref("AccessCode"));
    }

    @Test
    public void declinedShareKeepsTheHomeClub() throws Exception {
        // With no share rows the server refuses the switch and the app stays put.
        ClubServer.table("shares").clear();
        Activity main = startSignedIn("anna");
        openTile(main, "Lakeside Club");

        assertEquals("This club is not shared with your account.", ShadowToast.getTextOfLatestToast());
        assertEquals(Constants.HOST + "/riverside", pref("url"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(SCREENS.size() + 1, labels(main).size());

        // A stopped server turns the same tap into a connection error shown as an alert; the
        // @Before method starts it again for the next test.
        ClubServer.stop();
        openTile(main, "Lakeside Club");
        assertEquals("Connection refused", alertMessage());
    }

    @Test
    public void signDocRowOpensContractsWithLogout() throws Exception {
        // cleo has an unsigned document, so home opens on the contracts list instead of the tiles,
        // with a logout button as the way out.
        Activity main = startSignedIn("cleo");

        assertTrue(shown(main) instanceof ContractsFragment);
        assertEquals(View.VISIBLE, shown(main).getView().findViewById(R.id.logout).getVisibility());

        RecyclerView contracts = main.findViewById(R.id.recycler_contracts);
        assertEquals(List.of("Liability Waiver"), AccountTest.texts(contracts, R.id.txtSignatureName));
        click(contracts.getChildAt(0));
        click(main.findViewById(R.id.signature_button));
        // The waiver has two signature spots; each is drawn and uploaded in turn before saving.
        for (int i = 0; i < 2; i++) {
            AccountTest.sign(main.findViewById(R.id.signaturePad));
            click(main.findViewById(R.id.btnUpload));
        }
        click(main.findViewById(R.id.btnSave));
        // Once saved, the app falls through to the normal home fragment.
        assertTrue(shown(main) instanceof HomeFragmentNew);
        assertTrue(labels(main).contains("My Account"));
    }

    @Test
    public void notificationsNewestFirstAndOpeningOneMarksItRead() throws Exception {
        RecyclerView list = openNotifications("anna");
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(textOf(row(list, 0)).startsWith("Your Pilates class has moved to Studio 2.\nLena Park\n03/05/2025   05:30 PM"));
        assertTrue(textOf(row(list, 1)).startsWith("The new spin schedule starts on Monday."));
        assertTrue(textOf(row(list, 2)).startsWith("The pool is closed on Sunday for maintenance."));
        // Bold marks an unread message: the first row is unread, the third already read.
        assertTrue(bold(row(list, 0)));
        assertFalse(bold(row(list, 2)));

        click(row(list, 0));
        // Opening row 0 reports its message id; the list keeps all three rows and only row 0 loses
        // its bold.
        assertEquals("M2", ClubServer.lastCall("UpdateNotificationStatus").get("MessageID"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(bold(row(list, 0)));
        assertTrue(bold(row(list, 1)));
    }

    @Test
    public void deletingANotificationRemovesIt() throws Exception {
        RecyclerView list = openNotifications("anna");
        click(row(list, 1).findViewById(R.id.delete_now));

        // Deleting row 1 removes the spin message both here and on the server, which the fresh
        // sign-in below confirms.
        assertEquals("M3", ClubServer.lastCall("DeleteNotificationStatus").get("MessageID"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(textOf(row(list, 0)).contains("spin") || textOf(row(list, 1)).contains("spin"));
        assertEquals(2, openNotifications("anna").getAdapter().getItemCount());
    }

    @Test
    public void noNotifications() throws Exception {
        // ben has no messages, so the app toasts and never sets an adapter.
        RecyclerView list = openNotifications("ben");

        assertEquals("No Notifications", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
    }

    /**
     * Signs the member in afresh on each call, so a second call shows what the server now holds.
     */
    private static RecyclerView openNotifications(String member) throws Exception {
        Activity main = startSignedIn(member);
        click(main.findViewById(R.id.notofication));
        assertTrue(shown(main) instanceof NotificationFragment);
        return shown(main).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Builds and binds a new holder for the position instead of reading laid-out children, so any
     * position can be read without scrolling; it assumes view type 0.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean bold(View row) {
        TextView name = row.findViewById(R.id.notofication_name);
        // Either fake bold on the paint or a bold typeface counts; && binds tighter than ||, so
        // the null check guards getStyle.
        return name.getPaint().isFakeBoldText() || name.getTypeface() != null && name.getTypeface().getStyle() == Typeface.BOLD;
    }

    private static View tile(Activity main, int position) {
        GridView grid = main.findViewById(R.id.simpleGridView);
        // A null convertView makes the adapter inflate a fresh tile.
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * Reads each label's text even when its view is hidden, which is why the hidden second shared
     * tile still shows up in the list.
     */
    private static List<String> labels(Activity main) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < ((GridView) main.findViewById(R.id.simpleGridView)).getAdapter().getCount(); i++) {
            labels.add(((TextView) tile(main, i).findViewById(R.id.tv)).getText().toString());
        }
        return labels;
    }

    private static String pref(String key) {
        // Returns "" for a missing key, so a never-stored preference compares as empty.
        return UtilsNew.getPreferenceString(RuntimeEnvironment.getApplication(), key, "");
    }
}
