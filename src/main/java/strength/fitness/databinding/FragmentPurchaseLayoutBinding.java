/*
 * Holds typed references to the views of the fragment_purchase_layout resource, so callers skip
 * repeated lookups. A caller either calls inflate, which inflates the layout, optionally adds it
 * to a parent and hands the root to bind, or calls bind on a tree it already has. bind looks up
 * eight required children by ID and builds an instance only when every one is found. The first
 * missing ID stops the search and is reported by name in a NullPointerException.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentPurchaseLayoutBinding implements ViewBinding {
  /**
   * Top of the view tree, private so callers reach it only through getRoot; it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Spinner countryName;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  /**
   * Comes from the smoothprogressbar library and is looked up apart from progressLoader, which is
   * a platform ProgressBar; the layout must contain both.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  private FragmentPurchaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull Spinner countryName,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.countryName = countryName;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.pocketProgressBar = pocketProgressBar;
    this.progressLoader = progressLoader;
    this.recyclerView = recyclerView;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_purchase_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found; if backArrow is found but country_Name is not, id stays
    // R.id.country_Name and the message names that entry.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.country_Name;
      Spinner countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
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

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentPurchaseLayoutBinding((LinearLayout) rootView, backArrow, countryName,
          frameContainer, frameMain, pocketProgressBar, progressLoader, recyclerView, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
