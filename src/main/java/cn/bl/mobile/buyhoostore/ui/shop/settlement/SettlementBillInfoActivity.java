/*
 * Shows the details of one settlement bill handed over by the list screen under the "data" intent
 * extra. initViews reads the bill, sets the title and back button, then fills every field once in
 * setUI. Nothing is reloaded from the network.
 */
package cn.bl.mobile.buyhoostore.ui.shop.settlement;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.databinding.ActivitySettlementBillInfoBinding;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.utils.DateUtils;

/**
 * 结算账单
 */
public class SettlementBillInfoActivity extends BaseViewBindingActivity<ActivitySettlementBillInfoBinding>
        implements View.OnClickListener {

    private SettlementBillData data;

    @Override
    public void initViews() {
        setStatusBar(false);
        // Read by the same "data" key the list screen uses when opening this page; a missing extra
        // leaves data null.
        data = (SettlementBillData) getIntent().getSerializableExtra("data");

        mBinding.vTitle.tvTitle.setText("账单详情");
        mBinding.vTitle.ivBack.setOnClickListener(this);

        // Must follow the read of data above, since setUI depends on it.
        setUI();
    }

    @Override
    protected ActivitySettlementBillInfoBinding getViewBinding() {
        return ActivitySettlementBillInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void setUI() {
        // Without a bill, the fields keep their layout defaults.
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getSettleStatus())) {
            mBinding.tvStatus.setText("");
        } else {
            // Uses the same code-to-label and colour mapping as the list adapter, so both screens
            // show a bill's status alike; unknown codes show blank.
            switch (data.getSettleStatus()) {
                case "0":
                    mBinding.tvStatus.setText("待付款");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666));
                    break;
                case "1":
                    mBinding.tvStatus.setText("处理中");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666));
                    break;
                case "2":
                    mBinding.tvStatus.setText("成功");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_00b012));
                    break;
                case "3":
                    mBinding.tvStatus.setText("失败");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
                    break;
                case "4":
                    mBinding.tvStatus.setText("无需付款");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666));
                    break;
                case "5":
                    mBinding.tvStatus.setText("人工处理");
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666));
                    break;
                default:
                    mBinding.tvStatus.setText("");
                    break;
            }
        }
        mBinding.tvName.setText(data.getPayMchName());
        // This screen shows the merchant code in tvNo, while the settlement number goes to
        // tvOrderNo; the list row uses tvNo for the settlement number.
        mBinding.tvNo.setText(data.getPayMchCode());
        mBinding.tvOrderNo.setText(data.getSettleNo());
        mBinding.tvType.setText(data.getSettleType());
        // Amount shown as returned, with only the yuan sign added.
        mBinding.tvTotal.setText("￥" + data.getPayAmount());
        mBinding.tvTime.setText(DateUtils.getDateToString(data.getBillDate(), DateUtils.PATTERN_DAY));

        mBinding.tvSettlementNo.setText(data.getSettleAccount());
        mBinding.tvSettlementName.setText(data.getAccountName());
        mBinding.tvSettlementType.setText(data.getAccountType());
        // Maps the server's channel code, the same codes the list screen sends as its channel
        // filter, to a display name; empty or unknown codes show blank.
        if (!TextUtils.isEmpty(data.getChannelType())) {
            switch (data.getChannelType()) {
                case "jlPay":
                    mBinding.tvSettlementChannel.setText("嘉联");
                    break;
                case "helibaoPay":
                    mBinding.tvSettlementChannel.setText("合利宝");
                    break;
                default:
                    mBinding.tvSettlementChannel.setText("");
                    break;
            }
        } else {
            mBinding.tvSettlementChannel.setText("");
        }
    }
}
