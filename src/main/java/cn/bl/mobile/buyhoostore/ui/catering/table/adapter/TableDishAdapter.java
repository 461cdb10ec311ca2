/*
 * Binds menu dishes into item_table_dish rows for ordering at a table. Each row shows an optional
 * category header, image, name, price and the dish's current cart quantity. One of three controls
 * is chosen by whether the dish has specs and whether it is already in the cart. Taps on minus,
 * plus, the cart icon and the spec button go to a MyListener with the row position, and the
 * adapter itself never changes a quantity. The payload overload repeats the quantity and control
 * logic without touching the header, image or handlers, so both methods must be kept in step.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class TableDishAdapter extends BaseAdapter<DishData> {

    /**
     * While null, none of the four controls get click handlers.
     */
    private MyListener listener;

    public interface MyListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);

        void onSpecsClick(View view, int position);
    }

    public TableDishAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_dish;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView cateNameView = holder.getView(R.id.tvItemCate);
        ImageView imgView = holder.getView(R.id.ivItemImg);
        TextView nameView = holder.getView(R.id.tvItemName);
        TextView priceView = holder.getView(R.id.tvItemPrice);
        LinearLayout addLayout = holder.getView(R.id.linItemAdd);
        ImageView subView = holder.getView(R.id.ivItemSub);
        TextView countView = holder.getView(R.id.tvItemCount);
        ImageView addView = holder.getView(R.id.ivItemAdd);
        ImageView cartView = holder.getView(R.id.ivItemCart);
        FrameLayout specsLayout = holder.getView(R.id.flItemSpecs);
        TextView specsCountView = holder.getView(R.id.tvItemSpecsCount);
        //是否显示分类名称
        if (mDataList.get(position).isShowCate()) {
            cateNameView.setVisibility(View.VISIBLE);
        } else {
            cateNameView.setVisibility(View.GONE);
        }
        //商品分类
        cateNameView.setText(mDataList.get(position).getClassName());
        //加载商品图片
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(imgView);
        nameView.setText(mDataList.get(position).getGoodsName());
        priceView.setText(DFUtils.getNum4(mDataList.get(position).getGoodsSalePrice()));
        // The same cart quantity feeds both the stepper count and the spec count, so the two
        // always show the same number.
        double num = mDataList.get(position).getCartCount();
        countView.setText(DFUtils.getNum4(num));
        specsCountView.setText(DFUtils.getNum4(num));
        //是否有规格
        if (mDataList.get(position).getIsSpec() == 1) {
            addLayout.setVisibility(View.GONE);
            cartView.setVisibility(View.GONE);
            specsLayout.setVisibility(View.VISIBLE);
        } else {
            specsLayout.setVisibility(View.GONE);
            if (num > 0) {
                addLayout.setVisibility(View.VISIBLE);
                cartView.setVisibility(View.GONE);
            } else {
                addLayout.setVisibility(View.GONE);
                cartView.setVisibility(View.VISIBLE);
            }
        }
        // The spec count is shown whenever the quantity is above 0, regardless of isSpec.
        if (num > 0) {
            specsCountView.setVisibility(View.VISIBLE);
        } else {
            specsCountView.setVisibility(View.GONE);
        }
        if (listener != null) {
            //减
            subView.setOnClickListener((View.OnClickListener) view -> listener.onSubClick(view, position));
            //添加
            addView.setOnClickListener((View.OnClickListener) view -> listener.onAddClick(view, position));
            // The cart icon and the plus button both report onAddClick, so the first add and later
            // adds reach the same callback.
            cartView.setOnClickListener((View.OnClickListener) view -> listener.onAddClick(view, position));
            //规格
            specsLayout.setOnClickListener((View.OnClickListener) view -> listener.onSpecsClick(view, position));
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // After the base call, only the count texts and control visibility are recomputed, using
        // the same rules as the full bind. Header, name, price, image and click handlers stay as
        // the last full bind set them.
        super.onBindItemHolder(holder, position, payloads);
        LinearLayout addLayout = holder.getView(R.id.linItemAdd);
        TextView countView = holder.getView(R.id.tvItemCount);
        ImageView cartView = holder.getView(R.id.ivItemCart);
        FrameLayout specsLayout = holder.getView(R.id.flItemSpecs);
        TextView specsCountView = holder.getView(R.id.tvItemSpecsCount);
        double num = mDataList.get(position).getCartCount();
        countView.setText(DFUtils.getNum4(num));
        specsCountView.setText(DFUtils.getNum4(num));
        //是否有规格
        if (mDataList.get(position).getIsSpec() == 1) {
            addLayout.setVisibility(View.GONE);
            cartView.setVisibility(View.GONE);
            specsLayout.setVisibility(View.VISIBLE);
        } else {
            specsLayout.setVisibility(View.GONE);
            if (num > 0) {
                addLayout.setVisibility(View.VISIBLE);
                cartView.setVisibility(View.GONE);
            } else {
                addLayout.setVisibility(View.GONE);
                cartView.setVisibility(View.VISIBLE);
            }
        }
        if (num > 0) {
            specsCountView.setVisibility(View.VISIBLE);
        } else {
            specsCountView.setVisibility(View.GONE);
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

}
