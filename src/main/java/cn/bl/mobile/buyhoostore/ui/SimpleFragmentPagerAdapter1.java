/*
 * Pairs a fragment list with a List of titles like the array-based pager adapter. It is built on
 * FragmentStatePagerAdapter, which removes fragments that leave the offscreen range and keeps only
 * their saved state.
 */
package cn.bl.mobile.buyhoostore.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器（页面随列表重建，适合按接口返回的平台动态生成页签）
 */
public class SimpleFragmentPagerAdapter1 extends FragmentStatePagerAdapter {

    private final List<Fragment> fragmentList;
    /**
     * Read by position alongside fragmentList, so both lists need the same length.
     */
    private final List<String> titles;

    public SimpleFragmentPagerAdapter1(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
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
        return titles.get(position);
    }
}
