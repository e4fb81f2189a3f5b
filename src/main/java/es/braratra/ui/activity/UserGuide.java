/*
 * Shows a four-page swipeable guide and ends it in one of two ways: by returning to the caller, or
 * by recording that the guide was seen and opening the main screen. onCreate builds a
 * SectionsPagerAdapter whose pages are PlaceholderFragment instances and links it to the ViewPager
 * and TabLayout. It keeps the selected index in page, so the next button can either advance or
 * finish. The next button on the last page and the skip button both call finishGuide, and the
 * KEY_GUIDE extra chooses how it ends.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorActivity;

import javax.inject.Inject;

public class UserGuide extends AvizorActivity {

    /**
     * Preference key that finishGuide sets to false when the guide ends outside manual mode.
     */
    public static final String FIRST_TIME = "firstTime";
    public static final String KEY_GUIDE = "keyGuide";

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Index of the current page, updated only from onPageSelected; it starts at 0 to match the
     * pager's first item.
     */
    private int page = 0;
    /**
     * False unless the launching intent carries KEY_GUIDE as true; a missing bundle or missing
     * extra leaves it false.
     */
    private boolean manualGuide;

    // Views are bound by UserGuide_ViewBinding
    Button mNextBtn;

    ImageView mSkipBtn;

    TabLayout tabLayout;

    ViewPager mViewPager;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            manualGuide = bundle.getBoolean(KEY_GUIDE);
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager( mViewPager, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                page = position;
                // With four pages the last index is 3: selecting page 3 labels the button as
                // finish, and selecting pages 0 to 2 labels it next.
                if (position == mSectionsPagerAdapter.getCount() - 1) {
                    mNextBtn.setText(getString(R.string.finish_help));
                } else {
                    mNextBtn.setText(getString(R.string.next));
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        mNextBtn.setOnClickListener(view -> {
            // Example: on page 1 a click scrolls to page 2 with animation; on page 3 it calls
            // finishGuide instead of asking for a page past the end.
            if (page == mSectionsPagerAdapter.getCount() - 1) {
                finishGuide();
            } else {
                mViewPager.setCurrentItem(page + 1, true);
            }
        });

        mSkipBtn.setOnClickListener(v -> finishGuide());
    }

    public void finishGuide() {
        if (manualGuide) {
            // Manual mode leaves the stored flag untouched and just closes the guide as a back
            // press would.
            onBackPressed();
        } else {
            // apply writes the flag asynchronously. The finish call afterwards removes the guide,
            // so pressing back from the main screen does not reopen it.
            sharedPreferences.edit().putBoolean(FIRST_TIME, false).apply();
            navigator.navigateToMain(this);
            finish();
        }
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must match the length of the four resource arrays in PlaceholderFragment, because
            // each position indexes them directly.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null title means the tabs linked in onCreate carry no text.
            return null;
        }
    }

    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";

        int[] bgs = {
                R.drawable.guia_a,
                R.drawable.guia_b,
                R.drawable.guia_c,
                R.drawable.guia_d,
        };

        int[] icns = {
            R.drawable.check_a,
            R.drawable.check_b,
            R.drawable.check_c,
            R.drawable.check_d,
        };

        int[] titles = {
                R.string.title_guide_01,
                R.string.title_guide_02,
                R.string.title_guide_03,
                R.string.title_guide_04,
        };

        int[] details = {
                R.string.detail_guide_01,
                R.string.detail_guide_02,
                R.string.detail_guide_03,
                R.string.detail_guide_04,
        };

        // Views are bound by UserGuide$PlaceholderFragment_ViewBinding
        ImageView img;

        ImageView icon;

        TextView title;

        TextView detail;

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Arguments are set only by newInstance, and section must be 0 to 3 or the array
            // lookups below throw.
            int section = getArguments().getInt(ARG_SECTION_NUMBER);
            View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
            ButterKnife.bind(this, rootView);
            title.setText(getString(titles[section]));
            detail.setText(Html.fromHtml(getString(details[section])));
            img.setImageResource(bgs[section]);
            icon.setImageResource(icns[section]);
            return rootView;
        }
    }
}
