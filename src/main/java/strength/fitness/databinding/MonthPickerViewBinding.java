/*
 * Collects typed references to six required children of the month_picker_view layout: a
 * LinearLayout root holding the year picker, the list, the picker area and the OK and cancel text
 * views. inflate creates the tree without attaching it and hands it to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only if every one is found. A missing child
 * stops binding with a NullPointerException naming that ID, so callers never receive a binding
 * with a null field.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.fitness.https.whiteelephant.monthpicker.YearPickerView;

import strength.fitness.R;

public final class MonthPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBtnLay;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final RelativeLayout pickerView;

  @NonNull
  public final YearPickerView yearView;

  private MonthPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBtnLay, @NonNull TextView cancelAction,
      @NonNull ListView listview, @NonNull TextView okAction, @NonNull RelativeLayout pickerView,
      @NonNull YearPickerView yearView) {
    this.rootView = rootView;
    this.actionBtnLay = actionBtnLay;
    this.cancelAction = cancelAction;
    this.listview = listview;
    this.okAction = okAction;
    this.pickerView = pickerView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each break missingId skips the rest of the block and the return and lands on the throw
    // below; a lookup that succeeds just moves on. Example: if picker_view is absent, the first
    // four lookups succeed, id is R.id.picker_view when the break happens, and yearView is never
    // searched for.
    missingId: {
      id = R.id.action_btn_lay;
      RelativeLayout actionBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnLay == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ok_action;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.picker_view;
      RelativeLayout pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.yearView;
      YearPickerView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new MonthPickerViewBinding((LinearLayout) rootView, actionBtnLay, cancelAction,
          listview, okAction, pickerView, yearView);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends in something
    // like id/picker_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
