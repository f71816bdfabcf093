/*
 * Wraps the views of the fragment_video_new layout in one object, so callers reach each widget
 * through a typed final field instead of repeated lookups. Control runs from inflate to bind to
 * the private constructor. inflate builds the view tree, and bind finds twenty-two child views by
 * id and either passes them all to the constructor or throws. getRoot hands back the tree's top
 * LinearLayout. An instance exists only once every required view has been found, so no public view
 * field is null.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class FragmentVideoNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which returns it
   * typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button advSrcBtn;

  @NonNull
  public final Button advSrcBtn1;

  @NonNull
  public final EditText author;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Spinner durSpinner;

  @NonNull
  public final TextView durText;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final Spinner intesitySpinner;

  @NonNull
  public final TextView intesityText;

  @NonNull
  public final CardView llNewLayout;

  @NonNull
  public final LinearLayout llmainlayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Spinner search;

  @NonNull
  public final TextView seleTrainText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final Spinner sortbySpinner;

  @NonNull
  public final TextView textalert;

  @NonNull
  public final EditText title;

  @NonNull
  public final Spinner trainerSpinner;

  @NonNull
  public final EditText videoTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given in
   * the same order as bind's lookups and does no checks of its own.
   */
  private FragmentVideoNewBinding(@NonNull LinearLayout rootView, @NonNull Button advSrcBtn,
      @NonNull Button advSrcBtn1, @NonNull EditText author, @NonNull ImageView backArrow,
      @NonNull Spinner durSpinner, @NonNull TextView durText, @NonNull NestedScrollView idNestedSV,
      @NonNull ProgressBar idPBLoading, @NonNull Spinner intesitySpinner,
      @NonNull TextView intesityText, @NonNull CardView llNewLayout,
      @NonNull LinearLayout llmainlayout, @NonNull RecyclerView recyclerView1,
      @NonNull TextView screenTitle, @NonNull Spinner search, @NonNull TextView seleTrainText,
      @NonNull TextView sortText, @NonNull Spinner sortbySpinner, @NonNull TextView textalert,
      @NonNull EditText title, @NonNull Spinner trainerSpinner, @NonNull EditText videoTitle) {
    this.rootView = rootView;
    this.advSrcBtn = advSrcBtn;
    this.advSrcBtn1 = advSrcBtn1;
    this.author = author;
    this.backArrow = backArrow;
    this.durSpinner = durSpinner;
    this.durText = durText;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.intesitySpinner = intesitySpinner;
    this.intesityText = intesityText;
    this.llNewLayout = llNewLayout;
    this.llmainlayout = llmainlayout;
    this.recyclerView1 = recyclerView1;
    this.screenTitle = screenTitle;
    this.search = search;
    this.seleTrainText = seleTrainText;
    this.sortText = sortText;
    this.sortbySpinner = sortbySpinner;
    this.textalert = textalert;
    this.title = title;
    this.trainerSpinner = trainerSpinner;
    this.videoTitle = videoTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // false keeps the inflater from attaching, which is done below only on request.
    View root = inflater.inflate(R.layout.fragment_video_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the layout's contents; bind is what verifies that every
    // required view exists.
    return bind(root);
  }

  /**
   * Works on a tree already inflated from fragment_video_new; the root must be a LinearLayout or
   * the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentVideoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure below names the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the throw below with id still holding the id that failed. For example, if
    // adv_src_btn through backArrow are found but dur_spinner is not, id equals R.id.dur_spinner
    // when the break runs.
    missingId: {
      id = R.id.adv_src_btn;
      // findChildViewById infers its return type from the variable, so a view found under this id
      // that is not a Button fails with ClassCastException rather than coming back null.
      Button advSrcBtn = ViewBindings.findChildViewById(rootView, id);
      if (advSrcBtn == null) {
        break missingId;
      }

      id = R.id.adv_src_btn1;
      Button advSrcBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (advSrcBtn1 == null) {
        break missingId;
      }

      id = R.id.author;
      EditText author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.dur_spinner;
      Spinner durSpinner = ViewBindings.findChildViewById(rootView, id);
      if (durSpinner == null) {
        break missingId;
      }

      id = R.id.dur_text;
      TextView durText = ViewBindings.findChildViewById(rootView, id);
      if (durText == null) {
        break missingId;
      }

      id = R.id.idNestedSV;
      NestedScrollView idNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.intesity_spinner;
      Spinner intesitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (intesitySpinner == null) {
        break missingId;
      }

      id = R.id.intesity_text;
      TextView intesityText = ViewBindings.findChildViewById(rootView, id);
      if (intesityText == null) {
        break missingId;
      }

      id = R.id.ll_new_layout;
      CardView llNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewLayout == null) {
        break missingId;
      }

      id = R.id.llmainlayout;
      LinearLayout llmainlayout = ViewBindings.findChildViewById(rootView, id);
      if (llmainlayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.search;
      Spinner search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sele_train_text;
      TextView seleTrainText = ViewBindings.findChildViewById(rootView, id);
      if (seleTrainText == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sortby_spinner;
      Spinner sortbySpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortbySpinner == null) {
        break missingId;
      }

      id = R.id.textalert;
      TextView textalert = ViewBindings.findChildViewById(rootView, id);
      if (textalert == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trainer_spinner;
      Spinner trainerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainerSpinner == null) {
        break missingId;
      }

      id = R.id.video_title;
      EditText videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments must stay in the
      // constructor's parameter order, since several share a type, such as the five Spinners, and
      // a swap would still compile.
      return new FragmentVideoNewBinding((LinearLayout) rootView, advSrcBtn, advSrcBtn1, author,
          backArrow, durSpinner, durText, idNestedSV, idPBLoading, intesitySpinner, intesityText,
          llNewLayout, llmainlayout, recyclerView1, screenTitle, search, seleTrainText, sortText,
          sortbySpinner, textalert, title, trainerSpinner, videoTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points to the exact layout entry rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any required id fails at bind time
    // instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
