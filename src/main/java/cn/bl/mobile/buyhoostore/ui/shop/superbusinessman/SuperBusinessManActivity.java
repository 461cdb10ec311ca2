/*
 * Menu screen: back closes it, one item opens MainActivity with the integer extra "name" set to 3,
 * and the other opens SBDelegateOrderStatusActivity through goToActivity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;

import com.bradanix.commonlibrary.base.BaseActivity;

public class SuperBusinessManActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_businessman;
    }

    @Override
    public void initViews() {
        tvTitle.setText("超级业务员");
    }

    @OnClick({R.id.ivBack, R.id.ll_sb_delegate_order, R.id.ll_sb_look_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ll_sb_delegate_order:
                // The value 3 is passed unchanged; MainActivity decides what it selects.
                startActivity(new Intent(this, MainActivity.class).putExtra("name", 3));
                break;
            case R.id.ll_sb_look_status:
                // Starts the order status list, which loads its orders in onResume.
                goToActivity(SBDelegateOrderStatusActivity.class);
                break;
        }
    }
}
