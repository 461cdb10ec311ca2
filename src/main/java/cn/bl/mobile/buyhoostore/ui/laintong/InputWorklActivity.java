/*
 * A later step of the same application flow. It stores the work unit and job title in the LianTong
 * singleton and then opens FileListActivity. Skip stores an empty value, while next requires
 * non-empty input. An EventFinish post closes the screen.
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
 *  输入工作
 */
public class InputWorklActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_work)
    EditText etWork;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_work;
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
                // Clears a value saved on an earlier pass, so skipping does not keep it.
                LianTong.getInstance().setWork("");
                startActivity(new Intent(mActivity,FileListActivity.class));
                break;

            case R.id.tv_next:
                // Empty input blocks navigation and asks for the work unit and position.
                if(!TextUtils.isEmpty(EditTextUtils.getText(etWork))){
                    LianTong.getInstance().setWork(EditTextUtils.getText(etWork));
                    startActivity(new Intent(mActivity,FileListActivity.class));
                }else {
                    ToastUtil.showToast(mActivity,"请输入工作单位及职务");
                }
                break;

        }
    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {
        // Lets one EventFinish post close this step together with the rest of the flow.
        finish();
    }

    @Override
    public boolean getRegisterEventBus() {
        // Required for the subscriber above to receive EventFinish.
        return true;
    }
}
