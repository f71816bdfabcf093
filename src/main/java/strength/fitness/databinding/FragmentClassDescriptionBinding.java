/*
 * Wraps the views of the class description layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an inflated root
 * straight to bind. bind looks up each required child by ID in a fixed order and builds the object
 * only when all are found. The first absent child stops the walk and raises an exception naming
 * its ID. The instance holds nothing beyond the references it is given, and every field points
 * into the tree returned by getRoot.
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

public final class FragmentClassDescriptionBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; in this class it is the same object as
   * bottomSheetContainer, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTxt;

  /**
   * Not looked up by ID: bind casts the root view itself to fill this field, so it and getRoot
   * always return the same instance.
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
   * llViewStation1 through llViewStation7 are seven separate required lookups; if any of them is
   * missing from the layout, bind throws instead of leaving that field empty.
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
   * Only reached from bind after every lookup has succeeded, so each argument is non-null; the
   * constructor stores references and makes no checks of its own.
   */
  private FragmentClassDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTxt, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull TextView className, @NonNull ImageView closeBtn, @NonNull TextView cpacaityTxt,
      @NonNull TextView durationTxt, @NonNull TextView endTime,
      @NonNull LinearLayout llViewStation1, @NonNull LinearLayout llViewStation2,
      @NonNull LinearLayout llViewStation3, @NonNull LinearLayout llViewStation4,
      @NonNull LinearLayout llViewStation5, @NonNull LinearLayout llViewStation6,
      @NonNull LinearLayout llViewStation7, @NonNull TextView locationTxt,
      @NonNull TextView startTime, @NonNull TextView stationName, @NonNull TextView subjectDes) {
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

  @NonNull
  public static FragmentClassDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachment off means the root gets no layout parameters from a parent and
    // is added nowhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachToRoot
    // stays false so the call returns the layout's own root, which bind needs; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_class_description, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails it still holds the failing ID
      // and the code after the block can name it.
      id = R.id.availableTxt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        // Leaving the labelled block skips every later lookup and the constructor call, and lands
        // on the exception below.
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view message.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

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

      // Reached only when all seventeen lookups succeed, in which case the exception code after
      // the block never runs.
      return new FragmentClassDescriptionBinding((ConstraintLayout) rootView, availableTxt,
          bottomSheetContainer, className, closeBtn, cpacaityTxt, durationTxt, endTime,
          llViewStation1, llViewStation2, llViewStation3, llViewStation4, llViewStation5,
          llViewStation6, llViewStation7, locationTxt, startTime, stationName, subjectDes);
    }
    // Reached only through a break. It turns the numeric ID into its package:type/entry resource
    // name; for example, a failure at the closeBtn lookup leaves id as R.id.closeBtn, and the
    // message ends with that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
