/*
 * Binds the card_view_purchase_services layout, holding its CardView root together with four
 * TextViews and one LinearLayout found by id beneath it. inflate turns the resource into a view
 * tree, optionally attaches it, and always returns bind's result. bind checks the five ids in a
 * fixed sequence and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. Its ids match those of
 * CardViewClassSeriesServicesBinding, but the layout resource and root cast are its own.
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

public final class CardViewPurchaseServicesBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a CardView rather than as a generic View.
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

    private CardViewPurchaseServicesBinding(@NonNull CardView rootView,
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
    public static CardViewPurchaseServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null means the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewPurchaseServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.card_view_purchase_services, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewPurchaseServicesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Ids are tried as display_name, ll, membership_type, package_length, session. If only
        // membership_type is absent, the block exits after two successful lookups and the message
        // names membership_type.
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

            // Throws ClassCastException when the root is not a CardView.
            return new CardViewPurchaseServicesBinding((CardView) rootView, displayName, ll,
                    membershipType, packageLength, session);
        }
        // Converts the failed numeric id into its resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
