/*
 * Holds typed references to the views of the fragment_schedule_station_matrix_new2 layout, so
 * callers reach them without their own lookups. Both inflate overloads inflate that layout and
 * hand the tree to bind. bind finds eight child ids in a fixed order and builds the instance
 * through the private constructor. bind also works on a tree inflated elsewhere. The fields are
 * final and set once, so each instance stays tied to the one tree it was bound to.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentScheduleStationMatrixNew2Binding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given root to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateBar;

  @NonNull
  public final ImageView decrementDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView incrementDate;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerViewStation;

  /**
   * Only bind calls this, and only after every lookup returned non-null; that is what backs the
   * NonNull marks on the public fields.
   */
  private FragmentScheduleStationMatrixNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull RelativeLayout dateBar, @NonNull ImageView decrementDate,
      @NonNull TextView heading, @NonNull ImageView incrementDate, @NonNull LinearLayout ll1,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerViewStation) {
    this.rootView = rootView;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.heading = heading;
    this.incrementDate = incrementDate;
    this.ll1 = ll1;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerViewStation = recyclerViewStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleStationMatrixNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleStationMatrixNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return the parent
    // instead of the layout's own top view, and bind needs the latter. Attaching by hand below
    // means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_station_matrix_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleStationMatrixNew2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first null lookup ends the search, so ids after it go unchecked and only that one is
    // reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_bar;
      RelativeLayout dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }

      id = R.id.decrement_date;
      ImageView decrementDate = ViewBindings.findChildViewById(rootView, id);
      if (decrementDate == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.increment_date;
      ImageView incrementDate = ViewBindings.findChildViewById(rootView, id);
      if (incrementDate == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      // A view found under an id but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view error below.
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewStation;
      RecyclerView recyclerViewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStation == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new FragmentScheduleStationMatrixNew2Binding((ConstraintLayout) rootView, date,
          dateBar, decrementDate, heading, incrementDate, ll1, pocketProgressBar,
          recyclerViewStation);
    }
    // id still holds the failed lookup's value. For example, if increment_date is absent, id
    // equals R.id.increment_date and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
