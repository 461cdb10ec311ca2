/*
 * Serves a ViewPager's pages from three parallel lists kept in insertion order: fragments, titles
 * and optional ids. addFragment appends to the lists, and getItem, getPageTitle and getItemId all
 * read the same index.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private List<String> mFragmentsTitles = new ArrayList<String>();
    private List<Long> mFragmentIds = new ArrayList<Long>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is used directly rather than copied, so later changes to it change the
        // pages.
        this.mFragments = fragments;
    }

    public void addFragment(Fragment fragment, String title) {
        this.mFragments.add(fragment);
        this.mFragmentsTitles.add(title);
    }

    /**
     * getItemId reads ids by position once any exist, so this overload must then be used for every
     * page.
     */
    public void addFragment(Fragment fragment, String title, long id) {
        this.mFragments.add(fragment);
        this.mFragmentsTitles.add(title);
        this.mFragmentIds.add(id);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages passed through the list constructor have no titles, so a position past the title
        // list returns "". With three fragments and one title, position 2 gives "".
        if (position >= mFragmentsTitles.size()) {
            return "";
        }
        return mFragmentsTitles.get(position);
    }

    public void clear() {
        this.mFragments.clear();
        this.mFragmentsTitles.clear();
    }

    @Override
    public long getItemId(int position) {
        // With no ids, the default from FragmentPagerAdapter is used, which returns the position.
        // The adapter tags fragments by this id, so distinct ids let a changed page get a new
        // fragment.
        if (this.mFragmentIds.isEmpty()) {
            return super.getItemId(position);
        }
        return this.mFragmentIds.get(position);
    }
}
