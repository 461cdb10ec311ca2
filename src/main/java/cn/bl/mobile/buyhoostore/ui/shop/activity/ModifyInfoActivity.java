/*
 * Edits the staff member's display name. The current name arrives as the "name" extra. Confirm
 * trims and validates the input, then postName sends it together with the staffAccount stored in
 * the "shop" preferences. On success the new name is saved under "staffName" in those preferences
 * and returned to the caller before the screen closes. On failure the screen stays open and shows
 * the error.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改个人名称：成功后把新名称以"name"返回
 */
public class ModifyInfoActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    /**
     * Holds the incoming name, then the trimmed edit text once confirm is pressed. postName reads
     * it, so it must be set before that call.
     */
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_name;
    }

    @Override
    public void initViews() {
        tvTitle.setText("修改个人名称");
        name = getIntent().getStringExtra("name");
        etName.setText(name);
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                name = etName.getText().toString().trim();
                // Whitespace-only input is empty after trim and never reaches the server.
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入名称");
                    return;
                }
                postName();
                break;
        }
    }

    private void postName() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        // An empty account string is sent if none was stored.
        param.put("staffAccount", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffAccount", ""));
        param.put("staffName", name);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getTIME_gerenTWO(),
                param, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        // The response data itself is shown as the success message.
                        showMessage(data);
                        SharedPreferences.Editor editor = getSharedPreferences("shop", Context.MODE_PRIVATE).edit();
                        editor.putString("staffName", name);
                        // commit writes synchronously, so the stored name is in place before the
                        // result is returned and the screen finishes.
                        editor.commit();
                        setResult(RESULT_OK, new Intent().putExtra("name", name));
                        finish();
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                    }
                });
    }
}
