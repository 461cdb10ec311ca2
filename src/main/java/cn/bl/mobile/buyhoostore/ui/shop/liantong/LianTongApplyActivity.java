/*
 * Shows the opening screen of an application flow: the confirm button opens InputNameActivity, and
 * the back icon acts as the back key. The screen registers with the default EventBus on resume and
 * stays open behind later screens until an EventFinish event closes it.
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
 * Entry of the application flow. Opens InputNameActivity and stays open until an EventFinish
 * arrives.
 */
public class LianTongApplyActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView titleName;


    /**
     * Runs on the main thread, and the event's contents are ignored. Any EventFinish posted while
     * this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lian_tong_apply;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the check keeps EventBus from
        // registering it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy, not on pause, keeps this screen listening while
        // InputNameActivity is in front.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");


    }

    @OnClick({R.id.tvConfirm,R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                startActivity(new Intent(mActivity,InputNameActivity.class));
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }
}
