/*
 * Connects the pendingmember_payment_details layout, which has a LinearLayout root, to five typed
 * widgets: a heading TextView, a nested LinearLayout, two EditTexts and a saveAmount TextView.
 * Either inflate overload passes the new tree to bind, which checks the five IDs in order starting
 * with card_view_bank. Only a full set of matches builds the binding. The first gap throws a
 * NullPointerException carrying the missing ID's resource name.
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

import strength.fitness.R;

public final class PendingmemberPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewBank;

  @NonNull
  public final TextView heading;

  /**
   * EditText found under open_balnace, kept so callers can read or set its text directly.
   */
  @NonNull
  public final EditText openBalnace;

  @NonNull
  public final EditText paymentAmount;

  @NonNull
  public final TextView saveAmount;

  private PendingmemberPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewBank, @NonNull TextView heading, @NonNull EditText openBalnace,
      @NonNull EditText paymentAmount, @NonNull TextView saveAmount) {
    this.rootView = rootView;
    this.cardViewBank = cardViewBank;
    this.heading = heading;
    this.openBalnace = openBalnace;
    this.paymentAmount = paymentAmount;
    this.saveAmount = saveAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingmemberPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingmemberPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams here. Attaching happens only
    // through the addView below, and only when attachToParent is true, which also needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pendingmember_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root. Each ID must sit somewhere below rootView, because rootView
   * itself is not searched.
   */
  @NonNull
  public static PendingmemberPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, break skips the return and leaves id at the failed ID. For example, if
    // heading is absent, the exception names heading.
    missingId: {
      id = R.id.card_view_bank;
      LinearLayout cardViewBank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBank == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.open_balnace;
      EditText openBalnace = ViewBindings.findChildViewById(rootView, id);
      if (openBalnace == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      EditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.save_amount;
      TextView saveAmount = ViewBindings.findChildViewById(rootView, id);
      if (saveAmount == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a non-LinearLayout root throws a
      // ClassCastException here rather than the missing-ID error.
      return new PendingmemberPaymentDetailsBinding((LinearLayout) rootView, cardViewBank, heading,
          openBalnace, paymentAmount, saveAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
