/*
 * Shows a purchaser's invoicing details as fixed text. newInstance stores a FinanceData in the
 * fragment arguments under "data". The onFragmentFirstVisible override later reads it back and
 * copies eight of its fields into the bound TextViews.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FinanceData;

import com.bradanix.commonlibrary.base.LazyBaseFragment;

/**
 *  购方信息（开票信息）
 */
public class FinancePurchaserFragment extends LazyBaseFragment {

    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvTaxNo)
    TextView tvTaxNo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvContactName)
    TextView tvContactName;
    @BindView(R.id.tvContactMobile)
    TextView tvContactMobile;

    /**
     * FinanceData must be Serializable for putSerializable. Passing it through the arguments
     * rather than a field lets the system restore it when the fragment is recreated.
     */
    public static FinancePurchaserFragment newInstance(FinanceData data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        FinancePurchaserFragment fragment = new FinancePurchaserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // This runs only the first time the fragment becomes visible, so the text is set once, and
        // initView stays empty. getArguments() is expected to be set by newInstance, and a null
        // data leaves every view blank.
        FinanceData data = (FinanceData) getArguments().getSerializable("data");
        if (data == null)
            return;
        tvCompanyName.setText(data.getCompanyName());
        tvTaxNo.setText(data.getCompanyTaxNo());
        tvAddress.setText(data.getCompanyAddress());
        tvPhone.setText(data.getCompanyPhone());
        tvBank.setText(data.getInvoiceBankName());
        tvBankCard.setText(data.getInvoiceBankCard());
        tvContactName.setText(data.getInvoiceContactName());
        tvContactMobile.setText(data.getInvoiceContactMobile());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_finance_purchaser;
    }
}
