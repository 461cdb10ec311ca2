/*
 * Binds one cart line per row of a shopping-cart list: check mark, image, name, minimum-order and
 * spec text, an optional presale notice, the quantity, and a unit price chosen between the
 * promotion and the online price. Each row reads its bean from the base adapter's mDataList by
 * position, and nothing here writes to the beans. Taps on the row, the check mark, and the plus
 * and minus icons go to one MyListener with the row position, so any change to the quantity or
 * check state has to be made by that listener's owner.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallCarData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallCarGoodsAdapter extends BaseAdapter<MallCarData.DataBean.GoodListBean> {

    /**
     * Single receiver for all four kinds of row tap. It stays null until setListener is called.
     */
    private MyListener listener;

    public MallCarGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_car_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {
        ImageView ivItemCheck = (ImageView) mHolder.getView(R.id.ivItemCheck);
        ImageView ivItemImg = (ImageView) mHolder.getView(R.id.ivItemImg);
        ImageView ivItemCuxiao = (ImageView) mHolder.getView(R.id.ivItemCuxiao);
        ImageView ivItemBinding = (ImageView) mHolder.getView(R.id.ivItemBinding);
        TextView tvItemName = (TextView) mHolder.getView(R.id.tvItemName);
        TextView tvItemOrder = (TextView) mHolder.getView(R.id.tvItemOrder);
        TextView tvItemPresale = (TextView) mHolder.getView(R.id.tvItemPresale);
        TextView tvItemPrice = (TextView) mHolder.getView(R.id.tvItemPrice);
        ImageView ivItemAdd = (ImageView) mHolder.getView(R.id.ivItemAdd);
        TextView tvItemCount = (TextView) mHolder.getView(R.id.tvItemCount);
        ImageView ivItemSub = (ImageView) mHolder.getView(R.id.ivItemSub);

        // The check icon mirrors the bean's isCheck flag. Both branches set an image, so a
        // recycled row never keeps the previous row's icon.
        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        // This is the quantity in the cart. It is used both for the displayed count and to decide
        // whether the promotion price still applies.
        int goodsNum = mDataList.get(position).getGood_count();

        // A promotion price of -1 skips the promotion entirely. Otherwise the promotion price and
        // badge apply only while the quantity stays within promotion_count: with promotion_count
        // 10, a quantity of 8 shows the promotion price, while 12 falls back to the online price
        // and hides the badge.
        if (mDataList.get(position).getPromotion_price() != -1) {
            if (goodsNum <= mDataList.get(position).getPromotion_count()) {
                ivItemCuxiao.setVisibility(View.VISIBLE);
                tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getPromotion_price()));
            } else {
                ivItemCuxiao.setVisibility(View.GONE);
                tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
            }
        } else {
            ivItemCuxiao.setVisibility(View.GONE);
            tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOnline_price()));
        }

        // The binding badge shows whenever binding_code is non-empty; a null or empty value hides
        // it.
        if (TextUtils.isEmpty(mDataList.get(position).getBinding_code())) {
            ivItemBinding.setVisibility(View.GONE);
        } else {
            ivItemBinding.setVisibility(View.VISIBLE);
        }
        // The image URL goes through StringUtils.handledImgUrl before loading, and a failed load
        // shows ic_nothing.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoods_name());
        // The spec name is appended to the minimum-order line only when it is present, so items
        // without a spec show just the minimum order.
        if (TextUtils.isEmpty(mDataList.get(position).getSpec_name())) {
            tvItemOrder.setText("起订量：" + mDataList.get(position).getStart_order());
        } else {
            tvItemOrder.setText("起订量：" + mDataList.get(position).getStart_order() + "  规格：" + mDataList.get(position).getSpec_name());
        }

        // Only an isActivity value of 7 shows the presale line, which is built from
        // getDeliveryTime() followed by the shipping wording.
        if (mDataList.get(position).getIsActivity() == 7) {
            tvItemPresale.setVisibility(View.VISIBLE);
            tvItemPresale.setText("预售商品，" + mDataList.get(position).getDeliveryTime() + "发货");
        } else {
            tvItemPresale.setVisibility(View.GONE);
        }
        tvItemCount.setText(String.valueOf(goodsNum));
        // Handlers are attached only when a listener is already set, so setListener has to be
        // called before rows are bound for taps to reach it. Each lambda captures the position
        // passed to this bind.
        if (listener != null) {
            mHolder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });
            ivItemCheck.setOnClickListener(v -> {
                listener.onCheckClick(v, position);
            });
            ivItemAdd.setOnClickListener(v -> {
                listener.onAddClick(v, position);
            });
            ivItemSub.setOnClickListener(v -> {
                listener.onSubClick(v, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback carries the tapped view and the adapter position. The add and sub callbacks
     * only report the tap; nothing in this adapter changes the count.
     */
    public interface MyListener {
        void onItemClick(View view, int posi);

        void onCheckClick(View view, int posi);

        void onAddClick(View view, int posi);

        void onSubClick(View view, int posi);
    }
}
