/*
 * Builds the goods side of the price adjustment screen as one item_goods_adjust_goods_cate row per
 * category, each holding a category name and a nested RecyclerView of GoodsAdjustGoodsAdapter
 * rows. Every bind creates a new inner adapter and feeds it that category's goods list. The inner
 * adapter's position-only callbacks are wrapped so the outer MyListener receives both the category
 * position and the goods position. The payload overload rebuilds the nested list but leaves the
 * name text alone.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.GoodsAdjustData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class GoodsAdjustGoodsCateAdapter extends BaseAdapter<GoodsAdjustData.DataBean> {

    /**
     * cate_position is the row in this adapter and goods_position the row in the nested list, so a
     * receiver can index mDataList.get(cate_position).getGoodsList().get(goods_position).
     */
    public interface MyListener{
        void onItemClick(View view,int cate_position,int goods_position);
        void onSynClick(View view,int cate_position,int goods_position);
        void onAdjustClick(View view,int cate_position,int goods_position);
    }
    private MyListener listener;

    public GoodsAdjustGoodsCateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);

        // An empty goods list hides the nested RecyclerView, so a recycled row never shows another
        // category's goods.
        if(mDataList.get(position).getGoodsList().size()>0){
            rvItemGoods.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter on each bind reset any scroll state inside the
            // nested list whenever the row is bound.
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsAdjustGoodsAdapter adapter = new GoodsAdjustGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());

            // The outer listener field is read at click time, not at bind time, so setListener
            // still takes effect for rows bound earlier. position here is the category index
            // captured at this bind.
            adapter.setListener(new GoodsAdjustGoodsAdapter.MyListener() {
                @Override
                public void onItemClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onItemClick(view,position,goods_position);
                    }
                }

                @Override
                public void onSynClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onSynClick(view,position,goods_position);
                    }
                }

                @Override
                public void onAdjustClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onAdjustClick(view,position,goods_position);
                    }
                }
            });
        }else {
            rvItemGoods.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);

        tvItemName.setText(mDataList.get(position).getGoodsKindName());
        if(mDataList.get(position).getGoodsList().size()>0){
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            GoodsAdjustGoodsAdapter adapter = new GoodsAdjustGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());

            // For example, tapping adjust on the third goods of the second category calls
            // onAdjustClick(view, 1, 2). This wrapper duplicates the one in the payload bind, and
            // the two must change together.
            adapter.setListener(new GoodsAdjustGoodsAdapter.MyListener() {
                @Override
                public void onItemClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onItemClick(view,position,goods_position);
                    }
                }

                @Override
                public void onSynClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onSynClick(view,position,goods_position);
                    }
                }

                @Override
                public void onAdjustClick(View view, int goods_position) {
                    if(listener!=null){
                        listener.onAdjustClick(view,position,goods_position);
                    }
                }
            });
        }else {
            rvItemGoods.setVisibility(View.GONE);
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_adjust_goods_cate;
    }
}
