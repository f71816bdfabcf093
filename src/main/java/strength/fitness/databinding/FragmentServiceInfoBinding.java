/*
 * Exposes the views of the fragment_service_info layout: an app bar with back arrow, heading and
 * notofication icon, two progress indicators and the list rv_check_in. inflate builds that layout
 * and passes it to bind. bind resolves the eight children in a fixed order, stopping at the first
 * absent one. Only a fully resolved tree reaches the private constructor, so every public field of
 * a built instance refers to a live view of one tree.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentServiceInfoBinding implements ViewBinding {
  /**
   * Top view cast to ConstraintLayout in bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbarCheckins;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  /**
   * A plain ProgressBar, separate from pocketProgressBar, which is the SmoothProgressBar library
   * view; both are bound and both must exist.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final RecyclerView rvCheckIn;

  /**
   * Called only from bind once all eight views are known to be non-null.
   */
  private FragmentServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbarCheckins, @NonNull ImageView backArrow,
      @NonNull TextView heading, @NonNull ProgressBar loader, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RelativeLayout rll,
      @NonNull RecyclerView rvCheckIn) {
    this.rootView = rootView;
    this.appbarCheckins = appbarCheckins;
    this.backArrow = backArrow;
    this.heading = heading;
    this.loader = loader;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.rll = rll;
    this.rvCheckIn = rvCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own top view is returned because attachToRoot is false; the optional parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_service_info, parent, false);
    // Adding by hand needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any missing view jumps past the constructor call to the error code after the block.
    missingId: {
      id = R.id.appbarCheckins;
      LinearLayout appbarCheckins = ViewBindings.findChildViewById(rootView, id);
      if (appbarCheckins == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.loader;
      // If the id exists but belongs to a view of another class, this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      // The resource id is rv_check_in while the field is rvCheckIn.
      id = R.id.rv_check_in;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new FragmentServiceInfoBinding((ConstraintLayout) rootView, appbarCheckins, backArrow,
          heading, loader, notofication, pocketProgressBar, rll, rvCheckIn);
    }
    // id still holds the id of the first view not found. For example, a missing rll gives the
    // resource name of R.id.rll in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
