/*
 * Gives typed references into the new_card_layout_view_check_in layout: a ConstraintLayout root
 * holding the LinearLayout llcheckin and nine required TextViews for service, session and date
 * details. Both inflate overloads create the tree unattached and call bind, which finds the ten
 * descendants by ID in a fixed order. The binding is built only when every lookup succeeds. The
 * first miss throws a NullPointerException naming that ID, so no field of a returned binding is
 * null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class NewCardLayoutViewCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llcheckin;

  @NonNull
  public final TextView txtendDate;

  @NonNull
  public final TextView txtserviceStatus;

  @NonNull
  public final TextView txtserviceid;

  @NonNull
  public final TextView txtservicename;

  @NonNull
  public final TextView txtsessionend;

  @NonNull
  public final TextView txtsessionleft;

  @NonNull
  public final TextView txtsessiontotal;

  @NonNull
  public final TextView txtsessiontypes;

  @NonNull
  public final TextView txtstartdate;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private NewCardLayoutViewCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llcheckin, @NonNull TextView txtendDate,
      @NonNull TextView txtserviceStatus, @NonNull TextView txtserviceid,
      @NonNull TextView txtservicename, @NonNull TextView txtsessionend,
      @NonNull TextView txtsessionleft, @NonNull TextView txtsessiontotal,
      @NonNull TextView txtsessiontypes, @NonNull TextView txtstartdate) {
    this.rootView = rootView;
    this.llcheckin = llcheckin;
    this.txtendDate = txtendDate;
    this.txtserviceStatus = txtserviceStatus;
    this.txtserviceid = txtserviceid;
    this.txtservicename = txtservicename;
    this.txtsessionend = txtsessionend;
    this.txtsessionleft = txtsessionleft;
    this.txtsessiontotal = txtsessiontotal;
    this.txtsessiontypes = txtsessiontypes;
    this.txtstartdate = txtstartdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardLayoutViewCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardLayoutViewCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false returns the ConstraintLayout root itself for bind. addView attaches
    // it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.new_card_layout_view_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCardLayoutViewCheckInBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last value survives a break and can be named
    // in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw. Example: if txtsessionleft is absent,
    // the first six lookups succeed and id is R.id.txtsessionleft at the break. txtsessiontotal,
    // txtsessiontypes and txtstartdate are then never searched for.
    missingId: {
      id = R.id.llcheckin;
      LinearLayout llcheckin = ViewBindings.findChildViewById(rootView, id);
      if (llcheckin == null) {
        break missingId;
      }

      id = R.id.txtendDate;
      TextView txtendDate = ViewBindings.findChildViewById(rootView, id);
      if (txtendDate == null) {
        break missingId;
      }

      id = R.id.txtserviceStatus;
      TextView txtserviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtserviceStatus == null) {
        break missingId;
      }

      id = R.id.txtserviceid;
      TextView txtserviceid = ViewBindings.findChildViewById(rootView, id);
      if (txtserviceid == null) {
        break missingId;
      }

      id = R.id.txtservicename;
      TextView txtservicename = ViewBindings.findChildViewById(rootView, id);
      if (txtservicename == null) {
        break missingId;
      }

      id = R.id.txtsessionend;
      TextView txtsessionend = ViewBindings.findChildViewById(rootView, id);
      if (txtsessionend == null) {
        break missingId;
      }

      id = R.id.txtsessionleft;
      TextView txtsessionleft = ViewBindings.findChildViewById(rootView, id);
      if (txtsessionleft == null) {
        break missingId;
      }

      id = R.id.txtsessiontotal;
      TextView txtsessiontotal = ViewBindings.findChildViewById(rootView, id);
      if (txtsessiontotal == null) {
        break missingId;
      }

      id = R.id.txtsessiontypes;
      TextView txtsessiontypes = ViewBindings.findChildViewById(rootView, id);
      if (txtsessiontypes == null) {
        break missingId;
      }

      id = R.id.txtstartdate;
      TextView txtstartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtstartdate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout, and it
      // runs only after all ten lookups have succeeded.
      return new NewCardLayoutViewCheckInBinding((ConstraintLayout) rootView, llcheckin,
          txtendDate, txtserviceStatus, txtserviceid, txtservicename, txtsessionend, txtsessionleft,
          txtsessiontotal, txtsessiontypes, txtstartdate);
    }
    // Converts the failing ID to its resource name, in package:id/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
