/*
 * Shows the title and a vertical goods list backed by AppletMiaosGoodsAdapter. Its click handler
 * receives the back, add and confirm views, and back closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.applet.adapter.AppletMiaosGoodsAdapter;

import com.bradanix.commonlibrary.base.BaseActivity;

public class AppletMiaosEditActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    private AppletMiaosGoodsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_miaos_edit;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("秒杀促销");
        setAdapter();
    }

    /**
     * The switch is keyed on view id, so all three bound views arrive here and are told apart by
     * that id.
     */
    @OnClick({R.id.ivBack,R.id.tvAdd,R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }
    //适配器
    private void setAdapter() {
        // Without a layout manager the RecyclerView would lay out no items.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppletMiaosGoodsAdapter(this);
        rvGoods.setAdapter(mAdapter);



    }

}
