/*
 * Binds the language_fragment_inside_select layout, whose root is a RelativeLayout, to two
 * children: a TextView and an untyped View. inflate builds the tree and delegates to bind. bind
 * finds tv_1 and then view_1 beneath the root and throws, naming the first one absent, if either
 * is missing.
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

public final class LanguageFragmentInsideSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as plain View, so any kind of view under R.id.view_1 is accepted; bind checks only that
   * it is present.
   */
  @NonNull
  public final View view1;

  private LanguageFragmentInsideSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv1, @NonNull View view1) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentInsideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragmentInsideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.language_fragment_inside_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageFragmentInsideSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If tv_1 is missing, the break happens here with id still R.id.tv_1, so view_1 is not
      // looked up at all.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after both lookups succeed.
      return new LanguageFragmentInsideSelectBinding((RelativeLayout) rootView, tv1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
