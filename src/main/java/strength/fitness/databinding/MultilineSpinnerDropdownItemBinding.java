/*
 * Wraps the multiline_spinner_dropdown_item layout, which is a single CheckedTextView serving as
 * both the root and text1. The inflate overloads build the view unattached and pass it to bind,
 * which rejects null and casts it.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strength.fitness.R;

public final class MultilineSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same instance as rootView; there is no child to look up, because the layout is one view.
   */
  @NonNull
  public final CheckedTextView text1;

  private MultilineSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiline_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a CheckedTextView, so bind suits only
    // views built from this layout.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new MultilineSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
