/*
 * Binds the my_info layout, a ConstraintLayout root with one required TextView, memberShip. Either
 * inflate overload creates the unattached tree and calls bind. bind finds member_ship below the
 * root and throws a NullPointerException naming that ID if it is absent.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class MyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberShip;

  private MyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView memberShip) {
    this.rootView = rootView;
    this.memberShip = memberShip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, the returned view is the layout root that bind expects. When
    // attachToParent is true, addView attaches it after inflation.
    View root = inflater.inflate(R.layout.my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member_ship;
      TextView memberShip = ViewBindings.findChildViewById(rootView, id);
      if (memberShip == null) {
        break missingId;
      }

      // Reached only when member_ship was found. The root cast fails with ClassCastException for a
      // view that is not a ConstraintLayout.
      return new MyInfoBinding((ConstraintLayout) rootView, memberShip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
