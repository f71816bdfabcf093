/*
 * Binds the views of the purchse_whole_details_pay_all_service layout to typed fields, among them
 * a progress indicator, a list view and two section containers. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind resolves sixteen child ids one after
 * another and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

import strength.fitness.R;

/**
 * The root is typed RelativeLayout to match the cast in bind; each field stays non-null for the
 * life of the binding because bind never constructs a partial one.
 */
public final class PurchseWholeDetailsPayAllServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDiscountLl;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountSection;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final LinearLayout pl;

  @NonNull
  public final Button proceed;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final LinearLayout summarySection;

  @NonNull
  public final TextView taxTotal;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView totalAmt;

  /**
   * Only bind calls this, after every lookup has returned a view, so the arguments are known to be
   * non-null here.
   */
  private PurchseWholeDetailsPayAllServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDiscountLl, @NonNull TextView city, @NonNull TextView discount,
      @NonNull LinearLayout discountSection, @NonNull ImageView iv, @NonNull TextView nameOfUser,
      @NonNull LinearLayout pl, @NonNull Button proceed, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView recyclerView1, @NonNull TextView state, @NonNull TextView subtotal,
      @NonNull LinearLayout summarySection, @NonNull TextView taxTotal,
      @NonNull LinearLayout toolbar, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.addDiscountLl = addDiscountLl;
    this.city = city;
    this.discount = discount;
    this.discountSection = discountSection;
    this.iv = iv;
    this.nameOfUser = nameOfUser;
    this.pl = pl;
    this.proceed = proceed;
    this.progressLoader = progressLoader;
    this.recyclerView1 = recyclerView1;
    this.state = state;
    this.subtotal = subtotal;
    this.summarySection = summarySection;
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
  public static PurchseWholeDetailsPayAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params
    // and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchseWholeDetailsPayAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot on purpose; the parent is used only to create layout
    // params, and the attach is done by hand on the following lines.
    View root = inflater.inflate(R.layout.purchse_whole_details_pay_all_service, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchseWholeDetailsPayAllServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Each step writes id before looking it up; e.g. if add_discount_ll and city are present but
    // discount is absent, the third step breaks out with id equal to R.id.discount, and that name
    // goes into the message.
    missingId: {
      id = R.id.add_discount_ll;
      // The generic lookup result is cast to TextView on assignment, so a view of a different
      // class at this id raises a ClassCastException rather than breaking out.
      TextView addDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountLl == null) {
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

      id = R.id.discount_section;
      LinearLayout discountSection = ViewBindings.findChildViewById(rootView, id);
      if (discountSection == null) {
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

      id = R.id.pl;
      LinearLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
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

      id = R.id.summary_section;
      LinearLayout summarySection = ViewBindings.findChildViewById(rootView, id);
      if (summarySection == null) {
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

      // Only reached after all sixteen views were found; rootView must itself be a RelativeLayout,
      // or this cast fails even though every child exists.
      return new PurchseWholeDetailsPayAllServiceBinding((RelativeLayout) rootView, addDiscountLl,
          city, discount, discountSection, iv, nameOfUser, pl, proceed, progressLoader, recyclerView1,
          state, subtotal, summarySection, taxTotal, toolbar, totalAmt);
    }
    // Converts the failed id to its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
