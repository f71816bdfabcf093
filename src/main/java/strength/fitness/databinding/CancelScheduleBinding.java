/*
 * Holds typed references to the five TextViews of the cancel_schedule layout, under a LinearLayout
 * root. inflate builds the hierarchy and passes its root to bind. bind finds each TextView by id
 * and returns a holder with every field set, or throws NullPointerException naming the first id
 * not found.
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

public final class CancelScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backToSchedule;

  @NonNull
  public final TextView cancelAppointment;

  @NonNull
  public final TextView datee;

  @NonNull
  public final TextView timeApp;

  @NonNull
  public final TextView trainers;

  /**
   * The constructor is private, so a holder exists only after bind has located all five views.
   */
  private CancelScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToSchedule, @NonNull TextView cancelAppointment,
      @NonNull TextView datee, @NonNull TextView timeApp, @NonNull TextView trainers) {
    this.rootView = rootView;
    this.backToSchedule = backToSchedule;
    this.cancelAppointment = cancelAppointment;
    this.datee = datee;
    this.timeApp = timeApp;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-derived layout params and detached from
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts, not the
    // parent. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cancel_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in the order back_to_schedule, cancel_appointment, datee, time_app,
    // trainers. A missing time_app leaves id at R.id.time_app, and trainers is never looked up.
    missingId: {
      id = R.id.back_to_schedule;
      TextView backToSchedule = ViewBindings.findChildViewById(rootView, id);
      if (backToSchedule == null) {
        break missingId;
      }

      id = R.id.cancel_appointment;
      TextView cancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointment == null) {
        break missingId;
      }

      id = R.id.datee;
      TextView datee = ViewBindings.findChildViewById(rootView, id);
      if (datee == null) {
        break missingId;
      }

      id = R.id.time_app;
      TextView timeApp = ViewBindings.findChildViewById(rootView, id);
      if (timeApp == null) {
        break missingId;
      }

      id = R.id.trainers;
      TextView trainers = ViewBindings.findChildViewById(rootView, id);
      if (trainers == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CancelScheduleBinding((LinearLayout) rootView, backToSchedule, cancelAppointment,
          datee, timeApp, trainers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
