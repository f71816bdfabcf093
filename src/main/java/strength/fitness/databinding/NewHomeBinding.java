/*
 * Holds typed references to the views of the new_home layout so screen code can reach them without
 * looking them up again. A caller either uses one of the two inflate methods, which build the tree
 * and pass its root to bind, or calls bind directly on a tree it already has. bind finds fourteen
 * child views by id and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. If any one is absent it throws instead of returning a partly filled object. All
 * fields are final and set once, each pointing into the same inflated tree.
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

public final class NewHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its static type is ConstraintLayout because bind
   * casts the view it receives, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRewardPnts;

  @NonNull
  public final RelativeLayout listLanguage;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView nameOfPerson;

  @NonNull
  public final ImageView notofication;

  /**
   * Two separate progress views are held. This one is a SmoothProgressBar from the
   * smoothprogressbar library, the next a platform ProgressBar, and the layout must contain both.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout rlBarcode;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView selectLang;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final TextView selectedTimezone;

  @NonNull
  public final GridView simpleGridView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks.
   */
  private NewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRewardPnts,
      @NonNull RelativeLayout listLanguage, @NonNull ImageView logout,
      @NonNull TextView nameOfPerson, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull ProgressBar progressBar,
      @NonNull ImageView qrCode, @NonNull LinearLayout rlBarcode, @NonNull RelativeLayout rll,
      @NonNull TextView selectLang, @NonNull TextView selectedLanguage,
      @NonNull TextView selectedTimezone, @NonNull GridView simpleGridView) {
    this.rootView = rootView;
    this.btnRewardPnts = btnRewardPnts;
    this.listLanguage = listLanguage;
    this.logout = logout;
    this.nameOfPerson = nameOfPerson;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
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
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a parent and
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and root
    // stays the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.new_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root after any attach, so a missing view makes this call throw.
    return bind(root);
  }

  @NonNull
  public static NewHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // not found, and every view checked earlier was present.
      id = R.id.btn_reward_pnts;
      Button btnRewardPnts = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardPnts == null) {
        break missingId;
      }

      id = R.id.list_language;
      RelativeLayout listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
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

      id = R.id.rl_barcode;
      LinearLayout rlBarcode = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new NewHomeBinding((ConstraintLayout) rootView, btnRewardPnts, listLanguage, logout,
          nameOfPerson, notofication, pocketProgressBar, progressBar, qrCode, rlBarcode, rll,
          selectLang, selectedLanguage, selectedTimezone, simpleGridView);
    }
    // Example: if only rl_barcode is absent, the first eight lookups succeed and id still holds
    // R.id.rl_barcode. getResourceName then turns it into a name of the form package:id/rl_barcode
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null for callers of bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
