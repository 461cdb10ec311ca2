/*
 * Lists goods units in a striped column. Each unit name can be tapped, edited or deleted through
 * MyListener by row position. The payload bind refreshes only the unit name, after the base
 * payload handling.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsUnitData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class GoodsUnitAdapter extends BaseAdapter<GoodsUnitData> {
    private MyListener listener;

    public interface MyListener{
        void onItemClick(View view, int position);
        void onEditClick(View view, int position);
        void onDelClick(View view, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_unit;
    }

    public GoodsUnitAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);

        // A payload refresh rewrites only the name text; the stripes and click handlers keep the
        // values from the full bind.
        tvName.setText(mDataList.get(position).getGoods_unit());
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvEdit = (TextView) holder.getView(R.id.tvItemEdit);
        TextView tvDel = (TextView) holder.getView(R.id.tvItemDel);

        // Striping is applied to the name view only, with even rows white and odd rows color_f7.
        // Both branches set a color, so recycled rows are always repainted.
        if (position % 2 == 0){
            tvName.setBackgroundResource(R.color.white);
        } else {
            tvName.setBackgroundResource(R.color.color_f7);
        }
        tvName.setText(mDataList.get(position).getGoods_unit());
        // All three handlers are set only if a listener exists at bind time, and each captures
        // this row's position. Tapping the name reports onItemClick, while the edit and delete
        // views report their own callbacks.
        if (listener != null){
            tvName.setOnClickListener(v -> listener.onItemClick(v, position));
            tvEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            tvDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }
}
