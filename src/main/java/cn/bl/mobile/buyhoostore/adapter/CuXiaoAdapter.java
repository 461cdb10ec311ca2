/*
 * Binds promotion goods to list rows, each with a purchase button that turns into a plus/minus
 * quantity stepper once tapped. Quantities live in a map keyed by barcode rather than in the
 * views, so a recycled row shows the right state when it is bound again. Every tap reports only a
 * change of +1 or -1 to the registered MyListener, not the new total, then updates the map and the
 * number shown.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CuXiaoGoodBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CuXiaoAdapter extends BaseAdapter<CuXiaoGoodBean.DataBean> {
    /**
     * Barcode and supplier of the item tapped last; every click handler overwrites them.
     */
    String goodsBarcode;
    String supplierUnique;
    private MyListener listener;
    /**
     * Change made by the last tap: 1 for the purchase button and plus, -1 for minus; onConfirm
     * receives this value.
     */
    int detailCount = 1;
    /**
     * Quantity per barcode; a missing key means the item has not been added, so its row shows the
     * purchase button instead of the stepper.
     */
    private final Map<String, Integer> mCounts = new HashMap<>();

    public CuXiaoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        final AsyncImageView imageView = holder.getView(R.id.cuxiao_img);
        final TextView name = holder.getView(R.id.cuxiao_name);
        final TextView yuan = holder.getView(R.id.cuxiao_yuan);
        final TextView jin = holder.getView(R.id.cuxiao_jin);
        final TextView shou = holder.getView(R.id.cuxiao_shou);
        final TextView number = holder.getView(R.id.cuxiao_number);
        final TextView count = holder.getView(R.id.cuxiao_count);

        final Button caigou = holder.getView(R.id.cuxiao_caigou);
        final LinearLayout lin_tianjia = holder.getView(R.id.lin_tianjia);
        final LinearLayout lin_caigou = holder.getView(R.id.lin_caigou);
        final ImageView imgview_jia = holder.getView(R.id.imgview_jia);
        final ImageView imgview_jian = holder.getView(R.id.imgview_jian);
        final TextView text_numbers = holder.getView(R.id.text_numbers);

        CuXiaoGoodBean.DataBean bean = mDataList.get(position);
        imageView.setImageUrl(StringUtils.handledImgUrl(bean.getGoodsPicturePath()));
        name.setText(bean.getGoodsName());
        yuan.setText(bean.getGoodsPrice());
        shou.setText(bean.getPromotionPrice());
        // Binding reads its state from mCounts: a stored 3 shows the stepper with "3", while no
        // entry shows the button and a default "1".
        Integer shown = mCounts.get(bean.getGoodsBarcode());
        caigou.setVisibility(shown == null ? View.VISIBLE : View.GONE);
        lin_tianjia.setVisibility(shown == null ? View.GONE : View.VISIBLE);
        text_numbers.setText(shown == null ? "1" : shown + "");
        // The first tap adds one unit: the listener is told +1 and the map records 1 for this
        // barcode.
        caigou.setOnClickListener(v -> {
            detailCount = 1;
            caigou.setVisibility(View.GONE);
            lin_tianjia.setVisibility(View.VISIBLE);
            goodsBarcode = mDataList.get(position).getGoodsBarcode();
            supplierUnique = mDataList.get(position).getSupplierUnique();
            if (listener != null)
                listener.onConfirm(goodsBarcode, detailCount);
            text_numbers.setText("1");
            mCounts.put(goodsBarcode, 1);
        });
        //加count
        imgview_jia.setOnClickListener(v -> {
            detailCount = 1;
            // The current count is read from the visible text, so the view and mCounts must agree;
            // "3" becomes 4, while the listener still gets only +1.
            int count_jiaCount = Integer.parseInt(text_numbers.getText().toString()) + 1;
            goodsBarcode = mDataList.get(position).getGoodsBarcode();
            supplierUnique = mDataList.get(position).getSupplierUnique();
            if (listener != null)
                listener.onConfirm(goodsBarcode, detailCount);
            text_numbers.setText(count_jiaCount + "");
            mCounts.put(goodsBarcode, count_jiaCount);
        });
        //减count
        imgview_jian.setOnClickListener(v -> {
            detailCount = -1;
            // The listener gets -1 before the bound check, so taking away the last unit is
            // reported too; at "1" the count reaches 0, the barcode leaves mCounts and the row
            // goes back to the purchase button.
            int count_jianCount = Integer.parseInt(text_numbers.getText().toString()) - 1;
            goodsBarcode = mDataList.get(position).getGoodsBarcode();
            supplierUnique = mDataList.get(position).getSupplierUnique();
            if (listener != null)
                listener.onConfirm(goodsBarcode, detailCount);
            if (count_jianCount > 0) {
                text_numbers.setText(count_jianCount + "");
                mCounts.put(goodsBarcode, count_jianCount);
            } else {
                mCounts.remove(goodsBarcode);
                caigou.setVisibility(View.VISIBLE);
                lin_tianjia.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cuxiao_tab;
    }

    /**
     * Called once per tap with the barcode and a +1 or -1 change; with no listener set, taps still
     * update the rows.
     */
    public interface MyListener {
        void onConfirm(String goodsBarcode, int count);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
