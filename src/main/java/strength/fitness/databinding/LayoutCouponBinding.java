/*
 * Binds the layout_coupon layout, whose root is a ScrollView, to seven children: five TextViews,
 * one EditText and one LinearLayout. The inflate overloads build the tree and pass it to bind.
 * bind finds each child by its snake_case ID and, if all are present, fills the final fields
 * through the private constructor. Otherwise it throws, naming the first missing ID.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class LayoutCouponBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final TextView cancel;

  /**
   * Kept as an EditText rather than a TextView, so editing methods are reachable without a cast; a
   * view of another type under R.id.coupon fails at lookup with ClassCastException.
   */
  @NonNull
  public final EditText coupon;

  @NonNull
  public final TextView discountResultMsg;

  /**
   * The only container child; typed LinearLayout, so the view under R.id.login_layout must be one.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView proceedAbc;

  @NonNull
  public final TextView removeCoupon;

  private LayoutCouponBinding(@NonNull ScrollView rootView, @NonNull TextView applyCoupon,
      @NonNull TextView cancel, @NonNull EditText coupon, @NonNull TextView discountResultMsg,
      @NonNull LinearLayout loginLayout, @NonNull TextView proceedAbc,
      @NonNull TextView removeCoupon) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.cancel = cancel;
    this.coupon = coupon;
    this.discountResultMsg = discountResultMsg;
    this.loginLayout = loginLayout;
    this.proceedAbc = proceedAbc;
    this.removeCoupon = removeCoupon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's own layout attributes get no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the child being looked up. For example, if apply_coupon, cancel and coupon are
    // found but discount_result_msg is not, the break leaves id as R.id.discount_result_msg.
    missingId: {
      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.proceed_abc;
      TextView proceedAbc = ViewBindings.findChildViewById(rootView, id);
      if (proceedAbc == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      // Reached only with all seven children non-null. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new LayoutCouponBinding((ScrollView) rootView, applyCoupon, cancel, coupon,
          discountResultMsg, loginLayout, proceedAbc, removeCoupon);
    }
    // Converts the missing child's ID to a package:id/entry resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
