/*
 * Gives typed access to the contest_fragment layout, whose root is a LinearLayout. Its seventeen
 * children include a RecyclerView, a Spinner, a sync ImageView, a SmoothProgressBar from the
 * smoothprogressbar library, heading and value text views, and three plain views. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind finds every child by id
 * before it calls the private constructor, so a returned instance has no null fields. The first
 * child not found ends in a NullPointerException that names its id.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class ContestFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must be
   * rooted in one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contestRecyclerView;

  @NonNull
  public final LinearLayout llHeadings;

  @NonNull
  public final LinearLayout llValues;

  @NonNull
  public final TextView nameOfGraph;

  /**
   * The view at pocketProgressBar must be a SmoothProgressBar, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spinnercontest;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final TextView tvBestTime;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvHeadingCtask;

  @NonNull
  public final TextView tvValueCtask;

  @NonNull
  public final TextView tvValueRank;

  @NonNull
  public final TextView tvValueTime;

  /**
   * view1, view2 and view3 are typed as plain View, so a widget of any class at view_1, view_2 or
   * view_3 passes bind without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ContestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contestRecyclerView, @NonNull LinearLayout llHeadings,
      @NonNull LinearLayout llValues, @NonNull TextView nameOfGraph,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RelativeLayout rlTop,
      @NonNull Spinner spinnercontest, @NonNull ImageView sync, @NonNull TextView tvBestTime,
      @NonNull TextView tvCurrentRank, @NonNull TextView tvHeadingCtask,
      @NonNull TextView tvValueCtask, @NonNull TextView tvValueRank, @NonNull TextView tvValueTime,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.contestRecyclerView = contestRecyclerView;
    this.llHeadings = llHeadings;
    this.llValues = llValues;
    this.nameOfGraph = nameOfGraph;
    this.pocketProgressBar = pocketProgressBar;
    this.rlTop = rlTop;
    this.spinnercontest = spinnercontest;
    this.sync = sync;
    this.tvBestTime = tvBestTime;
    this.tvCurrentRank = tvCurrentRank;
    this.tvHeadingCtask = tvHeadingCtask;
    this.tvValueCtask = tvValueCtask;
    this.tvValueRank = tvValueRank;
    this.tvValueTime = tvValueTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the fragment's root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below; parent, if given, only supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.contest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still names the view that could not be
    // found.
    int id;
    // Each null lookup breaks out of this labelled block to the throw after it, skipping the
    // constructor. The seventeen lookups run in a fixed order from contest_recyclerView to view_3,
    // so if both sync and view_2 are missing the error names sync and view_2 is never checked.
    missingId: {
      id = R.id.contest_recyclerView;
      RecyclerView contestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contestRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_headings;
      LinearLayout llHeadings = ViewBindings.findChildViewById(rootView, id);
      if (llHeadings == null) {
        break missingId;
      }

      id = R.id.ll_values;
      LinearLayout llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.name_of_graph;
      TextView nameOfGraph = ViewBindings.findChildViewById(rootView, id);
      if (nameOfGraph == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.spinnercontest;
      Spinner spinnercontest = ViewBindings.findChildViewById(rootView, id);
      if (spinnercontest == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.tv_best_time;
      TextView tvBestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTime == null) {
        break missingId;
      }

      id = R.id.tv_current_rank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_heading_ctask;
      TextView tvHeadingCtask = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCtask == null) {
        break missingId;
      }

      id = R.id.tv_value_ctask;
      TextView tvValueCtask = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCtask == null) {
        break missingId;
      }

      id = R.id.tv_value_rank;
      TextView tvValueRank = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRank == null) {
        break missingId;
      }

      id = R.id.tv_value_time;
      TextView tvValueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      // The declared type is View, so only a missing id can fail this step; the class of the view
      // found does not matter.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout's root to
      // be a LinearLayout and otherwise throws ClassCastException.
      return new ContestFragmentBinding((LinearLayout) rootView, contestRecyclerView, llHeadings,
          llValues, nameOfGraph, pocketProgressBar, rlTop, spinnercontest, sync, tvBestTime,
          tvCurrentRank, tvHeadingCtask, tvValueCtask, tvValueRank, tvValueTime, view1, view2,
          view3);
    }
    // getResourceName turns the failing numeric id into package:type/name, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
