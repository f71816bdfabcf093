/*
 * Binds the language_dialog layout, whose root is a LinearLayout, to four children found by ID:
 * two LinearLayouts and two ImageViews. inflate builds the tree and hands it to bind. bind
 * resolves the children in a fixed order and either constructs the binding or throws, naming the
 * first absent ID.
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

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view of another type under R.id.english or R.id.french fails at
   * lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayout english;

  @NonNull
  public final ImageView englishSelected;

  @NonNull
  public final LinearLayout french;

  @NonNull
  public final ImageView frenchSelected;

  private LanguageDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout english,
      @NonNull ImageView englishSelected, @NonNull LinearLayout french,
      @NonNull ImageView frenchSelected) {
    this.rootView = rootView;
    this.english = english;
    this.englishSelected = englishSelected;
    this.french = french;
    this.frenchSelected = frenchSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; when attachToParent is true the root is added by
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order is english, english_selected, french, french_selected. If both english_selected
      // and french are missing, the error names english_selected.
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

      // All four children are known to be non-null here; the root cast to LinearLayout is the last
      // check.
      return new LanguageDialogBinding((LinearLayout) rootView, english, englishSelected, french,
          frenchSelected);
    }
    // Resolves the ID of the child that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
