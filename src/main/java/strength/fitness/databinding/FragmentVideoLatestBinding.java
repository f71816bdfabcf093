/*
 * Holds typed references to the seven required children of the latest-videos layout under its
 * ConstraintLayout root: an ImageView, two FrameLayouts, a LinearLayout, a progress bar, a
 * RecyclerView and a TextView. The inflate overloads inflate that layout and pass its root to
 * bind. bind checks each id in order and either constructs the object or throws naming the first
 * view it could not find. Fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentVideoLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LinearLayout linlayout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TextView screenTitle;

  /**
   * frameContainer and frameMain are adjacent FrameLayout arguments, so swapping them in the call
   * compiles but binds each field to the other view.
   */
  private FragmentVideoLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameMain, @NonNull LinearLayout linlayout,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerVideos,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.linlayout = linlayout;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerVideos = recyclerVideos;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root can be bound before it joins
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLatestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backArrow;
      // A null here breaks out with id equal to R.id.backArrow, and none of the later views are
      // looked up.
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

      id = R.id.linlayout;
      LinearLayout linlayout = ViewBindings.findChildViewById(rootView, id);
      if (linlayout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerVideos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast without a check, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new FragmentVideoLatestBinding((ConstraintLayout) rootView, backArrow, frameContainer,
          frameMain, linlayout, pocketProgressBar, recyclerVideos, screenTitle);
    }
    // id holds the first failed lookup. For example, if pocketProgressBar and screen_title are
    // both absent, the four earlier checks pass, the break comes at pocketProgressBar, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
