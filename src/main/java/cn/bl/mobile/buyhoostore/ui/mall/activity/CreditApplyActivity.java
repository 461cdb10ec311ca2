/*
 * Runs a four-page wizard for applying for credit sales. Across the pages it collects ten image
 * values: business licence, ID card, bank card and shop photos. The values are seeded from a
 * DataBean passed under the intent extra "data". EventBus events keyed by a type string then
 * overwrite them, and each update redraws the step header through setUI. The fragments move the
 * ViewPager one page at a time through listeners set here. The last page's next action checks all
 * ten values and, once all are present, opens CreditAgreeActivity with request code 5. That screen
 * returning a non-null intent makes this activity set result 5 and finish.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditApplyFragment0;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditApplyFragment1;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditApplyFragment2;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditApplyFragment3;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CreditApplyActivity extends BaseActivity {

    /**
     * Log tag used only by the page-position trace at the top of setUI.
     */
    private String        tag      = "CreditApplyActivity";
    /**
     * Holds the four step fragments in page order; the Adapter keeps this same list reference, so
     * the order of adds in setFragment fixes page indices 0 to 3.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Each page fragment is built in setFragment with the image values current at that moment, and
     * gets its previous/next listener there.
     */
    private CreditApplyFragment0 fragment0;
    private CreditApplyFragment1 fragment1;
    private CreditApplyFragment2 fragment2;
    private CreditApplyFragment3 fragment3;

    /**
     * Ten image values, each filled by the EventBus type key of the same name; null or empty means
     * not yet supplied, which is what both setUI and the final submit check test with
     * TextUtils.isEmpty.
     */
    private String business0;
    private String business1;
    private String bank0;
    private String bank1;
    private String shop0;
    private String shop1;
    private String shop2;
    private String idcard0;
    private String idcard1;
    private String idcard2;

    /**
     * Earlier application data from the intent; when null, all ten image fields stay null until
     * events fill them.
     */
    private CreditApplyData.DataBean data;

    @BindView(R.id.tvTitle)
    TextView   tvTitle;
    /**
     * Step labels tvType0 to tvType4: setUI colours label k blue when k is at or before pos, so
     * tvType4 stays grey (color_999) on every page.
     */
    @BindView(R.id.tvType0)
    TextView   tvType0;
    @BindView(R.id.tvType1)
    TextView   tvType1;
    @BindView(R.id.tvType2)
    TextView   tvType2;
    @BindView(R.id.tvType3)
    TextView   tvType3;
    @BindView(R.id.tvType4)
    TextView   tvType4;
    /**
     * Connector bars vN0 and vN1 belong to step N; they turn blue once the current page has
     * reached step N and are grey (color_d0) otherwise.
     */
    @BindView(R.id.v01)
    View       v01;
    @BindView(R.id.v00)
    View       v00;
    @BindView(R.id.v10)
    View       v10;
    @BindView(R.id.v11)
    View       v11;
    @BindView(R.id.v20)
    View       v20;
    @BindView(R.id.v21)
    View       v21;
    @BindView(R.id.v30)
    View       v30;
    @BindView(R.id.v31)
    View       v31;
    @BindView(R.id.viewPager)
    ViewPager  viewPager;
    /**
     * Step icons: setUI shows yuan003 when every image of that step is present, otherwise yuan001
     * for steps at or before the current page and yuan002 for later ones; ivIcon4 is never set in
     * this class.
     */
    @BindView(R.id.ivIcon0)
    ImageView  ivIcon0;
    @BindView(R.id.ivIcon1)
    ImageView  ivIcon1;
    @BindView(R.id.ivIcon2)
    ImageView  ivIcon2;
    @BindView(R.id.ivIcon3)
    ImageView  ivIcon3;
    @BindView(R.id.ivIcon4)
    ImageView  ivIcon4;

    /**
     * Index of the page on screen, written by onPageSelected; it starts at 0, so setUI draws step
     * 0 as current until the user changes page.
     */
    private int pos;
    @Override
    public void initViews() {

        setStatusBar(false);
        tvTitle.setText("申请开通赊销");

        // Must be read before setFragment, which copies its fields into the image values that the
        // fragments are constructed with.
        data = (CreditApplyData.DataBean) getIntent().getSerializableExtra("data");
        setFragment();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Leaves through onBackPressed without setting any result here, unlike the path through
        // onActivityResult.
        if (id == R.id.ivBack) {
            onBackPressed();
        }
    }

    //把当前类注册为EventBus的订阅者
    @Override
    public void onResume() {
        // The isRegistered guard matters because onResume runs on every return to this screen, and
        // EventBus throws if a subscriber registers twice.
        super.onResume();
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    //取消注册
    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the subscription alive while another screen covers
        // this one, so events posted then still update the fields.
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * Default thread mode, so this runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEventReceive(EventData eventData) {
        //消息事件接收得到的消息
        if (eventData == null) {
            return;
        }
        // msg carries the image value; types names which of the ten fields it fills.
        String msg = eventData.getMsg();
        String types = eventData.getTypes();
        // A null types makes this String switch throw a NullPointerException, so posters must
        // always set it; an unknown key matches no case and only triggers the redraw below.
        switch (types) {
            case "business0"://营业执照
                business0 = msg;
                break;
            case "business1"://手持营业执照
                business1 = msg;
                break;
            case "bank0"://银行卡正面
                bank0 = msg;
                break;
            case "bank1"://银行卡反面
                bank1 = msg;
                break;
            case "shop0"://门头照
                shop0 = msg;
                break;
            case "shop1"://店内照
                shop1 = msg;
                break;
            case "shop2"://收银台照
                shop2 = msg;
                break;
            case "idcard0"://身份证正面
                idcard0 = msg;
                break;
            case "idcard1"://身份证背面
                idcard1 = msg;
                break;
            case "idcard2"://手持身份证
                idcard2 = msg;
                break;
        }
        // Redraws for the current page so a completed group flips to yuan003; for example, with
        // pos 1 and idcard0 and idcard1 already set, an "idcard2" event completes step 1 and
        // ivIcon1 changes from yuan001 to yuan003.
        setUI();
    }

    /**
     * Called once from initViews: seeds the image fields, builds the four fragments with their
     * navigation listeners, then attaches the adapter and page listener.
     */
    private void setFragment() {

        // With data present, the ten fields are copied from it and setUI runs at once, so
        // pre-filled images show as complete before any page change; idcard2 is taken from
        // getID_back_image_hand.
        if(data!=null){
            business0 = data.getBusiness_image();
            business1 = data.getBusiness_image_hand();
            idcard0 = data.getID_front_image();
            idcard1 = data.getID_back_image();
            idcard2 = data.getID_back_image_hand();
            bank0 = data.getBank_front_image();
            bank1 = data.getBank_back_image();
            shop0 = data.getShop_doorhead();
            shop1 = data.getShop_inside();
            shop2 = data.getShop_cashier();
            setUI();
        }

        // Clearing first keeps a repeated call from adding a second set of pages to the same list
        // the adapter reads.
        fragmentList.clear();
        // The fragments get the image values as constructor arguments here; later EventBus updates
        // change only this activity's fields, which the final check below reads.
        fragment0 = new CreditApplyFragment0(business0, business1);
        // The first step has only a next action, which advances the pager by one page.
        fragment0.setListener(() -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        });

        fragment1 = new CreditApplyFragment1(idcard0, idcard1, idcard2);
        fragment1.setListener(new CreditApplyFragment1.MyListener() {
            @Override
            public void onPreviousClick() {
                // Each previous and next action moves by exactly one page from the current item;
                // ViewPager keeps the requested index within the adapter's range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        fragment2 = new CreditApplyFragment2(bank0, bank1);
        fragment2.setListener(new CreditApplyFragment2.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        fragment3 = new CreditApplyFragment3(shop0, shop1, shop2);
        fragment3.setListener(new CreditApplyFragment3.MyListener() {
            @Override
            public void onPreviousClick() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onNextClick() {
                // Checks the ten values in page order (business, ID card, bank card, shop) and
                // reports only the first one missing; for example, with everything set except
                // bank1 and shop0, the only message asks for the bank card back photo.
                if (TextUtils.isEmpty(business0)) {
                    showMessage("请上传营业执照");
                } else if (TextUtils.isEmpty(business1)) {
                    showMessage("请上传手持营业执照");
                } else if (TextUtils.isEmpty(idcard0)) {
                    showMessage("请上传身份证正面照");
                } else if (TextUtils.isEmpty(idcard1)) {
                    showMessage("请上传身份证反面照");
                } else if (TextUtils.isEmpty(idcard2)) {
                    showMessage("请上传手持身份证照");
                } else if (TextUtils.isEmpty(bank0)) {
                    showMessage("请上传银行卡正面照");
                } else if (TextUtils.isEmpty(bank1)) {
                    showMessage("请上传银行卡反面照");
                } else if (TextUtils.isEmpty(shop0)) {
                    showMessage("请上传门头照");
                } else if (TextUtils.isEmpty(shop1)) {
                    showMessage("请上传店内照");
                } else if (TextUtils.isEmpty(shop2)) {
                    showMessage("请上传收银台照");
                } else {
                    // The agreement_url is forwarded from this activity's own launching intent
                    // along with the ten values; request code 5 is the one onActivityResult
                    // matches.
                    startActivityForResult(new Intent(CreditApplyActivity.this, CreditAgreeActivity.class)
                            .putExtra("agreement_url", getIntent().getStringExtra("agreement_url")) //协议地址
                            .putExtra("business0", business0)                                       //营业执照
                            .putExtra("business1", business1)                                       //手持营业执照
                            .putExtra("idcard0", idcard0)                                           //身份证正面照
                            .putExtra("idcard1", idcard1)                                           //身份证反面照
                            .putExtra("idcard2", idcard2)                                           //手持身份证照
                            .putExtra("bank0", bank0)                                               //银行卡正面照
                            .putExtra("bank1", bank1)                                               //银行卡反面照
                            .putExtra("shop0", shop0)                                               //门头照
                            .putExtra("shop1", shop1)                                               //店内照
                            .putExtra("shop2", shop2)                                               //收银台照
                            , 5);
                }
            }
        });

        // This add order is what setUI's cases 0 to 3 assume for pos.
        fragmentList.add(fragment0);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        // The adapter serves these prebuilt instances, so the fragments configured above are the
        // ones shown.
        Adapter adapter = new Adapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pos must be updated before setUI, which reads it to pick which steps are drawn
                // as reached.
                pos = position;
                setUI();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Redraws the step header for pos: steps at or before pos get blue bars and labels, later
     * steps grey ones, and each icon reflects whether its step's images are complete. A pos
     * outside 0 to 3 matches no case and leaves the header unchanged. Example: pos 2 with bank0
     * and bank1 set but shop0 empty gives ivIcon2 yuan003 and ivIcon3 yuan002.
     */
    private void setUI(){

        // Logs at error level on every redraw, including each EventBus event.
        Log.e(tag,"pos = "+pos);

        switch (pos){

            case 0:

                // Step 0 is at or before every pos, so in each case its incomplete icon is yuan001
                // and its bars are blue.
                if(TextUtils.isEmpty(business0)||TextUtils.isEmpty(business1)){
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));


                // On page 0, every later step is ahead of the user, so an incomplete group shows
                // yuan002 rather than yuan001.
                if(TextUtils.isEmpty(idcard0)||TextUtils.isEmpty(idcard1)||TextUtils.isEmpty(idcard2)){
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v11.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if(TextUtils.isEmpty(bank0)||TextUtils.isEmpty(bank1)){
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if(TextUtils.isEmpty(shop0)||TextUtils.isEmpty(shop1)||TextUtils.isEmpty(shop2)){
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.color_999));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;
            case 1:

                if(TextUtils.isEmpty(business0)||TextUtils.isEmpty(business1)){
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));


                // From page 1 on, the ID card step counts as reached, so its incomplete icon
                // switches to yuan001 and its bars and label turn blue.
                if(TextUtils.isEmpty(idcard0)||TextUtils.isEmpty(idcard1)||TextUtils.isEmpty(idcard2)){
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                if(TextUtils.isEmpty(bank0)||TextUtils.isEmpty(bank1)){
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v20.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v21.setBackgroundColor(getResources().getColor(R.color.color_d0));

                if(TextUtils.isEmpty(shop0)||TextUtils.isEmpty(shop1)||TextUtils.isEmpty(shop2)){
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.color_999));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;
            case 2:

                if(TextUtils.isEmpty(business0)||TextUtils.isEmpty(business1)){
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));


                if(TextUtils.isEmpty(idcard0)||TextUtils.isEmpty(idcard1)||TextUtils.isEmpty(idcard2)){
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                // On page 2, the bank card step is reached, so it uses yuan001 when incomplete,
                // while the shop step still uses yuan002.
                if(TextUtils.isEmpty(bank0)||TextUtils.isEmpty(bank1)){
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.blue));

                if(TextUtils.isEmpty(shop0)||TextUtils.isEmpty(shop1)||TextUtils.isEmpty(shop2)){
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                }else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v30.setBackgroundColor(getResources().getColor(R.color.color_d0));
                v31.setBackgroundColor(getResources().getColor(R.color.color_d0));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.color_999));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;
            case 3:

                if(TextUtils.isEmpty(business0)||TextUtils.isEmpty(business1)){
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon0.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v00.setBackgroundColor(getResources().getColor(R.color.blue));
                v01.setBackgroundColor(getResources().getColor(R.color.blue));


                if(TextUtils.isEmpty(idcard0)||TextUtils.isEmpty(idcard1)||TextUtils.isEmpty(idcard2)){
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon1.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }
                v10.setBackgroundColor(getResources().getColor(R.color.blue));
                v11.setBackgroundColor(getResources().getColor(R.color.blue));

                if(TextUtils.isEmpty(bank0)||TextUtils.isEmpty(bank1)){
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon2.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v20.setBackgroundColor(getResources().getColor(R.color.blue));
                v21.setBackgroundColor(getResources().getColor(R.color.blue));

                // On the last page, all four steps are reached, so each incomplete group shows
                // yuan001 and every bar is blue; only tvType4 stays grey.
                if(TextUtils.isEmpty(shop0)||TextUtils.isEmpty(shop1)||TextUtils.isEmpty(shop2)){
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                }else {
                    ivIcon3.setImageResource(R.mipmap.ic_credit_apply_yuan003);
                }

                v30.setBackgroundColor(getResources().getColor(R.color.blue));
                v31.setBackgroundColor(getResources().getColor(R.color.blue));

                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType2.setTextColor(getResources().getColor(R.color.blue));
                tvType3.setTextColor(getResources().getColor(R.color.blue));
                tvType4.setTextColor(getResources().getColor(R.color.color_999));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter data here shadows the field of the same name, so the check below tests the
        // returned intent, not the application data.
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            // Any non-null intent returned for request 5 closes the wizard with result code 5 and
            // an empty intent, whatever resultCode was; a null intent leaves the wizard open.
            if(requestCode==5){
                setResult(5,new Intent());
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_apply;
    }

    /**
     * Pager adapter over a fixed list: getItem returns the prebuilt fragment at that index instead
     * of creating one, and getCount follows the list size, which is four after setFragment.
     */
    public class Adapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public Adapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            mFragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
