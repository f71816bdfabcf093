/*
 * Holds typed references to the billing_fragment layout: a LinearLayout root holding a back-arrow
 * ImageView, a RecyclerView, two FrameLayouts, a heading TextView and a SmoothProgressBar. inflate
 * creates the hierarchy and passes its root to bind. bind finds the six children by id in order
 * and returns a complete holder, or throws NullPointerException naming the first missing id. All
 * fields are final, so a holder always refers to the same views for its whole life.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class BillingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView billingRecyclerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  /**
   * The constructor is private, so instances come only through bind, after every view has been
   * found.
   */
  private BillingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull RecyclerView billingRecyclerView, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameMain, @NonNull TextView heading,
      @NonNull SmoothProgressBar pocketProgressBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.billingRecyclerView = billingRecyclerView;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.pocketProgressBar = pocketProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to build layout params from, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root that bind needs. The
    // parent, when given, supplies its layout params.
    View root = inflater.inflate(R.layout.billing_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break carries the failed id to the throw. For instance, a missing frame_main leaves id
    // at R.id.frame_main after backArrow, billing_recyclerView and frame_container were found, and
    // heading is never looked up.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.billing_recyclerView;
      RecyclerView billingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billingRecyclerView == null) {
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

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BillingFragmentBinding((LinearLayout) rootView, backArrow, billingRecyclerView,
          frameContainer, frameMain, heading, pocketProgressBar);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
