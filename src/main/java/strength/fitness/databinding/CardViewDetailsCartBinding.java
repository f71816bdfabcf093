/*
 * Binds the card_view_details_cart layout: a CardView root holding a LinearLayout, a circular
 * profile image view and six TextViews. Callers either use inflate, which creates the tree and
 * calls bind, or call bind directly on a tree that already exists. bind resolves the eight ids one
 * after another and stops at the first that is not found, reporting it in a NullPointerException.
 * Only when all eight resolve does the private constructor store them.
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

import de.hdodenhof.circleimageview.CircleImageView;

import strength.fitness.R;

public final class CardViewDetailsCartBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed LinearLayout, not CardView. It is found among the root's descendants, so it is never
     * the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView discountTotal;

    @NonNull
    public final TextView item;

    @NonNull
    public final TextView itemTotal;

    /**
     * Typed as CircleImageView, so the view with id profile_image must be that class; otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView subtotal;

    private CardViewDetailsCartBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView,
            @NonNull TextView description, @NonNull TextView discountTotal, @NonNull TextView item,
            @NonNull TextView itemTotal, @NonNull CircleImageView profileImage,
            @NonNull TextView quantity, @NonNull TextView subtotal) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.description = description;
        this.discountTotal = discountTotal;
        this.item = item;
        this.itemTotal = itemTotal;
        this.profileImage = profileImage;
        this.quantity = quantity;
        this.subtotal = subtotal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewDetailsCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached and without container layout parameters, because no parent is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewDetailsCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so bind sees the card's own root rather than the parent.
        View root = inflater.inflate(R.layout.card_view_details_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewDetailsCartBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The check order is card_view, description, discount_total, item, item_total,
        // profile_image, quantity, subtotal. If item_total and subtotal are both missing, the
        // message names item_total.
        missingId: {
            id = R.id.card_view;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.discount_total;
            TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
            if (discountTotal == null) {
                break missingId;
            }

            id = R.id.item;
            TextView item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = R.id.item_total;
            TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
            if (itemTotal == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.subtotal;
            TextView subtotal = ViewBindings.findChildViewById(rootView, id);
            if (subtotal == null) {
                break missingId;
            }

            // The root must be a CardView for this cast; a different root type throws
            // ClassCastException.
            return new CardViewDetailsCartBinding((CardView) rootView, cardView, description,
                    discountTotal, item, itemTotal, profileImage, quantity, subtotal);
        }
        // Builds the error text from the resource name of the one id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
