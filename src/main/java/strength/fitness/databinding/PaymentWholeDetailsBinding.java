/*
 * Wraps the payment_whole_details layout, whose root is a RelativeLayout. inflate builds the tree
 * and passes its root to bind. bind looks up thirty required descendants one by one, failing on
 * the first that is absent, and only then builds the binding through the private constructor.
 * Callers reach the views through the public final fields and the root through getRoot. The fields
 * cover text views, image views, a button, frame and linear layouts, a nested RelativeLayout and a
 * RecyclerView, each typed to match its lookup in bind.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

/**
 * Holds one reference per required view; all fields are final and set once, so the binding always
 * points at the tree it was bound to.
 */
public final class PaymentWholeDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Cost;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView DiscountAmount;

  @NonNull
  public final TextView Id;

  @NonNull
  public final ImageView ImageURL;

  @NonNull
  public final TextView Quantity;

  @NonNull
  public final TextView SubTotalAmount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView discount;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final TextView paymentMethood;

  @NonNull
  public final TextView paymentSuccess;

  /**
   * rl is looked up as a descendant, so it is a separate view from the private rootView, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView taxTotal;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final RecyclerView transactionRecycler;

  @NonNull
  public final TextView tvHeading;

  /**
   * The argument order must match the order of the fields and of the lookups in bind; since most
   * parameters share the type TextView, swapping two of them would still compile but would bind
   * the wrong views.
   */
  private PaymentWholeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cost,
      @NonNull TextView Description, @NonNull TextView DiscountAmount, @NonNull TextView Id,
      @NonNull ImageView ImageURL, @NonNull TextView Quantity, @NonNull TextView SubTotalAmount,
      @NonNull ImageView back, @NonNull Button btnContinue, @NonNull TextView city,
      @NonNull TextView discount, @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull ImageView iv, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull TextView nameOfUser, @NonNull TextView paymentMethood,
      @NonNull TextView paymentSuccess, @NonNull RelativeLayout rl, @NonNull TextView state,
      @NonNull TextView subtotal, @NonNull TextView taxTotal, @NonNull LinearLayout toolbar,
      @NonNull TextView total, @NonNull TextView totalAmt, @NonNull TextView transactionDate,
      @NonNull TextView transactionId, @NonNull RecyclerView transactionRecycler,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.Cost = Cost;
    this.Description = Description;
    this.DiscountAmount = DiscountAmount;
    this.Id = Id;
    this.ImageURL = ImageURL;
    this.Quantity = Quantity;
    this.SubTotalAmount = SubTotalAmount;
    this.back = back;
    this.btnContinue = btnContinue;
    this.city = city;
    this.discount = discount;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.iv = iv;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.nameOfUser = nameOfUser;
    this.paymentMethood = paymentMethood;
    this.paymentSuccess = paymentSuccess;
    this.rl = rl;
    this.state = state;
    this.subtotal = subtotal;
    this.taxTotal = taxTotal;
    this.toolbar = toolbar;
    this.total = total;
    this.totalAmt = totalAmt;
    this.transactionDate = transactionDate;
    this.transactionId = transactionId;
    this.transactionRecycler = transactionRecycler;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PaymentWholeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the caller is responsible for placing getRoot into a
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWholeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because attaching is done below
    // with addView. Passing parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.payment_whole_details, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PaymentWholeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each step sets id before its lookup. Breaking out of this block therefore leaves id on the
    // view that was not found, and the code after the block always throws.
    missingId: {
      id = R.id.Cost;
      // findChildViewById searches below rootView and returns the view cast to the declared type,
      // or null when no view has this id.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The resource id frame_container becomes the field frameContainer; the lookup must use the
      // id exactly as it is declared in the layout.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      // Snake-case ids such as name_of_user, payment_methood and payment_success map to camelCase
      // fields; the spelling of each field follows its id.
      id = R.id.name_of_user;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.payment_methood;
      TextView paymentMethood = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethood == null) {
        break missingId;
      }

      id = R.id.payment_success;
      TextView paymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccess == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // Example: if tax_total is absent, every lookup from Cost to subtotal succeeds. id is then
      // left at R.id.tax_total, the null check breaks out, and the thrown message names tax_total,
      // while toolbar and every later view are never looked up.
      id = R.id.tax_total;
      TextView taxTotal = ViewBindings.findChildViewById(rootView, id);
      if (taxTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_recycler;
      // The RecyclerView is only found and stored here; attaching an adapter or layout manager is
      // left to whoever holds the binding.
      RecyclerView transactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycler == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast requires the root to be a
      // RelativeLayout, or a ClassCastException is raised here.
      return new PaymentWholeDetailsBinding((RelativeLayout) rootView, Cost, Description,
          DiscountAmount, Id, ImageURL, Quantity, SubTotalAmount, back, btnContinue, city, discount,
          frameContainer, frameMain, iv, lin2, lin3, nameOfUser, paymentMethood, paymentSuccess, rl,
          state, subtotal, taxTotal, toolbar, total, totalAmt, transactionDate, transactionId,
          transactionRecycler, tvHeading);
    }
    // The numeric id is turned into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message is raised, so a layout that drops any
    // required id fails at bind time rather than at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
