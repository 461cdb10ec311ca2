/*
 * Shows the invoice details of one fuel order, whose number arrives as the long "orderNo" intent
 * extra. initData checks that number and calls loadDetail, which fetches the order through
 * GasStoreApi and passes it to renderDetail. renderDetail rebuilds the key/value rows in
 * linContent from scratch and decides whether the PDF and retry buttons show. The PDF link it
 * finds is kept in pdfUrl for the open-PDF click, and a successful retry calls loadDetail again so
 * the rows show the new state.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasStoreApi;
import cn.bl.mobile.buyhoostore.ui.gas.GasUiHelper;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasInvoiceDetailBean;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RequestListener;

/**
 * 开票详情
 */
public class GasInvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.tvOpenPdf)
    TextView tvOpenPdf;
    @BindView(R.id.tvRetryIssue)
    TextView tvRetryIssue;

    /**
     * Order being shown; set once in initData and reused by every fetch and retry request.
     */
    private long orderNo;
    /**
     * Link from the last rendered detail; null or empty hides the open-PDF button and makes its
     * click do nothing.
     */
    private String pdfUrl;

    /**
     * Colour states passed to addRow: normal is dark grey, success is green and failure is red.
     */
    private static final int VALUE_NORMAL = 0;
    private static final int VALUE_SUCCESS = 1;
    private static final int VALUE_FAIL = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_invoice_detail;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("开票详情");
    }

    @Override
    public void initData() {
        orderNo = getIntent().getLongExtra("orderNo", 0L);
        // A missing extra defaults to 0, so an absent or non-positive number closes the screen
        // before any request is sent.
        if (orderNo <= 0L) {
            showMessage("订单号无效");
            finish();
            return;
        }
        loadDetail();
    }

    private void loadDetail() {
        GasStoreApi.getInvoiceOrderDetail(this, orderNo, new RequestListener<GasInvoiceDetailBean>() {
            @Override
            public void success(GasInvoiceDetailBean data) {
                renderDetail(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    private void renderDetail(GasInvoiceDetailBean data) {
        // A null payload leaves the previous rows and button states untouched.
        if (data == null) {
            return;
        }
        // Clearing first lets a reload after a retry replace the rows instead of appending a
        // second copy.
        linContent.removeAllViews();
        addRow("订单号", String.valueOf(data.getOrderNo()));
        addRow("支付时间", formatTime(data.getPayTime()));
        addRow("实付", "¥" + data.getPayAmount());
        // Prefers the server's channel text and maps the channel code through GasUiHelper only
        // when that text is empty.
        addRow("渠道", !TextUtils.isEmpty(data.getPayChannelText())
                ? data.getPayChannelText() : GasUiHelper.payChannelLabel(data.getPayChannelCode()));
        addRow("油品·枪号", data.getFuelName() + " · " + data.getGunNo() + "号");
        addRow("员工", TextUtils.isEmpty(data.getStaffName()) ? "-" : data.getStaffName());
        addRow("购方抬头", data.getBuyerName());
        addRow("税号", TextUtils.isEmpty(data.getBuyerTaxNo()) ? "-" : data.getBuyerTaxNo());

        String status = data.getIssueStatus();
        // Only the two exact status strings change the colour; any other value, including null,
        // stays normal, and calling equals on the literal means a null status needs no check.
        int issueState = VALUE_NORMAL;
        if ("issue_success".equals(status)) {
            issueState = VALUE_SUCCESS;
        } else if ("issue_failed".equals(status)) {
            issueState = VALUE_FAIL;
        }
        addRow("开票状态", GasUiHelper.issueStatusLabel(status), issueState);

        // The reason row and the retry button depend on the same failed status, so they appear
        // together.
        if ("issue_failed".equals(status)) {
            String fail = data.getFailReason();
            addRow("失败原因", TextUtils.isEmpty(fail) ? "-" : fail, VALUE_FAIL);
        }

        if (!TextUtils.isEmpty(data.getJlpayInvoiceId())) {
            addRow("开票申请号", data.getJlpayInvoiceId());
        }
        addRow("发票号码", TextUtils.isEmpty(data.getInvoiceNo()) ? "-" : data.getInvoiceNo());

        pdfUrl = data.getPdfUrl();
        tvOpenPdf.setVisibility(TextUtils.isEmpty(pdfUrl) ? View.GONE : View.VISIBLE);
        tvRetryIssue.setVisibility("issue_failed".equals(status) ? View.VISIBLE : View.GONE);
    }

    private void addRow(String key, String value) {
        addRow(key, value, VALUE_NORMAL);
    }

    /**
     * Every row except the first gets a 1px grey divider above it, so N rows produce N-1 dividers.
     * Key and value share the width by weights 2 and 3: on a 500px row the key gets 200px and the
     * right-aligned value gets 300px.
     */
    private void addRow(String key, String value, int valueState) {
        if (linContent.getChildCount() > 0) {
            View line = new View(this);
            line.setBackgroundColor(0xFFEEEEEE);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            linContent.addView(line, lineParams);
        }
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, 16, 0, 16);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);

        TextView tvKey = new TextView(this);
        tvKey.setText(key);
        tvKey.setTextSize(14);
        tvKey.setTextColor(0xFF888888);
        LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        tvKey.setLayoutParams(keyParams);

        TextView tvValue = new TextView(this);
        tvValue.setText(value);
        tvValue.setTextSize(14);
        tvValue.setGravity(android.view.Gravity.END);
        LinearLayout.LayoutParams valParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
        tvValue.setLayoutParams(valParams);
        if (valueState == VALUE_SUCCESS) {
            tvValue.setTextColor(0xFF2F9C5C);
        } else if (valueState == VALUE_FAIL) {
            tvValue.setTextColor(0xFFE53935);
        } else {
            tvValue.setTextColor(0xFF333333);
        }

        row.addView(tvKey);
        row.addView(tvValue);
        linContent.addView(row);
    }

    /**
     * An empty or null time shows "-"; otherwise every "T" becomes a space, so a date and time
     * joined by a T separator read as two words.
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "-";
        }
        return time.replace("T", " ");
    }

    /**
     * One handler serves the back, open-PDF and retry views, telling them apart by view id.
     */
    @OnClick({R.id.ivBack, R.id.tvOpenPdf, R.id.tvRetryIssue})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.tvOpenPdf) {
            if (!TextUtils.isEmpty(pdfUrl)) {
                // Hands the link to whatever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)));
            }
        } else if (view.getId() == R.id.tvRetryIssue) {
            GasStoreApi.retryIssue(this, orderNo, new RequestListener<String>() {
                @Override
                public void success(String data) {
                    // A null success message falls back to a default toast. The detail is then
                    // fetched again so the status, buttons and rows match the retried order.
                    showMessage(data != null ? data : "已提交重试");
                    loadDetail();
                }

                @Override
                public void onError(String msg) {
                    showMessage(msg);
                }
            });
        }
    }
}
