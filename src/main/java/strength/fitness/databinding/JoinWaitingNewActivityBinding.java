/*
 * Binds the join_waiting_new_activity layout, whose root is a ScrollView, to nine child views: six
 * TextViews, two Spinners and one EditText. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by its snake_case ID and, if all are present, stores them in
 * final fields through the private constructor. Otherwise it throws, naming the first ID it could
 * not find.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class JoinWaitingNewActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are camel-case forms of the snake_case IDs that bind looks up; for example,
   * backToScheduleClass comes from R.id.back_to_schedule_class.
   */
  @NonNull
  public final TextView backToScheduleClass;

  @NonNull
  public final TextView classD;

  @NonNull
  public final TextView dateDes;

  @NonNull
  public final TextView joinAppointmentClass;

  /**
   * bind sets no adapter or listener on the Spinners or on any other view; it only finds them and
   * stores the references.
   */
  @NonNull
  public final Spinner servicePackageAppointment;

  @NonNull
  public final Spinner sessionType;

  @NonNull
  public final EditText specialInstruction;

  @NonNull
  public final TextView timeA;

  @NonNull
  public final TextView trainerDes;

  private JoinWaitingNewActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView backToScheduleClass, @NonNull TextView classD, @NonNull TextView dateDes,
      @NonNull TextView joinAppointmentClass, @NonNull Spinner servicePackageAppointment,
      @NonNull Spinner sessionType, @NonNull EditText specialInstruction, @NonNull TextView timeA,
      @NonNull TextView trainerDes) {
    this.rootView = rootView;
    this.backToScheduleClass = backToScheduleClass;
    this.classD = classD;
    this.dateDes = dateDes;
    this.joinAppointmentClass = joinAppointmentClass;
    this.servicePackageAppointment = servicePackageAppointment;
    this.sessionType = sessionType;
    this.specialInstruction = specialInstruction;
    this.timeA = timeA;
    this.trainerDes = trainerDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root with its own type, so no cast is needed.
    return rootView;
  }

  @NonNull
  public static JoinWaitingNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWaitingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent means the root's layout attributes are applied
    // for that parent, but attaching is left to addView.
    View root = inflater.inflate(R.layout.join_waiting_new_activity, parent, false);
    // addView dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWaitingNewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before every lookup, so the value left after a break is the missing child's
    // ID. For example, if class_d is found and date_des is not, id is R.id.date_des and the
    // message names date_des.
    missingId: {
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

      id = R.id.join_appointment_class;
      TextView joinAppointmentClass = ViewBindings.findChildViewById(rootView, id);
      if (joinAppointmentClass == null) {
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

      // Runs only after all nine lookups succeed. The ScrollView cast is checked here and throws
      // ClassCastException for any other root type.
      return new JoinWaitingNewActivityBinding((ScrollView) rootView, backToScheduleClass, classD,
          dateDes, joinAppointmentClass, servicePackageAppointment, sessionType, specialInstruction,
          timeA, trainerDes);
    }
    // Turns the numeric ID into a package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
