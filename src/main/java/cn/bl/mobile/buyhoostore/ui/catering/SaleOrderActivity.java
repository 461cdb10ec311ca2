/*
 * Hosts a SaleFragment in the R.id.fragment container of the activity_shelve layout; the fragment
 * is added only when the container is empty, so a recreated activity keeps its restored fragment.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.sale.SaleFragment;

import com.bradanix.commonlibrary.base.BaseActivity;

public class SaleOrderActivity extends BaseActivity {

    @Override
    public void initViews() {
        setStatusBar(false);
        SaleFragment fragment = new SaleFragment();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve;
    }
}
