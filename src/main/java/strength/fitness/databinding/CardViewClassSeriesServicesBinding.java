/*
 * Binds the card_view_class_series_services layout: a CardView root with four TextViews and a
 * LinearLayout under it. inflate builds the tree and passes the root to bind. bind resolves the
 * five ids in order and either returns a binding holding them or throws a NullPointerException
 * naming the first missing one. CardViewPurchaseServicesBinding binds the same five ids from
 * card_view_purchase_services, but each class inflates and casts only its own layout.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardViewClassSeriesServicesBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView, so callers get the card's own methods without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView membershipType;

    @NonNull
    public final TextView packageLength;

    @NonNull
    public final TextView session;

    private CardViewClassSeriesServicesBinding(@NonNull CardView rootView,
            @NonNull TextView displayName, @NonNull LinearLayout ll,
            @NonNull TextView membershipType, @NonNull TextView packageLength,
            @NonNull TextView session) {
        this.rootView = rootView;
        this.displayName = displayName;
        this.ll = ll;
        this.membershipType = membershipType;
        this.packageLength = packageLength;
        this.session = session;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewClassSeriesServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and has no container layout parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewClassSeriesServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, when given, is used only to build fitting layout
        // parameters.
        View root = inflater.inflate(R.layout.card_view_class_series_services, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewClassSeriesServicesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookup order is display_name, ll, membership_type, package_length, session. For
        // example, with only package_length and session absent, the message names package_length.
        missingId: {
            id = R.id.display_name;
            TextView displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.membership_type;
            TextView membershipType = ViewBindings.findChildViewById(rootView, id);
            if (membershipType == null) {
                break missingId;
            }

            id = R.id.package_length;
            TextView packageLength = ViewBindings.findChildViewById(rootView, id);
            if (packageLength == null) {
                break missingId;
            }

            id = R.id.session;
            TextView session = ViewBindings.findChildViewById(rootView, id);
            if (session == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a CardView, even when all
            // five children resolved.
            return new CardViewClassSeriesServicesBinding((CardView) rootView, displayName, ll,
                    membershipType, packageLength, session);
        }
        // Only a break reaches this point, so id is never a value from a lookup that succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
