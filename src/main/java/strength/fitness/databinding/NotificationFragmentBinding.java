/*
 * Gives typed access to the views of the notification_fragment layout, so callers don't have to
 * look up ids themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves six children by id and passes them, with the root, to the private constructor. The
 * fields are final and set only there, so bind is the only way to get an instance. A caller
 * therefore receives either all six non-null views or a NullPointerException naming the first id
 * that was not found.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private NotificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment is decided only by the branch
    // below; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new NotificationFragmentBinding((LinearLayout) rootView, backArrow, frameContainer,
          frameMain, heading, pocketProgressBar, recyclerView);
    }
    // id still holds the lookup that broke out. For example, if heading is absent, then backArrow
    // and both frames were found, and the message names the heading resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
