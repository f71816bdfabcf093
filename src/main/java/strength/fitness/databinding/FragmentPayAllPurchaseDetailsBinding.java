/*
 * Binds the fragment_pay_all_purchase_details layout, rooted at a RelativeLayout, to seventeen
 * typed fields. inflate creates the view tree and always ends in bind. bind resolves each child by
 * ID in the same order as the fields. It either returns a fully populated binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find. The
 * instance holds no state beyond these view references, all fixed at construction.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class FragmentPayAllPurchaseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * A platform ScrollView, so the view under scroll_content must be a ScrollView or a subclass of
   * it for the assignment in bind to succeed.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView taxTotal;

  /**
   * A separate RelativeLayout child found by the toolbar ID, distinct from rootView even though
   * both share the type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalAmt;

  /**
   * Private, so instances only come from bind after all seventeen lookups passed, and no field is
   * ever null.
   */
  private FragmentPayAllPurchaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomContainer,
      @NonNull ImageView calendarDate, @NonNull TextView city, @NonNull TextView heading,
      @NonNull ImageView iv, @NonNull ProgressBar loader, @NonNull FrameLayout loaderContainer,
      @NonNull TextView nameOfUser, @NonNull Button proceed, @NonNull RecyclerView recyclerItems,
      @NonNull ScrollView scrollContent, @NonNull TextView state, @NonNull TextView subtotal,
      @NonNull TextView taxTotal, @NonNull RelativeLayout toolbar, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomContainer = bottomContainer;
    this.calendarDate = calendarDate;
    this.city = city;
    this.heading = heading;
    this.iv = iv;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
    this.nameOfUser = nameOfUser;
    this.proceed = proceed;
    this.recyclerItems = recyclerItems;
    this.scrollContent = scrollContent;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAllPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach: the returned root is detached and its XML layout
    // parameters are dropped, since inflation has no parent to generate them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAllPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root itself. A non-null
    // parent still lets the inflater build layout parameters for it. A requested attach happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_all_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPayAllPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Each step stores the ID first so that a break leaves id naming the view just looked for;
      // the ID constants come from the app's R class.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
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

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // All lookups succeeded at this point; the cast to RelativeLayout throws ClassCastException
      // if the root passed to bind is some other view type.
      return new FragmentPayAllPurchaseDetailsBinding((RelativeLayout) rootView, backArrow,
          bottomContainer, calendarDate, city, heading, iv, loader, loaderContainer, nameOfUser,
          proceed, recyclerItems, scrollContent, state, subtotal, taxTotal, toolbar, totalAmt);
    }
    // Only a break from the labeled block gets here, with id set to the failing lookup, which
    // getResourceName turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
