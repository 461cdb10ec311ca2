/*
 * Shows the goods of a cart-to-order result as a list of tiles, each with a product image and an
 * "x" count. The list passed in is held by reference and read on every bind and count, so the
 * caller keeps ownership and must notify the adapter after changing it. A tap on an image goes to
 * the OnClickItemListener in the listener field when that field is non-null; getListener returns
 * that same field.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SBGoodsAdapter  extends RecyclerView.Adapter<SBGoodsAdapter.ViewHolder> {
    private Context mContent;

    private List<SBCartToOrderBean.GoodList> mGoodsList;

    public SBGoodsAdapter(Context mContent, List<SBCartToOrderBean.GoodList> mGoodsList) {
        this.mContent = mContent;
        this.mGoodsList = mGoodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContent).inflate(R.layout.view_holder_sb_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SBCartToOrderBean.GoodList goodList = mGoodsList.get(position);
        String imgUrl = StringUtils.imagePath(goodList.getGoods_img());
        // An empty path falls back to the placeholder drawable; setting it explicitly also
        // replaces an image left on a recycled holder.
        if (!imgUrl.isEmpty()) {
            ImageLoader.getInstance().displayImage(imgUrl, holder.goodsIconIV);
        } else {
            holder.goodsIconIV.setImageResource(R.drawable.wutugoodsimg);
        }
        // The click listener is re-created on each bind, and the null check makes taps do nothing
        // while no listener is held.
        holder.goodsIconIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.clickItem();
            }
        });
        // %d prints the count as a whole number, e.g. a count of 3 becomes "x3".
        holder.goodsCountTV.setText(String.format("x%d", goodList.getGood_count()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return mGoodsList != null ? mGoodsList.size() : 0;
    }
    private OnClickItemListener listener;

    public OnClickItemListener getListener() {
        return listener;
    }

    public interface OnClickItemListener {
        void clickItem();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsIconIV;
        TextView goodsCountTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsIconIV = itemView.findViewById(R.id.iv_sb_goods_icon);
            goodsCountTV = itemView.findViewById(R.id.tv_sb_goods_count);
        }
    }
}
