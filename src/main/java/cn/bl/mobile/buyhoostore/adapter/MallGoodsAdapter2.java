/*
 * Binds mall goods to rows of item_mall_foods2 through RcvSingleAdapter, whose holder helpers set
 * text, visibility and click listeners by view id. Each row shows the online price minus the
 * gold-coin deduction, a bundle badge, and presale or sold-out badges chosen from the stock count
 * and the auto flag. The promotion and iv_yun badges are always hidden. refreshDatas(list, page)
 * replaces the data on page 1 and appends it on later pages. Cart-icon taps go to a
 * MallGoodsAdapter.OnDeleteClickListener.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.rcvadapter.RcvSingleAdapter;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MallGoodsAdapter2 extends RcvSingleAdapter<MallShopListBean.DataList> {
    private int cartnum = 0;

    public MallGoodsAdapter2(Context context, List<MallShopListBean.DataList> list, int cartnum) {
        super(context, R.layout.item_mall_foods2, list);
        this.cartnum = cartnum;
    }

    /**
     * The cart count is updated before refreshDatas so that the rebinding it triggers shows the
     * new count.
     */
    public void setData(List<MallShopListBean.DataList> list, int cartnum) {
        this.cartnum = cartnum;
        this.refreshDatas(list);
    }

    @Override
    public void onBindView(RcvHolder holder, final MallShopListBean.DataList categoryBean, final int position) {
        String img = categoryBean.getGoods_img();
        // The bundle badge shows only when is_binding is exactly 1.
        if(categoryBean.getIs_binding() == 1){
            holder.setVisibility(R.id.asivMallBoundleSale,View.VISIBLE);
        }else{
            holder.setVisibility(R.id.asivMallBoundleSale,View.GONE);
        }

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false).cacheOnDisk(true)
                .build();
        AsyncImageView shopping_img = (AsyncImageView) holder.findView(R.id.shopping_img);
        ImageLoader.getInstance().displayImage(img, shopping_img, options);
        holder.setVisibility(R.id.mall_img_cuxiao,View.GONE);
        holder.setTvText(R.id.shop_price,("￥"+StringUtils.double2String(categoryBean.getOnline_price()-categoryBean.getGold_deduct(),2)));
        holder.setTvText(R.id.shop_price_before,("抵扣前￥"+StringUtils.double2String(categoryBean.getOnline_price(),2)));

        holder.setTvText(R.id.shop_name,categoryBean.getGoods_name());
        holder.setTvText(R.id.money_instead,"金圈币抵扣"+categoryBean.getGold_deduct());
        holder.setTvText(R.id.shopping_num,"起订量："+categoryBean.getStart_order());
        holder.setTvText(R.id.shopping_support,""+categoryBean.getCompany_name());
        holder.setTvText(R.id.wuliu,""+cartnum);
        // The two badges exclude each other and both need a stock of 0 or less. Stock 0 with auto
        // flag 1 shows presale, stock 0 with any other flag shows sold out, and stock 5 shows
        // neither.
        if (categoryBean.getStock_count() <= 0 && categoryBean.getAuto_fxiaoshou()==1){
            holder.setVisibility(R.id.iv_yushou,View.VISIBLE);
        }else{
            holder.setVisibility(R.id.iv_yushou,View.GONE);
        }
        if (categoryBean.getStock_count() <= 0 && categoryBean.getAuto_fxiaoshou()!=1){
            holder.setVisibility(R.id.iv_sellout,View.VISIBLE);
        }else{
            holder.setVisibility(R.id.iv_sellout,View.GONE);
        }
        holder.setVisibility(R.id.iv_yun,View.GONE);
        /*加入购物车*/
        holder.setClickListener(R.id.add_car, new View.OnClickListener() {
            @Override
            public void onClick(View v0) {
                mOnDeleteClickListener.onDeleteClick(position,categoryBean.getGoods_id());
            }
        });
    }


    /**
     * Page 1 replaces all rows through the superclass refreshDatas. Any other page appends to
     * mDataList, so loading a 20-item page 2 after a 20-item page 1 gives 40 rows.
     */
    public void refreshDatas(List<MallShopListBean.DataList> list, int currentPage) {
        if (currentPage == 1) {
            refreshDatas(list);
        } else {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * Typed as MallGoodsAdapter's listener, which is the type setOnDeleteClickListener accepts.
     * The nested interface declared next is a separate type.
     */
    private MallGoodsAdapter.OnDeleteClickListener mOnDeleteClickListener;
    public interface OnDeleteClickListener {
        void onDeleteClick(int position, int goodIds);
    }

    public void setOnDeleteClickListener(MallGoodsAdapter.OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }
}
