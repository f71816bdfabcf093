/*
 * Holds typed references to the views of the main activity layout, whose root is a ScrollView. The
 * inflate overloads inflate that layout and pass its root to bind; bind can also be called alone
 * on a view that is already inflated. bind resolves all 26 required children, from billing through
 * view_schedule, and only then calls the private constructor. If one is missing, bind throws, so a
 * caller holding an instance can use every field without a null check.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strength.fitness.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the bound view to ScrollView, so the layout
   * root must be that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView billing;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final ImageView classes;

  @NonNull
  public final ImageView contest;

  @NonNull
  public final ImageView fitnessData;

  /**
   * R.id.homeView is also bound in ActivityMainNew1Binding, but as a RelativeLayout there. Each
   * binding's field type follows its own layout, so code shared by both screens cannot treat
   * homeView as one type.
   */
  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final LinearLayout llRegisterPurcClassSer;

  @NonNull
  public final LinearLayout llStationMatrix;

  /**
   * logout, nameOfPerson, notofication and qrCode are bound here and in ActivityMainNew1Binding
   * with the same IDs and the same view types (ImageView, TextView, ImageView, ImageView). Setup
   * code for them can take the view itself as a parameter and serve either binding.
   */
  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView nameOfPerson;

  @NonNull
  public final ImageView notofication;

  @NonNull
  public final ImageView pendingMembershipPayment;

  @NonNull
  public final ImageView pendingServicePayment;

  @NonNull
  public final ImageView purchaseService;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView referals;

  @NonNull
  public final ImageView registerForPt;

  @NonNull
  public final ImageView registerPurcClassSer;

  @NonNull
  public final ImageView stationMatrix;

  /**
   * Each field name is the camel-cased form of its ID; here tv_ll_stationMatrix becomes
   * tvLlStationMatrix. Renaming an ID in the layout therefore renames the field, and every use of
   * it must change too.
   */
  @NonNull
  public final TextView tvLlStationMatrix;

  @NonNull
  public final TextView tvRegisterPurcClassSer;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView video2;

  @NonNull
  public final ImageView video3;

  @NonNull
  public final ImageView viewFitnessAss;

  @NonNull
  public final ImageView viewSchedule;

  /**
   * Private, so the only route to an instance is bind, which has found every view before calling
   * here. The constructor only stores references and makes no checks of its own.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull ImageView billing,
      @NonNull ImageView checkIn, @NonNull ImageView classes, @NonNull ImageView contest,
      @NonNull ImageView fitnessData, @NonNull LinearLayout homeView,
      @NonNull LinearLayout llRegisterPurcClassSer, @NonNull LinearLayout llStationMatrix,
      @NonNull ImageView logout, @NonNull TextView nameOfPerson, @NonNull ImageView notofication,
      @NonNull ImageView pendingMembershipPayment, @NonNull ImageView pendingServicePayment,
      @NonNull ImageView purchaseService, @NonNull ImageView qrCode, @NonNull ImageView referals,
      @NonNull ImageView registerForPt, @NonNull ImageView registerPurcClassSer,
      @NonNull ImageView stationMatrix, @NonNull TextView tvLlStationMatrix,
      @NonNull TextView tvRegisterPurcClassSer, @NonNull ImageView video, @NonNull ImageView video2,
      @NonNull ImageView video3, @NonNull ImageView viewFitnessAss, @NonNull ImageView viewSchedule) {
    this.rootView = rootView;
    this.billing = billing;
    this.checkIn = checkIn;
    this.classes = classes;
    this.contest = contest;
    this.fitnessData = fitnessData;
    this.homeView = homeView;
    this.llRegisterPurcClassSer = llRegisterPurcClassSer;
    this.llStationMatrix = llStationMatrix;
    this.logout = logout;
    this.nameOfPerson = nameOfPerson;
    this.notofication = notofication;
    this.pendingMembershipPayment = pendingMembershipPayment;
    this.pendingServicePayment = pendingServicePayment;
    this.purchaseService = purchaseService;
    this.qrCode = qrCode;
    this.referals = referals;
    this.registerForPt = registerForPt;
    this.registerPurcClassSer = registerPurcClassSer;
    this.stationMatrix = stationMatrix;
    this.tvLlStationMatrix = tvLlStationMatrix;
    this.tvRegisterPurcClassSer = tvRegisterPurcClassSer;
    this.video = video;
    this.video2 = video2;
    this.video3 = video3;
    this.viewFitnessAss = viewFitnessAss;
    this.viewSchedule = viewSchedule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; it is returned detached,
    // ready to pass to setContentView or to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // IDs are looked up in alphabetical order, ignoring case, and a break leaves the block with id
    // set to the ID that just failed. If both billing and video are missing, only billing is
    // reported, because the search stops at the first failure; fixing it and rerunning then
    // exposes video.
    missingId: {
      id = R.id.billing;
      ImageView billing = ViewBindings.findChildViewById(rootView, id);
      if (billing == null) {
        break missingId;
      }

      id = R.id.check_in;
      ImageView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.classes;
      ImageView classes = ViewBindings.findChildViewById(rootView, id);
      if (classes == null) {
        break missingId;
      }

      id = R.id.contest;
      ImageView contest = ViewBindings.findChildViewById(rootView, id);
      if (contest == null) {
        break missingId;
      }

      id = R.id.fitness_data;
      ImageView fitnessData = ViewBindings.findChildViewById(rootView, id);
      if (fitnessData == null) {
        break missingId;
      }

      id = R.id.homeView;
      LinearLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.ll_register_purc_class_ser;
      LinearLayout llRegisterPurcClassSer = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPurcClassSer == null) {
        break missingId;
      }

      id = R.id.ll_stationMatrix;
      LinearLayout llStationMatrix = ViewBindings.findChildViewById(rootView, id);
      if (llStationMatrix == null) {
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

      id = R.id.notofication;
      ImageView notofication = ViewBindings.findChildViewById(rootView, id);
      if (notofication == null) {
        break missingId;
      }

      id = R.id.pending_membership_payment;
      ImageView pendingMembershipPayment = ViewBindings.findChildViewById(rootView, id);
      if (pendingMembershipPayment == null) {
        break missingId;
      }

      id = R.id.pending_service_payment;
      ImageView pendingServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (pendingServicePayment == null) {
        break missingId;
      }

      id = R.id.purchase_service;
      ImageView purchaseService = ViewBindings.findChildViewById(rootView, id);
      if (purchaseService == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.referals;
      ImageView referals = ViewBindings.findChildViewById(rootView, id);
      if (referals == null) {
        break missingId;
      }

      id = R.id.register_for_pt;
      ImageView registerForPt = ViewBindings.findChildViewById(rootView, id);
      if (registerForPt == null) {
        break missingId;
      }

      id = R.id.register_purc_class_ser;
      ImageView registerPurcClassSer = ViewBindings.findChildViewById(rootView, id);
      if (registerPurcClassSer == null) {
        break missingId;
      }

      id = R.id.stationMatrix;
      ImageView stationMatrix = ViewBindings.findChildViewById(rootView, id);
      if (stationMatrix == null) {
        break missingId;
      }

      id = R.id.tv_ll_stationMatrix;
      TextView tvLlStationMatrix = ViewBindings.findChildViewById(rootView, id);
      if (tvLlStationMatrix == null) {
        break missingId;
      }

      id = R.id.tv_register_purc_class_ser;
      TextView tvRegisterPurcClassSer = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPurcClassSer == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video2;
      ImageView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video3;
      ImageView video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      id = R.id.view_fitness_ass;
      ImageView viewFitnessAss = ViewBindings.findChildViewById(rootView, id);
      if (viewFitnessAss == null) {
        break missingId;
      }

      id = R.id.view_schedule;
      ImageView viewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewSchedule == null) {
        break missingId;
      }

      // The cast happens after all 26 lookups have succeeded. A root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityMainBinding((ScrollView) rootView, billing, checkIn, classes, contest,
          fitnessData, homeView, llRegisterPurcClassSer, llStationMatrix, logout, nameOfPerson,
          notofication, pendingMembershipPayment, pendingServicePayment, purchaseService, qrCode,
          referals, registerForPt, registerPurcClassSer, stationMatrix, tvLlStationMatrix,
          tvRegisterPurcClassSer, video, video2, video3, viewFitnessAss, viewSchedule);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message. A
    // NullPointerException is thrown so the failure surfaces at binding time, not later, when a
    // handler touches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
