/*
 * Lists shops from ShopSwitchBean for the user to pick one, each row with the shop image and name.
 * A tap anywhere on a row's container hands that row's ShopSwitchBean.Data to the listener set
 * through setListener, and taps do nothing while no listener is set. The shop list is held by
 * reference and read on every bind and count, so the caller keeps it and must notify the adapter
 * after changing it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SBSelectedShopAdapter extends RecyclerView.Adapter<SBSelectedShopAdapter.ViewHolder> {
    private Context mContent;

    private List<ShopSwitchBean.Data> mShopList;

    public SBSelectedShopAdapter(Context mContent, List<ShopSwitchBean.Data> mShopList) {
        this.mContent = mContent;
        this.mShopList = mShopList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params while attachToRoot stays false; RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(mContent).inflate(R.layout.viewholder_sb_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShopSwitchBean.Data shop = mShopList.get(position);
        String imgUrl = StringUtils.imagePath(shop.getShopImagePath());
        // Shops without an image path get the goods placeholder drawable, set explicitly so
        // recycled rows do not keep another shop's picture.
        if (!imgUrl.isEmpty()) {
            ImageLoader.getInstance().displayImage(imgUrl, holder.shopIconIV);
        }else {
            holder.shopIconIV.setImageResource(R.drawable.wutugoodsimg);
        }
        holder.shopNameTV.setText(shop.getShopName());
        // The click target is the whole row container, not just the icon, and the captured shop is
        // the item bound to this position at this bind.
        holder.shopLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.clickItem(shop);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mShopList != null ? mShopList.size() : 0;
    }

    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(ShopSwitchBean.Data shop);
    }

    /**
     * Holds the three row views, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shopIconIV;
        TextView shopNameTV;
        LinearLayout shopLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopIconIV = itemView.findViewById(R.id.iv_sb_shop_icon);
            shopNameTV = itemView.findViewById(R.id.tv_sb_shop_name);
            shopLL = itemView.findViewById(R.id.ll_sb_shop);
        }
    }
}
