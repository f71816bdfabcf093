/*
 * Binds the video_program_detail_adapter layout, a ConstraintLayout root with three Buttons and
 * five TextViews, so a caller gets all eight views in one step. Instances come only from bind,
 * which looks up each id below the given root in field order and throws on the first one missing.
 * The inflate overloads create the tree from resources and delegate to bind. The fields are final
 * and all refer to the same view tree.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class VideoProgramDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.btn_addFeedback; the field names drop the underscores used in the resource ids.
   */
  @NonNull
  public final Button btnAddFeedback;

  @NonNull
  public final Button btnDays;

  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWorkout;

  /**
   * Private, so each argument has already passed bind's null check.
   */
  private VideoProgramDetailAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull Button btnDays, @NonNull Button btnView,
      @NonNull TextView completeText, @NonNull TextView tips, @NonNull TextView title1,
      @NonNull TextView txtDay, @NonNull TextView txtWorkout) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.btnDays = btnDays;
    this.btnView = btnView;
    this.completeText = completeText;
    this.tips = tips;
    this.title1 = title1;
    this.txtDay = txtDay;
    this.txtWorkout = txtWorkout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgramDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unused and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgramDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that parent only supplies LayoutParams; attaching happens below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_program_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgramDetailAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The eight lookups run in field order, so when several views are missing the error names only
    // btnAddFeedback or whichever comes first.
    missingId: {
      id = R.id.btn_addFeedback;
      Button btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.btn_days;
      Button btnDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDays == null) {
        break missingId;
      }

      // R.id.btn_view is also used by the video_latest layout, but the lookup only searches below
      // this rootView, so the same id in another tree is not involved.
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtWorkout;
      TextView txtWorkout = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new VideoProgramDetailAdapterBinding((ConstraintLayout) rootView, btnAddFeedback,
          btnDays, btnView, completeText, tips, title1, txtDay, txtWorkout);
    }
    // Converts the id from the failed lookup into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
