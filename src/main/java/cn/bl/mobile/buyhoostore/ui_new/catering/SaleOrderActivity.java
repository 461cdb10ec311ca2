/*
 * Hosts a SaleFragment inside the activity_shelve layout, adding it to the container with id
 * fragment when the views are initialised.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.sale.SaleFragment;

import com.bradanix.commonlibrary.base.BaseActivity2;

public class SaleOrderActivity extends BaseActivity2 {


    @Override
    public void initViews() {
        setStatusBar(false);
        SaleFragment saleFragment = new SaleFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, saleFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain a view with id fragment, since initViews adds the fragment
        // there.
        return R.layout.activity_shelve;

    }
}
