/*
 * Gives typed access to the cardview_playlist_item layout, whose root is a FrameLayout holding a
 * thumbnail ImageView and title and description text views. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind finds each of the three children by id, and the
 * fields are filled only if all three are found.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class CardviewPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  private CardviewPlaylistItemBinding(@NonNull FrameLayout rootView, @NonNull TextView videoDesc,
      @NonNull ImageView videoThumbnail, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the item, so the parent only lends layout
    // params. A caller that sets attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.cardview_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id still naming the view that was
    // missing; video_desc is checked first, then video_thumbnail, then video_title.
    missingId: {
      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CardviewPlaylistItemBinding((FrameLayout) rootView, videoDesc, videoThumbnail,
          videoTitle);
    }
    // The message names the missing view as package:type/name, using the resources of the view
    // being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
