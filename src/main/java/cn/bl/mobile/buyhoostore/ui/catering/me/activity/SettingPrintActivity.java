/*
 * Shows a screen titled 打印设置. The back icon goes through onBackPressed and the confirm button
 * finishes the activity.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 打印设置
 */
public class SettingPrintActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_print;
    }

    @Override
    public void initViews() {
        tvTitle.setText("打印设置");
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back uses onBackPressed, so any override of it in the class hierarchy runs. Confirm
            // calls finish directly.
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                finish();
                break;
        }
    }
}
