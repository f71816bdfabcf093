/*
 * Binds the card_layout_view_check_in layout, whose root is a MaterialCardView holding one
 * required TextView, display_name. inflate creates the tree and calls bind. bind looks up the text
 * view among the root's descendants and either returns the binding or throws a
 * NullPointerException naming display_name.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strength.fitness.R;

public final class CardLayoutViewCheckInBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView displayName;

    private CardLayoutViewCheckInBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView displayName) {
        this.rootView = rootView;
        this.displayName = displayName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutViewCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not applied until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutViewCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_layout_view_check_in, parent, false);
        // Inflation never attaches, so a false flag leaves the parent untouched. A true flag with
        // a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutViewCheckInBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // There is only one lookup, so the only id this block can report is display_name.
        missingId: {
            id = R.id.display_name;
            TextView displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a MaterialCardView, even when
            // display_name exists.
            return new CardLayoutViewCheckInBinding((MaterialCardView) rootView, displayName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
