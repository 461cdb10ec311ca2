/*
 * A success screen. Tapping the phone number opens a menu of actions for that number, and the back
 * row closes the screen. initService reads the number as currently shown, trimmed, and lists three
 * actions: dial it, copy it to the clipboard, or add it to contacts. The contacts choice opens a
 * second menu, for a new contact or an existing one.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

public class ZiZhiSuccessActivity extends Activity {

    TextView text_call_phone;
    LinearLayout lin_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_zhi_success);
        text_call_phone = findViewById(R.id.text_call_phone);
        text_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the dialog anew on each tap, so it always uses the number currently
                // displayed.
                initService();
            }
        });
        lin_back=findViewById(R.id.lin_back);
        lin_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initService() {
        // The position of each label is the which value handled in the switch below: 0 dial, 1
        // copy, 2 contacts.
        final String [] cmd = {"呼叫","复制","添加到通讯录"};
        final String [] cmd2 = {"新建联系人","添加到已有联系人"};
        // Captured once as final so the nested listeners see the same value.
        final String phone = text_call_phone.getText().toString().trim();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(cmd, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent i =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        break;
                    case 1:
                        // Uses the older android.content ClipboardManager, whose setText stores
                        // plain text.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(phone);
                        cmb.getText().toString().trim();
                        ToastUtil.showToast(ZiZhiSuccessActivity.this,"已复制");
                        break;
                    case 2:
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(ZiZhiSuccessActivity.this);
                        builder2.setItems(cmd2, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2, int which2) {
                                // which2 follows the cmd2 order: 0 new contact, 1 existing
                                // contact.
                                switch (which2){
                                    case 0:
                                        //添加分享到系统通讯录
                                        Intent intent = new Intent(Intent.ACTION_INSERT,
                                                Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                                        // The legacy directory MIME type opens the insert-contact
                                        // form; the "secondary_phone" extra fills that form's
                                        // secondary phone field.
                                        intent.setType("vnd.android.cursor.dir/person");
                                        intent.putExtra("secondary_phone", phone);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        //添加到已有联系人
                                        Intent intentkuaizhao = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                        intentkuaizhao.setType("vnd.android.cursor.item/contact");
                                        intentkuaizhao.putExtra("phone", phone);
                                        intentkuaizhao.putExtra("phone_type", ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                        startActivity(intentkuaizhao);
                                        break;
                                }

                            }
                        });
                        builder2.create().show();
                        break;
                }
            }
        });
        builder.create().show();
    }


}
