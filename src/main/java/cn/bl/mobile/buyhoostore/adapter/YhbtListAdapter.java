/*
 * Binds YhbtItem goods into subsidy list rows: image, name, price cut, final price and a
 * struck-through original price, plus a buy or sold-out badge. The rows come from the base
 * RcvSingleAdapter's mDataList. The mode form of refreshDatas either hands a new list to the base
 * refresh or appends a page to mDataList.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.YhbtItem;
import cn.bl.mobile.buyhoostore.rcvadapter.RcvSingleAdapter;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.utils.NumUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class YhbtListAdapter extends RcvSingleAdapter<YhbtItem> {

    public YhbtListAdapter(Context context) {
        super(context, R.layout.item_ying_he_bu_tie_list,null);
    }

    @Override
    public void onBindView(RcvHolder rcvHolder, YhbtItem data, int i) {
        RoundImageView img_goods = (RoundImageView) rcvHolder.findView(R.id.img_goods);
        Glide.with(mContext).asBitmap().load(data.getGoods_img()).into(img_goods);
        rcvHolder.setTvText(R.id.tv_goods_name,data.getGoods_name());
        rcvHolder.setTvText(R.id.tv_zhijiang_price,"直降¥" + data.getPreAmount());
        rcvHolder.setTvText(R.id.tv_daoshou_price,data.getPromotion_price());
        TextView tv_o_price = (TextView) rcvHolder.findView(R.id.tv_o_price);
        // The original price is not stored; it is rebuilt as the price cut plus the final price
        // through NumUtils.add, with a ¥ sign in front.
        String text = "¥" + NumUtils.add(data.getPreAmount(),data.getPromotion_price());
        SpannableString spannableString = new SpannableString(text);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The span covers the whole string, from 0 to its length, so the ¥ sign is crossed out
        // along with the digits.
        spannableString.setSpan(strikethroughSpan,0,text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_o_price.setText(spannableString);
        // An isSoldOut of exactly 1 picks the sold-out image; any other value shows the buy image.
        rcvHolder.setBackgroundRes(R.id.img_buy,data.getIsSoldOut() == 1 ? R.mipmap.yhbt_no : R.mipmap.yhbt_buy);
    }

    // mode 1 replaces the list, any other mode appends
    public void refreshDatas(List<YhbtItem> datas,int mode) {
        if (mode == 1) {
            refreshDatas(datas);
        } else {
            // Appended items are added after the existing ones, and notifyDataSetChanged redraws
            // every row, not only the new ones.
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }
}
