/*
 * Hosts the supplier screen: a search box above two tabbed pages, the supplier list and supplier
 * applications. Typed text is trimmed into the static keyWords, where other classes can read it
 * without a reference to this activity. Pressing the keyboard action or the clear icon posts a
 * "supplier_list" event on the global event bus instead of calling the pages directly. setFragment
 * builds both pages during initViews.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment.SupplierApplyFragment;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment.SupplierFragment;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货商
 */
public class SupplierActivity extends BaseActivity2 {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles are matched to fragmentList by index: entry 0 labels SupplierFragment and entry 1
     * labels SupplierApplyFragment, so the two orders must change together.
     */
    private String[] titles = {"供货商", "供货商申请"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter sfpAdapter;

    /**
     * Static, so the value outlives this instance and is shared by every reader; setFragment
     * resets it to "" so a new screen does not start with an old search.
     */
    public static String keyWords;

    @Override
    public void initViews() {
        // Any editor action, whatever its id, sets page to 1 and posts the refresh event;
        // returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
            return true;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWords is updated on every edit, but nothing is posted here; a search is only
                // announced by the editor action or the clear icon.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        setFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvCate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText fires afterTextChanged at once, which empties keyWords and hides the
                // icon before the event is posted, so listeners read the empty keyword.
                etSearch.setText("");
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                break;
            case R.id.tvCate:
                goToActivity(SupplierCateActivity.class);
                break;
        }
    }

    public void setFragment() {
        keyWords = "";
        fragmentList.clear();
        fragmentList.add(SupplierFragment.newInstance());
        fragmentList.add(SupplierApplyFragment.newInstance());
        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of titles.length keeps both fragments alive when switching tabs,
        // so neither is rebuilt.
        viewPager.setOffscreenPageLimit(titles.length);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
