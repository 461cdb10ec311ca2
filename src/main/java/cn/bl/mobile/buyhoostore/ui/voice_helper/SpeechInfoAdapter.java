/*
 * Renders a chat transcript in a list, one item per message, and picks which of three text views
 * shows from the message role. A user message fills the sent bubble. An assistant message shows
 * either an in-progress indicator or its content rendered as Markdown with Markwon. Both bind
 * overloads read the item from the shared mDataList by position and set all three visibilities on
 * every path, because recycled holders keep whatever state the last row left. Only the full bind
 * attaches the long-press callback registered through setListener.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.voice_helper.bean.SpeechInfoData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import io.noties.markwon.Markwon;

import java.util.List;

public class SpeechInfoAdapter extends BaseAdapter<SpeechInfoData.DataBean.ChatMessagesBean> {

    public SpeechInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position, List<Object> payload) {
        super.onBindItemHolder(viewHolder, position, payload);
        TextView tvItemSend=(TextView)viewHolder.getView(R.id.tvItemSend);
        TextView tvItemDoing=(TextView)viewHolder.getView(R.id.tvItemDoing);
        TextView tvItemContent=(TextView)viewHolder.getView(R.id.tvItemContent);

        String role = mDataList.get(position).getRole();
        // A null or empty role hides all three views, so the row is blank instead of showing stale
        // text from a recycled holder.
        if (TextUtils.isEmpty(role)){
            tvItemSend.setVisibility(View.GONE);
            tvItemDoing.setVisibility(View.GONE);
            tvItemContent.setVisibility(View.GONE);
        }else {
            switch (role){
                case "user":
                    tvItemSend.setVisibility(View.VISIBLE);
                    tvItemDoing.setVisibility(View.GONE);
                    tvItemContent.setVisibility(View.GONE);
                    tvItemSend.setText(mDataList.get(position).getContent());
                    break;
                case "assistant":
                    // The result is the same as hiding unconditionally; the check only skips the
                    // call when the view is already gone.
                    if (tvItemSend.getVisibility()!=View.GONE){
                        tvItemSend.setVisibility(View.GONE);
                    }
                    if (mDataList.get(position).isDoing()){
                        tvItemDoing.setVisibility(View.VISIBLE);
                        tvItemContent.setVisibility(View.GONE);
                    }else {
                        tvItemDoing.setVisibility(View.GONE);
                        tvItemContent.setVisibility(View.VISIBLE);
                    }
                    // The Markdown is rendered even while the doing indicator is showing. The
                    // content view then already holds the text when a later rebind flips isDoing
                    // to false and makes it visible.
                    final Markwon markwon = Markwon.create(mContext);
                    markwon.setMarkdown(tvItemContent,mDataList.get(position).getContent());
                    break;
                // Any role other than user or assistant is hidden, the same as an empty role.
                default:
                    tvItemSend.setVisibility(View.GONE);
                    tvItemDoing.setVisibility(View.GONE);
                    tvItemContent.setVisibility(View.GONE);
                    break;
            }
        }

    }


    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        TextView tvItemSend=(TextView)viewHolder.getView(R.id.tvItemSend);
        TextView tvItemDoing=(TextView)viewHolder.getView(R.id.tvItemDoing);
        TextView tvItemContent=(TextView)viewHolder.getView(R.id.tvItemContent);

        String role = mDataList.get(position).getRole();
        if (TextUtils.isEmpty(role)){
            tvItemSend.setVisibility(View.GONE);
            tvItemDoing.setVisibility(View.GONE);
            tvItemContent.setVisibility(View.GONE);
        }else {
            switch (role){
                case "user":
                    tvItemSend.setVisibility(View.VISIBLE);
                    tvItemDoing.setVisibility(View.GONE);
                    tvItemContent.setVisibility(View.GONE);
                    tvItemSend.setText(mDataList.get(position).getContent());
                    break;
                case "assistant":
                    tvItemSend.setVisibility(View.GONE);
                   if (mDataList.get(position).isDoing()){
                       tvItemDoing.setVisibility(View.VISIBLE);
                       tvItemContent.setVisibility(View.GONE);
                   }else {
                       tvItemDoing.setVisibility(View.GONE);
                       tvItemContent.setVisibility(View.VISIBLE);
                   }
                    final Markwon markwon = Markwon.create(mContext);
                    markwon.setMarkdown(tvItemContent,mDataList.get(position).getContent());
                    break;
                default:
                    tvItemSend.setVisibility(View.GONE);
                    tvItemDoing.setVisibility(View.GONE);
                    tvItemContent.setVisibility(View.GONE);
                    break;
            }
        }
        // The listener is set only if one exists at bind time, so rows bound before setListener
        // get it on their next full bind. A long press on the rendered content reports the
        // bind-time position through onItemClick and returns true, which consumes the press.
        if(listener!=null){
            tvItemContent.setOnLongClickListener(v -> {
                listener.onItemClick(v,position);
                return true;
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_speech_info;
    }

    /**
     * A single callback slot; a new setListener call replaces the previous one.
     */
    private MyListener listener;
    public void setListener(MyListener listener) {
        this.listener=listener;
    }
    public interface MyListener{
        void onItemClick(View v,int position);
    }

}
