/*
 * Lets the user pick the legal-person or the non-legal-person application and opens
 * AggregationApplyActivity0 or AggregationApplyActivity1 for a result, with request code 5. The
 * incoming status extra goes to both pages. The non-legal-person page also gets the guideImage,
 * helibao and ruiyinxin strings. onActivityResult decides whether this page closes along with the
 * child.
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
 * 聚合码申请类型：法人申请（AggregationApplyActivity0）或非法人申请（AggregationApplyActivity1）。
 * 申请页以结果码 5 返回时，本页也以 5 返回，调用方随之关闭。
 */
public class AggregationApplyTypeActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_apply_type;
    }

    @Override
    public void initViews() {
        tvTitle.setText("选择申请类型");
    }

    @OnClick({R.id.ivBack, R.id.tvType0, R.id.tvType1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // A missing status extra is forwarded as 0.
            case R.id.tvType0:
                //法人申请
                startActivityForResult(new Intent(this, AggregationApplyActivity0.class)
                        .putExtra("status", getIntent().getIntExtra("status", 0)), 5);
                break;
            // The three string extras are passed on unchecked, so an absent one arrives as null.
            case R.id.tvType1:
                //非法人申请
                startActivityForResult(new Intent(this, AggregationApplyActivity1.class)
                        .putExtra("status", getIntent().getIntExtra("status", 0))
                        .putExtra("guideImage", getIntent().getStringExtra("guideImage"))
                        .putExtra("helibao", getIntent().getStringExtra("helibao"))
                        .putExtra("ruiyinxin", getIntent().getStringExtra("ruiyinxin")), 5);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. A null data Intent stops the pass-through even when
        // the result code is 5.
        if (data != null && resultCode == 5) {
            setResult(5, new Intent());
            finish();
        }
    }
}
