/*
 * Feeds a ListView with shop or system messages. Each row inflates item_notice once and is then
 * reused, and its title, content and date texts are filled from the MessageBean.DataBean at that
 * position.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MessageBean;

import java.util.List;

/**
 * 店铺/系统消息列表
 */
public class XiaoXiAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy. The caller can change it and then call
     * notifyDataSetChanged to refresh the rows.
     */
    private List<MessageBean.DataBean> list;

    public XiaoXiAdapter(Context context, List<MessageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout. All three texts are overwritten below, so no text
        // from an earlier item survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        }
        MessageBean.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tvItemTitle)).setText(item.getShopMsgTitle());
        ((TextView) convertView.findViewById(R.id.tvItemContent)).setText(item.getShopMsgInfo());
        ((TextView) convertView.findViewById(R.id.tvItemTime)).setText(item.getShopMsgDate());
        return convertView;
    }
}
