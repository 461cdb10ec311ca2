/*
 * Time list screen that shows a vertical list backed by AppletTimeAdapter inside a pull-to-refresh
 * layout. It opens AppletTimeEditActivity from the add row or from an item's edit action, and
 * shows a confirmation dialog for an item's delete action.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.applet.adapter.AppletTimeAdapter;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;

public class AppletTimeActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private AppletTimeAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_time;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("营业时间");
        setAdapter();
    }

    /**
     * The add row opens the edit screen with no extras, while the adapter's edit action adds an id
     * extra.
     */
    @OnClick({R.id.ivBack, R.id.linAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linAdd:
                goToActivity(AppletTimeEditActivity.class);
                break;
        }
    }

    //适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppletTimeAdapter(this);
        recyclerView.setAdapter(mAdapter);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            smartRefreshLayout.finishRefresh();
        });
        // Load-more is turned off, so only pull-down refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);


        // The adapter calls back here for per-item edit and delete actions.
        mAdapter.setListener(new AppletTimeAdapter.MyListener() {
            @Override
            public void onEditClick(View view, int i) {
                // Both entry points lead to AppletTimeEditActivity, and this one differs only by
                // the id extra.
                startActivity(new Intent(AppletTimeActivity.this, AppletTimeEditActivity.class)
                        .putExtra("id", "1"));

            }

            @Override
            public void onDelClick(View view, int i) {
                // Shows a confirmation dialog whose confirm action is the handler passed here.
                IAlertDialog.showDialog(AppletTimeActivity.this, "确认删除？", "确认", (dialog, which) -> {

                });

            }
        });

    }
}
