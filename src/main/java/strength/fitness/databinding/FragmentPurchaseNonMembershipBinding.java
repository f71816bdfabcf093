/*
 * Holds typed references to the nine required views of the fragment_purchase_non_membership
 * layout, under a ConstraintLayout root. inflate inflates the layout without attaching it, adds
 * the root to the parent when asked, and then passes it to bind. bind can also be called on its
 * own for a tree that already exists. It finds each child by ID in turn and builds the instance
 * only if none is absent; otherwise it throws a NullPointerException that names the first ID it
 * could not find.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentPurchaseNonMembershipBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final Spinner countryName;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llpurchase;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rll;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentPurchaseNonMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarDate, @NonNull Spinner countryName,
      @NonNull TextView heading, @NonNull ImageView img, @NonNull LinearLayout llpurchase,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rll) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarDate = calendarDate;
    this.countryName = countryName;
    this.heading = heading;
    this.img = img;
    this.llpurchase = llpurchase;
    this.pocketProgressBar = pocketProgressBar;
    this.rel1 = rel1;
    this.rll = rll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseNonMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseNonMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater hands back this layout's root, not the
    // parent; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_purchase_non_membership, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseNonMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID behind;
    // for example, if calendar_date is absent, id holds R.id.calendar_date and the exception names
    // it.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.country_Name;
      Spinner countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llpurchase;
      LinearLayout llpurchase = ViewBindings.findChildViewById(rootView, id);
      if (llpurchase == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPurchaseNonMembershipBinding((ConstraintLayout) rootView, backArrow,
          calendarDate, countryName, heading, img, llpurchase, pocketProgressBar, rel1, rll);
    }
    // The local may share the label's name because Java keeps labels apart from variables;
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
