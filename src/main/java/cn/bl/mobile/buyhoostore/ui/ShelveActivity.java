/*
 * Hosts a ShelveFragment in the R.id.fragment container and finishes this activity when the
 * fragment invokes the listener set on it.
 */
package cn.bl.mobile.buyhoostore.ui;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.ShelveFragment;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 云货架（商城轮播图进入），页面即 ShelveFragment，返回键关闭本页
 */
public class ShelveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        ShelveFragment fragment = new ShelveFragment();
        fragment.setListener(view -> finish());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
    }
}
