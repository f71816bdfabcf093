/*
 * Wraps the frag_schedule_pt layout so callers get typed, non-null references to its fourteen
 * named child views and its LinearLayout root. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated view to bind directly.
 * bind resolves every child by id before the private constructor runs, so a built instance never
 * holds a null field. A layout missing any of those ids fails at bind time, not later at first
 * use.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragSchedulePtBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateBar;

  @NonNull
  public final ImageView decrementDate;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView incrementDate;

  @NonNull
  public final CircleImageView ivCirculr;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlDetais;

  @NonNull
  public final RecyclerView rvFindMycar;

  @NonNull
  public final TextView spinnerTrainer;

  /**
   * Private, so bind is the only way to build an instance; it just stores views that bind has
   * already checked for null.
   */
  private FragSchedulePtBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView date, @NonNull RelativeLayout dateBar, @NonNull ImageView decrementDate,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull ImageView incrementDate,
      @NonNull CircleImageView ivCirculr, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerView1, @NonNull RelativeLayout rlDetais,
      @NonNull RecyclerView rvFindMycar, @NonNull TextView spinnerTrainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.date = date;
    this.dateBar = dateBar;
    this.decrementDate = decrementDate;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.incrementDate = incrementDate;
    this.ivCirculr = ivCirculr;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView1 = recyclerView1;
    this.rlDetais = rlDetais;
    this.rvFindMycar = rvFindMycar;
    this.spinnerTrainer = spinnerTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragSchedulePtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSchedulePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root, not the
    // parent; the parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.frag_schedule_pt, parent, false);
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id, in declaration order; the first lookup that returns null
   * decides the error, so if both date and heading are missing the message names date.
   */
  @NonNull
  public static FragSchedulePtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, when a break happens, id still holds the one
      // that was not found for the report below.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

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

      id = R.id.increment_date;
      ImageView incrementDate = ViewBindings.findChildViewById(rootView, id);
      if (incrementDate == null) {
        break missingId;
      }

      id = R.id.iv_circulr;
      CircleImageView ivCirculr = ViewBindings.findChildViewById(rootView, id);
      if (ivCirculr == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl_detais;
      RelativeLayout rlDetais = ViewBindings.findChildViewById(rootView, id);
      if (rlDetais == null) {
        break missingId;
      }

      id = R.id.rv_find_mycar;
      RecyclerView rvFindMycar = ViewBindings.findChildViewById(rootView, id);
      if (rvFindMycar == null) {
        break missingId;
      }

      id = R.id.spinner_trainer;
      TextView spinnerTrainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragSchedulePtBinding((LinearLayout) rootView, backArrow, date, dateBar,
          decrementDate, frameContainer, frameMain, heading, incrementDate, ivCirculr,
          pocketProgressBar, recyclerView1, rlDetais, rvFindMycar, spinnerTrainer);
    }
    // Maps the numeric id back to its name: a layout without R.id.heading breaks with id equal to
    // R.id.heading, and getResourceName gives a package:id/heading style string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
