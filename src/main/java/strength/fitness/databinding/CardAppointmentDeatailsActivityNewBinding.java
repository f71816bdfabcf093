/*
 * Wraps an inflated card_appointment_deatails_activity layout in an object that holds its
 * RelativeLayout root and typed references to thirteen named child views, so callers read fields
 * instead of searching the tree themselves. Both inflate overloads build the view tree and hand it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind is the only
 * route to the private constructor. It looks up every required child in a fixed order and then
 * either builds the binding with all of them or throws, naming the first id it could not find, so
 * a constructed instance never holds a null field.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import strength.fitness.R;

public final class CardAppointmentDeatailsActivityNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAppointmentClass;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final TextView backToScheduleClass;

  @NonNull
  public final TextView classD;

  @NonNull
  public final TextView dateDes;

  /**
   * frameContainer and frameMain are both FrameLayouts; bind checks frame_container before
   * frame_main, so if both are absent the error names frame_container.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final Spinner length;

  @NonNull
  public final Spinner servicePackageAppointment;

  @NonNull
  public final Spinner sessionType;

  @NonNull
  public final TextInputEditText specialInstruction;

  @NonNull
  public final TextView timeA;

  @NonNull
  public final TextView trainerDes;

  /**
   * Private so that every instance comes from bind, which has already rejected any missing view
   * before calling this.
   */
  private CardAppointmentDeatailsActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAppointmentClass, @NonNull TextView addMember,
      @NonNull TextView backToScheduleClass, @NonNull TextView classD, @NonNull TextView dateDes,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain, @NonNull Spinner length,
      @NonNull Spinner servicePackageAppointment, @NonNull Spinner sessionType,
      @NonNull TextInputEditText specialInstruction, @NonNull TextView timeA,
      @NonNull TextView trainerDes) {
    this.rootView = rootView;
    this.addAppointmentClass = addAppointmentClass;
    this.addMember = addMember;
    this.backToScheduleClass = backToScheduleClass;
    this.classD = classD;
    this.dateDes = dateDes;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.length = length;
    this.servicePackageAppointment = servicePackageAppointment;
    this.sessionType = sessionType;
    this.specialInstruction = specialInstruction;
    this.timeA = timeA;
    this.trainerDes = trainerDes;
  }

  /**
   * The child fields all point into this one tree, so they stay valid only as long as this root is
   * the view in use.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentDeatailsActivityNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached anywhere nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentDeatailsActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is the layout's
    // own root and can be cast in bind; parent is passed only so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.card_appointment_deatails_activity_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppointmentDeatailsActivityNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Example: if add_appointment_class and add_member are found but back_to_schedule_class is
      // not, id still holds R.id.back_to_schedule_class at the break, and none of the ten later
      // views are looked up.
      id = R.id.add_appointment_class;
      TextView addAppointmentClass = ViewBindings.findChildViewById(rootView, id);
      if (addAppointmentClass == null) {
        break missingId;
      }

      id = R.id.add_member;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.back_to_schedule_class;
      TextView backToScheduleClass = ViewBindings.findChildViewById(rootView, id);
      if (backToScheduleClass == null) {
        break missingId;
      }

      id = R.id.class_d;
      TextView classD = ViewBindings.findChildViewById(rootView, id);
      if (classD == null) {
        break missingId;
      }

      id = R.id.date_des;
      TextView dateDes = ViewBindings.findChildViewById(rootView, id);
      if (dateDes == null) {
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

      id = R.id.length;
      Spinner length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.service_package_appointment;
      Spinner servicePackageAppointment = ViewBindings.findChildViewById(rootView, id);
      if (servicePackageAppointment == null) {
        break missingId;
      }

      id = R.id.session_type;
      Spinner sessionType = ViewBindings.findChildViewById(rootView, id);
      if (sessionType == null) {
        break missingId;
      }

      id = R.id.special_instruction;
      // findChildViewById is generic, so the cast to TextInputEditText happens at this assignment;
      // a view of another class under this id makes bind throw ClassCastException here.
      TextInputEditText specialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (specialInstruction == null) {
        break missingId;
      }

      id = R.id.time_a;
      TextView timeA = ViewBindings.findChildViewById(rootView, id);
      if (timeA == null) {
        break missingId;
      }

      id = R.id.trainer_des;
      TextView trainerDes = ViewBindings.findChildViewById(rootView, id);
      if (trainerDes == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CardAppointmentDeatailsActivityNewBinding((RelativeLayout) rootView,
          addAppointmentClass, addMember, backToScheduleClass, classD, dateDes, frameContainer,
          frameMain, length, servicePackageAppointment, sessionType, specialInstruction, timeA,
          trainerDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message, of the
    // form package:id/trainer_des.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks a required view fail at
    // bind time instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
