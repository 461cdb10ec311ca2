/*
 * Shows the credit sales explanation passed in as HTML and leads to the credit application. The
 * apply button passes on the "agreement_url" extra it received and closes this screen.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 赊销介绍：显示 agreement_explain（html），立即申请进入 CreditApplyActivity 并带上 agreement_url
 */
public class CreditIntroduceActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_introduce;
    }

    @Override
    public void initViews() {
        String explain = getIntent().getStringExtra("agreement_explain");
        if (explain != null) {
            // Loaded as a string with no base URL; when the extra is missing, the page stays
            // blank.
            webView.loadDataWithBaseURL(null, explain, "text/html", "UTF-8", null);
        }
    }

    @OnClick({R.id.ivBack, R.id.tvApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvApply:
                // The URL is passed through unchanged and may be null; finishing here means Back
                // from the apply screen skips this page.
                startActivity(new Intent(this, CreditApplyActivity.class)
                        .putExtra("agreement_url", getIntent().getStringExtra("agreement_url")));
                finish();
                break;
        }
    }
}
