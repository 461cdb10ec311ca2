/*
 * Stock home screen that sets its title and sends the back icon and two menu entries to one click
 * handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * @describe 库存主页
 */
public class StockActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;   //标题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock;
    }

    @Override
    public void initViews() {
        tvTitle.setText("库存");
    }

    /**
     * The three bound view ids all arrive here; the id chooses between closing this screen and
     * opening stock search or stock warning.
     */
    @OnClick({R.id.ivBack, R.id.linStock0, R.id.linStock1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:   //返回
                onBackPressed();
                break;
            case R.id.linStock0:    //库存查询
                goToActivity(StockSearchActivity.class);
                break;
            case R.id.linStock1:    //库存预警
                goToActivity(StockYuJingActivity.class);
                break;
        }
    }
}
