/*
 * Edits the shop name. initViews prefills the field from the name extra, Confirm trims the input
 * and rejects an empty result, and postShopName sends shopUnique and shopName to the update-info
 * URL. The name field holds the trimmed value from the click until the success callback. On
 * success the name is also stored in the private "shop" SharedPreferences and returned in the name
 * extra.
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

public class ShopNameActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_name;
    }

    @Override
    public void initViews() {
        tvTitle.setText("修改店铺名称");
        // A missing extra leaves name null, and setText then shows an empty field.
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
                // Whitespace-only input trims to empty and is rejected before any request is sent.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入店铺名称");
                    return;
                }
                postShopName();
                break;
        }
    }

    private void postShopName() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        param.put("shopName", name);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateInfoUrlTWO(),
                param, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // commit writes synchronously, so the stored name is in place before
                        // finish runs.
                        SharedPreferences.Editor editor = getSharedPreferences("shop", Context.MODE_PRIVATE).edit();
                        editor.putString("shopName", name);
                        editor.commit();
                        // ShopInfoActivity switches on its request code 36, not on this result
                        // code, so the name extra is what it uses.
                        setResult(36, new Intent().putExtra("name", name));
                        finish();
                    }

                    @Override
                    public void onError(String s) {
                        // On error the screen stays open with the input intact, so the user can
                        // retry.
                        hideDialog();
                        showMessage(s);
                    }
                });
    }
}
