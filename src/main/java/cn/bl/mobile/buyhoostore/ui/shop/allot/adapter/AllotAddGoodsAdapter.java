/*
 * Binds the goods lines of a transfer being created into item_allot_add_goods rows showing
 * picture, name, spec, purchase and sale price and the transfer quantity with its unit. The type
 * field switches between a read-only list and an edit mode, in which a delete icon appears and its
 * taps are sent to the registered OnItemClickListener with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class AllotAddGoodsAdapter extends BaseAdapter<AllotData.DetailInfoListBean> {
    public AllotAddGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_allot_add_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);//商品图片
        ImageView ivItemDel = viewHolder.getView(R.id.ivItemDel);//删除商品
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);//商品名称
        TextView tvItemSpecs = viewHolder.getView(R.id.tvItemSpecs);//商品规格
        TextView tvItemInPrice = viewHolder.getView(R.id.tvItemInPrice);//进价
        TextView tvItemSalePrice = viewHolder.getView(R.id.tvItemSalePrice);//售价
        TextView tvItemCount = viewHolder.getView(R.id.tvItemCount);//商品调拨数量

        // Only type 1 (edit) shows the delete icon; the default of 0 keeps it hidden.
        if (type == 1){
            ivItemDel.setVisibility(View.VISIBLE);
        } else {
            ivItemDel.setVisibility(View.GONE);
        }

        //商品图片
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        //商品信息
        tvItemName.setText(mDataList.get(position).getGoodsName());
        // An empty or null spec is shown as "规格 无" (no spec) rather than a bare label.
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsSpec())) {
            tvItemSpecs.setText("规格 无");
        } else {
            tvItemSpecs.setText("规格 " + mDataList.get(position).getGoodsSpec());
        }
        tvItemInPrice.setText("进价：¥" + DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
        tvItemSalePrice.setText("售价：¥" + DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        // Quantity and unit are joined with no separator, e.g. a count of 5 and a unit of "箱" give
        // "调拨数量：5箱".
        tvItemCount.setText("调拨数量：" + mDataList.get(position).getPurchaseListDetailCount() + mDataList.get(position).getGoodsUnit());

        //控件点击事件
        if (onItemClickListener != null) {
            // The delete tap passes the row position, so the host removes that index from its list
            // and refreshes the adapter.
            ivItemDel.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));//删除商品点击事件
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //0列表，1编辑
    private int type;

    /**
     * Nothing is redrawn by this setter, so rows already bound keep their old delete-icon state
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
