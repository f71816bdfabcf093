/*
 * Gives typed, final references to the root RelativeLayout of the home_new_ui layout and to
 * twenty-six TextView descendants found in it by ID. Either inflate method builds the view tree
 * and hands it to bind. A caller that already holds an inflated tree can call bind directly. bind
 * resolves each child with ViewBindings.findChildViewById and, once all are found, passes them to
 * the private constructor. If any child is absent, bind throws before an instance exists, so a
 * returned binding holds no null field.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class HomeNewUiBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its RelativeLayout type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is assigned once in the constructor from the lookup bind
   * made for the ID of the same name, so callers can read or update these views directly without
   * searching the tree again.
   */
  @NonNull
  public final TextView DescriptionValue;

  @NonNull
  public final TextView billrateText;

  @NonNull
  public final TextView billrateValue;

  @NonNull
  public final TextView canCancelText;

  @NonNull
  public final TextView canCancelValue;

  @NonNull
  public final TextView canceltextText;

  @NonNull
  public final TextView canceltextValue;

  @NonNull
  public final TextView contractstartdateText;

  @NonNull
  public final TextView contractstartdateValue;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView displayNameValue;

  @NonNull
  public final TextView enddateText;

  @NonNull
  public final TextView enddateValue;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView frequencyValue;

  @NonNull
  public final TextView membershipservicesText;

  @NonNull
  public final TextView membershipservicesValue;

  @NonNull
  public final TextView nextbilldateText;

  @NonNull
  public final TextView nextbilldateValue;

  @NonNull
  public final TextView openbalanceText;

  @NonNull
  public final TextView openbalanceValue;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeNewUiBinding(@NonNull RelativeLayout rootView, @NonNull TextView DescriptionValue,
      @NonNull TextView billrateText, @NonNull TextView billrateValue,
      @NonNull TextView canCancelText, @NonNull TextView canCancelValue,
      @NonNull TextView canceltextText, @NonNull TextView canceltextValue,
      @NonNull TextView contractstartdateText, @NonNull TextView contractstartdateValue,
      @NonNull TextView descriptionText, @NonNull TextView displayNameText,
      @NonNull TextView displayNameValue, @NonNull TextView enddateText,
      @NonNull TextView enddateValue, @NonNull TextView frequencyText,
      @NonNull TextView frequencyValue, @NonNull TextView membershipservicesText,
      @NonNull TextView membershipservicesValue, @NonNull TextView nextbilldateText,
      @NonNull TextView nextbilldateValue, @NonNull TextView openbalanceText,
      @NonNull TextView openbalanceValue, @NonNull TextView statusText,
      @NonNull TextView statusValue, @NonNull TextView typeText, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.DescriptionValue = DescriptionValue;
    this.billrateText = billrateText;
    this.billrateValue = billrateValue;
    this.canCancelText = canCancelText;
    this.canCancelValue = canCancelValue;
    this.canceltextText = canceltextText;
    this.canceltextValue = canceltextValue;
    this.contractstartdateText = contractstartdateText;
    this.contractstartdateValue = contractstartdateValue;
    this.descriptionText = descriptionText;
    this.displayNameText = displayNameText;
    this.displayNameValue = displayNameValue;
    this.enddateText = enddateText;
    this.enddateValue = enddateValue;
    this.frequencyText = frequencyText;
    this.frequencyValue = frequencyValue;
    this.membershipservicesText = membershipservicesText;
    this.membershipservicesValue = membershipservicesValue;
    this.nextbilldateText = nextbilldateText;
    this.nextbilldateValue = nextbilldateValue;
    this.openbalanceText = openbalanceText;
    this.openbalanceValue = openbalanceValue;
    this.statusText = statusText;
    this.statusValue = statusValue;
    this.typeText = typeText;
    this.typeValue = typeValue;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast to
   * reach layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static HomeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when attachToParent is true. parent is
    // still passed so the root's layout attributes are turned into layout parameters for that
    // parent. Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.home_new_ui, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must be a RelativeLayout: the cast happens only
   * after all twenty-six lookups succeed, and any other root type throws ClassCastException there.
   */
  @NonNull
  public static HomeNewUiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // Breaking out of the labelled block skips the return and goes straight to the throw below.
    missingId: {
      // The lookups run in this fixed order, so when several children are missing only the first
      // in the sequence is reported. For example, if both billrateText and typeValue are absent,
      // the error names billrateText.
      id = R.id.DescriptionValue;
      TextView DescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (DescriptionValue == null) {
        break missingId;
      }

      id = R.id.billrateText;
      TextView billrateText = ViewBindings.findChildViewById(rootView, id);
      if (billrateText == null) {
        break missingId;
      }

      id = R.id.billrateValue;
      TextView billrateValue = ViewBindings.findChildViewById(rootView, id);
      if (billrateValue == null) {
        break missingId;
      }

      id = R.id.canCancelText;
      TextView canCancelText = ViewBindings.findChildViewById(rootView, id);
      if (canCancelText == null) {
        break missingId;
      }

      id = R.id.canCancelValue;
      TextView canCancelValue = ViewBindings.findChildViewById(rootView, id);
      if (canCancelValue == null) {
        break missingId;
      }

      id = R.id.canceltextText;
      TextView canceltextText = ViewBindings.findChildViewById(rootView, id);
      if (canceltextText == null) {
        break missingId;
      }

      id = R.id.canceltextValue;
      TextView canceltextValue = ViewBindings.findChildViewById(rootView, id);
      if (canceltextValue == null) {
        break missingId;
      }

      id = R.id.contractstartdateText;
      TextView contractstartdateText = ViewBindings.findChildViewById(rootView, id);
      if (contractstartdateText == null) {
        break missingId;
      }

      id = R.id.contractstartdateValue;
      TextView contractstartdateValue = ViewBindings.findChildViewById(rootView, id);
      if (contractstartdateValue == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.displayNameText;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.displayNameValue;
      TextView displayNameValue = ViewBindings.findChildViewById(rootView, id);
      if (displayNameValue == null) {
        break missingId;
      }

      id = R.id.enddateText;
      TextView enddateText = ViewBindings.findChildViewById(rootView, id);
      if (enddateText == null) {
        break missingId;
      }

      id = R.id.enddateValue;
      TextView enddateValue = ViewBindings.findChildViewById(rootView, id);
      if (enddateValue == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.frequencyValue;
      TextView frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = R.id.membershipservicesText;
      TextView membershipservicesText = ViewBindings.findChildViewById(rootView, id);
      if (membershipservicesText == null) {
        break missingId;
      }

      id = R.id.membershipservicesValue;
      TextView membershipservicesValue = ViewBindings.findChildViewById(rootView, id);
      if (membershipservicesValue == null) {
        break missingId;
      }

      id = R.id.nextbilldateText;
      TextView nextbilldateText = ViewBindings.findChildViewById(rootView, id);
      if (nextbilldateText == null) {
        break missingId;
      }

      id = R.id.nextbilldateValue;
      TextView nextbilldateValue = ViewBindings.findChildViewById(rootView, id);
      if (nextbilldateValue == null) {
        break missingId;
      }

      id = R.id.openbalanceText;
      TextView openbalanceText = ViewBindings.findChildViewById(rootView, id);
      if (openbalanceText == null) {
        break missingId;
      }

      id = R.id.openbalanceValue;
      TextView openbalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (openbalanceValue == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeValue;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new HomeNewUiBinding((RelativeLayout) rootView, DescriptionValue, billrateText,
          billrateValue, canCancelText, canCancelValue, canceltextText, canceltextValue,
          contractstartdateText, contractstartdateValue, descriptionText, displayNameText,
          displayNameValue, enddateText, enddateValue, frequencyText, frequencyValue,
          membershipservicesText, membershipservicesValue, nextbilldateText, nextbilldateValue,
          openbalanceText, openbalanceValue, statusText, statusValue, typeText, typeValue);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/billrateText, so the message names the layout child rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
