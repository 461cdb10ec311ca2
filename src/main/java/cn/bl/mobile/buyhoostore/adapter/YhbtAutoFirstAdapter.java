/*
 * Feeds a RecyclerView with Yhbt activity goods as an endless loop. getItemCount reports
 * Integer.MAX_VALUE whenever data exists, and onBindViewHolder maps each adapter position back
 * onto the list with a modulo. Each card shows an image loaded by Glide, the goods name and a yuan
 * price. A click passes the raw adapter position and the mapped item to the registered listener.
 * setNewData swaps in a new list and turns null into an empty one, so the count drops to zero.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.Yhbt;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class YhbtAutoFirstAdapter extends RecyclerView.Adapter<RcvHolder> {
    private final Context mContext;
    private List<Yhbt.ActivityListDTO> mData;
    public YhbtAutoFirstAdapter(Context context,List<Yhbt.ActivityListDTO> data){
        mContext = context;
        mData = data;
    }

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yhbt,parent,false);
        return new RcvHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(RcvHolder holder, final int position) {
        // The modulo wraps positions: with 3 items, position 7 shows item 7 % 3 = 1; getItemCount
        // returns 0 for an empty list, so this never divides by zero.
        final Yhbt.ActivityListDTO data = mData.get(position % mData.size());
        RoundImageView img_goods = (RoundImageView) holder.findView(R.id.img_goods);
        // Glide loads only when a path exists, and the path is appended to a fixed base address.
        if (data.getGoods_img() != null)
            Glide.with(mContext).asBitmap().load("https://cdn.example/" + data.getGoods_img()).into(img_goods);
        holder.setTvText(R.id.tv_goods_name,data.getGoods_name());
        holder.setTvText(R.id.tv_goods_price,"¥" + data.getPrice());
        holder.setClickListener(R.id.cl_yhbt_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the position it receives is the unbounded adapter
                // position, not the list index; apply the same modulo or use data to identify the
                // item.
                if(onItemClickerListener!=null){
                    onItemClickerListener.onItemClick(position,data);
                }
            }
        });
    }

    /**
     * Stays null until setOnItemClickerListener is called, so clicks before that do nothing.
     */
    private OnItemClickerListener onItemClickerListener;

    public interface OnItemClickerListener{
        void onItemClick(int position,Yhbt.ActivityListDTO data);
    }

    public void setOnItemClickerListener(OnItemClickerListener onItemClickerListener){
        this.onItemClickerListener = onItemClickerListener;
    }

    @Override
    public int getItemCount() {
        // Endless scrolling; nothing to show when there is no data
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setNewData(List<Yhbt.ActivityListDTO> data){
        // Null becomes an empty list so getItemCount and the modulo never see null.
        if (data == null){
            data = new ArrayList<>();
        }
        mData = data;
        notifyDataSetChanged();
    }
}
