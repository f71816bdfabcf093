/*
 * Gives typed access to the nine child views of the card_view_register_for_class layout, whose
 * root is a CardView. Both inflate overloads create the view tree and pass it to bind. bind finds
 * each child by resource id and builds the instance through the private constructor. If any child
 * is absent it throws a NullPointerException naming that id and returns nothing, so every public
 * field is non-null once an instance exists.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import strength.fitness.R;

public final class CardViewRegisterForClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView classid;

  @NonNull
  public final TextView fullClassDes;

  @NonNull
  public final TextView instructerId;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registrantNotes;

  @NonNull
  public final TextView timeClass;

  private CardViewRegisterForClassBinding(@NonNull CardView rootView, @NonNull TextView bio,
      @NonNull TextView capacity, @NonNull TextView classid, @NonNull TextView fullClassDes,
      @NonNull TextView instructerId, @NonNull CircleImageView profileImage,
      @NonNull TextView register, @NonNull TextView registrantNotes, @NonNull TextView timeClass) {
    this.rootView = rootView;
    this.bio = bio;
    this.capacity = capacity;
    this.classid = classid;
    this.fullClassDes = fullClassDes;
    this.instructerId = instructerId;
    this.profileImage = profileImage;
    this.register = register;
    this.registrantNotes = registrantNotes;
    this.timeClass = timeClass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRegisterForClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRegisterForClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so parent only supplies layout
    // params and attaching happens just below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.card_view_register_for_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRegisterForClassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and the return
    // inside is reached only when all nine views are found. Lookups run in a fixed order, so if
    // bio and capacity are both absent the error names bio.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.classid;
      TextView classid = ViewBindings.findChildViewById(rootView, id);
      if (classid == null) {
        break missingId;
      }

      id = R.id.full_class_des;
      TextView fullClassDes = ViewBindings.findChildViewById(rootView, id);
      if (fullClassDes == null) {
        break missingId;
      }

      id = R.id.instructer_id;
      TextView instructerId = ViewBindings.findChildViewById(rootView, id);
      if (instructerId == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registrantNotes;
      TextView registrantNotes = ViewBindings.findChildViewById(rootView, id);
      if (registrantNotes == null) {
        break missingId;
      }

      id = R.id.time_class;
      TextView timeClass = ViewBindings.findChildViewById(rootView, id);
      if (timeClass == null) {
        break missingId;
      }

      // The layout's root must be a CardView; a root of any other class fails this cast with
      // ClassCastException.
      return new CardViewRegisterForClassBinding((CardView) rootView, bio, capacity, classid,
          fullClassDes, instructerId, profileImage, register, registrantNotes, timeClass);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
