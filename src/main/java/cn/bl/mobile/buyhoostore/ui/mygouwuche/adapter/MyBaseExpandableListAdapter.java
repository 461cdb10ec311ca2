/*
 * Drives an expandable checkbox list of stores and their goods from two parallel lists:
 * parentMapList holds one map per store, and childMapList_list holds, at the same index, that
 * store's list of goods maps. Clicks write check state straight into the StoreBean and GoodsBean
 * objects, keeping a store checked exactly when all of its goods are. After every check change,
 * dataChanged() redraws the list, recomputes the selected quantity, the total price and whether
 * everything is checked, and reports these through the optional listeners. Bulk methods switch
 * edit mode, check or uncheck everything, and delete checked goods, dropping stores left empty.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.GoodsBean;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.StoreBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 进货车：店铺为组（Map 的 "parentName"），商品为子项（Map 的 "childName"）；
 * 勾选店铺即勾选其全部商品，勾选变化时回调已选件数与金额
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * Index i of this list and of childMapList_list must describe the same store. Both lists are
     * kept as passed, not copied, so removeGoods also changes the caller's lists.
     */
    private List<Map<String, Object>> parentMapList;
    private List<List<Map<String, Object>>> childMapList_list;

    private OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    private OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private OnEditingTvChangeListener onEditingTvChangeListener;
    private OnCheckHasGoodsListener onCheckHasGoodsListener;

    public MyBaseExpandableListAdapter(Activity activity, List<Map<String, Object>> parentMapList,
                                       List<List<Map<String, Object>>> childMapList_list) {
        this.activity = activity;
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
    }

    /**
     * Each group map must hold a StoreBean under "parentName"; the value is cast directly.
     */
    private StoreBean store(int groupPosition) {
        return (StoreBean) parentMapList.get(groupPosition).get("parentName");
    }

    /**
     * Each child map must hold a GoodsBean under "childName".
     */
    private GoodsBean goods(int groupPosition, int childPosition) {
        return (GoodsBean) childMapList_list.get(groupPosition).get(childPosition).get("childName");
    }

    @Override
    public int getGroupCount() {
        return parentMapList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMapList_list.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentMapList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childMapList_list.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, and positions shift when removeGoods deletes entries.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The row is just a CheckBox; a recycled view is reused only when it is one, otherwise a
        // new CheckBox is built.
        CheckBox cb = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(activity);
        final StoreBean storeBean = store(groupPosition);
        cb.setText(storeBean.getName());
        cb.setChecked(storeBean.isChecked());
        // An OnClickListener fires only on user taps, so the setChecked calls made while rebinding
        // do not trigger it.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles itself before onClick runs, so this is already the new
                // state.
                boolean checked = ((CheckBox) v).isChecked();
                storeBean.setChecked(checked);
                // Pushes the store's new state to every goods item in it.
                for (int j = 0; j < getChildrenCount(groupPosition); j++) {
                    goods(groupPosition, j).setChecked(checked);
                }
                dataChanged();
            }
        });
        return cb;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckBox cb = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(activity);
        final GoodsBean goodsBean = goods(groupPosition, childPosition);
        // Text is the name, two spaces and desc, then on a new line the price and count, e.g.
        // "Milk  1L\n￥3.5  x2".
        cb.setText(goodsBean.getName() + "  " + goodsBean.getDesc() + "\n￥" + goodsBean.getDiscountPrice() + "  x" + goodsBean.getCount());
        cb.setChecked(goodsBean.isChecked());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsBean.setChecked(((CheckBox) v).isChecked());
                // AND over all goods in the store: a single unchecked item leaves the store
                // unchecked.
                boolean all = true;
                for (int j = 0; j < getChildrenCount(groupPosition); j++) {
                    all &= goods(groupPosition, j).isChecked();
                }
                store(groupPosition).setChecked(all);
                dataChanged();
            }
        });
        return cb;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 全部店铺进入或退出编辑状态
     */
    public void setupEditingAll(boolean isEditing) {
        // Ends with notifyDataSetChanged instead of dataChanged, because edit flags change no
        // counts or prices; the edit listener is then told the new mode.
        for (int i = 0; i < getGroupCount(); i++) {
            store(i).setEditing(isEditing);
            for (int j = 0; j < getChildrenCount(i); j++) {
                goods(i, j).setEditing(isEditing);
            }
        }
        notifyDataSetChanged();
        if (onEditingTvChangeListener != null) {
            onEditingTvChangeListener.onEditingTvChange(isEditing);
        }
    }

    /**
     * 全选或全不选
     */
    public void setupAllChecked(boolean isChecked) {
        // Stores and goods get the same value, so the store-matches-goods rule holds without a
        // per-store recheck.
        for (int i = 0; i < getGroupCount(); i++) {
            store(i).setChecked(isChecked);
            for (int j = 0; j < getChildrenCount(i); j++) {
                goods(i, j).setChecked(isChecked);
            }
        }
        dataChanged();
    }

    /**
     * 删除已勾选的商品，商品删光的店铺一并删除
     */
    public void removeGoods() {
        // Walks groups from the last index down, so removing group i does not shift groups still
        // to be visited.
        for (int i = getGroupCount() - 1; i >= 0; i--) {
            // Iterator.remove deletes during the walk without a ConcurrentModificationException.
            Iterator<Map<String, Object>> it = childMapList_list.get(i).iterator();
            while (it.hasNext()) {
                if (((GoodsBean) it.next().get("childName")).isChecked()) {
                    it.remove();
                }
            }
            // The store is removed from both lists at the same index, keeping them aligned.
            if (childMapList_list.get(i).isEmpty()) {
                parentMapList.remove(i);
                childMapList_list.remove(i);
            }
        }
        dataChanged();
        if (onCheckHasGoodsListener != null) {
            // Reports whether any store remains; deleting every item gives false.
            onCheckHasGoodsListener.onCheckHasGoods(getGroupCount() > 0);
        }
    }

    /**
     * 刷新列表，并回调已选件数、金额和是否全选
     */
    private void dataChanged() {
        notifyDataSetChanged();
        int goodCount = 0;
        double totalPrice = 0;
        // Starts true only when at least one store exists, so an empty cart is reported as not all
        // checked.
        boolean allChecked = getGroupCount() > 0;
        for (int i = 0; i < getGroupCount(); i++) {
            for (int j = 0; j < getChildrenCount(i); j++) {
                GoodsBean goodsBean = goods(i, j);
                if (goodsBean.isChecked()) {
                    goodCount += goodsBean.getCount();
                    // Adds price times quantity: checked items at 3.5 x2 and 10 x1 give a count of
                    // 3 and a total of 17.0.
                    totalPrice += goodsBean.getDiscountPrice() * goodsBean.getCount();
                } else {
                    // One unchecked item anywhere clears the all-checked state.
                    allChecked = false;
                }
            }
        }
        // Each listener is optional, and a null one is skipped.
        if (onGoodsCheckedChangeListener != null) {
            onGoodsCheckedChangeListener.onGoodsCheckedChange(goodCount, totalPrice);
        }
        if (onAllCheckedBoxNeedChangeListener != null) {
            onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(allChecked);
        }
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener listener) {
        onGoodsCheckedChangeListener = listener;
    }

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener listener) {
        onAllCheckedBoxNeedChangeListener = listener;
    }

    public void setOnEditingTvChangeListener(OnEditingTvChangeListener listener) {
        onEditingTvChangeListener = listener;
    }

    public void setOnCheckHasGoodsListener(OnCheckHasGoodsListener listener) {
        onCheckHasGoodsListener = listener;
    }

    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChange(int goodCount, double totalPrice);
    }

    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean isAllChecked);
    }

    public interface OnEditingTvChangeListener {
        void onEditingTvChange(boolean isEditing);
    }

    public interface OnCheckHasGoodsListener {
        void onCheckHasGoods(boolean hasGoods);
    }
}
