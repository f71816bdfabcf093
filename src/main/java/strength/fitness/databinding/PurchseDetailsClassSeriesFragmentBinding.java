/*
 * Binds the class-series purchase details layout, whose root is a RelativeLayout. It keeps one
 * typed reference for each child view that has an ID. inflate expands the layout, attaches it only
 * when asked, and delegates to bind. bind finds every child ID in a fixed order and fails on the
 * first one that is absent. Otherwise it builds an immutable binding whose public fields and
 * getRoot give the caller direct access to the views.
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
 * Some public fields keep capitalised names such as Cost and Id because each field name follows
 * its view ID, for example R.id.Cost.
 */
public final class PurchseDetailsClassSeriesFragmentBinding implements ViewBinding {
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
  public final TextView ItemNumber;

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
  public final TextView nameOfUser;

  @NonNull
  public final Button proceed;

  /**
   * Typed as the androidx RecyclerView. The binding only holds the view, so any adapter or layout
   * manager must be set by the caller.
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

  /**
   * Assigns each found view to the field of the same name; the order of parameters must match the
   * argument order used in bind.
   */
  private PurchseDetailsClassSeriesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Cost, @NonNull TextView Description, @NonNull TextView DiscountAmount,
      @NonNull TextView Id, @NonNull ImageView ImageURL, @NonNull TextView ItemNumber,
      @NonNull TextView Quantity, @NonNull TextView SubTotalAmount, @NonNull TextView city,
      @NonNull TextView discount, @NonNull ImageView iv, @NonNull LinearLayout lin2,
      @NonNull TextView nameOfUser, @NonNull Button proceed,
      @NonNull RecyclerView recyclerItems, @NonNull TextView state, @NonNull TextView subtotal,
      @NonNull TextView taxTotal, @NonNull LinearLayout toolbar, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.Description = Description;
    this.DiscountAmount = DiscountAmount;
    this.Id = Id;
    this.ImageURL = ImageURL;
    this.ItemNumber = ItemNumber;
    this.Quantity = Quantity;
    this.SubTotalAmount = SubTotalAmount;
    this.city = city;
    this.discount = discount;
    this.iv = iv;
    this.lin2 = lin2;
    this.nameOfUser = nameOfUser;
    this.proceed = proceed;
    this.recyclerItems = recyclerItems;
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
  public static PurchseDetailsClassSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and lacks
    // container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchseDetailsClassSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. The parent, when given, only supplies layout
    // parameters, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.purchse_details_class_series_fragment, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any RelativeLayout that contains all of this layout's child IDs. A root of another
   * class fails at the cast in the return, after all lookups succeed.
   */
  @NonNull
  public static PurchseDetailsClassSeriesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id naming the absent view. Only a full pass
    // reaches the return inside it.
    missingId: {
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

      id = R.id.ItemNumber;
      TextView ItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (ItemNumber == null) {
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

      // Like every lookup here, the result is cast to the declared local type. A view of another
      // class under R.id.recycler_items fails with a ClassCastException, not the missing-view
      // error.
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

      // Reached only when every required view was found in rootView.
      return new PurchseDetailsClassSeriesFragmentBinding((RelativeLayout) rootView, Cost,
          Description, DiscountAmount, Id, ImageURL, ItemNumber, Quantity, SubTotalAmount, city,
          discount, iv, lin2, nameOfUser, proceed, recyclerItems, state, subtotal, taxTotal, toolbar,
          totalAmt);
    }
    // Turns the numeric id into a resource name of the form package:type/entry, for example
    // strength.fitness:id/total_amt when only the last lookup fails, and throws a
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
