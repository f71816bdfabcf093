/*
 * Binds the view_availability layout, a RelativeLayout root holding a ListView, three TextViews, a
 * LinearLayout, a SmoothProgressBar, two Spinners and a nested RelativeLayout. bind looks up these
 * nine views in field order, returns a binding only when all are present, and otherwise throws on
 * the first one missing. The inflate overloads create the tree from resources and delegate to
 * bind. The references are final and refer to a single view tree.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class ViewAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout; spinnerRel is a different
   * RelativeLayout found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView availabilityListView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final LinearLayout membersWrapper;

  /**
   * A view type from the smoothprogressbar library, found with the same id lookup as the platform
   * widgets.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final RelativeLayout spinnerRel;

  /**
   * Private, so instances exist only with all nine views already confirmed non-null by bind.
   */
  private ViewAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView availabilityListView, @NonNull TextView date, @NonNull TextView date1,
      @NonNull LinearLayout membersWrapper, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull TextView scheduleDate, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull RelativeLayout spinnerRel) {
    this.rootView = rootView;
    this.availabilityListView = availabilityListView;
    this.date = date;
    this.date1 = date1;
    this.membersWrapper = membersWrapper;
    this.pocketProgressBar = pocketProgressBar;
    this.scheduleDate = scheduleDate;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinnerRel = spinnerRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so parent only shapes LayoutParams; a true attachToParent then adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailabilityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run from availabilityListView to spinnerRel, and only the first missing id is
    // reported.
    missingId: {
      id = R.id.availability_list_view;
      ListView availabilityListView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityListView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.members_wrapper;
      LinearLayout membersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (membersWrapper == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      // The result is assigned as a SmoothProgressBar, so a view of another class under this id
      // throws ClassCastException instead of giving a null.
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.schedule_date;
      TextView scheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDate == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner_rel;
      RelativeLayout spinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when every child was
      // found.
      return new ViewAvailabilityBinding((RelativeLayout) rootView, availabilityListView, date,
          date1, membersWrapper, pocketProgressBar, scheduleDate, spinner1, spinner2, spinnerRel);
    }
    // For example, a missing spinner2 leaves id at R.id.spinner2, and the message ends in
    // id/spinner2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
