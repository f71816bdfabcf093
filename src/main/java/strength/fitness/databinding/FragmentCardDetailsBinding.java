/*
 * Binds the views of the card details layout to typed fields, so a caller can reach each input,
 * label and progress view without doing its own id lookups. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated view to bind. Both paths end in
 * bind, which looks up each required child by id in a fixed order and only then calls the private
 * constructor. If any child is missing, no object is created and a NullPointerException names the
 * first missing id. getRoot then returns the root RelativeLayout that was given to bind.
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

public final class FragmentCardDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same object bind received, cast to RelativeLayout, and the
   * object getRoot returns.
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
  public final FrameLayout loaderLayout;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final ProgressBar progressBar;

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

  private FragmentCardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView backArrow, @NonNull EditText cardNumber, @NonNull Spinner cardType,
      @NonNull EditText cvv, @NonNull EditText expirationDate, @NonNull EditText expirationMonth,
      @NonNull EditText expirationYear, @NonNull EditText firstName, @NonNull TextView heading,
      @NonNull ImageView ivEdit, @NonNull EditText lastName, @NonNull LinearLayout llExpDate,
      @NonNull FrameLayout loaderLayout, @NonNull TextView loaderText,
      @NonNull LinearLayout loginLayout, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relnew,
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
    this.loaderLayout = loaderLayout;
    this.loaderText = loaderText;
    this.loginLayout = loginLayout;
    this.pocketProgressBar = pocketProgressBar;
    this.progressBar = progressBar;
    this.relnew = relnew;
    this.scrollView = scrollView;
    this.submit = submit;
    this.surgeCharge = surgeCharge;
    this.tvNothingToDisplay = tvNothingToDisplay;
    this.zip = zip;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root rather than inflating again,
   * so repeated calls give the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout_* attributes on the root get no
   * container to turn them into layout params; use the three-argument form when the parent is
   * known.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_card_details and binds it in one step. When attachToParent is true, parent
   * must be non-null, because it is used directly to add the view; when it is false, parent may be
   * null.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, so the inflater returns the layout's own
    // root rather than the parent; a non-null parent still supplies layout params for that root.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout with a missing child throws only once its root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the layout, whether it was inflated here or
   * elsewhere. Each required id is looked up under rootView in the order below. The first lookup
   * that yields null stops the search, so later views are not checked and the error reports only
   * that first one.
   */
  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View rootView) {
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

      // The separate month and year fields are required alongside expiration_date; a layout that
      // drops any one of the three fails to bind even if the others exist.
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

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.loaderText;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      // The lookup is typed by its target variable, so this id must resolve to a SmoothProgressBar
      // from the smoothprogressbar library; a view of another type here fails with a
      // ClassCastException rather than the missing-view error.
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // RelativeLayout; a root of another type throws ClassCastException here instead of the
      // NullPointerException below.
      return new FragmentCardDetailsBinding((RelativeLayout) rootView, back, backArrow, cardNumber,
          cardType, cvv, expirationDate, expirationMonth, expirationYear, firstName, heading,
          ivEdit, lastName, llExpDate, loaderLayout, loaderText, loginLayout, pocketProgressBar,
          progressBar, relnew, scrollView, submit, surgeCharge, tvNothingToDisplay, zip);
    }
    // Runs only after a break, with id holding the first view not found. getResourceName returns
    // the full name in package:type/entry form. For example, if back through card_type were found
    // but cvv were absent, the message would end with something like strength.fitness:id/cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
