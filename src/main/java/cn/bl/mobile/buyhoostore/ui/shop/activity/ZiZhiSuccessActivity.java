/*
 * Shows the screen for a completed store qualification and lets the user act on the contact number
 * displayed there. Tapping the number opens a three-item menu to dial it, copy it, or open a
 * second menu that adds it to a new or existing contact. The back button leaves the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

public class ZiZhiSuccessActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @Override
    public void initViews() {
        tvTitle.setText("店铺资质认证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zi_zhi_success;
    }

    @OnClick({R.id.ivBack, R.id.tvMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMobile:
                initService();
                break;
        }
    }

    /**
     * 弹出呼叫、复制、添加到通讯录菜单
     */
    private void initService() {
        String[] s_s = {"呼叫", "复制", "添加到通讯录"};
        String[] s_s1 = {"新建联系人", "添加到已有联系人"};
        // The number is read once when the menu is built, so every choice uses the text shown at
        // the moment of the tap.
        final String mobile = tvMobile.getText().toString().trim();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置内容，监听事件
        builder.setItems(s_s, (dialog, which) -> {
            switch (which) {
                case 0:
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case 1:
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Replaces the current clipboard contents with the trimmed number.
                    clipboardManager.setText(mobile);
                    showMessage("已复制");
                    break;
                case 2:
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(ZiZhiSuccessActivity.this);
                    // which1 indexes s_s1: 0 creates a new contact, and 1 lets the user pick an
                    // existing contact to receive the number.
                    DialogInterface.OnClickListener listener1 = (dialog1, which1) -> {
                        switch (which1) {
                            case 0:
                                // Opens the contacts insert screen with the number prefilled as a
                                // secondary phone.
                                startActivity(new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"))
                                        .setType("vnd.android.cursor.dir/person")
                                        .putExtra("secondary_phone", mobile));
                                break;
                            case 1:
                                // ACTION_INSERT_OR_EDIT lets the contacts app ask which contact to
                                // extend, and passes along the number and a phone type.
                                startActivity(new Intent(Intent.ACTION_INSERT_OR_EDIT)
                                        .setType("vnd.android.cursor.item/contact")
                                        .putExtra("phone", mobile)
                                        .putExtra("phone_type", 3));
                                break;
                            default:
                                break;
                        }
                    };
                    //设置内容
                    builder1.setItems(s_s1, listener1);
                    builder1.create().show();
                    break;
            }
        });
        //参数都设置完成了，创建并显示出来
        builder.create().show();

    }
}
