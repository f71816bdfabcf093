/*
 * Collects typed references to the ScrollView root and twenty descendant views of the
 * secondary_edit_layout layout, including EditText and Spinner fields and a progress bar type from
 * the smoothprogressbar library. Both inflate overloads create the view tree and give its root to
 * bind. bind looks up all twenty ids in a fixed order and passes the results to the private
 * constructor. If any lookup fails, bind throws instead of returning, so a binding never holds a
 * null view. No state exists beyond these final references.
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

public final class SecondaryEditLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting its argument to ScrollView, so the layout root
   * must be that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public fields are final, set once in the constructor, and non-null because bind checks
   * every lookup before constructing.
   */
  @NonNull
  public final LinearLayout cardViewPrimary;

  @NonNull
  public final TextView home;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView pLastUpdate1;

  /**
   * Typed as the library's SmoothProgressBar, so the view at this id in the layout must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView primaryCard;

  @NonNull
  public final EditText sAddress;

  @NonNull
  public final EditText sAddress1;

  @NonNull
  public final EditText sCardno;

  @NonNull
  public final Spinner sCardtype;

  @NonNull
  public final EditText sCity;

  @NonNull
  public final Spinner sCountry;

  @NonNull
  public final EditText sExpirationDate;

  @NonNull
  public final EditText sLastname;

  @NonNull
  public final EditText sName;

  @NonNull
  public final EditText sReason;

  @NonNull
  public final Spinner sState;

  @NonNull
  public final EditText sZipcode;

  @NonNull
  public final TextView save1;

  @NonNull
  public final LinearLayout updateLr1;

  /**
   * Private, so instances come only from bind; the constructor copies the twenty-one references
   * without checking them.
   */
  private SecondaryEditLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cardViewPrimary, @NonNull TextView home,
      @NonNull LinearLayout loginLayout, @NonNull TextView pLastUpdate1,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView primaryCard,
      @NonNull EditText sAddress, @NonNull EditText sAddress1, @NonNull EditText sCardno,
      @NonNull Spinner sCardtype, @NonNull EditText sCity, @NonNull Spinner sCountry,
      @NonNull EditText sExpirationDate, @NonNull EditText sLastname, @NonNull EditText sName,
      @NonNull EditText sReason, @NonNull Spinner sState, @NonNull EditText sZipcode,
      @NonNull TextView save1, @NonNull LinearLayout updateLr1) {
    this.rootView = rootView;
    this.cardViewPrimary = cardViewPrimary;
    this.home = home;
    this.loginLayout = loginLayout;
    this.pLastUpdate1 = pLastUpdate1;
    this.pocketProgressBar = pocketProgressBar;
    this.primaryCard = primaryCard;
    this.sAddress = sAddress;
    this.sAddress1 = sAddress1;
    this.sCardno = sCardno;
    this.sCardtype = sCardtype;
    this.sCity = sCity;
    this.sCountry = sCountry;
    this.sExpirationDate = sExpirationDate;
    this.sLastname = sLastname;
    this.sName = sName;
    this.sReason = sReason;
    this.sState = sState;
    this.sZipcode = sZipcode;
    this.save1 = save1;
    this.updateLr1 = updateLr1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left detached and gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static SecondaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the ScrollView root that bind
    // casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.secondary_edit_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException. The root
      // is added only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast before construction throws ClassCastException.
   * findChildViewById looks among rootView's descendants and does not match rootView itself.
   */
  @NonNull
  public static SecondaryEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return inside this block is the only way out of bind without an exception.
    missingId: {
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

      id = R.id.p_last_update1;
      TextView pLastUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate1 == null) {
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

      id = R.id.s_address;
      EditText sAddress = ViewBindings.findChildViewById(rootView, id);
      if (sAddress == null) {
        break missingId;
      }

      id = R.id.s_address1;
      EditText sAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (sAddress1 == null) {
        break missingId;
      }

      id = R.id.s_cardno;
      EditText sCardno = ViewBindings.findChildViewById(rootView, id);
      if (sCardno == null) {
        break missingId;
      }

      id = R.id.s_cardtype;
      Spinner sCardtype = ViewBindings.findChildViewById(rootView, id);
      if (sCardtype == null) {
        break missingId;
      }

      id = R.id.s_city;
      EditText sCity = ViewBindings.findChildViewById(rootView, id);
      if (sCity == null) {
        break missingId;
      }

      id = R.id.s_country;
      Spinner sCountry = ViewBindings.findChildViewById(rootView, id);
      if (sCountry == null) {
        break missingId;
      }

      id = R.id.s_expiration_date;
      EditText sExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (sExpirationDate == null) {
        break missingId;
      }

      id = R.id.s_lastname;
      EditText sLastname = ViewBindings.findChildViewById(rootView, id);
      if (sLastname == null) {
        break missingId;
      }

      id = R.id.s_name;
      EditText sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.s_reason;
      EditText sReason = ViewBindings.findChildViewById(rootView, id);
      if (sReason == null) {
        break missingId;
      }

      id = R.id.s_state;
      Spinner sState = ViewBindings.findChildViewById(rootView, id);
      if (sState == null) {
        break missingId;
      }

      id = R.id.s_zipcode;
      EditText sZipcode = ViewBindings.findChildViewById(rootView, id);
      if (sZipcode == null) {
        break missingId;
      }

      id = R.id.save1;
      TextView save1 = ViewBindings.findChildViewById(rootView, id);
      if (save1 == null) {
        break missingId;
      }

      id = R.id.update_lr1;
      LinearLayout updateLr1 = ViewBindings.findChildViewById(rootView, id);
      if (updateLr1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned views, in the order card_view_primary
      // through update_lr1.
      return new SecondaryEditLayoutBinding((ScrollView) rootView, cardViewPrimary, home,
          loginLayout, pLastUpdate1, pocketProgressBar, primaryCard, sAddress, sAddress1, sCardno,
          sCardtype, sCity, sCountry, sExpirationDate, sLastname, sName, sReason, sState, sZipcode,
          save1, updateLr1);
    }
    // If s_city were the only missing view, the ten lookups before it would succeed, the eleventh
    // would break out, and id would be R.id.s_city, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout lacking any required view fails
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
