/*
 * Holds typed references to the views of one availability_view_list_item row, whose root is a
 * LinearLayout. inflate creates the row and hands its root to bind. bind looks up six children by
 * id, then returns a holder with every field set or throws NullPointerException naming the first
 * id that is missing. The root is also exposed as the public parentLayout field.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class AvailabilityViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availability;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearRemove;

  @NonNull
  public final TextView notes;

  /**
   * This is the same object as rootView. It is public under this name, while rootView is reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView remove;

  private AvailabilityViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availability, @NonNull TextView dateDay, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearRemove, @NonNull TextView notes,
      @NonNull LinearLayout parentLayout, @NonNull TextView remove) {
    this.rootView = rootView;
    this.availability = availability;
    this.dateDay = dateDay;
    this.linear = linear;
    this.linearRemove = linearRemove;
    this.notes = notes;
    this.parentLayout = parentLayout;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailabilityViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived for the row's root, and the returned view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailabilityViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root itself for bind. When
    // attachToParent is true, the parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.availability_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailabilityViewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If notes is absent, id is left
    // at R.id.notes and the lookup for remove is skipped.
    missingId: {
      id = R.id.availability;
      TextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_remove;
      LinearLayout linearRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearRemove == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it is taken by cast rather than by id lookup and can
      // never be the view reported as missing. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new AvailabilityViewListItemBinding((LinearLayout) rootView, availability, dateDay,
          linear, linearRemove, notes, parentLayout, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
