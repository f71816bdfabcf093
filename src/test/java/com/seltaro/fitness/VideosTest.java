/*
 * Robolectric tests that drive the app's video screens against the ClubServer fake. Each test
 * signs a member in, opens a tile, then checks what the shown fragment lists and which parameters
 * the last recorded server call carried. The helpers at the bottom read spinner entries, list
 * titles and program days straight from views and adapters. select and filterByTrainer wait with
 * awaitSoap after each change, so the request the change starts has finished before anything is
 * asserted. Rows that a test inserts into or removes from ClubServer are changed before the step
 * that must see them.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.activities.VideoPlayer;
import com.seltaro.fitness.activities.fragments.VideoFragmentLatest;
import com.seltaro.fitness.activities.fragments.VideoProgramDetailFragment;
import com.seltaro.fitness.activities.fragments.VideosFragment1New;
import com.seltaro.fitness.activities.fragments.VideosFragment2New;
import com.seltaro.fitness.activities.fragments.VideosFragmentNew;
import com.seltaro.fitness.https.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import clubserver.Call;
import clubserver.ClubServer;

public class VideosTest extends ClubTestCase {

    @Test
    public void videoLibraryListsATilesCategoriesPageByPage() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Yoga Videos");

        assertTrue(shown(main) instanceof VideosFragmentNew);
        assertEquals("Yoga Videos", ((TextView) main.findViewById(R.id.screen_title)).getText().toString());
        assertEquals(List.of("ALL", "Yoga Flow", "Restorative Yoga"), items(main, R.id.search));
        assertEquals(List.of("Sunrise Flow", "Power Vinyasa", "Balance and Breath", "Evening Unwind"), titles(main));
        assertEquals(View.GONE, main.findViewById(R.id.textalert).getVisibility());
        Call list = ClubServer.lastCall("GetVideoList");
        assertEquals("1", list.get("VideoTileCategory"));
        assertEquals("ALL", list.get("category"));

        NestedScrollView scroll = main.findViewById(R.id.idNestedSV);
        // The largest scroll offset is the content height minus the viewport height, so this
        // scroll puts the bottom of the list in view.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        awaitSoap();
        // The paged request is searched for among all recorded calls rather than taken as the last
        // one.
        assertTrue(ClubServer.calls().stream().anyMatch(call -> "1".equals(call.get("PageNo"))));
        assertEquals(List.of("Sunrise Flow", "Power Vinyasa", "Balance and Breath", "Evening Unwind", "Deep Stretch Yin", "Hip Opener Flow"), titles(main));

        scroll.scrollTo(0, 0);
        // Position 2 is "Restorative Yoga" in the list checked above, yet the request carries the
        // code "YR" rather than the name.
        select(main, R.id.search, 2);
        assertEquals("YR", ClubServer.lastCall("GetVideoList").get("category"));
        assertEquals("0", ClubServer.lastCall("GetVideoList").get("PageNo"));
        assertEquals(List.of("Evening Unwind", "Deep Stretch Yin"), titles(main));
    }

    @Test
    public void videoLibraryFiltersByIntensityDurationAndTrainerAndSorts() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Yoga Videos");
        // After the advanced-search button, the same videos come back in a different order from
        // the first listing.
        click(main.findViewById(R.id.adv_src_btn1));

        assertEquals(List.of("Newest first", "Title A-Z", "Shortest first"), items(main, R.id.sortby_spinner));
        assertEquals(List.of("Select Intensity", "Low", "Medium", "High"), items(main, R.id.intesity_spinner));
        assertEquals(List.of("Select Duration", "15 minutes", "30 minutes", "45 minutes"), items(main, R.id.dur_spinner));
        assertEquals(List.of("Deep Stretch Yin", "Balance and Breath", "Power Vinyasa", "Hip Opener Flow"), titles(main));

        // Index 0 of each filter spinner is its prompt, so position 1 here is "Low".
        select(main, R.id.intesity_spinner, 1);
        assertEquals(List.of("Deep Stretch Yin", "Evening Unwind", "Sunrise Flow"), titles(main));
        // Position 2 is "Shortest first", which reverses the three Low videos.
        select(main, R.id.sortby_spinner, 2);
        assertEquals(List.of("Sunrise Flow", "Evening Unwind", "Deep Stretch Yin"), titles(main));
        select(main, R.id.dur_spinner, 3);
        assertEquals(List.of("Deep Stretch Yin"), titles(main));
        // The category spinner was never touched, so the category stays "ALL" while the other
        // filters change.
        assertEquals("ALL", ClubServer.lastCall("GetVideoList").get("category"));
        // "30 minutes" with Low intensity matches nothing, so the empty-state text appears.
        select(main, R.id.dur_spinner, 2);
        assertEquals(List.of(), titles(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textalert).getVisibility());
        // Duration goes back to its prompt, so only Low intensity and the sort stay in force for
        // the trainer step.
        select(main, R.id.dur_spinner, 0);

        click(main.findViewById(R.id.sele_train_text));
        RecyclerView trainers = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_trainers);
        // The box is checked on a holder that holder() binds, not on a row laid out in the dialog.
        RecyclerView.ViewHolder leo = holder(trainers, 1);
        assertEquals("Leo Park", ((TextView) leo.itemView.findViewById(R.id.text1)).getText().toString());
        ((CheckBox) leo.itemView.findViewById(R.id.cb)).setChecked(true);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonOk));
        // The trainer goes into the request by name.
        assertEquals("Leo Park", ClubServer.lastCall("GetVideoList").get("trainerList"));
        assertEquals(List.of("Deep Stretch Yin"), titles(main));
    }

    @Test
    public void strengthAndCardioTilesListTheirOwnVideos() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Strength Videos");
        assertTrue(shown(main) instanceof VideosFragment1New);
        assertEquals("2", ClubServer.lastCall("GetVideoList").get("VideoTileCategory"));
        assertEquals(List.of("Push-up Ladder", "Dumbbell Arms", "Leg Day Basics"), titles(main));
        // Position 2 is Medium, duration 3 is 45 minutes and sort 1 is sent as "title".
        select(main, R.id.intesity_spinner, 2);
        select(main, R.id.dur_spinner, 3);
        select(main, R.id.sortby_spinner, 1);
        click(main.findViewById(R.id.adv_src_btn1));
        Call search = ClubServer.lastCall("GetVideoList");
        // The three parameters are joined into one string, so a single assertion compares them
        // all.
        assertEquals("Medium 45 minutes title", search.get("Intensity") + " " + search.get("Duration") + " " + search.get("sortByValue"));
        assertEquals(List.of("Leg Day Basics"), titles(main));
        // Row 0 of the trainer list is "Omar Haddad". No Medium 45-minute strength video has that
        // trainer, so the list is empty.
        filterByTrainer(main, 0);
        search = ClubServer.lastCall("GetVideoList");
        assertEquals("Omar Haddad Medium 45 minutes", search.get("trainerList") + " " + search.get("Intensity") + " " + search.get("Duration"));
        assertEquals(List.of(), titles(main));
        // Going back and waiting lets the tile screen's own requests finish before the next tile
        // opens.
        main.onBackPressed();
        awaitSoap();

        openTile(main, "Dance Videos");
        assertEquals("8", ClubServer.lastCall("GetVideoList").get("VideoTileCategory"));
        assertEquals(List.of("Salsa Basics"), titles(main));
        main.onBackPressed();
        awaitSoap();

        openTile(main, "Cardio Videos");
        assertTrue(shown(main) instanceof VideosFragment2New);
        assertEquals(List.of("Tabata Burn", "Jump Rope Intervals", "Latin Dance Cardio"), titles(main));
        // Category position 1 is sent as "CH".
        select(main, R.id.search, 1);
        select(main, R.id.intesity_spinner, 3);
        select(main, R.id.sortby_spinner, 1);
        click(main.findViewById(R.id.adv_src_btn1));
        search = ClubServer.lastCall("GetVideoList");
        assertEquals("CH High title", search.get("category") + " " + search.get("Intensity") + " " + search.get("sortByValue"));
        assertEquals(List.of("Jump Rope Intervals", "Tabata Burn"), titles(main));
        filterByTrainer(main, 1);
        // Intensity is still "High" after the trainer filter is applied.
        assertEquals("High", ClubServer.lastCall("GetVideoList").get("Intensity"));
        assertEquals(List.of("Jump Rope Intervals"), titles(main));
    }

    @Test
    public void playingAVideoRecordsTheWatchAndOpensThePlayer() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Yoga Videos");
        click(row(main, 3));

        Call watch = ClubServer.lastCall("AddVideoActivity");
        assertEquals("104", watch.get("VideoID"));
        assertEquals("3", watch.get("PlatformID"));
        // The expected date is formatted when the assertion runs, in the same MM/dd/yyyy pattern
        // as the request.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), watch.get("entDate"));
        // Exactly one stored row shows that one click records one watch.
        assertEquals(1, ClubServer.rows("videoActivity", "LoginId", "anna", "VideoID", "104").size());
        Activity player = next(main);
        assertTrue(player instanceof VideoPlayer);
        assertEquals(Constants.HOST + "/videos/104.mp4", shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void videoProgramsShowTheMembersProgress() throws Exception {
        // A watch is inserted before sign-in so that it is in place when the programs load. The
        // day lists in the next test show four workouts in 501 and three in 502, so 25% and 33%
        // each match one workout of four and of three.
        ClubServer.insert("videoActivity", "LoginId", "anna", "VideoID", "202", "entDate", "10/07/2025", "PlatformID", "3");
        Activity main = startSignedIn("anna");
        openTile(main, "Video Programs");

        assertTrue(shown(main) instanceof VideoFragmentLatest);
        // The expected text is the heading, then for each program its name, date range, label, day
        // count, percentage and button text, each on its own line.
        assertEquals("Video Programs\n30-Day Yoga Journey\n09/01/2025 -  09/30/2025\nDays in program: \n30\n25%\nView\n"
                + "Strength Starter\n10/06/2025 -  11/02/2025\nDays in program: \n28\n33%\nView\n", textOf(shown(main).getView()));
    }

    @Test
    public void viewListsTheProgramsDaysAndWorkouts() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Video Programs");
        // Child 1 is the second program, Strength Starter, whose id is 502.
        click(((RecyclerView) main.findViewById(R.id.recyclerVideos)).getChildAt(1).findViewById(R.id.btn_view));

        assertTrue(shown(main) instanceof VideoProgramDetailFragment);
        Call detail = ClubServer.lastCall("GetVideoProgramDetailByID");
        // The request carries the login id as "cid" and the program id as "workoutid".
        assertEquals("anna 502", detail.get("cid") + " " + detail.get("workoutid"));
        assertEquals(List.of("1 10/06/2025 Workout :Dumbbell Arms", "10 10/15/2025 Workout :Push-up Ladder", "19 10/24/2025 Workout :Leg Day Basics"), days(main));
        main.onBackPressed();
        awaitSoap();
        // Child 0 is the first program, 501.
        click(((RecyclerView) main.findViewById(R.id.recyclerVideos)).getChildAt(0).findViewById(R.id.btn_view));
        assertEquals("501", ClubServer.lastCall("GetVideoProgramDetailByID").get("workoutid"));
        assertEquals(List.of("1 09/01/2025 Workout :Sunrise Flow", "8 09/08/2025 Workout :Balance and Breath", "16 09/16/2025 Workout :Evening Unwind",
                "23 09/23/2025 Workout :Deep Stretch Yin"), days(main));
    }

    @Test
    public void emptyListsTellTheMember() throws Exception {
        Activity main = startSignedIn("ben");
        openTile(main, "Video Programs");
        assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        awaitSoap();

        openTile(main, "Cardio Videos");
        // Text typed into the title field is sent only when the search button is clicked, as the
        // "title" parameter.
        type(main.findViewById(R.id.title), "rowing");
        click(main.findViewById(R.id.adv_src_btn1));
        assertEquals("rowing", ClubServer.lastCall("GetVideoList").get("title"));
        assertEquals("No Data Found !!", ShadowToast.getTextOfLatestToast());
        // The list fragment stays on screen, empty, with its empty-state text shown.
        assertTrue(shown(main) instanceof VideosFragment2New);
        assertEquals(List.of(), titles(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textalert).getVisibility());
    }

    @Test
    public void videoNoLongerOnTheServerIsNotPlayed() throws Exception {
        Activity main = startSignedIn("anna");
        openTile(main, "Yoga Videos");
        // The video is removed after the list has loaded, so row 0 still shows it when it is
        // clicked.
        ClubServer.table("videos").remove(ClubServer.first("videos", "ID", "101"));
        click(row(main, 0));

        assertEquals("This video is no longer available.", alertMessage());
        // No activity is started, so the player never opens.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void select(Activity main, int spinner, int position) throws InterruptedException {
        ((Spinner) main.findViewById(spinner)).setSelection(position);
        // Waiting here lets the request that the selection starts finish before the caller asserts
        // on the list.
        awaitSoap();
    }

    /** Checks one trainer in the trainer dialog and confirms it; no "Please Wait" dialog stays up. */
    private static void filterByTrainer(Activity main, int row) throws Exception {
        click(main.findViewById(R.id.sele_train_text));
        RecyclerView trainers = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_trainers);
        ((CheckBox) holder(trainers, row).itemView.findViewById(R.id.cb)).setChecked(true);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonOk));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The days a program's detail lists: day, date and workout. */
    private static List<String> days(Activity main) {
        RecyclerView list = main.findViewById(R.id.recyclerVideos);
        List<String> days = new ArrayList<>();
        // The loop runs over the adapter's count and binds each position itself, so rows that are
        // not laid out are still read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = holder(list, i).itemView;
            days.add(((TextView) row.findViewById(R.id.btn_days)).getText() + " " + ((TextView) row.findViewById(R.id.txtDay)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtWorkout)).getText());
        }
        return days;
    }

    private static List<String> items(Activity main, int spinner) {
        Spinner view = main.findViewById(spinner);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // position.
            items.add(((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.text1)).getText().toString());
        }
        return items;
    }

    /** The titles of the rows the video list shows. */
    private static List<String> titles(Activity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView1);
        // titles reads laid-out children through row(). This check fails if any adapter item is
        // not laid out, instead of leaving it silently out of the list.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) row(main, i).findViewById(R.id.video_title)).getText().toString());
        }
        return titles;
    }

    private static View row(Activity main, int position) {
        // The index counts laid-out children. It equals the adapter position only while the first
        // child is item 0.
        return ((RecyclerView) main.findViewById(R.id.recyclerView1)).getChildAt(position);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // View type 0 is assumed for every row. Each call creates and binds a new holder that is
        // not attached to the list, so two calls for the same position give different views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
