/*
 * Shows top-level categories in a ListView, one row per group, with edit and delete icons and a
 * nested ListView of that group's sub-categories. Only the row at curPositon is expanded: its
 * sub-list is visible and its icon is custom_jian, while every other row hides the sub-list and
 * shows custom_add. The sub-list is always filled from the expanded group, copied into the shared
 * kindDetailBeans, and sized at 36dp per entry so all entries fit inside the outer row. Edit and
 * delete clicks on either level go to the OnClickListenerEditOrDelete set by the caller. If the
 * item's edit type marks it as locked, a toast is shown instead. The caller picks the expanded row
 * with setCurPositon and then refreshes the list.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CustomizeBean;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.beiing.leafchart.support.LeafUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义分类 一级adapter
 */
public class CustomizeAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    private List<CustomizeBean.DataBean> list;
    String xiao_position;
    private CustomizeBean.DataBean categoryBean;
    int bigposition;
    /**
     * One list shared by every row: each getView clears and refills it, and every nested
     * shoppingadapter holds this same object, so all nested lists see the latest fill.
     */
    List<CustomizeBean.DataBean.KindDetailBean> kindDetailBeans = new ArrayList<>(); //小
    /**
     * Index of the expanded top-level row. It defaults to 0, so the first row starts expanded.
     * getView indexes list with it, so it must stay within list bounds even when only some rows
     * are redrawn.
     */
    private int curPositon;
    /**
     * Unique value of the group last seen as expanded. It is compared in getView to detect that
     * the expanded group has changed.
     */
    String da_unique = "0";

    public CustomizeAdapter(Context context, List<CustomizeBean.DataBean> list) {
        this.list = list;
        this.context = context;

    }

    /**
     * Only stores the index and does not redraw; the caller must call notifyDataSetChanged for the
     * expand and collapse state to move.
     */
    public void setCurPositon(int curPositon) {
        this.curPositon = curPositon;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns no item, so getItemAtPosition on the ListView yields null; rows are read from list
     * by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fenlei_custom, null);
            holder.text_classname = (TextView) convertView.findViewById(R.id.text_classname);
            holder.list_smallclass = (ListView) convertView.findViewById(R.id.list_smallclass);
            holder.image_big_delete = (ImageView) convertView.findViewById(R.id.image_big_delete);
            holder.image_big_update = (ImageView) convertView.findViewById(R.id.image_big_update);
            holder.image_open = (ImageView) convertView.findViewById(R.id.image_open);
            holder.image_close = (ImageView) convertView.findViewById(R.id.image_close);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text_classname.setText(list.get(position).getGroupName());

        // The != test compares String references, not contents. When it passes, xiao_position goes
        // back to "-1" and da_unique takes the expanded group's unique.
        if (list.get(curPositon).getGroupUnique() != da_unique) {
            xiao_position = "-1";
            da_unique = list.get(curPositon).getGroupUnique();

        }

        // Every bind sets both the visibility and the icon, so a recycled view never keeps the
        // expanded look of the row it last showed.
        if (position == curPositon) {
            holder.list_smallclass.setVisibility(View.VISIBLE);
            holder.image_open.setImageDrawable(context.getDrawable(R.drawable.custom_jian));

        } else {
            holder.list_smallclass.setVisibility(View.GONE);
            holder.image_open.setImageDrawable(context.getDrawable(R.drawable.custom_add));
        }


        // Read from curPositon, not position, so every row builds its sub-list from the expanded
        // group. Only the expanded row actually shows it.
        categoryBean = list.get(curPositon);


        // The list is cleared before refilling; without this, each bind would append the same
        // sub-items again.
        kindDetailBeans.clear();
        for (int j = 0; j < categoryBean.getKindDetail().size(); j++) {
            kindDetailBeans.add(categoryBean.getKindDetail().get(j));

        }


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.list_smallclass.getLayoutParams();

        // The height is the dp2px result cast to int, times the entry count. For example, 3
        // entries at a density where 36dp is 108px gives 324px. An empty group gives height 0.
        linearParams.height = (int) LeafUtil.dp2px(context, 36) * (kindDetailBeans.size());

        holder.list_smallclass.setLayoutParams(linearParams);

        // A new nested adapter is made on each bind, wrapping the shared kindDetailBeans list.
        shoppingadapter shoppingadapters = new shoppingadapter(kindDetailBeans);
        holder.list_smallclass.setAdapter(shoppingadapters);
        notifyDataSetChanged();


        // position is the value captured when this row was bound. An edit type of 1 (an int at
        // this level) blocks the callback and shows a toast. With no listener set, the click does
        // nothing.
        holder.image_big_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickListenerEditOrDelete != null) {
                    if (list.get(position).getEditType()!=1) {
                        onClickListenerEditOrDelete.OnClickListenerDelete(position);

                    } else {
                        ToastUtil.showToast(context, "该分类不可编辑");
                    }
                }
            }
        });

        // Same rule as delete: edit type 1 shows the toast, and any other value calls
        // OnClickListenerEdit with this row's position.
        holder.image_big_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickListenerEditOrDelete != null) {
                    if (list.get(position).getEditType()!=1) {
                        onClickListenerEditOrDelete.OnClickListenerEdit(position);

                    } else {
                        ToastUtil.showToast(context, "该分类不可编辑");
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * One holder type serves both levels: outer rows fill text_classname, list_smallclass and the
     * image fields, while nested rows fill text_smallclass, text_smalldelete and text_smallupdate.
     */
    private class ViewHolder {
        TextView text_classname;
        TextView text_smallclass;

        TextView text_smalldelete;
        TextView text_smallupdate;
        ImageView image_big_delete;
        ImageView image_big_update;
        ImageView image_open;
        ImageView image_close;
        ListView list_smallclass;
    }

    /**
     * 二级adapter
     */
    class shoppingadapter extends BaseAdapter {

        /**
         * Holds the holder of the sub-row bound last; each sub-row keeps its own holder in its
         * view tag.
         */
        ViewHolder holders;
        private List<CustomizeBean.DataBean.KindDetailBean> small_list;


        /**
         * Stores the given list reference; in getView this is always the shared kindDetailBeans.
         */
        public shoppingadapter(List<CustomizeBean.DataBean.KindDetailBean> small_list) {

            this.small_list = small_list;
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so it changes whenever any outer row refills
            // kindDetailBeans.
            return small_list.size();
        }

        @Override
        public Object getItem(int i) {
            return small_list.get(i);
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {


            if (convertView == null) {
                holders = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_small_customize, null);
                holders.text_smallclass = (TextView) convertView.findViewById(R.id.text_smallclass);
                holders.text_smalldelete = (TextView) convertView.findViewById(R.id.text_smalldelete);
                holders.text_smallupdate = (TextView) convertView.findViewById(R.id.text_smallupdate);

                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();
            }

            holders.text_smallclass.setText(small_list.get(position).getKindName());

            holders.text_smalldelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onClickListenerEditOrDelete != null) {

                        // At this level, edit type is a String, and "1" marks a locked
                        // sub-category.
                        if (!small_list.get(position).getEditType().equals("1")) {

                            // curPositon is passed as bigPosition, since sub-lists only show under
                            // the expanded group; position is the index inside that group's
                            // sub-list.
                            onClickListenerEditOrDelete.OnClickListenerDeleteSmall(curPositon,position);
                        } else {
                            ToastUtil.showToast(context, "该分类不可编辑");
                        }

                    }
                }
            });

            holders.text_smallupdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onClickListenerEditOrDelete != null) {

                        if (!small_list.get(position).getEditType().equals("1")) {

                            onClickListenerEditOrDelete.OnClickListenerEditSmall(curPositon,position);
                        } else {
                            ToastUtil.showToast(context, "该分类不可编辑");
                        }

                    }
                }
            });


            return convertView;
        }
    }


    public ItemOnClickListener mItemOnClickListener;


    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * item中子控件的单击事件
     */
    public interface ItemOnClickListener {

        public void itemOnClickListener(View v, int position);

    }

    /**
     * When this is null, edit and delete clicks on both levels do nothing.
     */
    private OnClickListenerEditOrDelete onClickListenerEditOrDelete;


    public void setOnClickListenerEditOrDelete(OnClickListenerEditOrDelete onClickListenerEditOrDelete) {
        this.onClickListenerEditOrDelete = onClickListenerEditOrDelete;
    }

    /**
     * 自定义删除和编辑监听
     */
    public interface OnClickListenerEditOrDelete {

        /**
         * bigPosition is the expanded group's index in list, and smallposition is the entry's
         * index in that group's sub-list.
         */
        void OnClickListenerEditSmall(int bigPosition, int smallposition);

        void OnClickListenerDeleteSmall(int bigPosition, int smallposition);

        void OnClickListenerDelete(int position);

        void OnClickListenerEdit(int position);


    }


}
