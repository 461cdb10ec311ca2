/*
 * Pager adapter that pairs titles with fragments by index, for a ViewPager linked to tabs. The
 * page count comes from fragments, so titles must have at least as many entries.
 */
package cn.bl.mobile.buyhoostore.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标题 + Fragment 的分页适配器（TabLayout 与 ViewPager 联动用）
 */
public class MyAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public MyAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titles is shorter than fragments.
        return titles.get(position);
    }
}
