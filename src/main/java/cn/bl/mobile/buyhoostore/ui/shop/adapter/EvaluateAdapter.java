/*
 * Binds customer review rows: each PingLunBean.DataBean in the inherited list fills one
 * item_evaluate row with a goods image, reviewer, date, text and score. An optional
 * OnItemClickListener reports taps by row position. BaseAdapter supplies mContext, mDataList and
 * the holder lookup, and this class only maps one record onto the views.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PingLunBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class EvaluateAdapter extends BaseAdapter<PingLunBean.DataBean> {

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is read once, at bind time, so a listener set after a row is bound reaches
        // that row only when it is bound again. The lambda reports the position captured here.
        if(onItemClickListener!=null) {
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
        TextView tvItemContent = (TextView) holder.getView(R.id.tvItemContent);
        TextView tvItemScore = (TextView) holder.getView(R.id.tvItemScore);

        // Loads the goods picture through StringUtils.handledImgUrl; on a failed load Glide shows
        // ic_default_img.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemImg);
        // Each text joins a fixed label with the raw field value as it comes from the bean.
        tvItemUser.setText("评价人："+mDataList.get(position).getCusName());
        tvItemTime.setText(mDataList.get(position).getEvaluateDate());
        tvItemContent.setText("评价："+mDataList.get(position).getEvaluateContent());
        tvItemScore.setText("评分："+mDataList.get(position).getEvaluatePoint());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_evaluate;
    }
}
