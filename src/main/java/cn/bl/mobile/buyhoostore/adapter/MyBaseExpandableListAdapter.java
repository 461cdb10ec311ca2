/*
 * Drives an expandable list of goods categories: each first-level category is a group and its
 * second-level kinds are the children. Two indexes hold the selection, choose_position for the
 * group and choose_position1 for the child within it, with -1 meaning none. The setters only store
 * these values and do not notify, so the caller must refresh the list for the highlight to move,
 * because the indexes are read only while rows are bound.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;

import java.util.List;

/**
 * 商城分类：一级分类为组，二级分类为子项；选中的组和子项为蓝色
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private List<MallShopSortBean.ShopSort> list;
    private Context context;
    /**
     * -1 never equals a real position, so at first no group or child is highlighted.
     */
    private int choose_position = -1;
    private int choose_position1 = -1;

    public MyBaseExpandableListAdapter(List<MallShopSortBean.ShopSort> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setChoose_position(int choose_position) {
        this.choose_position = choose_position;
    }

    /**
     * The child index counts only together with the group index, so setting it alone highlights
     * nothing unless the group also matches.
     */
    public void setChoose_position1(int choose_position1) {
        this.choose_position1 = choose_position1;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so a group with no second-level kinds expands
        // to nothing.
        List<MallShopSortBean.ShopSort.GoodkindTwo> two = list.get(groupPosition).getGoodkindTwo();
        return two == null ? 0 : two.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount this has no null check, so it assumes the group's child list
        // exists.
        return list.get(groupPosition).getGoodkindTwo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, which shift when the data changes, so they are reported as not
        // stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dalei_tab, null);
        }
        TextView text_dalei = (TextView) convertView.findViewById(R.id.text_dalei);
        text_dalei.setText(list.get(groupPosition).getGoods_kind_name());
        // A color is applied in both cases, so a recycled group row never keeps an old highlight.
        text_dalei.setTextColor(context.getResources().getColor(groupPosition == choose_position ? R.color.dodgerblue : R.color.grey_color2));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_small_sort_tab, null);
        }
        TextView text_dalei = (TextView) convertView.findViewById(R.id.text_dalei);
        String title = list.get(groupPosition).getGoodkindTwo().get(childPosition).getGoods_kind_name();
        // A child is highlighted only when both indexes match; for example, choose_position 2 and
        // choose_position1 0 mark the first kind of the third group in blue with a leading dot.
        if (groupPosition == choose_position && childPosition == choose_position1) {
            text_dalei.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            text_dalei.setText("· " + title);
        } else {
            text_dalei.setTextColor(context.getResources().getColor(R.color.grey_color2));
            text_dalei.setText(title);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, which lets child-click listeners receive taps.
        return true;
    }
}
