/*
 * Gives typed access to the views of the cart_product layout, whose root is a RelativeLayout. The
 * children include two LinearLayout containers, a CardView, a round CircleImageView, increase and
 * decrease buttons, and five text views. inflate builds the tree and passes it to bind. bind
 * resolves all eleven children by id before it calls the private constructor, so an instance
 * either has every field set or is never created, and a missing view ends in a
 * NullPointerException that names it.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import strength.fitness.R;

public final class CartProductBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class, and getRoot
   * returns it as such.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearDetails;

  /**
   * In this layout the CardView is a child found by id, not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button decrease;

  /**
   * The view at imageView must be a CircleImageView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final Button increase;

  @NonNull
  public final TextView integerNumber;

  @NonNull
  public final TextView productCatDes;

  @NonNull
  public final TextView productDes;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout wrapper;

  private CartProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearDetails, @NonNull CardView cardView, @NonNull Button decrease,
      @NonNull CircleImageView imageView, @NonNull Button increase,
      @NonNull TextView integerNumber, @NonNull TextView productCatDes,
      @NonNull TextView productDes, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.LinearDetails = LinearDetails;
    this.cardView = cardView;
    this.decrease = decrease;
    this.imageView = imageView;
    this.increase = increase;
    this.integerNumber = integerNumber;
    this.productCatDes = productCatDes;
    this.productDes = productDes;
    this.productName = productName;
    this.productPrice = productPrice;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row starts detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the row itself, so parent only provides
    // layout params. When attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the throw after the block can report the exact
    // view that failed.
    int id;
    // Each lookup that returns null breaks out of this labelled block. Lookups run from
    // Linear_details to wrapper in a fixed order, so if both decrease and wrapper are missing the
    // error names decrease and wrapper is never checked.
    missingId: {
      id = R.id.Linear_details;
      LinearLayout LinearDetails = ViewBindings.findChildViewById(rootView, id);
      if (LinearDetails == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.decrease;
      Button decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.increase;
      Button increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.integer_number;
      TextView integerNumber = ViewBindings.findChildViewById(rootView, id);
      if (integerNumber == null) {
        break missingId;
      }

      id = R.id.productCatDes;
      TextView productCatDes = ViewBindings.findChildViewById(rootView, id);
      if (productCatDes == null) {
        break missingId;
      }

      id = R.id.productDes;
      TextView productDes = ViewBindings.findChildViewById(rootView, id);
      if (productDes == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new CartProductBinding((RelativeLayout) rootView, LinearDetails, cardView, decrease,
          imageView, increase, integerNumber, productCatDes, productDes, productName, productPrice,
          wrapper);
    }
    // Converts the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
