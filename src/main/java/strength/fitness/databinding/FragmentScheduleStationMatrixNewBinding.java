/*
 * Binds the fragment_schedule_station_matrix_new layout to typed fields for its date bar, heading,
 * progress bar, list and the LinearLayout newll. Both inflate overloads inflate the layout with a
 * fixed resource id and feed the top view to bind. bind resolves eight children one by one under
 * that top view and only then calls the private constructor. A layout missing any of them gets no
 * instance at all, only an exception naming the first id that was absent.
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

public final class FragmentScheduleStationMatrixNewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which callers use as the view to show, for example
   * from a fragment's view creation.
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
  public final LinearLayout newll;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores lookups already checked by bind; nothing here validates again.
   */
  private FragmentScheduleStationMatrixNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull RelativeLayout dateBar, @NonNull ImageView decrementDate,
      @NonNull TextView heading, @NonNull ImageView incrementDate, @NonNull LinearLayout newll,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.heading = heading;
    this.incrementDate = incrementDate;
    this.newll = newll;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleStationMatrixNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleStationMatrixNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the layout's own layout params be resolved
    // against it, yet inflate still returns the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_schedule_station_matrix_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call, so callers that attach must
      // pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleStationMatrixNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so when a break happens it names exactly the view that
    // was not found.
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

      id = R.id.newll;
      LinearLayout newll = ViewBindings.findChildViewById(rootView, id);
      if (newll == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This layout's list uses the id recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // throws a ClassCastException here.
      return new FragmentScheduleStationMatrixNewBinding((ConstraintLayout) rootView, date, dateBar,
          decrementDate, heading, incrementDate, newll, pocketProgressBar, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
