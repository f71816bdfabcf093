/*
 * Gives typed access to the cancel text, reserve_now button and time text of the
 * card_view_schedulept layout, whose root is a CardView. inflate builds the view tree and hands it
 * to bind, which looks up each child by id. If a child is missing, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardViewScheduleptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button reserveNow;

  @NonNull
  public final TextView timeSchedulePt;

  private CardViewScheduleptBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull Button reserveNow, @NonNull TextView timeSchedulePt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.reserveNow = reserveNow;
    this.timeSchedulePt = timeSchedulePt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewScheduleptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewScheduleptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the check below, and parent, when given, only supplies
    // layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.card_view_schedulept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewScheduleptBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to it, and the constructor is skipped.
    // Lookups run in the order cancel, reserve_now, time_schedule_pt, so the first gap in that
    // order is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.reserve_now;
      Button reserveNow = ViewBindings.findChildViewById(rootView, id);
      if (reserveNow == null) {
        break missingId;
      }

      id = R.id.time_schedule_pt;
      TextView timeSchedulePt = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulePt == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new CardViewScheduleptBinding((CardView) rootView, cancel, reserveNow, timeSchedulePt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
