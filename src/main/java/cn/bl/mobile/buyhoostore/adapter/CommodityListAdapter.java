/*
 * Shows the top-level goods categories as one-line platform rows and colors each row from the
 * item's own selected flag. Because the color is read while binding, the highlight follows
 * whichever items are flagged when the list next redraws.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;

import java.util.List;

/**
 * 商品大类列表，选中的为蓝色
 */
public class CommodityListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter holds the caller's list itself, so changing isSelected on its items and then
     * calling notifyDataSetChanged is what moves the highlight.
     */
    private List<GoodsClassify1ResponseModel> list;

    public CommodityListAdapter(Context context, List<GoodsClassify1ResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        GoodsClassify1ResponseModel item = list.get(position);
        TextView text = convertView.findViewById(android.R.id.text1);
        text.setText(item.getGroupName());
        // Both branches set a color on every bind; otherwise a recycled row would keep the blue of
        // the item it showed before.
        text.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.blue_1C8EFF : R.color.sale_text_color));
        return convertView;
    }
}
