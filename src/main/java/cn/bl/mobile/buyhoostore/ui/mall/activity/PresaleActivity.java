/*
 * Shows a presale page with a search box, a cart badge and two tabs, each holding a
 * PresaleFragment built from the shop id and area code. Those two values are read from the "shop"
 * preferences in initViews before setFragment runs, because the fragments receive them at
 * creation. Typed search text is kept in the static keywords field, and pressing the keyboard
 * action posts a "keywords" EventData on the global event bus. Each onResume asks the goods list
 * endpoint for the cart count and updates the badge.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.PresaleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.PresaleFragment;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.material.tabs.TabLayout;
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

/**
 * Description:预售活动页面
 */
public class PresaleActivity extends BaseActivity {

    /**
     * Read once in initViews; shopId falls back to "0" and area_dict_num to "371302" when the
     * preferences hold no value.
     */
    private SharedPreferences sp;
    private String shopId;
    private String area_dict_num;


    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * One tab per entry; setFragment builds one fragment per title and uses the array length as
     * the offscreen limit.
     */
    private String[] titles = {"进行中", "即将开始"};
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Static, so it outlives this instance; setFragment resets it to "" each time the page is
     * built.
     */
    public static String keywords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presale;
    }

    @Override
    public void initViews() {

        setStatusBar(false);
        // Only beforeTextChanged and onTextChanged are empty; the work is in afterTextChanged.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces stores "", the same as an empty box.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    keywords = "";
                } else {
                    keywords = str;
                }
            }
        });
        // Posting waits until isQuicklyClick reports false, so repeated key presses in quick
        // succession send fewer events.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (!isQuicklyClick()) {
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "0");
        area_dict_num = sp.getString("area_dict_num", "371302");

        // Must come after shopId and area_dict_num are read, since each fragment is created with
        // them.
        setFragment();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ivBack, R.id.flCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.flCart:
                goToActivity(MallCarActivity.class);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge also refreshes after returning from the cart page.
        getCartCount();
    }


    //设置页签
    public void setFragment() {
        keywords = "";
        for (int i = 0; i < titles.length; i++) {
            // Tab position i becomes type i + 1, so the first tab gets 1 and the second gets 2.
            fragmentList.add(PresaleFragment.newInstance(i + 1, shopId, area_dict_num));
        }
        viewPager.setAdapter(new PresaleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setCurrentItem(0);
        // With two titles the limit is 2, so both pages stay alive while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }


    /*购物车数量（商品列表接口）*/
    private void getCartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", shopId);
        map.put("area_dict_num", area_dict_num);
        // Only the cart count is read from the reply, so one item per page is enough.
        map.put("limit", 1);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodList(), map, new RequestListener<String>() {
            @Override
            public void success(String json) {

                MallShopListBean baseData = new Gson()
                        .fromJson(json, MallShopListBean.class);
                // Any other status leaves the badge as it was.
                if (baseData.getStatus() == 1) {
                    // A missing cord object hides the badge and stops here, before getCartCount is
                    // called on it.
                    if (baseData.getCord() == null) {
                        tvCartNum.setVisibility(View.GONE);
                        return;
                    }
                    if (baseData.getCord().getCartCount() > 0) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        // The badge is capped: a count of 150 shows "99", 42 shows "42", and 0 or
                        // less hides the badge.
                        if (baseData.getCord().getCartCount() > 99) {
                            tvCartNum.setText("99");
                        } else {
                            tvCartNum.setText(String.valueOf(baseData.getCord().getCartCount()));
                        }
                    } else {
                        tvCartNum.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


}
