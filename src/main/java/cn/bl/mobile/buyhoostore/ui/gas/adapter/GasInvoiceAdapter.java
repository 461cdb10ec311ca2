/*
 * Binds each GasInvoiceOrderBean into an item_gas_invoice row: paid amount, an issue-status tag
 * whose colour depends on the status string, order number with pay time, fuel name with gun
 * number, pay channel and buyer. The detail button is always wired, while the retry button is
 * shown only for failed issues. Both buttons pass the row's bean to an ActionListener set via
 * setActionListener, which is read at tap time and ignored while null.
 */
package cn.bl.mobile.buyhoostore.ui.gas.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasUiHelper;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoiceOrderBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GasInvoiceAdapter extends BaseAdapter<GasInvoiceOrderBean> {
    private ActionListener listener;

    public GasInvoiceAdapter(Context context) {
        super(context);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gas_invoice;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        final GasInvoiceOrderBean bean = mDataList.get(position);
        TextView tvAmount = (TextView) holder.getView(R.id.tvAmount);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        TextView tvOrderInfo = (TextView) holder.getView(R.id.tvOrderInfo);
        TextView tvFuelInfo = (TextView) holder.getView(R.id.tvFuelInfo);
        TextView tvPayChannel = (TextView) holder.getView(R.id.tvPayChannel);
        TextView tvBuyer = (TextView) holder.getView(R.id.tvBuyer);
        TextView tvDetail = (TextView) holder.getView(R.id.tvDetail);
        TextView tvRetry = (TextView) holder.getView(R.id.tvRetry);

        tvAmount.setText("¥" + text(bean.getPayAmount(), "-"));
        String status = bean.getIssueStatus();
        tvStatus.setText(GasUiHelper.issueStatusLabel(status));
        // The literal is the receiver of equals, so a null status falls through to the grey
        // default branch.
        if ("issue_success".equals(status)) {
            applyTag(tvStatus, "#1AAD6B", "#E8F8EF");
        } else if ("issue_failed".equals(status)) {
            applyTag(tvStatus, "#EE3344", "#FDECEE");
        } else if ("issue_processing".equals(status) || "issue_pending".equals(status)) {
            applyTag(tvStatus, "#FA8C16", "#FFF7E6");
        } else {
            applyTag(tvStatus, "#999999", "#F2F2F2");
        }

        // With a null order number and null pay time this shows "- · ", because formatPayTime
        // returns an empty string rather than "-".
        tvOrderInfo.setText(text(bean.getOrderNo(), "-") + " · " + formatPayTime(bean.getPayTime()));
        tvFuelInfo.setText(text(bean.getFuelName(), "-") + " · " + text(bean.getGunNo(), "-") + "号");
        // A non-empty payChannelText wins; otherwise the label is derived from payChannelCode.
        tvPayChannel.setText(!TextUtils.isEmpty(bean.getPayChannelText())
                ? bean.getPayChannelText()
                : GasUiHelper.payChannelLabel(bean.getPayChannelCode()));
        // A null or empty buyer name is shown as "个人".
        tvBuyer.setText("抬头："
                + (TextUtils.isEmpty(bean.getBuyerName()) ? "个人" : bean.getBuyerName()));
        // Visibility is set for both outcomes on every bind so a reused row from a failed order
        // does not keep showing Retry.
        tvRetry.setVisibility("issue_failed".equals(status) ? View.VISIBLE : View.GONE);

        tvDetail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetail(bean);
            }
        });
        // Attached even when Retry is hidden; a GONE view cannot be tapped, so only failed rows
        // can trigger onRetry.
        tvRetry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry(bean);
            }
        });
    }

    private void applyTag(TextView textView, String color, String bgColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8);
        drawable.setColor(Color.parseColor(bgColor));
        textView.setBackground(drawable);
        textView.setTextColor(Color.parseColor(color));
    }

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

    /**
     * Returns "" for null and replaces every "T" with a space, so "yyyy-MM-ddTHH:mm:ss" becomes
     * "yyyy-MM-dd HH:mm:ss".
     */
    private static String formatPayTime(Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value).replace("T", " ");
    }

    public interface ActionListener {
        void onDetail(GasInvoiceOrderBean bean);

        void onRetry(GasInvoiceOrderBean bean);
    }
}
