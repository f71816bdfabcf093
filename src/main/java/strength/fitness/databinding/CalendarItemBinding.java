/*
 * Holds the two child views of one calendar_item cell, a date TextView and a date_icon ImageView,
 * under a LinearLayout root. Both inflate overloads end in bind. bind returns a holder only when
 * both ids resolve, and otherwise throws NullPointerException with the missing view's resource
 * name.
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

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  private CalendarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView dateIcon) {
    this.rootView = rootView;
    this.date = date;
    this.dateIcon = dateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the cell's own root for bind. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // date is checked first, so if both views are missing, only date is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new CalendarItemBinding((LinearLayout) rootView, date, dateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
