/*
 * Binds the card-details layout, whose RelativeLayout root contains eight EditText fields plus
 * TextViews, images, nested layouts, a ScrollView and a SmoothProgressBar. Callers either inflate
 * it or hand an existing root to bind. bind resolves all twenty-one children by id in field order
 * and builds the holder with them, or throws with the resource name of the first one missing.
 * Every reference is final and is set only through the private constructor, which bind calls after
 * all null checks pass, so a binding always holds the full set of views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentNewCardDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; distinct from relnew, which is a RelativeLayout found beneath it.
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
  public final EditText cvv;

  @NonNull
  public final TextView etCardType;

  /**
   * expirationDate, expirationMonth and expirationYear are three separate EditTexts and all are
   * required; bind throws if the layout drops any of them.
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

  private FragmentNewCardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView backArrow, @NonNull EditText cardNumber, @NonNull EditText cvv,
      @NonNull TextView etCardType, @NonNull EditText expirationDate,
      @NonNull EditText expirationMonth, @NonNull EditText expirationYear,
      @NonNull EditText firstName, @NonNull TextView heading, @NonNull ImageView ivEdit,
      @NonNull EditText lastName, @NonNull LinearLayout llExpDate,
      @NonNull LinearLayout loginLayout, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RelativeLayout relnew, @NonNull ScrollView scrollView, @NonNull TextView submit,
      @NonNull TextView surgeCharge, @NonNull TextView tvNothingToDisplay,
      @NonNull EditText zip) {
    this.rootView = rootView;
    this.back = back;
    this.backArrow = backArrow;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.etCardType = etCardType;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the root. Attaching is deferred to the
    // lines below so the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_card_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCardDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is declared outside the block because it is updated before each lookup and read after the
    // block. With twenty-one checks, the reported id is always the earliest absent one; a layout
    // missing both cvv and zip reports cvv.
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
      // The lookup's result is typed by the local it is assigned to, so an id that exists on a
      // view of another class throws ClassCastException here instead of reaching the missing-view
      // error.
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.et_card_type;
      TextView etCardType = ViewBindings.findChildViewById(rootView, id);
      if (etCardType == null) {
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

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The layout must declare this id on a SmoothProgressBar from the smoothprogressbar library
      // for the typed assignment to hold.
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

      // The RelativeLayout cast is checked only here, after every lookup; a root of any other type
      // fails with ClassCastException.
      return new FragmentNewCardDetailsBinding((RelativeLayout) rootView, back, backArrow,
          cardNumber, cvv, etCardType, expirationDate, expirationMonth, expirationYear, firstName,
          heading, ivEdit, lastName, llExpDate, loginLayout, pocketProgressBar, relnew, scrollView,
          submit, surgeCharge, tvNothingToDisplay, zip);
    }
    // The name comes back in package:id/entry form, for example ending in id/tv_nothing_to_display
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
