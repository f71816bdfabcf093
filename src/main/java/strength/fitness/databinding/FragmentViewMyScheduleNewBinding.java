/*
 * Binds the fragment_view_my_schedule_new layout, whose root is a LinearLayout, and gives typed
 * fields for seven child views: two TextViews, a RelativeLayout, two ImageViews, a
 * SmoothProgressBar and a RecyclerView. inflate creates the tree and passes it to bind. bind finds
 * every view by id and builds the binding, or throws naming the first id it could not find.
 * Nothing in the class changes after construction.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentViewMyScheduleNewBinding implements ViewBinding {
  /**
   * Same object as the tree bind received; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateBar;

  @NonNull
  public final ImageView decrementDate;

  @NonNull
  public final ImageView incrementDate;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding can only come from bind with every view already checked; decrementDate
   * and incrementDate share a type, as do date and noData, so argument order matters.
   */
  private FragmentViewMyScheduleNewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout dateBar, @NonNull ImageView decrementDate,
      @NonNull ImageView incrementDate, @NonNull TextView noData,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.incrementDate = incrementDate;
    this.noData = noData;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMyScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result stands alone until the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMyScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_my_schedule_new, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMyScheduleNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure below names the first missing view.
    int id;
    // The lookups run in the same order as the fields; if date_bar is missing, the block is left
    // right after date is found, and id holds R.id.date_bar for the message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_bar;
      RelativeLayout dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }

      id = R.id.decrement_date;
      ImageView decrementDate = ViewBindings.findChildViewById(rootView, id);
      if (decrementDate == null) {
        break missingId;
      }

      id = R.id.increment_date;
      ImageView incrementDate = ViewBindings.findChildViewById(rootView, id);
      if (incrementDate == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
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

      return new FragmentViewMyScheduleNewBinding((LinearLayout) rootView, date, dateBar,
          decrementDate, incrementDate, noData, pocketProgressBar, recyclerView);
    }
    // Only reached after a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
