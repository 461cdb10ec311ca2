/*
 * Shows the feedback confirmation screen under the same title as the feedback form; the back icon
 * and the cancel button both leave it through onBackPressed.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

public class FeedBackSuccessActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_success;
    }

    @Override
    public void initViews() {
        tvTitle.setText("意见反馈");
    }


    @OnClick({R.id.ivBack, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
            // ivBack falls through to this case, so both ids share the same back action.
            case R.id.tvCancel:
                onBackPressed();
                break;
        }
    }
}
