/*
 * Binds each IncomePartsAuthData entry into one row of item_income_parts_auth: the channel name,
 * an optional business signature block, and the WeChat and Alipay authorization images loaded with
 * Glide. Each optional block is set to GONE when its string is null or empty, so a row shows only
 * what its entry carries. Clicks on the images and on the download labels go to a MyListener along
 * with the row position. setListener has to be called before rows are bound, because handlers are
 * attached only while binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAuthData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * @Description：授权书
 */

public class IncomePartsAuthAdapter extends BaseAdapter<IncomePartsAuthData> {
    /**
     * Read on every bind; when it is null, no click handlers are attached to the images or
     * download labels.
     */
    private MyListener listener;

    public IncomePartsAuthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_income_parts_auth;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        LinearLayout linSign = holder.getView(R.id.linItemSign);
        TextView tvSign = holder.getView(R.id.tvItemSign);
        LinearLayout linSign1 = holder.getView(R.id.linItemSign1);
        LinearLayout linWechat = holder.getView(R.id.linItemWechat);
        ImageView ivWechat = holder.getView(R.id.ivItemWechat);
        TextView tvWechatDownload = holder.getView(R.id.tvItemWechatDownload);
        LinearLayout linAlipay = holder.getView(R.id.linItemAlipay);
        ImageView ivAlipay = holder.getView(R.id.ivItemAlipay);
        TextView tvAlipayDownload = holder.getView(R.id.tvItemAlipayDownload);

        // The channel name is shown after a fixed label prefix; a null name shows as the text
        // "null".
        tvName.setText("收单渠道：" + mDataList.get(position).getChannelName());

        String businessSign = mDataList.get(position).getBusinessSign();
        // The signature text and both of its wrapper layouts are shown or hidden together, so none
        // of them shows with an empty value.
        if (!TextUtils.isEmpty(businessSign)) {
            linSign.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.VISIBLE);
            linSign1.setVisibility(View.VISIBLE);

            tvSign.setText(businessSign);
        } else {
            linSign.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            linSign1.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so the WeChat section appears only when a
        // URL is present.
        if (TextUtils.isEmpty(mDataList.get(position).getWechatAuthorization())) {
            linWechat.setVisibility(View.GONE);
        } else {
            // The URL goes through StringUtils.handledImgUrl before Glide loads it; on a failed
            // load, ic_default_img is shown.
            linWechat.setVisibility(View.VISIBLE);
            // 微信
            Glide.with(mContext)
                    .load(StringUtils.handledImgUrl(mDataList.get(position).getWechatAuthorization()))
                    .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                    .into(ivWechat);
        }

        // Same rule as the WeChat block: a null or empty Alipay URL hides the whole section.
        if (TextUtils.isEmpty(mDataList.get(position).getAlipayAuthorization())) {
            linAlipay.setVisibility(View.GONE);
        } else {
            linAlipay.setVisibility(View.VISIBLE);
            // 支付宝
            Glide.with(mContext)
                    .load(StringUtils.handledImgUrl(mDataList.get(position).getAlipayAuthorization()))
                    .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                    .into(ivAlipay);
        }

        // The lambdas capture the position from this bind, and the listener calls report that
        // index.
        if (listener != null) {
            ivWechat.setOnClickListener(v -> listener.onWechatClick(position));
            // The ImageView is passed along with the position so the listener can use the image
            // already loaded into it.
            tvWechatDownload.setOnClickListener(v -> listener.onWechatDownloadClick(ivWechat, position));

            ivAlipay.setOnClickListener(v -> listener.onAlipayClick(position));
            tvAlipayDownload.setOnClickListener(v -> listener.onAlipayDownloadClick(ivAlipay, position));
        }
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * There are two callbacks per channel: one for a tap on the image and one for its download
     * label.
     */
    public interface MyListener {
        void onWechatClick(int position);

        void onWechatDownloadClick(View view, int position);

        void onAlipayClick(int position);

        void onAlipayDownloadClick(View view, int position);
    }
}
