/*
 * Adapter for the youth Banner that shows messages. Each page inflates an ItemBannerBinding
 * holding the message title and a relative-time line.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.databinding.ItemBannerBinding;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MsgData;

import java.util.List;

/**
 * 首页消息轮播：每条显示消息标题和"x分钟前"
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<MsgData, BannerAdapter.ViewHolder> {
    private Context mContext;

    public BannerAdapter(Context context, List<MsgData> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, MsgData data, int position, int size) {
        holder.binding.tvItemName.setText(data.getShopMsgTitle());
        // The time text is plain concatenation: getTime and getTimeType are joined and followed by
        // 前, so 5 and a unit string u give 5u前; neither part is formatted or checked.
        holder.binding.tvItemTime.setText(data.getTime() + data.getTimeType() + "前");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindView can reach the views without findViewById.
         */
        ItemBannerBinding binding;

        public ViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
