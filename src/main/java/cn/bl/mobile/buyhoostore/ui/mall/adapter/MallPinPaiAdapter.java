/*
 * Shows brand tiles for the mall page, one Glide-loaded brand image per entry, with ic_nothing if
 * the load fails. Taps go to an optional OnItemClickListener with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MarketingData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallPinPaiAdapter extends BaseAdapter<MarketingData.PpjxBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MallPinPaiAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is attached only if it was set before binding.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);//品牌图

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsbrand_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing))
                .into(ivImg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pinpai_mall;
    }
}
