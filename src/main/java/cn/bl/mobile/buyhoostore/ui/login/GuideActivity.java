/*
 * Shows the guide pages in a ViewFlipper and moves forward one page per tap; a tap on the last
 * page opens the login screen and closes the guide.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import cn.bl.mobile.buyhoostore.databinding.ActivityGuideBinding;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;

/**
 * 引导页：点击翻到下一张，最后一张点击进入登录
 */
public class GuideActivity extends BaseViewBindingActivity<ActivityGuideBinding> {

    @Override
    protected ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        mBinding.viewFlipper.setOnClickListener(v -> {
            // With 3 pages, taps on pages 0 and 1 advance, and a tap on page 2 (count - 1) opens
            // login.
            if (mBinding.viewFlipper.getDisplayedChild() < mBinding.viewFlipper.getChildCount() - 1) {
                mBinding.viewFlipper.showNext();
            } else {
                goToActivity(LoginActivity.class);
                // Closing the guide here means Back from login does not return to it.
                finish();
            }
        });
    }
}
