/*
 * First step of a multi-screen form. It prefills a name field from the "shop" preferences. On Next
 * it stores the entered name in the LianTong singleton and opens InputPActivity. It finishes
 * itself when an EventFinish event is posted, so a later step can dismiss it.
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
import cn.bl.mobile.buyhoostore.ui.laintong.bean.EventFinish;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;
import cn.bl.mobile.buyhoostore.ui.utils.EditTextUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputNameActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_name)
    EditText etName;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_name;
    }

    @Override
    public boolean getRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");


        // staffName defaults to an empty string, which leaves the field blank when no staff name
        // is saved.
        String name = getSharedPreferences("shop", 0).getString("staffName", "");
        etName.setText(name);

    }

    @OnClick({ R.id.base_title_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Empty input shows a toast and stays on this screen, and nothing is written to
                // LianTong.
                if (!TextUtils.isEmpty(EditTextUtils.getText(etName))) {
                    LianTong.getInstance().setName(EditTextUtils.getText(etName));
                    startActivity(new Intent(mActivity, InputPActivity.class));
                } else {
                    ToastUtil.showToast(mActivity, "请输入姓名");
                }
                break;
            case R.id.base_title_back:
                onBackPressed();
                break;
        }
    }
}
