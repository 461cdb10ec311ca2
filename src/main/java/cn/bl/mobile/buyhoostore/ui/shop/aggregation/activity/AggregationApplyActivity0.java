/*
 * Runs a four-step merchant application form, titled for opening an aggregate payment code, whose
 * data lives in the activity's string fields. initData asks the server for any saved application
 * for this shop, copies each returned value into those fields, and only then builds the four pager
 * fragments, seeding each with its own group of values. Fragments report edits back through the
 * global event bus as (type, msg) pairs, which overwrite the matching field and redraw the step
 * indicator. The last step's Next checks every field and posts a final save (saveType 2), while
 * the hardware back key posts a draft save (saveType 1).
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
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment01;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment02;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment.AggregationApplyFragment03;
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

public class AggregationApplyActivity0 extends BaseActivity {

    /**
     * Holds the activity itself so the anonymous listeners inside postSaveQualifications can pass
     * it as the Intent's Context, where plain this would mean the listener.
     */
    private AggregationApplyActivity0 TAG = this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIcon0)
    ImageView ivIcon0;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.v00)
    View v00;
    @BindView(R.id.v01)
    View v01;
    @BindView(R.id.ivIcon1)
    ImageView ivIcon1;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.v10)
    View v10;
    @BindView(R.id.v11)
    View v11;
    @BindView(R.id.ivIcon2)
    ImageView ivIcon2;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.v20)
    View v20;
    @BindView(R.id.v21)
    View v21;
    @BindView(R.id.ivIcon3)
    ImageView ivIcon3;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Rebuilt on each setFragment call; each page gets the values loaded at that moment, and later
     * edits come back only through onEventReceive.
     */
    private AggregationApplyFragment00 fragment0;
    private AggregationApplyFragment01 fragment1;
    private AggregationApplyFragment02 fragment2;
    private AggregationApplyFragment03 fragment3;

    /**
     * Shared with the Adapter without copying; list index 0 to 3 is the page index, and setUI's
     * cases assume that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected page, 0 until onPageSelected changes it; setUI reads it to decide
     * which steps count as reached.
     */
    private int pos;

    /**
     * Read from the launching Intent and passed to every fragment; postSaveQualifications also
     * checks it, skipping the draft save unless it is 0.
     */
    private int status;
    /**
     * All these fields are filled first by getQualifications, then overwritten by bus events, and
     * finally sent as-is in postSaveQualifications; empty or null means not filled in yet.
     */
    private String business0, business1, business, business_code, business_address;//营业信息（执照、手持执照、商户名称、执照代码、地址）
    private String idcard0, idcard1, idcard2, idcard_name, idcard_code;//身份证（正、反、手持、真实姓名、身份证号）
    private String bank0, bank1, bank_code, bank_name;//银行卡（正、反、卡号、开户行）
    private String shop0, shop1, shop2;//门店照

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_apply0;
    }

    @Override
    public void initViews() {
        tvTitle.setText("申请开通聚合码");

        // Defaults to 0 when the caller sends no "status" extra, which is the only value that lets
        // a draft be saved.
        status = getIntent().getIntExtra("status", 0);
    }

    /**
     * Called once the views exist; nothing else happens until the request below succeeds and
     * builds the pages.
     */
    @Override
    public void initData() {
        //聚合码申请信息
        getQualifications();
    }

    /**
     * The on-screen back icon exits with result code 5 straight away and saves no draft, unlike
     * the hardware back key handled in onKeyDown.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Result code 5 is the same value this activity sends after a successful submit
                // and passes on from onActivityResult, so the caller can close its own screen too.
                setResult(5, new Intent());
                finish();//退出聚合码
                break;
        }
    }

    /**
     * onResume can run many times, so the isRegistered guard makes sure only one registration is
     * made; the matching unregister happens only in onDestroy, so events are still delivered while
     * the activity is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * No thread mode is given, so with greenrobot EventBus this runs on the posting thread;
     * because setUI changes views, events must be posted from the main thread.
     */
    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        String msg = eventData.getMsg();
        String types = eventData.getTypes();
        // types must be non-null for the String switch; an unknown type matches no case and
        // changes no field, but setUI below still runs.
        switch (types) {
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
            case "idcard1":
                idcard1 = msg;
                break;
            case "idcard2":
                idcard2 = msg;
                break;
            case "idcard_name":
                idcard_name = msg;
                break;
            case "idcard_code":
                idcard_code = msg;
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
        }
        // Redraws the indicator for the current page so a step's icon switches to the done icon as
        // soon as its last field arrives.
        setUI();
    }

    /**
     * Must run after the fields are loaded, because each fragment gets its values through its
     * constructor; setUI runs first so the indicator shows the loaded data for page 0 before any
     * page is selected.
     */
    private void setFragment() {
        setUI();
        fragmentList.clear();
        // 营业信息
        fragment0 = new AggregationApplyFragment00(status, business0, business1, business, business_code, business_address, true);
        // Page 0 has no earlier page, so its previous callback does nothing.
        fragment0.setListener(new AggregationApplyFragment00.MyListener() {
            @Override
            public void onPreviousClick() {

            }

            @Override
            public void onNextClick() {
                // Page changes in this class come only from these callbacks' setCurrentItem calls,
                // each moving one page forward or back.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        // 身份信息
        fragment1 = new AggregationApplyFragment01(status, idcard0, idcard1, idcard2, idcard_name, idcard_code);
        fragment1.setListener(new AggregationApplyFragment01.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        // 结算账户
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

        // 其它资质
        fragment3 = new AggregationApplyFragment03(status, shop0, shop1, shop2);
        fragment3.setListener(new AggregationApplyFragment03.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                // Checks run in page order (business, ID card, bank, shop) and stop at the first
                // gap, showing its message; for example, with everything filled except bank_code,
                // the user sees the bank card number prompt and nothing is sent. The checks read
                // the activity fields, so a value counts only once its event has arrived.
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
                    showMessage("请输入营业执照号");
                    return;
                }
                if (TextUtils.isEmpty(business_address)) {
                    showMessage("请输入地址信息");
                    return;
                }
                if (TextUtils.isEmpty(idcard0)) {
                    showMessage("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(idcard1)) {
                    showMessage("请上传身份证反面照");
                    return;
                }
                if (TextUtils.isEmpty(idcard2)) {
                    showMessage("请上传手持身份证照");
                    return;
                }
                if (TextUtils.isEmpty(idcard_name)) {
                    showMessage("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard_code)) {
                    showMessage("请输入身份证号");
                    return;
                }
                // Format check on the ID number runs only after it is known to be non-empty; the
                // rule itself lives in RegularUtils.
                if (!RegularUtils.isValidatedAllIdcard(idcard_code)) {
                    showMessage("请输入正确的身份证号");
                    return;
                }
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
                // saveType 2 marks a finished form and is reached only after every check above has
                // passed, while saveType 1 is the draft sent from onKeyDown.
                postSaveQualifications(2);//完成填写
            }
        });

        // Adding in this order fixes the page indices 0 to 3 that setUI's switch cases stand for.
        fragmentList.add(fragment0);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        // The adapter shares fragmentList itself, so the list must not change after this point
        // without also updating the adapter.
        viewPager.setAdapter(new Adapter(getSupportFragmentManager(), fragmentList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // The parameter hides the field of the same name, so the outer class must be named
                // to store the selected page.
                AggregationApplyActivity0.this.pos = pos;
                setUI();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager is put in no-scroll mode with true; navigation is left to the fragment
        // callbacks above.
        viewPager.setNoScroll(true);
    }

    /**
     * For each step, the icon is yuan003 when all of its fields are non-empty; otherwise it is
     * yuan001 if the step index is at or below pos, or yuan002 if it is above. Connector lines
     * vN0/vN1 and title N+1 turn blue once pos reaches N+1, and title 0 is always blue. Example:
     * at pos 2 with bank_name empty, step 2 shows yuan001, step 3 shows yuan002 unless its three
     * shop photos are set, and v20/v21 stay color_d0. A pos outside 0 to 3 changes nothing.
     */
    private void setUI() {
        Log.e(tag, "pos = " + pos);
        switch (pos) {
            // First page: only step 0 counts as reached, so every connector is grey and only the
            // first title is blue.
            case 0: {
                if (!TextUtils.isEmpty(business0)
                        && !TextUtils.isEmpty(business1)
                        && !TextUtils.isEmpty(business)
                        && !TextUtils.isEmpty(business_code)
                        && !TextUtils.isEmpty(business_address)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    // An unfinished step that has been reached gets yuan001, while later
                    // unfinished steps below get yuan002.
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v01.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(idcard0)
                        && !TextUtils.isEmpty(idcard1)
                        && !TextUtils.isEmpty(idcard2)
                        && !TextUtils.isEmpty(idcard_name)
                        && !TextUtils.isEmpty(idcard_code)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v11.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(bank0)
                        && !TextUtils.isEmpty(bank1)
                        && !TextUtils.isEmpty(bank_code)
                        && !TextUtils.isEmpty(bank_name)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(shop0)
                        && !TextUtils.isEmpty(shop1)
                        && !TextUtils.isEmpty(shop2)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.color_999));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                break;
            }
            // Second page: steps 0 and 1 count as reached, so the first pair of connector lines
            // and the first two titles turn blue.
            case 1: {
                if (!TextUtils.isEmpty(business0)
                        && !TextUtils.isEmpty(business1)
                        && !TextUtils.isEmpty(business)
                        && !TextUtils.isEmpty(business_code)
                        && !TextUtils.isEmpty(business_address)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(idcard0)
                        && !TextUtils.isEmpty(idcard1)
                        && !TextUtils.isEmpty(idcard2)
                        && !TextUtils.isEmpty(idcard_name)
                        && !TextUtils.isEmpty(idcard_code)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v11.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(bank0)
                        && !TextUtils.isEmpty(bank1)
                        && !TextUtils.isEmpty(bank_code)
                        && !TextUtils.isEmpty(bank_name)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(shop0)
                        && !TextUtils.isEmpty(shop1)
                        && !TextUtils.isEmpty(shop2)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                break;
            }
            // Third page: steps 0 to 2 count as reached, and an incomplete bank step now shows
            // yuan001 instead of yuan002.
            case 2: {
                if (!TextUtils.isEmpty(business0)
                        && !TextUtils.isEmpty(business1)
                        && !TextUtils.isEmpty(business)
                        && !TextUtils.isEmpty(business_code)
                        && !TextUtils.isEmpty(business_address)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(idcard0)
                        && !TextUtils.isEmpty(idcard1)
                        && !TextUtils.isEmpty(idcard2)
                        && !TextUtils.isEmpty(idcard_name)
                        && !TextUtils.isEmpty(idcard_code)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(bank0)
                        && !TextUtils.isEmpty(bank1)
                        && !TextUtils.isEmpty(bank_code)
                        && !TextUtils.isEmpty(bank_name)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));
                if (!TextUtils.isEmpty(shop0)
                        && !TextUtils.isEmpty(shop1)
                        && !TextUtils.isEmpty(shop2)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }
                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                break;
            }
            // Last page: every step counts as reached, so every connector and title is blue and
            // any incomplete step shows yuan001.
            case 3: {
                if (!TextUtils.isEmpty(business0)
                        && !TextUtils.isEmpty(business1)
                        && !TextUtils.isEmpty(business)
                        && !TextUtils.isEmpty(business_code)
                        && !TextUtils.isEmpty(business_address)) {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(idcard0)
                        && !TextUtils.isEmpty(idcard1)
                        && !TextUtils.isEmpty(idcard2)
                        && !TextUtils.isEmpty(idcard_name)
                        && !TextUtils.isEmpty(idcard_code)) {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(bank0)
                        && !TextUtils.isEmpty(bank1)
                        && !TextUtils.isEmpty(bank_code)
                        && !TextUtils.isEmpty(bank_name)) {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.blue));
                if (!TextUtils.isEmpty(shop0)
                        && !TextUtils.isEmpty(shop1)
                        && !TextUtils.isEmpty(shop2)) {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                } else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }
                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.blue));
                break;
            }

        }
    }

    /**
     * 获取聚合码申请信息
     */
    private void getQualifications() {
        // Only the shop id is sent; only success is handled here, so if the request does not
        // succeed, setFragment never runs and the pager gets no adapter or pages.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getAggregateQualifications(), map, AggregateQualificationsData.DataBean.class, new RequestListener<AggregateQualificationsData.DataBean>() {
            @Override
            public void success(AggregateQualificationsData.DataBean data) {
                // Each server field maps to one activity field, and postSaveQualifications sends
                // them back under the same key names (license, licenseHand and so on).
                business0 = data.getLicense();
                business1 = data.getLicenseHand();
                business = data.getLicenseMerchantName();
                business_code = data.getLicenseCode();
                business_address = data.getLicenseAddress();

                idcard0 = data.getLegalIdCardPortrait();
                idcard1 = data.getLegalIdCardEmblem();
                idcard2 = data.getLegalIdCardHand();
                idcard_name = data.getLegalName();
                idcard_code = data.getLegalIdCardCode();

                bank0 = data.getBankCardFront();
                bank1 = data.getBankCardBack();
                bank_code = data.getBankCode();
                bank_name = data.getOpenBank();

                shop0 = data.getShopDoorhead();
                shop1 = data.getShopInside();
                shop2 = data.getShopCashier();

                // Runs only after every field above is assigned, so the fragments are created with
                // the loaded values rather than nulls.
                setFragment();

            }
        });

    }

    /**
     * 聚合码申请信息保存
     */
    private void postSaveQualifications(final int saveType) {
        // A draft save with a non-zero status leaves at once with no request and no result code;
        // drafts are posted only while status is 0.
        if (saveType == 1 && status != 0) {
            finish();
            return;
        }

        // The dialog is hidden only inside success below, so it stays up if no success callback
        // arrives.
        showDialog();

        // Both draft and final saves send the whole form, including fields still null or empty;
        // aggregateApplyType is always 1, matching the applyType extra passed to the state screen.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("stafferId", getStaff_id());
        map.put("saveType", saveType);
        map.put("aggregateApplyType", 1);
        map.put("license", business0);
        map.put("licenseHand", business1);
        map.put("licenseMerchantName", business);
        map.put("licenseCode", business_code);
        map.put("licenseAddress", business_address);

        map.put("legalIdCardPortrait", idcard0);
        map.put("legalIdCardEmblem", idcard1);
        map.put("legalIdCardHand", idcard2);
        map.put("legalIdCardCode", idcard_code);
        map.put("legalName", idcard_name);

        map.put("bankCardFront", bank0);
        map.put("bankCardBack", bank1);
        map.put("bankCode", bank_code);
        map.put("openBank", bank_name);

        map.put("shopDoorhead", shop0);
        map.put("shopInside", shop1);
        map.put("shopCashier", shop2);
        // The raw response string is asked for so the final save can read status and msg from it
        // with Gson.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAggregateSaveQualifications(), map, new RequestListener<String>() {

            @Override
            public void success(String data) {
                hideDialog();

                // A draft leaves through onBackPressed without looking at the response; a final
                // save moves on only when the response status is 1, otherwise the user stays on
                // the form.
                if (saveType == 1) {
                    onBackPressed();
                } else {
                    BaseData baseData = new Gson().fromJson(data, BaseData.class);
                    if (baseData.getStatus() == 1) {
                        showMessage(baseData.getMsg());

                        // After a successful submit it opens the state screen with status -1 and
                        // applyType 1, then returns result 5 and closes this form.
                        startActivity(new Intent(TAG, AggregationApplyStateActivity.class).putExtra("status", -1).putExtra("applyType", 1));
                        setResult(5, new Intent());
                        finish();//退出聚合码申请
                    }
                }
            }
        });
    }

    /**
     * Any result carrying data under request code 5 is passed up as result 5 and closes this
     * screen as well; results with null data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 5) {//退出聚合码
                setResult(5, new Intent());
                finish();
            }
        }
    }

    /**
     * Back with repeat count 0 starts a draft save; held-down repeats are skipped so only one save
     * is posted. Closing then depends on postSaveQualifications: finish when status is non-zero,
     * or onBackPressed after the draft request succeeds.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //保存草稿，并退出
            if (event.getRepeatCount() == 0) {
                postSaveQualifications(1);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pages come from the shared fragmentList; FragmentPagerAdapter calls getItem only for
     * positions that don't yet have an attached fragment.
     */
    public class Adapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public Adapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs 0 to getCount() minus 1, so it always indexes one of the four
            // fragments added in setFragment.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
