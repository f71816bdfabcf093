/*
 * Binds the video_latest layout, a ConstraintLayout root with two Buttons and three TextViews,
 * into final fields that bind fills after finding each id. Lookups run in field order and stop at
 * the first missing view, which is then named in a NullPointerException. The inflate overloads
 * only create the view tree and pass its root to bind, so the same rules apply either way. A
 * binding refers to a single view tree and its references do not change after construction.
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

public final class VideoLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.btn_videoPercentage; the field name and the resource id differ in form.
   */
  @NonNull
  public final Button btnVideoPercentage;

  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView txtDaysInProgram;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance carries five non-null views that bind has already found.
   */
  private VideoLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVideoPercentage, @NonNull Button btnView,
      @NonNull TextView txtDaysInProgram, @NonNull TextView txtStartDate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnVideoPercentage = btnVideoPercentage;
    this.btnView = btnView;
    this.txtDaysInProgram = txtDaysInProgram;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but with attachRoot false, leaving the addView step
    // to attachToParent.
    View root = inflater.inflate(R.layout.video_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLatestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Checks run from btnVideoPercentage to txtTitle, and only the first missing id reaches the
    // error message.
    missingId: {
      id = R.id.btn_videoPercentage;
      Button btnVideoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPercentage == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.txtDaysInProgram;
      TextView txtDaysInProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysInProgram == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new VideoLatestBinding((ConstraintLayout) rootView, btnVideoPercentage, btnView,
          txtDaysInProgram, txtStartDate, txtTitle);
    }
    // For example, a missing txtStartDate leaves id at R.id.txtStartDate, and the message ends in
    // id/txtStartDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
