/*
 * Wraps the inflated membership-info layout, which has a LinearLayout root, and holds direct
 * references to eight of its child views so callers skip repeated id lookups. Either inflate
 * overload loads the layout and hands its root to bind. bind resolves every child by id in a fixed
 * order and builds the holder only when all are present; otherwise it throws, naming the first id
 * it could not find. The references are final and set once by the private constructor, and getRoot
 * returns the root that contains them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentMembershipInfoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; every public field below is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appRel;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  private FragmentMembershipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appRel, @NonNull ImageView backArrow, @NonNull TextView displayName,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull ImageView logout,
      @NonNull SmoothProgressBar pocketProgressBar) {
    this.rootView = rootView;
    this.appRel = appRel;
    this.backArrow = backArrow;
    this.displayName = displayName;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.logout = logout;
    this.pocketProgressBar = pocketProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching layout params.
    // Attaching here would make inflate return the parent instead of the root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_membership_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Checks run in field order, so when several views are absent the error reports the first; a
    // layout lacking both backArrow and heading fails with the backArrow id.
    missingId: {
      id = R.id.appRel;
      RelativeLayout appRel = ViewBindings.findChildViewById(rootView, id);
      if (appRel == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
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

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentMembershipInfoBinding((LinearLayout) rootView, appRel, backArrow,
          displayName, frameContainer, frameMain, heading, logout, pocketProgressBar);
    }
    // getResourceName turns the int id left by the last lookup into its package:id/name form, so
    // the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
