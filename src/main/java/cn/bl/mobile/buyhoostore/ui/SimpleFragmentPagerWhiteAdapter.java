/*
 * Builds custom tab views for a fragment pager. Each tab inflates item_simple_fm_white, shows the
 * title for its position, and shows a count badge only when that count is positive. context,
 * titles and counts come from the parent SimpleFragmentPagerAdapter in the adapter package, which
 * receives them through this constructor.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SimpleFragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页签为白底自定义视图：标题加角标数量
 */
public class SimpleFragmentPagerWhiteAdapter extends SimpleFragmentPagerAdapter {

    public SimpleFragmentPagerWhiteAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, List<String> titles, List<Integer> counts) {
        super(context, fm, fragmentList, titles, counts);
    }

    /**
     * 页签视图：标题，数量大于 0 时显示角标
     */
    @Override
    public View getTabItemView(int position) {
        // Inflated with no parent, so the root's XML layout params are not applied at inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_simple_fm_white, null);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        TextView tvItemCount = view.findViewById(R.id.tvItemCount);
        tvItemName.setText(titles.get(position));
        // counts is read by position and needs an entry for every tab. A count of 3 shows the
        // badge "3"; 0 or a negative value hides it with GONE, so it takes no space.
        int count = counts.get(position);
        if (count > 0) {
            tvItemCount.setVisibility(View.VISIBLE);
            tvItemCount.setText(String.valueOf(count));
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
        // vItem is always hidden in this white variant, whatever the position.
        view.findViewById(R.id.vItem).setVisibility(View.GONE);
        return view;
    }
}
