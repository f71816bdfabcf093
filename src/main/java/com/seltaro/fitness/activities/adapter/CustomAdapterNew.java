/*
 * Builds the home screen's grid of tiles from a list of HomeFragmentModel rows and turns taps on
 * each tile's image into fragment switches or SOAP requests. Because getItemViewType returns the
 * position, onCreateViewHolder receives the position as its view type and does all per-row work
 * there: it drops rows whose ShowTab is not "True", picks the icon, text and tap target from the
 * row's column name, and records that row's base URL and token in shared fields. onBindViewHolder
 * only asks Picasso to load the row's icon URL. Tile taps fill the shared bundle and hand it to
 * the fragment placed by switchFragment, while the ShareApp tile sends getShareAppData or
 * getShareBackData through SoapData. Replies come back through onSoapResponse, which stores the
 * reply and sends its request code to the handler; the handler saves the member's details in
 * preferences and starts MainActivity.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.ContestFragment;
import com.seltaro.fitness.activities.fragments.MyAccountFragment;
import com.seltaro.fitness.activities.fragments.PendingBillingPaymentFragment;
import com.seltaro.fitness.activities.fragments.PendingMemberDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.ReferalFragment;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.activities.fragments.RegisterPurchaseClassServiceFragment;
import com.seltaro.fitness.activities.fragments.SchedulePTFragment;
import com.seltaro.fitness.activities.fragments.ScheduleStationMatrix;
import com.seltaro.fitness.activities.fragments.ShopOnlineFragment;
import com.seltaro.fitness.activities.fragments.VideoFragmentLatest;
import com.seltaro.fitness.activities.fragments.VideosFragment1New;
import com.seltaro.fitness.activities.fragments.VideosFragment2New;
import com.seltaro.fitness.activities.fragments.VideosFragmentNew;
import com.seltaro.fitness.activities.fragments.ViewCheckInFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.HomeFragmentModel;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements SoapListener so the requests started from the ShareApp tile report back here. Fields
 * below are shared by every tile and holder, so values written while creating one holder are also
 * the ones used by taps on tiles created earlier.
 */
public class CustomAdapterNew extends RecyclerView.Adapter<CustomAdapterNew.ViewHolder> implements SoapListener {
    /**
     * Used for preferences, assets, resources, Toasts and starting activities; switchFragment
     * casts it to AppCompatActivity, so tile taps only work when this is an activity of that type.
     */
    Context context;
    LayoutInflater inflter;
    /**
     * The caller's list reference, kept as given: rows removed in onCreateViewHolder disappear
     * from that list as well, and getItemCount follows its current size.
     */
    private List<HomeFragmentModel> mList;
    private String saved_url;
    /**
     * Last reply handed to onSoapResponse. The handler reads this field when it handles the
     * message, so if a second reply is stored first, that later reply is the one parsed.
     */
    SoapObject soapResponse;
    /**
     * Arguments for the next fragment. A new Bundle replaces it on each onCreateViewHolder call,
     * and the tap lambdas read the field when tapped, so every tile writes into whichever bundle
     * the latest holder creation left here.
     */
    Bundle bundle;
    String BaseUrlShareApp;
    String ParamShareApp;
    /**
     * Token and base URL of the row whose holder was created last, not of the tapped row; doLogin2
     * and doLogin3 send this token, and the reply handler saves baseurlcoming as the url
     * preference.
     */
    String token_coming;
    String baseurlcoming;
    /**
     * Holder under construction in the current onCreateViewHolder call; each call overwrites it
     * first, and all setup below goes through it.
     */
    ViewHolder vh;
    /**
     * Comes from the constructor and is flipped by ShareApp taps, false for Back and true
     * otherwise; it is read only when a holder is created, to hide a tile whose text is "Video".
     */
    boolean isBackData = false;

    /**
     * Whatever context is passed here is also the one switchFragment casts to AppCompatActivity,
     * so the hosting activity is what the rest of the class needs.
     */
    public CustomAdapterNew(Context applicationConext, List<HomeFragmentModel> mList, boolean isBackData) {
        this.inflter = LayoutInflater.from(applicationConext);
        this.context = applicationConext;
        this.mList = mList;
        this.isBackData = isBackData;
    }


    /**
     * Holds one tile's views: the TextView tv receives the row's display text, the ImageView iv
     * its icon and tap listener, and mainView is hidden along with the root when a row is dropped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        LinearLayout mainView;

        public ViewHolder(View view) {
            super(view);
            this.tv = (TextView) view.findViewById(R.id.tv);
            this.iv = (ImageView) view.findViewById(R.id.iv);
            this.mainView = (LinearLayout) view.findViewById(R.id.mainView);

        }
    }


    /**
     * Binding happens here, not in onBindViewHolder: since getItemViewType returns the position,
     * the view type i equals the adapter position and indexes mList directly. RecyclerView pools
     * holders by view type, so a holder made here is only reused for that same position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached to it, since RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_gridview, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        vh = holder;
        view.setTag(vh);

        // A view type can exceed the list size once rows were removed below; such a holder is
        // returned with the inflated layout untouched.
        if (i < mList.size()) {


            // Every creation overwrites the BaseURL and Param preferences with this row's values,
            // so after a layout pass they hold those of the last row created.
            BaseUrlShareApp = UtilsNew.addPreferenceString(inflter.getContext(), "BaseURL", mList.get(i).getBaseURL());
            ParamShareApp = UtilsNew.addPreferenceString(inflter.getContext(), "Param", mList.get(i).getParam());
            // The row's Param is what doLogin2 and doLogin3 send as the Token property.
            token_coming = mList.get(i).getParam();
            baseurlcoming = mList.get(i).getBaseURL();
            System.out.println("token_coming: " + token_coming);
            // A fresh bundle for each creation; taps on tiles created earlier also write into this
            // newest one, because their lambdas read the field, not a copy.
            bundle = new Bundle();

            //=============================remove space in tile
            Log.e("ShowTab", mList.get(i).getShowTab());
            // A Shared_Title row with blank text keeps its grid cell but shows nothing, because
            // INVISIBLE, unlike GONE, still takes up space. For example a display text of three
            // spaces trims to length 0 and is hidden.
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Shared_Title")) {
                    if (mList.get(i).getDisplayText().trim().length() == 0) {
                        vh.tv.setVisibility(View.INVISIBLE);
                        vh.iv.setVisibility(View.INVISIBLE);
                        // Posted instead of called directly: RecyclerView rejects change
                        // notifications while it is computing a layout, which is when this method
                        // runs, so the refresh waits until the current work returns.
                        handler.post(this::notifyDataSetChanged);
                    }
                }
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // The ShareApp tile has two modes chosen by its display text: "Back", compared
                // ignoring case, shows the back icon and sends getShareBackData; any other text
                // shows the green share icon and sends getShareAppData.
                if (mList.get(i).getColumnName().equalsIgnoreCase("ShareApp")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    // The font file is read from assets again for every tile whose column name
                    // matches a block.
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Back")) {
                        vh.iv.setImageResource(R.drawable.backshapeapp);

                    } else {
                        vh.iv.setImageResource(R.drawable.shareappnew);
                        vh.iv.setColorFilter(context.getResources().getColor(R.color.green));
                    }
                    // Both branches start MainActivity right away, before the SOAP call answers.
                    // On success the handler starts it again, replacing the copy started here.
                    vh.iv.setOnClickListener(v ->
                    {
                        saved_url = UtilsNew.getPreferenceString(context, "url", "");
                        if (mList.get(i).getDisplayText().equalsIgnoreCase("Back")) {
                            isBackData = false;
                            // doLogin3 builds its URL from the url preference before the next line
                            // replaces it with this row's base URL, so the back request goes to
                            // the address stored earlier, for instance by a successful share
                            // reply.
                            doLogin3();
                            UtilsNew.addPreferenceString(context, "url", mList.get(i).getBaseURL());
                            Intent in = new Intent(context, MainActivity.class);
                            context.startActivity(in);
                        } else {
                            // Set before doLogin2, but it only matters for holders created after
                            // this tap, where a tile whose text is "Video" is hidden.
                            isBackData = true;
                            doLogin2();
                            Intent in = new Intent(context, MainActivity.class);
                            context.startActivity(in);

                        }
                    });
                }
            } else {
                // A row whose ShowTab is not "True" is dropped: its views are hidden, the row is
                // removed from the shared list and creation stops here. After removal the row that
                // was at i+1 sits at index i, and the posted refresh makes RecyclerView ask again
                // for the count and each position.
                view.setVisibility(View.GONE);
                vh.mainView.setVisibility(View.GONE);
                mList.remove(i);
                handler.post(this::notifyDataSetChanged);
                return holder;
            }

            // The blocks from here on share one shape: a row whose column name matches, ignoring
            // case, gets its text, font, local icon and tap listener. The names differ, so at most
            // one block applies to a row, and a name matching none leaves the tile without text or
            // listener from this method.
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("m_Video_Program")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.video_program);
                    vh.iv.setOnClickListener(v ->
                    {
                        // Most tiles store their display text under "vh.tvheading" in the shared
                        // bundle, which switchFragment hands to the new fragment as arguments. The
                        // text is read from mList at tap time, so it comes from whatever row sits
                        // at index i then.
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new VideoFragmentLatest());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("MySchedule")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.viewschedulenew);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new ViewScheduleFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Opens the class registration fragment; Purchase_Class opens a different one for
                // buying classes, though both labels come from the server rows.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Classes")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.yoga_pose);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new RegisterForClassFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // SchedulePT and Purchase_Class show the same purchase_book icon, so only the
                // display text tells the two tiles apart.
                if (mList.get(i).getColumnName().equalsIgnoreCase("SchedulePT")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.purchase_book);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new SchedulePTFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Checkins")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.view_checkins_neww);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new ViewCheckInFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Checkins
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Purchase_Services has its own icon and fragment, separate from the
                // Purchase_Class tile further down.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Purchase_Services")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.purchase_service_icon_new);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new PurchaseServiceFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }//Purchase_Services

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Referral")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.referrals);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new ReferalFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Referral

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("m_Shop_Online_Catalog")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.shop_online);
                    vh.iv.setOnClickListener(v ->
                    {
                        // Shop online puts nothing in the bundle, so the fragment receives
                        // whatever keys earlier taps left in the current bundle.
                        switchFragment(new ShopOnlineFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// m_Shop_Online_Catalog

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video7")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        // Video tiles send a category string and use "title" rather than
                        // "vh.tvheading". Video4 to Video10 pass their own number as category; all
                        // but Video8 open VideosFragmentNew, whose shared back-stack tag is
                        // explained at switchFragment.
                        bundle.putString("VideoTileCategory", "7");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video7
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video8")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "8");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        // Video8 opens VideosFragment1New, the same class Video2 opens, so the two
                        // share one back-stack tag.
                        switchFragment(new VideosFragment1New());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video8

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video9")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "9");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        // Tapping Video9 while a VideosFragmentNew from another video tile is
                        // already added keeps that fragment in place; switchFragment finds its
                        // class-name tag and adds nothing new.
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video9

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video4")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "4");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video4

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video5")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "5");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video5
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video6")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "6");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video6

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video10")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("VideoTileCategory", "10");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video10
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Video1 to Video3 show the same fitness_videos icon as the numbered categories;
                // only the display text and the fragment they open set them apart.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video1")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        // Video1 to Video3 put no category. Video1 clears any "VideoTileCategory"
                        // left by an earlier click in the same bundle; Video2 and Video3 keep it.
                        bundle.remove("VideoTileCategory");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragmentNew());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video1

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video2")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("title", mList.get(i).getDisplayText());
                        switchFragment(new VideosFragment1New());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video2
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video3")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.fitness_videos);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("title", mList.get(i).getDisplayText());
                        // Video3 is the only tile that opens VideosFragment2New, so no other tile
                        // shares its back-stack tag.
                        switchFragment(new VideosFragment2New());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Video3


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Billing_Info")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.billing_info_n);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new BillingFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Billing_Info


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // The row for the account tile is keyed by the column name mobile_My_Info and
                // opens MyAccountFragment.
                if (mList.get(i).getColumnName().equalsIgnoreCase("mobile_My_Info")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.my_account);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new MyAccountFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Account

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Pending_Service_Pay and Pending_Membership_Pay show the same icon but open
                // different fragments.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Pending_Service_Pay")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new PendingBillingPaymentFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Pending_Service_Pay

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Pending_Membership_Pay")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new PendingMemberDetailsFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Pending_Membership_Pay


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Purchase_Class")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.purchase_book);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new RegisterPurchaseClassServiceFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Purchase_Class

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Station_Matrix uses its own icon and hands the heading to ScheduleStationMatrix
                // like the other heading tiles.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Station_Matrix")) {
                    vh.iv.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setImageResource(R.drawable.book_squash_new);
                    vh.iv.setOnClickListener(v ->
                    {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        switchFragment(new ScheduleStationMatrix());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Station_Matrix

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Unlike the other tiles, Contest sets no visibility and puts nothing in the
                // bundle, so its views keep the visibility they were inflated with.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Contest")) {
                    vh.iv.setImageResource(R.drawable.trophy_contest);
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(myTypeface);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.iv.setOnClickListener(v ->
                    {
                        switchFragment(new ContestFragment());
                    });
                }
            } else {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }// Contest


            if (mList.get(i).getShowTab().equals("")) {
                vh.iv.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
            // With isBackData true, a tile whose TextView text compares equal to "Video" is
            // hidden; this runs after the blocks above have set the text, so it tests the row's
            // display text.
            if(isBackData){
                if (vh.tv.getText().equals("Video")){
                    vh.tv.setVisibility(View.GONE);
                    vh.iv.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            }



        }

        return holder;
    }

    /**
     * Sends getShareAppData with the last created row's token to that row's base URL plus
     * Constants.BASE_URL101. The reply comes back through onSoapResponse with code 19737, or
     * failures through onSoapError.
     */
    private void doLogin2() {
        UtilsNew.getPreferenceString(context, "url", "");
        String url = baseurlcoming + Constants.BASE_URL101;
        SoapObject object = new SoapObject("http://www.fitservice.example/", "getShareAppData");
        object.addProperty("Token", token_coming);
        new SoapData("http://www.fitservice.example/getShareAppData ", "getShareAppData", "http://www.fitservice.example/", url, object, this, 19737).start();
        System.out.println("ffqwerty: " + url + " /// " + object);

    }

    /**
     * Sends getShareBackData with the same token, but to the url preference plus
     * Constants.BASE_URL, so its target depends on what that preference held at call time; code
     * 19738 routes the reply.
     */
    private void doLogin3() {

        String url = UtilsNew.getPreferenceString(context, "url", "") + Constants.BASE_URL;
        SoapObject object = new SoapObject("http://www.fitservice.example/", "getShareBackData");

        object.addProperty("Token", token_coming);


        new SoapData("http://www.fitservice.example/getShareBackData", "getShareBackData", "http://www.fitservice.example/", url, object, this, 19738).start();


        System.out.println("StationMatrixUnregisterMember: " + object);

    }

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * constructs the adapter, and that thread must have one or construction throws. Replies and
     * error runnables run on that thread, where the Toasts, dialogs and startActivity calls
     * happen; the cases match the request codes given to SoapData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reply to getShareAppData. Success needs the path diffgram > DocumentElement >
                // tblAuthenticateMember with IsError equal to "NO" in any case. A missing node
                // throws, and the catch prints the stack trace and shows the exception message.
                case 19737:
                    // member data returned for the shared app
                    try {
                        SoapObject respon = (SoapObject) soapResponse.getProperty("diffgram");

                        Log.e("message", "" + respon.toString());
                        SoapObject respon2 = (SoapObject) respon.getProperty("DocumentElement");
                        Log.e("message", "" + respon2.toString());
                        SoapObject response_1 = (SoapObject) respon2.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + response_1.toString());
                        String isError = response_1.getPropertyAsString("IsError");
                        String ErrorMsg = response_1.getPropertyAsString("ErrorMessage");

                        // On success the member's names, access code and barcode URL are saved,
                        // formSubmitted is set true, and the url preference is pointed at the
                        // shared base URL.
                        if (isError.equalsIgnoreCase("NO")) {

                            String AccessCode = response_1.getPropertyAsString("AccessCode");
                            String LoginId = response_1.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = response_1.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = response_1.getPropertyAsString("UserId");
                            String DisplayName = response_1.getPropertyAsString("DisplayName");
                            String Email = response_1.getPropertyAsString("Email");
                            String FirstName = response_1.getPropertyAsString("FirstName");
                            String LastName = response_1.getPropertyAsString("LastName");
                            String Status = response_1.getPropertyAsString("Status");
                            String Type = response_1.getPropertyAsString("Type");
                            String TypeDisplay = response_1.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = response_1.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = response_1.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = response_1.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = response_1.getPropertyAsString("TimeZoneUTC");

                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            // Saving baseurlcoming as url means a later Back tap's doLogin3 builds
                            // its request on this base URL.
                            UtilsNew.addPreferenceString(context, "url", baseurlcoming);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);

                            Intent in = new Intent(context, MainActivity.class);
                            // If MainActivity is already in the task, CLEAR_TOP closes the
                            // activities above it rather than stacking another copy on top.
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            in.putExtra("schedule", "");
                            // Only this reply passes isBackData true; the getShareBackData handler
                            // sets no such extra.
                            in.putExtra("isBackData", true);
                            context.startActivity(in);


                        } else {
                            // Any IsError other than "NO" shows the server's ErrorMessage as a
                            // long Toast and changes no preferences.
                            Toast.makeText(context, ErrorMsg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // String.valueOf turns a null exception message into the text "null"
                        // before it reaches the Toast.
                        Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Reply to getShareBackData, parsed along the same diffgram path; it stores the
                // same preferences, starts MainActivity without the isBackData extra, and its
                // catch only prints the stack trace.
                case 19738:

                    try {
                        SoapObject respon = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + respon.toString());
                        SoapObject respon2 = (SoapObject) respon.getProperty("DocumentElement");
                        Log.e("message", "" + respon2.toString());
                        SoapObject response_1 = (SoapObject) respon2.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + response_1.toString());
                        String isError = response_1.getPropertyAsString("IsError");
                        String ErrorMsg = response_1.getPropertyAsString("ErrorMessage");

                        if (isError.equalsIgnoreCase("NO")) {

                            String AccessCode = response_1.getPropertyAsString("AccessCode");
                            String LoginId = response_1.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = response_1.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = response_1.getPropertyAsString("UserId");
                            String DisplayName = response_1.getPropertyAsString("DisplayName");
                            String Email = response_1.getPropertyAsString("Email");
                            String FirstName = response_1.getPropertyAsString("FirstName");
                            String LastName = response_1.getPropertyAsString("LastName");
                            String Status = response_1.getPropertyAsString("Status");
                            String Type = response_1.getPropertyAsString("Type");
                            String TypeDisplay = response_1.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = response_1.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = response_1.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = response_1.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = response_1.getPropertyAsString("TimeZoneUTC");


                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            // Stores the last created row's base URL again; the Back tap already
                            // stored the tapped row's base URL, and the two match only when that
                            // row was the last created.
                            UtilsNew.addPreferenceString(context, "url", baseurlcoming);

                            Intent in = new Intent(context, MainActivity.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("schedule", "");
                            context.startActivity(in);


                        } else {
                            Toast.makeText(context, ErrorMsg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Places the fragment in frame_container, tagged and back-stacked under its class name, only
     * when the network is available; otherwise it shows the network settings alert. If that name
     * is in the back stack or a fragment with that tag is added, the new instance and the
     * arguments just written are dropped. Example: tapping Video4 then Video5 keeps Video4's
     * VideosFragmentNew, since its tag is already there.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            // With flags 0 this pops every entry above the newest one with this name, leaving that
            // entry on top; it returns false when nothing was popped.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentAdded = manager.findFragmentByTag(backStateName) != null ? manager.findFragmentByTag(backStateName).isAdded() : false;
            if (!fragmentPopped && !fragmentAdded) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                // The four animations apply to entering, exiting, and the reverse pair played when
                // this entry is later popped.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // The fragment receives the shared bundle, including every key earlier taps have
                // put there.
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();

            }
        } else {
            UtilsNew.showNetworkSettingAlert(context);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Picasso loads the row's icon URL into iv asynchronously and shows white if loading
        // fails; text, visibility and listeners were set when the holder was created.
        Picasso.with(context).load(mList.get(i).getIconURL()).error(R.color.white).into(viewHolder.iv);


    }


    /**
     * Each position gets its own view type, which is what lets onCreateViewHolder use its view
     * type argument as an index into mList.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The reply is stored in soapResponse before the message is sent, so the handler finds it when
     * it runs the case for the request code what.
     */
    @Override
    public void onSoapResponse(SoapObject response, int what) {

        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("SoapResponse: " + response);
        soapResponse = response;

        handler.sendEmptyMessage(what);

    }


    @Override
    public void onSoapError(String errorMessage) {
        final String error = errorMessage;
        Log.e("SoapError", "SoapError" + errorMessage);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error.equals("No data found")) {

                    Utils.show_Toast(context, error + "");
                } else {
                    Utils.getAlertDialog(context, error + "", new Handler()).show();
                }
            }
        });
    }

    // Runs the task on the thread that owns the handler
    private void runOnUiThread(Runnable runnable) {
        // Always posts, even when called on the handler's own thread, so the runnable runs after
        // the current message finishes.
        handler.post(runnable);
    }
}
