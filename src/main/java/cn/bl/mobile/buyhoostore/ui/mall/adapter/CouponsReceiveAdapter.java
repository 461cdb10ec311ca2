/*
 * Binds coupon-center rows. Each row shows a coupon amount, its spending threshold, and previews
 * of up to three related goods with their wholesale prices. Images load through the shared
 * Universal Image Loader instance with disk caching only. Taps on the submit button go, with the
 * row position, to the listener set through setOnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CouponCenter;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class CouponsReceiveAdapter extends BaseAdapter<CouponCenter> {
    private DisplayImageOptions options;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CouponsReceiveAdapter(Context context) {
        super(context);
        // Memory caching is off and disk caching is on, so previews are read back from disk rather
        // than kept in memory.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coll_coupon_center;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivCollCoupon0 = (ImageView) holder.getView(R.id.ivCollCoupon0);
        ImageView ivCollCoupon1 = (ImageView) holder.getView(R.id.ivCollCoupon1);
        ImageView ivCollCoupon2 = (ImageView) holder.getView(R.id.ivCollCoupon2);
        TextView tvCollCouponPrice0 = (TextView) holder.getView(R.id.tvCollCouponPrice0);
        TextView tvCollCouponPrice1 = (TextView) holder.getView(R.id.tvCollCouponPrice1);
        TextView tvCollCouponPrice2 = (TextView) holder.getView(R.id.tvCollCouponPrice2);
        TextView tvCouponTotal = (TextView) holder.getView(R.id.tvCouponTotal);
        TextView tvCouponAsk = (TextView) holder.getView(R.id.tvCouponAsk);
        Button btnSubmit = (Button) holder.getView(R.id.btnSubmit);
        ImageView ivReciveCoupon = (ImageView) holder.getView(R.id.ivReciveCoupon);

        // The three slots are first reset to the placeholder image and a zero price. This keeps a
        // reused holder from showing another coupon's goods when this coupon has fewer.
        ivCollCoupon0.setImageResource(R.drawable.wutugoodsimg);
        ivCollCoupon1.setImageResource(R.drawable.wutugoodsimg);
        ivCollCoupon2.setImageResource(R.drawable.wutugoodsimg);
        tvCollCouponPrice0.setText("￥0.0");
        tvCollCouponPrice1.setText("￥0.0");
        tvCollCouponPrice2.setText("￥0.0");

        List<CouponCenter.Goods> goodsList = mDataList.get(position).getGoodsList();
        // Only the first three goods are shown. With two goods, for example, slots 0 and 1 are
        // filled and slot 2 keeps the placeholder.
        int couponCenter=goodsList.size();
        if (couponCenter>0){
            String goodsImg0= StringUtils.imagePath(goodsList.get(0).getGoodsImg());
            ImageLoader.getInstance().displayImage(goodsImg0,ivCollCoupon0,options);
            tvCollCouponPrice0.setText("￥"+goodsList.get(0).getWholesalePrice());
        }
        if (couponCenter>1){
            String goodsImg1= StringUtils.imagePath(goodsList.get(1).getGoodsImg());
            ImageLoader.getInstance().displayImage(goodsImg1,ivCollCoupon1,options);
            tvCollCouponPrice1.setText("￥"+goodsList.get(1).getWholesalePrice());
        }
        if (couponCenter>2){
            String goodsImg2= StringUtils.imagePath(goodsList.get(2).getGoodsImg());
            ImageLoader.getInstance().displayImage(goodsImg2,ivCollCoupon2,options);
            tvCollCouponPrice2.setText("￥"+goodsList.get(2).getWholesalePrice());
        }

        tvCouponTotal.setText("￥" + StringUtils.doubleZero(mDataList.get(position).getCouponAmount()));
        tvCouponAsk.setText("满" + mDataList.get(position).getMeetAmount() + "可用");
        // The listener is read when the button is tapped, so setting it after binding still works.
        // With no listener set, the tap does nothing.
        btnSubmit.setOnClickListener((View v) ->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

}
