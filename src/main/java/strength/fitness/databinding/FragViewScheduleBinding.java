/*
 * Wraps the frag_view_schedule layout, giving typed references to its eleven child views, ten
 * TextViews and one CircleImageView, under a LinearLayout root. Both inflate overloads inflate the
 * layout detached, attach it only on request and hand the result to bind. bind resolves every
 * child before the private constructor stores them, so each field of a built instance is non-null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import strength.fitness.R;

public final class FragViewScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView location;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeSch;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView unregisterText;

  @NonNull
  public final TextView urlLive;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView uunregisterText;

  private FragViewScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView location,
      @NonNull CircleImageView profileImage, @NonNull TextView status, @NonNull TextView timeSch,
      @NonNull TextView txtDate, @NonNull TextView unregisterText, @NonNull TextView urlLive,
      @NonNull TextView username, @NonNull TextView uunregisterText) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.location = location;
    this.profileImage = profileImage;
    this.status = status;
    this.timeSch = timeSch;
    this.txtDate = txtDate;
    this.unregisterText = unregisterText;
    this.urlLive = urlLive;
    this.username = username;
    this.uunregisterText = uunregisterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout's root; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.frag_view_schedule, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven ids in the order listed; the first missing one stops the search, and the
   * views after it are never looked up.
   */
  @NonNull
  public static FragViewScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Setting id ahead of each lookup lets the code after the block report exactly which view
      // was absent.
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      // Casts the root to LinearLayout, so binding a view with another root type throws
      // ClassCastException even when every child was found.
      return new FragViewScheduleBinding((LinearLayout) rootView, date, description, location,
          profileImage, status, timeSch, txtDate, unregisterText, urlLive, username,
          uunregisterText);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
