/*
 * Binds the six child views of the new_pendingbill_payment_details layout, whose root is a
 * LinearLayout, to final fields. The inflate methods create the tree and pass its root to bind.
 * bind looks up each id in order, then either builds the binding through the private constructor
 * or throws, naming the first id it could not find.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class NewPendingbillPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final LinearLayout cardViewBank;

  @NonNull
  public final EditText openBalnace;

  @NonNull
  public final EditText paymentAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveAmount;

  /**
   * Private and unchecked. Only bind calls it, after confirming all six views exist.
   */
  private NewPendingbillPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCard, @NonNull LinearLayout cardViewBank,
      @NonNull EditText openBalnace, @NonNull EditText paymentAmount,
      @NonNull ProgressBar progressBar, @NonNull TextView saveAmount) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.cardViewBank = cardViewBank;
    this.openBalnace = openBalnace;
    this.paymentAmount = paymentAmount;
    this.progressBar = progressBar;
    this.saveAmount = saveAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPendingbillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPendingbillPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays the layout's own LinearLayout and the parent only
    // supplies layout params. Attaching, when asked, happens through addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.new_pendingbill_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPendingbillPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: with card_view_bank missing, bank_card is found, the second lookup returns null,
      // and the block exits with id equal to R.id.card_view_bank.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_amount;
      TextView saveAmount = ViewBindings.findChildViewById(rootView, id);
      if (saveAmount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new NewPendingbillPaymentDetailsBinding((LinearLayout) rootView, bankCard,
          cardViewBank, openBalnace, paymentAmount, progressBar, saveAmount);
    }
    // getResourceName turns the failing id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
