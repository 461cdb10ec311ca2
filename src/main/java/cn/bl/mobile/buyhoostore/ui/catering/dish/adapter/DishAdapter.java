/*
 * Binds dish goods into item_dish rows, showing image, applet marker, name, monthly sales, stock,
 * purchase price and sale price, and reports row and "more" taps to one listener. The full bind
 * fills every view and wires the clicks. The payload bind calls the superclass and then only
 * redraws the applet marker. Each row reads its dish from the inherited mDataList by position.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class DishAdapter extends BaseAdapter<DishData> {
    /**
     * Read when a row is bound, so rows bound before setListener is called get no click handlers
     * until they are bound again.
     */
    private MyListener listener;

    /**
     * Both callbacks get the tapped view and the row position captured when the row was bound.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onMoreClick(View view, int position);
    }

    public DishAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dish;
    }

    /**
     * 更新数据
     *
     * @param holder   item布局
     * @param position 当前数据的索引
     * @param payloads 更新信息
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        // A payload update redraws only the marker, leaving the image and texts from the full bind
        // unchanged. The icon choice matches the full bind: shelf state 1 gives ic_applet001, and
        // any other value, including 0, gives ic_applet002.
        ImageView IvItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);

        //小程序标识
        if (mDataList.get(position).getShelfState() == 1) {
            IvItemApplet.setImageResource(R.mipmap.ic_applet001);
        } else {
            IvItemApplet.setImageResource(R.mipmap.ic_applet002);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Views are looked up by id on every bind. If the image URL fails to load, the Glide
        // request below shows ic_nothing instead.
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView IvItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);
        ImageView ivMore = (ImageView) holder.getView(R.id.ivItemMore);
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvMonth = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvKucun = (TextView) holder.getView(R.id.tvItemKucun);
        TextView tvPrice_in = (TextView) holder.getView(R.id.tvItemPrice_in);
        TextView tvPrice_sale = (TextView) holder.getView(R.id.tvItemPrice_sale);

        //图片
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        //小程序标识
        if (mDataList.get(position).getShelfState() == 1) {
            IvItemApplet.setImageResource(R.mipmap.ic_applet001);
        } else {
            IvItemApplet.setImageResource(R.mipmap.ic_applet002);
        }
        //名称
        tvName.setText(mDataList.get(position).getGoodsName());
        //月销量
        tvMonth.setText("月销量：" + DFUtils.getNum2(mDataList.get(position).getSalesVolume()));
        //库存
        tvKucun.setText("库存：" + DFUtils.getNum2(mDataList.get(position).getGoodsCount()));
        //进价
        tvPrice_in.setText("¥" + DFUtils.getNum2(mDataList.get(position).getGoodsPurchasePrice()));
        //售价
        tvPrice_sale.setText("¥" + DFUtils.getNum4(mDataList.get(position).getGoodsSalePrice()));

        // Handlers are attached only when a listener exists at bind time. Each lambda captures
        // this bind's position, which is what the @SuppressLint on the parameter allows, so a tap
        // reports the position the row had when it was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivMore.setOnClickListener(v -> listener.onMoreClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
