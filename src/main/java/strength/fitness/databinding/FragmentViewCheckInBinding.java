/*
 * Binds the fragment_view_check_in layout, whose root is a LinearLayout, and exposes six child
 * views as final fields. inflate builds the tree and hands it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all are present; otherwise it throws with
 * the name of the first id not found. getRoot returns the same LinearLayout that bind received.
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

public final class FragmentViewCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView rvCheckIn;

  /**
   * Stores references without checks; bind is the only caller and has already made sure none is
   * null.
   */
  private FragmentViewCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameMain, @NonNull TextView heading,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView rvCheckIn) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.pocketProgressBar = pocketProgressBar;
    this.rvCheckIn = rvCheckIn;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the addView below is the only attach, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.fragment_view_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure below names the first missing view.
    int id;
    // Any failed lookup breaks straight to the throw, so later ids are not searched; for example,
    // a missing heading leaves id at R.id.heading even if pocketProgressBar and rv_check_in are
    // absent too.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      id = R.id.rv_check_in;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentViewCheckInBinding((LinearLayout) rootView, backArrow, frameContainer,
          frameMain, heading, pocketProgressBar, rvCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
