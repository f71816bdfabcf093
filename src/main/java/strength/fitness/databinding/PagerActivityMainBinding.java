/*
 * Gives typed access to the views of the pager_activity_main layout. The inflate overloads build
 * the tree and hand its root to bind, which finds the pager, the tab strip and the title by id.
 * bind stores them with the RelativeLayout root in a final holder. A caller gets either all three
 * views or a NullPointerException naming the first id that was absent.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import strength.fitness.R;

public final class PagerActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView title;

  private PagerActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only lends layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.pager_activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookups run in the order pager, tabs, title; this cast requires the inflated root to
      // be a RelativeLayout.
      return new PagerActivityMainBinding((RelativeLayout) rootView, pager, tabs, title);
    }
    // For example, a missing tab strip makes id equal R.id.tabs here, even though pager was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
