/*
 * Binds the timezone_dialog layout, a LinearLayout root holding six LinearLayout views, each
 * paired with an ImageView field whose name ends in Selected. bind resolves all twelve ids once,
 * in the same alternating order as the fields, and keeps them in final fields. It stops at the
 * first id it cannot find. The inflate overloads create the layout from resources and hand the new
 * root to bind, so a caller can either inflate fresh or bind a tree it already has.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class TimezoneDialogBinding implements ViewBinding {
  /**
   * Root of the dialog's view tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field is declared just before its ImageView partner, and both the
   * constructor and bind keep that pairing order.
   */
  @NonNull
  public final LinearLayout alaskan;

  @NonNull
  public final ImageView alaskanSelected;

  @NonNull
  public final LinearLayout central;

  @NonNull
  public final ImageView centralSelected;

  @NonNull
  public final LinearLayout english;

  @NonNull
  public final ImageView englishSelected;

  @NonNull
  public final LinearLayout french;

  @NonNull
  public final ImageView frenchSelected;

  @NonNull
  public final LinearLayout mountaim;

  @NonNull
  public final ImageView mountainSelected;

  @NonNull
  public final LinearLayout pacific;

  @NonNull
  public final ImageView pacificSelected;

  /**
   * Private, so instances exist only after bind has confirmed that all twelve views are present.
   */
  private TimezoneDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alaskan,
      @NonNull ImageView alaskanSelected, @NonNull LinearLayout central,
      @NonNull ImageView centralSelected, @NonNull LinearLayout english,
      @NonNull ImageView englishSelected, @NonNull LinearLayout french,
      @NonNull ImageView frenchSelected, @NonNull LinearLayout mountaim,
      @NonNull ImageView mountainSelected, @NonNull LinearLayout pacific,
      @NonNull ImageView pacificSelected) {
    this.rootView = rootView;
    this.alaskan = alaskan;
    this.alaskanSelected = alaskanSelected;
    this.central = central;
    this.centralSelected = centralSelected;
    this.english = english;
    this.englishSelected = englishSelected;
    this.french = french;
    this.frenchSelected = frenchSelected;
    this.mountaim = mountaim;
    this.mountainSelected = mountainSelected;
    this.pacific = pacific;
    this.pacificSelected = pacificSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false here so the inflater can use parent for LayoutParams while the
    // addView decision is left to attachToParent.
    View root = inflater.inflate(R.layout.timezone_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimezoneDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The order of these lookups decides which id is reported when more than one is missing;
    // alaskan is checked first.
    missingId: {
      id = R.id.alaskan;
      LinearLayout alaskan = ViewBindings.findChildViewById(rootView, id);
      if (alaskan == null) {
        break missingId;
      }

      // The field alaskanSelected is read from R.id.alaskan_selected, so the field names and the
      // resource ids differ in form, and each pairing is fixed here.
      id = R.id.alaskan_selected;
      ImageView alaskanSelected = ViewBindings.findChildViewById(rootView, id);
      if (alaskanSelected == null) {
        break missingId;
      }

      id = R.id.central;
      LinearLayout central = ViewBindings.findChildViewById(rootView, id);
      if (central == null) {
        break missingId;
      }

      id = R.id.central_selected;
      ImageView centralSelected = ViewBindings.findChildViewById(rootView, id);
      if (centralSelected == null) {
        break missingId;
      }

      id = R.id.english;
      LinearLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.english_selected;
      ImageView englishSelected = ViewBindings.findChildViewById(rootView, id);
      if (englishSelected == null) {
        break missingId;
      }

      id = R.id.french;
      LinearLayout french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.french_selected;
      ImageView frenchSelected = ViewBindings.findChildViewById(rootView, id);
      if (frenchSelected == null) {
        break missingId;
      }

      id = R.id.mountaim;
      LinearLayout mountaim = ViewBindings.findChildViewById(rootView, id);
      if (mountaim == null) {
        break missingId;
      }

      id = R.id.mountain_selected;
      ImageView mountainSelected = ViewBindings.findChildViewById(rootView, id);
      if (mountainSelected == null) {
        break missingId;
      }

      id = R.id.pacific;
      LinearLayout pacific = ViewBindings.findChildViewById(rootView, id);
      if (pacific == null) {
        break missingId;
      }

      id = R.id.pacific_selected;
      ImageView pacificSelected = ViewBindings.findChildViewById(rootView, id);
      if (pacificSelected == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new TimezoneDialogBinding((LinearLayout) rootView, alaskan, alaskanSelected, central,
          centralSelected, english, englishSelected, french, frenchSelected, mountaim,
          mountainSelected, pacific, pacificSelected);
    }
    // Turns the id left by the failed lookup into its resource name, for example one ending in
    // id/alaskan when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
