/*
 * Binds the views of the register_for_class_frgment layout, including date controls, two lists,
 * two frame containers and a SmoothProgressBar, to typed fields. Callers obtain a binding through
 * either inflate overload or by passing an existing root to bind. bind looks up sixteen required
 * ids in a fixed order and stops at the first absent one. When all are present it builds the
 * binding through the private constructor; otherwise it throws a NullPointerException with that
 * id's resource name.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Unlike a RelativeLayout-rooted layout, this root is a LinearLayout, matching the cast bind
 * applies to the view it receives.
 */
public final class RegisterForClassFrgmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final TextView clTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateBar;

  @NonNull
  public final RelativeLayout dateBar22;

  @NonNull
  public final RelativeLayout dateBar44;

  @NonNull
  public final ImageView decrementDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView incrementDate;

  /**
   * The field type comes from the SmoothProgressBar library, so the layout must declare that class
   * at this id; any other view class there fails the cast in bind.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewClass22;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topclTv;

  /**
   * Private so that each instance is created only by bind after all sixteen lookups succeed; it
   * stores the references without checking them.
   */
  private RegisterForClassFrgmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarDate, @NonNull TextView clTv,
      @NonNull TextView date, @NonNull RelativeLayout dateBar, @NonNull RelativeLayout dateBar22,
      @NonNull RelativeLayout dateBar44, @NonNull ImageView decrementDate,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull ImageView incrementDate, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerViewClass, @NonNull RecyclerView recyclerViewClass22,
      @NonNull TextView titleText, @NonNull TextView topclTv) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarDate = calendarDate;
    this.clTv = clTv;
    this.date = date;
    this.dateBar = dateBar;
    this.dateBar22 = dateBar22;
    this.dateBar44 = dateBar44;
    this.decrementDate = decrementDate;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.incrementDate = incrementDate;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewClass22 = recyclerViewClass22;
    this.titleText = titleText;
    this.topclTv = topclTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterForClassFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container-derived layout params and
    // unattached, so the caller is responsible for adding getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterForClassFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; attachment,
    // when requested, is a separate addView call afterwards.
    View root = inflater.inflate(R.layout.register_for_class_frgment, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static RegisterForClassFrgmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // id is assigned before each lookup, so it always names the step that failed; e.g. if
    // backArrow, calendar_date and cl_tv are found but date is missing, the block exits with id
    // equal to R.id.date.
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches beneath rootView, and its generic result is cast to ImageView
      // on assignment, so a view of another class with this id throws a ClassCastException.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.cl_tv;
      TextView clTv = ViewBindings.findChildViewById(rootView, id);
      if (clTv == null) {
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

      id = R.id.date_bar22;
      RelativeLayout dateBar22 = ViewBindings.findChildViewById(rootView, id);
      if (dateBar22 == null) {
        break missingId;
      }

      id = R.id.date_bar44;
      RelativeLayout dateBar44 = ViewBindings.findChildViewById(rootView, id);
      if (dateBar44 == null) {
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

      id = R.id.increment_date;
      ImageView incrementDate = ViewBindings.findChildViewById(rootView, id);
      if (incrementDate == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_class;
      RecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.recyclerView_class22;
      RecyclerView recyclerViewClass22 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass22 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topcl_tv;
      TextView topclTv = ViewBindings.findChildViewById(rootView, id);
      if (topclTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a rootView that is not a LinearLayout still
      // fails here with a ClassCastException.
      return new RegisterForClassFrgmentBinding((LinearLayout) rootView, backArrow, calendarDate,
          clTv, date, dateBar, dateBar22, dateBar44, decrementDate, frameContainer, frameMain,
          incrementDate, pocketProgressBar, recyclerViewClass, recyclerViewClass22, titleText,
          topclTv);
    }
    // Translates the failed numeric id into its package:type/entry name so the message states
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
