/*
 * Binds the view_custom_header layout by inflating it straight into a required parent and then
 * treating that parent as the root. bind finds a back arrow ImageView, a heading TextView and a
 * SmoothProgressBar below the given view, or throws on the first one missing. Unlike layouts with
 * a root of their own, there is no parent-less inflate here, and the root is kept as a plain View.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class ViewCustomHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, which after inflate is the caller's parent, so it is typed
   * as View rather than a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  private ViewCustomHeaderBinding(@NonNull View rootView, @NonNull ImageView backArrow,
      @NonNull TextView heading, @NonNull SmoothProgressBar pocketProgressBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.heading = heading;
    this.pocketProgressBar = pocketProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null parent fails with a message of "parent" and
    // nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.view_custom_header, parent);
    // Binding against parent means the lookups search all of parent's children, including any
    // views it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewCustomHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // backArrow is checked first, then heading, then pocketProgressBar, and only the first missing
    // one is reported.
    missingId: {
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

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type is accepted as the root.
      return new ViewCustomHeaderBinding(rootView, backArrow, heading, pocketProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
