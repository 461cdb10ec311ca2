/*
 * Binds member records into rows of a generic adapter, in one of two display modes chosen by
 * setType. Mode 1 shows name, number, points and a balance that adds the rebate to the balance,
 * and it hides the level badge. Any other mode also loads the head image with Glide, hides the
 * balance for some customer types and maps the level value to a VIP badge. Row clicks go to the
 * listener set through setOnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MemberBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MemberAdapter extends BaseAdapter<MemberBean.DataBean> {

    /**
     * Only rows bound after this is set get a click handler; rows already on screen keep their old
     * state until they are rebound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A value of 1 selects the compact mode; any other value, including the default 0, selects the
     * full mode.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public MemberAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_tab;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The lambda captures the bound position and passes it back to the listener along with
            // the clicked view.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }

        ImageView ivItemHead = (ImageView) holder.getView(R.id.ivItemHead);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemUnique = (TextView) holder.getView(R.id.tvItemUnique);
        TextView tvItemPoints = (TextView) holder.getView(R.id.tvItemPoints);
        TextView tvItemBalance = (TextView) holder.getView(R.id.tvItemBalance);
        ImageView ivItemLevel = (ImageView) holder.getView(R.id.ivItemLevel);

        if (type == 1) {
            tvItemName.setText(mDataList.get(position).getCusName());
            tvItemUnique.setText("NO." + mDataList.get(position).getCusUnique());
            tvItemPoints.setText("积分:" + mDataList.get(position).getCus_points());
            // The balance shown is getCusBalance plus getCus_rebate, so a balance of 50 with a
            // rebate of 5 shows 55, formatted the way those getters' type prints.
            tvItemBalance.setText("余额:" + (mDataList.get(position).getCusBalance() + mDataList.get(position).getCus_rebate()));
            ivItemLevel.setVisibility(View.GONE);
        } else {
            ivItemLevel.setVisibility(View.VISIBLE);
            // The path first goes through StringUtils.handledImgUrl, and a failed load falls back
            // to ic_default_img.
            Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getCusHeadPath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemHead);
            tvItemName.setText(mDataList.get(position).getCusName());
            // Unlike mode 1, this mode reads the number from getCus_unique and not from
            // getCusUnique.
            tvItemUnique.setText("NO." + mDataList.get(position).getCus_unique());
            tvItemPoints.setText("积分:" + mDataList.get(position).getCus_points());
            String cus_type = mDataList.get(position).getCus_type();
            // An empty customer type or "会" shows no balance; every other type shows
            // getCus_balance.
            if (TextUtils.isEmpty(cus_type)) {
                tvItemBalance.setText("");
            } else if (cus_type.equals("会")) {
                tvItemBalance.setText("");
            } else
                tvItemBalance.setText("余额:" + mDataList.get(position).getCus_balance());

            String cus_level_val = mDataList.get(position).getCus_level_val();
            // Level "1" to "4" map to ic_vip0 to ic_vip3, one step lower; other values leave the
            // badge image empty.
            ivItemLevel.setImageDrawable(null);
            // An empty level skips the switch and leaves the badge cleared just above, so a
            // recycled row does not keep the badge of the member it showed before.
            if (!TextUtils.isEmpty(cus_level_val))
                switch (cus_level_val) {
                    case "1":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip0);
                        break;
                    case "2":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip1);
                        break;
                    case "3":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip2);
                        break;
                    case "4":
                        ivItemLevel.setImageResource(R.mipmap.ic_vip3);
                        break;
                }
        }
    }
}
