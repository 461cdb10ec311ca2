/*
 * One step of a multi-screen application flow. It stores a detailed address in the shared LianTong
 * singleton and then opens the work-unit screen. Skip stores an empty address, while next requires
 * non-empty input. Posting an EventFinish closes this screen along with the other steps here that
 * subscribe to it.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.EventFinish;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;
import cn.bl.mobile.buyhoostore.ui.utils.EditTextUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  输入详细地址
 */
public class InputAddressDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_address_detail;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");
    }

    @OnClick({R.id.back, R.id.tv_jump, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.tv_jump:
                // Clears any address saved on an earlier pass, so skipping never leaves an old
                // value in the singleton.
                LianTong.getInstance().setAddress("");
                startActivity(new Intent(mActivity,InputWorklActivity.class));
                break;

            case R.id.tv_next:
                // A blank entry blocks the next step and shows a toast instead.
                if(!TextUtils.isEmpty(EditTextUtils.getText(etAddressDetail))){
                    LianTong.getInstance().setAddress(EditTextUtils.getText(etAddressDetail));
                    startActivity(new Intent(mActivity,InputWorklActivity.class));
                }else {
                    ToastUtil.showToast(mActivity,"请输入地址");
                }
                break;

        }
    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {
        // Closes this screen when the flow posts EventFinish, so a completed application does not
        // leave this step on the back stack.
        finish();
    }

    @Override
    public boolean getRegisterEventBus() {
        // Opts this screen into event-bus registration, which the subscriber method above relies
        // on.
        return true;
    }
}
