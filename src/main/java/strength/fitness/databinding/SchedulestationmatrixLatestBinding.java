/*
 * Wraps the schedulestationmatrix_latest layout: a LinearLayout root and six descendant views held
 * in final fields. inflate builds the tree and passes its root to bind. bind finds each id in turn
 * and constructs the binding only when all six exist, throwing otherwise.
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

public final class SchedulestationmatrixLatestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeSchedulePt;

  @NonNull
  public final TextView txtStartTime1;

  @NonNull
  public final TextView txtStartTime2;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private SchedulestationmatrixLatestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout llStation, @NonNull TextView status,
      @NonNull TextView timeSchedulePt, @NonNull TextView txtStartTime1,
      @NonNull TextView txtStartTime2) {
    this.rootView = rootView;
    this.description = description;
    this.llStation = llStation;
    this.status = status;
    this.timeSchedulePt = timeSchedulePt;
    this.txtStartTime1 = txtStartTime1;
    this.txtStartTime2 = txtStartTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulestationmatrixLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulestationmatrixLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of parent; parent,
    // when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.schedulestationmatrix_latest, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast throws ClassCastException. Lookups search the
   * views below rootView, not rootView itself.
   */
  @NonNull
  public static SchedulestationmatrixLatestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving through break skips the return, so reaching the code after the block always means a
    // lookup failed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.llStation;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_schedule_pt;
      TextView timeSchedulePt = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulePt == null) {
        break missingId;
      }

      id = R.id.txtStartTime1;
      TextView txtStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime1 == null) {
        break missingId;
      }

      id = R.id.txtStartTime2;
      TextView txtStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime2 == null) {
        break missingId;
      }

      return new SchedulestationmatrixLatestBinding((LinearLayout) rootView, description, llStation,
          status, timeSchedulePt, txtStartTime1, txtStartTime2);
    }
    // Because lookups stop at the first miss, a layout lacking both status and txtStartTime2
    // yields id equal to R.id.status, and the message names status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
