/*
 * Holds typed references to the children of the contracts screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent if asked, and then delegate to bind. bind resolves eight required children by ID in
 * declaration order and fails fast on the first one that is absent, naming its ID in a
 * NullPointerException.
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

public final class FragmentContractsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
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
  public final ImageView logout;

  /**
   * Typed as the SmoothProgressBar library class; the generic lookup result is cast on assignment,
   * so a view of another class carrying this ID fails with a ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerContracts;

  @NonNull
  public final RelativeLayout rll;

  private FragmentContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbarCheckins, @NonNull ImageView backArrow, @NonNull TextView heading,
      @NonNull ProgressBar loader, @NonNull ImageView logout,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerContracts,
      @NonNull RelativeLayout rll) {
    this.rootView = rootView;
    this.appbarCheckins = appbarCheckins;
    this.backArrow = backArrow;
    this.heading = heading;
    this.loader = loader;
    this.logout = logout;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerContracts = recyclerContracts;
    this.rll = rll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout root rather than the parent;
    // attaching, when asked for, happens by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID first, so the failure path below can report which view was
      // missing.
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

      id = R.id.recycler_contracts;
      RecyclerView recyclerContracts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContracts == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentContractsBinding((ConstraintLayout) rootView, appbarCheckins, backArrow,
          heading, loader, logout, pocketProgressBar, recyclerContracts, rll);
    }
    // Example: with no view carrying R.id.rll, the first seven lookups succeed, the last one
    // breaks out, and the message names the rll resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
