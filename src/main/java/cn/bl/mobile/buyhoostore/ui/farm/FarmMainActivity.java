/*
 * Shows the farm screen from its view-binding layout and closes when the back icon is tapped.
 */
package cn.bl.mobile.buyhoostore.ui.farm;

import cn.bl.mobile.buyhoostore.databinding.ActivityFarmBinding;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;

/**
 * 分销（农场）入口：首页工具30打开，显示activity_farm
 */
public class FarmMainActivity extends BaseViewBindingActivity<ActivityFarmBinding> {

    @Override
    protected ActivityFarmBinding getViewBinding() {
        // The base activity calls this to get the screen's binding.
        return ActivityFarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Tapping back finishes this activity.
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
