/*
 * Exposes the views of the fragment_shop_cart layout: two FrameLayouts, the heading, the cart
 * list, the subtotal, tax and total text views, and the proceedPayment button. inflate builds the
 * layout and hands its top view to bind. bind resolves twelve child ids one after another and
 * builds the instance only when all were found. Otherwise it raises an exception naming the first
 * absent id. Fields are final, so an instance always reflects the tree it was bound to.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentShopCartBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout by bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * frameContainer and frameMain are distinct FrameLayouts found by separate ids; code that places
   * content into one must pick the right field.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final Button proceedPayment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * subtotal, tax and total are only TextViews here; whatever text they show is set by their
   * users, not by this class.
   */
  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txt1;

  /**
   * Private and reached only from bind, after all twelve lookups succeeded, which backs every
   * NonNull mark.
   */
  private FragmentShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull Button proceedPayment,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull TextView total, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.pocketProgressBar = pocketProgressBar;
    this.proceedPayment = proceedPayment;
    this.recyclerView = recyclerView;
    this.subtotal = subtotal;
    this.tax = tax;
    this.total = total;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps root as the layout's top view rather than parent, which
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block runs the lookups in field order; the first null breaks out, so later views are
    // never looked up and only one id is reported.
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.proceedPayment;
      // Assignment to Button throws ClassCastException if the view with this id is of an unrelated
      // class, bypassing the missing-view message.
      Button proceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedPayment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast demands a ConstraintLayout
      // at the top of fragment_shop_cart.
      return new FragmentShopCartBinding((ConstraintLayout) rootView, frameContainer, frameMain,
          heading, ll1, ll2, pocketProgressBar, proceedPayment, recyclerView, subtotal, tax, total,
          txt1);
    }
    // id keeps the value from the lookup that failed. For example, if tax is absent, the message
    // carries the resource name of R.id.tax, not of a view found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
