/*
 * Holds direct references to the eleven child views of the stationmatrix_adapter layout, whose
 * root is a ConstraintLayout, so callers can reach them without repeated lookups. Instances come
 * only from bind, which either finds every required id under a given root or throws. The two
 * inflate overloads build the layout from resources and then hand the new root to bind. Once
 * built, a binding is a fixed set of final references tied to the one view tree it was bound to.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class StationmatrixAdapterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * A second ConstraintLayout found below the root and separate from rootView; bind requires it
   * just as it requires the text views.
   */
  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTime1;

  @NonNull
  public final TextView txtStartTime2;

  @NonNull
  public final TextView txtStartTime20;

  /**
   * Private so that every instance passes through bind's lookups, which means each argument is
   * already known to be non-null here.
   */
  private StationmatrixAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView className, @NonNull TextView date, @NonNull TextView description,
      @NonNull ConstraintLayout expandableLayout, @NonNull LinearLayout ll8,
      @NonNull LinearLayout llStation, @NonNull TextView status, @NonNull TextView txtStartTime,
      @NonNull TextView txtStartTime1, @NonNull TextView txtStartTime2,
      @NonNull TextView txtStartTime20) {
    this.rootView = rootView;
    this.className = className;
    this.date = date;
    this.description = description;
    this.expandableLayout = expandableLayout;
    this.ll8 = ll8;
    this.llStation = llStation;
    this.status = status;
    this.txtStartTime = txtStartTime;
    this.txtStartTime1 = txtStartTime1;
    this.txtStartTime2 = txtStartTime2;
    this.txtStartTime20 = txtStartTime20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams from parent while
    // leaving the view detached until the optional addView below.
    View root = inflater.inflate(R.layout.stationmatrix_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationmatrixAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in declaration order, so when several views are missing only the first of
    // them is named in the exception.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ConstraintLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.llStation;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime1;
      TextView txtStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime1 == null) {
        break missingId;
      }

      id = R.id.txtStartTime2;
      TextView txtStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime2 == null) {
        break missingId;
      }

      id = R.id.txtStartTime20;
      TextView txtStartTime20 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime20 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new StationmatrixAdapterBinding((ConstraintLayout) rootView, className, date,
          description, expandableLayout, ll8, llStation, status, txtStartTime, txtStartTime1,
          txtStartTime2, txtStartTime20);
    }
    // For example, if className is found but date is not, id still holds R.id.date and
    // getResourceName turns it into the package:type/entry form, so the message ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
