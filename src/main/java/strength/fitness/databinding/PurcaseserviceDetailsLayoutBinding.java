/*
 * Binds sixteen views of the purcaseservice_details_layout resource, whose root is a
 * RelativeLayout, to final fields for direct access. The single-argument inflate forwards to the
 * three-argument one, which inflates without attaching, optionally adds the root to parent, and
 * hands it to bind. bind resolves each id under the root in a fixed order and calls the private
 * constructor only after every lookup succeeds. Otherwise it throws with the resource name of the
 * first id it failed to find. Several ids, such as apply_coupon, coupon and pocketProgressBar, are
 * the same resource ids ProgClassSeriesDetailByIdLayoutBinding uses, but each lookup is scoped to
 * its own root.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * Every public field is set once by the constructor, and because only bind calls it after all null
 * checks, none can be null on a live instance.
 */
public final class PurcaseserviceDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final EditText coupon;

  @NonNull
  public final TextView discountResultMsg;

  @NonNull
  public final TextView initialFee;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView nameOfModelDetails;

  @NonNull
  public final TextView nextBillingDate;

  @NonNull
  public final Button nextDetails;

  @NonNull
  public final TextView packageId;

  @NonNull
  public final TextView paymentDetails;

  /**
   * Typed as the castorflex SmoothProgressBar, so the view under pocketProgressBar in this layout
   * must be that widget class for the lookup in bind to assign.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView removeCoupon;

  @NonNull
  public final TextView termDate;

  @NonNull
  public final TextView totalPrice;

  /**
   * The argument order matches the field order, and bind passes each looked-up view in that same
   * sequence.
   */
  private PurcaseserviceDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountDue, @NonNull TextView applyCoupon, @NonNull EditText coupon,
      @NonNull TextView discountResultMsg, @NonNull TextView initialFee,
      @NonNull LinearLayout loginLayout, @NonNull TextView nameOfModelDetails,
      @NonNull TextView nextBillingDate, @NonNull Button nextDetails, @NonNull TextView packageId,
      @NonNull TextView paymentDetails, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull TextView rate, @NonNull TextView removeCoupon, @NonNull TextView termDate,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.amountDue = amountDue;
    this.applyCoupon = applyCoupon;
    this.coupon = coupon;
    this.discountResultMsg = discountResultMsg;
    this.initialFee = initialFee;
    this.loginLayout = loginLayout;
    this.nameOfModelDetails = nameOfModelDetails;
    this.nextBillingDate = nextBillingDate;
    this.nextDetails = nextDetails;
    this.packageId = packageId;
    this.paymentDetails = paymentDetails;
    this.pocketProgressBar = pocketProgressBar;
    this.rate = rate;
    this.removeCoupon = removeCoupon;
    this.termDate = termDate;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, not a copy, so callers get the view that owns all sixteen
    // bound children.
    return rootView;
  }

  @NonNull
  public static PurcaseserviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurcaseserviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching is a separate step below and a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.purcaseservice_details_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, and any missing view makes it throw
    // after the attach has already happened.
    return bind(root);
  }

  @NonNull
  public static PurcaseserviceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is updated before each lookup, a break leaves id holding the id that came back
    // null; with rate and termDate both missing, the error names rate.
    missingId: {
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

      id = R.id.coupon;
      EditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.discount_result_msg;
      TextView discountResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (discountResultMsg == null) {
        break missingId;
      }

      id = R.id.initial_fee;
      TextView initialFee = ViewBindings.findChildViewById(rootView, id);
      if (initialFee == null) {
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

      id = R.id.next_billing_date;
      TextView nextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.next_details;
      Button nextDetails = ViewBindings.findChildViewById(rootView, id);
      if (nextDetails == null) {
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

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.term_date;
      TextView termDate = ViewBindings.findChildViewById(rootView, id);
      if (termDate == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root class fails here
      // with a ClassCastException after all lookups pass.
      return new PurcaseserviceDetailsLayoutBinding((RelativeLayout) rootView, amountDue,
          applyCoupon, coupon, discountResultMsg, initialFee, loginLayout, nameOfModelDetails,
          nextBillingDate, nextDetails, packageId, paymentDetails, pocketProgressBar, rate,
          removeCoupon, termDate, totalPrice);
    }
    // getResourceName gives the full resource name of that id, which is then appended to the fixed
    // message prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
