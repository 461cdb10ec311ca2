/*
 * Fills the horizontal goods strip inside one order row of SBOrderStatusAdapter, showing each
 * GoodListBean as an image with a count. It uses the same item layout as SBGoodsAdapter but reads
 * goods from a mall-order DataBean. A tap on any image calls the single OnClickItemListener given
 * through setLister, which the parent adapter uses to report a click on the whole order; the
 * callback takes no argument because the parent already knows which order the strip belongs to.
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
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SBOrderStatusGoodsAdapter extends RecyclerView.Adapter<SBOrderStatusGoodsAdapter.ViewHolder> {

    private Context mContent;

    private List<MallOrderListBean.DataBean.GoodListBean> mGoodsList;

    public SBOrderStatusGoodsAdapter(Context mContent, List<MallOrderListBean.DataBean.GoodListBean> mGoodsList) {
        this.mContent = mContent;
        this.mGoodsList = mGoodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.view_holder_sb_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MallOrderListBean.DataBean.GoodListBean goodList = mGoodsList.get(position);
        String imgUrl = StringUtils.imagePath(goodList.getGoods_img());
        // An empty image path shows the placeholder, which also clears an image left on a recycled
        // holder.
        if (!imgUrl.isEmpty()) {
            ImageLoader.getInstance().displayImage(imgUrl, holder.goodsIconIV);
        } else {
            holder.goodsIconIV.setImageResource(R.drawable.wutugoodsimg);
        }
        holder.goodsIconIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the strip work before setLister is called; taps are then
                // ignored.
                if (lister != null) lister.clickItem();
            }
        });
        // %.0f rounds the count to no decimals, e.g. 2.0 shows as x2; this format only accepts a
        // floating-point value, so an integer count would throw here.
        holder.goodsCountTV.setText(String.format("x%.0f", goodList.getGoods_count()));
    }

    @Override
    public int getItemCount() {
        // A null goods list yields zero items, so an order without goods shows an empty strip.
        return mGoodsList != null ? mGoodsList.size() : 0;
    }

    private OnClickItemListener lister;

    public void setLister(OnClickItemListener lister) {
        this.lister = lister;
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
