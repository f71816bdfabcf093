/*
 * Binds the purchase-service details screen layout to typed references for each child view it
 * declares an ID for. An inflate call expands the layout and passes the root to bind. bind looks
 * up every ID in a fixed order, stops at the first one it cannot find, and hands all found views
 * to the private constructor. The result exposes each view as a public final field plus the root
 * through getRoot. Nothing here is shared between instances. Each binding wraps exactly one view
 * tree, and its references never change after construction.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. So a binding whose required views were not all found never exists.
 */
public final class PurchaseserviceDetailsNewLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, typed as ConstraintLayout because bind casts the root to that
   * class. Every other field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additional;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final TextView closeAction;

  /**
   * The only EditText among the fields, so it is the one view here whose text the user can type
   * into.
   */
  @NonNull
  public final EditText coupon;

  @NonNull
  public final TextView descriptionDetails;

  @NonNull
  public final TextView discountResultMsg;

  @NonNull
  public final TextView firstPayment;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView initialFee;

  @NonNull
  public final LinearLayout llChkBox;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView nameOfModelDetails;

  @NonNull
  public final Button nextDetails;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final TextView numberOfPayment;

  @NonNull
  public final TextView packageId;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final TextView paymentFrequency;

  /**
   * Typed with the SmoothProgressBar widget from the imported progress-bar library. If the layout
   * placed another view class under this ID, the assignment in bind would fail with a
   * ClassCastException, not a missing-view error.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView removeCoupon;

  @NonNull
  public final TextView restriction;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView secondPayment;

  @NonNull
  public final TextView servAgrBtn;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView shapenetterms;

  @NonNull
  public final TextView termDate;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView type;

  /**
   * Only stores references; it does no lookup or checks of its own, so every argument must already
   * be a non-null view from the same tree as rootView.
   */
  private PurchaseserviceDetailsNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additional, @NonNull TextView amountDue, @NonNull TextView applyCoupon,
      @NonNull ImageView backArrow, @NonNull CheckBox checkboxMeat, @NonNull TextView closeAction,
      @NonNull EditText coupon, @NonNull TextView descriptionDetails,
      @NonNull TextView discountResultMsg, @NonNull TextView firstPayment,
      @NonNull TextView heading, @NonNull TextView initialFee, @NonNull LinearLayout llChkBox,
      @NonNull LinearLayout loginLayout, @NonNull TextView nameOfModelDetails,
      @NonNull Button nextDetails, @NonNull ImageView notofication,
      @NonNull TextView numberOfPayment, @NonNull TextView packageId,
      @NonNull TextView paymentDetails, @NonNull TextView paymentFrequency,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView price,
      @NonNull TextView removeCoupon, @NonNull TextView restriction, @NonNull RelativeLayout rll,
      @NonNull TextView secondPayment, @NonNull TextView servAgrBtn,
      @NonNull TextView servicePrice, @NonNull TextView sessionCount,
      @NonNull TextView shapenetterms, @NonNull TextView termDate, @NonNull TextView txtDesc1,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.additional = additional;
    this.amountDue = amountDue;
    this.applyCoupon = applyCoupon;
    this.backArrow = backArrow;
    this.checkboxMeat = checkboxMeat;
    this.closeAction = closeAction;
    this.coupon = coupon;
    this.descriptionDetails = descriptionDetails;
    this.discountResultMsg = discountResultMsg;
    this.firstPayment = firstPayment;
    this.heading = heading;
    this.initialFee = initialFee;
    this.llChkBox = llChkBox;
    this.loginLayout = loginLayout;
    this.nameOfModelDetails = nameOfModelDetails;
    this.nextDetails = nextDetails;
    this.notofication = notofication;
    this.numberOfPayment = numberOfPayment;
    this.packageId = packageId;
    this.paymentDetails = paymentDetails;
    this.paymentFrequency = paymentFrequency;
    this.pocketProgressBar = pocketProgressBar;
    this.price = price;
    this.removeCoupon = removeCoupon;
    this.restriction = restriction;
    this.rll = rll;
    this.secondPayment = secondPayment;
    this.servAgrBtn = servAgrBtn;
    this.servicePrice = servicePrice;
    this.sessionCount = sessionCount;
    this.shapenetterms = shapenetterms;
    this.termDate = termDate;
    this.txtDesc1 = txtDesc1;
    this.type = type;
  }

  /**
   * Returns the same root that bind received, so the caller can pass it to setContentView or
   * return it from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: there is no parent to supply layout parameters, and nothing is
   * attached, so the caller must add getRoot to a container.
   */
  @NonNull
  public static PurchaseserviceDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseserviceDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters suited to that container, and the attach happens below
    // instead.
    View root = inflater.inflate(R.layout.purchaseservice_details_new_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails here even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, not only one produced by inflate. The
   * view must be a ConstraintLayout and must contain every required ID.
   */
  @NonNull
  public static PurchaseserviceDetailsNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the return, so control reaches the throw below with id still
    // holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the error below can name
      // exactly that view.
      id = R.id.additional;
      TextView additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.amount_due;
      TextView amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.checkbox_meat;
      CheckBox checkboxMeat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMeat == null) {
        break missingId;
      }

      id = R.id.close_action;
      TextView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but no descendant has R.id.coupon, id keeps that
      // value, the block is left here, and no later ID is even searched.
      id = R.id.coupon;
      EditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.description_details;
      TextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.discount_result_msg;
      TextView discountResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (discountResultMsg == null) {
        break missingId;
      }

      id = R.id.first_payment;
      TextView firstPayment = ViewBindings.findChildViewById(rootView, id);
      if (firstPayment == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.initial_fee;
      TextView initialFee = ViewBindings.findChildViewById(rootView, id);
      if (initialFee == null) {
        break missingId;
      }

      id = R.id.ll_chk_box;
      LinearLayout llChkBox = ViewBindings.findChildViewById(rootView, id);
      if (llChkBox == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.name_of_model_details;
      TextView nameOfModelDetails = ViewBindings.findChildViewById(rootView, id);
      if (nameOfModelDetails == null) {
        break missingId;
      }

      id = R.id.next_details;
      Button nextDetails = ViewBindings.findChildViewById(rootView, id);
      if (nextDetails == null) {
        break missingId;
      }

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.number_of_payment;
      TextView numberOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPayment == null) {
        break missingId;
      }

      id = R.id.package_id;
      TextView packageId = ViewBindings.findChildViewById(rootView, id);
      if (packageId == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_frequency;
      TextView paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.restriction;
      TextView restriction = ViewBindings.findChildViewById(rootView, id);
      if (restriction == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.second_payment;
      TextView secondPayment = ViewBindings.findChildViewById(rootView, id);
      if (secondPayment == null) {
        break missingId;
      }

      id = R.id.serv_agr_btn;
      TextView servAgrBtn = ViewBindings.findChildViewById(rootView, id);
      if (servAgrBtn == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.session_count;
      TextView sessionCount = ViewBindings.findChildViewById(rootView, id);
      if (sessionCount == null) {
        break missingId;
      }

      id = R.id.shapenetterms;
      TextView shapenetterms = ViewBindings.findChildViewById(rootView, id);
      if (shapenetterms == null) {
        break missingId;
      }

      id = R.id.term_date;
      TextView termDate = ViewBindings.findChildViewById(rootView, id);
      if (termDate == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after this check means every required view was found.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast is unchecked by the lookups above: a root of another class passes every
      // findChildViewById call but throws a ClassCastException here.
      return new PurchaseserviceDetailsNewLayoutBinding((ConstraintLayout) rootView, additional,
          amountDue, applyCoupon, backArrow, checkboxMeat, closeAction, coupon, descriptionDetails,
          discountResultMsg, firstPayment, heading, initialFee, llChkBox, loginLayout,
          nameOfModelDetails, nextDetails, notofication, numberOfPayment, packageId,
          paymentDetails, paymentFrequency, pocketProgressBar, price, removeCoupon, restriction,
          rll, secondPayment, servAgrBtn, servicePrice, sessionCount, shapenetterms, termDate,
          txtDesc1, type);
    }
    // Converts the numeric ID into its full resource name in the form package:type/entry, such as
    // strength.fitness:id/coupon, so the message is readable. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying that name rather than returning null, so callers of
    // bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
