/*
 * Binds the contracts signature layout, giving callers typed access to its sixteen required
 * children, among them a WebView, a SignaturePad, a RecyclerView and several buttons. The two
 * inflate overloads inflate the layout detached, attach it by hand when asked, and pass the layout
 * root to bind. bind resolves each child in order with ViewBindings.findChildViewById, stops at
 * the first absent ID and reports it by resource name through a NullPointerException. When all are
 * found, it casts the root to ConstraintLayout and builds the object. The instance only stores
 * references, so all view state lives in the views themselves.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentContractsSignatureBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is not looked up by ID, only cast from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * btnCancel, btnSave and btnUpload are three separate required lookups; each must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView calendarDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout llAppbar;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerContractsList;

  @NonNull
  public final RelativeLayout rll;

  @NonNull
  public final Button signatureButton;

  @NonNull
  public final LinearLayout signatureContainer;

  /**
   * Its type comes from the signature pad library; the lookup only checks that a view with this ID
   * exists, while its class is checked by the cast on assignment.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final WebView webviewContracts;

  /**
   * Private, so instances come only from bind or the inflate methods that call it; the sixteen
   * child arguments arrive non-null because bind checks each one.
   */
  private FragmentContractsSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull Button btnUpload, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView calendarDate, @NonNull TextView heading, @NonNull LinearLayout llAppbar,
      @NonNull ProgressBar loader, @NonNull SmoothProgressBar pocketProgressBar,
      @NonNull RecyclerView recyclerContractsList, @NonNull RelativeLayout rll,
      @NonNull Button signatureButton, @NonNull LinearLayout signatureContainer,
      @NonNull SignaturePad signaturePad, @NonNull WebView webviewContracts) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.buttonContainer = buttonContainer;
    this.calendarDate = calendarDate;
    this.heading = heading;
    this.llAppbar = llAppbar;
    this.loader = loader;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerContractsList = recyclerContractsList;
    this.rll = rll;
    this.signatureButton = signatureButton;
    this.signatureContainer = signatureContainer;
    this.signaturePad = signaturePad;
    this.webviewContracts = webviewContracts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent for layout
    // parameters yet still return the layout root that bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_contracts_signature, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id always holds the ID currently being
      // tried.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        // A miss exits the labelled block at once, skipping the remaining lookups and the return.
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      ImageView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      LinearLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_contracts_list;
      RecyclerView recyclerContractsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContractsList == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.signature_button;
      Button signatureButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureButton == null) {
        break missingId;
      }

      id = R.id.signature_container;
      LinearLayout signatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.webview_contracts;
      WebView webviewContracts = ViewBindings.findChildViewById(rootView, id);
      if (webviewContracts == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups has found its view; the root cast here
      // throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentContractsSignatureBinding((ConstraintLayout) rootView, backArrow,
          btnCancel, btnSave, btnUpload, buttonContainer, calendarDate, heading, llAppbar, loader,
          pocketProgressBar, recyclerContractsList, rll, signatureButton, signatureContainer,
          signaturePad, webviewContracts);
    }
    // Here id holds the first ID that failed; for example, if signaturePad is absent, every lookup
    // up to signatureContainer succeeds and this resolves the name of R.id.signaturePad.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an exception instead of returning null, so a layout that lacks a view fails at
    // bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
