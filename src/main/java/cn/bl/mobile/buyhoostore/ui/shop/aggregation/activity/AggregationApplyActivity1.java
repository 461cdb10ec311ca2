/*
 * Runs a five-page form for the aggregate qualification application. It keeps every answer as a
 * string field on this activity and sends the answers to the server. On start it fetches the
 * shop's saved qualifications and copies each value into a field. Only after that does it build
 * the pages, passing each page its starting values. From then on, the pages report edits as
 * EventData on the global event bus, and onEventReceive stores each message in the field named by
 * its type and redraws the step bar through setUI, which also runs whenever a page is selected.
 * Leaving by the back arrow or back key saves a draft (saveType 1) unless status is non-zero,
 * while the last page's next button checks every field in order and then submits (saveType 2).
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean.AggregateQualificationsData;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment00;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment02;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment03;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment10;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment11;
import cn.bl.mobile.buyhoostore.utils.RegularUtils;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the only authoritative copy of the application. The pages receive values once at
 * construction and report changes back over the event bus, so every save, every check and every
 * step-bar redraw reads the fields declared below.
 */
public class AggregationApplyActivity1 extends BaseActivity {

    /**
     * The activity itself, kept so the anonymous request listener in postSaveQualifications can
     * pass it as the Context of the Intent that opens the state page.
     */
    private AggregationApplyActivity1 TAG = this;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(R.id.ivIcon0)
    ImageView ivIcon0;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.v01)
    View v01;
    @BindView(R.id.v10)
    View v10;
    @BindView(R.id.ivIcon1)
    ImageView ivIcon1;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.v11)
    View v11;
    @BindView(R.id.v20)
    View v20;
    @BindView(R.id.ivIcon2)
    ImageView ivIcon2;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.v21)
    View v21;
    @BindView(R.id.v30)
    View v30;
    @BindView(R.id.ivIcon3)
    ImageView ivIcon3;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.v31)
    View v31;
    @BindView(R.id.v40)
    View v40;
    @BindView(R.id.ivIcon4)
    ImageView ivIcon4;
    @BindView(R.id.tvType4)
    TextView tvType4;

    /**
     * Read from the intent with default 0 and handed unchanged to every page. In
     * postSaveQualifications, a non-zero value makes a back press close the screen without sending
     * the draft request.
     */
    private int status;
    /**
     * Intent extras passed through to the first page only; nothing else in this class reads them.
     */
    private String helibao, ruiyinxin, guideImage;
    /**
     * Page list shared by reference with the pager adapter. Its order fixes the positions setUI
     * switches on: auth fields at 0, business at 1, idcard at 2, bank at 3, shop at 4.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private AggregationApplyFragment10 fragment10;
    private AggregationApplyFragment00 fragment0;
    private AggregationApplyFragment11 fragment1;
    private AggregationApplyFragment02 fragment2;
    private AggregationApplyFragment03 fragment3;

    /**
     * Index of the selected page, 0 until the first onPageSelected call. setUI switches on it, and
     * any value outside 0 to 4 leaves the step bar as it was.
     */
    private int pos;

    /**
     * Sent as helibaoAuth and ruiyinxinAuth. Both must be non-empty for the first step icon to
     * show as complete.
     */
    private String auth0;
    private String auth1;

    /**
     * Sent as license, licenseHand, licenseMerchantName, licenseCode and licenseAddress, in that
     * order.
     */
    private String business0;
    private String business1;
    private String business;
    private String business_code;
    private String business_address;

    /**
     * idcard0, idcard1, idcard2, idcard_name and idcard_code are sent under the legal-person keys.
     * idcard3, idcard4, idcard_name1 and idcard_code1 are sent under the cardholder keys. All nine
     * must be non-empty for the third step to show as complete.
     */
    private String idcard0;
    private String idcard_name;
    private String idcard_code;
    private String idcard1;
    private String idcard2;
    private String idcard3;
    private String idcard4;
    private String idcard_name1;
    private String idcard_code1;

    /**
     * Sent as bankCardFront, bankCardBack, bankCode and openBank.
     */
    private String bank0;
    private String bank1;
    private String bank_code;
    private String bank_name;

    /**
     * Sent as shopDoorhead, shopInside and shopCashier.
     */
    private String shop0;
    private String shop1;
    private String shop2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_apply1;
    }

    /**
     * Only sets the title and reads intent extras. The pages are not built here because they need
     * the server values fetched in initData.
     */
    @Override
    public void initViews() {
        tvTitle.setText("申请开通聚合码");

        // Must be read before setFragment runs, because every page constructor receives status.
        status = getIntent().getIntExtra("status", 0);
        guideImage = getIntent().getStringExtra("guideImage");
        helibao = getIntent().getStringExtra("helibao");
        ruiyinxin = getIntent().getStringExtra("ruiyinxin");
    }

    /**
     * Starts the fetch whose success callback builds the pages, so the pager has no adapter until
     * that response arrives.
     */
    @Override
    public void initData() {
        getQualifications();
    }

    /**
     * The toolbar back arrow follows the same path as the hardware back key: a draft save, or a
     * plain finish when status is non-zero.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            postSaveQualifications(1);
        }
    }

    /**
     * Registration is checked first because onResume runs on every return to the foreground, and
     * EventBus refuses to register the same subscriber twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    /**
     * The subscriber is removed only here and not in onPause, so edits posted while this activity
     * is in the background still reach the fields. The check skips unregistering when registration
     * never happened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * Receives edits from the pages. Each event's types string selects a field, and msg becomes
     * that field's new value, replacing whatever the server sent. A type that matches no case
     * changes nothing but still triggers a redraw.
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        // Only a null event is filtered; the types string is then used directly as the switch key.
        if (event == null) {
            return;
        }

        String msg = event.getMsg();
        String types = event.getTypes();
        switch (types) {
            case "auth0":
                auth0 = msg;
                break;

            case "auth1":
                auth1 = msg;
                break;

            case "business0":
                business0 = msg;
                break;

            case "business1":
                business1 = msg;
                break;

            case "business":
                business = msg;
                break;

            case "business_code":
                business_code = msg;
                break;

            case "business_address":
                business_address = msg;
                break;

            case "idcard0":
                idcard0 = msg;
                break;

            case "idcard_name":
                idcard_name = msg;
                break;

            case "idcard_code":
                idcard_code = msg;
                break;

            case "idcard1":
                idcard1 = msg;
                break;

            case "idcard2":
                idcard2 = msg;
                break;

            case "idcard3":
                idcard3 = msg;
                break;

            case "idcard4":
                idcard4 = msg;
                break;

            case "idcard_name1":
                idcard_name1 = msg;
                break;

            case "idcard_code1":
                idcard_code1 = msg;
                break;

            case "bank0":
                bank0 = msg;
                break;

            case "bank1":
                bank1 = msg;
                break;

            case "bank_code":
                bank_code = msg;
                break;

            case "bank_name":
                bank_name = msg;
                break;

            case "shop0":
                shop0 = msg;
                break;

            case "shop1":
                shop1 = msg;
                break;

            case "shop2":
                shop2 = msg;
                break;

            default:
                break;
        }
        // Redraws after every event so the edited step's icon updates at once. For example,
        // posting shop2 when shop0 and shop1 are already set turns ivIcon4 into the complete icon.
        setUI();
    }

    /**
     * Builds the five pages from the current field values and wires their previous and next
     * buttons to move the pager one position. It is called only from the fetch callback. Calling
     * it again clears and refills the same list and sets a new adapter and another page listener.
     */
    private void setFragment() {
        // Draws the bar for pos 0 before the pager exists, so the first frame already reflects the
        // fetched values.
        setUI();

        fragmentList.clear();
        // Strings are immutable, so each page gets the values as they are at this moment. Later
        // reassignments of these fields do not reach the pages; only their events flow back here.
        fragment10 = new AggregationApplyFragment10(status, auth0, auth1, guideImage, helibao, ruiyinxin);
        // The first page has only a next action, which moves from position 0 to 1.
        fragment10.setListener(() -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        });

        // The trailing false is passed as a constant; nothing in this class changes it.
        fragment0 = new AggregationApplyFragment00(status, business0, business1, business, business_code, business_address, false);
        fragment0.setListener(new AggregationApplyFragment00.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        fragment1 = new AggregationApplyFragment11(status, idcard0, idcard1, idcard2, idcard3, idcard4, idcard_name, idcard_code, idcard_name1, idcard_code1);
        fragment1.setListener(new AggregationApplyFragment11.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        fragment2 = new AggregationApplyFragment02(status, bank0, bank1, bank_code, bank_name);
        fragment2.setListener(new AggregationApplyFragment02.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        fragment3 = new AggregationApplyFragment03(status, shop0, shop1, shop2);
        fragment3.setListener(new AggregationApplyFragment03.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            // Final submit path. The checks run in page order and stop at the first empty or
            // invalid field, showing a single message, so each tap reports one problem. Only when
            // every check passes is the form posted with saveType 2. The pager never advances from
            // this page.
            @Override
            public void onNextClick() {
                // Authorisation values are checked first even though the user is on the last page.
                // For example, with everything filled except auth1, the second message shows and
                // nothing is sent.
                if (TextUtils.isEmpty(auth0)) {
                    showMessage("请上传合利宝授权书");
                    return;
                }
                if (TextUtils.isEmpty(auth1)) {
                    showMessage("请上传瑞银信授权书");
                    return;
                }

                if (TextUtils.isEmpty(business0)) {
                    showMessage("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(business1)) {
                    showMessage("请上传手持营业执照");
                    return;
                }
                if (TextUtils.isEmpty(business)) {
                    showMessage("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(business_code)) {
                    showMessage("请输入营业执照编号");
                    return;
                }
                if (TextUtils.isEmpty(business_address)) {
                    showMessage("请输入地址信息");
                    return;
                }

                if (TextUtils.isEmpty(idcard0)) {
                    showMessage("请上传法人身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(idcard1)) {
                    showMessage("请上传法人身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(idcard2)) {
                    showMessage("请上传法人手持身份证照");
                    return;
                }
                if (TextUtils.isEmpty(idcard_name)) {
                    showMessage("请输入法人真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard_code)) {
                    showMessage("请输入法人身份证号");
                    return;
                }
                // Beyond being non-empty, the legal-person number must pass
                // RegularUtils.isValidatedAllIdcard. A number that is filled but rejected stops
                // here with its own message.
                if (!RegularUtils.isValidatedAllIdcard(idcard_code)) {
                    showMessage("请输入正确法人的身份证号");
                    return;
                }

                // Cardholder values are checked only after all legal-person values pass, again
                // with the empty check before the format check.
                if (TextUtils.isEmpty(idcard3)) {
                    showMessage("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(idcard4)) {
                    showMessage("请上传身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(idcard_name1)) {
                    showMessage("请输入申请人真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard_code1)) {
                    showMessage("请输入申请人身份证号");
                    return;
                }
                if (!RegularUtils.isValidatedAllIdcard(idcard_code1)) {
                    showMessage("请输入正确申请人的身份证号");
                    return;
                }

                // Bank and shop values are checked only for presence; bank_code gets no format
                // check here.
                if (TextUtils.isEmpty(bank0)) {
                    showMessage("请上传银行卡正面照");
                    return;
                }
                if (TextUtils.isEmpty(bank1)) {
                    showMessage("请上传银行卡反面照");
                    return;
                }
                if (TextUtils.isEmpty(bank_code)) {
                    showMessage("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bank_name)) {
                    showMessage("请输入开户行");
                    return;
                }

                if (TextUtils.isEmpty(shop0)) {
                    showMessage("请上传门头照");
                    return;
                }
                if (TextUtils.isEmpty(shop1)) {
                    showMessage("请上传店内照");
                    return;
                }
                if (TextUtils.isEmpty(shop2)) {
                    showMessage("请上传收银台照");
                    return;
                }

                // Reached only after all 25 checks above pass.
                postSaveQualifications(2);
            }
        });

        // The order of adding fixes positions 0 to 4, which setUI and the plus-or-minus-one moves
        // in the listeners depend on.
        fragmentList.add(fragment10);
        fragmentList.add(fragment0);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        // The adapter stores this same list object, not a copy, so changing fragmentList later
        // changes what the adapter returns.
        viewPager.setAdapter(new AggregationApplyActivity1.Adapter(getSupportFragmentManager(), fragmentList));
        // Only onPageSelected does work. It stores the new index in pos and redraws, so setUI
        // always reads the page that was last reported.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // The parameter shadows the field, so the outer-class qualifier is needed to write
                // the field.
                AggregationApplyActivity1.this.pos = pos;
                setUI();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called once the adapter and listener are set. In this class, pages change only through
        // the setCurrentItem calls in the page listeners.
        viewPager.setNoScroll(true);
    }

    /**
     * Draws the five-step progress bar for pos. A step icon shows ic_credit_apply_yuan003 when all
     * of its fields are non-empty. Otherwise, steps at or before pos show yuan001 and steps after
     * pos show yuan002. Connector vN0 turns blue once pos is at least N, and vN1 once pos is at
     * least N+1; the rest use color_d0. Label tvTypeN is blue when N is at most pos, otherwise
     * color_999.
     */
    private void setUI() {
        Log.e(tag, "pos = " + pos);
        // Example with pos 2 and the bank values missing: ivIcon3 shows yuan002; v21, v30, v31 and
        // v40 stay color_d0; v01 through v20 and labels 0 to 2 are blue.
        switch (pos) {
            case 0:
                if (!TextUtils.isEmpty(auth0) && !TextUtils.isEmpty(auth1)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                // The connector after step 0 stays color_d0 until pos reaches 1.
                v01.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(business0) && !TextUtils.isEmpty(business1) && !TextUtils.isEmpty(business) && !TextUtils.isEmpty(business_code) && !TextUtils.isEmpty(business_address)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    // An incomplete step ahead of the current page uses yuan002, while a step
                    // already reached falls back to yuan001.
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v11.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(idcard0) && !TextUtils.isEmpty(idcard1) && !TextUtils.isEmpty(idcard2) && !TextUtils.isEmpty(idcard_name) && !TextUtils.isEmpty(idcard_code) && !TextUtils.isEmpty(idcard3) && !TextUtils.isEmpty(idcard4) && !TextUtils.isEmpty(idcard_name1) && !TextUtils.isEmpty(idcard_code1)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(bank0) && !TextUtils.isEmpty(bank1) && !TextUtils.isEmpty(bank_code) && !TextUtils.isEmpty(bank_name)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(shop0) && !TextUtils.isEmpty(shop1) && !TextUtils.isEmpty(shop2)) {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v40.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.color_999));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;

            // Step 1 reached: v01, v10 and tvType1 turn blue, and an incomplete business step now
            // falls back to yuan001.
            case 1:
                if (!TextUtils.isEmpty(auth0) && !TextUtils.isEmpty(auth1)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v01.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(business0) && !TextUtils.isEmpty(business1) && !TextUtils.isEmpty(business) && !TextUtils.isEmpty(business_code) && !TextUtils.isEmpty(business_address)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(idcard0) && !TextUtils.isEmpty(idcard1) && !TextUtils.isEmpty(idcard2) && !TextUtils.isEmpty(idcard_name) && !TextUtils.isEmpty(idcard_code) && !TextUtils.isEmpty(idcard3) && !TextUtils.isEmpty(idcard4) && !TextUtils.isEmpty(idcard_name1) && !TextUtils.isEmpty(idcard_code1)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(bank0) && !TextUtils.isEmpty(bank1) && !TextUtils.isEmpty(bank_code) && !TextUtils.isEmpty(bank_name)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(shop0) && !TextUtils.isEmpty(shop1) && !TextUtils.isEmpty(shop2)) {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v40.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;

            // Step 2 reached: v11, v20 and tvType2 also turn blue, and an incomplete idcard step
            // now falls back to yuan001.
            case 2:
                if (!TextUtils.isEmpty(auth0) && !TextUtils.isEmpty(auth1)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v01.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(business0) && !TextUtils.isEmpty(business1) && !TextUtils.isEmpty(business) && !TextUtils.isEmpty(business_code) && !TextUtils.isEmpty(business_address)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(idcard0) && !TextUtils.isEmpty(idcard1) && !TextUtils.isEmpty(idcard2) && !TextUtils.isEmpty(idcard_name) && !TextUtils.isEmpty(idcard_code) && !TextUtils.isEmpty(idcard3) && !TextUtils.isEmpty(idcard4) && !TextUtils.isEmpty(idcard_name1) && !TextUtils.isEmpty(idcard_code1)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(bank0) && !TextUtils.isEmpty(bank1) && !TextUtils.isEmpty(bank_code) && !TextUtils.isEmpty(bank_name)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(shop0) && !TextUtils.isEmpty(shop1) && !TextUtils.isEmpty(shop2)) {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v40.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;

            // Step 3 reached: v21, v30 and tvType3 turn blue, and an incomplete bank step now
            // falls back to yuan001.
            case 3:
                if (!TextUtils.isEmpty(auth0) && !TextUtils.isEmpty(auth1)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v01.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(business0) && !TextUtils.isEmpty(business1) && !TextUtils.isEmpty(business) && !TextUtils.isEmpty(business_code) && !TextUtils.isEmpty(business_address)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(idcard0) && !TextUtils.isEmpty(idcard1) && !TextUtils.isEmpty(idcard2) && !TextUtils.isEmpty(idcard_name) && !TextUtils.isEmpty(idcard_code) && !TextUtils.isEmpty(idcard3) && !TextUtils.isEmpty(idcard4) && !TextUtils.isEmpty(idcard_name1) && !TextUtils.isEmpty(idcard_code1)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(bank0) && !TextUtils.isEmpty(bank1) && !TextUtils.isEmpty(bank_code) && !TextUtils.isEmpty(bank_name)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v30.setBackgroundColor(getResources().getColor(R.color.blue));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if (!TextUtils.isEmpty(shop0) && !TextUtils.isEmpty(shop1) && !TextUtils.isEmpty(shop2)) {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v40.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.blue));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;

            // Last page: every connector and label is blue, and every incomplete step shows
            // yuan001.
            case 4:
                if (!TextUtils.isEmpty(auth0) && !TextUtils.isEmpty(auth1)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v01.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(business0) && !TextUtils.isEmpty(business1) && !TextUtils.isEmpty(business) && !TextUtils.isEmpty(business_code) && !TextUtils.isEmpty(business_address)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(idcard0) && !TextUtils.isEmpty(idcard1) && !TextUtils.isEmpty(idcard2) && !TextUtils.isEmpty(idcard_name) && !TextUtils.isEmpty(idcard_code) && !TextUtils.isEmpty(idcard3) && !TextUtils.isEmpty(idcard4) && !TextUtils.isEmpty(idcard_name1) && !TextUtils.isEmpty(idcard_code1)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(bank0) && !TextUtils.isEmpty(bank1) && !TextUtils.isEmpty(bank_code) && !TextUtils.isEmpty(bank_name)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v30.setBackgroundColor(getResources().getColor(R.color.blue));
                v31.setBackgroundColor(getResources().getColor(R.color.blue));

                if (!TextUtils.isEmpty(shop0) && !TextUtils.isEmpty(shop1) && !TextUtils.isEmpty(shop2)) {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon4.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v40.setBackgroundColor(getResources().getColor(R.color.blue));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.blue));
                tvType4.setTextColor(getResources().getColor(R.color.blue));

                break;

            // Positions outside 0 to 4 leave the bar as last drawn.
            default:
                break;
        }
    }

    /**
     * 资质认证信息
     */
    private void getQualifications() {
        // Only the shop id is sent. The response body is parsed straight into
        // AggregateQualificationsData.DataBean.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Only success is overridden, so the pages are built only after a successful response.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregateQualifications(), map, AggregateQualificationsData.DataBean.class, new RequestListener<AggregateQualificationsData.DataBean>() {
            @Override
            public void success(AggregateQualificationsData.DataBean data) {
                // Every field is overwritten from the response, even with empty or null values.
                // These become the starting values for the pages and for the step-bar icons.
                auth0 = data.getHelibaoAuth();
                auth1 = data.getRuiyinxinAuth();

                business0 = data.getLicense();
                business1 = data.getLicenseHand();
                business = data.getLicenseMerchantName();
                business_code = data.getLicenseCode();
                business_address = data.getLicenseAddress();

                idcard0 = data.getLegalIdCardPortrait();
                idcard1 = data.getLegalIdCardEmblem();
                idcard2 = data.getLegalIdCardHand();
                idcard3 = data.getCardholderIdCardPortrait();
                idcard4 = data.getCardholderIdCardEmblem();
                idcard_name = data.getLegalName();
                idcard_code = data.getLegalIdCardCode();
                idcard_name1 = data.getCardholderName();
                idcard_code1 = data.getCardholderIdCardCode();

                bank0 = data.getBankCardFront();
                bank1 = data.getBankCardBack();
                bank_code = data.getBankCode();
                bank_name = data.getOpenBank();

                shop0 = data.getShopDoorhead();
                shop1 = data.getShopInside();
                shop2 = data.getShopCashier();

                // Called last so each page constructor receives the fields just filled in above.
                setFragment();
            }
        });
    }
    /**
     * Posts all 23 form fields along with the shop and staff ids, whatever state the fields are
     * in. saveType 1 comes from a back press; saveType 2 comes from the last page after its checks
     * pass.
     */
    private void postSaveQualifications(int save_type) {

        // A back press with status non-zero only closes the screen, so a draft is sent only when
        // status is 0. saveType 2 always sends. For example, status 3 plus a back press means no
        // request at all.
        if (save_type == 1 && status != 0) {
            finish();
        } else {
            // The progress dialog is hidden in the success callback below, which is the only place
            // this class hides it.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("shopUnique", getShop_id());
            map.put("stafferId", getStaff_id());
            map.put("saveType", save_type); // 保存类型：1=暂存，2=保存并提交
            // Fixed at 2 here, and repeated as the applyType extra when the state page opens.
            map.put("aggregateApplyType", 2);
            map.put("helibaoAuth", auth0);
            map.put("ruiyinxinAuth", auth1);
            map.put("license", business0);
            map.put("licenseHand", business1);
            map.put("licenseMerchantName", business);
            map.put("licenseCode", business_code);
            map.put("licenseAddress", business_address);
            map.put("legalIdCardPortrait", idcard0);
            map.put("legalIdCardEmblem", idcard1);
            map.put("legalIdCardHand", idcard2);
            map.put("cardholderIdCardPortrait", idcard3);
            map.put("cardholderIdCardEmblem", idcard4);
            map.put("legalIdCardCode", idcard_code);
            map.put("legalName", idcard_name);
            map.put("cardholderName", idcard_name1);
            map.put("cardholderIdCardCode", idcard_code1);
            map.put("bankCardFront", bank0);
            map.put("bankCardBack", bank1);
            map.put("bankCode", bank_code);
            map.put("openBank", bank_name);
            map.put("shopDoorhead", shop0);
            map.put("shopInside", shop1);
            map.put("shopCashier", shop2);
            // The raw response string is requested so the submit branch can read status and msg
            // itself.
            RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAggregateSaveQualifications(), map, new RequestListener<String>() {
                @Override
                public void success(String s) {
                    hideDialog();
                    // A draft save finishes on any successful response without reading its status.
                    if (save_type == 1) {
                        finish();
                    } else {
                        // For a submit, only status 1 shows the server message, opens the state
                        // page and closes this screen. Any other status leaves the user on the
                        // last page with no message from this code.
                        BaseData baseData = new Gson().fromJson(s, BaseData.class);
                        if (baseData.getStatus() == 1) {
                            showMessage(baseData.getMsg());
                            // The state page is started with status -1 and applyType 2.
                            startActivity(new Intent(TAG, AggregationApplyStateActivity.class).putExtra("status", -1).putExtra("applyType", 2));
                            // Result code 5 with an empty intent is set for the caller before
                            // finishing; onActivityResult below forwards the same code.
                            AggregationApplyActivity1.this.setResult(5, new Intent());
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * A result for request code 5 that carries an intent passes code 5 on to this activity's
     * caller and closes this screen. A null intent or any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == 5) {
            AggregationApplyActivity1.this.setResult(5, new Intent());
            finish();
        }
    }

    /**
     * Takes over the hardware back key so leaving always goes through postSaveQualifications(1).
     * Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Only the first down event of a press triggers the save. Auto-repeat events while the key
        // is held are consumed without sending another request.
        if (event.getRepeatCount() == 0) {
            postSaveQualifications(1);
        }
        // Returning true for every back event suppresses the default finish. The screen closes
        // only through postSaveQualifications or its response.
        return true;
    }

    /**
     * Pager adapter over a list of fragments that are already built. Each position maps directly
     * to the same list index.
     */
    public class Adapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        /**
         * Uses the single-argument FragmentPagerAdapter constructor and keeps the caller's list
         * itself.
         */
        public Adapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Does no bounds check, so position must be below getCount.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Reads the list size on every call, so it reflects whatever the shared list currently
            // holds.
            return mFragments.size();
        }
    }

}
