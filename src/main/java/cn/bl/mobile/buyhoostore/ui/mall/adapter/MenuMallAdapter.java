/*
 * Binds category menu entries (MallShopSortBean.ShopSort) into item_menu_mall rows, each showing
 * an icon and the kind name. A row tap is passed to an optional OnItemClickListener with the row's
 * position. The handler is attached only while a row is being bound, so setOnItemClickListener
 * must be called before the rows are bound for taps to be delivered.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MenuMallAdapter  extends BaseAdapter<MallShopSortBean.ShopSort> {


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MenuMallAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_menu_mall;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        // With no listener set, no handler is attached. The lambda captures the position value at
        // bind time, and the tapped view itself is passed on.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        ImageView mIvItemImg = holder.getView(R.id.ivItemImg);
        TextView mTvItemName = holder.getView(R.id.tvItemName);

        // A kind id of -1 marks an entry that uses the bundled mall_all_sort drawable instead of a
        // Glide load. Any other id loads a remote image.
        if(mDataList.get(position).getGoods_kind_unique()==-1){
            mIvItemImg.setImageResource(R.drawable.mall_all_sort);
        }else {
            // kind_image is preferred. TextUtils.isEmpty treats both null and "" as empty, so
            // either one falls back to goods_kind_image. If the load fails, Glide shows
            // ic_default_img.
            String goods_image = TextUtils.isEmpty(mDataList.get(position).getKind_image())
                    ? mDataList.get(position).getGoods_kind_image() : mDataList.get(position).getKind_image();
            Glide.with(mContext).load(StringUtils.handledImgUrl(goods_image)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(mIvItemImg);

        }
        mTvItemName.setText(mDataList.get(position).getGoods_kind_name());

    }
}
