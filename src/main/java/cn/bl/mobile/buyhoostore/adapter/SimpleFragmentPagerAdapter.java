/*
 * Backs a ViewPager with fragments and builds, for each page, a custom tab view from a title and a
 * badge count. The fragments, titles and counts are read at the same index, so the three lists
 * need matching sizes. Each call to getTabItemView inflates a fresh view, so an updated count
 * appears only when the tab view is requested again.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.bl.mobile.buyhoostore.R;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页签为自定义视图：标题、角标数量和选中下划线（tvTabItemLine，由页面切换显示）
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    protected final Context context;
    /**
     * The page position indexes this list directly, and getCount reports its size, which sets the
     * number of pages.
     */
    private final List<Fragment> fragmentList;
    protected final List<String> titles;
    /**
     * The caller keeps this list and updates it in place; getTabItemView reads the current count.
     */
    protected final List<Integer> counts;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, List<String> titles, List<Integer> counts) {
        // FragmentPagerAdapter keeps visited fragments in the manager and only tears down their
        // views.
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.titles = titles;
        this.counts = counts;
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

    /**
     * 页签视图：标题，数量大于 0 时显示角标
     */
    public View getTabItemView(int position) {
        // The view is inflated with a null root and returned unattached, so whoever receives it
        // must add it to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_order_tab, null);
        TextView tvItemName = view.findViewById(R.id.textview);
        TextView tvItemCount = view.findViewById(R.id.tvTabItemCount);
        tvItemName.setText(titles.get(position));
        // Unboxing throws if the stored count is null; for example, a count of 3 shows the badge
        // 3, while 0 or a negative count hides it with GONE so it takes no space.
        int count = counts.get(position);
        if (count > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            tvItemCount.setText(String.valueOf(count));
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
        return view;
    }
}
