/*
 * Builds the home dashboard: it inflates the tile layout, fills in the member's name and barcode
 * image from saved preferences, and sends each tile tap to a matching screen. onCreateView
 * inflates the view, wires the name, notification and logout controls, then calls initViews, which
 * finds the remaining tiles and registers this fragment as their shared click listener. Every
 * navigating tap goes through switchFragment, which first checks the network and then either
 * returns to an existing back-stack entry or replaces the container with a new fragment. Logout
 * clears stored login preferences and hands control to LoginActivity.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.LoginActivity;
import com.seltaro.fitness.activities.adapter.ViewFitnessPagerAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.squareup.picasso.Picasso;

public class HomeFragment extends Fragment implements View.OnClickListener {


    /**
     * Dashboard tiles; all but logout and notofication use this fragment as their click listener,
     * so onClick tells them apart by view id.
     */
    private ImageView view_myschedule, classes, contest, register_for_pt, register_purc_class_ser, stationMatrix
            , view_checkin, purchase_service, pending_membership_payment, qr_code,
            video, video2, video3, view_fitness_ass, fitness_data, refferals, logout, notofication, billing, pending_billing_payments;

    /**
     * Full barcode image URL, or null when no image path is stored; initViews uses null to pick
     * the placeholder drawable.
     */
    private String barcode;
    /**
     * Host activity, captured in onCreate; onCreateView and the dialogs use it, so it must be set
     * before the view is built.
     */
    Context mContext;
    private View mView;
    private TextView tv_register_purc_class_ser, tv_ll_stationMatrix, name_of_person;
    LinearLayout ll_register_purc_class_ser, ll_stationMatrix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = HomeFragment.this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.activity_main, container, false);
        // An empty stored path becomes null rather than a URL made of the base prefix alone. For
        // example, a stored "img/x.png" yields Constants.COMMON_URL followed by "img/x.png".
        String barcodeImageUrl = UtilsNew.getPreferenceString(mContext, "BarCodeImageURL", "");
        barcode = TextUtils.isEmpty(barcodeImageUrl) ? null : Constants.COMMON_URL + barcodeImageUrl;
        String fname = UtilsNew.getPreferenceString(mContext, "FirstName", "");
        String lname = UtilsNew.getPreferenceString(mContext, "LastName", "");
        // When neither name is stored this is a single space, so the label looks blank rather than
        // showing a placeholder.
        String nameToDisplay = fname + " " + lname;
        logout = (ImageView) mView.findViewById(R.id.logout);
        notofication = (ImageView) mView.findViewById(R.id.notofication);
        name_of_person = (TextView) mView.findViewById(R.id.name_of_person);
        name_of_person.setText(nameToDisplay);
        notofication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Goes through switchFragment like the tiles, so it also needs a network
                // connection.
                switchFragment(new NotificationFragment());
            }
        });
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout asks for confirmation first; nothing is cleared unless OK is pressed.
                AlertDialog.Builder alert1 = new AlertDialog.Builder(mContext);
                alert1.setMessage("Do you want to logout?");

                alert1.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Resets the stored login state (form flag, user id, password, url) so the
                        // next launch does not reuse these saved values.
                        UtilsNew.addPreferenceBoolean(mContext, "formSubmitted", false);
                        UtilsNew.addPreferenceString(mContext, "UserId", "");
                        UtilsNew.addPreferenceString(mContext, "password", "");
                        UtilsNew.addPreferenceString(mContext, "url", "");
                        Intent i = new Intent(mContext, LoginActivity.class);
                        startActivity(i);
                        // Finishing the host activity keeps Back from returning to the dashboard
                        // after logout.
                        getActivity().finish();
                    }
                });

                alert1.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Cancel only dismisses the dialog and leaves every preference untouched.
                        dialog.cancel();
                    }
                });

                AlertDialog alert11 = alert1.create();
                alert11.show();

            }
        });

        // Must run after mView is inflated, because every lookup in initViews searches mView.
        initViews();


        return mView;
    }

    private void initViews() {
        view_myschedule = (ImageView) mView.findViewById(R.id.view_schedule);
        view_myschedule.setOnClickListener(this);
        classes = (ImageView) mView.findViewById(R.id.classes);
        register_for_pt = (ImageView) mView.findViewById(R.id.register_for_pt);
        // Loads the font from the app's assets, so the file must exist there; it is applied only
        // to the two row labels.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto.medium.ttf");
        tv_register_purc_class_ser = (TextView) mView.findViewById(R.id.tv_register_purc_class_ser);
        tv_register_purc_class_ser.setTypeface(face);
        tv_ll_stationMatrix = (TextView) mView.findViewById(R.id.tv_ll_stationMatrix);
        tv_ll_stationMatrix.setTypeface(face);
        register_purc_class_ser = (ImageView) mView.findViewById(R.id.register_purc_class_ser);
        stationMatrix = (ImageView) mView.findViewById(R.id.stationMatrix);
        ll_register_purc_class_ser = (LinearLayout) mView.findViewById(R.id.ll_register_purc_class_ser);
        ll_stationMatrix = (LinearLayout) mView.findViewById(R.id.ll_stationMatrix);
        view_checkin = (ImageView) mView.findViewById(R.id.check_in);
        purchase_service = (ImageView) mView.findViewById(R.id.purchase_service);
        refferals = (ImageView) mView.findViewById(R.id.referals);
        fitness_data = (ImageView) mView.findViewById(R.id.fitness_data);
        view_fitness_ass = (ImageView) mView.findViewById(R.id.view_fitness_ass);
        billing = (ImageView) mView.findViewById(R.id.billing);
        pending_billing_payments = (ImageView) mView.findViewById(R.id.pending_service_payment);
        pending_membership_payment = (ImageView) mView.findViewById(R.id.pending_membership_payment);
        video = (ImageView) mView.findViewById(R.id.video);
        video2 = (ImageView) mView.findViewById(R.id.video2);
        video3 = (ImageView) mView.findViewById(R.id.video3);
        contest = (ImageView) mView.findViewById(R.id.contest);
        contest.setOnClickListener(this);
        video.setOnClickListener(this);
        video2.setOnClickListener(this);
        video3.setOnClickListener(this);
        billing.setOnClickListener(this);
        pending_membership_payment.setOnClickListener(this);
        pending_billing_payments.setOnClickListener(this);
        qr_code = (ImageView) mView.findViewById(R.id.qr_code);
        // Picasso loads either the remote barcode or the no_image drawable, and shows white in
        // place of any image that fails to load.
        if (barcode != null) {
            Picasso.with(mContext).load(barcode).error(R.color.white).into(qr_code);
        } else {
            Picasso.with(mContext).load(R.drawable.no_image).error(R.color.white).into(qr_code);
        }
        view_fitness_ass.setOnClickListener(this);
        classes.setOnClickListener(this);
        register_for_pt.setOnClickListener(this);
        register_purc_class_ser.setOnClickListener(this);
        stationMatrix.setOnClickListener(this);
        // Both the icon and its enclosing row are clickable, and onClick sends each pair to the
        // same fragment, so a tap anywhere on the row navigates.
        ll_stationMatrix.setOnClickListener(this);
        ll_register_purc_class_ser.setOnClickListener(this);
        view_checkin.setOnClickListener(this);
        purchase_service.setOnClickListener(this);
        refferals.setOnClickListener(this);
        fitness_data.setOnClickListener(this);
        view_fitness_ass.setOnClickListener(this);
        video.setOnClickListener(this);
        qr_code.setOnClickListener(this);


    }


    /**
     * Navigates to a screen, using the fragment's class name as both its tag and its back-stack
     * name so a later tap on the same tile can find it again.
     */
    private void switchFragment(Fragment fragment) {
        // Without a network it shows the settings alert and leaves the current screen as it is.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            UtilsNew.showNetworkSettingAlert(mContext);
            return;
        }
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = getFragmentManager();
        // With flag 0, pops every entry above the one with this name and leaves that entry on top;
        // it returns true when a match existed, meaning the screen is already shown again.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        // A new transaction is made only when nothing was popped and there is no added fragment
        // with this tag. Precedence reads this as (not popped and no tag) or (not popped and the
        // tagged fragment is not added); the second test only runs when the tag lookup found a
        // fragment, so isAdded is never called on null.
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null || (!fragmentPopped && !manager.findFragmentByTag(backStateName).isAdded())) {
            FragmentTransaction ft = manager.beginTransaction();
            // The four animations are enter, exit, then pop-enter and pop-exit for when Back
            // reverses this step.
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
            // replace swaps whatever is in frame_container, and addToBackStack under the same name
            // is what lets popBackStackImmediate find it later.
            ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
        }
    }

    @Override
    public void onResume() {
        // No extra work on resume; the name and barcode are read only when the view is created, so
        // later preference changes show up only when the view is created again.
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Each case builds a new fragment instance; when switchFragment pops to an existing entry
        // instead, that new instance is dropped.
        switch (v.getId()) {
            case R.id.contest:
                switchFragment(new ContestFragment());
                break;
            case R.id.view_fitness_ass:
                switchFragment(new ViewFitnessPagerAdapter());
                break;
            case R.id.check_in:
                switchFragment(new ViewCheckInFragment());
                break;
            case R.id.register_purc_class_ser:
                switchFragment(new RegisterPurchaseClassServiceFragment());
                break;
            case R.id.view_schedule:
                switchFragment(new ViewScheduleFragment());
                break;
            case R.id.classes:
                switchFragment(new RegisterForClassFragment());
                break;
            case R.id.register_for_pt:
                switchFragment(new SchedulePTFragment());
                break;
            case R.id.ll_register_purc_class_ser:
                switchFragment(new RegisterPurchaseClassServiceFragment());
                break;
            case R.id.ll_stationMatrix:
                switchFragment(new ScheduleStationMatrix());
                break;
            case R.id.stationMatrix:
                switchFragment(new ScheduleStationMatrix());
                break;
            case R.id.purchase_service:
                switchFragment(new PurchaseServiceFragment());
                break;
            case R.id.referals:
                switchFragment(new ReferalFragment());
                break;
            case R.id.fitness_data:
                // This tile shows a toast instead of navigating, so it skips the network check.
                UtilsNew.showToast(mContext, "Coming Soon");
                break;
            case R.id.video:
                switchFragment(new VideosFragmentNew());
                break;
            case R.id.video2:
                switchFragment(new VideosFragment1New());
                break;
            case R.id.video3:
                switchFragment(new VideosFragment2New());
                break;
            case R.id.billing:
                switchFragment(new BillingFragment());
                break;
            case R.id.pending_membership_payment:
                switchFragment(new PendingMemberDetailsFragment());
                break;
            case R.id.pending_service_payment:
                switchFragment(new PendingBillingPaymentFragment());
                break;
            // Ids not listed here, such as qr_code, are ignored even though their views use this
            // listener.
            default:
                break;
        }

    }
}
