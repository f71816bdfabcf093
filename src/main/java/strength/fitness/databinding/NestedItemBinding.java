/*
 * Gives typed access to the nested_item layout: a CardView root, also exposed as cardView, and
 * eight required descendants, which are seven TextViews and the LinearLayout ll8. inflate builds
 * the tree unattached and passes it to bind, which looks up each descendant by ID in the order
 * written. The first missing one stops binding with a NullPointerException naming its ID, so a
 * returned binding has every field set.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class NestedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root into it rather than searching the
   * children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTime1;

  @NonNull
  public final TextView txtStartTime2;

  @NonNull
  public final TextView txtStartTime20;

  private NestedItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView className, @NonNull TextView date, @NonNull LinearLayout ll8,
      @NonNull TextView status, @NonNull TextView txtStartTime, @NonNull TextView txtStartTime1,
      @NonNull TextView txtStartTime2, @NonNull TextView txtStartTime20) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.className = className;
    this.date = date;
    this.ll8 = ll8;
    this.status = status;
    this.txtStartTime = txtStartTime;
    this.txtStartTime1 = txtStartTime1;
    this.txtStartTime2 = txtStartTime2;
    this.txtStartTime20 = txtStartTime20;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CardView itself for bind. When attachToParent
    // is true, it is then added to parent by addView.
    View root = inflater.inflate(R.layout.nested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw after it, with id left
    // at the failing ID. Example: if txtStartTime2 is absent, the first six lookups pass, the
    // seventh sets id to R.id.txtStartTime2 and breaks, and txtStartTime20 is never looked up.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime1;
      TextView txtStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime1 == null) {
        break missingId;
      }

      id = R.id.txtStartTime2;
      TextView txtStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime2 == null) {
        break missingId;
      }

      id = R.id.txtStartTime20;
      TextView txtStartTime20 = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime20 == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views.
      return new NestedItemBinding((CardView) rootView, cardView, className, date, ll8, status,
          txtStartTime, txtStartTime1, txtStartTime2, txtStartTime20);
    }
    // Turns the failing ID into its resource name, of the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
