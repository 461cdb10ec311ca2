/*
 * Shows product reviews one per row: picture, reviewer, date, review text and score. The picture
 * loads through Glide, and the text fields get fixed Chinese labels by string concatenation, so a
 * null field shows as the word null after its label.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PingLunBean;

import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商品评价列表
 */
public class PingJiaAdapter extends BaseAdapter {

    private Context context;
    private List<PingLunBean.DataBean> list;

    public PingJiaAdapter(Context context, List<PingLunBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without a ViewHolder, all five views are found again with findViewById on every bind,
        // including for recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
        }
        PingLunBean.DataBean item = list.get(position);
        // Glide.with(context) ties the load to that context; loading into the same ImageView
        // replaces a recycled row's earlier request, and no error image is set, so a failed load
        // shows no picture.
        Glide.with(context).load(StringUtils.handledImgUrl(item.getGoodsPicturepath())).into((ImageView) convertView.findViewById(R.id.ivItemImg));
        ((TextView) convertView.findViewById(R.id.tvItemUser)).setText("评价人：" + item.getCusName());
        ((TextView) convertView.findViewById(R.id.tvItemTime)).setText(item.getEvaluateDate());
        ((TextView) convertView.findViewById(R.id.tvItemContent)).setText("评价：" + item.getEvaluateContent());
        ((TextView) convertView.findViewById(R.id.tvItemScore)).setText("评分：" + item.getEvaluatePoint());
        return convertView;
    }
}
