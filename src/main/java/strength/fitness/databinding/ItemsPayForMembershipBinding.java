/*
 * Binds the items_pay_for_membership layout, whose root is a CardView, to seven typed child
 * references: six TextViews and one ImageView. The inflate overloads build the tree and delegate
 * to bind. bind finds each child by ID beneath the root and only then constructs the binding, so
 * every field of a returned instance is non-null.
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

public final class ItemsPayForMembershipBinding implements ViewBinding {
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
   * The only child that is not a TextView. findChildViewById is generic, so if a view of another
   * type sits under R.id.ImageURL, the assignment in bind fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final ImageView ImageURL;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView SubTotalAmount;

  private ItemsPayForMembershipBinding(@NonNull CardView rootView, @NonNull TextView Cost,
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
  public static ItemsPayForMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPayForMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; parent only supplies layout parameters. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.items_pay_for_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPayForMembershipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // On a break, id holds the ID of the child that was not found. For example, if Cost is found
    // and Description is not, id is R.id.Description and the error names it.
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

      // The cast to CardView comes after every lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemsPayForMembershipBinding((CardView) rootView, Cost, Description,
          DiscountAmount, Id, ImageURL, Quantity, SubTotalAmount);
    }
    // Converts the last ID tried into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
