/*
 * Holds typed references to the views of the login screen layout, whose root is a RelativeLayout.
 * Callers get an instance from either inflate overload, which inflates the layout and hands its
 * root to bind, or call bind directly on a view that is already inflated. bind resolves each of
 * the ten required children by resource ID before the private constructor stores them. The fields
 * are final and non-null, so a layout lacking any required child ends in an exception rather than
 * a partly filled binding.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strength.fitness.R;

public final class ActivityLoginScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the bound view to this type, so the
   * layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Wraps the password field for the Material text-input styling; it is bound under its own ID,
   * separately from password.
   */
  @NonNull
  public final TextInputLayout passWordREtLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView purchasenonmembership;

  @NonNull
  public final Spinner spinnerMethod;

  @NonNull
  public final TextInputEditText username;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling here.
   */
  private ActivityLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forgotPassword, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView login, @NonNull LinearLayout loginLayout,
      @NonNull TextInputLayout passWordREtLayout, @NonNull TextInputEditText password,
      @NonNull TextView privacyPolicy, @NonNull TextView purchasenonmembership,
      @NonNull Spinner spinnerMethod, @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.fragmentContainer = fragmentContainer;
    this.login = login;
    this.loginLayout = loginLayout;
    this.passWordREtLayout = passWordREtLayout;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.purchasenonmembership = purchasenonmembership;
    this.spinnerMethod = spinnerMethod;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent, if given,
    // only supplies layout parameters here, so the call returns the layout root rather than the
    // parent, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // A break leaves this block with id still holding the ID just looked up, and the code after
    // the block resolves that ID. For example, if forgot_password is found but fragment_container
    // is not, id equals R.id.fragment_container and the later lookups never run.
    missingId: {
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.passWordREtLayout;
      TextInputLayout passWordREtLayout = ViewBindings.findChildViewById(rootView, id);
      if (passWordREtLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.purchasenonmembership;
      TextView purchasenonmembership = ViewBindings.findChildViewById(rootView, id);
      if (purchasenonmembership == null) {
        break missingId;
      }

      id = R.id.spinner_method;
      Spinner spinnerMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMethod == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new ActivityLoginScreenBinding((RelativeLayout) rootView, forgotPassword,
          fragmentContainer, login, loginLayout, passWordREtLayout, password, privacyPolicy,
          purchasenonmembership, spinnerMethod, username);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
