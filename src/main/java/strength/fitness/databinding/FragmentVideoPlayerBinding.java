/*
 * Binds the fragment_video_player layout, whose root is a RelativeLayout holding one required
 * WebView. inflate builds the tree and calls bind, and bind looks up the WebView and either builds
 * the binding or throws, naming the missing id.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final WebView webView;

  /**
   * activityMain and rootView receive the same object from bind, so either field gives the top
   * layout.
   */
  private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as activityMain.
    RelativeLayout activityMain = (RelativeLayout) rootView;
    int id;
    // The root cast happens before this block, so a root of the wrong type fails with
    // ClassCastException before the WebView is searched for.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentVideoPlayerBinding((RelativeLayout) rootView, activityMain, webView);
    }
    // id can only be R.id.webView here, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
