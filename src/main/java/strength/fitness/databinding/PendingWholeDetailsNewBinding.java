/*
 * Connects the pending_whole_details_new layout to typed fields. Its widget set matches the plain
 * pending_whole_details binding except that the list is looked up as recycler_pay_for_service.
 * inflate builds the tree and hands its root to bind, which checks eighteen child IDs in order and
 * builds an instance only when all of them exist. The first ID that cannot be found stops bind
 * with a NullPointerException that carries that ID's resource name. The binding keeps only final
 * widget references, and nothing in it changes after construction.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class PendingWholeDetailsNewBinding implements ViewBinding {
  /**
   * The RelativeLayout passed into bind, kept as it is and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Cost;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView DiscountAmount;

  @NonNull
  public final TextView Id;

  @NonNull
  public final ImageView ImageURL;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView SubTotalAmount;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final Button proceed;

  /**
   * List widget found under recycler_pay_for_service rather than recycler_items. This class sets
   * no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerPayForService;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView taxTotal;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView totalAmt;

  private PendingWholeDetailsNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount,
      @NonNull TextView city, @NonNull TextView discount, @NonNull ImageView iv,
      @NonNull TextView nameOfUser, @NonNull Button proceed,
      @NonNull RecyclerView recyclerPayForService, @NonNull TextView state,
      @NonNull TextView subtotal, @NonNull TextView taxTotal, @NonNull LinearLayout toolbar,
      @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.Description = Description;
    this.DiscountAmount = DiscountAmount;
    this.Id = Id;
    this.ImageURL = ImageURL;
    this.Quantity = Quantity;
    this.SubTotalAmount = SubTotalAmount;
    this.city = city;
    this.discount = discount;
    this.iv = iv;
    this.nameOfUser = nameOfUser;
    this.proceed = proceed;
    this.recyclerPayForService = recyclerPayForService;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  /**
   * Returns the root typed as RelativeLayout instead of the interface's plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given parent-derived LayoutParams.
   */
  @NonNull
  public static PendingWholeDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PendingWholeDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent, and
    // leaves the actual add to the single addView call below.
    View root = inflater.inflate(R.layout.pending_whole_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose descendants carry all eighteen IDs. A missing
   * ID throws a NullPointerException, and a wrong root type throws a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static PendingWholeDetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break sends control past the return to the throw. Because id is assigned just before each
    // lookup, it still names the view that failed.
    missingId: {
      id = R.id.Cost;
      // Looks through rootView's children and their subtrees, not rootView itself. The result is
      // null for a non-ViewGroup root, which makes this first lookup fail at once.
      TextView Cost = ViewBindings.findChildViewById(rootView, id);
      if (Cost == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.DiscountAmount;
      TextView DiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (DiscountAmount == null) {
        break missingId;
      }

      id = R.id.Id;
      TextView Id = ViewBindings.findChildViewById(rootView, id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.ImageURL;
      ImageView ImageURL = ViewBindings.findChildViewById(rootView, id);
      if (ImageURL == null) {
        break missingId;
      }

      id = R.id.Quantity;
      TextView Quantity = ViewBindings.findChildViewById(rootView, id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.SubTotalAmount;
      TextView SubTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (SubTotalAmount == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_of_user;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The only lookup that differs from the plain pending_whole_details binding. If the layout
      // lacks this ID, bind fails here after the twelve earlier lookups have passed.
      id = R.id.recycler_pay_for_service;
      RecyclerView recyclerPayForService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayForService == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax_total;
      TextView taxTotal = ViewBindings.findChildViewById(rootView, id);
      if (taxTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // parameter order, and that order must stay the same if the layout's IDs change.
      return new PendingWholeDetailsNewBinding((RelativeLayout) rootView, Cost, Description,
          DiscountAmount, Id, ImageURL, Quantity, SubTotalAmount, city, discount, iv, nameOfUser,
          proceed, recyclerPayForService, state, subtotal, taxTotal, toolbar, totalAmt);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
