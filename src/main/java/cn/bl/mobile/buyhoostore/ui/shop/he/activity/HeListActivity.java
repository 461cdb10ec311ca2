/*
 * Shows a searchable list screen with two HeFragment tabs and a right-hand button that opens
 * HeDataActivity. Every edit copies the search text into the static keyWords. Pressing the
 * keyboard's action key posts a "he_list" event on the global event bus and hides the keyboard,
 * but does not rebuild the pages. setFragment resets keyWords to empty and builds the pages.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SimpleFragmentPagerAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.he.fragment.HeFragment;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.List;

public class HeListActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Trimmed search text, static so it outlives this instance. It already holds the latest text
     * before the action key is pressed.
     */
    public static String keyWords;
    private String[] titles = new String[]{"已核销", "撤销核销"};

    private SimpleFragmentPagerAdapter sfpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_he_list;
    }

    @Override
    public void initViews() {
        setStatusBar(false);

        tvTitle.setText("核销列表");
        tvRight.setText("数据报表");
        tvRight.setVisibility(View.VISIBLE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input of only spaces becomes an empty string.
                keyWords = editable.toString().trim();
            }
        });
        // Any editor action posts the event, whether or not the text changed; returning true marks
        // the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("he_list"));
            hideSoftInput(this);
            return true;
        });
        setFragment();
    }

    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                goToActivity(HeDataActivity.class);
                break;
        }
    }

    public void setFragment() {
        // Clears a keyword left in the static field by an earlier instance; the EditText itself is
        // not touched.
        HeListActivity.keyWords = "";
        fragmentList.clear();
        // Page arguments 1 and 0 follow the order of titles.
        fragmentList.add(HeFragment.newInstance(1));
        fragmentList.add(HeFragment.newInstance(0));

        sfpAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(sfpAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
    }
}
