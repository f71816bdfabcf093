/*
 * Gives typed, final references to the root LinearLayout and seventeen views of the
 * schedule_station_matrix layout, so callers skip repeated findViewById calls. Instances come only
 * from the static methods. Both inflate overloads build the view tree and hand its root to bind,
 * which resolves each id in a fixed order and then calls the private constructor to store the
 * results. If a view cannot be found, bind throws, so no binding ever exists with a null field.
 * Apart from these references the class keeps no state.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class ScheduleStationMatrixBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it was given, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is set once by the constructor. None is null, because
   * bind checks each lookup before constructing.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView btnSrch;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final Spinner countryName;

  @NonNull
  public final Spinner countryName2;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateBar;

  @NonNull
  public final ImageView decrementDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView incrementDate;

  @NonNull
  public final CardView llClassDetails;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rll;

  /**
   * Private so that every instance passes through bind's null checks; the constructor itself only
   * copies references and checks nothing.
   */
  private ScheduleStationMatrixBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView btnSrch, @NonNull ImageView calendarDate, @NonNull Spinner countryName,
      @NonNull Spinner countryName2, @NonNull TextView date, @NonNull RelativeLayout dateBar,
      @NonNull ImageView decrementDate, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameMain, @NonNull TextView heading, @NonNull ImageView incrementDate,
      @NonNull CardView llClassDetails, @NonNull TextView noData,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rll) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnSrch = btnSrch;
    this.calendarDate = calendarDate;
    this.countryName = countryName;
    this.countryName2 = countryName2;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.incrementDate = incrementDate;
    this.llClassDetails = llClassDetails;
    this.noData = noData;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
    this.rll = rll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root produce no LayoutParams, and the
   * returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ScheduleStationMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleStationMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root itself, which bind
    // needs; passing true would return parent instead. parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.schedule_station_matrix, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws ClassCastException.
   * findChildViewById searches beneath rootView's children, not rootView itself. A view of the
   * wrong class at a given id also fails, with ClassCastException at the assignment.
   */
  @NonNull
  public static ScheduleStationMatrixBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces a chain of nested ifs: a single return sits at its end, and every
    // failure shares the error code that follows the block.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_srch;
      ImageView btnSrch = ViewBindings.findChildViewById(rootView, id);
      if (btnSrch == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.country_Name;
      Spinner countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_Name2;
      Spinner countryName2 = ViewBindings.findChildViewById(rootView, id);
      if (countryName2 == null) {
        break missingId;
      }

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

      id = R.id.increment_date;
      ImageView incrementDate = ViewBindings.findChildViewById(rootView, id);
      if (incrementDate == null) {
        break missingId;
      }

      id = R.id.llClassDetails;
      CardView llClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (llClassDetails == null) {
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

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned views.
      return new ScheduleStationMatrixBinding((LinearLayout) rootView, backArrow, btnSrch,
          calendarDate, countryName, countryName2, date, dateBar, decrementDate, frameContainer,
          frameMain, heading, incrementDate, llClassDetails, noData, pocketProgressBar,
          recyclerView, rll);
    }
    // Lookups stop at the first miss, so if both date and rll were absent, id would still hold
    // R.id.date and the message would name date. getResourceName gives the full package:type/entry
    // form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than at some
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
