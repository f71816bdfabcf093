/*
 * Holds typed references to the 28 required views of the fragment_re_open_membership layout, which
 * has a ConstraintLayout root. 25 of them are TextViews, along with one ImageView, one
 * LinearLayout and one SmoothProgressBar. inflate inflates the layout unattached, adds it to a
 * parent if asked, and passes the root to bind. bind checks each ID in alphabetical order of the
 * field names and builds an instance only after all 28 are found. The first ID it cannot find is
 * named in a NullPointerException, and nothing is bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentReOpenMembershipBinding implements ViewBinding {
  /**
   * Top of the tree, exposed through getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final TextView descriptionDetails;

  @NonNull
  public final TextView firstPayment;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView initialFee;

  /**
   * The only LinearLayout among the bound views; bind fails if the view under this ID is of an
   * incompatible class.
   */
  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final TextView membershipTxt1;

  @NonNull
  public final TextView nameOfModelDetails;

  @NonNull
  public final TextView newTerm;

  @NonNull
  public final TextView numberOfPayment;

  @NonNull
  public final TextView packageId;

  @NonNull
  public final TextView paymentFrequency;

  @NonNull
  public final TextView paymentMethodTxt;

  /**
   * The only bound view from the smoothprogressbar library rather than the platform or AndroidX.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView restriction;

  @NonNull
  public final TextView secondPayment;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView shapenetterms;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView startDateTxt1;

  @NonNull
  public final TextView termDate;

  @NonNull
  public final TextView termDateTxt;

  @NonNull
  public final TextView type;

  /**
   * Takes 29 positional parameters, 25 of them TextView, so swapping two TextView arguments still
   * compiles and silently binds the wrong views; the order must match the call at the end of bind.
   */
  private FragmentReOpenMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView amountDue, @NonNull ImageView backArrow,
      @NonNull TextView descTxt, @NonNull TextView descriptionDetails,
      @NonNull TextView firstPayment, @NonNull TextView heading, @NonNull TextView initialFee,
      @NonNull LinearLayout llHeading, @NonNull TextView membershipTxt1,
      @NonNull TextView nameOfModelDetails, @NonNull TextView newTerm,
      @NonNull TextView numberOfPayment, @NonNull TextView packageId,
      @NonNull TextView paymentFrequency, @NonNull TextView paymentMethodTxt,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView price,
      @NonNull TextView restriction, @NonNull TextView secondPayment,
      @NonNull TextView servicePrice, @NonNull TextView sessionCount,
      @NonNull TextView shapenetterms, @NonNull TextView sign, @NonNull TextView startDateTxt1,
      @NonNull TextView termDate, @NonNull TextView termDateTxt, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.amountDue = amountDue;
    this.backArrow = backArrow;
    this.descTxt = descTxt;
    this.descriptionDetails = descriptionDetails;
    this.firstPayment = firstPayment;
    this.heading = heading;
    this.initialFee = initialFee;
    this.llHeading = llHeading;
    this.membershipTxt1 = membershipTxt1;
    this.nameOfModelDetails = nameOfModelDetails;
    this.newTerm = newTerm;
    this.numberOfPayment = numberOfPayment;
    this.packageId = packageId;
    this.paymentFrequency = paymentFrequency;
    this.paymentMethodTxt = paymentMethodTxt;
    this.pocketProgressBar = pocketProgressBar;
    this.price = price;
    this.restriction = restriction;
    this.secondPayment = secondPayment;
    this.servicePrice = servicePrice;
    this.sessionCount = sessionCount;
    this.shapenetterms = shapenetterms;
    this.sign = sign;
    this.startDateTxt1 = startDateTxt1;
    this.termDate = termDate;
    this.termDateTxt = termDateTxt;
    this.type = type;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReOpenMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReOpenMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so the inflater returns this layout's root
    // rather than the parent; a non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_re_open_membership, parent, false);
    // Asking to attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReOpenMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared exit. id is set before each search, so after
    // a break it holds the ID that failed; if account and amount_due are found but backArrow is
    // not, id is R.id.backArrow.
    missingId: {
      id = R.id.account;
      // When several views are missing, only the first in this alphabetical sequence is reported,
      // so fixing one can bring up the next on the following run.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount_due;
      TextView amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.description_details;
      TextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.first_payment;
      TextView firstPayment = ViewBindings.findChildViewById(rootView, id);
      if (firstPayment == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.initial_fee;
      TextView initialFee = ViewBindings.findChildViewById(rootView, id);
      if (initialFee == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.membershipTxt1;
      TextView membershipTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (membershipTxt1 == null) {
        break missingId;
      }

      id = R.id.name_of_model_details;
      TextView nameOfModelDetails = ViewBindings.findChildViewById(rootView, id);
      if (nameOfModelDetails == null) {
        break missingId;
      }

      id = R.id.new_term;
      TextView newTerm = ViewBindings.findChildViewById(rootView, id);
      if (newTerm == null) {
        break missingId;
      }

      id = R.id.number_of_payment;
      TextView numberOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPayment == null) {
        break missingId;
      }

      id = R.id.package_id;
      TextView packageId = ViewBindings.findChildViewById(rootView, id);
      if (packageId == null) {
        break missingId;
      }

      id = R.id.payment_frequency;
      TextView paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      // This ID mixes underscores with camel case; the lookup uses it exactly as the layout
      // declares it, while the field drops the underscore.
      id = R.id.payment_methodTxt;
      TextView paymentMethodTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTxt == null) {
        break missingId;
      }

      // The generic return type is inferred from the local's declared type, so a view of another
      // class stored under this ID would throw ClassCastException at this assignment.
      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.restriction;
      TextView restriction = ViewBindings.findChildViewById(rootView, id);
      if (restriction == null) {
        break missingId;
      }

      id = R.id.second_payment;
      TextView secondPayment = ViewBindings.findChildViewById(rootView, id);
      if (secondPayment == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.session_count;
      TextView sessionCount = ViewBindings.findChildViewById(rootView, id);
      if (sessionCount == null) {
        break missingId;
      }

      id = R.id.shapenetterms;
      TextView shapenetterms = ViewBindings.findChildViewById(rootView, id);
      if (shapenetterms == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.startDateTxt1;
      TextView startDateTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (startDateTxt1 == null) {
        break missingId;
      }

      id = R.id.term_date;
      TextView termDate = ViewBindings.findChildViewById(rootView, id);
      if (termDate == null) {
        break missingId;
      }

      id = R.id.term_dateTxt;
      TextView termDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (termDateTxt == null) {
        break missingId;
      }

      // Last of the 28 lookups; passing it means every required view exists.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order, not the lookup order, for example
      // backArrow third and llHeading ninth; since most share the TextView type, any reordering
      // must be mirrored in both places.
      return new FragmentReOpenMembershipBinding((ConstraintLayout) rootView, account, amountDue,
          backArrow, descTxt, descriptionDetails, firstPayment, heading, initialFee, llHeading,
          membershipTxt1, nameOfModelDetails, newTerm, numberOfPayment, packageId, paymentFrequency,
          paymentMethodTxt, pocketProgressBar, price, restriction, secondPayment, servicePrice,
          sessionCount, shapenetterms, sign, startDateTxt1, termDate, termDateTxt, type);
    }
    // Java keeps labels apart from variables, so the label and this local can share a name;
    // getResourceName gives the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
