/*
 * Connects the pendingbill_payment_details layout, which has a LinearLayout root, to five typed
 * widgets: two TextViews, a nested LinearLayout and two EditTexts. inflate builds the tree and
 * passes its root to bind, which finds each ID in order and constructs the binding only when all
 * five exist. If one is missing, bind throws a NullPointerException naming it, so no instance is
 * ever partly filled.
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

public final class PendingbillPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final LinearLayout cardViewBank;

  /**
   * Editable field found under open_balnace. Callers read and write its text directly through this
   * reference.
   */
  @NonNull
  public final EditText openBalnace;

  @NonNull
  public final EditText paymentAmount;

  @NonNull
  public final TextView saveAmount;

  /**
   * Private, so instances come only from bind after all five lookups have passed.
   */
  private PendingbillPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCard, @NonNull LinearLayout cardViewBank,
      @NonNull EditText openBalnace, @NonNull EditText paymentAmount,
      @NonNull TextView saveAmount) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.cardViewBank = cardViewBank;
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
  public static PendingbillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingbillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-suited LayoutParams, and
    // the optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.pendingbill_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all five IDs. Lookups skip rootView
   * itself, because findChildViewById searches only below it.
   */
  @NonNull
  public static PendingbillPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks from this block with id still set to the ID just tried. For example,
    // if payment_amount is absent, the message names payment_amount.
    missingId: {
      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.card_view_bank;
      LinearLayout cardViewBank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBank == null) {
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

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type fails
      // here with a ClassCastException.
      return new PendingbillPaymentDetailsBinding((LinearLayout) rootView, bankCard, cardViewBank,
          openBalnace, paymentAmount, saveAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
