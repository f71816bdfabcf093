/*
 * Shows a contract in a WebView through an embedded online document viewer, lists the signature
 * slots the server returns, lets the user draw and upload one signature per slot, and then saves
 * the signed document. onCreate reads the fragment arguments into the template, filename, URL and
 * review fields. initViews wires the views and starts the GetContractSignList call. Each SOAP call
 * runs through SoapData with this fragment as listener and its own request number; onSoapResponse
 * stores the response in a shared field and posts that number to the handler, which parses it on
 * the main thread. currentSignIndex walks the slot list: each accepted upload advances it, and
 * once it reaches the list size only Save is offered, whose success navigates to payment or home.
 */
package com.seltaro.fitness.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.SignatureListAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.SignatureListModel;
import com.seltaro.fitness.model.UpdatedSignatureListModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ContractsSignatureFragment extends Fragment implements SoapListener {
    private View mView;
    private Context mContext;
    RecyclerView recycler_contracts_list;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Filled only by the GetContractSignList response; its size is the upper bound for
     * currentSignIndex, so until that response arrives the list is empty and uploads are refused.
     */
    private List<SignatureListModel> signatureListModels = new ArrayList<>();
    private List<UpdatedSignatureListModel> updatedSignatureListModels = new ArrayList<>();
    private SignatureListAdapter signatureListAdapter;
    /**
     * Written by onSoapResponse and read by the handler when the matching message is handled, so
     * it holds whichever response arrived last.
     */
    SoapObject soapResponse;
    /**
     * These default to an empty string, so an argument that is absent is sent to the server as "".
     */
    private String filename = "";
    private String documenttemplateID = "";
    private String NoOfSign = "";
    private String SignatureUnitId = "";
    private String contractUrl = "";
    private String reviewID = "";
    Bundle bundle;
    ProgressBar loader;
    Button btnUpload, btnCancel, btnSave;
    WebView webview_contracts;
    Button signatureButton;
    LinearLayout signatureContainer;
    SignaturePad signaturePad;
    Bitmap signatureBitmap;
    LinearLayout buttonContainer;
    /**
     * Holds the Base64 PNG of the most recently uploaded signature; Save sends this value, so it
     * stays "" if Save is pressed before any upload.
     */
    private String signatureBase64 = "";
    private int currentSignIndex = 0; // index of signature being uploaded


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity serves as Context throughout; switchFragment later casts it to
        // AppCompatActivity to reach the fragment manager.
        mContext = getActivity();
        if (getArguments() != null) {
            filename = getArguments().getString("Filename", "");
            documenttemplateID = getArguments().getString("DocumentTemplateId", "");
            NoOfSign = getArguments().getString("NoOfSign", "");
            SignatureUnitId = getArguments().getString("SignatureUnitId", "");
            // The literal "anyType{}" is treated as empty, the same as a missing argument.
            if ("anyType{}".equalsIgnoreCase(SignatureUnitId)) {
                SignatureUnitId = "";
            }
            contractUrl = getArguments().getString("ContractUrl", "");
            reviewID = getArguments().getString("ReviewID", "");
            if ("anyType{}".equalsIgnoreCase(reviewID)) {
                reviewID = "";
            }
        }
        Log.d("ContractsSignature", "Received Filename: " + filename);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_contracts_signature, container, false);
        // Runs on every view creation, so each time the view is recreated the signature list is
        // requested again.
        initViews();
        return mView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_contracts_list = mView.findViewById(R.id.recycler_contracts_list);
        recycler_contracts_list.setHasFixedSize(true);
        recycler_contracts_list.setLayoutManager(mLayoutManager);

        signatureButton = mView.findViewById(R.id.signature_button);
        signatureContainer = mView.findViewById(R.id.signature_container);
        signaturePad = mView.findViewById(R.id.signaturePad);
        btnCancel = mView.findViewById(R.id.btnCancel);
        btnUpload = mView.findViewById(R.id.btnUpload);
        btnSave = mView.findViewById(R.id.btnSave);
        loader = mView.findViewById(R.id.loader);
        webview_contracts = mView.findViewById(R.id.webview_contracts);

        // The viewer is shown only for a non-blank contract URL; otherwise the WebView stays
        // hidden and the rest of the screen still works.
        if (contractUrl != null && !contractUrl.trim().isEmpty()) {
            webview_contracts.setVisibility(View.VISIBLE);

            WebSettings settings = webview_contracts.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setSupportZoom(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(false);
            settings.setUseWideViewPort(false);

            // ✅ Enable scrolling
            webview_contracts.setVerticalScrollBarEnabled(true);
            webview_contracts.setScrollbarFadingEnabled(false);

            loader.setVisibility(View.VISIBLE);

            // The loader follows each page load: shown when a page starts, hidden when it finishes
            // or when the main document fails.
            webview_contracts.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    loader.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    loader.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Errors for images, scripts or other sub-resources are ignored, so only a
                    // failure of the page itself hides the loader and shows the toast.
                    if (!request.isForMainFrame()) return;
                    loader.setVisibility(View.GONE);
                    Toast.makeText(mContext, "Unable to load document", Toast.LENGTH_SHORT).show();
                }
            });

            // ✅ Prevent caching and ensure latest signed version
            String finalUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(contractUrl) + "&t=" + System.currentTimeMillis();
            // post queues the load on the UI thread to run after this setup returns; the timestamp
            // parameter differs on every call, so each load uses a new URL.
            webview_contracts.post(() -> webview_contracts.loadUrl(finalUrl));

        } else {
            webview_contracts.setVisibility(View.GONE);
        }

        buttonContainer = mView.findViewById(R.id.buttonContainer);
        // The first tap opens the pad, hides the slot list and dims and disables the button; the
        // else branch restores list and button when the container is visible while the button is
        // still enabled, as updateButtonsAfterSign can leave it.
        signatureButton.setOnClickListener(v -> {
            if (signatureContainer.getVisibility() == View.GONE) {
                signatureContainer.setVisibility(View.VISIBLE);
                signatureButton.setEnabled(false);
                signatureButton.setAlpha(0.5f);
                recycler_contracts_list.setVisibility(View.GONE);

            } else {
                signatureContainer.setVisibility(View.GONE);
                signatureButton.setEnabled(true);
                signatureButton.setAlpha(1f);
                recycler_contracts_list.setVisibility(View.VISIBLE);
            }
        });

        // Cancel only clears the drawn strokes; the pad stays open and no request is sent.
        btnCancel.setOnClickListener(v -> signaturePad.clear());

        // SAVE
        btnSave.setOnClickListener(v -> {
            // Sends the signature from the last upload, not what is currently on the pad.
            saveSignedDocument(signatureBase64);
        });

        // UPLOAD
        btnUpload.setOnClickListener(v -> {

            if (signaturePad.isEmpty()) {
                Toast.makeText(mContext, "Please provide a signature", Toast.LENGTH_SHORT).show();
                return;
            }

            // Covers both finished lists and a list that has not loaded yet: with zero slots,
            // index 0 >= size 0, so the toast says all signatures are already uploaded.
            if (currentSignIndex >= signatureListModels.size()) {
                Toast.makeText(mContext, "All signatures already uploaded", Toast.LENGTH_SHORT).show();
                return;
            }

            // The button stays disabled until the handler or onSoapError re-enables it, which
            // blocks a second upload of the same slot while one is in flight.
            btnUpload.setEnabled(false);
            loader.setVisibility(View.VISIBLE);

            Bitmap bitmap = signaturePad.getSignatureBitmap();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect; NO_WRAP keeps the Base64
            // text on one line without inserted newlines.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            byte[] signatureBytes = byteArrayOutputStream.toByteArray();
            signatureBase64 = Base64.encodeToString(signatureBytes, Base64.NO_WRAP);

            SignatureUnitId = signatureListModels.get(currentSignIndex).getSignatureUnitId();

            uploadSignature(signatureBase64);


        });


        signatureList();
    }

    private void signatureList() {
        try {
            loader.setVisibility(View.VISIBLE);
            // The endpoint is the stored "url" preference followed by BASE_URL; user id and token
            // also come from preferences, and each missing one is sent as "".
            String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
            String token = UtilsNew.getPreferenceString(mContext, "Token", "");
            String SOAP_ACTION = "http://www.vendor-soap.example/GetContractSignList";
            String METHOD_NAME = "GetContractSignList";
            String NAMESPACE = "http://www.vendor-soap.example/";
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            request.addProperty("sToken", token);
            request.addProperty("UserId", UserId);
            request.addProperty("Key", "Contract");
            // The request number 19754 is handed back in onSoapResponse and selects the matching
            // case in the handler; the other two calls use 19755 and 19756 the same way.
            SoapData contractsCall = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19754);
            contractsCall.start();
        } catch (Exception e) {
            Log.e("ContractsFragment", "signatureList exception: " + e);
        }
    }

    private void uploadSignature(String signature) {
        try {
            String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
            String token = UtilsNew.getPreferenceString(mContext, "Token", "");
            String SOAP_ACTION = "http://www.vendor-soap.example/SignDocumentAndroid";
            String METHOD_NAME = "SignDocumentAndroid";
            String NAMESPACE = "http://www.vendor-soap.example/";
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            request.addProperty("sToken", token);
            request.addProperty("UserId", UserId);
            // The server id is one-based: for the first slot, currentSignIndex 0 is sent as "1".
            request.addProperty("currentSignatureId", String.valueOf(currentSignIndex + 1));
            request.addProperty("templateId", documenttemplateID);
            request.addProperty("Filename", filename);
            request.addProperty("signature", signature);

            SoapData uploadCall = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19755);
            uploadCall.start();
        } catch (Exception e) {
            Log.e("UploadSignature", "uploadSignature exception: " + e);
        }
    }

    private void saveSignedDocument(String signatureBase64) {
        try {
            loader.setVisibility(View.VISIBLE);
            String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
            String token = UtilsNew.getPreferenceString(mContext, "Token", "");
            String SOAP_ACTION = "http://www.vendor-soap.example/SaveSignedDocument";
            String METHOD_NAME = "SaveSignedDocument";
            String NAMESPACE = "http://www.vendor-soap.example/";
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            request.addProperty("sToken", token);
            request.addProperty("UserId", UserId);
            request.addProperty("templateId", documenttemplateID);
            request.addProperty("Filename", filename);
            // The NoOfSign argument goes into the "signature" field, while the drawn signature
            // travels in "Initials".
            request.addProperty("signature", NoOfSign);
            request.addProperty("Initials", signatureBase64);
            request.addProperty("ReviewID", reviewID);

            SoapData uploadCall = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19756);
            uploadCall.start();
        } catch (Exception e) {
            Log.e("SignatureSave", "SignatureSave exception: " + e);
        }
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestNo) {
        soapResponse = response;
        Log.e("SoapResponse", response.toString());
        // The request number becomes the message's what value, so parsing and view updates run on
        // the handler's thread instead of the SoapData thread.
        handler.sendEmptyMessage(requestNo);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", error);
        // The error callback carries no request number, so any failed call resets the loader and
        // the upload button; only the exact text "No data found" gets its own message.
        runOnUiThread(() -> {
            loader.setVisibility(View.GONE);
            btnUpload.setEnabled(true);
            if (error.equalsIgnoreCase("No data found")) {
                UtilsNew.showToast(mContext, "No contracts found");
            } else {
                UtilsNew.showToast(mContext, "Something went wrong");
            }
        });
    }

    /**
     * Does nothing once the fragment is detached, so callbacks that arrive after that are dropped.
     */
    private void runOnUiThread(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    /**
     * Reload the contract in the WebView after a signature has been uploaded
     */
    private void refreshSignedContract() {
        if (webview_contracts == null || contractUrl == null || contractUrl.isEmpty()) return;

        loader.setVisibility(View.VISIBLE);

        // After a 400 ms delay, clears the cache (including disk files) and history, then loads
        // the viewer with a new timestamp so the freshly signed version is fetched.
        new Handler().postDelayed(() -> {
            webview_contracts.clearCache(true);
            webview_contracts.clearHistory();

            String refreshedUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(contractUrl) + "&t=" + System.currentTimeMillis();
            webview_contracts.loadUrl(refreshedUrl);
        }, 400);
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19754: // GetContractSignList
                    try {
                        loader.setVisibility(View.INVISIBLE);
                        // The response is expected as diffgram, then DocumentElement, then one row
                        // per slot; if either level is missing, the cast or lookup throws, the
                        // error is logged, and the list from earlier stays as it was.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        // Clearing before refilling keeps repeated loads from duplicating slots.
                        signatureListModels.clear();
                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject tableEntry = (SoapObject) documentElement.getProperty(i);
                            String isError = getSafeProperty(tableEntry, "IsError");
                            String errorMessage = getSafeProperty(tableEntry, "ErrorMessage");
                            String unitId = getSafeProperty(tableEntry, "SignatureUnitId");
                            String unitText = getSafeProperty(tableEntry, "SignatureUnitText");
                            signatureListModels.add(new SignatureListModel(isError, errorMessage, unitId, unitText));
                        }
                        // A new adapter is set on every load instead of updating the old one.
                        signatureListAdapter = new SignatureListAdapter(mContext, signatureListModels);
                        recycler_contracts_list.setAdapter(signatureListAdapter);
                        signatureListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("ContractsFragment", "Error parsing GetContractSignList: " + e);
                    }
                    break;

                case 19755: // SignDocumentAndroid
                    try {
                        loader.setVisibility(View.GONE);
                        // Re-enabled before parsing, so a parse failure still leaves the upload
                        // button usable.
                        btnUpload.setEnabled(true);

                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");

                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject tableEntry = (SoapObject) documentElement.getProperty(i);
                            String isError = getSafeProperty(tableEntry, "IsError");
                            String errorMsg = getSafeProperty(tableEntry, "Error");

                            // Any row with IsError "Yes" shows its message and returns before the
                            // index moves, so the next upload retries the same slot.
                            if ("Yes".equalsIgnoreCase(isError)) {
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
                                return;
                            }
                        }

                        // Example: with three slots, a second accepted upload moves the index from
                        // 1 to 2, the toast reads "Signature 2 of 3 uploaded", and the pad stays
                        // open for the third.
                        currentSignIndex++; // 🔥 move to next signature
                        signaturePad.clear();
                        refreshSignedContract();

                        updateButtonsAfterSign();

                    } catch (Exception e) {
                        Log.e("SignDocument", "Parse error", e);
                    }
                    break;


                case 19756: // SaveSignedDocument
                    try {
                        loader.setVisibility(View.INVISIBLE);
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        // A null or empty diffgram is reported and stops here, without navigating
                        // anywhere.
                        if (diffgram == null || diffgram.getPropertyCount() == 0) {
                            Toast.makeText(mContext, "Empty response from server", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SoapObject documentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        if (documentElement == null) {
                            Toast.makeText(mContext, "No DocumentElement found in response", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject tableEntry = (SoapObject) documentElement.getProperty(i);
                            String isError = getSafeProperty(tableEntry, "IsError");
                            String errorMsg = getSafeProperty(tableEntry, "Error");
                            String url = getSafeProperty(tableEntry, "URL");
                            // getSafeProperty never returns null, so this comparison cannot throw.
                            // A missing IsError reads as "" and takes the error branch. Each "No"
                            // row shows the toast and navigates home (or on to payment).
                            if (isError.equalsIgnoreCase("No")) {
                                // The contract URL is replaced only by a real value from the
                                // response; an empty string or "anyType{}" keeps the current one.
                                if (url != null && !url.isEmpty() && !"anyType{}".equalsIgnoreCase(url)) {
                                    contractUrl = url;
                                }
                                Toast.makeText(mContext, "Saved successfully!", Toast.LENGTH_LONG).show();
                                // Signed before paying for a purchase: the purchase goes on to payment.
                                bundle = getArguments() != null && getArguments().containsKey("packageType") ? getArguments() : null;
                                // The same bundle becomes the new fragment's arguments in
                                // switchFragment; on the home path it is null, so HomeFragmentNew
                                // gets no arguments.
                                switchFragment(bundle != null ? new CardDetailsFragment() : new HomeFragmentNew());
                            } else {
                                // An empty server message is replaced by a generic one, so the
                                // toast is never blank.
                                if (errorMsg.isEmpty()) {
                                    errorMsg = "Error while saving document";
                                }
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Signaturesave", "Error parsing Signaturesave safely: ", e);
                        Toast.makeText(mContext, "Unexpected response format while parsing signatures.", Toast.LENGTH_SHORT).show();
                    }
                    break;


            }
        }
    };

    /**
     * Called only after an accepted upload, with the index already advanced, to show progress and
     * decide which buttons remain.
     */
    private void updateButtonsAfterSign() {

        int totalSignatures = signatureListModels.size();

        // The bounds keep the progress toast in range: with three slots it appears only for index
        // values 1, 2 and 3.
        if (currentSignIndex > 0 && currentSignIndex <= totalSignatures) {
            Toast.makeText(mContext,
                    "Signature " + currentSignIndex + " of " + totalSignatures + " uploaded",
                    Toast.LENGTH_SHORT).show();
        }

        // When the index reaches the slot count, all signing controls are hidden and the pad is
        // disabled, leaving Save as the only action.
        if (currentSignIndex >= totalSignatures) {

            // 🔥 No more signatures → Show Save only
            btnUpload.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            signatureButton.setVisibility(View.GONE);
            signatureContainer.setVisibility(View.GONE);
            signaturePad.clear();
            signaturePad.setEnabled(false);
            recycler_contracts_list.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);

            Toast.makeText(mContext,
                    "All signatures uploaded",
                    Toast.LENGTH_LONG).show();

        } else {

            // 🔥 Still signatures remaining
            btnSave.setVisibility(View.GONE);
            btnUpload.setVisibility(View.VISIBLE);
            signatureContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Without a network connection, only the settings alert is shown and no transaction runs.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // Flag 0 pops back to an entry with this class name and leaves that entry on top; it
            // returns false when there is no such entry.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentInStack = (manager.findFragmentByTag(backStateName) != null && manager.findFragmentByTag(backStateName).isAdded());
            // A new transaction replaces frame_container only when the class was neither popped
            // back to nor already added, so the same screen is never stacked twice.
            if (!fragmentPopped && !fragmentInStack) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Returns "" for a missing key, a null value or any exception, so callers can compare the
     * result without a null check.
     */
    private String getSafeProperty(SoapObject soapObject, String key) {
        try {
            if (soapObject.hasProperty(key)) {
                Object value = soapObject.getProperty(key);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Exception e) {
            // Ignore parsing exceptions safely
        }
        return "";
    }
}
