/*
 * Feeds a ListView with goods-unit names from a caller-supplied list, giving rows alternating
 * backgrounds and edit and delete buttons. Each button reports only its row position to an
 * OnClickListenerEditOrDelete, so the caller looks the item up in its own list. getItem returns
 * null and getItemId returns 0, so position is the only way to find a row's data. Rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDanWeiBean;

import java.util.List;

public class GoodsDanWeiSearchAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, and getCount reads its current size on every call, so the caller's
     * changes to this list change what the adapter shows.
     */
    private List<GoodsDanWeiBean.DataBean> list;
    /**
     * This field and categoryBean are overwritten on each getView call and hold only the row bound
     * most recently.
     */
    private ViewHolder holder;
    private GoodsDanWeiBean.DataBean categoryBean;
    private OnClickListenerEditOrDelete onClickListenerEditOrDelete;


    public GoodsDanWeiSearchAdapter(Context context, List<GoodsDanWeiBean.DataBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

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
        Log.e("TAG", position + "position");
        // Views are looked up only when a new row is inflated; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            // Because the parent is null, the layout_* attributes on the root of item_danwei_tab
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_danwei_tab, null);
            holder.text_danwei = (TextView) convertView.findViewById(R.id.text_danwei);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.delete);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.tvEdit);
            holder.rlTop = (RelativeLayout) convertView.findViewById(R.id.rlTop);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        // Even positions get bg_color and odd ones white, so rows 0, 1, 2 show bg_color, white,
        // bg_color.
        if(position%2==0){
            holder.rlTop.setBackgroundResource(R.color.bg_color);
        }else {
            holder.rlTop.setBackgroundResource(R.color.white);
        }
        // Listeners are set again on every bind so that a recycled row reports its current
        // position rather than the one it first showed.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerEditOrDelete != null) {
                    onClickListenerEditOrDelete.OnClickListenerDelete(position);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerEditOrDelete != null) {
                    onClickListenerEditOrDelete.OnClickListenerEdit(position);
                }
            }
        });

        holder.text_danwei.setText(categoryBean.getGoods_unit());


        return convertView;
    }


    private class ViewHolder {
        TextView text_danwei,tvEdit,tvDelete;
        RelativeLayout rlTop;


    }

    public void setOnClickListenerEditOrDelete(GoodsDanWeiSearchAdapter.OnClickListenerEditOrDelete onClickListenerEditOrDelete) {
        this.onClickListenerEditOrDelete = onClickListenerEditOrDelete;
    }
    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    public interface OnClickListenerEditOrDelete {
        void OnClickListenerEdit(int position);
        void OnClickListenerDelete(int position);
    }
}
