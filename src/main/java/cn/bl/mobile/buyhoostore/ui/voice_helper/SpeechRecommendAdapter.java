/*
 * Shows suggested commands as tappable rows, each labelled with the entry's command description,
 * and limits the list to the first five entries.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SpeechEntityData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SpeechRecommendAdapter extends BaseAdapter<SpeechEntityData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public SpeechRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        if (mDataList.size()>5){
            return 5;
        }else {
            return mDataList.size();
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        // A tap anywhere in the row passes the row view and bind-time position to the listener. No
        // handler is attached if the listener is set after the row was bound.
        if (onItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v,position));
        }
        TextView tvItemName=(TextView)viewHolder.getView(R.id.tvItemName);
        tvItemName.setText(mDataList.get(position).getCmdDescribe());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_speech_recommend;
    }

}
