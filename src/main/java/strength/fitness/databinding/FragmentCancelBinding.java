/*
 * Wraps the fragment_cancel layout, a ConstraintLayout root with ten required child views,
 * including a Spinner, an EditText and a SmoothProgressBar. Both inflate overloads inflate
 * detached, optionally attach to the parent, then call bind. bind looks every child up by id and
 * fails on the first absent one. Only a complete set reaches the private constructor, so every
 * field of an instance is non-null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type that the cast in bind enforces.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner countryName;

  @NonNull
  public final TextView dateCalendar;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCancel1;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView submitRequest;

  /**
   * Private so instances come only from bind, which supplies views already found.
   */
  private FragmentCancelBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner countryName,
      @NonNull TextView dateCalendar, @NonNull EditText etNotes,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain, @NonNull ImageView img,
      @NonNull LinearLayout llCancel1, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RelativeLayout rel1, @NonNull TextView submitRequest) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.dateCalendar = dateCalendar;
    this.etNotes = etNotes;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.img = img;
    this.llCancel1 = llCancel1;
    this.pocketProgressBar = pocketProgressBar;
    this.rel1 = rel1;
    this.submitRequest = submitRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no layout params from a parent and no attaching.
   */
  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the root view rather than the parent; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cancel, parent, false);
    // Attaching happens here, so a null parent combined with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in declaration order; only the first missing id is reported, and lookups
   * after it do not run.
   */
  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves id set to the view that was not
      // found.
      id = R.id.country_Name;
      Spinner countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.dateCalendar;
      TextView dateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendar == null) {
        break missingId;
      }

      id = R.id.et_Notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_cancel1;
      LinearLayout llCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (llCancel1 == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.submitRequest;
      TextView submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      // All ten views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentCancelBinding((ConstraintLayout) rootView, countryName, dateCalendar,
          etNotes, frameContainer, frameMain, img, llCancel1, pocketProgressBar, rel1,
          submitRequest);
    }
    // For example, a layout missing only R.id.submitRequest passes nine lookups, breaks with id
    // set to that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
