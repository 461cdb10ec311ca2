/*
 * Shows the goods bound to a goods detail: each row loads the image with Glide and shows the name,
 * the minimum order quantity and a price net of the gold deduction. The constructor stores the
 * given list by reference, so getCount and getView see later changes to it once
 * notifyDataSetChanged is called.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GoodDtailBindingAdapter extends BaseAdapter {
    private List<GoodsDetailModel.Data.Bind> goodBingdatas;
    OnGetItClickListener onGetItClickListener;

    public GoodDtailBindingAdapter(List<GoodsDetailModel.Data.Bind> goodBingdatas) {
        this.goodBingdatas = goodBingdatas;
    }

    @Override
    public int getCount() {
        return goodBingdatas.size();
    }

    @Override
    public Object getItem(int i) {
        return goodBingdatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are inflated and looked up only when no recycled view is passed in; otherwise the
        // holder kept in the view's tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_good_detial_binding, viewGroup, false);
            holder.goodImgBinding = (ImageView) view.findViewById(R.id.ivGoodImgBinding);
            holder.goodNameBind = (TextView) view.findViewById(R.id.tvGoodNameBinding);
            holder.goodStartData = (TextView) view.findViewById(R.id.tvGoodStartData);
            holder.goodPrice = (TextView) view.findViewById(R.id.tvGoodPrice);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsDetailModel.Data.Bind goodBind = goodBingdatas.get(i);
        Glide.with(viewGroup.getContext()).load(StringUtils.handledImgUrl(goodBind.getGoods_img())).into(holder.goodImgBinding);
        holder.goodNameBind.setText(goodBind.getGoods_name());
        holder.goodStartData.setText("起购量：" + goodBind.getStart_order());
        // The price shown is the online price minus the gold deduction, formatted by
        // DFUtils.getNum2; an online price of 12 with a deduction of 2 is formatted from 10.
        holder.goodPrice.setText("￥" + DFUtils.getNum2(goodBind.getOnline_price() - goodBind.getGold_deduct()));
        // A zero or negative online price replaces the computed text with "￥0", whatever the
        // deduction is.
        if (goodBind.getOnline_price() <= 0) {
            holder.goodPrice.setText("￥0");
        }
        return view;
    }

    class ViewHolder {
        ImageView goodImgBinding;
        TextView goodNameBind;
        TextView goodStartData;
        TextView goodPrice;
    }

    /**
     * Callback that takes a row index; it is registered through setOnGetItClickListener.
     */
    public interface OnGetItClickListener {
        void onGetItNow(int i);
    }

    public void setOnGetItClickListener(OnGetItClickListener onGetItClickListener) {
        this.onGetItClickListener = onGetItClickListener;
    }
}
