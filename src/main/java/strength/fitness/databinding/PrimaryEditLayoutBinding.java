/*
 * Binds the views of the primary_edit_layout resource to typed fields so callers use them directly
 * instead of repeated findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up twenty required descendants in a fixed order, stops at the first one
 * absent, and throws with that view's resource name. If every lookup succeeds, it casts the root
 * to ScrollView and passes it and all views to the private constructor. The resulting object holds
 * only final references, so it never changes after bind returns.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * Instances come only from bind, which checks every view first, so each public field below is
 * non-null for the object's whole life.
 */
public final class PrimaryEditLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field's declared type also fixes the class bind expects under its id; a view of
   * another class under that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout cardViewPrimary;

  @NonNull
  public final TextView home;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText pAddress;

  @NonNull
  public final EditText pAddress1;

  @NonNull
  public final EditText pCardno;

  @NonNull
  public final Spinner pCardtype;

  @NonNull
  public final EditText pCity;

  @NonNull
  public final Spinner pCountry;

  @NonNull
  public final EditText pExpirationDate;

  @NonNull
  public final TextView pLastUpdate;

  @NonNull
  public final EditText pLastname;

  @NonNull
  public final EditText pName;

  @NonNull
  public final EditText pReason;

  @NonNull
  public final Spinner pState;

  @NonNull
  public final EditText pZipcode;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView primaryCard;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout updateLr;

  /**
   * Private, so a caller cannot build a binding with unchecked or null views and must go through
   * bind or inflate.
   */
  private PrimaryEditLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cardViewPrimary, @NonNull TextView home,
      @NonNull LinearLayout loginLayout, @NonNull EditText pAddress, @NonNull EditText pAddress1,
      @NonNull EditText pCardno, @NonNull Spinner pCardtype, @NonNull EditText pCity,
      @NonNull Spinner pCountry, @NonNull EditText pExpirationDate, @NonNull TextView pLastUpdate,
      @NonNull EditText pLastname, @NonNull EditText pName, @NonNull EditText pReason,
      @NonNull Spinner pState, @NonNull EditText pZipcode,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView primaryCard,
      @NonNull TextView save, @NonNull LinearLayout updateLr) {
    this.rootView = rootView;
    this.cardViewPrimary = cardViewPrimary;
    this.home = home;
    this.loginLayout = loginLayout;
    this.pAddress = pAddress;
    this.pAddress1 = pAddress1;
    this.pCardno = pCardno;
    this.pCardtype = pCardtype;
    this.pCity = pCity;
    this.pCountry = pCountry;
    this.pExpirationDate = pExpirationDate;
    this.pLastUpdate = pLastUpdate;
    this.pLastname = pLastname;
    this.pName = pName;
    this.pReason = pReason;
    this.pState = pState;
    this.pZipcode = pZipcode;
    this.pocketProgressBar = pocketProgressBar;
    this.primaryCard = primaryCard;
    this.save = save;
    this.updateLr = updateLr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same ScrollView that bind received and cast, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static PrimaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // the false flag keeps the parent lookup in the other overload from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // rather than the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.primary_edit_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new root whether or not it was attached, so a layout missing a view fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static PrimaryEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // The checks run in field order, so when several views are missing, only the first in this
      // sequence is reported, e.g. a layout lacking both home and save names home.
      id = R.id.card_view_primary;
      LinearLayout cardViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrimary == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.p_address;
      EditText pAddress = ViewBindings.findChildViewById(rootView, id);
      if (pAddress == null) {
        break missingId;
      }

      id = R.id.p_address1;
      EditText pAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pAddress1 == null) {
        break missingId;
      }

      id = R.id.p_cardno;
      EditText pCardno = ViewBindings.findChildViewById(rootView, id);
      if (pCardno == null) {
        break missingId;
      }

      id = R.id.p_cardtype;
      Spinner pCardtype = ViewBindings.findChildViewById(rootView, id);
      if (pCardtype == null) {
        break missingId;
      }

      id = R.id.p_city;
      EditText pCity = ViewBindings.findChildViewById(rootView, id);
      if (pCity == null) {
        break missingId;
      }

      id = R.id.p_country;
      Spinner pCountry = ViewBindings.findChildViewById(rootView, id);
      if (pCountry == null) {
        break missingId;
      }

      id = R.id.p_expiration_date;
      EditText pExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (pExpirationDate == null) {
        break missingId;
      }

      id = R.id.p_last_update;
      TextView pLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate == null) {
        break missingId;
      }

      id = R.id.p_lastname;
      EditText pLastname = ViewBindings.findChildViewById(rootView, id);
      if (pLastname == null) {
        break missingId;
      }

      id = R.id.p_name;
      EditText pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.p_reason;
      EditText pReason = ViewBindings.findChildViewById(rootView, id);
      if (pReason == null) {
        break missingId;
      }

      id = R.id.p_state;
      Spinner pState = ViewBindings.findChildViewById(rootView, id);
      if (pState == null) {
        break missingId;
      }

      id = R.id.p_zipcode;
      EditText pZipcode = ViewBindings.findChildViewById(rootView, id);
      if (pZipcode == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.primary_card;
      TextView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.update_lr;
      LinearLayout updateLr = ViewBindings.findChildViewById(rootView, id);
      if (updateLr == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; a root that is not a ScrollView then
      // fails with ClassCastException, not the missing-view error.
      return new PrimaryEditLayoutBinding((ScrollView) rootView, cardViewPrimary, home, loginLayout,
          pAddress, pAddress1, pCardno, pCardtype, pCity, pCountry, pExpirationDate, pLastUpdate,
          pLastname, pName, pReason, pState, pZipcode, pocketProgressBar, primaryCard, save,
          updateLr);
    }
    // getResourceName gives a package:type/entry string, so a missing home view yields a message
    // ending in :id/home rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type of error raised for a missing view, even though no null is
    // dereferenced here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
