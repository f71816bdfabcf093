/*
 * A Fragment that hosts a tabbed ViewPager. onCreateView inflates the pager layout. onViewCreated
 * styles the PagerSlidingTabStrip and links it to the pager through the inner
 * SectionsPagerAdapter, which uses the child FragmentManager. Tab titles come from the view_graph
 * string array and set the page count. getItem builds a graph page at position 0 and an image page
 * at position 1. ctx is set in onCreate and must exist before SectionsPagerAdapter is constructed,
 * because the adapter's TITLES field reads resources through it.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ViewGraphFragment;
import com.seltaro.fitness.activities.fragments.ViewImagesFragment;

import java.util.Locale;

public class ViewFitnessPagerAdapter extends Fragment {
    Context ctx;
    ViewPager mViewPager;

    ActionBar actionbar;
    View view;
    LayoutInflater mInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // SectionsPagerAdapter's field initializer reads ctx, so this must run before
        // onViewCreated builds the adapter; the fragment lifecycle calls onCreate first.
        ctx = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.pager_activity_main, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        actionbar = getActivity().getActionBar();


        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabs.setTextColorResource(R.color.white);

        // The font is loaded from assets each time the view is created; Typeface.createFromAsset
        // throws if the file is absent.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-UltraLight.otf");
        tabs.setAllCaps(false);
        tabs.setTypeface(typeFace, Typeface.BOLD);

        // getChildFragmentManager() is this fragment's own child manager, so the pages are nested in it.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // The adapter must be set before tabs.setViewPager, since the strip reads page count and
        // titles from the pager's adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabs.setShouldExpand(true);
        tabs.setViewPager(mViewPager);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pops every back-stack entry down to and including the one named "MainActivity"; if no entry
     * has that name, nothing is popped.
     */
    public void onBackStackChanged() {
        getFragmentManager().popBackStack("MainActivity",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }


    @Override
    public void onPause() {
        super.onPause();


    }

    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Read once when the adapter is constructed; its length is the page count returned by
         * getCount.
         */
        private final String[] TITLES = ctx.getResources().getStringArray(R.array.view_graph);


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            super.destroyItem(container, position, object);
        }

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 map to pages, so if the view_graph array has more entries,
            // the extra positions get null.
            switch (position) {
                case 0:
                    return new ViewGraphFragment();
                case 1:
                    return new ViewImagesFragment();

            }
            return null;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            Locale l = Locale.getDefault();
            // Positions come from getCount, so they stay within TITLES.
            return TITLES[position];
        }


    }


}
