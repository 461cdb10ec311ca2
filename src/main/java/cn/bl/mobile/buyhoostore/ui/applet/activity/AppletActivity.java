/*
 * Hub screen that inflates activity_applet and sends the user on to the time, Miaos and
 * money-detail screens from its icons, while the back icon closes it.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;

import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

public class AppletActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
    }

    /**
     * One handler serves all four views, told apart by view id; an id with no case in the switch
     * does nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivTime,R.id.ivMiaos ,R.id.tvMx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivTime:
                goToActivity(AppletTimeActivity.class);

                break;
            case R.id.ivMiaos:
                goToActivity(AppletMiaosActivity.class);

                break;
            case R.id.tvMx:
                goToActivity(AppletMoneyMxActivity.class);
                break;

        }
    }
}
