/*
 * Binds the card_notofication layout: a CardView root with an image view, a linear layout and
 * three text views, each found by id under the root. inflate produces the view tree and delegates
 * to bind. bind checks the five ids in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first absent id. The
 * references are final, so a caller that inflates once can reuse the same fields for every later
 * update.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardNotoficationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView deleteNow;

    @NonNull
    public final LinearLayout linlayout1;

    @NonNull
    public final TextView notificationDateTime;

    @NonNull
    public final TextView notificationType;

    /**
     * Filled from R.id.notofication_name in bind. That constant exists only while the layout
     * declares an id with exactly this spelling.
     */
    @NonNull
    public final TextView notoficationName;

    private CardNotoficationBinding(@NonNull CardView rootView, @NonNull ImageView deleteNow,
            @NonNull LinearLayout linlayout1, @NonNull TextView notificationDateTime,
            @NonNull TextView notificationType, @NonNull TextView notoficationName) {
        this.rootView = rootView;
        this.deleteNow = deleteNow;
        this.linlayout1 = linlayout1;
        this.notificationDateTime = notificationDateTime;
        this.notificationType = notificationType;
        this.notoficationName = notoficationName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardNotoficationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the card is returned unattached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardNotoficationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done separately below, so the same root
        // reaches bind either way.
        View root = inflater.inflate(R.layout.card_notofication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardNotoficationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookups run in this order: delete_now, linlayout1, notification_date_time,
        // notification_type, notofication_name. If both delete_now and notification_type are
        // missing, the exception names delete_now.
        missingId: {
            id = R.id.delete_now;
            ImageView deleteNow = ViewBindings.findChildViewById(rootView, id);
            if (deleteNow == null) {
                break missingId;
            }

            id = R.id.linlayout1;
            LinearLayout linlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linlayout1 == null) {
                break missingId;
            }

            id = R.id.notification_date_time;
            TextView notificationDateTime = ViewBindings.findChildViewById(rootView, id);
            if (notificationDateTime == null) {
                break missingId;
            }

            id = R.id.notification_type;
            TextView notificationType = ViewBindings.findChildViewById(rootView, id);
            if (notificationType == null) {
                break missingId;
            }

            id = R.id.notofication_name;
            TextView notoficationName = ViewBindings.findChildViewById(rootView, id);
            if (notoficationName == null) {
                break missingId;
            }

            // The cast requires a CardView root and throws ClassCastException otherwise.
            return new CardNotoficationBinding((CardView) rootView, deleteNow, linlayout1,
                    notificationDateTime, notificationType, notoficationName);
        }
        // Reached only through a break, so id is always the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
