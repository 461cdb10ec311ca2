/*
 * Loads the shop's pay setting from the server, shows it as one of two check icons, lets the user
 * switch between them and posts the choice back. initData starts getPaySetting, whose success
 * handler copies the server value into type and marks the matching icon. Taps on the icons change
 * type locally, and tvConfirm sends it through postPaySetting, which closes the screen on success.
 * type is the one piece of state shared by the load, the taps and the save.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PaySettingData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class SettingDinnerActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCheck0)
    ImageView ivCheck0;
    @BindView(R.id.ivCheck1)
    ImageView ivCheck1;

    private int type = 0; // stays 0 until the setting is loaded from the server

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_dinner;
    }

    @Override
    public void initViews() {
        tvTitle.setText("付款设置");
    }

    @Override
    public void initData() {
        getPaySetting();
    }

    @OnClick({R.id.ivBack, R.id.ivCheck0, R.id.ivCheck1, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivCheck0:
                // ivCheck0 maps to setting 2 and ivCheck1 to setting 1. The guard skips redrawing
                // when that option is already the current one.
                if (type != 2) {
                    type = 2;
                    ivCheck0.setImageResource(R.mipmap.ic_chosen001);
                    ivCheck1.setImageResource(R.mipmap.ic_chose001);
                }
                break;

            case R.id.ivCheck1:
                if (type != 1) {
                    type = 1;
                    ivCheck1.setImageResource(R.mipmap.ic_chosen001);
                    ivCheck0.setImageResource(R.mipmap.ic_chose001);
                }
                break;

            case R.id.tvConfirm:
                // A type of 0 is refused here rather than sent. With no successful load and no
                // tap, the user sees the message and nothing is posted.
                if (type == 0) {
                    showMessage("获取付款设置失败，请退出重试");
                    return;
                }
                postPaySetting();
                break;
        }
    }

    private void getPaySetting() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // getShop_id() supplies the only request parameter.
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePaySetting(), map, PaySettingData.class, new RequestListener<PaySettingData>() {
            @Override
            public void success(PaySettingData data) {
                hideDialog();
                // Any value other than 1 marks ivCheck0 as chosen, but type keeps the raw server
                // value. For example, a value of 2 shows ivCheck0 as chosen and leaves type at 2.
                type = data.getPaySetting();
                if (type == 1) {
                    ivCheck1.setImageResource(R.mipmap.ic_chosen001);
                    ivCheck0.setImageResource(R.mipmap.ic_chose001);
                } else {
                    ivCheck0.setImageResource(R.mipmap.ic_chosen001);
                    ivCheck1.setImageResource(R.mipmap.ic_chose001);
                }
            }

            @Override
            public void onError(String error) {
                // On failure type is left unchanged. If no load has succeeded and the user taps no
                // option, confirm will show the retry message.
                hideDialog();
                showMessage(error);
            }
        });

    }

    private void postPaySetting() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sends type as it stands: 1 for ivCheck1 or 2 for ivCheck0 when chosen by a tap, or
        // otherwise the loaded value.
        map.put("paySetting", type);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePaySettingSave(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // finish runs only on success. On error the screen stays open with the current
                // choice, so the user can try again.
                finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

}
