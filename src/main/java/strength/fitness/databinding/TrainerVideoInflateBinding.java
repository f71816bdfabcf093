/*
 * Binds the trainer_video_inflate layout, a LinearLayout root with a CheckBox and a TextView. bind
 * finds both by id or throws, and the inflate overloads build the layout before delegating to
 * bind.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class TrainerVideoInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView text1;

  private TrainerVideoInflateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.cb = cb;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerVideoInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerVideoInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so the view stays detached unless attachToParent asks for addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.trainer_video_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerVideoInflateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // cb is looked up before text1, so if both are missing the message names cb.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new TrainerVideoInflateBinding((LinearLayout) rootView, cb, text1);
    }
    // The id still set from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
