/*
 * Holds the my-account layout, rooted at a ConstraintLayout, with fifteen public view references
 * covering an app bar, two spinners with labels, a loader, a progress bar and a RecyclerView.
 * Inflation goes through inflate into bind, which looks up each child by id and stops at the first
 * one that is absent, throwing with its resource name. When every lookup succeeds, bind passes all
 * the views to the private constructor. contentLayout differs from the other fields: it is the
 * root view itself, so getRoot and contentLayout return the same object.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed publicly as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appRel;

  @NonNull
  public final ImageView backArrow;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout dropll;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView labelLanguage;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final RecyclerView myAccoutRecyclerview;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Spinner spinnerTime;

  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appRel, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout dropll,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull TextView heading, @NonNull TextView labelLanguage, @NonNull TextView labelTime,
      @NonNull ProgressBar loader, @NonNull ImageView logout,
      @NonNull RecyclerView myAccoutRecyclerview, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull Spinner spinnerLanguage, @NonNull Spinner spinnerTime) {
    this.rootView = rootView;
    this.appRel = appRel;
    this.backArrow = backArrow;
    this.contentLayout = contentLayout;
    this.dropll = dropll;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.heading = heading;
    this.labelLanguage = labelLanguage;
    this.labelTime = labelTime;
    this.loader = loader;
    this.logout = logout;
    this.myAccoutRecyclerview = myAccoutRecyclerview;
    this.pocketProgressBar = pocketProgressBar;
    this.spinnerLanguage = spinnerLanguage;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent, when given, only
    // supplies layout params for it, and any attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so at the break id still holds the view that was
    // not found. With dropll missing, for instance, appRel and backArrow pass and the error names
    // dropll.
    missingId: {
      id = R.id.appRel;
      RelativeLayout appRel = ViewBindings.findChildViewById(rootView, id);
      if (appRel == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The lookup searches only beneath the root, so the root's own id would not be found and the
      // root is reused directly. This cast also fails before any later lookup runs if the root is
      // not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dropll;
      LinearLayout dropll = ViewBindings.findChildViewById(rootView, id);
      if (dropll == null) {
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

      id = R.id.labelLanguage;
      TextView labelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (labelLanguage == null) {
        break missingId;
      }

      id = R.id.labelTime;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.myAccoutRecyclerview;
      // If the view with this id is of another class, assigning it to this typed local throws
      // ClassCastException rather than taking the missing-view path.
      RecyclerView myAccoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myAccoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      // Repeats the cast for the root field; by this point it has already succeeded at the
      // contentLayout step.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, appRel, backArrow,
          contentLayout, dropll, frameContainer, frameMain, heading, labelLanguage, labelTime,
          loader, logout, myAccoutRecyclerview, pocketProgressBar, spinnerLanguage, spinnerTime);
    }
    // Converts the stored int id into its resource name for the message, for example a name ending
    // in id/spinnerTime when only that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
