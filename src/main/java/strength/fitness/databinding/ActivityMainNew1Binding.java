/*
 * Holds typed references to the views of the activity_main_new1 layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, and bind
 * may also be called directly on a view that is already inflated. bind resolves all 17 required
 * children by ID, then calls the private constructor. A missing child ends in an exception, so
 * every field of an instance is non-null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class ActivityMainNew1Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the bound view to ConstraintLayout, so
   * the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRewardPnts;

  /**
   * Same ID as ActivityMainBinding.homeView, but bound as a RelativeLayout because this layout
   * declares it so; the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout homeView;

  @NonNull
  public final RelativeLayout listLanguage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView nameOfPerson;

  @NonNull
  public final ImageView notofication;

  /**
   * pocketProgressBar comes from the SmoothProgressBar library and progressBar is a platform
   * ProgressBar. They have separate IDs and are checked separately, so both must exist in the
   * layout.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView selectLang;

  /**
   * selectedLanguage and selectedTimezone are separate TextViews with separate IDs, distinct from
   * selectLang; each is checked on its own in bind.
   */
  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final TextView selectedTimezone;

  /**
   * The GridView is bound as a view only; filling it with an adapter is left to the caller.
   */
  @NonNull
  public final GridView simpleGridView;

  /**
   * Private, so an instance exists only after bind has found all 17 views; the constructor just
   * stores them.
   */
  private ActivityMainNew1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRewardPnts, @NonNull RelativeLayout homeView,
      @NonNull RelativeLayout listLanguage, @NonNull LinearLayout ll1, @NonNull ImageView logout,
      @NonNull TextView nameOfPerson, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull ProgressBar progressBar,
      @NonNull ImageView qrCode, @NonNull RelativeLayout rel, @NonNull RelativeLayout rlBarcode,
      @NonNull RelativeLayout rll, @NonNull TextView selectLang, @NonNull TextView selectedLanguage,
      @NonNull TextView selectedTimezone, @NonNull GridView simpleGridView) {
    this.rootView = rootView;
    this.btnRewardPnts = btnRewardPnts;
    this.homeView = homeView;
    this.listLanguage = listLanguage;
    this.ll1 = ll1;
    this.logout = logout;
    this.nameOfPerson = nameOfPerson;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.rel = rel;
    this.rlBarcode = rlBarcode;
    this.rll = rll;
    this.selectLang = selectLang;
    this.selectedLanguage = selectedLanguage;
    this.selectedTimezone = selectedTimezone;
    this.simpleGridView = simpleGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so this returns the layout root; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main_new1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNew1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // Lookups run in the listed order, and a break leaves the block with id holding the failed ID.
    // For example, with rel present but rl_barcode absent, id becomes R.id.rl_barcode, and rll
    // through simpleGridView are never looked up.
    missingId: {
      id = R.id.btn_reward_pnts;
      Button btnRewardPnts = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardPnts == null) {
        break missingId;
      }

      id = R.id.homeView;
      RelativeLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.list_language;
      RelativeLayout listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name_of_person;
      TextView nameOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (nameOfPerson == null) {
        break missingId;
      }

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rl_barcode;
      RelativeLayout rlBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rlBarcode == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.select_lang;
      TextView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.selected_timezone;
      TextView selectedTimezone = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimezone == null) {
        break missingId;
      }

      id = R.id.simpleGridView;
      GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGridView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityMainNew1Binding((ConstraintLayout) rootView, btnRewardPnts, homeView,
          listLanguage, ll1, logout, nameOfPerson, notofication, pocketProgressBar, progressBar,
          qrCode, rel, rlBarcode, rll, selectLang, selectedLanguage, selectedTimezone,
          simpleGridView);
    }
    // getResourceName maps the failing ID to its package:type/entry name, so the thrown message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
