/*
 * Binds the nested_schedule_lis layout, a CardView root with ten required descendants: nine
 * TextViews and the CircleImageView profileImage. The inflate overloads build the tree without
 * attaching it and hand it to bind, which searches for each descendant by ID in a fixed order.
 * Binding succeeds only when all ten are found; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import strength.fitness.R;

public final class NestedScheduleLisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView location;

  /**
   * The one field typed as CircleImageView from the de.hdodenhof library. The generic lookup's
   * result is cast to this type at assignment, so a view of another class under profile_image
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeSch;

  @NonNull
  public final TextView unregisterText;

  @NonNull
  public final TextView urlLive;

  @NonNull
  public final TextView username;

  /**
   * Bound from uunregister_text, which is a different ID from unregister_text, so both views must
   * exist in the layout.
   */
  @NonNull
  public final TextView uunregisterText;

  private NestedScheduleLisBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView location,
      @NonNull CircleImageView profileImage, @NonNull TextView status, @NonNull TextView timeSch,
      @NonNull TextView unregisterText, @NonNull TextView urlLive, @NonNull TextView username,
      @NonNull TextView uunregisterText) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.location = location;
    this.profileImage = profileImage;
    this.status = status;
    this.timeSch = timeSch;
    this.unregisterText = unregisterText;
    this.urlLive = urlLive;
    this.username = username;
    this.uunregisterText = uunregisterText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScheduleLisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedScheduleLisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the CardView root that bind expects, not
    // parent. addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.nested_schedule_lis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedScheduleLisBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block to the throw, with id still set to the lookup that
    // failed. Example: with time_sch absent, date through status are found, id becomes
    // R.id.time_sch, and the last four lookups are skipped.
    missingId: {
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

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      id = R.id.unregister_text;
      TextView unregisterText = ViewBindings.findChildViewById(rootView, id);
      if (unregisterText == null) {
        break missingId;
      }

      id = R.id.url_live;
      TextView urlLive = ViewBindings.findChildViewById(rootView, id);
      if (urlLive == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.uunregister_text;
      TextView uunregisterText = ViewBindings.findChildViewById(rootView, id);
      if (uunregisterText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a CardView, and it runs only
      // after all ten lookups have succeeded.
      return new NestedScheduleLisBinding((CardView) rootView, date, description, location,
          profileImage, status, timeSch, unregisterText, urlLive, username, uunregisterText);
    }
    // Here id can only be one of the ten looked-up IDs; it is converted to its package:id/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
