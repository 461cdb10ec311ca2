/*
 * Shows the feedback-sent screen under the title set in initViews; the back arrow and tvCancel
 * both just return to the previous screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity2;

public class FeedBackSuccessActivity extends BaseActivity2 {

//意见反馈（反馈成功）
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    public void initViews() {
        tvTitle.setText("意见反馈");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_success;
    }

    /**
     * ivBack and tvCancel are bound to this method by FeedBackSuccessActivity_ViewBinding.
     */
    @OnClick({R.id.ivBack, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCancel:
                onBackPressed();
                break;
        }
    }
}
