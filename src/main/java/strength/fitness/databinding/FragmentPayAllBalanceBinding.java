/*
 * Gives typed access to the views of the fragment_pay_all_balance layout, whose root must be a
 * ConstraintLayout. Callers get an instance through inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on a view tree they already have. bind looks up sixteen
 * child views by ID in a fixed order and hands them to the private constructor, so every field of
 * a returned binding is set. If any lookup fails, no binding is created and a NullPointerException
 * names the first missing ID. All fields are final, so one binding stays tied to one view tree.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentPayAllBalanceBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a ConstraintLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnPayAll;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as the SmoothProgressBar library widget rather than a platform one, so the view under
   * this ID in the layout must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  /**
   * Nothing here sets adapters or layout managers on the three RecyclerViews or text on the three
   * total TextViews; the code holding the binding does that after bind returns.
   */
  @NonNull
  public final RecyclerView recyclerMembership;

  @NonNull
  public final RecyclerView recyclerPOS;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final TextView txtMemberhipTotal;

  @NonNull
  public final TextView txtPOSTotal;

  @NonNull
  public final TextView txtServiceTotal;

  private FragmentPayAllBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnPayAll, @NonNull ImageView calendarDate,
      @NonNull TextView heading, @NonNull LinearLayout ll1, @NonNull LinearLayout llmain,
      @NonNull ProgressBar loader, @NonNull FrameLayout loaderContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerMembership, @NonNull RecyclerView recyclerPOS,
      @NonNull RecyclerView recyclerServices, @NonNull TextView txtMemberhipTotal,
      @NonNull TextView txtPOSTotal, @NonNull TextView txtServiceTotal) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnPayAll = btnPayAll;
    this.calendarDate = calendarDate;
    this.heading = heading;
    this.ll1 = ll1;
    this.llmain = llmain;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
    this.nestedScroll = nestedScroll;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerMembership = recyclerMembership;
    this.recyclerPOS = recyclerPOS;
    this.recyclerServices = recyclerServices;
    this.txtMemberhipTotal = txtMemberhipTotal;
    this.txtPOSTotal = txtPOSTotal;
    this.txtServiceTotal = txtServiceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAllBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAllBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToRoot is always false so
    // inflate returns the layout root rather than the parent, and attaching is done by hand below.
    // Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_all_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAllBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the ID that failed;
      // because checks run in this order, only the first absent view is reported even if several
      // are missing.
      id = R.id.backArrow;
      // findChildViewById searches below the root, not the root itself, and its result is cast to
      // the local's declared type, so a view under this ID of another class throws
      // ClassCastException instead of returning null.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btnPayAll;
      Button btnPayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAll == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerMembership;
      RecyclerView recyclerMembership = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembership == null) {
        break missingId;
      }

      id = R.id.recyclerPOS;
      RecyclerView recyclerPOS = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPOS == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.txtMemberhipTotal;
      TextView txtMemberhipTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberhipTotal == null) {
        break missingId;
      }

      id = R.id.txtPOSTotal;
      TextView txtPOSTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPOSTotal == null) {
        break missingId;
      }

      id = R.id.txtServiceTotal;
      TextView txtServiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTotal == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // inflated or supplied root is not a ConstraintLayout.
      return new FragmentPayAllBalanceBinding((ConstraintLayout) rootView, backArrow, btnPayAll,
          calendarDate, heading, ll1, llmain, loader, loaderContainer, nestedScroll,
          pocketProgressBar, recyclerMembership, recyclerPOS, recyclerServices, txtMemberhipTotal,
          txtPOSTotal, txtServiceTotal);
    }
    // Reached only via a break; getResourceName turns the numeric ID into its package:type/entry
    // name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
