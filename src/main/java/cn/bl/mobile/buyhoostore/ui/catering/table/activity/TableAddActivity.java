/*
 * Lets the user create one table or edit an existing one, depending on whether an "id" extra
 * arrives. initViews() switches the screen between the two modes and, when editing, fills the form
 * from the name, seat count, group and enable-status extras. onViewClicked() toggles the enable
 * status, opens the group picker and the batch screen, and validates the form before
 * postTableAdd() sends it. postTableAdd() and postTableDel() both end by returning result code 18
 * and closing, and onActivityResult() relays a finished batch add the same way. The caller
 * therefore sees the same result code for add, edit, delete and batch add.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增桌号
 */
public class TableAddActivity extends BaseActivity {
    /**
     * The bound fields are package-private because the matching view-binding class in this package
     * assigns them directly.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCount)
    EditText etCount;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.ivEnable)
    ImageView ivEnable;
    @BindView(R.id.linBatch)
    LinearLayout linBatch;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * id also selects the mode: empty or absent means add, and any other value means edit and is
     * sent to the server as the table to change.
     */
    private String id, name, groupId;
    /**
     * enable is 1 for enabled and 0 for disabled. It starts at 1, so a new table defaults to
     * enabled, while edit mode overwrites it from the intent and uses 0 when the extra is missing.
     */
    private int count, enable = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_add;
    }

    @Override
    public void initViews() {
        //新增或编辑
        id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as add mode.
        if (TextUtils.isEmpty(id)) {
            tvTitle.setText("新增桌台");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("批量添加");
            tvRight.setTextColor(getResources().getColor(R.color.blue));
            linBatch.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.GONE);
            tvConfirm.setText("确认添加");
        } else {
            tvTitle.setText("编辑桌台");
            linBatch.setVisibility(View.GONE);
            tvDel.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认编辑");

            name = getIntent().getStringExtra("tableName");
            // The seat count defaults to 0 when the extra is absent, and the field then shows "0",
            // which the confirm check below rejects.
            count = getIntent().getIntExtra("count", 0);
            groupId = getIntent().getStringExtra("groupId");
            enable = getIntent().getIntExtra("enable", 0);

            etName.setText(name);
            etCount.setText(String.valueOf(count));
            tvGroup.setText(getIntent().getStringExtra("groupName"));
            // ic_chosen004 marks enabled and ic_chosen005 disabled, the same pairing the ivEnable
            // click uses.
            if (enable == 1) {
                ivEnable.setImageResource(R.mipmap.ic_chosen004);
            } else {
                ivEnable.setImageResource(R.mipmap.ic_chosen005);
            }
        }
    }

    /**
     * One handler serves all seven clickable views; the binding class routes each click here, and
     * the switch picks the branch by view id.
     */
    @OnClick({R.id.ivBack, R.id.tvAddBatch, R.id.tvRight, R.id.tvGroup,
            R.id.ivEnable, R.id.tvDel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            //批量添加
            case R.id.tvAddBatch:
            // The header action and the tvAddBatch button open the same batch screen with request
            // code 18, which onActivityResult() treats as a signal to close this screen too.
            case R.id.tvRight:
                startActivityForResult(new Intent(this, TableAddBatchActivity.class), 18);
                break;
            //桌台分类
            case R.id.tvGroup:
                // Request code 7 is the group picker, opened with type 1. Its "id" and "name"
                // results fill groupId and tvGroup in onActivityResult().
                startActivityForResult(new Intent(this, TableGroupActivity.class).putExtra("type", 1), 7);
                break;
            // Flips enable between 1 and 0 and swaps the icon to match; nothing is sent until
            // confirm.
            case R.id.ivEnable:
                if (enable == 0) {
                    enable = 1;
                    ivEnable.setImageResource(R.mipmap.ic_chosen004);
                } else {
                    enable = 0;
                    ivEnable.setImageResource(R.mipmap.ic_chosen005);
                }
                break;
            case R.id.tvDel:
                // postTableDel() runs only from the dialog's confirm button.
                IAlertDialog.showDialog(this, "确认删除该桌台？", "确认", (di, i) -> postTableDel());
                break;
            case R.id.tvConfirm:
                // Checks run in the order name, seat count, group, and the first failure shows its
                // message and stops. For example, name "A1", count "4" and a chosen group reach
                // postTableAdd(), while count "0" stops at the zero check.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入桌台名称");
                    return;
                }
                if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
                    showMessage("请输入容纳人数");
                    return;
                }
                count = Integer.parseInt(etCount.getText().toString().trim());
                if (count == 0) {
                    showMessage("请输入容纳人数");
                    return;
                }
                // groupId comes either from the edit extras or from the picker result; in add mode
                // it stays null until a group is picked.
                if (TextUtils.isEmpty(groupId)) {
                    showMessage("请选择桌台分类");
                    return;
                }
                postTableAdd();
                break;
            default:
                break;
        }
    }

    /**
     * 新增或编辑桌台
     */
    private void postTableAdd() {
        // The same body goes to the add URL or the edit URL; only edit mode adds the "id" key.
        Map<String, Object> map = new HashMap<>();
        String url;
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getBarbecueTableAdd();
        } else {
            url = ZURL.getBarbecueTableEdit();
            map.put("id", id);
        }
        // getShop_id() comes from BaseActivity and sends the current shop along with the table.
        map.put("shopUnique", getShop_id());
        map.put("tableName", name);
        map.put("tableSeatCount", count);
        map.put("tableGroupId", groupId);
        map.put("enableStatus", enable);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String res) {
                showMessage(res);
                // An empty Intent is attached rather than none, because handlers such as
                // onActivityResult() below skip any null result.
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 删除桌台
     */
    private void postTableDel() {
        // The progress dialog is hidden in both callbacks, so it is closed whether the request
        // succeeds or fails.
        showDialog();
        List<String> list = new ArrayList<>();
        try {
            list.add(id);
        } catch (Exception ignored) {
        }
        Map<String, Object> map = new HashMap<>();
        // The delete request takes a list of ids, so the single id is wrapped in a one-element
        // list.
        map.put("idList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String res) {
                hideDialog();
                showMessage(res);
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Backing out of the picker or the batch screen without data returns here and leaves the
        // form unchanged.
        if (result == null) {
            return;
        }
        switch (requestCode) {
            case 7:
                // Only the picker's "id" and "name" extras are read; the name is shown but not
                // stored.
                groupId = result.getStringExtra("id");
                tvGroup.setText(result.getStringExtra("name"));
                break;
            // The batch screen sends data back only after its own preview screen returned data.
            // resultCode is not checked, so any non-null Intent closes this screen with 18 and
            // unwinds the whole add flow to the original caller.
            case 18:
                setResult(18, new Intent());
                finish();
                break;
            default:
                break;
        }
    }
}
