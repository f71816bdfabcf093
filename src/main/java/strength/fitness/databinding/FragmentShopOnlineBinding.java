/*
 * Wraps the views of the shop-online layout so callers reach them through typed final fields
 * instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root they inflated
 * themselves. bind resolves each required child by id in a fixed order, then either builds the
 * object in one constructor call or throws naming the first id it could not find. Once built, the
 * object holds nothing but these view references, and getRoot returns the same root that was
 * passed to bind.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentShopOnlineBinding implements ViewBinding {
  /**
   * The same object as main, because bind casts the one root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Spinner countryName;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Not looked up by id: bind stores the root view itself here, so main and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentShopOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull Button addToCart,
      @NonNull ImageView backArrow, @NonNull Spinner countryName,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull ImageView img, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout main, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rll, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.backArrow = backArrow;
    this.countryName = countryName;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.img = img;
    this.ll1 = ll1;
    this.main = main;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
    this.rel1 = rel1;
    this.rll = rll;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and attaching
    // is done below. If attachToParent is true, parent must be non-null, since addView is called
    // on it directly and a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root still goes through every bind check, so a layout lacking any required id
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentShopOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addToCart;
      // findChildViewById yields null when no view with this id exists under rootView, and that
      // null leaves the block with id still set to R.id.addToCart.
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here. No break follows it, so id is reassigned before the next check can report anything.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again here, so rootView
      // and main end up holding the same view.
      return new FragmentShopOnlineBinding((ConstraintLayout) rootView, addToCart, backArrow,
          countryName, frameContainer, frameMain, heading, img, ll1, main, notofication,
          pocketProgressBar, recyclerView, rel1, rll, txt1);
    }
    // Reached only through a break, with id naming the first missing view in lookup order. For
    // example, if backArrow and heading are both absent, the break at backArrow leaves id as
    // R.id.backArrow, heading is never checked, and only backArrow is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
