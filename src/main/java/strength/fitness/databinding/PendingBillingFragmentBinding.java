/*
 * Wraps the pending_billing_fragment layout, whose root is a LinearLayout. inflate builds the view
 * tree and calls bind, which looks up eleven required descendants by id in a fixed order and stops
 * at the first one that is missing. The found views and the root are stored in final fields that
 * callers use directly, and getRoot returns the root.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * Every field is set once from bind's lookups and is never null, because bind throws before
 * construction if any view is absent.
 */
public final class PendingBillingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnPayAll;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final RecyclerView pendingBillingRecyclerView;

  /**
   * Typed as SmoothProgressBar from the castorflex library, so the layout must declare that class
   * for this id; progressLoader below is a plain ProgressBar.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView primaryCard;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final LinearLayout updateLr;

  /**
   * Parameter order matches the lookup order in bind; because of the repeated types, a swap of two
   * same-typed arguments would compile but mix up the views.
   */
  private PendingBillingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView balance, @NonNull Button btnPayAll,
      @NonNull TextView heading, @NonNull ImageView notofication,
      @NonNull RecyclerView pendingBillingRecyclerView,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView primaryCard,
      @NonNull ProgressBar progressLoader, @NonNull RelativeLayout rll,
      @NonNull LinearLayout updateLr) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.balance = balance;
    this.btnPayAll = btnPayAll;
    this.heading = heading;
    this.notofication = notofication;
    this.pendingBillingRecyclerView = pendingBillingRecyclerView;
    this.pocketProgressBar = pocketProgressBar;
    this.primaryCard = primaryCard;
    this.progressLoader = progressLoader;
    this.rll = rll;
    this.updateLr = updateLr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PendingBillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the attach step is done manually below.
    View root = inflater.inflate(R.layout.pending_billing_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingBillingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view, which
    // makes the code after it throw.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The id btn_pay_all becomes the field btnPayAll; the lookup has to use the layout's id
      // exactly.
      id = R.id.btn_pay_all;
      Button btnPayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAll == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pending_billing_recyclerView;
      RecyclerView pendingBillingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillingRecyclerView == null) {
        break missingId;
      }

      // Example: if pocketProgressBar is absent, the six earlier lookups succeed and id is left at
      // R.id.pocketProgressBar. The error then names that id, and primary_card through update_lr
      // are never looked up.
      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.primary_card;
      TextView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.update_lr;
      LinearLayout updateLr = ViewBindings.findChildViewById(rootView, id);
      if (updateLr == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new PendingBillingFragmentBinding((LinearLayout) rootView, backArrow, balance, btnPayAll,
          heading, notofication, pendingBillingRecyclerView, pocketProgressBar, primaryCard,
          progressLoader, rll, updateLr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into a readable resource name, and the NullPointerException carries
    // it so the missing view can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
