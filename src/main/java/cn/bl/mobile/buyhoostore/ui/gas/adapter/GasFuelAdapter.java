/*
 * Binds each GasFuelProductBean in the base adapter's mDataList into one item_gas_fuel row,
 * showing name, a coloured on/off shelf tag, category with optional tax text, price per litre,
 * bound gun count and gun numbers. Labels for category, tax and gun numbers come from GasUiHelper.
 * The edit, shelf-toggle and change-price buttons forward the row's bean to an ActionListener
 * supplied through setActionListener. The listener is read when a button is tapped, not when the
 * row is bound, so it can be set before or after binding, and taps do nothing while it is null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasUiHelper;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelProductBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GasFuelAdapter extends BaseAdapter<GasFuelProductBean> {
    /**
     * May stay null; every click handler checks it before calling.
     */
    private ActionListener listener;

    public GasFuelAdapter(Context context) {
        super(context);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gas_fuel;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // Final so the click lambdas capture this row's bean; handlers are re-set on every bind,
        // so a reused row never reports an earlier item.
        final GasFuelProductBean bean = mDataList.get(position);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvShelfState = (TextView) holder.getView(R.id.tvShelfState);
        TextView tvCategory = (TextView) holder.getView(R.id.tvCategory);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        TextView tvGunCount = (TextView) holder.getView(R.id.tvGunCount);
        TextView tvGunNos = (TextView) holder.getView(R.id.tvGunNos);
        TextView tvEdit = (TextView) holder.getView(R.id.tvEdit);
        TextView tvShelfToggle = (TextView) holder.getView(R.id.tvShelfToggle);
        TextView tvChangePrice = (TextView) holder.getView(R.id.tvChangePrice);

        tvName.setText(text(bean.getName(), "-"));
        // A null shelfState or any value other than 1 counts as off; the null check comes first
        // because comparing a null Integer with 1 would unbox it and throw NullPointerException.
        boolean shelfOn = bean.getShelfState() != null && bean.getShelfState() == 1;
        tvShelfState.setText(shelfOn ? "上架" : "下架");
        applyTag(tvShelfState, shelfOn ? "#1AAD6B" : "#999999", shelfOn ? "#E8F8EF" : "#F2F2F2");

        String categoryText = GasUiHelper.categoryLabel(bean.getCategory());
        String taxText = GasUiHelper.taxText(bean.getGoodsName(), bean.getTaxRate());
        // isEmpty is called directly, so taxText must return a non-null string; when it is empty
        // the tax part and its " · " separator are left out.
        if (taxText.isEmpty()) {
            tvCategory.setText(categoryText);
        } else {
            tvCategory.setText(categoryText + " · " + taxText);
        }
        // For example, a price of "7.85" shows "¥7.85/L", while a null or blank price shows
        // "¥-/L".
        tvPrice.setText("¥" + text(bean.getPrice(), "-") + "/L");

        // A missing gun count is shown as 0 rather than failing on unboxing.
        int gunCount = bean.getGunCount() == null ? 0 : bean.getGunCount();
        tvGunCount.setText("绑定 " + gunCount + " 把启用枪");
        tvGunNos.setText("枪：" + GasUiHelper.formatGunNos(bean.getGunNos()));
        // The button offers the opposite of the current state, so an on-shelf item shows the
        // off-shelf action.
        tvShelfToggle.setText(shelfOn ? "下架" : "上架");

        tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit(bean);
            }
        });
        tvShelfToggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleShelf(bean);
            }
        });
        tvChangePrice.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChangePrice(bean);
            }
        });
    }

    /**
     * Builds a new rounded background each call (radius 8 px); Color.parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    private void applyTag(TextView textView, String color, String bgColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8);
        drawable.setColor(Color.parseColor(bgColor));
        textView.setBackground(drawable);
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Falls back to defaultValue for null or whitespace-only input and otherwise returns the
     * trimmed String.valueOf text, so " 92 " gives "92" and "  " gives "-".
     */
    private static String text(Object value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = String.valueOf(value).trim();
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        return text;
    }

    public interface ActionListener {
        void onEdit(GasFuelProductBean bean);

        void onToggleShelf(GasFuelProductBean bean);

        void onChangePrice(GasFuelProductBean bean);
    }
}
