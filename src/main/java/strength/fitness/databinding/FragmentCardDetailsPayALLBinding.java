/*
 * Holds typed references to the views of the pay-all card details layout. It has the same card
 * form as FragmentCardDetailsBinding, but without the loader frame, its text and the plain
 * ProgressBar. Both inflate methods funnel into bind. bind resolves each child id in order and
 * creates the object only when all of them are present; otherwise it throws with the name of the
 * first missing id. The bound root is kept and returned from getRoot.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentCardDetailsPayALLBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands this exact object back.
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

  private FragmentCardDetailsPayALLBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView back, @NonNull ImageView backArrow, @NonNull EditText cardNumber,
      @NonNull Spinner cardType, @NonNull EditText cvv, @NonNull EditText expirationDate,
      @NonNull EditText expirationMonth, @NonNull EditText expirationYear,
      @NonNull EditText firstName, @NonNull TextView heading, @NonNull ImageView ivEdit,
      @NonNull EditText lastName, @NonNull LinearLayout llExpDate,
      @NonNull LinearLayout loginLayout, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RelativeLayout relnew, @NonNull ScrollView scrollView, @NonNull TextView submit,
      @NonNull TextView surgeCharge, @NonNull TextView tvNothingToDisplay, @NonNull EditText zip) {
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
    this.loginLayout = loginLayout;
    this.pocketProgressBar = pocketProgressBar;
    this.relnew = relnew;
    this.scrollView = scrollView;
    this.submit = submit;
    this.surgeCharge = surgeCharge;
    this.tvNothingToDisplay = tvNothingToDisplay;
    this.zip = zip;
  }

  /**
   * Returns the stored root; no inflation or lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root's layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentCardDetailsPayALLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_card_details_pay_a_l_l and binds it. parent may be null only while
   * attachToParent is false, because attaching calls addView on it directly.
   */
  @NonNull
  public static FragmentCardDetailsPayALLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_card_details_pay_a_l_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a bind failure leaves the new root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether or not it came from inflate. Lookups
   * run in the order below and stop at the first null, so the error names only the earliest
   * missing view and says nothing about later ones.
   */
  @NonNull
  public static FragmentCardDetailsPayALLBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back;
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

      // The search moves from ll_exp_date straight to login_layout; no loader frame, loader text
      // or plain ProgressBar is required by this layout.
      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      // The result is assigned to a SmoothProgressBar variable, so a view of a different class
      // under this id fails with ClassCastException rather than the missing-view message.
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

      // Reached only when no lookup returned null. The root must be a RelativeLayout, or this cast
      // throws before any object is built.
      return new FragmentCardDetailsPayALLBinding((RelativeLayout) rootView, back, backArrow,
          cardNumber, cardType, cvv, expirationDate, expirationMonth, expirationYear, firstName,
          heading, ivEdit, lastName, llExpDate, loginLayout, pocketProgressBar, relnew, scrollView,
          submit, surgeCharge, tvNothingToDisplay, zip);
    }
    // id still holds the view that failed. For example, if everything up to surgeCharge were found
    // but tv_nothing_to_display were absent, the message would name that id in package:type/entry
    // form, such as strength.fitness:id/tv_nothing_to_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
