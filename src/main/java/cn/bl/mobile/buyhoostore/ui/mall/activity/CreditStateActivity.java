/*
 * Shows the outcome of a credit application, read from the state and reason intent extras. setUI
 * chooses the title, icon, texts and whether tvMsg or linMsg is visible for states 0, 1 and 4, and
 * finishes for any other value. Confirm reopens CreditApplyActivity with the incoming data extra
 * when the state is 4, then closes this screen in every case. The support button checks call
 * permission group 4 before confirming and dialing the phone field.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 审核状态
 */
public class CreditStateActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.linMsg)
    LinearLayout linMsg;

    /**
     * Stays 0 when the intent has no state extra, which selects the submitted layout; any value
     * other than 0, 1 or 4 closes the screen in setUI.
     */
    private int state; //0,提交成功；1，等待审核；4，审核驳回
    private String reason;

    private final String phone = "400-0000-000";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_state;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        setUI();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm,R.id.tvKefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Only the rejected state leads back to the application form, and it passes the
                // original data extra along; the other states just close.
                if (state == 4) {
                    startActivity(new Intent(this, CreditApplyActivity.class).putExtra("data",getIntent().getSerializableExtra("data")));
                }
                finish();
                break;
            case R.id.tvKefu:
                if (PermissionUtils.checkPermissionsGroup(this,4)){
                    callPhone(phone);
                }else {
                    PermissionUtils.requestPermissions(this,4,4);
                }
                break;
        }
    }

    private void setUI (){
        state = getIntent().getIntExtra("state",0);
        reason = getIntent().getStringExtra("reason");
        switch (state){
            case 1:
                tvTitle.setText("审核等待");
                ivState.setImageResource(R.mipmap.ic_credit_state002);
                tvState.setText("赊销开通审核中");
                tvMsg.setVisibility(View.GONE);
                linMsg.setVisibility(View.VISIBLE);
                tvConfirm.setText("好的");
                break;
            case 4:
                tvTitle.setText("审核驳回");
                ivState.setImageResource(R.mipmap.ic_credit_state003);
                tvState.setText("申请驳回");
                tvMsg.setVisibility(View.VISIBLE);
                // If the reason extra is missing, reason is null and the text ends with the word
                // null.
                tvMsg.setText("驳回原因："+reason);
                linMsg.setVisibility(View.GONE);
                tvConfirm.setText("去修改");
                break;
            case 0:
                tvTitle.setText("申请提交成功");
                ivState.setImageResource(R.mipmap.ic_credit_state001);
                tvState.setText("赊销开通申请提交成功");
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText("工作人员会及时与您联系进行信息确认");
                linMsg.setVisibility(View.GONE);
                tvConfirm.setText("好的");
                break;
            default:
                finish();
                break;
        }
    }

    public void callPhone(final String phoneNumber) {
        // An empty number only shows a message. Otherwise the call starts only after the user
        // confirms in the dialog, using ACTION_CALL, which relies on the permission checked in
        // onViewClicked.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(this, "确认拨打电话：" + phoneNumber, "确认", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 4 is the code of the support-call request. Only the first result is read, and an
        // empty array counts as denied.
        if (requestCode == 4) {//打电话
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showMessage("需要拨打电话权限");
            } else {
                callPhone(phone);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
