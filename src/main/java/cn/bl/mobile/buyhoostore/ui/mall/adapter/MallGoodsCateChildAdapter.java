/*
 * Binds the second-level category rows shown inside an expanded parent row. It highlights the row
 * whose isCheck flag is set and reports row taps, with the child position, to an
 * OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallGoodsCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallGoodsCateChildAdapter extends BaseAdapter<MallGoodsCateData.GoodkindTwoBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MallGoodsCateChildAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_child;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {

        // The handler is attached only when a listener exists at bind time. The callback passes
        // the row's itemView, which is the same view the click handler sits on.
        if (onItemClickListener != null) {
            mHolder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(mHolder.itemView, position);
            });
        }

        TextView tvItemCate = (TextView) mHolder.getView(R.id.tvItemCate);
        tvItemCate.setText(mDataList.get(position).getGoods_kind_name());
        // A checked child gets bold blue text. Unchecked ones go back to normal weight and
        // color_666, so a recycled row drops any earlier highlight.
        if (mDataList.get(position).isCheck()) {
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }
}
