/*
 * Gives typed access to twenty-seven views of the prog_class_series_detail_by_id_layout resource,
 * so callers read fields instead of looking views up by id. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up every id under that root in a fixed order
 * and calls the private constructor only once all lookups succeed. If any lookup returns null,
 * bind throws with the resource name of the first id it could not find. The instance holds no
 * mutable state: every field is final and set once in the constructor.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

/**
 * An instance exists only after a successful bind, so every public field is non-null for the life
 * of the binding.
 */
public final class ProgClassSeriesDetailByIdLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back so callers can
   * attach or display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and camel case applied, so apply_coupon
   * becomes applyCoupon and text_Description becomes textDescription; an id already in camel case,
   * like ProgramSchedule, keeps its capital first letter.
   */
  @NonNull
  public final TextView ProgramSchedule;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final TextView clickHere;

  @NonNull
  public final EditText coupon;

  @NonNull
  public final TextView discountResultMsg;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Button nextDetails;

  /**
   * Typed as the SmoothProgressBar class from the castorflex library, so the layout must declare
   * that widget class under pocketProgressBar or the assignment in bind fails.
   */
  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final TextView removeCoupon;

  /**
   * Every text-prefixed field from here to textStatus is typed as Button, not TextView, matching
   * the variable types bind assigns its lookups to.
   */
  @NonNull
  public final Button textCapacity;

  @NonNull
  public final Button textClassType;

  @NonNull
  public final Button textDescription;

  @NonNull
  public final Button textFirstClass;

  @NonNull
  public final Button textLastClass;

  @NonNull
  public final Button textMembersRegistered;

  @NonNull
  public final Button textNumberOfClasses;

  @NonNull
  public final Button textPrice;

  @NonNull
  public final Button textProcessingFee;

  @NonNull
  public final Button textProgId;

  @NonNull
  public final Button textProgTitle;

  @NonNull
  public final Button textServiceType;

  @NonNull
  public final Button textStatus;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so bind is the only way to build an instance, and it passes arguments in the same
   * order as the field declarations.
   */
  private ProgClassSeriesDetailByIdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ProgramSchedule, @NonNull TextView applyCoupon,
      @NonNull ImageView backArrow, @NonNull CheckBox checkboxMeat, @NonNull TextView clickHere,
      @NonNull EditText coupon, @NonNull TextView discountResultMsg,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameMain,
      @NonNull LinearLayout loginLayout, @NonNull Button nextDetails,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull TextView removeCoupon,
      @NonNull Button textCapacity, @NonNull Button textClassType, @NonNull Button textDescription,
      @NonNull Button textFirstClass, @NonNull Button textLastClass,
      @NonNull Button textMembersRegistered, @NonNull Button textNumberOfClasses,
      @NonNull Button textPrice, @NonNull Button textProcessingFee, @NonNull Button textProgId,
      @NonNull Button textProgTitle, @NonNull Button textServiceType, @NonNull Button textStatus,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ProgramSchedule = ProgramSchedule;
    this.applyCoupon = applyCoupon;
    this.backArrow = backArrow;
    this.checkboxMeat = checkboxMeat;
    this.clickHere = clickHere;
    this.coupon = coupon;
    this.discountResultMsg = discountResultMsg;
    this.frameContainer = frameContainer;
    this.frameMain = frameMain;
    this.loginLayout = loginLayout;
    this.nextDetails = nextDetails;
    this.pocketProgressBar = pocketProgressBar;
    this.removeCoupon = removeCoupon;
    this.textCapacity = textCapacity;
    this.textClassType = textClassType;
    this.textDescription = textDescription;
    this.textFirstClass = textFirstClass;
    this.textLastClass = textLastClass;
    this.textMembersRegistered = textMembersRegistered;
    this.textNumberOfClasses = textNumberOfClasses;
    this.textPrice = textPrice;
    this.textProcessingFee = textProcessingFee;
    this.textProgId = textProgId;
    this.textProgTitle = textProgTitle;
    this.textServiceType = textServiceType;
    this.textStatus = textStatus;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, not a copy, so changes made through it show in the
    // live hierarchy.
    return rootView;
  }

  @NonNull
  public static ProgClassSeriesDetailByIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgClassSeriesDetailByIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; false is always passed here, and
    // attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.prog_class_series_detail_by_id_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after any attach, so if a required view is missing the root may already be
    // in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ProgClassSeriesDetailByIdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before the lookup, so when a break leaves the block, id still holds the
    // id that was just searched and not found.
    missingId: {
      // Checks run top to bottom; if both coupon and tvHeading were missing, the error would name
      // coupon, because the block stops at its first miss.
      id = R.id.ProgramSchedule;
      TextView ProgramSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ProgramSchedule == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.checkbox_meat;
      CheckBox checkboxMeat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMeat == null) {
        break missingId;
      }

      id = R.id.click_here;
      TextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.coupon;
      EditText coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.discount_result_msg;
      TextView discountResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (discountResultMsg == null) {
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

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.next_details;
      Button nextDetails = ViewBindings.findChildViewById(rootView, id);
      if (nextDetails == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.remove_coupon;
      TextView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.text_capacity;
      Button textCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textCapacity == null) {
        break missingId;
      }

      id = R.id.text_class_type;
      Button textClassType = ViewBindings.findChildViewById(rootView, id);
      if (textClassType == null) {
        break missingId;
      }

      id = R.id.text_Description;
      Button textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_first_class;
      Button textFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (textFirstClass == null) {
        break missingId;
      }

      id = R.id.text_last_class;
      Button textLastClass = ViewBindings.findChildViewById(rootView, id);
      if (textLastClass == null) {
        break missingId;
      }

      id = R.id.text_members_registered;
      Button textMembersRegistered = ViewBindings.findChildViewById(rootView, id);
      if (textMembersRegistered == null) {
        break missingId;
      }

      id = R.id.text_NumberOfClasses;
      Button textNumberOfClasses = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfClasses == null) {
        break missingId;
      }

      id = R.id.text_Price;
      Button textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_ProcessingFee;
      Button textProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingFee == null) {
        break missingId;
      }

      id = R.id.text_prog_id;
      Button textProgId = ViewBindings.findChildViewById(rootView, id);
      if (textProgId == null) {
        break missingId;
      }

      id = R.id.text_prog_title;
      Button textProgTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProgTitle == null) {
        break missingId;
      }

      id = R.id.text_service_type;
      Button textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.text_status;
      Button textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException even when all ids were found.
      return new ProgClassSeriesDetailByIdLayoutBinding((LinearLayout) rootView, ProgramSchedule,
          applyCoupon, backArrow, checkboxMeat, clickHere, coupon, discountResultMsg,
          frameContainer, frameMain, loginLayout, nextDetails, pocketProgressBar, removeCoupon,
          textCapacity, textClassType, textDescription, textFirstClass, textLastClass,
          textMembersRegistered, textNumberOfClasses, textPrice, textProcessingFee, textProgId,
          textProgTitle, textServiceType, textStatus, tvHeading);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and nothing is caught here, so the
    // exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
