/*
 * Shows a list of image path strings as item_img thumbnails. Each path goes through
 * StringUtils.handledImgUrl before Glide loads it, and taps are reported by position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class ImgAdapter extends BaseAdapter<String> {

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ImgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if(onItemClickListener!=null) {
            // The handler is attached only if a listener is set when the row binds, and the lambda
            // keeps the position from this bind.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);

        // A failed load shows ic_nothing, so a bad entry still gets a placeholder rather than an
        // empty cell.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position))).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img;
    }
}
