/*
 * Renders a grid of home-screen tiles from a list of HomeFragmentModel rows and routes taps on
 * them. getView binds one row per call: rows whose ShowTab is not "True" are removed from the
 * list, and every other row gets an icon, a label and a tap action chosen by its ColumnName. Most
 * taps hand the shared bundle to switchFragment, which shows a fragment in frame_container through
 * the activity's back stack. A ShareApp tap instead sends a SOAP request through doLogin2 or
 * doLogin3. The reply reaches onSoapResponse, is passed to handler by method id, saves login
 * fields in preferences and starts MainActivity.
 */
package com.seltaro.fitness.activities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.MainActivity;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.ContestFragment;
import com.seltaro.fitness.activities.fragments.MyAccountFragment;
import com.seltaro.fitness.activities.fragments.PayAllBalanceFragment;
import com.seltaro.fitness.activities.fragments.PendingBillingPaymentFragment;
import com.seltaro.fitness.activities.fragments.PendingMemberDetailsFragment;
import com.seltaro.fitness.activities.fragments.PurchaseServiceFragment;
import com.seltaro.fitness.activities.fragments.Re_openMembershipFragment;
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

import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Grid adapter that is also the SoapListener handed to each SoapData request, so replies and
 * errors for ShareApp taps come back to this same instance. Tiles are rebuilt from scratch on
 * every getView call, so state kept in fields belongs to the most recent call or tap, not to a
 * particular tile.
 */
public class CustomAdapter extends BaseAdapter implements SoapListener {
    /**
     * Must be an AppCompatActivity, because switchFragment casts it to reach the support
     * FragmentManager. It is also used to load assets, read and write preferences, and start
     * MainActivity.
     */
    Context context;
    /**
     * Created from the constructor's context. getView inflates every tile with it and passes its
     * context to the preference writes.
     */
    LayoutInflater inflter;
    /**
     * Holds the caller's own list object, so rows that getView removes disappear from the caller's
     * list too, and getCount reflects each removal at once.
     */
    private List<HomeFragmentModel> mList;

    /**
     * Points at the holder of the last view getView built. Each call replaces it, so code outside
     * getView cannot use it to reach a given tile.
     */
    ViewHolder vh;
    /**
     * These fields are overwritten each time getView binds a row; the ShareApp tap sets
     * token_coming and baseurlcoming to its own row before doLogin2 or doLogin3 reads them.
     */
    String BaseUrlShareApp,ParamShareApp,token_coming,baseurlcoming;
    /**
     * Starts from the constructor argument and is flipped by ShareApp taps: false before a Back
     * request, true before a share request. Later getView calls read it to decide whether to hide
     * the tile labelled "Video".
     */
    boolean isBackData = false;
    private String saved_url;
    /**
     * BaseURL of the ShareApp row last tapped. The reply handler saves it as the "url" preference
     * only after a reply whose IsError is "NO".
     */
    private String tappedBaseUrl;
    /**
     * A new Bundle is made each time getView binds a row. Tap listeners write into whichever
     * Bundle the field holds when they run, and switchFragment passes that same object as the new
     * fragment's arguments. Keys put by earlier taps therefore stay in it until the next getView
     * call replaces it.
     */
    Bundle bundle;
    /**
     * Latest SOAP reply. onSoapResponse writes it and handler reads it later, when it processes
     * the matching message; a second reply that arrives before then replaces the first.
     */
    SoapObject soapResponse;


    /**
     * From the first getView call on, the isBackData argument decides whether a tile labelled
     * "Video" is hidden.
     */
    public CustomAdapter(Context applicationContext, List<HomeFragmentModel> mList,boolean isBackData) {
        this.context = applicationContext;
        this.mList = mList;
        inflter = (LayoutInflater.from(applicationContext));
        this.isBackData = isBackData;

    }

    @Override
    public int getCount() {
        // Counts the rows left after any removals getView has made, so the grid shrinks by one for
        // each hidden row it meets.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids shift down by one for every row after a removed row.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is not reused. Every call inflates a fresh tile and makes a
        // new holder, so the listeners and icons set here belong only to this view.
        vh = new ViewHolder();
        view = inflter.inflate(R.layout.activity_gridview, null);
        vh.icon = view.findViewById(R.id.iv);
        vh.tv = view.findViewById(R.id.tv);
        // Forces the label to 11 scaled pixels, overriding any size the layout sets.
        vh.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        vh.mainView = view.findViewById(R.id.mainView);

        view.setTag(vh);

        // The position can be at or past the end when rows were removed after the grid asked for
        // it; the bare inflated tile is then returned unbound. Example: with 4 rows, one removal
        // leaves 3, so a call for position 3 skips everything below.
        if (i < mList.size()) {

            // Every bound row overwrites the "BaseURL" and "Param" preferences. After a pass over
            // rows 0 to 5 they hold row 5's values, whichever tile is tapped later.
            BaseUrlShareApp= UtilsNew.addPreferenceString(inflter.getContext(),"BaseURL",mList.get(i).getBaseURL());
            ParamShareApp= UtilsNew.addPreferenceString(inflter.getContext(),"Param",mList.get(i).getParam());
            token_coming=mList.get(i).getParam();
            baseurlcoming=mList.get(i).getBaseURL();
            // Replaces the shared bundle, so keys that earlier taps put into the previous one are
            // dropped.
            bundle = new Bundle();

            Log.e("ShowTab", mList.get(i).getShowTab());

            // A Shared_Title row whose text is blank after trimming, for example "   ", is made
            // INVISIBLE rather than GONE, so its icon and label keep their space as an empty gap.
            if (mList.get(i).getShowTab().equalsIgnoreCase("True") && mList.get(i).getColumnName().equalsIgnoreCase("Shared_Title") && mList.get(i).getDisplayText().trim().length() == 0) {
                vh.tv.setVisibility(View.INVISIBLE);
                vh.icon.setVisibility(View.INVISIBLE);


            }


            // Only a ShowTab of "True", in any case, keeps a row. The else branch of this check is
            // the only place rows are removed; the later checks of the same flag only hide the
            // icon and label.
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("ShareApp")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    // Loads the typeface from assets on every bind, and each tile branch below
                    // loads the same file again.
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);

                    vh.tv.setText(mList.get(i).getDisplayText());
                    // Only a label equal to "Back", ignoring case, gets the back icon and sends
                    // the Back request on tap. Any other ShareApp label gets the green-tinted
                    // share icon and sends the share request.
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Back")) {
                        vh.icon.setImageResource(R.drawable.backshapeapp);


                    } else {
                        vh.icon.setImageResource(R.drawable.shareappnew);
                        vh.icon.setColorFilter(context.getResources().getColor(R.color.green));


                    }
                    // Reads the row at position i when tapped, not when bound. It copies that
                    // row's BaseURL into tappedBaseUrl, which the reply handler needs after the
                    // request returns.
                    vh.icon.setOnClickListener(v -> {

                        saved_url = UtilsNew.getPreferenceString(context, "url", "");
                        baseurlcoming = mList.get(i).getBaseURL();
                        tappedBaseUrl = baseurlcoming;
                        token_coming = mList.get(i).getParam();
                        // For "Back", doLogin3 reads the "url" preference at call time, so the
                        // write on the line after it does not change the request already built.
                        // MainActivity is started by the reply handler once the SOAP reply succeeds.
                        if (mList.get(i).getDisplayText().equalsIgnoreCase("Back")) {
                            // Set before the request, so tiles rebuilt afterwards are no longer
                            // hidden by the "Video" check; the share branch sets it true, which
                            // hides that tile.
                            isBackData = false;
                            doLogin3();
                            UtilsNew.addPreferenceString(context, "url", mList.get(i).getBaseURL());
                        } else {
                            isBackData = true;
                            // The reply arrives later with id 19737. handler starts MainActivity
                            // only if that reply's IsError is "NO".
                            doLogin2();
                        }
                    });
                }
            } else {
                // Makes the tile and its mainView GONE and drops the row from the list, so no cell
                // is left for it once the grid redraws.
                view.setVisibility(View.GONE);
                vh.mainView.setVisibility(View.GONE);
                mList.remove(i);
                // Tells the grid that the count changed, so it asks for views again with the
                // shorter list.
                notifyDataSetChanged();
                // After the removal, position i holds the next row if there is one, and the checks
                // below read that row. Example: for rows A, B, C with B hidden, removing B at
                // position 1 leaves A, C, so position 1 now reads C.
                if (i >= mList.size()) {
                    return view;
                }

            }
            // Each block from here tests a different ColumnName, and all these names differ even
            // ignoring case, so at most one inner branch runs per row. A ShowTab-true row that
            // matches none of them gets no image, label text or listener from these blocks.
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("m_Video_Program")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    // m_Video_Program opens VideoFragmentLatest, a different screen from the
                    // numbered Video tiles below.
                    vh.icon.setImageResource(R.drawable.video_program);
                    // Like every tile listener below, it reads mList.get(i) when tapped. If an
                    // earlier row is removed after binding, it reads the row that shifted into
                    // position i.
                    vh.icon.setOnClickListener(v -> {
                        // The "vh.tvheading" key carries the tile's label to the opened fragment;
                        // most of the tiles below set it the same way.
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new VideoFragmentLatest();
                        switchFragment(f);

                    });
                }
            } else {
                // Each else branch below repeats this hiding for rows whose ShowTab is not "True".
                // Such rows were already removed above, so these branches act on the row that
                // moved into position i.
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("MySchedule")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.viewschedulenew);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new ViewScheduleFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Classes rows open the class registration fragment; their heading key is set the
                // same way as MySchedule's.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Classes")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.yoga_pose);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new RegisterForClassFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("SchedulePT")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    // SchedulePT shares the purchase_book image with Purchase_Class tiles, so only
                    // the label tells the two apart on screen.
                    vh.icon.setImageResource(R.drawable.purchase_book);

                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new SchedulePTFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Checkins rows open ViewCheckInFragment, with their label passed under the shared
                // heading key.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Checkins")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.view_checkins_neww);

                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new ViewCheckInFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Purchase_Services")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());

                    vh.icon.setImageResource(R.drawable.purchase_service_icon_new);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new PurchaseServiceFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Referral")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    // Referral rows open ReferalFragment and pass their label as the heading.
                    vh.icon.setImageResource(R.drawable.referrals);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new ReferalFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Shop tiles put nothing into the bundle, so ShopOnlineFragment receives whatever
                // keys the current bundle already holds.
                if (mList.get(i).getColumnName().equalsIgnoreCase("m_Shop_Online_Catalog")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.shop_online);
                    vh.icon.setOnClickListener(v -> {
                        Fragment f = new ShopOnlineFragment();
                        switchFragment(f);

                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // The numbered Video tiles differ only in the category they put and the fragment
                // class they open. Video4 to Video7, Video9 and Video10 open VideosFragmentNew
                // with their own number, Video8 opens VideosFragment1New, and Video1 to Video3 put
                // no category.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video7")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        // Tiles that open the same class share one back-stack name in
                        // switchFragment. After Video7's fragment is on the back stack, tapping
                        // Video9 pops back to that existing entry, so no new fragment for category
                        // "9" is added.
                        bundle.putString("VideoTileCategory", "7");
                        bundle.putString("title", mList.get(i).getDisplayText());

                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Video8 is the only tile that puts a category and opens VideosFragment1New;
                // Video2 opens the same class without a category.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video8")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "8");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragment1New();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video9")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);

                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "9");
                        bundle.putString("title", mList.get(i).getDisplayText());

                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video4")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "4");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video5")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);

                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "5");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video6")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "6");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video10")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("VideoTileCategory", "10");
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Video1 puts only "title", so the fragment sees any VideoTileCategory that an
                // earlier tap left in the current bundle.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video1")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);

                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragmentNew();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video2")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragment1New();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Video3 is the only tile that opens VideosFragment2New.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Video3")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.fitness_videos);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("title", mList.get(i).getDisplayText());
                        Fragment f = new VideosFragment2New();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Billing_Info rows open BillingFragment, with their label as the heading.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Billing_Info")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.billing_info_n);



                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new BillingFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // mobile_My_Info rows open MyAccountFragment, with their label as the heading.
                if (mList.get(i).getColumnName().equalsIgnoreCase("mobile_My_Info")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.my_account);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new MyAccountFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Pending_Service_Pay, Pending_Membership_Pay, Pay_All_Balance and Membership
                // tiles all use one drawable; only the label and the fragment each opens differ.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Pending_Service_Pay")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new PendingBillingPaymentFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Pending_Membership_Pay")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new PendingMemberDetailsFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }
            // "true" matches the same values as "True" elsewhere, because the test ignores case.
            if (mList.get(i).getShowTab().equalsIgnoreCase("true")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Pay_All_Balance")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new PayAllBalanceFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Membership")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.pending_service_payment_neww);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new Re_openMembershipFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }


            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Purchase_Class")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setImageResource(R.drawable.purchase_book);
                    vh.icon.setOnClickListener(v -> {
                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());
                        Fragment f = new RegisterPurchaseClassServiceFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                if (mList.get(i).getColumnName().equalsIgnoreCase("Station_Matrix")) {
                    vh.icon.setVisibility(View.VISIBLE);
                    vh.tv.setVisibility(View.VISIBLE);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    // schedule_icon is the default. A DisplayText of Tennis, Swim Lanes, Bocce,
                    // Tennis Courts or Pickleball Courts, ignoring case, replaces it. Each test
                    // compares the whole text, so "Tennis Courts" does not match the "Tennis"
                    // test, and at most one replacement happens.
                    vh.icon.setImageResource(R.drawable.schedule_icon);
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Tennis")) {
                        vh.icon.setImageResource(R.drawable.tennis);
                    }
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Swim Lanes")) {
                        vh.icon.setImageResource(R.drawable.swimming_thumb);
                    }
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Bocce")) {
                        vh.icon.setImageResource(R.drawable.bocce_thumb);
                    }
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Tennis Courts")) {

                        vh.icon.setImageResource(R.drawable.tennis_thumb);
                    }
                    if (mList.get(i).getDisplayText().equalsIgnoreCase("Pickleball Courts")) {

                        vh.icon.setImageResource(R.drawable.pick_thumb);
                    }


                    vh.icon.setOnClickListener(v -> {

                        bundle.putString("vh.tvheading", mList.get(i).getDisplayText().toString());

                        // A null StationCategory, or the text "anyType{}" that ksoap2 gives for an
                        // empty element, becomes "". The fragment therefore always gets a non-null
                        // StationCategory.
                        String StationCategory = mList.get(i).getStationCategory();
                        if (StationCategory == null) {
                            StationCategory = "";
                        } else if (StationCategory.equalsIgnoreCase("anyType{}")) {

                            StationCategory = "";
                        }


                        // ScheduleStationMatrix reads the normalised category from this key,
                        // beside the heading put earlier.
                        bundle.putString("StationCategory", StationCategory);
                        Fragment f = new ScheduleStationMatrix();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            if (mList.get(i).getShowTab().equalsIgnoreCase("True")) {
                // Contest never sets icon or label visibility. With ShowTab true, no else branch
                // hid them, so they stay as inflated. Its listener puts nothing into the bundle.
                if (mList.get(i).getColumnName().equalsIgnoreCase("Contest")) {
                    vh.icon.setImageResource(R.drawable.trophy_contest);
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto.medium.ttf");
                    vh.tv.setTypeface(custom_font);
                    vh.tv.setText(mList.get(i).getDisplayText());
                    vh.icon.setOnClickListener(v -> {
                        Fragment f = new ContestFragment();
                        switchFragment(f);
                    });
                }
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }


            // Exact, case-sensitive test that runs after every tile block, against the row now at
            // position i.
            if (mList.get(i).getShowTab().equals("")) {

                vh.icon.setVisibility(View.GONE);
                vh.tv.setVisibility(View.GONE);
            }

            // Hides the tile only while isBackData is true and its label is exactly "Video", case
            // included. The label was set by whichever tile block matched above.
            if (isBackData && (vh.tv.getText().equals("Video")))

            {
                vh.tv.setVisibility(View.GONE);
                vh.icon.setVisibility(View.GONE);
            }
        }

        // Returns the view built in this call, whether it is shown, hidden, or GONE after its row
        // was removed.
        return view;

    }

    /**
     * Holds the icon, the label and the outer layout that getView looks up in each newly inflated
     * tile.
     */
    @SuppressLint("ResourceAsColor")
    class ViewHolder {

        ImageView icon;
        private TextView tv;
        LinearLayout mainView;


    }

    /**
     * If NetworkUtil reports no connection, it only shows the network settings alert. Otherwise
     * the fragment's class name serves as both back-stack name and tag, so each fragment class has
     * at most one entry that this method looks for.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            // With flags 0 it pops the entries above the one with this name, leaving that entry on
            // top, and returns true if anything was popped; the passed fragment and bundle are
            // then not used. Example: with ViewScheduleFragment below ContestFragment, tapping the
            // schedule tile pops Contest and shows the existing schedule screen.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            boolean fragmentExistInStack = false;
            // Covers a fragment of this class that is already on top: nothing is popped, but a
            // fragment with the tag is added, so no transaction is made and tapping the current
            // screen's tile again does nothing.
            if (manager.findFragmentByTag(backStateName) != null) {
                fragmentExistInStack = manager.findFragmentByTag(backStateName).isAdded();
            }

            if (!fragmentPopped && !fragmentExistInStack) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                // The four animations apply to enter, exit, pop-enter and pop-exit, in that order.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // Arguments have to be set before the fragment is added. This gives it the shared
                // bundle object as it stands at this moment.
                fragment.setArguments(bundle);
                // replace removes the fragments in frame_container and adds this one.
                // addToBackStack lets Back undo it and gives the pop above a named entry to find.
                // commit runs the transaction later on the main thread, not immediately.
                ft.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();

            }
        } else {
            // Without a connection no fragment is created or shown; the user only gets the alert.
            UtilsNew.showNetworkSettingAlert(context);
        }

    }

    /**
     * Sends the share request for the tapped ShareApp row. The endpoint is that row's BaseURL
     * followed by Constants.BASE_URL101, so it targets the tapped row's server rather than the
     * saved "url".
     */
    private void doLogin2(){
        String saved_url = UtilsNew.getPreferenceString(context, "url", "");
        String URL = baseurlcoming + Constants.BASE_URL101;
        String METHOD_NAME = "getShareAppData";
        String SOAP_ACTION = "http://www.soapvendor.example/" + METHOD_NAME + " ";

        SoapObject request = new SoapObject("http://www.soapvendor.example/", METHOD_NAME);
        // sToken is the app's stored "Token" preference, and Token is the tapped row's Param
        // copied in by the tap listener.
        String token = UtilsNew.getPreferenceString(context, "Token", "");
        request.addProperty("sToken", token);
        request.addProperty("Token", token_coming);

        // 19737 is the id that onSoapResponse passes on to handler, and it must match the case
        // that parses this reply.
        SoapData soapUpload = new SoapData(SOAP_ACTION, METHOD_NAME, "http://www.soapvendor.example/", URL, request, CustomAdapter.this, 19737);
        soapUpload.start();
        System.out.println("ffqwerty: "+URL);
    }

    /**
     * Sends the Back request. The endpoint is the saved "url" preference read at call time, plus
     * Constants.BASE_URL. The tokens are the same two as in doLogin2, and the reply id is 19738.
     */
    private void doLogin3(){
        String saved_url = UtilsNew.getPreferenceString(context, "url", "");
        String URL =  saved_url+ Constants.BASE_URL;
        String METHOD_NAME = "getShareBackData";
        String SOAP_ACTION = "http://www.soapvendor.example/" + METHOD_NAME;

        SoapObject request = new SoapObject("http://www.soapvendor.example/", METHOD_NAME);
        String token = UtilsNew.getPreferenceString(context, "Token", "");
        request.addProperty("sToken", token);
        request.addProperty("Token", token_coming);
        // 19738 routes this reply to the second case in handler.
        SoapData soapUpload = new SoapData(SOAP_ACTION, METHOD_NAME, "http://www.soapvendor.example/", URL, request, CustomAdapter.this, 19738);
        soapUpload.start();
        System.out.println("StationMatrixUnregisterMember: "+URL);
    }

    @Override

    public void onSoapResponse(SoapObject response, int methodid) {

        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("SoapResponse: "+response);
        // Stores the reply first, then signals by method id. handleMessage runs on handler's
        // looper thread and reads the field at that point.
        soapResponse = response;
        handler.sendEmptyMessage(methodid);

    }

    @Override
    public void onSoapError(String message) {

        Log.e("SoapError", "SoapError" + message);
        // This runOnUiThread is the class's own method, which posts to handler, not the Activity
        // method of the same name.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Only the exact text "No data found" gets a short toast; any other message opens
                // an alert dialog.
                if (message.equals("No data found")) {
                    Utils.show_Toast(context, "" + message);
                } else {
                    Utils.getAlertDialog(context, "" + message, new Handler()).show();
                }

            }
        });

    }

    /**
     * Posts to handler, so the runnable runs on the looper thread that handler was bound to when
     * the adapter was created.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that runs this field
     * initializer, which is the thread constructing the adapter. That thread must have a Looper,
     * as the main thread does.
     */
    Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ids other than 19737 and 19738 fall through with no action.
            switch (msg.what) {
                case 19737:
                    try {
                        // Walks diffgram, then DocumentElement, then tblAuthenticateMember. A
                        // reply of another shape makes a cast or lookup throw, and the catch below
                        // then ends handling.
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject mytblStateMaster = (SoapObject) response.getProperty("DocumentElement");

                        Log.e("message", "" + mytblStateMaster.toString());
                        SoapObject count_Object1 = (SoapObject) mytblStateMaster.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + count_Object1.toString());
                        String IsError = count_Object1.getPropertyAsString("IsError");
                        String ErrorMessage = count_Object1.getPropertyAsString("ErrorMessage");
                        // Only an IsError of "NO", ignoring case, counts as success. Any other
                        // value shows ErrorMessage in a long toast and leaves the preferences
                        // unchanged.
                        if (IsError.equalsIgnoreCase("NO")) {
                            String AccessCode = count_Object1.getPropertyAsString("AccessCode");
                            String LoginId = count_Object1.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = count_Object1.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = count_Object1.getPropertyAsString("UserId");
                            String DisplayName = count_Object1.getPropertyAsString("DisplayName");
                            String Email = count_Object1.getPropertyAsString("Email");
                            String FirstName = count_Object1.getPropertyAsString("FirstName");
                            String LastName = count_Object1.getPropertyAsString("LastName");
                            String Status = count_Object1.getPropertyAsString("Status");
                            String Type = count_Object1.getPropertyAsString("Type");
                            String TypeDisplay = count_Object1.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = count_Object1.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = count_Object1.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = count_Object1.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = count_Object1.getPropertyAsString("TimeZoneUTC");
                            // Saves only the first and last name, the access code, the barcode
                            // image URL, the "url" preference and the formSubmitted flag.
                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            // The "url" preference becomes the tapped row's BaseURL. Later doLogin3
                            // calls build their endpoint from this value.
                            UtilsNew.addPreferenceString(context, "url", tappedBaseUrl);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);

                            // MainActivity gets an empty "schedule" extra and isBackData true; the
                            // Back reply case passes no isBackData extra.
                            Intent go = new Intent(context, MainActivity.class);
                            go.putExtra("schedule", "");

                            go.putExtra("isBackData",true);
                            context.startActivity(go);
                        } else {
                            Toast.makeText(context, ErrorMessage, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception ex) {

                        // Any exception is only printed, so the user sees no message and no
                        // activity is started.
                        ex.printStackTrace();

                    }

                    break;
                // Back reply. It parses the same path and saves the same preferences as the share
                // case, but starts MainActivity without the isBackData extra.
                case 19738:
                    try {
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject mytblStateMaster = (SoapObject) response.getProperty("DocumentElement");

                        Log.e("message", "" + mytblStateMaster.toString());
                        SoapObject count_Object1 = (SoapObject) mytblStateMaster.getProperty("tblAuthenticateMember");
                        Log.e("message", "" + count_Object1.toString());
                        String IsError = count_Object1.getPropertyAsString("IsError");
                        String ErrorMessage = count_Object1.getPropertyAsString("ErrorMessage");
                        if (IsError.equalsIgnoreCase("NO")) {
                            String AccessCode = count_Object1.getPropertyAsString("AccessCode");
                            String LoginId = count_Object1.getPropertyAsString("LoginId");
                            String ActiveTrackingNumber = count_Object1.getPropertyAsString("ActiveTrackingNumber");
                            String UserId = count_Object1.getPropertyAsString("UserId");
                            String DisplayName = count_Object1.getPropertyAsString("DisplayName");
                            String Email = count_Object1.getPropertyAsString("Email");
                            String FirstName = count_Object1.getPropertyAsString("FirstName");
                            String LastName = count_Object1.getPropertyAsString("LastName");
                            String Status = count_Object1.getPropertyAsString("Status");
                            String Type = count_Object1.getPropertyAsString("Type");
                            String TypeDisplay = count_Object1.getPropertyAsString("TypeDisplay");
                            String BarCodeImageURL = count_Object1.getPropertyAsString("BarCodeImageURL");
                            String TimeZoneAbbr = count_Object1.getPropertyAsString("TimeZoneAbbr");
                            String TimeZoneName = count_Object1.getPropertyAsString("TimeZoneName");
                            String TimeZoneUTC = count_Object1.getPropertyAsString("TimeZoneUTC");
                            UtilsNew.addPreferenceString(context, "FirstName", FirstName);
                            UtilsNew.addPreferenceString(context, "AccessCode", AccessCode);
                            UtilsNew.addPreferenceString(context, "LastName", LastName);
                            UtilsNew.addPreferenceString(context, "BarCodeImageURL", BarCodeImageURL);
                            UtilsNew.addPreferenceBoolean(context, "formSubmitted", true);
                            // For a Back tap the listener already wrote this row's BaseURL to
                            // "url" right after doLogin3, so a successful reply writes the same
                            // value again.
                            UtilsNew.addPreferenceString(context, "url", tappedBaseUrl);
                            Intent go = new Intent(context, MainActivity.class);
                            go.putExtra("schedule", "");
                            // Starts the activity from the adapter's context, which the
                            // constructor's caller must supply as the hosting activity.
                            context.startActivity(go);
                        } else {
                            Toast.makeText(context, ErrorMessage, Toast.LENGTH_LONG).show();
                        }


                    } catch (Exception ex) {

                        ex.printStackTrace();

                    }
                    break;

            }
        }
    };
}
