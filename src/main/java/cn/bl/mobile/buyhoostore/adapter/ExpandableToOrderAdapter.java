/*
 * Drives an ExpandableListView with one group per supplier settlement and one child per good in
 * that settlement. A group shows the company name, the free-delivery threshold, the delivery fee
 * and the deduction amount. A child shows image, name, unit price, spec, count and a line total.
 * Groups and children are read from list by index on each call, and ids are plain positions.
 * Images go through the Universal Image Loader singleton, which the library requires to be
 * initialised before displayImage is used.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ExpandableToOrderAdapter extends BaseExpandableListAdapter{


    private Context mContext;
    private List<CartToOrderBean.Settlement> list;

    public ExpandableToOrderAdapter(List<CartToOrderBean.Settlement> list, Context mContext) {
        this.list=list;
        this.mContext = mContext;
    }


    /**
     * 获取一级标签总数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        // Each group is one Settlement entry in list.
        return list.size();
    }

    /**
     * 获取一级标签下二级标签的总数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the Settlement's good list, so getGood_list must not return null for any
        // group.
        return list.get(groupPosition).getGood_list().size();
    }

    /**
     * 获取一级标签内容
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * 获取二级标签内容
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getGood_list().get(childPosition);
    }

    /**
     * 获取一级标签的id
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions; with hasStableIds false, the list does not rely on them staying tied
        // to the same data.
        return groupPosition;
    }

    /**
     * 获取二级标签的id
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 一级标签是否具有唯一的id
     *
     * @return
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置一级标签（View）视图
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        ViewHolderGroup groupHolderGroup;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false applies the parent's layout params
            // without adding the view; the list adds it itself.
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_mall_toorder, parent, false);
            groupHolderGroup = new ViewHolderGroup();
            groupHolderGroup.support=(TextView) convertView.findViewById(R.id.support);
            groupHolderGroup.match_free=(TextView) convertView.findViewById(R.id.match_free);
            groupHolderGroup.tv_money=(TextView) convertView.findViewById(R.id.tv_money);
            groupHolderGroup.tv_gold=(TextView) convertView.findViewById(R.id.tv_gold);
            groupHolderGroup.et_speak=(EditText) convertView.findViewById(R.id.et_speak);
            convertView.setTag(groupHolderGroup);
        } else {
            groupHolderGroup = (ViewHolderGroup) convertView.getTag();
        }

        CartToOrderBean.Settlement goodList = list.get(groupPosition);

        // Groups are numbered from 1 for display, so group 0 shows as "供货商1:" followed by the
        // company name.
        groupHolderGroup.support.setText("供货商"+(groupPosition+1)+":"+goodList.getCompany_name());
        groupHolderGroup.match_free.setText("订单满"+goodList.getFree_delivery_price()+"元免配送费");
        groupHolderGroup.tv_money.setText("￥"+goodList.getActual_delivery_price());
        groupHolderGroup.tv_gold.setText("￥"+goodList.getDeduct_amt());


        return convertView;
    }

    /**
     * 设置二级标签（View）视图
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolderItem itemHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_mall_toorder_next, parent, false);
            itemHolder = new ViewHolderItem();

            itemHolder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            itemHolder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            itemHolder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);//单价
            itemHolder.shop_price_total=(TextView) convertView.findViewById(R.id.shop_price_total);//总价
            itemHolder.shop_num=(TextView) convertView.findViewById(R.id.shop_num);//数量
            itemHolder.shop_sort=(TextView) convertView.findViewById(R.id.shop_sort);//规格
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolderItem) convertView.getTag();
        }

        CartToOrderBean.GoodList goodList = list.get(groupPosition).getGood_list().get(childPosition);

        itemHolder.shop_name.setText(goodList.getGoods_name());
        // Loading is asynchronous, and the library ties each request to its ImageView, so a
        // recycled view shows the image of its latest bind.
        ImageLoader.getInstance().displayImage(goodList.getGoods_img(), itemHolder.shopping_img);

        itemHolder.shop_price.setText("单价：￥" + goodList.getOnline_price());
        itemHolder.shop_sort.setText(goodList.getSpec_name());
        itemHolder.shop_num.setText("X"+goodList.getGood_count());
        // The line total is unit price times count with no rounding, for example a unit price of 3
        // and a count of 4 gives 12 after "共：￥".
        itemHolder.shop_price_total.setText("共：￥" + (goodList.getOnline_price()*goodList.getGood_count()));

        return convertView;
    }

    /**
     * 二级标签的item是否可以被选择
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events from the ExpandableListView.
        return true;
    }

    /**
     * 一级标签的view holder
     */
    private static class ViewHolderGroup {


        TextView  support;
        TextView  match_free;
        TextView  tv_money;
        TextView  tv_gold;
        EditText  et_speak;

    }

    /**
     * 二级标签的holder
     */
    private static class ViewHolderItem {

        AsyncImageView shopping_img;
        TextView shop_name;
        TextView shop_price;
        TextView  shop_price_total;
        TextView  shop_num;
        TextView  shop_sort;
        TextView  support;

    }




}
