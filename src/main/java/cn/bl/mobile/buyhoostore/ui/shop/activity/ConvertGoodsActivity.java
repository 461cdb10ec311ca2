/*
 * Redeems an exchange code for the current shop. The code is typed, or filled in from a scan
 * result, and tapping confirm trims it and rejects an empty value. A non-empty code is posted with
 * the shop id. On success or error the input is cleared and GoodsChangeDialog shows the outcome,
 * with the server's message when there is one.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.GoodsChangeDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class ConvertGoodsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.etCode)
    EditText etCode;

    /**
     * Holds the trimmed input read at confirm time; postHeXiao sends this value, not the live
     * text.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_goods;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品兑换");
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_default_img);

        // Loads a fixed remote image; if the load fails, the default mipmap from the options is
        // shown.
        Glide.with(this)
                .load("https://files.example/images/index.png")
                .apply(options)
                .into(ivImg);
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                //返回
                onBackPressed();
                break;
            case R.id.ivScan:
                //扫一扫
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.tvConfirm:
                //核销
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入兑换码");
                    return;
                }
                postHeXiao();
                break;
        }
    }

    /**
     * 添加核销优惠券
     */
    private void postHeXiao() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("coupon_code", code);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getaddHeXiaoCouponCode(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // Cleared on both outcomes so the next redemption starts from an empty field.
                etCode.setText("");
                GoodsChangeDialog.showDialog(TAG, true, "");
            }


            @Override
            public void onError(String msg) {
                hideDialog();
                etCode.setText("");
                // When the error carries no message, a fixed fallback text is shown instead.
                GoodsChangeDialog.showDialog(TAG, false, msg == null ? "兑换码不存在或已被使用" : msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent with request code 1 is used; resultCode is not checked.
        if (data != null) {
            //扫描结果
            if (requestCode == 1) {
                etCode.setText(data.getStringExtra("result"));
                // Moves the cursor to the end of the scanned text so the user can keep editing
                // from there.
                etCode.setSelection(etCode.getText().length());
            }
        }
    }
}
