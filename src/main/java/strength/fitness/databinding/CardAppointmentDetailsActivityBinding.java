/*
 * Binds the card_appointment_details_activity layout, whose root is a ConstraintLayout, to an
 * object with typed fields for fifteen child views. Callers get an instance from either inflate
 * overload, which builds the tree and then calls bind, or from bind on a tree they already hold.
 * bind checks the children one after another against the root. Only when all fifteen are present
 * does it call the private constructor, so every public field of a returned binding is non-null.
 * If any child is missing, bind throws with the resource name of the first id that failed.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardAppointmentDetailsActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts whatever view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAppointmentClass;

  /**
   * Bound from R.id.backArrow, which is the only camelCase id in this layout; renaming it in the
   * layout means changing that reference in bind as well.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView backToScheduleClass;

  @NonNull
  public final TextView classD;

  @NonNull
  public final TextView dateDes;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  /**
   * ll20 and mainll are plain LinearLayouts; both must exist in the layout, or bind fails.
   */
  @NonNull
  public final LinearLayout ll20;

  @NonNull
  public final LinearLayout mainll;

  @NonNull
  public final Spinner servicePackageAppointment;

  @NonNull
  public final Spinner sessionType;

  /**
   * A plain EditText here, whereas the layout bound in CardAppointmentDeatailsActivityNewBinding
   * uses a TextInputEditText for the same special_instruction id.
   */
  @NonNull
  public final EditText specialInstruction;

  @NonNull
  public final TextView timeA;

  @NonNull
  public final TextView trainerDes;

  /**
   * Only bind calls this, and only after all sixteen arguments have been found, so no argument is
   * ever null.
   */
  private CardAppointmentDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAppointmentClass, @NonNull ImageView backArrow,
      @NonNull TextView backToScheduleClass, @NonNull TextView classD, @NonNull TextView dateDes,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull LinearLayout ll20, @NonNull LinearLayout mainll,
      @NonNull Spinner servicePackageAppointment, @NonNull Spinner sessionType,
      @NonNull EditText specialInstruction, @NonNull TextView timeA, @NonNull TextView trainerDes) {
    this.rootView = rootView;
    this.addAppointmentClass = addAppointmentClass;
    this.backArrow = backArrow;
    this.backToScheduleClass = backToScheduleClass;
    this.classD = classD;
    this.dateDes = dateDes;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.ll20 = ll20;
    this.mainll = mainll;
    this.servicePackageAppointment = servicePackageAppointment;
    this.sessionType = sessionType;
    this.specialInstruction = specialInstruction;
    this.timeA = timeA;
    this.trainerDes = trainerDes;
  }

  /**
   * Gives the ConstraintLayout that a caller places on screen; the other fields are descendants of
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent means no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root itself to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.card_appointment_details_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned root unchanged; attachToParent true
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppointmentDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and id is overwritten before
      // each one, so after a break it names exactly the view that was null.
      id = R.id.add_appointment_class;
      TextView addAppointmentClass = ViewBindings.findChildViewById(rootView, id);
      if (addAppointmentClass == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Example of the stop-early rule: with heading present but ll20 absent, id equals R.id.ll20
      // when the block is left, and mainll and the later views are never searched.
      id = R.id.ll20;
      LinearLayout ll20 = ViewBindings.findChildViewById(rootView, id);
      if (ll20 == null) {
        break missingId;
      }

      id = R.id.mainll;
      LinearLayout mainll = ViewBindings.findChildViewById(rootView, id);
      if (mainll == null) {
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
      EditText specialInstruction = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when none of the fifteen lookups broke out; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new CardAppointmentDetailsActivityBinding((ConstraintLayout) rootView,
          addAppointmentClass, backArrow, backToScheduleClass, classD, dateDes, frameContainer,
          frameMain, heading, ll20, mainll, servicePackageAppointment, sessionType,
          specialInstruction, timeA, trainerDes);
    }
    // Only reachable through a break, so id always holds the R.id value of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so the failing view can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
