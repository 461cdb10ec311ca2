/*
 * Collects a phone number as the form step after the name screen. initViews prefills it from the
 * "staffPhone" entry of the "shop" preferences. A confirm tap validates the number and stores the
 * trimmed value on the shared LianTong singleton. Like the name screen, it stays subscribed to
 * EventFinish on the default EventBus from its first resume until destruction, and it finishes
 * when that event arrives.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.EventFinish;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;

import com.bradanix.commonlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etMobile)
    EditText etMobile;

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("申请特派员");
        // A missing preference yields the default "", leaving the field for the user to fill.
        String staffPhone = getSharedPreferences("shop", MODE_PRIVATE).getString("staffPhone", "");
        etMobile.setText(staffPhone);
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // The checks run in order, blank first and then length, so only input that passes
                // both is stored.
                if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                    showMessage("请输入手机号");
                    return;
                }
                // Only a lower bound on the trimmed length is checked. "1380013800" (10
                // characters) is rejected, while any 11 or more characters pass, digits or not.
                if (etMobile.getText().toString().trim().length() < 11) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The phone is kept on the same shared LianTong instance that holds the name from
                // InputNameActivity and that FileListActivity submits.
                LianTong.getInstance().setCus_phone(etMobile.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_p;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This guard stops a repeated registration on each resume, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription outlives pause and stop, so this screen can still be closed by
        // EventFinish from the back stack.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解注册
        }
    }

    /**
     * Runs on the main thread, so finish() is called there regardless of the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {
        finish();
    }
}
