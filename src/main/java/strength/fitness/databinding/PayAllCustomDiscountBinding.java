/*
 * Gives typed access to the views of the pay_all_custom_discount layout, whose root is a
 * MaterialCardView. inflate creates the tree and calls bind. bind resolves two buttons, one
 * EditText and one TextView by id and keeps them in final fields. An instance exists only if all
 * four were found; otherwise bind throws with the name of the first missing id.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strength.fitness.R;

public final class PayAllCustomDiscountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmit;

  /**
   * The only editable child here; it is found by the edt_comment id, whose spelling differs from
   * the field name.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextView textView;

  private PayAllCustomDiscountBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSubmit, @NonNull EditText edtComment,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.edtComment = edtComment;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAllCustomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAllCustomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.pay_all_custom_discount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAllCustomDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four lookups passed; the cast fails with ClassCastException if the root is not a
      // MaterialCardView.
      return new PayAllCustomDiscountBinding((MaterialCardView) rootView, buttonCancel,
          buttonSubmit, edtComment, textView);
    }
    // For example, if only textView is missing, the two buttons and edtComment were found first,
    // so id is R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
