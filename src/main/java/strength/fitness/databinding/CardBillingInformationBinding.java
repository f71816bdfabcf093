/*
 * Binds the card_billing_information layout, whose root is a ScrollView, to an object exposing
 * thirty-four typed child views. These are six ImageViews, six LinearLayouts and twenty-two
 * TextViews. The inflate overloads create the view tree and pass it to bind, and bind may also be
 * called on a tree created elsewhere. bind looks for each child id in turn, in alphabetical order
 * of the id names, and builds the binding only when every one is found; otherwise it throws,
 * naming the first missing id. As a result, every public field of an instance refers to a live,
 * non-null view inside the same root.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardBillingInformationBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind; getRoot hands it back with its exact type, so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * add_bank, add_primary and add_secondary are three separate ImageView ids, and each one is
   * required by bind.
   */
  @NonNull
  public final ImageView addBank;

  @NonNull
  public final ImageView addPrimary;

  @NonNull
  public final ImageView addSecondary;

  /**
   * The b_-prefixed TextViews and bank_card are all required; their ids are checked consecutively
   * in bind, from b_act_name to bank_card.
   */
  @NonNull
  public final TextView bActName;

  @NonNull
  public final TextView bActNumber;

  @NonNull
  public final TextView bFirstName;

  @NonNull
  public final TextView bName;

  @NonNull
  public final TextView bRoutingNumber;

  @NonNull
  public final TextView bType;

  @NonNull
  public final TextView bankCard;

  /**
   * The three cardView LinearLayouts are looked up right after bank_card; one missing here is
   * reported even if later views such as edit_bank are also missing.
   */
  @NonNull
  public final LinearLayout cardViewBank;

  @NonNull
  public final LinearLayout cardViewPrimary;

  @NonNull
  public final LinearLayout cardViewSecondary;

  /**
   * editBank, editPrimary and editSecondary mirror the three add ImageViews, with their own ids
   * that bind checks separately.
   */
  @NonNull
  public final ImageView editBank;

  @NonNull
  public final ImageView editPrimary;

  @NonNull
  public final ImageView editSecondary;

  /**
   * The p_-prefixed TextViews and primaryCard form one run in bind, from p_address through
   * primary_card.
   */
  @NonNull
  public final TextView pAddress;

  @NonNull
  public final TextView pCardno;

  @NonNull
  public final TextView pCardtype;

  @NonNull
  public final TextView pExpirationDate;

  /**
   * p_last_update, p_last_update1 and p_last_update2 are distinct ids, so the layout must define
   * all three for bind to succeed.
   */
  @NonNull
  public final TextView pLastUpdate;

  @NonNull
  public final TextView pLastUpdate1;

  @NonNull
  public final TextView pLastUpdate2;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView primaryCard;

  /**
   * The s_-prefixed TextViews and secondaryCard form a second run, from s_address through
   * secondary_card, checked after the p_ run.
   */
  @NonNull
  public final TextView sAddress;

  @NonNull
  public final TextView sCardno;

  @NonNull
  public final TextView sCardtype;

  @NonNull
  public final TextView sExpirationDate;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView secondaryCard;

  /**
   * updateLr, updateLr1 and updateLr2 are the last three ids bind checks, so a missing one is
   * reported only when all thirty-one earlier views were found.
   */
  @NonNull
  public final LinearLayout updateLr;

  @NonNull
  public final LinearLayout updateLr1;

  @NonNull
  public final LinearLayout updateLr2;

  /**
   * Private, with thirty-five parameters in the same order as bind's lookups; it only stores
   * references and does no checking of its own, relying on bind for that.
   */
  private CardBillingInformationBinding(@NonNull ScrollView rootView, @NonNull ImageView addBank,
      @NonNull ImageView addPrimary, @NonNull ImageView addSecondary, @NonNull TextView bActName,
      @NonNull TextView bActNumber, @NonNull TextView bFirstName, @NonNull TextView bName,
      @NonNull TextView bRoutingNumber, @NonNull TextView bType, @NonNull TextView bankCard,
      @NonNull LinearLayout cardViewBank, @NonNull LinearLayout cardViewPrimary,
      @NonNull LinearLayout cardViewSecondary, @NonNull ImageView editBank,
      @NonNull ImageView editPrimary, @NonNull ImageView editSecondary, @NonNull TextView pAddress,
      @NonNull TextView pCardno, @NonNull TextView pCardtype, @NonNull TextView pExpirationDate,
      @NonNull TextView pLastUpdate, @NonNull TextView pLastUpdate1,
      @NonNull TextView pLastUpdate2, @NonNull TextView pName, @NonNull TextView primaryCard,
      @NonNull TextView sAddress, @NonNull TextView sCardno, @NonNull TextView sCardtype,
      @NonNull TextView sExpirationDate, @NonNull TextView sName, @NonNull TextView secondaryCard,
      @NonNull LinearLayout updateLr, @NonNull LinearLayout updateLr1,
      @NonNull LinearLayout updateLr2) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.addPrimary = addPrimary;
    this.addSecondary = addSecondary;
    this.bActName = bActName;
    this.bActNumber = bActNumber;
    this.bFirstName = bFirstName;
    this.bName = bName;
    this.bRoutingNumber = bRoutingNumber;
    this.bType = bType;
    this.bankCard = bankCard;
    this.cardViewBank = cardViewBank;
    this.cardViewPrimary = cardViewPrimary;
    this.cardViewSecondary = cardViewSecondary;
    this.editBank = editBank;
    this.editPrimary = editPrimary;
    this.editSecondary = editSecondary;
    this.pAddress = pAddress;
    this.pCardno = pCardno;
    this.pCardtype = pCardtype;
    this.pExpirationDate = pExpirationDate;
    this.pLastUpdate = pLastUpdate;
    this.pLastUpdate1 = pLastUpdate1;
    this.pLastUpdate2 = pLastUpdate2;
    this.pName = pName;
    this.primaryCard = primaryCard;
    this.sAddress = sAddress;
    this.sCardno = sCardno;
    this.sCardtype = sCardtype;
    this.sExpirationDate = sExpirationDate;
    this.sName = sName;
    this.secondaryCard = secondaryCard;
    this.updateLr = updateLr;
    this.updateLr1 = updateLr1;
    this.updateLr2 = updateLr2;
  }

  /**
   * Returns the ScrollView root; all thirty-four child fields point at views inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is always the ScrollView, never the parent, which is
    // what bind's cast requires.
    View root = inflater.inflate(R.layout.card_billing_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillingInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Because lookups follow id order and stop at the first null, an example with both b_name
      // and s_name missing reports b_name, since the b_ ids are checked long before the s_ ids.
      id = R.id.add_bank;
      ImageView addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.add_primary;
      ImageView addPrimary = ViewBindings.findChildViewById(rootView, id);
      if (addPrimary == null) {
        break missingId;
      }

      id = R.id.add_secondary;
      ImageView addSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addSecondary == null) {
        break missingId;
      }

      id = R.id.b_act_name;
      TextView bActName = ViewBindings.findChildViewById(rootView, id);
      if (bActName == null) {
        break missingId;
      }

      id = R.id.b_act_number;
      TextView bActNumber = ViewBindings.findChildViewById(rootView, id);
      if (bActNumber == null) {
        break missingId;
      }

      id = R.id.b_first_name;
      TextView bFirstName = ViewBindings.findChildViewById(rootView, id);
      if (bFirstName == null) {
        break missingId;
      }

      id = R.id.b_name;
      TextView bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
        break missingId;
      }

      id = R.id.b_routing_number;
      TextView bRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bRoutingNumber == null) {
        break missingId;
      }

      id = R.id.b_type;
      TextView bType = ViewBindings.findChildViewById(rootView, id);
      if (bType == null) {
        break missingId;
      }

      // bank_card comes after b_type because ids sort character by character and '_' sorts before
      // 'a', so every b_ id is checked before bank_card.
      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.card_view_bank;
      LinearLayout cardViewBank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBank == null) {
        break missingId;
      }

      id = R.id.card_view_primary;
      LinearLayout cardViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrimary == null) {
        break missingId;
      }

      id = R.id.card_view_secondary;
      LinearLayout cardViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSecondary == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      ImageView editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_primary;
      ImageView editPrimary = ViewBindings.findChildViewById(rootView, id);
      if (editPrimary == null) {
        break missingId;
      }

      id = R.id.edit_secondary;
      ImageView editSecondary = ViewBindings.findChildViewById(rootView, id);
      if (editSecondary == null) {
        break missingId;
      }

      id = R.id.p_address;
      TextView pAddress = ViewBindings.findChildViewById(rootView, id);
      if (pAddress == null) {
        break missingId;
      }

      id = R.id.p_cardno;
      TextView pCardno = ViewBindings.findChildViewById(rootView, id);
      if (pCardno == null) {
        break missingId;
      }

      id = R.id.p_cardtype;
      TextView pCardtype = ViewBindings.findChildViewById(rootView, id);
      if (pCardtype == null) {
        break missingId;
      }

      id = R.id.p_expiration_date;
      TextView pExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (pExpirationDate == null) {
        break missingId;
      }

      id = R.id.p_last_update;
      TextView pLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate == null) {
        break missingId;
      }

      // p_last_update1 is checked only after p_last_update has been found; if p_last_update is
      // missing, the error names it and this lookup never runs.
      id = R.id.p_last_update1;
      TextView pLastUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate1 == null) {
        break missingId;
      }

      id = R.id.p_last_update2;
      TextView pLastUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate2 == null) {
        break missingId;
      }

      id = R.id.p_name;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.primary_card;
      TextView primaryCard = ViewBindings.findChildViewById(rootView, id);
      if (primaryCard == null) {
        break missingId;
      }

      id = R.id.s_address;
      TextView sAddress = ViewBindings.findChildViewById(rootView, id);
      if (sAddress == null) {
        break missingId;
      }

      id = R.id.s_cardno;
      TextView sCardno = ViewBindings.findChildViewById(rootView, id);
      if (sCardno == null) {
        break missingId;
      }

      id = R.id.s_cardtype;
      TextView sCardtype = ViewBindings.findChildViewById(rootView, id);
      if (sCardtype == null) {
        break missingId;
      }

      id = R.id.s_expiration_date;
      TextView sExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (sExpirationDate == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.secondary_card;
      TextView secondaryCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCard == null) {
        break missingId;
      }

      id = R.id.update_lr;
      LinearLayout updateLr = ViewBindings.findChildViewById(rootView, id);
      if (updateLr == null) {
        break missingId;
      }

      id = R.id.update_lr1;
      LinearLayout updateLr1 = ViewBindings.findChildViewById(rootView, id);
      if (updateLr1 == null) {
        break missingId;
      }

      id = R.id.update_lr2;
      LinearLayout updateLr2 = ViewBindings.findChildViewById(rootView, id);
      if (updateLr2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed; the ScrollView cast throws
      // ClassCastException if rootView is some other class.
      return new CardBillingInformationBinding((ScrollView) rootView, addBank, addPrimary,
          addSecondary, bActName, bActNumber, bFirstName, bName, bRoutingNumber, bType, bankCard,
          cardViewBank, cardViewPrimary, cardViewSecondary, editBank, editPrimary, editSecondary,
          pAddress, pCardno, pCardtype, pExpirationDate, pLastUpdate, pLastUpdate1, pLastUpdate2,
          pName, primaryCard, sAddress, sCardno, sCardtype, sExpirationDate, sName, secondaryCard,
          updateLr, updateLr1, updateLr2);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here
    // belongs to that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException message reads as the fixed prefix followed directly by
    // the full resource name, with nothing in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
