package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData1;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAreaData;
import com.bradanix.commonlibrary.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺资质信息
 */
public class IncomePartsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linStatus)
    LinearLayout linStatus;
    @BindView(R.id.linStatusReason)
    LinearLayout linStatusReason;
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;
    @BindView(R.id.tvStatus3)
    TextView tvStatus3;
    @BindView(R.id.tvStatus4)
    TextView tvStatus4;
    @BindView(R.id.vStatus1)
    View vStatus1;
    @BindView(R.id.vStatus2)
    View vStatus2;
    @BindView(R.id.vStatus3)
    View vStatus3;
    @BindView(R.id.vStatus4)
    View vStatus4;
    @BindView(R.id.vStatus5)
    View vStatus5;
    @BindView(R.id.vStatus6)
    View vStatus6;
    @BindView(R.id.vStatus7)
    View vStatus7;
    @BindView(R.id.tvStatusReason)
    TextView tvStatusReason;
    //营业执照
    @BindView(R.id.tvBusinessOpen)
    TextView tvBusinessOpen;
    @BindView(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    @BindView(R.id.tvBusinessTime)
    TextView tvBusinessTime;
    @BindView(R.id.tvCompanyLicenseType)
    TextView tvCompanyLicenseType;
    @BindView(R.id.tvCompanyTradeType)
    TextView tvCompanyTradeType;
    @BindView(R.id.tvCompanyLicenseDateStart)
    TextView tvCompanyLicenseDateStart;
    @BindView(R.id.tvCompanyLicenseDateEnd)
    TextView tvCompanyLicenseDateEnd;
    //法人身份证
    @BindView(R.id.tvLegalCardFront)
    TextView tvLegalCardFront;
    @BindView(R.id.tvLegalCardBack)
    TextView tvLegalCardBack;
    @BindView(R.id.tvLegalCardType)
    TextView tvLegalCardType;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.etLegalCard)
    EditText etLegalCard;
    @BindView(R.id.tvLegalDateStart)
    TextView tvLegalDateStart;
    @BindView(R.id.tvLegalDateEnd)
    TextView tvLegalDateEnd;
    @BindView(R.id.tvLegalOpen)
    TextView tvLegalOpen;
    //受益所有人身份证
    @BindView(R.id.tvLegalBCardFront)
    TextView tvLegalBCardFront;
    @BindView(R.id.tvLegalBCardBack)
    TextView tvLegalBCardBack;
    @BindView(R.id.tvLegalBCardType)
    TextView tvLegalBCardType;
    @BindView(R.id.etLegalBName)
    EditText etLegalBName;
    @BindView(R.id.etLegalBCard)
    EditText etLegalBCard;
    @BindView(R.id.tvLegalBDateStart)
    TextView tvLegalBDateStart;
    @BindView(R.id.tvLegalBDateEnd)
    TextView tvLegalBDateEnd;
    //支付
    @BindView(R.id.tvPaymentType)
    TextView tvPaymentType;
    @BindView(R.id.tvPaymentToPublicAccountType)
    TextView tvPaymentToPublicAccountType;
    @BindView(R.id.tvPaymentToPublicDateStart)
    TextView tvPaymentToPublicDateStart;
    @BindView(R.id.tvPaymentToPublicDateEnd)
    TextView tvPaymentToPublicDateEnd;
    @BindView(R.id.tvPaymentToPublicRelation)
    TextView tvPaymentToPublicRelation;
    @BindView(R.id.linPaymentToPublicRelationDetail)
    LinearLayout linPaymentToPublicRelationDetail;
    @BindView(R.id.tvPaymentToPrivateAddType)
    TextView tvPaymentToPrivateAddType;
    @BindView(R.id.tvPaymentToPrivateDateStart)
    TextView tvPaymentToPrivateDateStart;
    @BindView(R.id.tvPaymentToPrivateDateEnd)
    TextView tvPaymentToPrivateDateEnd;
    @BindView(R.id.tvPaymentToPrivateRelation)
    TextView tvPaymentToPrivateRelation;
    // 结果确认
    @BindView(R.id.nslInfo)
    NestedScrollView nslInfo;
    @BindView(R.id.rvAuth)
    RecyclerView rvAuth;
    @BindView(R.id.tvAuthConfirm)
    TextView tvAuthConfirm;
    @BindView(R.id.tvStatusTips)
    TextView tvStatusTips;
    @BindView(R.id.tvStatusConfirm)
    TextView tvStatusConfirm;
    private View vAuth;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPrevious)
    TextView tvPrevious;
    @BindView(R.id.tvNext)
    TextView tvNext;

    private int type;
    private int status;
    private String province;
    private String provinceId;
    private int paymentTypeId;

    private String paymentLegalAddBank;
    private String paymentLegalAddBankBranch;
    private String paymentLegalAddCode;
    private String paymentLegalAddCompany;
    private String paymentLegalBank;
    private String paymentLegalBankBranch;
    private String paymentLegalBankNo;
    private String paymentLegalName;
    private String paymentPublicBank;
    private String paymentPublicBankBranch;
    private String paymentPublicCode;
    private String paymentPublicCompany;
    private String paymentToPrivateAdd1Bank;
    private String paymentToPrivateAdd1BankBranch;
    private String paymentToPrivateAdd1Code;
    private String paymentToPrivateAdd1Company;
    private String paymentToPrivateAddBank;
    private String paymentToPrivateAddBankBranch;
    private String paymentToPrivateAddCode;
    private String paymentToPrivateAddName;
    private String paymentToPrivateBank;
    private String paymentToPrivateBankBranch;
    private String paymentToPrivateCard;
    private String paymentToPrivateDateEnd;
    private String paymentToPrivateDateStart;
    private int paymentToPrivateDateType;
    private String paymentToPrivateLicense;
    private String paymentToPrivateName;
    private String paymentToPrivateRelationDetail;
    private int paymentToPrivateRelationId;
    private String paymentToPrivateType;
    private int paymentToPrivateTypeId;
    private int paymentToPublicAccountTypeId;
    private String paymentToPublicAdd1Bank;
    private String paymentToPublicAdd1BankBranch;
    private String paymentToPublicAdd1BankCode;
    private String paymentToPublicAdd1Company;
    private String paymentToPublicAddBank;
    private String paymentToPublicAddBankBranch;
    private String paymentToPublicAddBankCode;
    private String paymentToPublicAddName;
    private String paymentToPublicBank;
    private String paymentToPublicBankBranch;
    private String paymentToPublicBankCode;
    private String paymentToPublicCode;
    private String paymentToPublicCompany;
    private String paymentToPublicDateEnd;
    private String paymentToPublicDateStart;
    private int paymentToPublicDateType;
    private String paymentToPublicLicense;
    private String paymentToPublicName;
    private String paymentToPublicRelationDetail;
    private int paymentToPublicRelationId;

    /**
     * The option lists start empty rather than null.
     */
    private List<ConditionData1> companyLicenseTypeList = new ArrayList<>();
    private List<ConditionData1> companyTradeTypeList = new ArrayList<>();
    private List<IncomePartsAreaData> provinceList = new ArrayList<>();
    private List<ConditionData1> legalCardTypeList = new ArrayList<>();
    private List<ConditionData1> paymentTypeList = new ArrayList<>();
    /**
     * Both cycle values default to 1 until other data replaces them.
     */
    private int paymentLegalAddCycle = 1;
    private List<ConditionData1> paymentToPrivateRelationList = new ArrayList<>();
    private List<ConditionData1> paymentToPrivateTypeList = new ArrayList<>();
    private int paymentToPrivateCycle = 1;
    private List<ConditionData1> paymentToPublicRelationList = new ArrayList<>();
    private List<ConditionData1> paymentToPublicTypeList = new ArrayList<>();

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("店铺资质信息");

        // 法人与受益所有人为同一人时，同步姓名与证件号
        etLegalName.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work. The other two callbacks are required by
            // TextWatcher and are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This copy runs after every edit while isBeneficiary() holds and replaces the
                // whole beneficiary name. Anything typed directly into etLegalBName is overwritten
                // by the next edit to the legal name. The copied text is trimmed, so the two
                // fields can differ in leading or trailing spaces.
                if (isBeneficiary()) {
                    etLegalBName.setText(s.toString().trim());
                }
            }
        });
        etLegalCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same mirroring for the ID number. It is also trimmed and also overwrites direct
                // edits to etLegalBCard.
                if (isBeneficiary()) {
                    etLegalBCard.setText(s.toString().trim());
                }
            }
        });
        
        setAdapter();
    }

    @Override
    public void initData() {
        // All option-list requests start here, ahead of the saved info requested below.
        getCompanyLicenseType();
        getCompanyTradeType();
        getCompanyAreaList();
        getLegalCardType();
        getPaymentType();
        getPaymentRelation();
        getPaymentAccountType();
        // getInfo runs 500 ms after the option-list requests above are issued. The delay is
        // time-based only: nothing here waits for those requests to finish, so getInfo can still
        // run before any of them has returned. The Handler posts back to the thread that ran
        // initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getInfo();
            }
        }, 500);
    }

}
