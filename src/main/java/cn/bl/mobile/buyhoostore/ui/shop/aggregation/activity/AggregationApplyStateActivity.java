/*
 * Shows the outcome of an aggregation-code application from the "status" extra and decides where
 * the confirm button leads. Statuses -1 and 1 only close the screen. Any other status is treated
 * as rejected: it shows the "reason" extra and, on confirm, reopens the application form chosen by
 * applyType, passing status on.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 聚合码申请状态：-1 提交成功，1 审核中，其他为审核驳回（显示原因，可去修改）
 */
public class AggregationApplyStateActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    private int status;
    /**
     * A missing extra reads as 0, which routes to AggregationApplyActivity1.
     */
    private int applyType;//1法人申请 2非法人申请

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_apply_state;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // A missing status reads as 0 and so falls into the rejected branch.
        status = getIntent().getIntExtra("status", 0);
        applyType = getIntent().getIntExtra("applyType", 0);
        switch (status) {
            case -1:
                tvTitle.setText("申请提交成功");
                tvState.setText("聚合码开通申请提交成功");
                tvMsg.setText("工作人员会尽快为您审核");
                tvConfirm.setText("好的");
                break;
            case 1:
                tvTitle.setText("审核等待");
                tvState.setText("聚合码开通审核中");
                tvMsg.setText("工作人员会尽快为您审核");
                tvConfirm.setText("好的");
                break;
            default:
                tvTitle.setText("审核驳回");
                tvState.setText("申请驳回");
                tvMsg.setText("驳回原因：" + getIntent().getStringExtra("reason"));
                tvConfirm.setText("去修改");
                break;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Same test as the default case in initViews, so only rejected statuses open a
                // form.
                if (status != -1 && status != 1) {
                    if (applyType == 1) {
                        startActivity(new Intent(this, AggregationApplyActivity0.class).putExtra("status", status));
                    } else {
                        // Forwards this screen's guideImage, helibao and ruiyinxin extras
                        // unchanged, along with status.
                        startActivity(new Intent(this, AggregationApplyActivity1.class)
                                .putExtra("status", status)
                                .putExtra("guideImage", getIntent().getStringExtra("guideImage"))
                                .putExtra("helibao", getIntent().getStringExtra("helibao"))
                                .putExtra("ruiyinxin", getIntent().getStringExtra("ruiyinxin")));
                    }
                }
                // Finishes in every case, so an opened form replaces this screen instead of
                // stacking above it.
                finish();
                break;
        }
    }
}
