/*
 * Shows refund requests as cards. Each card has the customer avatar and name, the request time,
 * the reason, the order number, the total, the item count, and a horizontal strip of goods
 * thumbnails. The status is taken from the handle state, and only pending requests (state 1) show
 * the refuse and agree buttons. Taps are reported through MyListener with a type code: 0 for
 * opening the card, whether the card or a goods thumbnail is tapped, 1 for refuse and 2 for agree.
 * Each bind creates a fresh RefundOrderGoodsAdapter for the card's goods list.
 */
package cn.bl.mobile.buyhoostore.ui.sale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RefundOrderBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class RefundOrderAdapter extends BaseAdapter<RefundOrderBean> {
    /**
     * Receives card, refuse and agree taps; while it is null, rows are bound with no click
     * handling.
     */
    private MyListener listener;
    /**
     * Span for the highlighted count inside the "共 n 件" text; the same instance is reused for
     * every row.
     */
    private ForegroundColorSpan red_star = new ForegroundColorSpan(Color.parseColor("#FFF4551A"));
    private ForegroundColorSpan black = new ForegroundColorSpan(Color.parseColor("#FF333333"));

    public RefundOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ConstraintLayout item = (ConstraintLayout) holder.getView(R.id.item);
        ImageView headerImage = (ImageView) holder.getView(R.id.headerImage);
        TextView tvSaleOrderDate = (TextView) holder.getView(R.id.tvSaleOrderDate);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvOrderNo = (TextView) holder.getView(R.id.tvOrderNo);
        TextView tvReason = (TextView) holder.getView(R.id.tvReason);
        View vSaleOrderLine2 = holder.getView(R.id.vSaleOrderLine2);
        TextView tvSaleOrderGoodSum = (TextView) holder.getView(R.id.tvSaleOrderGoodSum);
        TextView tvSaleOrderState = (TextView) holder.getView(R.id.tvSaleOrderState);
        TextView tvSum = (TextView) holder.getView(R.id.tv_sum);
        Button btnRefuse = (Button) holder.getView(R.id.btn_refuse);
        Button btnAgree = (Button) holder.getView(R.id.btn_agree);
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);

        // Listeners are attached only if setListener ran before this row was bound, so set it
        // before the list is filled.
        if (listener != null) {
            // Type 0 opens the card, 1 refuses and 2 agrees; the lambda reads the item at click
            // time through the captured position.
            item.setOnClickListener(v -> listener.onClick(0, mDataList.get(position)));
            btnRefuse.setOnClickListener(v -> listener.onClick(1, mDataList.get(position)));
            btnAgree.setOnClickListener(v -> listener.onClick(2, mDataList.get(position)));
        }

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getCusProtrait())).centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(headerImage);
        tvName.setText(mDataList.get(position).getCusName());
        tvSaleOrderDate.setText("申请"+mDataList.get(position).getRetListDatetime());
        tvReason.setText("退款原因："+mDataList.get(position).getRetListReason());

        // Holders are recycled, so the buttons, the divider and the status colour go back to
        // defaults before the state switch shows what applies.
        btnRefuse.setVisibility(View.GONE);
        btnAgree.setVisibility(View.GONE);
        vSaleOrderLine2.setVisibility(View.GONE);
        tvSaleOrderState.setTextColor(mContext.getResources().getColor(R.color.color_FFF56834));
        // State 1 is pending review and shows both buttons and the divider; state 3 is refunded,
        // and state 4 is refused with grey text. Any other value keeps the hidden buttons and the
        // default colour.
        switch (mDataList.get(position).getRetListHandlestate()){
            case 1:
                tvSaleOrderState.setText("待审核");
                btnRefuse.setVisibility(View.VISIBLE);
                btnAgree.setVisibility(View.VISIBLE);
                vSaleOrderLine2.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvSaleOrderState.setText("已退款");
                break;
            case 4:
                tvSaleOrderState.setText("已拒绝");
                tvSaleOrderState.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
        }

        tvOrderNo.setText(mDataList.get(position).getRetListUnique());
        tvSum.setText("￥" + mDataList.get(position).getRetListTotal());

        // For a count of 3 the text is "共 3 件", which has length 5, so the red span covers index 2
        // up to length minus 2 (3), the digit alone; a count of 12 gives length 6 and a red span
        // over "12".
        SpannableString spannableString = new SpannableString("共 " + mDataList.get(position).getRetListCount() + " 件");
        spannableString.setSpan(red_star, 2, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the leading 共 dark; the span below starts and ends at the text length, so it is
        // empty.
        spannableString.setSpan(black, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(black, spannableString.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSaleOrderGoodSum.setText(spannableString);

        // getGoodsList must not be null here; an empty list hides the thumbnail strip.
        if (mDataList.get(position).getGoodsList().size() > 0) {
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new child adapter is built on every bind, so the strip always shows this row's
            // goods.
            RefundOrderGoodsAdapter refundOrderGoodsAdapter = new RefundOrderGoodsAdapter(mContext);
            rvItemGoods.setAdapter(refundOrderGoodsAdapter);
            refundOrderGoodsAdapter.setDataList(mDataList.get(position).getGoodsList());
            // Tapping a thumbnail is reported like a card tap (type 0), with the outer row's item
            // and not the thumbnail's position.
            refundOrderGoodsAdapter.setOnItemClickListener((v, position1) -> {
                if (listener != null) listener.onClick(0, mDataList.get(position));
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_refund_order;
    }


    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * type is 0 for the card or a thumbnail, 1 for refuse and 2 for agree, as sent in
     * onBindItemHolder.
     */
    public interface MyListener {
        void onClick(int type, RefundOrderBean bean);
    }
}
