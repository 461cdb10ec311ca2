/*
 * Lets the user choose a start and an end time. The title reads add or edit depending on whether
 * the "id" extra is empty. Both time rows open the same TimeDialog, seeded with the current picks;
 * its callback stores the pair and shows it. Confirm refuses to finish until both values are set.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.TimeDialog;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 小程序：新增/编辑营业时间（"id"为空时新增）
 */
public class AppletTimeEditActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * Both are null until the dialog first returns. They are passed back into TimeDialog each time
     * it opens.
     */
    private String startTime, endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applet_time_edit;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("id")) ? "添加营业时间" : "编辑营业时间");
    }

    @OnClick({R.id.ivBack, R.id.linStartTime, R.id.linEndTime, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linStartTime:
            // Both rows share one dialog because it returns start and end together.
            case R.id.linEndTime:
                TimeDialog.showDialog(this, startTime, endTime, (start, end) -> {
                    startTime = start;
                    endTime = end;
                    tvStartTime.setText(start);
                    tvEndTime.setText(end);
                });
                break;
            case R.id.tvConfirm:
                // An empty or null value blocks confirm. Before any pick both are null, so the
                // message shows.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showMessage("请选择营业时间");
                    return;
                }
                finish();
                break;
        }
    }
}
