/*
 * Lists the full-gift offers of a goods detail: each row states the spend threshold and the date
 * range, then fills a container with one small tile per free good and per free coupon. Rows use
 * the convertView and ViewHolder pattern, and the tile container is rebuilt from scratch on every
 * getView. Data arrives only through setList, which copies the given items into the adapter's own
 * list.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FullGoodDetialAdapter extends BaseAdapter {
    private Context context;
    /**
     * List owned by the adapter and filled by setList; it is never null, so getCount starts at 0.
     */
    private List<GoodsDetailModel.Data.Fullgift> data = new ArrayList<>();

    public FullGoodDetialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflation uses the parent's context, while the Glide call below uses the context given
        // at construction.
        Context context = viewGroup.getContext();
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_good_detail_full, viewGroup, false);
            holder.fullGiftTitle = (TextView) view.findViewById(R.id.tvFullGiftTxt);
            holder.fullGiftHint = (TextView) view.findViewById(R.id.tvFullGiftHint);
            holder.goodGroup = (LinearLayout) view.findViewById(R.id.lineFullGift);
            holder.fullGiftDate = (TextView) view.findViewById(R.id.tvFullGiftDate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsDetailModel.Data.Fullgift fullgift = data.get(i);
        holder.fullGiftTitle.setText("满￥" + fullgift.getMeetAmount() + ",可获赠指定商品或券");
        holder.fullGiftDate.setText(fullgift.getStartDate() + "~" + fullgift.getEndDate());
        // A recycled row still holds the tiles of the offer it showed before, so they are cleared
        // before the current offer's tiles are added.
        holder.goodGroup.removeAllViews();
        for (int j = 0; j < fullgift.getGoodList().size(); j++) {
            // Tiles are inflated without a parent and get their layout params from the
            // LinearLayout when addView attaches them.
            View area = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_g_detail_full, null, false);
            ImageView img = area.findViewById(R.id.ivGoodFull);
            TextView count = area.findViewById(R.id.tvGoodFullCount);
            Glide.with(this.context).load(StringUtils.handledImgUrl(fullgift.getGoodList().get(j).getGoodsImg())).into(img);
            count.setText("x" + fullgift.getGoodList().get(j).getFreeQuantity());
            holder.goodGroup.addView(area);
        }
        // Coupons reuse the goods tile layout with a fixed coupon icon, and only the quantity text
        // differs, e.g. "x2".
        for (int j = 0; j < fullgift.getCouponList().size(); j++) {
            View area = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_g_detail_full, null, false);
            ImageView img = area.findViewById(R.id.ivGoodFull);
            TextView count = area.findViewById(R.id.tvGoodFullCount);
            img.setImageResource(R.drawable.icon_coupon);
            count.setText("x" + fullgift.getCouponList().get(j).getFreeQuantity());
            holder.goodGroup.addView(area);
        }


        return view;
    }

    class ViewHolder {
        TextView fullGiftTitle;
        TextView fullGiftHint;
        TextView fullGiftDate;
        LinearLayout goodGroup;
    }

    /**
     * A null or empty input leaves the current items in place, but notifyDataSetChanged still runs
     * and redraws them.
     */
    public void setList(ArrayList<GoodsDetailModel.Data.Fullgift> full) {
        if (full != null && full.size() > 0) {
            data.clear();
            data.addAll(full);
        }
        notifyDataSetChanged();
    }
}
