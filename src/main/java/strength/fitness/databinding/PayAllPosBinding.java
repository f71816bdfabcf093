/*
 * Gives typed access to the views of the pay_all_pos layout. The inflate overloads build the tree
 * and call bind. bind resolves a nested LinearLayout and seven TextViews by id, eight children in
 * all, and stores them with the root in final fields. Lookups run in a fixed order and stop at the
 * first absent id. That id's resource name goes into the NullPointerException, so a successfully
 * built instance never holds a null view.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class PayAllPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPOStable;

  @NonNull
  public final TextView txtCategoryPOS;

  @NonNull
  public final TextView txtDescriptionPOS;

  @NonNull
  public final TextView txtDueDatePOS;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtOpenBalancePOS;

  @NonNull
  public final TextView txtPurchaseDatePOS;

  @NonNull
  public final TextView txtQuantityPOS;

  private PayAllPosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPOStable,
      @NonNull TextView txtCategoryPOS, @NonNull TextView txtDescriptionPOS,
      @NonNull TextView txtDueDatePOS, @NonNull TextView txtItemId,
      @NonNull TextView txtOpenBalancePOS, @NonNull TextView txtPurchaseDatePOS,
      @NonNull TextView txtQuantityPOS) {
    this.rootView = rootView;
    this.llPOStable = llPOStable;
    this.txtCategoryPOS = txtCategoryPOS;
    this.txtDescriptionPOS = txtDescriptionPOS;
    this.txtDueDatePOS = txtDueDatePOS;
    this.txtItemId = txtItemId;
    this.txtOpenBalancePOS = txtOpenBalancePOS;
    this.txtPurchaseDatePOS = txtPurchaseDatePOS;
    this.txtQuantityPOS = txtQuantityPOS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAllPosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAllPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.pay_all_pos, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAllPosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llPOStable;
      LinearLayout llPOStable = ViewBindings.findChildViewById(rootView, id);
      if (llPOStable == null) {
        break missingId;
      }

      id = R.id.txtCategoryPOS;
      TextView txtCategoryPOS = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryPOS == null) {
        break missingId;
      }

      id = R.id.txtDescriptionPOS;
      TextView txtDescriptionPOS = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionPOS == null) {
        break missingId;
      }

      id = R.id.txtDueDatePOS;
      TextView txtDueDatePOS = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDatePOS == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextView txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtOpenBalancePOS;
      TextView txtOpenBalancePOS = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenBalancePOS == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDatePOS;
      TextView txtPurchaseDatePOS = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDatePOS == null) {
        break missingId;
      }

      id = R.id.txtQuantityPOS;
      TextView txtQuantityPOS = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityPOS == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null; throws ClassCastException if the root
      // is not a LinearLayout.
      return new PayAllPosBinding((LinearLayout) rootView, llPOStable, txtCategoryPOS,
          txtDescriptionPOS, txtDueDatePOS, txtItemId, txtOpenBalancePOS, txtPurchaseDatePOS,
          txtQuantityPOS);
    }
    // For example, if txtItemId is missing, then llPOStable and the three category, description
    // and due-date views were found, and id is R.id.txtItemId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
