/*
 * Binds the schedulestationmatrix_adapter layout, whose root is a CardView, and exposes that root
 * plus eleven descendant views through final fields. The inflate overloads create the tree and
 * pass its root to bind. bind looks up each id in order and either constructs the binding with all
 * eleven views or throws, naming the first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class SchedulestationmatrixAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting bind's argument to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, since bind rejects
   * any failed lookup before constructing.
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeSchedulePt;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTime1;

  @NonNull
  public final TextView txtStartTime2;

  @NonNull
  public final TextView txtStartTime20;

  /**
   * Callable only from bind, which has already null-checked every argument.
   */
  private SchedulestationmatrixAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView className, @NonNull TextView description,
      @NonNull ConstraintLayout expandableLayout, @NonNull LinearLayout ll8,
      @NonNull LinearLayout llStation, @NonNull TextView status, @NonNull TextView timeSchedulePt,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartTime1, @NonNull TextView txtStartTime2,
      @NonNull TextView txtStartTime20) {
    this.rootView = rootView;
    this.className = className;
    this.description = description;
    this.expandableLayout = expandableLayout;
    this.ll8 = ll8;
    this.llStation = llStation;
    this.status = status;
    this.timeSchedulePt = timeSchedulePt;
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

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static SchedulestationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulestationmatrixAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the CardView root that
    // bind casts; with true, inflate would return parent.
    View root = inflater.inflate(R.layout.schedulestationmatrix_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast before construction throws ClassCastException. Each
   * lookup searches below rootView rather than matching rootView itself.
   */
  @NonNull
  public static SchedulestationmatrixAdapterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the return at the end of this block exits bind normally; every failed check falls
    // through to the shared error code.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ConstraintLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.llStation;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time_schedule_pt;
      TextView timeSchedulePt = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulePt == null) {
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

      return new SchedulestationmatrixAdapterBinding((CardView) rootView, className, description,
          expandableLayout, ll8, llStation, status, timeSchedulePt, txtStartTime, txtStartTime1,
          txtStartTime2, txtStartTime20);
    }
    // If only txtStartTime20 were missing, the ten lookups before it would succeed, id would equal
    // R.id.txtStartTime20, and its full resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
