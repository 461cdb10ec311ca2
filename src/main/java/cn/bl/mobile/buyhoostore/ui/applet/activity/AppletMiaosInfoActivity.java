/*
 * Inflates activity_applet_miaos_info and does nothing more in initViews: no view use, status bar
 * setup or click handling.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

public class AppletMiaosInfoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_miaos_info;
    }

    @Override
    public void initViews() {
    }
}
