/*
 * Holds typed references to the eight required views of the
 * fragment_schedule_station_matrix_latest layout, with a LinearLayout root. inflate inflates the
 * layout without attaching it, adds it to a parent on request, and passes the root to bind. bind
 * can also wrap a tree that already exists. It finds each child by ID and returns an instance only
 * when all eight are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentScheduleStationMatrixLatestBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; LinearLayout matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView noData;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances, and only after all eight lookups succeed.
   */
  private FragmentScheduleStationMatrixLatestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull RelativeLayout dateBar, @NonNull ImageView decrementDate,
      @NonNull TextView heading, @NonNull ImageView incrementDate, @NonNull TextView noData,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.heading = heading;
    this.incrementDate = incrementDate;
    this.noData = noData;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleStationMatrixLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleStationMatrixLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than the parent,
    // and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_schedule_station_matrix_latest, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleStationMatrixLatestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the ID that failed; if date is found but date_bar is not, id is
    // R.id.date_bar and the exception message names that entry.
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

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentScheduleStationMatrixLatestBinding((LinearLayout) rootView, date, dateBar,
          decrementDate, heading, incrementDate, noData, pocketProgressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
