/*
 * Next step of the form. It prefills the phone field from the staffPhone preference and validates
 * the input with StringUtils.isMobileNO. A passing number is written to the LianTong singleton as
 * cus_phone before S4electAreaActivity opens. It listens for the EventFinish type from the
 * shop.liantong.bean package and finishes when one is posted.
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
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_p)
    EditText etP;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_p;
    }

    @Override
    public boolean getRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");

        // A missing staffPhone preference yields an empty field that the user must fill in.
        String phone = getSharedPreferences("shop", 0).getString("staffPhone", "");
        etP.setText(phone);
    }


    @OnClick({R.id.base_title_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The checks run in order. Empty input gives one toast, and a non-empty value that
                // isMobileNO rejects gives another. Only a value passing both is saved and moves
                // the flow on.
                if (!TextUtils.isEmpty(EditTextUtils.getText(etP))) {
                    if (StringUtils.isMobileNO(EditTextUtils.getText(etP))) {
                        LianTong.getInstance().setCus_phone(EditTextUtils.getText(etP));
                        startActivity(new Intent(mActivity, S4electAreaActivity.class));
                    } else {
                        ToastUtil.showToast(mActivity, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showToast(mActivity, "请输入手机号");
                }
                break;
            case R.id.base_title_back:
                onBackPressed();
                break;
        }
    }
}
