/*
 * Wraps the frag_view_schedule_matrix layout, whose root is a CardView, exposing ten child views:
 * eight TextViews and two LinearLayouts. The inflate overloads create the view tree and pass it to
 * bind. bind finds each child by id and only then calls the private constructor, so every public
 * field of an instance refers to a view that was found.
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

public final class FragViewScheduleMatrixBinding implements ViewBinding {
  /**
   * Typed as CardView, which is also the return type of getRoot, so callers need no cast to reach
   * card-specific methods.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeSch;

  @NonNull
  public final TextView timeSchedulePt;

  @NonNull
  public final TextView trainer;

  @NonNull
  public final TextView unregisterText;

  private FragViewScheduleMatrixBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView date, @NonNull TextView description, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMain, @NonNull TextView status, @NonNull TextView timeSch,
      @NonNull TextView timeSchedulePt, @NonNull TextView trainer,
      @NonNull TextView unregisterText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.description = description;
    this.ll = ll;
    this.llMain = llMain;
    this.status = status;
    this.timeSch = timeSch;
    this.timeSchedulePt = timeSchedulePt;
    this.trainer = trainer;
    this.unregisterText = unregisterText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragViewScheduleMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragViewScheduleMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the card root itself.
    View root = inflater.inflate(R.layout.frag_view_schedule_matrix, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten ids is checked in turn; the block is left at the first null, with id still
   * naming that view.
   */
  @NonNull
  public static FragViewScheduleMatrixBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_sch;
      TextView timeSch = ViewBindings.findChildViewById(rootView, id);
      if (timeSch == null) {
        break missingId;
      }

      id = R.id.time_schedule_pt;
      TextView timeSchedulePt = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulePt == null) {
        break missingId;
      }

      id = R.id.trainer;
      TextView trainer = ViewBindings.findChildViewById(rootView, id);
      if (trainer == null) {
        break missingId;
      }

      id = R.id.unregister_text;
      TextView unregisterText = ViewBindings.findChildViewById(rootView, id);
      if (unregisterText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a CardView and throws
      // ClassCastException otherwise.
      return new FragViewScheduleMatrixBinding((CardView) rootView, cancel, date, description, ll,
          llMain, status, timeSch, timeSchedulePt, trainer, unregisterText);
    }
    // For example, if only R.id.trainer is absent, the first eight lookups pass, id equals
    // R.id.trainer at the break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
