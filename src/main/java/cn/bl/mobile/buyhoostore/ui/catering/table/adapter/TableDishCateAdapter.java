/*
 * Binds dish categories into item_table_dish_cate rows for the side menu of table ordering. The
 * checked category is highlighted, and a badge shows the total cart quantity of the dishes the
 * category holds. Taps go to an OnItemClickListener with the position. The payload overload redoes
 * the highlight and badge but leaves the name and click handler from the last full bind, so both
 * copies of that logic must change together.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableCateDishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class TableDishCateAdapter extends BaseAdapter<TableCateDishData.GoodsListDtosBean> {

    private OnItemClickListener onItemClickListener;

    public TableDishCateAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_dish_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The handler is attached only if the listener was set before this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener) v -> onItemClickListener.onItemClick(v, position));
        }
        RelativeLayout relLayout = holder.getView(R.id.relItem);
        View vView = holder.getView(R.id.vItemCate);
        TextView cateNameView = holder.getView(R.id.tvItemCate);
        TextView countView = holder.getView(R.id.tvItemCount);
        cateNameView.setText(mDataList.get(position).getClassName());
        // Both branches set every style, so a reused holder loses the previous row's highlight.
        // Background 0 clears it, and the indicator is GONE when unselected.
        if (mDataList.get(position).isCheck()) {
            relLayout.setBackgroundResource(R.drawable.shape_blue_right_22);
            vView.setVisibility(View.VISIBLE);
            cateNameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            cateNameView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            relLayout.setBackgroundResource(0);
            vView.setVisibility(View.GONE);
            cateNameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            cateNameView.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
        // The badge total is the sum of cartCount over the category's dishes, so quantities 1, 0
        // and 2.5 give 3.5. A null goods list counts as 0.
        double cartCount = 0;
        List<DishData> list = mDataList.get(position).getGoodsList();
        if (list != null) {
            for (int i = 0; i < mDataList.get(position).getGoodsList().size(); i++) {
                cartCount += mDataList.get(position).getGoodsList().get(i).getCartCount();
            }
        }
        // A total of 0 hides the badge instead of showing a zero.
        if (cartCount > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(DFUtils.getNum4(cartCount));
        } else {
            countView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // After the base call, the highlight and badge are recomputed exactly as in the full bind.
        // The name text and click handler stay as the last full bind set them.
        super.onBindItemHolder(holder, position, payloads);
        RelativeLayout relLayout = holder.getView(R.id.relItem);
        View vView = holder.getView(R.id.vItemCate);
        TextView cateNameView = holder.getView(R.id.tvItemCate);
        TextView countView = holder.getView(R.id.tvItemCount);
        if (mDataList.get(position).isCheck()) {
            relLayout.setBackgroundResource(R.drawable.shape_blue_right_22);
            vView.setVisibility(View.VISIBLE);
            cateNameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            cateNameView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            relLayout.setBackgroundResource(0);
            vView.setVisibility(View.GONE);
            cateNameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            cateNameView.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
        // Summing the goods list again means the badge follows quantity changes made on the dish
        // objects since the last full bind.
        double cartCount = 0;
        List<DishData> list = mDataList.get(position).getGoodsList();
        if (list != null) {
            for (int i = 0; i < mDataList.get(position).getGoodsList().size(); i++) {
                cartCount += mDataList.get(position).getGoodsList().get(i).getCartCount();
            }
        }
        if (cartCount > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(DFUtils.getNum4(cartCount));
        } else {
            countView.setVisibility(View.GONE);
        }
    }
}
