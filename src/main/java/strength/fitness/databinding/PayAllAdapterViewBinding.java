/*
 * Wraps one pay_all_adapter_view card. inflate builds it from the layout, and bind resolves seven
 * children: six TextViews and one ImageView. bind stores them with the CardView root. The fields
 * keep their capitalised names and are assigned once in the private constructor, so the holder
 * never changes after bind returns. Lookups run in field order and stop at the first absent id,
 * which is reported in a NullPointerException.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class PayAllAdapterViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Cost;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView DiscountAmount;

  @NonNull
  public final TextView Id;

  /**
   * The only non-text child held by this binding; it is typed as an ImageView.
   */
  @NonNull
  public final ImageView ImageURL;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView SubTotalAmount;

  private PayAllAdapterViewBinding(@NonNull CardView rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.Description = Description;
    this.DiscountAmount = DiscountAmount;
    this.Id = Id;
    this.ImageURL = ImageURL;
    this.Quantity = Quantity;
    this.SubTotalAmount = SubTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAllAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAllAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the card is attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.pay_all_adapter_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAllAdapterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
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

      // Runs only after all seven lookups succeeded; throws ClassCastException if the root is not
      // a CardView.
      return new PayAllAdapterViewBinding((CardView) rootView, Cost, Description, DiscountAmount,
          Id, ImageURL, Quantity, SubTotalAmount);
    }
    // For example, if Quantity is absent, then Cost through ImageURL were found and id equals
    // R.id.Quantity when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
