/*
 * Feeds a ViewPager from a fixed fragment list and a parallel title array. Being a
 * FragmentPagerAdapter, it keeps each fragment instance in the FragmentManager and only tears down
 * its view when the page leaves the offscreen range.
 */
package cn.bl.mobile.buyhoostore.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页签标题取自 titles
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Position i of this list pairs with titles[i]. titles needs at least as many entries, or
     * getPageTitle throws for the extra positions.
     */
    private final List<Fragment> fragmentList;
    private final String[] titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        // The pages are told of their visibility through setUserVisibleHint, which they use to
        // load lazily.
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only the first time a position is needed and reuses the
        // stored fragment after that. Replacing a list entry later therefore does not swap the
        // page.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
