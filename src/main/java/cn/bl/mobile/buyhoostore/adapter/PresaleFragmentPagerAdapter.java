/*
 * Supplies a ViewPager with a fixed list of fragments and a parallel array of tab titles, both
 * indexed by page position.
 */
package cn.bl.mobile.buyhoostore.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 预售页的页签：进行中 / 即将开始
 */
public class PresaleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    /**
     * The array needs at least as many entries as fragmentList, or getPageTitle throws
     * ArrayIndexOutOfBoundsException for the extra pages.
     */
    private String[] titles;

    public PresaleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        // FragmentPagerAdapter keeps each visited fragment in the manager and only tears down its
        // view, which suits a small, fixed page count.
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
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
