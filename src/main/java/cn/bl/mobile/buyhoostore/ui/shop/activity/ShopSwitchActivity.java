/*
 * Lets the user pick one shop from a paged, searchable server list and makes it the current shop.
 * initViews reads the "shop" preferences, wires the search box and sets up the list, and initData
 * then loads page one. The search action, the clear icon, pull-to-refresh and load-more all set
 * the inherited page counter and call getShopList, which replaces dataList on page 1 and appends
 * to it on later pages. Tapping a row writes that shop's details back into the "shop" preferences,
 * posts a "choose_shop" event on the global bus and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ShopSwitchAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.ShopData;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSwitchActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Trimmed search text, kept current by the text watcher; when it is empty, no "input" filter
     * is sent with the request.
     */
    private String keyWords;
    private SharedPreferences sp;
    private String managerUnique;
    private String staffPosition;

    private ShopSwitchAdapter mAdapter;
    /**
     * Rows from every page loaded so far, in display order; adapter click positions index straight
     * into this list, so it must match what the adapter shows.
     */
    private ArrayList<ShopData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_switch;
    }

    @Override
    public void initViews() {
        tvTitle.setText("店铺选择");

        // The same preferences file is written when a row is tapped, so the chosen shop replaces
        // the values stored here.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition", "");

        // Any editor action runs the search, because actionId is not checked; it restarts at page
        // 1 with the current keyWords, and returning true consumes the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getShopList();
            return true;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because of the trim, input of only spaces counts as empty: the clear icon is
                // hidden and no filter is sent.
                keyWords = editable.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        getShopList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text fires the watcher first, which empties keyWords, so the reload
                // below fetches the unfiltered list.
                etSearch.setText("");
                page = 1;
                getShopList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopSwitchAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // The position is used as an index into dataList, so the tapped row's data comes from the
        // list that was last shown.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            SharedPreferences.Editor edit = sp.edit();

            // Staff fields are written only when the shop has at least one staff entry, and they
            // come from the first entry; otherwise the staff values saved earlier stay unchanged.
            // The account is stored under both shopPhone and staffAccount.
            if (dataList.get(position).getStaffList() != null && dataList.get(position).getStaffList().size() > 0) {
                edit.putString("staffName", dataList.get(position).getStaffList().get(0).getStaffName());
                edit.putString("shopPhone", dataList.get(position).getStaffList().get(0).getStaffAccount());
                edit.putString("staffAccount", dataList.get(position).getStaffList().get(0).getStaffAccount());  //记录员工手机号
            }

            edit.putString("shopId", dataList.get(position).getShopUnique());
            edit.putString("shopName", dataList.get(position).getShopName());
            edit.putString("area_dict_num", dataList.get(position).getAreaDictNum());
            edit.putString("constantShopName", dataList.get(position).getShopName());
            edit.putString("constantShopAddress", dataList.get(position).getShopAddressDetail());
            // commit writes synchronously, so the new shop values are saved before the event below
            // is posted.
            edit.commit();

            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("choose_shop"));

            finish();
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page and appends; refresh goes back to page 1, which
                // replaces the list.
                page++;
                getShopList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getShopList();
            }
        });
    }

    /**
     * Requests one page of 10 shops for the current staff, filtered by keyWords when it is set.
     * With no connection it shows a prompt and sends nothing. A spinner and the soft keyboard are
     * handled before the call, and the callbacks close whichever refresh or load-more animation
     * matches the page.
     */
    private void getShopList() {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("staff_id", getStaff_id());
        if (!TextUtils.isEmpty(keyWords)) {
            map.put("input", keyWords);
        }
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getPermissionShopList(), map, ShopData.class, new RequestListListener<ShopData>() {
            @Override
            public void onResult(List<ShopData> list) {
                hideDialog();
                // Example: page 1 returns 10 rows, so dataList holds 10; a load-more on page 2
                // that returns 4 rows brings it to 14. If page 1 returns nothing, the empty view
                // is shown instead of the list.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(list);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);

                // If the first page fails, the list and adapter are emptied so rows from an
                // earlier search do not stay on screen. If a later page fails, the rows already
                // loaded are kept.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                // Only visibility is updated here; the adapter keeps its current contents.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
