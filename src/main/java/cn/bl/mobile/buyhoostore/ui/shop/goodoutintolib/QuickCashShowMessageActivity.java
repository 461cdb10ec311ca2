/*
 * Shows a "collection successful" summary after checkout. The static launcher packs six strings
 * into an Intent under the CONSTANT_* keys, and initData reads them back under the same keys.
 * onCreate runs its steps in a required order: the layout is set, then initView looks up the
 * views, then initData fills them, then the two buttons get listeners. initData needs the views
 * from initView, and initView needs the layout already set. Both buttons simply close the page.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 结算成功页面
 */
public class QuickCashShowMessageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared title bar views; the title text is set in code in initView.
     */
    private TextView title_name;
    private ImageButton base_title_back;

    // 净收款
    private TextView quickCashShowMessageNetReceiptsTv;
    /**
     * Receivable amount. initData shows it with strikethrough next to the net amount.
     */
    private TextView quickCashShowMessageReceivableTv;
    private TextView quickCashShowMessagePayMode;
    private TextView quickCashShowMessageMember;
    private Button quickCashShowMessageConfirmBtn;

    /**
     * The coupon and points-deduction rows each have a label, a value and a divider. initData
     * hides all three together when no value was passed.
     */
    private TextView quickCashShowMessageCouponLabel;
    private TextView quickCashShowMessageCouponTv;
    private View quickCashShowMessageCouponLine;
    private TextView quickCashShowMessageBeanLabel;
    private TextView quickCashShowMessageBeanTv;
    private View quickCashShowMessageBeanLine;

    /**
     * Filled from the launching Intent in initData.
     */
    private String mNetReceipts;  //实际收款
    private String mReceivable;  //应收
    private String mPayMode;//支付方式
    private String mIsMember; //会员
    private String mDiscount; //优惠券
    private String mBean; //积分抵扣

    /**
     * Extra keys shared by toQuickCashShowMessageActivity, which writes them, and initData, which
     * reads them. Both sides must use the same key for each value.
     */
    public static String CONSTANT_NETRECEIPTS = "netReceipts";
    public static String CONSTANT_RECEIVABLE = "receivable";
    public static String CONSTANT_PAYMODE = "payMode";
    public static String CONSTANT_ISMEMBER = "isMember";
    public static String CONSTANT_DISCOUNT = "discount";
    public static String CONSTANT_BEAN = "bean";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_cash_show_message_layout);
        initView();
        initData();
        initLintener();
    }


    //    初始化View
    private void initView() {

        title_name = findViewById(R.id.title_name);
        quickCashShowMessageNetReceiptsTv = findViewById(R.id.quickCashShowMessageNetReceiptsTv);
        quickCashShowMessageReceivableTv = findViewById(R.id.quickCashShowMessageReceivableTv);
        quickCashShowMessagePayMode = findViewById(R.id.quickCashShowMessagePayMode);
        quickCashShowMessageMember = findViewById(R.id.quickCashShowMessageMember);
        quickCashShowMessageCouponLabel = findViewById(R.id.quickCashShowMessageCouponLabel);
        quickCashShowMessageCouponTv = findViewById(R.id.quickCashShowMessageCouponTv);
        quickCashShowMessageCouponLine = findViewById(R.id.quickCashShowMessageCouponLine);
        quickCashShowMessageBeanLabel = findViewById(R.id.quickCashShowMessageBeanLabel);
        quickCashShowMessageBeanTv = findViewById(R.id.quickCashShowMessageBeanTv);
        quickCashShowMessageBeanLine = findViewById(R.id.quickCashShowMessageBeanLine);
        base_title_back = findViewById(R.id.base_title_back);
        quickCashShowMessageConfirmBtn = findViewById(R.id.quickCashShowMessageConfirmBtn);
        // The title is fixed in code and not taken from the Intent.
        title_name.setText("收款成功");
    }

    //初始化数据
    private void initData() {
//        刷新订单列表
        EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
        // These two refresh events are posted each time onCreate runs, before any extras are read.
        EventBus.getDefault().post(new FirstEvent("refreshOrderList"));
        mNetReceipts = getIntent().getStringExtra(CONSTANT_NETRECEIPTS);
        mReceivable = getIntent().getStringExtra(CONSTANT_RECEIVABLE);
        mPayMode = getIntent().getStringExtra(CONSTANT_PAYMODE);
        mIsMember = getIntent().getStringExtra(CONSTANT_ISMEMBER);
        mDiscount = getIntent().getStringExtra(CONSTANT_DISCOUNT);
        mBean = getIntent().getStringExtra(CONSTANT_BEAN);

        // Amounts arrive as preformatted strings and only get a currency prefix. For example,
        // "12.50" is shown as "￥12.50".
        quickCashShowMessageNetReceiptsTv.setText("￥" + mNetReceipts);
        quickCashShowMessageReceivableTv.setText("￥" + mReceivable);
        quickCashShowMessagePayMode.setText(mPayMode);
        quickCashShowMessageMember.setText(mIsMember);
        //中划线
        quickCashShowMessageReceivableTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //优惠券没有传值，不显示
        if (mDiscount.isEmpty()){
            quickCashShowMessageCouponLabel.setVisibility(View.GONE);
            quickCashShowMessageCouponTv.setVisibility(View.GONE);
            quickCashShowMessageCouponLine.setVisibility(View.GONE);
        }else {
            // A discount of "3" is shown as "-￥3". The value is displayed as a deduction and is
            // not recalculated.
            quickCashShowMessageCouponTv.setText("-￥" + mDiscount);
        }
        if (mBean.isEmpty()){
            quickCashShowMessageBeanLabel.setVisibility(View.GONE);
            quickCashShowMessageBeanTv.setVisibility(View.GONE);
            quickCashShowMessageBeanLine.setVisibility(View.GONE);
        }else {
            quickCashShowMessageBeanTv.setText("-￥" + mBean);
        }


    }

//    初始化监听
    private void initLintener() {
        // The activity is the listener for both buttons, and onClick tells them apart by view id.
        base_title_back.setOnClickListener(this);
        quickCashShowMessageConfirmBtn.setOnClickListener(this);
    }

    //    启动QuickCashShowMessage页面的方法。
    public static void toQuickCashShowMessageActivity(AppCompatActivity activity,
                                                      String netReceipts, String receivable, String payMode, String isMember,
                                                      String discount,String bean
                                                      ) {
        // Packs each argument under its CONSTANT_* key and starts the page from the given
        // activity.
        Intent intent = new Intent(activity, QuickCashShowMessageActivity.class);
        intent.putExtra(CONSTANT_NETRECEIPTS, netReceipts);
        intent.putExtra(CONSTANT_RECEIVABLE, receivable);
        intent.putExtra(CONSTANT_PAYMODE, payMode);
        intent.putExtra(CONSTANT_ISMEMBER, isMember);
        intent.putExtra(CONSTANT_DISCOUNT, discount);
        intent.putExtra(CONSTANT_BEAN, bean);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Both the back button and the confirm button just finish the page, and neither sets a
        // result.
        switch (v.getId()){
//            返回
            case R.id.base_title_back:
                finish();
                break;
//            完成
            case R.id.quickCashShowMessageConfirmBtn:
                finish();
                break;
            default:
                break;
        }
    }
}
