/*
 * Wraps the pay_all_service layout. inflate builds the view tree and hands its root to bind. bind
 * looks up nine required child views by id and stores them, together with the root, in a new
 * binding. bind can also be called directly on a tree inflated elsewhere, and a missing child
 * makes it throw rather than return a partly filled binding.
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

/**
 * Every instance comes from bind, which passes a non-null view for each field, so callers can use
 * the public fields without null checks.
 */
public final class PayAllServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llservicetable;

  @NonNull
  public final TextView txtDueDateService;

  @NonNull
  public final TextView txtOpenBalanceService;

  @NonNull
  public final TextView txtPurchaseDateService;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtSessionLeft;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTaxService;

  @NonNull
  public final TextView txtTotalDuesService;

  /**
   * Private so that bind is the only way to build an instance; it only stores views that bind has
   * already checked.
   */
  private PayAllServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llservicetable, @NonNull TextView txtDueDateService,
      @NonNull TextView txtOpenBalanceService, @NonNull TextView txtPurchaseDateService,
      @NonNull TextView txtService, @NonNull TextView txtSessionLeft, @NonNull TextView txtStatus,
      @NonNull TextView txtTaxService, @NonNull TextView txtTotalDuesService) {
    this.rootView = rootView;
    this.llservicetable = llservicetable;
    this.txtDueDateService = txtDueDateService;
    this.txtOpenBalanceService = txtOpenBalanceService;
    this.txtPurchaseDateService = txtPurchaseDateService;
    this.txtService = txtService;
    this.txtSessionLeft = txtSessionLeft;
    this.txtStatus = txtStatus;
    this.txtTaxService = txtTaxService;
    this.txtTotalDuesService = txtTotalDuesService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is done by hand below.
    View root = inflater.inflate(R.layout.pay_all_service, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAllServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only the return
    // inside it avoids that throw. Lookups stop at the first absent view.
    missingId: {
      id = R.id.llservicetable;
      LinearLayout llservicetable = ViewBindings.findChildViewById(rootView, id);
      if (llservicetable == null) {
        break missingId;
      }

      id = R.id.txtDueDateService;
      TextView txtDueDateService = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDateService == null) {
        break missingId;
      }

      id = R.id.txtOpenBalanceService;
      TextView txtOpenBalanceService = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenBalanceService == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDateService;
      TextView txtPurchaseDateService = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDateService == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtSessionLeft;
      TextView txtSessionLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionLeft == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // Example: if the layout lacks txtStatus, the six lookups before it succeed and id is set to
      // R.id.txtStatus. The null check then breaks out, the message names that id, and
      // txtTaxService and txtTotalDuesService are never looked up.
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTaxService;
      TextView txtTaxService = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxService == null) {
        break missingId;
      }

      id = R.id.txtTotalDuesService;
      TextView txtTotalDuesService = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuesService == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new PayAllServiceBinding((LinearLayout) rootView, llservicetable, txtDueDateService,
          txtOpenBalanceService, txtPurchaseDateService, txtService, txtSessionLeft, txtStatus,
          txtTaxService, txtTotalDuesService);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
