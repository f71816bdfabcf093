/*
 * Binds each TblClasses row to a card that shows the class id, description, bio, instructor, time,
 * capacity text and one action button. The row's action link value sets both the button's label
 * and what a tap does. A tap can open ClassesActivityNew or JoinWaitingActivityNew with the row,
 * push a fragment through switchFragmentMain, or copy the row's schedule values into shared fields
 * and call doLogin, doLogin1 or doLogin2, which send SOAP requests tagged 19729 or 19725. Replies
 * come back through onSoapResponse, are posted to the handler and are parsed by tag, while errors
 * go to onSoapError on the main looper.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.ClassesActivityNew;
import com.seltaro.fitness.activities.JoinWaitingActivityNew;
import com.seltaro.fitness.activities.fragments.ProfileImageDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblClasses;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class RegisterForClassAdapter extends RecyclerView.Adapter<RegisterForClassAdapter.MyViewHolder> implements SoapListener {
    /**
     * Clicks call mList.get(position) when they fire, not when they are bound, so the list must
     * still hold the same row at that index by the time the user taps.
     */
    public List<TblClasses> mList;
    private Context mContext;
    private LinearLayout card_view;
    /**
     * All rows share these fields. Bind code and click handlers copy one row's values into them
     * just before doLogin, doLogin1 or doLogin2 reads them, so each request carries whichever row
     * wrote them last.
     */
    private String ClassId, RegisterPosition, Description, RegisterID, InstructorId, Register, Schtime, Schdate;
    /**
     * AccessCode is reread from preferences on every bind, while Message and isDOne are filled
     * only by the handler from parsed replies.
     */
    String AccessCode, Message, isDOne;
    /**
     * Set by MyViewHolder's constructor, and switchFragmentMain takes its fragment manager from
     * it.
     */
    FragmentActivity activity;
    /**
     * Holds the latest reply given to onSoapResponse, overwritten on every response whatever its
     * tag.
     */
    SoapObject soapResponse;

    public RegisterForClassAdapter(Context mContext, List<TblClasses> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RegisterForClassAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the card itself, while the
        // parent still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_register_for_class, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TblClasses model = mList.get(position);
        // These two shared fields are overwritten on every bind, so after scrolling they hold the
        // last bound row; the click handlers set ClassId again from getClassId before sending.
        Description = mList.get(position).getDescription();
        ClassId = mList.get(position).getClassIdDisplay();

        holder.classid.setText(model.getClassIdDisplay());

        // Handle RegistrantNotesToDisplay
        String registrantNotes = model.getRegistrantNotesToDisplay();
        // Null is tested first so that no method runs on a null value; "NODATA" and "anyType{}"
        // are compared ignoring case, and whitespace-only notes also hide the view.
        if (registrantNotes != null && !registrantNotes.equalsIgnoreCase("NODATA") &&
                !registrantNotes.equalsIgnoreCase("anyType{}") &&
                !registrantNotes.trim().isEmpty()) {
            holder.registrantNotes.setText(registrantNotes);
            holder.registrantNotes.setVisibility(View.VISIBLE);
        } else {
            holder.registrantNotes.setVisibility(View.GONE);
        }

        try {
            // A null URL loads the schedule drawable instead, and a failed network load shows the
            // white color. Any exception is only printed, and binding goes on.
            if (model.getImageURL() != null) {
                Picasso.with(mContext)
                        .load(model.getImageURL())
                        .error(R.color.white)
                        .into(holder.profile_image);
            } else {
                Picasso.with(mContext)
                        .load(R.drawable.schedule)
                        .error(R.color.black)
                        .into(holder.profile_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the image opens ProfileImageDetailsFragment with this row's image URL, bio and
        // display instructor id under the keys profile_img, bio and instructor_id.
        holder.profile_image.setOnClickListener(view -> {
            String profileUrl = model.getImageURL();
            String bio = model.getBio();
            String instructorId = model.getInstructorIdDisplay();

            ProfileImageDetailsFragment fragment = new ProfileImageDetailsFragment();
            Bundle args = new Bundle();
            args.putString("profile_img", profileUrl);
            args.putString("bio", bio);
            args.putString("instructor_id", instructorId);
            fragment.setArguments(args);
            switchFragmentMain(fragment, true);
        });

        String desText = model.getDescription();
        Spannable spanText = new SpannableString("Description: " + desText);
        // The end index 13 is exclusive, so only indices 0 to 12 are bold, which is exactly the 13
        // characters of "Description: ". For "Description: Yoga", only "Yoga" stays plain.
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, 12 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.full_class_des.setText(spanText);

        // Handle Bio
        String bio = model.getBio();
        if (bio != null && !bio.equalsIgnoreCase("anyType{}") &&
                !bio.trim().isEmpty()) {
            // The bio is joined to the HTML before parsing, so any markup inside the bio text is
            // rendered as well.
            holder.bio.setText(Html.fromHtml("<b>Bio: </b>" + bio));
            holder.bio.setVisibility(View.VISIBLE);
        } else {
            holder.bio.setVisibility(View.GONE);
        }

        // With a start of 6:00 AM, an end of 7:00 AM and a length of 60, this builds "6:00 AM -
        // 7:00 AM (60 Min)".
        String time = model.getScheduledTimeDisplay() + " " + "-" + " " + model.getScheduledEndTimeDisplay() + " " + "(" + model.getLength() + " Min" + ")";
        holder.time.setText(Html.fromHtml("<b>Time: </b>" + time));

        String capacity = model.getActionTextData();

        // The bold tag is empty, so nothing is bolded; the capacity text still goes through
        // Html.fromHtml, so any markup in it renders.
        holder.capacity.setText(Html.fromHtml("<b></b>" + capacity));

        String Instructor_id = model.getInstructorIdDisplay();
        holder.instructer_id.setText(Html.fromHtml("<b>Instructor Id: </b>" + Instructor_id));
        AccessCode = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        // The action link value must not be null, because every branch below calls
        // equalsIgnoreCase on it.
        Register = model.getActionLinkData();
        // The label is chosen ignoring case. join_waiting_list and Buy_A_Service get their own
        // labels, NODATA hides the button, "register" shows REGISTER, and every other value shows
        // UNREGISTER, including withdraw, uwl and any other action value.
        if (Register.equalsIgnoreCase("join_waiting_list")) {
            holder.register.setVisibility(View.VISIBLE);
            holder.register.setText("JOIN WAITING LIST");
        } else if (Register.equalsIgnoreCase("Buy_A_Service")) {
            holder.register.setVisibility(View.VISIBLE);
            holder.register.setText("BUY A SERVICE");
        } else if (Register.equalsIgnoreCase("NODATA")) {
            holder.register.setVisibility(View.GONE);
        } else {
            holder.register.setVisibility(View.VISIBLE);
            if (Register.equalsIgnoreCase("register")) {
                holder.register.setVisibility(View.VISIBLE);
                holder.register.setText("REGISTER");
            } else {
                holder.register.setVisibility(View.VISIBLE);
                holder.register.setText("UNREGISTER");
            }
        }

        // The click behavior follows its own chain. "unregister" and the final else both ask for
        // confirmation before doLogin1, while withdraw and uwl send their request at once with no
        // dialog.
        if (Register.equalsIgnoreCase("register")) {
            holder.register.setOnClickListener(view -> {
                Intent goToClassesNew = new Intent(mContext, ClassesActivityNew.class);
                // putExtra takes the row only because TblClasses is Serializable or Parcelable;
                // the receiving activity reads it under model_value.
                goToClassesNew.putExtra("model_value", mList.get(position));
                mContext.startActivity(goToClassesNew);
            });
        } else if (Register.equalsIgnoreCase("unregister")) {
            holder.register.setOnClickListener(view -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("You are about to unregister for this class. Are you sure?");
                builder.setPositiveButton("Yes",
                        (dialog, which) -> {
                            // The values are copied when Yes is pressed, not when the dialog
                            // opens. This branch sends the display instructor id, and its action
                            // link value, "unregister", becomes the request's Action.
                            Schdate = mList.get(position).getScheduledDate();
                            Schtime = mList.get(position).getScheduledTime();
                            ClassId = mList.get(position).getClassId();
                            InstructorId = mList.get(position).getInstructorIdDisplay();
                            RegisterID = mList.get(position).getActionLinkData();
                            doLogin1();
                        });
                builder.setNegativeButton("No",
                        (dialog, which) -> dialog.cancel());
                AlertDialog alert = builder.create();
                alert.show();
            });
        } else if (Register.equalsIgnoreCase("withdraw")) {
            holder.register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // withdraw sends the plain instructor id rather than the display one, and
                    // sends "withdraw" as Action.
                    Schdate = mList.get(position).getScheduledDate();
                    Schtime = mList.get(position).getScheduledTime();
                    ClassId = mList.get(position).getClassId();
                    InstructorId = mList.get(position).getInstructorId();
                    RegisterID = mList.get(position).getActionLinkData();
                    doLogin1();
                }
            });
        } else if (Register.equalsIgnoreCase("join_waiting_list")) {
            // This runs during binding, not on a click. Every bind of a join_waiting_list row
            // copies its values and starts a ValidateJoinMailMemberAddSchedule request tagged
            // 19729, while the click itself only opens JoinWaitingActivityNew.
            Schdate = mList.get(position).getScheduledDate();
            Schtime = mList.get(position).getScheduledTime();
            ClassId = mList.get(position).getClassId();
            InstructorId = mList.get(position).getInstructorId();
            RegisterID = mList.get(position).getActionLinkData();
            doLogin();
            holder.register.setOnClickListener(view -> {
                Intent goToClassesNew = new Intent(mContext, JoinWaitingActivityNew.class);
                goToClassesNew.putExtra("model_value", mList.get(position));
                mContext.startActivity(goToClassesNew);
            });

        } else if (Register.equalsIgnoreCase("uwl")) {
            holder.register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doLogin2 ignores RegisterID for Action and always sends the literal "uwl",
                    // though it still needs the other fields set here.
                    Schdate = mList.get(position).getScheduledDate();
                    Schtime = mList.get(position).getScheduledTime();
                    ClassId = mList.get(position).getClassId();
                    InstructorId = mList.get(position).getInstructorId();
                    RegisterID = mList.get(position).getActionLinkData();
                    doLogin2();
                }
            });
        } else if (Register.equalsIgnoreCase("Buy_A_Service")) {
            holder.register.setOnClickListener(view -> {
                // PurchaseServiceFragment is opened with no arguments, so nothing about this class
                // is passed to it.
                PurchaseServiceFragment secondScreenFragment = new PurchaseServiceFragment();
                switchFragmentMain(secondScreenFragment, true);
            });
        } else if (Register.equalsIgnoreCase("NODATA")) {
            // No listener is set here, so a recycled holder keeps whatever listener its earlier
            // binding gave it, but the hidden button cannot be tapped.
            holder.register.setVisibility(View.GONE);
        } else {
            // This covers any action value not matched above. After confirmation, doLogin1 sends
            // that value unchanged as Action.
            holder.register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("You are about to unregister for this class. Are you sure?");
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Schdate = mList.get(position).getScheduledDate();
                                    Schtime = mList.get(position).getScheduledTime();
                                    ClassId = mList.get(position).getClassId();
                                    InstructorId = mList.get(position).getInstructorIdDisplay();
                                    RegisterID = mList.get(position).getActionLinkData();
                                    doLogin1();
                                }
                            });
                    builder.setNegativeButton("No",
                            (dialog, which) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Besides its own views, the constructor writes the adapter's card_view and activity fields,
     * so the latest holder created sets them for all rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView classid, instructer_id, capacity, time, register, short_des, full_class_des, bio, registrantNotes;
        public CircleImageView profile_image;

        public MyViewHolder(View view) {
            super(view);
            classid = (TextView) view.findViewById(R.id.classid);
            capacity = (TextView) view.findViewById(R.id.capacity);
            time = (TextView) view.findViewById(R.id.time_class);
            instructer_id = (TextView) view.findViewById(R.id.instructer_id);
            register = (TextView) view.findViewById(R.id.register);
            card_view = (LinearLayout) view.findViewById(R.id.card_view);
            profile_image = view.findViewById(R.id.profile_image);
            full_class_des = (TextView) view.findViewById(R.id.full_class_des);
            bio = (TextView) view.findViewById(R.id.bio);
            registrantNotes = (TextView) view.findViewById(R.id.registrantNotes);
            // If the inflating context is not a FragmentActivity, this cast throws
            // ClassCastException while holders are created, before any fragment switch is tried.
            activity = (FragmentActivity) view.getContext();
        }
    }

    /**
     * msg.what is the code onSoapResponse received. Both cases read the reply carried in msg.obj
     * and expect the path diffgram, then DocumentElement, then a named table.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // The reply comes from msg.obj, as passed by onSoapResponse, so each case parses the
            // response that belongs to its own tag.
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19725: {
                    // Replies to doLogin1 and doLogin2 (code 19725) carry a Message in
                    // tblUnRegisterClassesMemberAddSchedule, which is shown as a toast; then the
                    // fragment's static list is emptied and reloaded.
                    SoapObject diffgramSoapObject = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgramSoapObject.toString());

                    SoapObject documentElementSoapObject = (SoapObject) diffgramSoapObject.getProperty("DocumentElement");
                    Log.e("message", "" + documentElementSoapObject.toString());

                    SoapObject tblList = (SoapObject) documentElementSoapObject.getProperty("tblUnRegisterClassesMemberAddSchedule");
                    Log.e("message", "" + tblList.toString());

                    // The server's Message text is shown as-is, whether the action succeeded or
                    // not.
                    Message = tblList.getPropertyAsString("Message");
                    UtilsNew.showToast(mContext, Message);
                    RegisterForClassFragment.mList.clear();
                    RegisterForClassFragment.doLogin();

                }
                break;
                case 19729: {
                    SoapObject diffgramSoapObject = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgramSoapObject.toString());

                    SoapObject documentElementSoapObject = (SoapObject) diffgramSoapObject.getProperty("DocumentElement");
                    Log.e("message", "" + documentElementSoapObject.toString());

                    SoapObject tblList = (SoapObject) documentElementSoapObject.getProperty("tblValidateAddSchedule");
                    Log.e("message", "" + tblList.toString());

                    // This case only stores errorMessage in Message and isDone in isDOne; it shows
                    // nothing and does not reload the list.
                    Message = tblList.getPropertyAsString("errorMessage");
                    isDOne = tblList.getPropertyAsString("isDone");

                }
                break;
            }
        }
    };

    private void doLogin() {
        // The stored url preference is put in front of Constants.BASE_URL; if it is missing, the
        // empty default leaves BASE_URL alone.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String action = "http://www.shapenetsoftware.com/ValidateJoinMailMemberAddSchedule";
        String namespace = "http://www.shapenetsoftware.com/";
        String method = "ValidateJoinMailMemberAddSchedule";
        // Unlike doLogin1 and doLogin2, this request sends AccessCode and leaves out ClassId and
        // Action.
        SoapObject request = new SoapObject(namespace, method);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserId);
        request.addProperty("Date", Schdate);
        request.addProperty("InstructorId", InstructorId);
        request.addProperty("ScheduledTime", Schtime);
        request.addProperty("AccessCode", AccessCode);
        // The reply comes back to this adapter's onSoapResponse with the tag 19729, which routes
        // it to the validation case in the handler.
        SoapData soapData = new SoapData(action, method, namespace, url, request, RegisterForClassAdapter.this, 19729);
        soapData.start();
        System.out.println("PRINT INE: " + soapData + "::" + soapResponse);

    }

    /**
     * Sends the row's own action link value as Action: the "withdraw" click and the confirmed unregister.
     * The reply is tagged 19725.
     */
    private void doLogin1() {
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String action = "http://www.shapenetsoftware.com/ActionRegisterClassesMemberAddSchedule";
        String namespace = "http://www.shapenetsoftware.com/";
        String method = "ActionRegisterClassesMemberAddSchedule ";
        // Action, InstructorId, Date, ScheduledTime and ClassId are all taken from the shared
        // fields that the calling click wrote just before.
        SoapObject request = new SoapObject(namespace, method);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("Action", RegisterID);
        request.addProperty("InstructorId", InstructorId);
        request.addProperty("UserId", UserId);
        request.addProperty("Date", Schdate);
        request.addProperty("ScheduledTime", Schtime);
        request.addProperty("ClassId", ClassId);
        SoapData soapData = new SoapData(action, method, namespace, url, request, RegisterForClassAdapter.this, 19725);
        soapData.start();

    }

    private void doLogin2() {
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String action = "http://www.shapenetsoftware.com/ActionRegisterClassesMemberAddSchedule";
        String namespace = "http://www.shapenetsoftware.com/";
        String method = "ActionRegisterClassesMemberAddSchedule ";
        SoapObject request = new SoapObject(namespace, method);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // Apart from the fixed Action, this matches doLogin1, and it uses the same 19725 tag, so
        // its reply takes the same toast-and-reload path.
        request.addProperty("Action", "uwl");
        request.addProperty("InstructorId", InstructorId);
        request.addProperty("UserId", UserId);
        request.addProperty("Date", Schdate);
        request.addProperty("ScheduledTime", Schtime);
        request.addProperty("ClassId", ClassId);
        SoapData soapData = new SoapData(action, method, namespace, url, request, RegisterForClassAdapter.this, 19725);
        soapData.start();

    }

    @Override
    public void onSoapResponse(SoapObject response, final int what) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The handler reads the reply carried in the message, not this field.
        soapResponse =response;
        // obtainMessage puts the tag in what and the response in obj. Because the handler was
        // created with no looper argument, handleMessage runs on the looper of the thread that
        // built the adapter.
        handler.sendMessage(handler.obtainMessage(what, response));
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an exact, case-sensitive "No data found" gets the short toast; every other
                // error text opens a dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    AlertDialog alertDialog = Utils.getAlertDialog(mContext, "" + error, new Handler());
                    alertDialog.show();
                }
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        // The runnable is always posted to the main looper's queue and runs later, even when the
        // caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void switchFragmentMain(Fragment fragment, boolean shouldAnimate) {
        // The fragment's class name serves as both the back stack entry name and the fragment tag,
        // so there is at most one entry per fragment class.
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = activity.getSupportFragmentManager();
        // If an entry with this name is on the back stack, the entries above it are popped and the
        // earlier instance is shown again. The new fragment and its arguments are then dropped, so
        // a second instructor tap can bring back the first instructor's details.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        boolean fragmentExist = false;
        // This catches an instance already added under the tag but absent from the back stack,
        // which also blocks adding a second one.
        if (manager.findFragmentByTag(backStateName) != null) {
            fragmentExist = manager.findFragmentByTag(backStateName).isAdded();
        }

        if (!fragmentPopped && !fragmentExist) { // fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            if (shouldAnimate) {

                // The four animations are, in order, enter, exit, pop enter and pop exit, so going
                // back reverses the slide.
                ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);

            }
            // The fragment is added, not replaced, so whatever is already in frame_container stays
            // beneath it until the entry is popped.
            ft.add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName).commit();
        }

    }
}
