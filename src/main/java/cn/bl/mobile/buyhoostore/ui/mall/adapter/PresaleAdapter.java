/*
 * Binds presale goods (PresaleData) into item_presale rows, showing the image, name, booked count,
 * activity price and struck-through online price. The single status flag set by the owner decides,
 * for every row, whether a booking progress bar or a start time is shown. Taps on the whole row
 * and on the reserve button both go to one optional OnItemClickListener. The listener can tell
 * them apart by the view it receives.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PresaleData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.text.DecimalFormat;

public class PresaleAdapter extends BaseAdapter<PresaleData> {

    private OnItemClickListener onItemClickListener;

    /**
     * Read on every bind, so a change made through setStatus only affects rows bound after the
     * call. The adapter does not refresh itself. A value of 1 selects the progress layout, and any
     * other value selects the start-time layout.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PresaleAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_presale;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        ImageView mIvItemImg = holder.getView(R.id.ivItemImg);
        TextView mTvItemName = holder.getView(R.id.tvItemName);
        TextView mTvItemDate = holder.getView(R.id.tvItemDate);
        TextView mTvItemProgress = holder.getView(R.id.tvItemProgress);
        TextView mTvItemBook_num = holder.getView(R.id.tvItemBook_num);
        TextView mTvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView mTvItemPriceOld = holder.getView(R.id.tvItemPrice_old);
        TextView mTvItemReserve = holder.getView(R.id.tvItemReserve);

        LinearLayout mLinItemPb = holder.getView(R.id.linItemPb);
        ProgressBar mPbItem = holder.getView(R.id.pbItem);

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoods_img())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(mIvItemImg);
        mTvItemName.setText(mDataList.get(position).getGoods_name());

        // Progress mode hides the date line and shows the bar. The percentage is book_num divided
        // by group_num, and the text colour turns white once that percentage is above 80.
        if (status == 1) {
            mTvItemDate.setVisibility(View.GONE);
            mLinItemPb.setVisibility(View.VISIBLE);
            // Guards the division below. A group_num of zero or less skips the ratio and shows 0%
            // with the blue text colour.
            if (mDataList.get(position).getGroup_num() > 0) {
                // Both counts are cast to double, so the ratio is not cut off by integer division.
                // Example: 45 booked out of 50 gives 90.0, which is above 80, so the text is white
                // and the bar is set to 90.
                double i = (double) mDataList.get(position).getBook_num() / (double) mDataList.get(position).getGroup_num() * 100;
                if (i > 80) {
                    mTvItemProgress.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mTvItemProgress.setTextColor(mContext.getResources().getColor(R.color.color_3d8ffd));
                }

                // Values of 100 or more are capped, so overbooking such as 60 of 50 (120) shows a
                // full bar and "100%". Below 100, the bar truncates with an int cast while
                // DecimalFormat("0") rounds. For example, 2 of 3 gives 66.67, which sets the bar
                // to 66 but the label to "67%".
                if (i < 100) {
                    mPbItem.setProgress((int) i);
                    mTvItemProgress.setText(new DecimalFormat("0").format(i) + "%");
                } else {
                    mPbItem.setProgress(100);
                    mTvItemProgress.setText("100%");
                }
            } else {
                mTvItemProgress.setTextColor(mContext.getResources().getColor(R.color.color_3d8ffd));

                mPbItem.setProgress(0);
                mTvItemProgress.setText("0%");
            }
        } else {
            // Non-progress mode hides the bar and appends "开启" to the raw start_time string.
            mTvItemDate.setVisibility(View.VISIBLE);
            mLinItemPb.setVisibility(View.GONE);
            mTvItemDate.setText(mDataList.get(position).getStart_time() + "开启");
        }
        mTvItemBook_num.setText("已预订" + mDataList.get(position).getBook_num());
        mTvItemPrice.setText(mDataList.get(position).getActivity_price());
        mTvItemPriceOld.setText("¥" + mDataList.get(position).getOnline_price());
        mTvItemPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // The whole row reports holder.itemView and the reserve button reports itself, both with
        // the same position.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
            mTvItemReserve.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));

        }

    }
}
