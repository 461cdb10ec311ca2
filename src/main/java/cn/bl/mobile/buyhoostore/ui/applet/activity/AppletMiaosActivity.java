/*
 * List screen for Miaos entries that sets its title, attaches an AppletMiaosAdapter to a vertical
 * RecyclerView, and opens AppletMiaosEditActivity when the add row is tapped.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.applet.adapter.AppletMiaosAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

public class AppletMiaosActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private AppletMiaosAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_miaos;
    }

    /**
     * Reads tvTitle and recyclerView, so it depends on view binding having already happened.
     */
    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("秒杀促销");
        setAdapter();
    }

    /**
     * Back closes the screen, and the add row starts the edit screen with no extras.
     */
    @OnClick({R.id.ivBack, R.id.linAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linAdd:
                goToActivity(AppletMiaosEditActivity.class);
                break;
        }
    }

    //适配器
    private void setAdapter() {
        // A LinearLayoutManager lays the items out in a single vertical column, and the adapter
        // receives this activity in its constructor.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppletMiaosAdapter(this);
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener((view, i) -> {

        });
    }
}
