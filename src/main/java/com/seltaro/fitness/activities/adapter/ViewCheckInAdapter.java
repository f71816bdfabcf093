/*
 * Shows a list of check-in records as RecyclerView cards, putting each record into the card's
 * single TextView as one block of text. The isService flag, given to the constructor, picks one of
 * two text layouts for every row. One is an HTML-formatted service summary; the other is a plain
 * multi-line member check-in summary. A private helper adds a fragment to the host activity's
 * frame_container, using the FragmentActivity passed in at construction.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ViewCheckInModel;

import java.util.List;

public class ViewCheckInAdapter extends RecyclerView.Adapter<ViewCheckInAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, so the row count and binding read whatever it holds
     * when they run.
     */
    private List<ViewCheckInModel> mList;
    private Context mContext;
    /**
     * Set once in the constructor; decides which text layout onBindViewHolder builds for every
     * row.
     */
    boolean isService;
    /**
     * Host activity whose support FragmentManager switchFragmentMain works through.
     */
    private FragmentActivity mFragment;

    public ViewCheckInAdapter(Context baseContext, FragmentActivity mFragment, List<ViewCheckInModel> simpleTrainerList, boolean isService) {
        this.mContext = baseContext;
        this.mFragment = mFragment;
        this.mList = simpleTrainerList;
        this.isService = isService;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_layout_view_check_in, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while building the text is swallowed, and the card keeps the text it had
        // from its previous binding.
        try {

            if (isService) {
                // A null location is printed as an empty line.
                String locationValue = mList.get(position).getCheck_In_Location();
                // Values starting with "any" are blanked as well, and this value is printed
                // without a label between the Start Date and Service Status lines.
                String finalLocation =
                        locationValue == null || locationValue.startsWith("any")
                                ? ""
                                : locationValue;

                // Labels do not follow the getter names: "Session Total" shows getDateOfVisit,
                // "Sessions Left" shows getTimeOfVisit, "Sessions End" shows getCity and "Start
                // Date" shows getZipCode. Html.fromHtml turns the b and br tags into bold text and
                // line breaks.
                holder.display_name.setText(
                        Html.fromHtml(

                                "<b>Service-Id :</b> " + mList.get(position).getSwipeCardID()
                                        + "<br>"

                                        + "<b>Service Name :</b> " + mList.get(position).getFirstName()
                                        + "<br>"

                                        + "<b>Session Types :</b> " + mList.get(position).getMembership_Type()
                                        + "<br>"

                                        + "<b>Session Total :</b> " + mList.get(position).getDateOfVisit()
                                        + "<br>"

                                        + "<b>Sessions Left :</b> " + mList.get(position).getTimeOfVisit()
                                        + "<br>"

                                        + "<b>Sessions End :</b> " + mList.get(position).getCity()
                                        + "<br>"

                                        + "<b>Start Date :</b> " + mList.get(position).getZipCode()

                                        + "<br>"
                                        + finalLocation

                                        + "<br>"
                                        + "<b>Service Status :</b> " + mList.get(position).getPrime()
                        )
                );

            } else {
                // Plain text with " \n " separators, so each field starts a new line after a
                // space; string concatenation prints a null field as "null".
                holder.display_name.setText("Swipe Card Id : " + mList.get(position).getSwipeCardID() + " \n Prime# : "
                        + mList.get(position).getPrime() + " \n First Name : " + mList.get(position).getFirstName()
                        + " \n Last Name : " + mList.get(position).getLastName() + " \n MemberType : "
                        + mList.get(position).getMemberType() + " \n Membership Type : " + mList.get(position).getMembership_Type()
                        + " \n Date Of Visit : " + mList.get(position).getDateOfVisit() + " \n Time Of Visit : "
                        + mList.get(position).getTimeOfVisit() + " \n Check-In Location : " + mList.get(position).getCheck_In_Location());

            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Each position from 0 to size minus one indexes mList directly.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView session, membership;
        public TextView display_name;

        public ViewHolder(View view) {
            super(view);

            // display_name is the only view looked up here.
            display_name = (TextView) view.findViewById(R.id.display_name);
        }
    }


    /**
     * The fragment's class name serves as both its tag and its back-stack entry name.
     */
    private void switchFragmentMain(Fragment oFragment,
                                    int layoutId,
                                    boolean animation) {
        // Replaces any arguments already set on the fragment with an empty Bundle.
        oFragment.setArguments(new Bundle());
        String baseFragmentTag = oFragment.getClass().getName();
        FragmentManager fragmentManager = mFragment.getSupportFragmentManager();

        // With flags 0, pops back to the newest entry with this name, leaving that entry on top;
        // returns true only if something was popped.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(baseFragmentTag, 0);
        // True when a fragment with this tag exists and is currently added.
        boolean b = fragmentManager.findFragmentByTag(baseFragmentTag) != null
                ? fragmentManager.findFragmentByTag(baseFragmentTag).isAdded()
                : false;
        // A new transaction is made only when neither a pop nor an existing fragment turned up,
        // which keeps two copies of the same fragment class from being stacked.
        if (!fragmentPopped
                && !b) {

            FragmentTransaction loFragmentTransaction = fragmentManager.beginTransaction();
            if (animation) {
                // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                loFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
            }
            // add keeps the fragments underneath in the container. The back-stack name lets a
            // later call pop back to this entry.
            loFragmentTransaction.add(R.id.frame_container, oFragment, baseFragmentTag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(baseFragmentTag)
                    .commit();

        }


    }

}
