/*
 * Holds typed references to the bank_edit_layout form, whose root is a ScrollView with sixteen
 * named children: seven EditTexts, a Spinner, four TextViews, three LinearLayouts and a
 * SmoothProgressBar. inflate builds the hierarchy and passes its root to bind. bind resolves the
 * sixteen children in a fixed order and either returns a holder with all fields set or throws
 * NullPointerException naming the first id it could not find. Callers reach the form only through
 * the public final fields, and the holder keeps no other state.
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

public final class BankEditLayoutBinding implements ViewBinding {
  /**
   * This is the ScrollView returned by getRoot. It is private, so callers reach the top of the
   * hierarchy only through that method.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bActName;

  @NonNull
  public final EditText bActNumber;

  @NonNull
  public final EditText bFirstName;

  @NonNull
  public final EditText bLastName;

  @NonNull
  public final EditText bName;

  @NonNull
  public final EditText bReason;

  @NonNull
  public final EditText bRoutingNumber;

  @NonNull
  public final Spinner bType;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final LinearLayout cardViewBank;

  @NonNull
  public final TextView home;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView pLastUpdate2;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView save2;

  @NonNull
  public final LinearLayout updateLr2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which ensures
   * every argument was found. The constructor itself performs no checks.
   */
  private BankEditLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText bActName,
      @NonNull EditText bActNumber, @NonNull EditText bFirstName, @NonNull EditText bLastName,
      @NonNull EditText bName, @NonNull EditText bReason, @NonNull EditText bRoutingNumber,
      @NonNull Spinner bType, @NonNull TextView bankCard, @NonNull LinearLayout cardViewBank,
      @NonNull TextView home, @NonNull LinearLayout loginLayout,
      @NonNull TextView pLastUpdate2, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull TextView save2, @NonNull LinearLayout updateLr2) {
    this.rootView = rootView;
    this.bActName = bActName;
    this.bActNumber = bActNumber;
    this.bFirstName = bFirstName;
    this.bLastName = bLastName;
    this.bName = bName;
    this.bReason = bReason;
    this.bRoutingNumber = bRoutingNumber;
    this.bType = bType;
    this.bankCard = bankCard;
    this.cardViewBank = cardViewBank;
    this.home = home;
    this.loginLayout = loginLayout;
    this.pLastUpdate2 = pLastUpdate2;
    this.pocketProgressBar = pocketProgressBar;
    this.save2 = save2;
    this.updateLr2 = updateLr2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to build params from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root for bind instead of the
    // parent. A non-null parent still provides matching layout params.
    View root = inflater.inflate(R.layout.bank_edit_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose b_act_name through b_type all resolve but bank_card does not. The break then exits
    // with id set to R.id.bank_card, and the seven lookups after it never run.
    missingId: {
      id = R.id.b_act_name;
      EditText bActName = ViewBindings.findChildViewById(rootView, id);
      if (bActName == null) {
        break missingId;
      }

      id = R.id.b_act_number;
      EditText bActNumber = ViewBindings.findChildViewById(rootView, id);
      if (bActNumber == null) {
        break missingId;
      }

      id = R.id.b_first_name;
      EditText bFirstName = ViewBindings.findChildViewById(rootView, id);
      if (bFirstName == null) {
        break missingId;
      }

      id = R.id.b_last_name;
      EditText bLastName = ViewBindings.findChildViewById(rootView, id);
      if (bLastName == null) {
        break missingId;
      }

      id = R.id.b_name;
      EditText bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
        break missingId;
      }

      id = R.id.b_reason;
      EditText bReason = ViewBindings.findChildViewById(rootView, id);
      if (bReason == null) {
        break missingId;
      }

      id = R.id.b_routing_number;
      EditText bRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bRoutingNumber == null) {
        break missingId;
      }

      id = R.id.b_type;
      Spinner bType = ViewBindings.findChildViewById(rootView, id);
      if (bType == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.card_view_bank;
      LinearLayout cardViewBank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBank == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.p_last_update2;
      TextView pLastUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (pLastUpdate2 == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.save2;
      TextView save2 = ViewBindings.findChildViewById(rootView, id);
      if (save2 == null) {
        break missingId;
      }

      id = R.id.update_lr2;
      LinearLayout updateLr2 = ViewBindings.findChildViewById(rootView, id);
      if (updateLr2 == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed. The cast throws
      // ClassCastException if the view given to bind is not a ScrollView.
      return new BankEditLayoutBinding((ScrollView) rootView, bActName, bActNumber, bFirstName,
          bLastName, bName, bReason, bRoutingNumber, bType, bankCard, cardViewBank, home,
          loginLayout, pLastUpdate2, pocketProgressBar, save2, updateLr2);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
