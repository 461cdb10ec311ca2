/*
 * Hosts a two-page supplier screen: a search box above tabs that switch between the supplier list
 * fragment and the application fragment. Typing only stores the trimmed text in the public static
 * keyWords and shows or hides the clear icon. A search starts only from an editor action or from
 * the clear icon, and each posts a "supplier_list" event on the global event bus. setFragment
 * builds the pager from the views bound before initViews runs, and the back, clear and category
 * controls all go through one click handler.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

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
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment.SupplierApplyFragment;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment.SupplierFragment;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

public class SupplierActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity and can be read without a reference to it; setFragment
     * resets it to an empty string so a new screen does not start with an old query.
     */
    public static String keyWords;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private SimpleFragmentPagerAdapter sfpAdapter;
    private String[] titles = new String[]{"供货商", "供货商申请"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    public void initViews() {
        // any editor action triggers a fresh search
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // page is not declared in this class, so it is inherited; it is set back to 1 before
            // the event is posted so the search starts from the first page.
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

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvCate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // setText runs afterTextChanged synchronously, which empties keyWords and hides
                // this icon, so keyWords is already empty when the event goes out.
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
        // With two pages, a limit of titles.length keeps both fragments alive while switching
        // tabs, so neither is rebuilt.
        viewPager.setOffscreenPageLimit(titles.length);
        // Runs after setAdapter so the tabs are built from the adapter that is already attached.
        tabLayout.setupWithViewPager(viewPager);
    }
}
