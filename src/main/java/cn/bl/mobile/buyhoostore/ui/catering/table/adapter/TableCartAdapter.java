/*
 * Binds the dishes already in a table's cart into item_table_cart rows showing image, name, spec
 * text, price and quantity. Minus and plus taps are forwarded to a MyListener with the row
 * position. The overload that takes payloads rewrites only the quantity text and leaves the image
 * and other texts as the last full bind set them.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class TableCartAdapter extends BaseAdapter<DishData> {

    /**
     * While null, the minus and plus buttons get no click handlers.
     */
    private MyListener listener;

    public interface MyListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);
    }

    public TableCartAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_cart;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The image URL passes through StringUtils.handledImgUrl before Glide loads it, and a
        // failed load shows ic_nothing.
        ImageView imgView = holder.getView(R.id.ivItemImg);
        TextView nameView = holder.getView(R.id.tvItemName);
        TextView specsView = holder.getView(R.id.tvItemSpecs);
        TextView priceView = holder.getView(R.id.tvItemPrice);
        ImageView subView = holder.getView(R.id.ivDialogSub);
        TextView countView = holder.getView(R.id.tvDialogCount);
        ImageView addView = holder.getView(R.id.ivDialogAdd);
        //加载图片
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(imgView);
        nameView.setText(mDataList.get(position).getGoodsName());
        //规格
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsSescsDesc())) {
            // INVISIBLE keeps the empty spec line's space in the layout instead of collapsing it
            // as GONE would.
            specsView.setVisibility(View.INVISIBLE);
        } else {
            specsView.setVisibility(View.VISIBLE);
            specsView.setText(mDataList.get(position).getGoodsSescsDesc());
        }
        // Price is formatted with DFUtils.getNum2, while the quantity uses DFUtils.getNum4.
        priceView.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        countView.setText(DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
        if (listener != null) {
            //减
            subView.setOnClickListener((View.OnClickListener) view -> listener.onSubClick(view, position));
            //加
            addView.setOnClickListener((View.OnClickListener) view -> listener.onAddClick(view, position));
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // After the base call only the quantity text is refreshed. Name, image, spec, price and
        // click handlers keep whatever the last full bind set.
        super.onBindItemHolder(holder, position, payloads);
        TextView countView = holder.getView(R.id.tvDialogCount);
        countView.setText(DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

}
