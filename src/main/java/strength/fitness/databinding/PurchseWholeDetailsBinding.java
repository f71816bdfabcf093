/*
 * Binds the views of the purchse_whole_details layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, casts it to its declared type and
 * hands all of them to the private constructor at once. A returned binding therefore holds a
 * non-null reference for every field. A layout lacking any of the ids ends in a
 * NullPointerException that names the first missing id.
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

/**
 * The root is a RelativeLayout because bind casts the view it receives to that type; the public
 * fields follow the same order in which bind looks the ids up.
 */
public final class PurchseWholeDetailsBinding implements ViewBinding {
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
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RecyclerView purchaseRecyclerview;

  @NonNull
  public final RelativeLayout rl;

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

  /**
   * Private so that instances only come from bind, which has already checked every reference; the
   * constructor itself performs no checks and only stores what it is given.
   */
  private PurchseWholeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount,
      @NonNull TextView city, @NonNull TextView discount, @NonNull ImageView iv,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull TextView nameOfUser,
      @NonNull Button proceed, @NonNull RecyclerView purchaseRecyclerview,
      @NonNull RelativeLayout rl, @NonNull TextView state, @NonNull TextView subtotal,
      @NonNull TextView taxTotal, @NonNull LinearLayout toolbar, @NonNull TextView totalAmt) {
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
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.nameOfUser = nameOfUser;
    this.proceed = proceed;
    this.purchaseRecyclerview = purchaseRecyclerview;
    this.rl = rl;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchseWholeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params, and nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchseWholeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent is still given
    // so the inflater can build layout params for the root, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.purchse_whole_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // and a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if an id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PurchseWholeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the one not
    // found; e.g. if Cost is found but Description is not, the block exits at the second step with
    // id equal to R.id.Description.
    missingId: {
      id = R.id.Cost;
      // The result of findChildViewById is cast to the local's declared type, so a view with this
      // id but of another class fails with a ClassCastException instead of a null.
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

      id = R.id.purchase_recyclerview;
      RecyclerView purchaseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      // Reached only when all twenty-one lookups succeed; the cast still throws a
      // ClassCastException if rootView is not a RelativeLayout.
      return new PurchseWholeDetailsBinding((RelativeLayout) rootView, Cost, Description,
          DiscountAmount, Id, ImageURL, Quantity, SubTotalAmount, city, discount, iv, lin2, lin3,
          nameOfUser, proceed, purchaseRecyclerview, rl, state, subtotal, taxTotal, toolbar,
          totalAmt);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here at bind time rather than later as a null field,
    // because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
