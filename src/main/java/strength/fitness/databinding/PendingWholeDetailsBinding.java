/*
 * Connects the pending_whole_details layout to typed fields so callers reach each widget without
 * their own ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up eighteen child IDs in a fixed order and calls the private constructor only after
 * all of them are found. So a binding either holds every widget or is never created, and the first
 * absent ID ends bind with a NullPointerException that names it. An instance holds nothing beyond
 * these final references, which are set once when it is built.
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

public final class PendingWholeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same View that bind received, cast to RelativeLayout. getRoot
   * returns it, and it is never reassigned.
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
   * List widget found under recycler_items. This class only finds it, so the caller must attach
   * any adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerItems;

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

  private PendingWholeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount,
      @NonNull TextView city, @NonNull TextView discount, @NonNull ImageView iv,
      @NonNull TextView nameOfUser, @NonNull Button proceed, @NonNull RecyclerView recyclerItems,
      @NonNull TextView state, @NonNull TextView subtotal, @NonNull TextView taxTotal,
      @NonNull LinearLayout toolbar, @NonNull TextView totalAmt) {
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
    this.recyclerItems = recyclerItems;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's layout_ attributes have
   * no LayoutParams class to be read into, so the caller's container decides the sizing later.
   */
  @NonNull
  public static PendingWholeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true value sends it straight
   * to parent.addView.
   */
  @NonNull
  public static PendingWholeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit the parent without
    // adding the view, so the addView below is the one place the view is attached, and it runs at
    // most once.
    View root = inflater.inflate(R.layout.pending_whole_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. rootView must be a
   * RelativeLayout, or the cast at the end fails even after every lookup has passed.
   */
  @NonNull
  public static PendingWholeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that was last tried.
    missingId: {
      // id is set before each lookup so it always names the current view. For example, if Cost is
      // found and Description is not, id ends as R.id.Description and the message names
      // Description.
      id = R.id.Cost;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup. If two children hold the same ID,
      // the match under the earlier child wins.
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

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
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

      // The cast runs only after all eighteen lookups, so a root of the wrong type shows up as a
      // ClassCastException rather than as the missing-ID message.
      return new PendingWholeDetailsBinding((RelativeLayout) rootView, Cost, Description,
          DiscountAmount, Id, ImageURL, Quantity, SubTotalAmount, city, discount, iv, nameOfUser,
          proceed, recyclerItems, state, subtotal, taxTotal, toolbar, totalAmt);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
