/*
 * Binds the seven views of the program_schedule_inflater layout, whose root is a CardView, to
 * final fields. inflate builds the layout without attaching it to parent, adds it only when asked,
 * and then calls bind. bind checks each id in a fixed order and either returns a complete binding
 * or throws naming the first missing one.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ProgramScheduleInflaterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Instructor;

  @NonNull
  public final TextView Status;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView length;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView session;

  private ProgramScheduleInflaterBinding(@NonNull CardView rootView, @NonNull TextView Instructor,
      @NonNull TextView Status, @NonNull LinearLayout date, @NonNull TextView dateDay,
      @NonNull TextView length, @NonNull LinearLayout ll, @NonNull TextView session) {
    this.rootView = rootView;
    this.Instructor = Instructor;
    this.Status = Status;
    this.date = date;
    this.dateDay = dateDay;
    this.length = length;
    this.ll = ll;
    this.session = session;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramScheduleInflaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramScheduleInflaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false; attachToParent only decides the addView call
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.program_schedule_inflater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramScheduleInflaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if date and session were both missing, the exception
    // would name date.
    missingId: {
      id = R.id.Instructor;
      TextView Instructor = ViewBindings.findChildViewById(rootView, id);
      if (Instructor == null) {
        break missingId;
      }

      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is a different class fails here even
      // though all seven ids were found.
      return new ProgramScheduleInflaterBinding((CardView) rootView, Instructor, Status, date,
          dateDay, length, ll, session);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the name getResourceName produced for the id left in id when
    // the block was exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
