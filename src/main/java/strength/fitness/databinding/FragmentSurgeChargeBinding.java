/*
 * Binds the two required children of the surge-charge layout, a ProgressBar and a TextView, to
 * final fields under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind checks progressLoader before txtSurgeCharge and throws naming the first
 * one missing, so an instance exists only when both were found.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class FragmentSurgeChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView txtSurgeCharge;

  private FragmentSurgeChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoader, @NonNull TextView txtSurgeCharge) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
    this.txtSurgeCharge = txtSurgeCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument says, so parent only supplies layout
    // params. The view is added below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surge_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgeChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.txtSurgeCharge;
      TextView txtSurgeCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtSurgeCharge == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a root of another type throws
      // ClassCastException here even when both children exist.
      return new FragmentSurgeChargeBinding((ConstraintLayout) rootView, progressLoader,
          txtSurgeCharge);
    }
    // If both views are missing, id still holds R.id.progressLoader, because the first break skips
    // the second lookup entirely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
