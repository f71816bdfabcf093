/*
 * Turns a list of HomeFragmentModel entries into home-screen grid tiles, each an icon and a label
 * that opens a fragment when tapped. getView builds a fresh activity_gridview row on each call and
 * saves the entry's base URL and parameter through UtilsNew. It then runs one block per known
 * feature: a matching block whose ShowTab is "True" sets the label, font, icon and click target,
 * while a ShowTab other than "True" hides the tile. Every click goes through switchFragment, which
 * needs a network connection and an AppCompatActivity context. It either returns to an existing
 * back stack entry for that fragment class or replaces frame_container with a new one.
 */
package com.seltaro.fitness.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.fragments.BillingFragment;
import com.seltaro.fitness.fragments.HomeFragmentNew;
import com.seltaro.fitness.fragments.PendingBillingPaymentFragment;
import com.seltaro.fitness.fragments.PendingMemberDetailsFragment;
import com.seltaro.fitness.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.fragments.ReferalFragment;
import com.seltaro.fitness.fragments.RegisterForClassFragment;
import com.seltaro.fitness.fragments.RegisterPurchaseClassServiceFragment;
import com.seltaro.fitness.fragments.SchedulePTFragment;
import com.seltaro.fitness.fragments.ScheduleStationMatrix;
import com.seltaro.fitness.fragments.VideosFragment1New;
import com.seltaro.fitness.fragments.VideosFragment2New;
import com.seltaro.fitness.fragments.VideosFragmentNew;
import com.seltaro.fitness.fragments.ViewCheckInFragment;
import com.seltaro.fitness.fragments.ViewScheduleFragment;
import com.seltaro.fitness.model.HomeFragmentModel;
import com.seltaro.fitness.utils.NetworkUtil;
import com.seltaro.fitness.utils.UtilsNew;

import java.util.List;

public class CustomAdapterShareApp extends BaseAdapter {
    /**
     * Used for the font assets and, cast to AppCompatActivity, for the fragment manager in
     * switchFragment, so it must be an AppCompatActivity.
     */
    Context context;
    LayoutInflater inflter;
    /**
     * Hold whatever UtilsNew.addPreferenceString returns for the most recently bound row; each
     * getView call overwrites both.
     */
    String BaseUrlShareApp,ParamShareApp;
    /**
     * One tile per entry. getView calls equalsIgnoreCase on getShowTab, getDisplayText and
     * getColumnName, so none of these may be null for any entry that gets bound.
     */
    private List<HomeFragmentModel> mList;

    public CustomAdapterShareApp(Context applicationContext, List<HomeFragmentModel> mList) {
        this.context = applicationContext;
        this.mList = mList;
        // The inflater is built from the same context, and its getContext supplies the context for
        // the preference calls in getView.
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        // Every entry yields a row, including ones whose ShowTab is not "True"; those are hidden
        // inside getView rather than left out of the count.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {



        // A new row is inflated on every call and the passed-in view is not reused, so each tile
        // starts from the layout's default state before the blocks below change it.
        view = inflter.inflate(R.layout.activity_gridview, null);


        final ImageView user_imgg = view.findViewById(R.id.iv);

        final TextView tv = view.findViewById(R.id.tv);


        // Runs for every bound row, shown or hidden, storing this entry's BaseURL and Param under
        // the keys "BaseURL" and "Param". With several rows, whichever row was bound last decides
        // the stored values.
        BaseUrlShareApp = UtilsNew.addPreferenceString(inflter.getContext(), "BaseURL", mList.get(position).getBaseURL());
        ParamShareApp = UtilsNew.addPreferenceString(inflter.getContext(), "Param", mList.get(position).getParam());


        // The blocks below run in order, and each one that matches overwrites the icon, text and
        // click listener set by an earlier one. The ShareApp block matches on display text and the
        // rest on column name. So an entry shown as "ShareApp" with column "Classes" ends with the
        // yoga_pose icon and a click that opens RegisterForClassFragment.
        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getDisplayText().equalsIgnoreCase("ShareApp")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                // Each matched tile loads the roboto.medium font from assets anew on every bind,
                // and the same call repeats in every block below.
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.backshapeapp);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A new fragment instance is made on each tap; switchFragment leaves it
                        // unused if a fragment of that class is already on the back stack or
                        // added.
                        switchFragment(new HomeFragmentNew());
                    }
                });

            }
        }else {
            // Every feature block repeats this else, so a ShowTab other than "True" sets both
            // views GONE many times over before the Contest block at the end has the last word.
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        // If ShowTab is "True" but the column name matches no block, neither view's visibility,
        // icon, text nor listener is set, so the tile keeps what activity_gridview defines.
        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("MySchedule")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.viewschedulenew);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new ViewScheduleFragment());
                    }
                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Classes")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);



                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.yoga_pose);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new RegisterForClassFragment());

                    }
                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("SchedulePT")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.purchase_book);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new SchedulePTFragment());
                    }


                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Checkins")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.view_checkins_neww);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new ViewCheckInFragment());

                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Purchase_Services")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.purchase_service_icon_new);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new PurchaseServiceFragment());

                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Referral")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.referrals);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new ReferalFragment());
                    }
                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Fitness_Assessment")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.fitnessassesmentneww);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // switchFragment takes a Fragment, so this call compiles only with
                        // ViewFitnessPagerAdapter being a Fragment subclass.
                        switchFragment(new ViewFitnessPagerAdapter());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            // Video1, Video2 and Video3 share the fitness_videos icon and differ only in which
            // videos fragment a tap opens.
            if (mList.get(position).getColumnName().equalsIgnoreCase("Video1")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.fitness_videos);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new VideosFragmentNew());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Video2")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.fitness_videos);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new VideosFragment1New());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Video3")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.fitness_videos);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new VideosFragment2New());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Billing_Info")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.billing_info_n);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new BillingFragment());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Pending_Service_Pay")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.pending_service_payment_neww);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new PendingBillingPaymentFragment());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            // Shares its icon with Pending_Service_Pay; the two differ only in the fragment
            // opened.
            if (mList.get(position).getColumnName().equalsIgnoreCase("Pending_Membership_Pay")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.pending_service_payment_neww);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new PendingMemberDetailsFragment());
                    }
                });


            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Purchase_Class")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);



                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.purchase_book);
                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switchFragment(new RegisterPurchaseClassServiceFragment());

                    }
                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Station_Matrix")){
                user_imgg.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf"));
                tv.setText(mList.get(position).getDisplayText());

                user_imgg.setImageResource(R.drawable.book_squash_new);

                user_imgg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchFragment(new ScheduleStationMatrix());
                    }
                });

            }
        }else {
            user_imgg.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }


        // Contest tiles keep their space but show nothing: the icon turns INVISIBLE, the label is
        // cleared, and no click listener is set here.
        if (mList.get(position).getShowTab().equalsIgnoreCase("True")){
            if (mList.get(position).getColumnName().equalsIgnoreCase("Contest")){
                user_imgg.setVisibility(View.INVISIBLE);
                tv.setText("");
            }
        }else {
            // As the last block, this else decides the final state when ShowTab isn't "True". For
            // ShowTab "False", the icon ends INVISIBLE rather than GONE, so it still holds its
            // grid space. The label, already GONE from the earlier blocks, stays GONE and is also
            // emptied.
            user_imgg.setVisibility(View.INVISIBLE);
            tv.setText("");
        }

        return view;
    }



    /**
     * Navigates to mTarget only when the network is reachable; otherwise it shows UtilsNew's
     * network settings alert and changes no fragments.
     */
    private void switchFragment(Fragment mTarget) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The fragment's class name serves as both back stack name and fragment tag, so the
            // lookups below find an earlier instance of the same class that was added here.
            String backStateName = mTarget.getClass().getName();
            FragmentManager manager = ((AppCompatActivity)context).getSupportFragmentManager();
            // With flag 0, popBackStackImmediate pops the entries above the newest one named
            // backStateName and leaves that entry showing. It returns false and leaves the stack
            // untouched when no such entry exists.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            boolean fragmentExists = false;
            // A fragment found under the tag counts as existing only if it is currently added to
            // the activity.
            if (manager.findFragmentByTag(backStateName) != null){
                fragmentExists = manager.findFragmentByTag(backStateName).isAdded();
            }

            // A new transaction runs only when neither check found the class, so tapping a tile
            // whose fragment is already shown or stacked adds nothing new.
            if (!fragmentPopped && !fragmentExists) {
                FragmentTransaction ft = manager.beginTransaction();
                // The four animations are, in order: enter and exit for this replace, then enter
                // and exit used when this back stack entry is popped.
                ft.setCustomAnimations(R.anim.slide_in_bottom,R.anim.slide_out_to_left,R.anim.slide_in_from_left,R.anim.slide_out_bottom );
                // replace removes what is in frame_container and adds mTarget under the class-name
                // tag, and addToBackStack with the same name is what lets a later
                // popBackStackImmediate find it. commit is carried out asynchronously and throws
                // IllegalStateException if the activity has already saved its state.
                ft.replace(R.id.frame_container, mTarget, backStateName).addToBackStack(backStateName).commit();
            }

        } else {
            UtilsNew.showNetworkSettingAlert(context);
        }

    }
}
