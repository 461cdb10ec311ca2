/*
 * Binds inventory-check items to list rows that show name, barcode, current count and counted
 * quantity, each with a tappable check icon. getView reuses rows through a ViewHolder kept in the
 * view tag and reads each row's selected flag from its bean. A tap on the icon writes the flag
 * back to the shared list, posts a FirstEvent on the default EventBus and redraws. Every row draw
 * also tells the refresh listener whether all items are selected, so the host can keep a
 * select-all control in step.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PdXdBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDdDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PdXdBean.DataBean.ListDetailBean> list;
    private Context context;
    /**
     * Reassigned on every getView call to the holder of the row being bound, so it only means
     * something inside that call.
     */
    private ViewHolder holder;
    private PdXdBean.DataBean.ListDetailBean categoryBean;

    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    public GoodDdDetailAdapter(Context context, List<PdXdBean.DataBean.ListDetailBean> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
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
        Log.e("TAG",position+"position");
        // A null convertView means a new row; otherwise the recycled row's holder is read back
        // from the tag this branch set when the row was created.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = (View) LayoutInflater.from(context).inflate(R.layout.item_goodaddlist_tab, null);

            holder.goods_name = (TextView)convertView.findViewById(R.id.goods_name);
            holder.goods_barcode = (TextView)convertView.findViewById(R.id.goods_barcode);
            holder.goods_thenumber = (TextView)convertView.findViewById(R.id.goods_thenumber);
            holder.goods_pdnumber = (TextView)convertView.findViewById(R.id.goods_pdnumber);

            holder.check_goods = (ImageView)convertView.findViewById(R.id.check_goods);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        categoryBean = list.get(position);

        holder.goods_name.setText(categoryBean.getGoodsName());
        // The barcode is wrapped in parentheses, e.g. a barcode 6901 shows as "(6901)".
        holder.goods_barcode.setText("(" + categoryBean.getGoodsBarcode()+")");
        holder.goods_thenumber.setText("当前数:  " + categoryBean.getGoodsCount());
        // Prefixing an empty string turns the count into text; if it is an int, passing it
        // straight to setText would be read as a resource id instead.
        holder.goods_pdnumber.setText("" +categoryBean.getInventoryCount());

        // Both branches set the icon, so a recycled row never keeps the previous item's check
        // state.
        if (list.get(position).isGoodsSelect()){
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_check));
        }else {
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_unchecked));
        }

        // The listener captures this call's position, so it is rebound on every getView; it flips
        // the bean's own flag, which later draws read.
        holder.check_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击的时候变为有效地选择。
                list.get(position).setGoodsSelect(!list.get(position).isGoodsSelect());
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isGoodsSelect()){
                        break;
                    }
                }
                EventBus.getDefault().post(new FirstEvent("alltrue"));
                // Redrawing re-runs getView for the visible rows, which repaints the icon and
                // fires the refresh callback below again.
                notifyDataSetChanged();
            }
        });

        // isall ends true only when the loop reaches the end without meeting an unselected item,
        // and an empty list leaves it false. Example: the flags [true, true, false] set it to true
        // twice, then the false item sets false and breaks.
        if (mOnResfreshListener != null) {
            boolean isall = false;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isGoodsSelect()){
                    isall= false;
                    break;
                }
                isall=true;
            }

            mOnResfreshListener.onResfresh(isall);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView goods_name,goods_barcode,goods_thenumber,goods_pdnumber;
        ImageView check_goods;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.mOnDeleteClickListener = l;
    }

    public void setOnEditClickListener(OnEditClickListener l){
        this.mOnEditClickListener = l;
    }


    public void setResfreshListener(OnResfreshListener l){
        this.mOnResfreshListener = l;
    }

    public static interface OnEditClickListener{
        public void onEditClick(int position, int max, int current);
    }


    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static interface OnDeleteClickListener {
        public void onDeleteClick(View view, int position, int quantity);
    }

    public static interface OnResfreshListener {
        public void onResfresh(boolean isall);
    }
}
