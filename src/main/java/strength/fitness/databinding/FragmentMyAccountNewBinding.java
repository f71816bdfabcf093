/*
 * Binds the newer my-account layout: a ConstraintLayout root holding a back arrow, a heading, an
 * app-bar LinearLayout and two RecyclerViews. inflate loads the layout and passes its root to
 * bind. bind finds the five children by id, in order, and either constructs the holder or throws,
 * naming the first id it could not find.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class FragmentMyAccountNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout llAppbar;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final RecyclerView recyclerTimeZone;

  private FragmentMyAccountNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView heading, @NonNull LinearLayout llAppbar,
      @NonNull RecyclerView recyclerLanguage, @NonNull RecyclerView recyclerTimeZone) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.heading = heading;
    this.llAppbar = llAppbar;
    this.recyclerLanguage = recyclerLanguage;
    this.recyclerTimeZone = recyclerTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets its layout params from whatever container
    // the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would change the return value to the parent, so inflation stays detached and
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The label lets any failed lookup jump straight to the error with id still set. If
    // recyclerLanguage and recyclerTimeZone are both absent, the error names recyclerLanguage, the
    // earlier check.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      LinearLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.recyclerLanguage;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerTimeZone;
      RecyclerView recyclerTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeZone == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException,
      // and only after all five lookups have succeeded.
      return new FragmentMyAccountNewBinding((ConstraintLayout) rootView, backArrow, heading,
          llAppbar, recyclerLanguage, recyclerTimeZone);
    }
    // Turns the int id of the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
