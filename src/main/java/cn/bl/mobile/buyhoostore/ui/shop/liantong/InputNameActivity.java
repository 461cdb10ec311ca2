/*
 * Collects a staff member's name as one step of a multi-screen form. initViews prefills the field
 * from getStaff_name. A confirm tap rejects blank input, stores the trimmed name on the shared
 * LianTong singleton and opens InputPActivity. While alive, the activity subscribes to EventFinish
 * on the default EventBus, so any screen that posts that event closes this one too.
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

public class InputNameActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;


    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("申请特派员");
        etName.setText(getStaff_name());
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Trimming first means input of only spaces counts as empty, so "   " shows the
                // prompt and nothing is stored.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showMessage("请输入姓名");
                    return;
                }
                // The text is trimmed again here, so "  Li  " is stored as "Li".
                LianTong.getInstance().setName(etName.getText().toString().trim());
                goToActivity(InputPActivity.class);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_name;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the isRegistered check stops a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the subscription while the activity sits paused or
        // stopped in the back stack, so an EventFinish still reaches it there.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解注册
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so finish() runs there whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {
        finish();
    }

}
