package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgActivity;
import com.bradanix.commonlibrary.base.BaseActivity;

public class IncomePartsActivity extends BaseActivity {

    @BindView(R.id.etLegalCard)
    EditText etLegalCard;
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;
    @BindView(R.id.rvAuth)
    RecyclerView rvAuth;

    private IncomePartsAuthAdapter authAdapter;

    private String legalCard;
    private String legalBCard;
    private View vAuth;
    private String authName;


    /**
     * 授权适配器
     */
    private void setAdapter() {
        authAdapter = new IncomePartsAuthAdapter(this);
        rvAuth.setAdapter(authAdapter);
        authAdapter.setListener(new IncomePartsAuthAdapter.MyListener() {
            @Override
            public void onWechatClick(int position) {
                if (isQuicklyClick()) return;
                // position must index into getDataList().
                startActivity(new Intent(TAG, ImgActivity.class)
                        .putExtra("img", authAdapter.getDataList().get(position).getWechatAuthorization()));
            }

            @Override
            public void onWechatDownloadClick(View v, int position) {
                if (isQuicklyClick()) return;
                // These two fields are overwritten on every download tap, so they always hold the
                // row and channel of the most recent tap before download() runs.
                vAuth = v;
                authName = authAdapter.getDataList().get(position).getChannelName() + "微信授权";
                download();
            }

            @Override
            public void onAlipayClick(int position) {
                if (isQuicklyClick()) return;
                startActivity(new Intent(TAG, ImgActivity.class)
                        .putExtra("img", authAdapter.getDataList().get(position).getAlipayAuthorization()));
            }

            @Override
            public void onAlipayDownloadClick(View v, int position) {
                if (isQuicklyClick()) return;
                vAuth = v;
                authName = authAdapter.getDataList().get(position).getChannelName() + "支付宝授权";
                download();
            }
        });
    }

    /**
     * 判断受益人是否一致
     *
     * @return false 为不一致，true 为一致或未填写受益人卡号
     */
    private boolean isBeneficiary() {
        // Both inputs are trimmed and kept in fields, so later reads of legalCard and legalBCard
        // see these trimmed values.
        legalCard = etLegalCard.getText().toString().trim();
        legalBCard = etLegalBCard.getText().toString().trim();
        if (TextUtils.isEmpty(legalBCard)) return true; //受益人卡号可以不填
        // A beneficiary card without a legal card counts as a mismatch.
        if (TextUtils.isEmpty(legalCard)) {
            return false;
        }
        // Exact, case-sensitive comparison after trimming, so "123 " and "123" match.
        return TextUtils.equals(legalCard, legalBCard);
    }
}
