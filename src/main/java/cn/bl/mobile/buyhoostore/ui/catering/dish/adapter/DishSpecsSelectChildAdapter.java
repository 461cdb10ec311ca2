/*
 * Draws the detail entries of one specification group inside DishSpecsSelectAdapter's nested list,
 * showing the name, an optional price, and edit and delete icons. Icon taps report only the
 * entry's index within this group, and the parent adapter supplies the listener and adds the group
 * position.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class DishSpecsSelectChildAdapter extends BaseAdapter<DishSpecsData.SpecsDetailListBean> {
    private MyListener listener;

    public interface MyListener {
        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public DishSpecsSelectChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dish_specs_child;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout ivItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemPrice);
        ImageView IvItemEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView IvItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        // The light rounded background is set again on every bind.
        ivItem.setBackgroundResource(R.drawable.shape_f7_8);

        //名称
        tvName.setText(mDataList.get(position).getSpecsName());
        //单价
        if (mDataList.get(position).getGoodsSpecsPrice() > 0) {
            // Only a price above zero is shown, wrapped as "(￥…)", and zero or negative prices
            // hide the view. The hide branch keeps a recycled row from showing an earlier entry's
            // price.
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("(￥" + DFUtils.getNum2(mDataList.get(position).getGoodsSpecsPrice()) + ")");
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        // Handlers are set only if a listener exists at bind time. The position they report is the
        // index within this group's detail list, not within the outer list.
        if (listener != null) {
            IvItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            IvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
