/*
 * Adds or edits a delivery courier for the current shop. An id extra means edit mode: the name and
 * phone extras prefill the fields, and save sends the id with the request; without an id, the same
 * request creates a new entry. save checks, in order, for a non-empty name, a non-empty phone, a
 * phone of at least 11 characters and a network connection, and stops with a message at the first
 * failure. On success it sets result code 17 and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 配送员 - 新增/编辑
 */
public class ShopRiderAddActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    /**
     * A null or empty id means add mode. It is read once in initViews and reused by save.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rider_add;
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            etName.setText(getIntent().getStringExtra("name"));
            etMobile.setText(getIntent().getStringExtra("phone"));
        }
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                save();
                break;
        }
    }

    private void save() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            showMessage("请输入手机号码");
            return;
        }
        // Only shorter input fails here: a 10-character phone is rejected, any value of 11 or more
        // characters passes, and no digit check is made.
        if (etMobile.getText().toString().trim().length() < 11) {
            showMessage("请输入正确的手机号码");
            return;
        }
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        hideSoftInput(this);
        Map<String, Object> param = new HashMap<>();
        // Keys here are snake_case (shop_unique, courier_name, courier_phone), unlike the
        // shopUnique key used by the shop-info screens.
        param.put("shop_unique", getShop_id());
        if (!TextUtils.isEmpty(id)) {
            param.put("id", id);
        }
        // 名称
        param.put("courier_name", etName.getText().toString().trim());
        // 手机号码
        param.put("courier_phone", etMobile.getText().toString().trim());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateDistributionPerson(),
                param, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        showMessage(data);
                        // The result Intent carries no data; only the code 17 reports success to
                        // the caller. The message shown is the server's success text.
                        setResult(17, new Intent());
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
