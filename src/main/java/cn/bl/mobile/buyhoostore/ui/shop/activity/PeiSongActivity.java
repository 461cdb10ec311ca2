/*
 * Shows and updates the shop's delivery range. initData fetches the shop info and, when status is
 * 1, puts distributionScope into the input. On confirm, the input is checked to be a non-zero int
 * and stored in range, then setdistance posts it with the shop id. The clear icon is visible only
 * while the input holds text.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PeiSongActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etRange)
    EditText etRange;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    /**
     * Set on confirm before setdistance is called; setdistance reads it from here.
     */
    private int range;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("配送范围");

        etRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWords = s.toString();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        getdianpu();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                etRange.setText("");
                break;
            case R.id.tvConfirm:
                // Empty or whitespace-only input is rejected before any parsing.
                if (TextUtils.isEmpty(etRange.getText().toString().trim())) {
                    showMessage("请输入配送范围");
                    return;
                }
                // values beyond the int range cannot be parsed
                try {
                    // For example, "12" gives 12. "99999999999" exceeds the int range and throws,
                    // and so do "abc" and "1.5"; all of these show the same digit-limit message.
                    range = Integer.parseInt(etRange.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showMessage("输入位数超限！");
                    return;
                }

                // Zero, including input such as "00", is treated as no range entered.
                if (range == 0) {
                    showMessage("请输入配送范围");
                    return;
                }

                if (String.valueOf(range).length() > 10) {
                    showMessage("输入位数超限！");
                    return;
                }

                setdistance();

                break;
        }
    }

    public void setdistance() {
        // Offline: only a message is shown; no dialog is opened and nothing is sent.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("distributionScope", range);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getUpdateInfoUrlTWO(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();

                showMessage("修改成功");
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    public void getdianpu() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // The raw response text comes back unparsed, so status and data are read by hand below.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopInfoUrlTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "店铺信息 = " + result);
                hideDialog();

                if (TextUtils.isEmpty(result)) {
                    return;
                }

                // status starts at 2, so a JSON parse failure is treated as not successful; data
                // must also be present before the input is filled.
                int status = 2;
                JSONObject jsonObject = null;
                try {
                    JSONObject json = new JSONObject(result);
                    status = json.getInt("status");
                    jsonObject = json.getJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (status == 1 && jsonObject != null) {
                    try {
                        // A missing distributionScope key throws and leaves the input unchanged.
                        String distributionScope = jsonObject.getString("distributionScope");
                        etRange.setText(distributionScope);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
