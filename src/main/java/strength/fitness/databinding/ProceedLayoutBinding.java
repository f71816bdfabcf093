/*
 * Binds the views of the proceed_layout resource to typed fields that expose its twenty-six
 * required views, mixing text fields, spinners, labels, two containers and a progress bar. Either
 * inflate overload inflates the layout and then runs bind on its root. bind checks each id in a
 * fixed order and throws as soon as one is absent. Only after every lookup passes does it cast the
 * root to ScrollView and build the object through the private constructor. The fields are final
 * and set once, so a binding keeps referring to the same view instances for as long as it is held.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * The only way to get an instance is bind, directly or through inflate, and bind refuses to return
 * one unless every listed view was found.
 */
public final class ProceedLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose covariant return type lets callers use it as
   * a ScrollView without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public fields are final and non-null once bind returns, so callers can read them without
   * null checks but cannot swap in another view.
   */
  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final TextView back;

  /**
   * Several fields are Spinner rather than EditText, and bind casts to whatever type a field
   * declares, so a view of a different class under that id throws ClassCastException during bind.
   */
  @NonNull
  public final Spinner cellPhone;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText company;

  @NonNull
  public final Spinner country;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText emergencyContactName;

  @NonNull
  public final EditText emergencyPhone;

  @NonNull
  public final Spinner facility;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final EditText lastNameA;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Spinner memberTypeValue;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  /**
   * Typed as the library progress bar class, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final EditText postalcode;

  @NonNull
  public final EditText rePassword;

  @NonNull
  public final EditText reenterEmail;

  @NonNull
  public final Spinner state;

  @NonNull
  public final TextView submit;

  /**
   * Private, so no caller can pass an unchecked or null view here; every argument comes from a
   * lookup in bind that has already passed.
   */
  private ProceedLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText address1,
      @NonNull EditText address2, @NonNull TextView back, @NonNull Spinner cellPhone,
      @NonNull EditText city, @NonNull EditText company, @NonNull Spinner country,
      @NonNull EditText dob, @NonNull EditText email, @NonNull EditText emergencyContactName,
      @NonNull EditText emergencyPhone, @NonNull Spinner facility, @NonNull EditText firstName,
      @NonNull Spinner gender, @NonNull EditText lastNameA, @NonNull LinearLayout loginLayout,
      @NonNull Spinner memberTypeValue, @NonNull EditText notes, @NonNull EditText password,
      @NonNull EditText phone, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull EditText postalcode, @NonNull EditText rePassword, @NonNull EditText reenterEmail,
      @NonNull Spinner state, @NonNull TextView submit) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.back = back;
    this.cellPhone = cellPhone;
    this.city = city;
    this.company = company;
    this.country = country;
    this.dob = dob;
    this.email = email;
    this.emergencyContactName = emergencyContactName;
    this.emergencyPhone = emergencyPhone;
    this.facility = facility;
    this.firstName = firstName;
    this.gender = gender;
    this.lastNameA = lastNameA;
    this.loginLayout = loginLayout;
    this.memberTypeValue = memberTypeValue;
    this.notes = notes;
    this.password = password;
    this.phone = phone;
    this.pocketProgressBar = pocketProgressBar;
    this.postalcode = postalcode;
    this.rePassword = rePassword;
    this.reenterEmail = reenterEmail;
    this.state = state;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind cast to ScrollView, the same view every field was found under.
    return rootView;
  }

  @NonNull
  public static ProceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is detached and has no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater with attach true returns the parent
    // instead of the inflated root, which bind would then search and cast in place of the real
    // root.
    View root = inflater.inflate(R.layout.proceed_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call, after
      // inflation has already happened.
      parent.addView(root);
    }
    // Runs on the freshly inflated root either way, so a layout missing any required view fails
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ProceedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block bypasses the return below and lands at the throw, with id
    // still set to the lookup that came back null.
    missingId: {
      // Ids are checked strictly in this order, so with address2 and submit both missing the error
      // names address2, the earlier one, and the lookups after it never run.
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cell_phone;
      Spinner cellPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emergency_contact_name;
      EditText emergencyContactName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactName == null) {
        break missingId;
      }

      id = R.id.emergency_phone;
      EditText emergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone == null) {
        break missingId;
      }

      id = R.id.facility;
      Spinner facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      Spinner gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.last_name_a;
      EditText lastNameA = ViewBindings.findChildViewById(rootView, id);
      if (lastNameA == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.member_type_value;
      Spinner memberTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeValue == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The same pocketProgressBar id appears in primary_edit_layout's binding, but each binding
      // searches only under its own root, so the shared name does not cross between layouts.
      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.postalcode;
      EditText postalcode = ViewBindings.findChildViewById(rootView, id);
      if (postalcode == null) {
        break missingId;
      }

      id = R.id.re_password;
      EditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.reenter_email;
      EditText reenterEmail = ViewBindings.findChildViewById(rootView, id);
      if (reenterEmail == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Last of the twenty-six checks; getting past it means every field passed to the constructor
      // below is non-null.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every view is found, so a layout whose root is some
      // other class gets past the missing-view checks and then fails here with ClassCastException.
      return new ProceedLayoutBinding((ScrollView) rootView, address1, address2, back, cellPhone,
          city, company, country, dob, email, emergencyContactName, emergencyPhone, facility,
          firstName, gender, lastNameA, loginLayout, memberTypeValue, notes, password, phone,
          pocketProgressBar, postalcode, rePassword, reenterEmail, state, submit);
    }
    // getResourceName turns the integer id into its package:type/entry name, e.g. a missing submit
    // view is reported with a name ending in :id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message naming the view, rather
    // than a null surfacing later when a caller first reads the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
