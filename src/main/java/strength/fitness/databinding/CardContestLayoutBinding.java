/*
 * Wraps one inflated card_contest_layout tree and holds direct references to five views inside it,
 * so callers can fill them without searching by id again. Creation runs inflate → bind → private
 * constructor. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required view by id and stops at the first one
 * that is absent. Every reference is final and set once, so a binding always points into the
 * single tree it was bound to.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardContestLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cardViewPrimary;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView hashId;

    @NonNull
    public final TextView nameOfContest;

    @NonNull
    public final TextView time;

    private CardContestLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cardViewPrimary, @NonNull TextView distance,
            @NonNull TextView hashId, @NonNull TextView nameOfContest, @NonNull TextView time) {
        this.rootView = rootView;
        this.cardViewPrimary = cardViewPrimary;
        this.distance = distance;
        this.hashId = hashId;
        this.nameOfContest = nameOfContest;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardContestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout attributes take no effect until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardContestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. Passing parent here still lets the inflater create
        // layout parameters that suit that container.
        View root = inflater.inflate(R.layout.card_contest_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardContestLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // After a break, id still holds the id whose lookup failed, so the error names exactly one
        // view. For example, if distance and time are both absent, the message names distance,
        // because it is checked first.
        missingId: {
            id = R.id.card_view_primary;
            LinearLayout cardViewPrimary = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPrimary == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.hash_id;
            TextView hashId = ViewBindings.findChildViewById(rootView, id);
            if (hashId == null) {
                break missingId;
            }

            id = R.id.name_of_contest;
            TextView nameOfContest = ViewBindings.findChildViewById(rootView, id);
            if (nameOfContest == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all five children were found.
            return new CardContestLayoutBinding((RelativeLayout) rootView, cardViewPrimary,
                    distance, hashId, nameOfContest, time);
        }
        // getResourceName turns the numeric id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
