/*
 * Holds typed references to twenty-nine views of the new_purchase layout, whose root is a
 * ConstraintLayout, so screen code can fill texts, images, the list and the button without looking
 * them up again. inflate builds the tree from the layout, and bind does the lookups; bind can also
 * be called on its own for a tree made elsewhere. Every view is required. bind checks them one at
 * a time in a fixed order, then either passes all of them to the private constructor or throws for
 * the first id that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class NewPurchaseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because that is what
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, capital letters included, so R.id.Cost maps to Cost while
   * R.id.add_discount_ll maps to addDiscountLl.
   */
  @NonNull
  public final TextView Cost;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView DiscountAmount;

  @NonNull
  public final TextView Id;

  /**
   * Despite the name, this holds an ImageView and not a string.
   */
  @NonNull
  public final ImageView ImageURL;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView SubTotalAmount;

  /**
   * Declared as TextView to match its lookup. findChildViewById is generic, so a view of another
   * type under this id would fail with ClassCastException when assigned in bind, not inside the
   * lookup.
   */
  @NonNull
  public final TextView addDiscountLl;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout llappbar;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final LinearLayout pl;

  /**
   * The only view in this binding from the smoothprogressbar library.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final Button proceed;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView taxTotal;

  @NonNull
  public final TextView totalAmt;

  /**
   * Takes the root and all twenty-nine views in the same order bind passes them. Most arguments
   * are TextViews, so a change to this order that is not matched in bind would swap views without
   * any compile error.
   */
  private NewPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount,
      @NonNull TextView addDiscountLl, @NonNull ImageView backArrow, @NonNull TextView city,
      @NonNull TextView discount, @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout llappbar,
      @NonNull TextView nameOfUser, @NonNull NestedScrollView nestedScroll,
      @NonNull ImageView notofication, @NonNull LinearLayout pl,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull Button proceed,
      @NonNull RecyclerView recyclerView1, @NonNull RelativeLayout rl, @NonNull RelativeLayout rll,
      @NonNull TextView state, @NonNull TextView subtotal, @NonNull TextView taxTotal,
      @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.Description = Description;
    this.DiscountAmount = DiscountAmount;
    this.Id = Id;
    this.ImageURL = ImageURL;
    this.Quantity = Quantity;
    this.SubTotalAmount = SubTotalAmount;
    this.addDiscountLl = addDiscountLl;
    this.backArrow = backArrow;
    this.city = city;
    this.discount = discount;
    this.heading = heading;
    this.iv = iv;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.llappbar = llappbar;
    this.nameOfUser = nameOfUser;
    this.nestedScroll = nestedScroll;
    this.notofication = notofication;
    this.pl = pl;
    this.pocketProgressBar = pocketProgressBar;
    this.proceed = proceed;
    this.recyclerView1 = recyclerView1;
    this.rl = rl;
    this.rll = rll;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs to cast.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.new_purchase, parent, false);
    if (attachToParent) {
      // Attaches only when asked, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed. The
      // lookups run in the constructor's parameter order.
      id = R.id.Cost;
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

      // Snake-case ids such as add_discount_ll are bound to camel-case locals. Only the id
      // constant has to match the layout.
      id = R.id.add_discount_ll;
      TextView addDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountLl == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.llappbar;
      LinearLayout llappbar = ViewBindings.findChildViewById(rootView, id);
      if (llappbar == null) {
        break missingId;
      }

      id = R.id.name_of_user;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pl;
      LinearLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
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

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // Getting here means all twenty-nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewPurchaseBinding((ConstraintLayout) rootView, Cost, Description, DiscountAmount,
          Id, ImageURL, Quantity, SubTotalAmount, addDiscountLl, backArrow, city, discount, heading,
          iv, lin2, lin3, llappbar, nameOfUser, nestedScroll, notofication, pl, pocketProgressBar,
          proceed, recyclerView1, rl, rll, state, subtotal, taxTotal, totalAmt);
    }
    // Example: if the layout lacks tax_total but has every earlier id, twenty-seven lookups
    // succeed, id holds R.id.tax_total, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise on every public field, since no binding is ever built
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
