/*
 * Binds the fragment_video_program_detail layout, whose root is a ConstraintLayout, and gives
 * typed access to six of its child views: two FrameLayouts, a LinearLayout, a SmoothProgressBar, a
 * RecyclerView and a TextView. inflate builds the tree and calls bind. bind finds each child by id
 * and passes them to the private constructor, and getRoot returns the root. Any missing id makes
 * bind throw instead of returning a partly filled binding.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentVideoProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, after every argument was checked for null; frameContainer and frameMain
   * share a type, so their order here must match the call in bind.
   */
  private FragmentVideoProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull LinearLayout linlayout, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerVideos, @NonNull TextView screenTitle) {
    this.rootView = rootView;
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

  /**
   * Inflates with no parent and does not attach; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static FragmentVideoProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching happens just below, only on request.
    View root = inflater.inflate(R.layout.fragment_video_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoProgramDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure below names the first missing view.
    int id;
    // If, say, frame_container and frame_main are found but linlayout is not, the break leaves id
    // at R.id.linlayout and the throw below reports that name.
    missingId: {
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

      return new FragmentVideoProgramDetailBinding((ConstraintLayout) rootView, frameContainer,
          frameMain, linlayout, pocketProgressBar, recyclerVideos, screenTitle);
    }
    // The resource name, rather than the raw int id, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
