/*
 * Shows the rejection reason read once from the launching intent and offers a way to reapply. The
 * screen listens on EventBus from its first onResume until onDestroy, so an EventFinish posted
 * while another screen is on top still closes it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.EventFinish;

import com.bradanix.commonlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows why an application was rejected (extra "reason") and lets the user start again from
 * InputNameActivity.
 */
public class NopassActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    private String reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_pass;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground; the check stops a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without onResume ever having registered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            reason = getIntent().getStringExtra("reason");
        }

        titleName.setText("申请特派员");
        // A missing extra shows as "原因：null".
        tvReason.setText("原因：" + reason);
    }

    /**
     * Any EventFinish received here closes this screen the same way the back button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish eventFinish) {
        onBackPressed();
    }


    @OnClick({R.id.base_title_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // This screen is not finished here, so it stays underneath InputNameActivity until
                // an EventFinish or the back button closes it.
                startActivity(new Intent(mActivity, InputNameActivity.class));
                break;
            default:
                break;
        }
    }
}
