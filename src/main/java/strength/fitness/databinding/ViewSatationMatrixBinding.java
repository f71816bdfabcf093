/*
 * Wraps the view_satation_matrix layout so callers get typed references to its views instead of
 * looking each one up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child once, then either returns a binding holding all of them or throws an
 * exception naming the first id it could not find. The binding keeps nothing but these final
 * references, so each instance stays tied to the one view tree it was built from.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

/**
 * Holds one view tree's references; instances come only from bind, because the constructor is
 * private.
 */
public final class ViewSatationMatrixBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; it is the same object as bottomSheetContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTxt;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView cpacaityTxt;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView endTime;

  /**
   * One of seven station rows, each found by its own id; bind fails if any one of the seven is
   * missing.
   */
  @NonNull
  public final LinearLayout llViewStation1;

  @NonNull
  public final LinearLayout llViewStation2;

  @NonNull
  public final LinearLayout llViewStation3;

  @NonNull
  public final LinearLayout llViewStation4;

  @NonNull
  public final LinearLayout llViewStation5;

  @NonNull
  public final LinearLayout llViewStation6;

  @NonNull
  public final LinearLayout llViewStation7;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView subjectDes;

  /**
   * Stores the views exactly as bind resolved them; nothing is checked here, so every argument
   * must already be non-null.
   */
  private ViewSatationMatrixBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTxt, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull TextView className, @NonNull ImageView closeBtn, @NonNull TextView cpacaityTxt,
      @NonNull TextView durationTxt, @NonNull TextView endTime,
      @NonNull LinearLayout llViewStation1, @NonNull LinearLayout llViewStation2,
      @NonNull LinearLayout llViewStation3, @NonNull LinearLayout llViewStation4,
      @NonNull LinearLayout llViewStation5, @NonNull LinearLayout llViewStation6,
      @NonNull LinearLayout llViewStation7, @NonNull TextView locationTxt,
      @NonNull TextView startTime, @NonNull TextView stationName,
      @NonNull TextView subjectDes) {
    this.rootView = rootView;
    this.availableTxt = availableTxt;
    this.bottomSheetContainer = bottomSheetContainer;
    this.className = className;
    this.closeBtn = closeBtn;
    this.cpacaityTxt = cpacaityTxt;
    this.durationTxt = durationTxt;
    this.endTime = endTime;
    this.llViewStation1 = llViewStation1;
    this.llViewStation2 = llViewStation2;
    this.llViewStation3 = llViewStation3;
    this.llViewStation4 = llViewStation4;
    this.llViewStation5 = llViewStation5;
    this.llViewStation6 = llViewStation6;
    this.llViewStation7 = llViewStation7;
    this.locationTxt = locationTxt;
    this.startTime = startTime;
    this.stationName = stationName;
    this.subjectDes = subjectDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ViewSatationMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so the parent's layout params
   * still shape the root while bind works on the bare view; parent must be non-null whenever
   * attachToParent is true, or the addView call throws.
   */
  @NonNull
  public static ViewSatationMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_satation_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSatationMatrixBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.availableTxt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException before the remaining lookups run.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed; for example, if class_name is absent, the error names class_name even though
      // availableTxt was found.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cpacaityTxt;
      TextView cpacaityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cpacaityTxt == null) {
        break missingId;
      }

      id = R.id.durationTxt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_viewStation1;
      LinearLayout llViewStation1 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation1 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation2;
      LinearLayout llViewStation2 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation2 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation3;
      LinearLayout llViewStation3 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation3 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation4;
      LinearLayout llViewStation4 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation4 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation5;
      LinearLayout llViewStation5 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation5 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation6;
      LinearLayout llViewStation6 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation6 == null) {
        break missingId;
      }

      id = R.id.ll_viewStation7;
      LinearLayout llViewStation7 = ViewBindings.findChildViewById(rootView, id);
      if (llViewStation7 == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.subject_des;
      TextView subjectDes = ViewBindings.findChildViewById(rootView, id);
      if (subjectDes == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again here, and it is
      // the same object passed as bottomSheetContainer.
      return new ViewSatationMatrixBinding((ConstraintLayout) rootView, availableTxt,
          bottomSheetContainer, className, closeBtn, cpacaityTxt, durationTxt, endTime,
          llViewStation1, llViewStation2, llViewStation3, llViewStation4, llViewStation5,
          llViewStation6, llViewStation7, locationTxt, startTime, stationName, subjectDes);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null fields; callers of either inflate
    // overload see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
