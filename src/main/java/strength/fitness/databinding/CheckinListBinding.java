/*
 * Gives typed access to the checkin_list layout, whose root is a ConstraintLayout holding a
 * LinearLayout and nine text views. inflate creates the tree and hands it to bind. bind looks up
 * all ten children by id and only then calls the private constructor, so either every field is set
 * or no instance is created. If a child is missing, bind throws a NullPointerException that names
 * the first one missing.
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

public final class CheckinListBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the inflated root in bind, so the layout's root has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound as a LinearLayout; the other nine children are all TextViews.
   */
  @NonNull
  public final LinearLayout llcheckin;

  @NonNull
  public final TextView txtcheckinLocation;

  @NonNull
  public final TextView txtdateofvisit;

  @NonNull
  public final TextView txtfirstname;

  @NonNull
  public final TextView txtlastname;

  @NonNull
  public final TextView txtmembershipType;

  @NonNull
  public final TextView txtmembertype;

  @NonNull
  public final TextView txtprime;

  @NonNull
  public final TextView txtswipecardid;

  @NonNull
  public final TextView txttimeofvisit;

  private CheckinListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llcheckin,
      @NonNull TextView txtcheckinLocation, @NonNull TextView txtdateofvisit,
      @NonNull TextView txtfirstname, @NonNull TextView txtlastname,
      @NonNull TextView txtmembershipType, @NonNull TextView txtmembertype,
      @NonNull TextView txtprime, @NonNull TextView txtswipecardid,
      @NonNull TextView txttimeofvisit) {
    this.rootView = rootView;
    this.llcheckin = llcheckin;
    this.txtcheckinLocation = txtcheckinLocation;
    this.txtdateofvisit = txtdateofvisit;
    this.txtfirstname = txtfirstname;
    this.txtlastname = txtlastname;
    this.txtmembershipType = txtmembershipType;
    this.txtmembertype = txtmembertype;
    this.txtprime = txtprime;
    this.txtswipecardid = txtswipecardid;
    this.txttimeofvisit = txttimeofvisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the result has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means LayoutInflater only reads layout params from parent and does not add
    // the view. Adding is done below when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.checkin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds that view's id for the error
    // message.
    int id;
    // A null result breaks out of this labelled block straight to the throw. Lookups run from
    // llcheckin to txttimeofvisit in a fixed order, so only the first missing view is reported and
    // later ones are not checked.
    missingId: {
      id = R.id.llcheckin;
      LinearLayout llcheckin = ViewBindings.findChildViewById(rootView, id);
      if (llcheckin == null) {
        break missingId;
      }

      id = R.id.txtcheckin_location;
      TextView txtcheckinLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtcheckinLocation == null) {
        break missingId;
      }

      id = R.id.txtdateofvisit;
      TextView txtdateofvisit = ViewBindings.findChildViewById(rootView, id);
      if (txtdateofvisit == null) {
        break missingId;
      }

      id = R.id.txtfirstname;
      TextView txtfirstname = ViewBindings.findChildViewById(rootView, id);
      if (txtfirstname == null) {
        break missingId;
      }

      id = R.id.txtlastname;
      TextView txtlastname = ViewBindings.findChildViewById(rootView, id);
      if (txtlastname == null) {
        break missingId;
      }

      id = R.id.txtmembership_type;
      TextView txtmembershipType = ViewBindings.findChildViewById(rootView, id);
      if (txtmembershipType == null) {
        break missingId;
      }

      id = R.id.txtmembertype;
      TextView txtmembertype = ViewBindings.findChildViewById(rootView, id);
      if (txtmembertype == null) {
        break missingId;
      }

      id = R.id.txtprime;
      TextView txtprime = ViewBindings.findChildViewById(rootView, id);
      if (txtprime == null) {
        break missingId;
      }

      id = R.id.txtswipecardid;
      TextView txtswipecardid = ViewBindings.findChildViewById(rootView, id);
      if (txtswipecardid == null) {
        break missingId;
      }

      id = R.id.txttimeofvisit;
      TextView txttimeofvisit = ViewBindings.findChildViewById(rootView, id);
      if (txttimeofvisit == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast needs the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new CheckinListBinding((ConstraintLayout) rootView, llcheckin, txtcheckinLocation,
          txtdateofvisit, txtfirstname, txtlastname, txtmembershipType, txtmembertype, txtprime,
          txtswipecardid, txttimeofvisit);
    }
    // getResourceName gives the id as package:type/name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
