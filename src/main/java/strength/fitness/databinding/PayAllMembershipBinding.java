/*
 * Gives typed access to the views of the pay_all_membership layout. The inflate overloads create
 * it and pass the root to bind. bind looks up a nested LinearLayout and six TextViews by id, then
 * freezes them with the root in final fields. Because bind is the only path to the private
 * constructor, every instance holds seven non-null child views. The first absent id ends the
 * lookups with a NullPointerException that carries its resource name.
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

public final class PayAllMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llmembershiptable;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtMembership;

  @NonNull
  public final TextView txtOpenBalance;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotalDuesMembership;

  private PayAllMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llmembershiptable, @NonNull TextView txtDueDate,
      @NonNull TextView txtMembership, @NonNull TextView txtOpenBalance,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtTax,
      @NonNull TextView txtTotalDuesMembership) {
    this.rootView = rootView;
    this.llmembershiptable = llmembershiptable;
    this.txtDueDate = txtDueDate;
    this.txtMembership = txtMembership;
    this.txtOpenBalance = txtOpenBalance;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtTax = txtTax;
    this.txtTotalDuesMembership = txtTotalDuesMembership;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAllMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAllMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; only the branch below adds the root to parent.
    View root = inflater.inflate(R.layout.pay_all_membership, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAllMembershipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llmembershiptable;
      LinearLayout llmembershiptable = ViewBindings.findChildViewById(rootView, id);
      if (llmembershiptable == null) {
        break missingId;
      }

      id = R.id.txtDueDate;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txtMembership;
      TextView txtMembership = ViewBindings.findChildViewById(rootView, id);
      if (txtMembership == null) {
        break missingId;
      }

      id = R.id.txtOpenBalance;
      TextView txtOpenBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenBalance == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtTax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txtTotalDuesMembership;
      TextView txtTotalDuesMembership = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuesMembership == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PayAllMembershipBinding((LinearLayout) rootView, llmembershiptable, txtDueDate,
          txtMembership, txtOpenBalance, txtPurchaseDate, txtTax, txtTotalDuesMembership);
    }
    // id holds the lookup that broke out. For example, if txtTax is absent, the five lookups
    // before it succeeded, and the message names the txtTax resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
