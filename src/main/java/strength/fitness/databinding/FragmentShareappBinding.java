/*
 * Binds the fragment_shareapp layout, whose root is a RelativeLayout, to eleven typed fields:
 * several nested RelativeLayouts, image buttons such as logout and qr_code, text views and the
 * GridView simpleGridView. inflate inflates the layout and passes its top view to bind. bind looks
 * each id up in a fixed order and stops at the first one missing. Only a complete set reaches the
 * private constructor, so every field of an instance is non-null and part of the same tree.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentShareappBinding implements ViewBinding {
  /**
   * Unlike the bound children, this is the view passed to bind itself, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * homeView, listLanguage, rlBarcode and rll are all RelativeLayouts inside the root; each is
   * looked up by its own id, so their order in the layout does not matter.
   */
  @NonNull
  public final RelativeLayout homeView;

  @NonNull
  public final RelativeLayout listLanguage;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView nameOfPerson;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RelativeLayout rlBarcode;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final TextView selectLang;

  @NonNull
  public final GridView simpleGridView;

  /**
   * Private, so instances come only from bind, after all eleven lookups succeeded.
   */
  private FragmentShareappBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout homeView,
      @NonNull RelativeLayout listLanguage, @NonNull ImageView logout,
      @NonNull TextView nameOfPerson, @NonNull ImageView notofication,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull ImageView qrCode,
      @NonNull RelativeLayout rlBarcode, @NonNull RelativeLayout rll, @NonNull TextView selectLang,
      @NonNull GridView simpleGridView) {
    this.rootView = rootView;
    this.homeView = homeView;
    this.listLanguage = listLanguage;
    this.logout = logout;
    this.nameOfPerson = nameOfPerson;
    this.notofication = notofication;
    this.pocketProgressBar = pocketProgressBar;
    this.qrCode = qrCode;
    this.rlBarcode = rlBarcode;
    this.rll = rll;
    this.selectLang = selectLang;
    this.simpleGridView = simpleGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareappBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's top view, which bind needs. With true
    // it would return the parent.
    View root = inflater.inflate(R.layout.fragment_shareapp, parent, false);
    // A true attachToParent with a null parent throws when addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareappBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of the block, skipping the constructor call; id is set just
    // before each lookup so it names the failing one.
    missingId: {
      id = R.id.homeView;
      RelativeLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.list_language;
      RelativeLayout listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name_of_person;
      TextView nameOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (nameOfPerson == null) {
        break missingId;
      }

      // The id is spelled notofication in the layout and here alike; renaming one without the
      // other makes this lookup fail at runtime.
      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rl_barcode;
      RelativeLayout rlBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rlBarcode == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.select_lang;
      TextView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      // Assigning to a GridView fails with a ClassCastException if a view of another class carries
      // this id.
      id = R.id.simpleGridView;
      GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGridView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new FragmentShareappBinding((RelativeLayout) rootView, homeView, listLanguage, logout,
          nameOfPerson, notofication, pocketProgressBar, qrCode, rlBarcode, rll, selectLang,
          simpleGridView);
    }
    // getResourceName gives the package:type/entry form of the id. For example, if select_lang is
    // absent, the message ends in the name of R.id.select_lang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
