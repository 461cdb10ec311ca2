/*
 * Collects the settings for adding a range of tables at once: seat count, group, and a start and
 * end number. onViewClicked() validates these and hands them to TableLookActivity with request
 * code 18. When that screen returns data, onActivityResult() passes code 18 on and closes, so the
 * batch flow unwinds back through TableAddActivity. The group is chosen through TableGroupActivity
 * with request code 7, which fills groupId and groupName.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 新增桌号
 */
public class TableAddBatchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etCount)
    EditText etCount;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.etStart)
    EditText etStart;
    @BindView(R.id.etEnd)
    EditText etEnd;
    /**
     * Both stay null until the picker returns; the validation below will not continue without
     * groupId.
     */
    private String groupId, groupName;
    /**
     * Hold the last parsed values; they are only forwarded as extras once tvLook passes every
     * check.
     */
    private int count, startNum, endNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_add_batch;
    }

    @Override
    public void initViews() {
        tvTitle.setText("批量添加");
    }

    @OnClick({R.id.ivBack, R.id.tvGroup, R.id.tvLook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            //桌台分类
            case R.id.tvGroup:
                startActivityForResult(new Intent(this, TableGroupActivity.class).putExtra("type", 1), 7);
                break;
            // Checks run in the order seat count, group, start, end, then start against end, and
            // the first failure shows a message and stops. For example, count 4, start 1 and end
            // 10 open the preview with those values.
            case R.id.tvLook:
                if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
                    showMessage("请输入容纳人数");
                    return;
                }
                count = Integer.parseInt(etCount.getText().toString().trim());
                if (count == 0) {
                    showMessage("请输入容纳人数");
                    return;
                }
                if (TextUtils.isEmpty(groupId)) {
                    showMessage("请选择桌台分类");
                    return;
                }
                if (TextUtils.isEmpty(etStart.getText().toString().trim())) {
                    showMessage("请输入桌台起始编号");
                    return;
                }
                // Zero is rejected for the start and end numbers just as for the seat count.
                startNum = Integer.parseInt(etStart.getText().toString().trim());
                if (startNum == 0) {
                    showMessage("请输入桌台起始编号");
                    return;
                }
                if (TextUtils.isEmpty(etEnd.getText().toString().trim())) {
                    showMessage("请输入桌台结束编号");
                    return;
                }
                endNum = Integer.parseInt(etEnd.getText().toString().trim());
                if (endNum == 0) {
                    showMessage("请输入桌台结束编号");
                    return;
                }
                // Start must be strictly below end, so start 5 with end 5 is refused, just like
                // start 6 with end 5.
                if (startNum >= endNum) {
                    showMessage("起始编号不可大于结束编号");
                    return;
                }
                // Both the group id and its name are forwarded, and count, start and end go as int
                // extras.
                startActivityForResult(new Intent(this, TableLookActivity.class)
                        .putExtra("groupId", groupId)
                        .putExtra("groupName", groupName)
                        .putExtra("count", count)
                        .putExtra("start", startNum)
                        .putExtra("end", endNum), 18);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Backing out of the picker or the preview without data returns here and keeps the form as
        // it was.
        if (result == null) {
            return;
        }
        switch (requestCode) {
            case 7:
                groupId = result.getStringExtra("id");
                groupName = result.getStringExtra("name");
                tvGroup.setText(groupName);
                break;
            // Reaching this case means TableLookActivity returned data. This screen closes with
            // 18, which TableAddActivity's onActivityResult() turns into its own 18 and finish.
            case 18:
                setResult(18, new Intent());
                finish();
                break;
            default:
                break;
        }
    }
}
