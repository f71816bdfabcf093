/*
 * Binds ten child views of the new_stationmatrix_adapter layout, whose root is a LinearLayout, to
 * final fields. inflate creates the tree and forwards its root to bind. bind looks up every id in
 * order, throws for the first one it cannot find, and otherwise builds the binding through the
 * private constructor. One bound view, expandableLayout, is a ConstraintLayout nested inside the
 * LinearLayout root.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class NewStationmatrixAdapterBinding implements ViewBinding {
  /**
   * Typed LinearLayout, the type bind casts the root to, and getRoot hands out this same
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout child, separate from the root, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timeSchedulePt;

  @NonNull
  public final TextView unregisterText;

  /**
   * Private and without checks. Only bind calls it, after confirming that all ten views exist.
   */
  private NewStationmatrixAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull ConstraintLayout expandableLayout, @NonNull LinearLayout ll,
      @NonNull TextView status, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView timeSchedulePt, @NonNull TextView unregisterText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.description = description;
    this.expandableLayout = expandableLayout;
    this.ll = ll;
    this.status = status;
    this.textView = textView;
    this.textView2 = textView2;
    this.timeSchedulePt = timeSchedulePt;
    this.unregisterText = unregisterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own LinearLayout. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.new_stationmatrix_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStationmatrixAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if time_schedule_pt is missing, the first eight lookups succeed and the block
      // exits with id set to R.id.time_schedule_pt.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ConstraintLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time_schedule_pt;
      TextView timeSchedulePt = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulePt == null) {
        break missingId;
      }

      id = R.id.unregister_text;
      TextView unregisterText = ViewBindings.findChildViewById(rootView, id);
      if (unregisterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new NewStationmatrixAdapterBinding((LinearLayout) rootView, cancel, date, description,
          expandableLayout, ll, status, textView, textView2, timeSchedulePt, unregisterText);
    }
    // getResourceName gives the full name of the failing id, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
