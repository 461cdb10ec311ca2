/*
 * Lists past conversations, each with an optional time and its title prefixed with "Q：". Taps on a
 * row and on its more icon are forwarded to one listener set through setListener.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class SpeechListAdapter extends BaseAdapter<SpeechListData.DataBean> {

    public SpeechListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position, List<Object> payload) {
        super.onBindItemHolder(viewHolder, position, payload);
        TextView tvItemName=(TextView)viewHolder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getTitle());
    }


    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        TextView tvItemTime=(TextView)viewHolder.getView(R.id.tvItemTime);
        RelativeLayout relItem=(RelativeLayout)viewHolder.getView(R.id.relItem);
        TextView tvItemName=(TextView)viewHolder.getView(R.id.tvItemName);
        ImageView ivItemMore=(ImageView)viewHolder.getView(R.id.ivItemMore);

        // A null or empty time hides the time view, so a recycled holder does not show a previous
        // row's time.
        if (TextUtils.isEmpty(mDataList.get(position).getTime())){
            tvItemTime.setVisibility(View.GONE);
        }else {
            tvItemTime.setVisibility(View.VISIBLE);
            tvItemTime.setText(mDataList.get(position).getTime());
        }
        tvItemName.setText("Q："+mDataList.get(position).getTitle());
        // Both click handlers are attached only when a listener is already set. onItemClick gets
        // the bind-time position, and onMoreClick gets the icon view as well.
        if(listener !=null){
            relItem.setOnClickListener(v -> listener.onItemClick(position));
            ivItemMore.setOnClickListener(v -> listener.onMoreClick(v,position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_speech_list;
    }

    private MyListener listener;
    public void setListener(MyListener listener) {
        this.listener=listener;
    }
    public interface MyListener{
        void onItemClick(int position);
        void onMoreClick(View v,int position);
    }

}
