package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.EventFinish;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry of the application flow. Opens InputNameActivity and stays open until an EventFinish
 * arrives.
 */
public class LianTongApplyActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lian_tong_apply;
    }

    @Override
    public boolean getRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");


    }

    @OnClick({R.id.tv_apply,R.id.base_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                startActivity(new Intent(mActivity,InputNameActivity.class));
                break;
            case R.id.base_title_back:
                onBackPressed();
                break;
        }
    }
}
