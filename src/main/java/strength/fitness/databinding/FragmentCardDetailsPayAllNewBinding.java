/*
 * Binds the views of the fragment_card_details_pay_all_new layout into one object of typed
 * references: EditText inputs, a Spinner, text labels, layout containers and progress indicators.
 * Callers start at either inflate overload, which inflates the layout and hands the root to bind,
 * or call bind directly on a root inflated elsewhere. bind resolves every required id under the
 * root before calling the private constructor. An instance therefore exists only when all 23 child
 * views were found, and each field is set once and then never changes.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentCardDetailsPayAllNewBinding implements ViewBinding {
  /**
   * Holds exactly the view handed to bind, cast to RelativeLayout, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final Spinner cardType;

  @NonNull
  public final EditText cvv;

  /**
   * expirationDate, expirationMonth and expirationYear are all required: bind fails if any one of
   * the three ids is absent from the layout.
   */
  @NonNull
  public final EditText expirationDate;

  @NonNull
  public final EditText expirationMonth;

  @NonNull
  public final EditText expirationYear;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llExpDate;

  /**
   * loader and loaderContainer exist here but not in FragmentCardDetailsPayForServicesBinding, so
   * code written against both bindings cannot rely on them.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RelativeLayout relnew;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView surgeCharge;

  @NonNull
  public final TextView tvNothingToDisplay;

  @NonNull
  public final EditText zip;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only references it has
   * already checked for null.
   */
  private FragmentCardDetailsPayAllNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView back, @NonNull ImageView backArrow, @NonNull EditText cardNumber,
      @NonNull Spinner cardType, @NonNull EditText cvv, @NonNull EditText expirationDate,
      @NonNull EditText expirationMonth, @NonNull EditText expirationYear,
      @NonNull EditText firstName, @NonNull TextView heading, @NonNull ImageView ivEdit,
      @NonNull EditText lastName, @NonNull LinearLayout llExpDate, @NonNull ProgressBar loader,
      @NonNull FrameLayout loaderContainer, @NonNull LinearLayout loginLayout,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RelativeLayout relnew,
      @NonNull ScrollView scrollView, @NonNull TextView submit, @NonNull TextView surgeCharge,
      @NonNull TextView tvNothingToDisplay, @NonNull EditText zip) {
    this.rootView = rootView;
    this.back = back;
    this.backArrow = backArrow;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cvv = cvv;
    this.expirationDate = expirationDate;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.firstName = firstName;
    this.heading = heading;
    this.ivEdit = ivEdit;
    this.lastName = lastName;
    this.llExpDate = llExpDate;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
    this.loginLayout = loginLayout;
    this.pocketProgressBar = pocketProgressBar;
    this.relnew = relnew;
    this.scrollView = scrollView;
    this.submit = submit;
    this.surgeCharge = surgeCharge;
    this.tvNothingToDisplay = tvNothingToDisplay;
    this.zip = zip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; when inflate was called without attaching,
    // this is the view the caller must add to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailsPayAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailsPayAllNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false stops
    // the inflater from adding the view itself; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_card_details_pay_all_new, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsPayAllNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The block can only be left by a break or by the return at its end, so reaching the code
    // after it always means some lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If cvv is missing, back,
      // backArrow, cardNumber and cardType are found, the cvv check breaks out, and the ids from
      // expiration_date through zip are never looked up, so only cvv is reported.
      id = R.id.back;
      // findChildViewById is generic, so the declared type acts as a cast: a view with this id but
      // of another class throws ClassCastException here rather than reaching the missing-view
      // error.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      Spinner cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      EditText expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_month;
      EditText expirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonth == null) {
        break missingId;
      }

      id = R.id.expiration_year;
      EditText expirationYear = ViewBindings.findChildViewById(rootView, id);
      if (expirationYear == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ll_exp_date;
      LinearLayout llExpDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpDate == null) {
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

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.relnew;
      RelativeLayout relnew = ViewBindings.findChildViewById(rootView, id);
      if (relnew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surgeCharge;
      TextView surgeCharge = ViewBindings.findChildViewById(rootView, id);
      if (surgeCharge == null) {
        break missingId;
      }

      id = R.id.tv_nothing_to_display;
      TextView tvNothingToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingToDisplay == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new FragmentCardDetailsPayAllNewBinding((RelativeLayout) rootView, back, backArrow,
          cardNumber, cardType, cvv, expirationDate, expirationMonth, expirationYear, firstName,
          heading, ivEdit, lastName, llExpDate, loader, loaderContainer, loginLayout,
          pocketProgressBar, relnew, scrollView, submit, surgeCharge, tvNothingToDisplay, zip);
    }
    // Converts the numeric id left by the failed check into its full resource name (package, type
    // and entry), so in the cvv case above the message ends in id/cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
