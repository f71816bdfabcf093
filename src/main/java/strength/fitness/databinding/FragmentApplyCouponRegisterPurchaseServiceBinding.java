/*
 * Wraps the fragment_apply_coupon_register_purchase_service layout with a LinearLayout root,
 * exposing its six required child views, among them an EditText and a SmoothProgressBar. Callers
 * either inflate through one of the overloads or bind an existing view. bind finds all six by id
 * before the private constructor runs, so no field of an instance is null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentApplyCouponRegisterPurchaseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final EditText coupon;

  @NonNull
  public final TextView discountResultMsg;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView removeCoupon;

  /**
   * Reached only from bind, with every view already checked, and stores them unchanged.
   */
  private FragmentApplyCouponRegisterPurchaseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCoupon, @NonNull EditText coupon,
      @NonNull TextView discountResultMsg, @NonNull LinearLayout loginLayout,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView removeCoupon) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.coupon = coupon;
    this.discountResultMsg = discountResultMsg;
    this.loginLayout = loginLayout;
    this.pocketProgressBar = pocketProgressBar;
    this.removeCoupon = removeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentApplyCouponRegisterPurchaseServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCouponRegisterPurchaseServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this layout's root; the parent, if any, only sets
    // layout params.
    View root = inflater.inflate(R.layout.fragment_apply_coupon_register_purchase_service, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the six ids in order and stops at the first missing one; a layout lacking both coupon
   * and remove_coupon is reported as missing coupon.
   */
  @NonNull
  public static FragmentApplyCouponRegisterPurchaseServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root has another type.
      return new FragmentApplyCouponRegisterPurchaseServiceBinding((LinearLayout) rootView,
          applyCoupon, coupon, discountResultMsg, loginLayout, pocketProgressBar, removeCoupon);
    }
    // Converts the last id tried, which is the missing one, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
