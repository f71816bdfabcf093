/*
 * Binds the eight child views of the fragment_checkin layout, whose root is a ConstraintLayout,
 * into typed final fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks each id up in order and throws on the first one missing. A binding object is
 * therefore built only when every view, including the RecyclerView and the progress bars, was
 * found.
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

public final class FragmentCheckinBinding implements ViewBinding {
  /**
   * Unlike the card-details bindings, the root here is a ConstraintLayout, so bind's cast requires
   * that root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbarCheckins;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerCheckIns;

  @NonNull
  public final RelativeLayout rll;

  /**
   * Reachable only from bind, which passes references it has already checked for null.
   */
  private FragmentCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbarCheckins, @NonNull ImageView backArrow, @NonNull TextView heading,
      @NonNull ProgressBar loader, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerCheckIns,
      @NonNull RelativeLayout rll) {
    this.rootView = rootView;
    this.appbarCheckins = appbarCheckins;
    this.backArrow = backArrow;
    this.heading = heading;
    this.loader = loader;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerCheckIns = recyclerCheckIns;
    this.rll = rll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, leaving the root
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), but still uses parent, when given, to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_checkin, parent, false);
    // parent must be non-null when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null; if both loader and rll were missing,
      // only loader would be reported, since rll is never looked up.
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

      id = R.id.recyclerCheckIns;
      RecyclerView recyclerCheckIns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckIns == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all
      // children were found.
      return new FragmentCheckinBinding((ConstraintLayout) rootView, appbarCheckins, backArrow,
          heading, loader, notofication, pocketProgressBar, recyclerCheckIns, rll);
    }
    // The failing id is turned into its package-qualified resource name, so the message ends in,
    // for example, id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
