/*
 * Holds typed references to the twelve child views of the appointment_details layout, under a
 * RelativeLayout root. inflate builds the hierarchy and passes its root to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated holder or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a holder returned by bind never carries a null view.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class AppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAppointment;

  @NonNull
  public final TextView backToSchedule;

  @NonNull
  public final TextView datee;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final Spinner lengthh;

  @NonNull
  public final EditText noteApp;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final Spinner servicePackage;

  @NonNull
  public final Spinner sessionTypeNew;

  @NonNull
  public final TextView timeApp;

  @NonNull
  public final TextView trainers;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The constructor itself does no null checks.
   */
  private AppointmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAppointment, @NonNull TextView backToSchedule,
      @NonNull TextView datee, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameMain, @NonNull Spinner lengthh, @NonNull EditText noteApp,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull Spinner servicePackage,
      @NonNull Spinner sessionTypeNew, @NonNull TextView timeApp, @NonNull TextView trainers) {
    this.rootView = rootView;
    this.addAppointment = addAppointment;
    this.backToSchedule = backToSchedule;
    this.datee = datee;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.lengthh = lengthh;
    this.noteApp = noteApp;
    this.pocketProgressBar = pocketProgressBar;
    this.servicePackage = servicePackage;
    this.sessionTypeNew = sessionTypeNew;
    this.timeApp = timeApp;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than the
    // parent, which is what bind expects. The parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.appointment_details, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight past the return, with id still holding the id that failed.
    // For example, if add_appointment is found but back_to_schedule is not, the break leaves id
    // equal to R.id.back_to_schedule and the message names that view. No lookups run after the
    // first failure.
    missingId: {
      id = R.id.add_appointment;
      TextView addAppointment = ViewBindings.findChildViewById(rootView, id);
      if (addAppointment == null) {
        break missingId;
      }

      id = R.id.back_to_schedule;
      TextView backToSchedule = ViewBindings.findChildViewById(rootView, id);
      if (backToSchedule == null) {
        break missingId;
      }

      id = R.id.datee;
      TextView datee = ViewBindings.findChildViewById(rootView, id);
      if (datee == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.lengthh;
      Spinner lengthh = ViewBindings.findChildViewById(rootView, id);
      if (lengthh == null) {
        break missingId;
      }

      id = R.id.note_app;
      EditText noteApp = ViewBindings.findChildViewById(rootView, id);
      if (noteApp == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.service_package;
      Spinner servicePackage = ViewBindings.findChildViewById(rootView, id);
      if (servicePackage == null) {
        break missingId;
      }

      id = R.id.session_type_new;
      Spinner sessionTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeNew == null) {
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

      // This line is reached only when all twelve lookups succeeded. The cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new AppointmentDetailsBinding((RelativeLayout) rootView, addAppointment,
          backToSchedule, datee, frameContainer, frameMain, lengthh, noteApp, pocketProgressBar,
          servicePackage, sessionTypeNew, timeApp, trainers);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
