/*
 * Binds the card_images layout, keeping its LinearLayout root plus one image view and one text
 * view found by id. inflate builds the tree and passes the root to bind. bind checks img_android
 * first and tv_android second, then builds the binding. If either view is missing, binding stops
 * with a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardImagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAndroid;

    @NonNull
    public final TextView tvAndroid;

    private CardImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAndroid,
            @NonNull TextView tvAndroid) {
        this.rootView = rootView;
        this.imgAndroid = imgAndroid;
        this.tvAndroid = tvAndroid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container at this
        // point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_images, parent, false);
        if (attachToParent) {
            // The view is added only when asked; a null parent combined with true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImagesBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If img_android is present but tv_android is not, the block exits with id equal to
        // R.id.tv_android, and that name goes into the exception.
        missingId: {
            id = R.id.img_android;
            ImageView imgAndroid = ViewBindings.findChildViewById(rootView, id);
            if (imgAndroid == null) {
                break missingId;
            }

            id = R.id.tv_android;
            TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
            if (tvAndroid == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new CardImagesBinding((LinearLayout) rootView, imgAndroid, tvAndroid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
