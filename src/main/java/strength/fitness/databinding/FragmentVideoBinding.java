/*
 * Gives typed access to the views of the video layout, whose root is a LinearLayout: three
 * EditTexts, four Spinners, five TextViews, a Button, a progress bar, a RecyclerView and an inner
 * LinearLayout. Instances come only from bind, called directly or through the inflate overloads,
 * which inflate the layout and pass its root in. bind looks up sixteen ids in a fixed order and
 * constructs the object only if all are present. Otherwise it throws with the resource name of the
 * first one missing.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abcdef;

  @NonNull
  public final EditText author;

  @NonNull
  public final TextView dfdfd;

  @NonNull
  public final Spinner durSpinner;

  @NonNull
  public final TextView durText;

  @NonNull
  public final Spinner intesitySpinner;

  @NonNull
  public final TextView intesityText;

  /**
   * Found by id among rootView's children, so it is a different view from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout linlayout;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final Spinner search;

  @NonNull
  public final Spinner search1;

  @NonNull
  public final Button searchBt;

  @NonNull
  public final TextView textalert;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText videoTitle;

  /**
   * Arguments follow the field order, and bind passes them in that same order. Many of them share
   * a type, such as the four Spinners and three EditTexts, so swapping two in the call would still
   * compile but would bind the wrong views.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView abcdef,
      @NonNull EditText author, @NonNull TextView dfdfd, @NonNull Spinner durSpinner,
      @NonNull TextView durText, @NonNull Spinner intesitySpinner, @NonNull TextView intesityText,
      @NonNull LinearLayout linlayout, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerView1, @NonNull Spinner search, @NonNull Spinner search1,
      @NonNull Button searchBt, @NonNull TextView textalert, @NonNull EditText title,
      @NonNull EditText videoTitle) {
    this.rootView = rootView;
    this.abcdef = abcdef;
    this.author = author;
    this.dfdfd = dfdfd;
    this.durSpinner = durSpinner;
    this.durText = durText;
    this.intesitySpinner = intesitySpinner;
    this.intesityText = intesityText;
    this.linlayout = linlayout;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerView1 = recyclerView1;
    this.search = search;
    this.search1 = search1;
    this.searchBt = searchBt;
    this.textalert = textalert;
    this.title = title;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the explicit addView below does that instead. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.abcdef;
      // A null result breaks out with id set to R.id.abcdef. Each later lookup overwrites id
      // before its own check, so id always names the view being checked.
      TextView abcdef = ViewBindings.findChildViewById(rootView, id);
      if (abcdef == null) {
        break missingId;
      }

      id = R.id.author;
      EditText author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.dfdfd;
      TextView dfdfd = ViewBindings.findChildViewById(rootView, id);
      if (dfdfd == null) {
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

      id = R.id.linlayout;
      LinearLayout linlayout = ViewBindings.findChildViewById(rootView, id);
      if (linlayout == null) {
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

      id = R.id.search;
      Spinner search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search1;
      Spinner search1 = ViewBindings.findChildViewById(rootView, id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search_bt;
      Button searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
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

      id = R.id.video_title;
      EditText videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The unchecked cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentVideoBinding((LinearLayout) rootView, abcdef, author, dfdfd, durSpinner,
          durText, intesitySpinner, intesityText, linlayout, pocketProgressBar, recyclerView1,
          search, search1, searchBt, textalert, title, videoTitle);
    }
    // For example, if only video_title is absent, the first fifteen lookups pass and the break
    // leaves id as R.id.video_title, which is then turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
