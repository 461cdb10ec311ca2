/*
 * Shows one supplier's part of a restock plan: contact details, remark, goods-type count, total
 * amount and the goods list. It reads the "id" and "presentId" extras set by
 * RestockPreviewActivity and sends both, with the shop id, in one request. That request runs on
 * start and on every pull-to-refresh. On success, setUI fills the header and the list. The only
 * interaction besides refresh is the back button.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockSupplierGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockSupplierInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockPreviewInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Both values come straight from the intent extras and are sent as they are. If an extra is
     * missing, the value is null.
     */
    private String id, presentId;
    /**
     * This is the backing list for the adapter. setUI refills it on each successful load.
     */
    private List<RestockSupplierInfoData.GoodsListBean> dataList = new ArrayList<>();
    private RestockSupplierGoodsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_preview_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("供货商补货单");
        id = getIntent().getStringExtra("id");
        presentId = getIntent().getStringExtra("presentId");
        setAdapter();
    }

    @Override
    public void initData() {
        getRestockPlanPreviewGoodsInfo();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RestockSupplierGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRestockPlanPreviewGoodsInfo();
        });

        // The whole supplier entry comes in one response, so only refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void setUI(RestockSupplierInfoData data) {
        // A null response leaves whatever is already on screen unchanged.
        if (data == null) return;
        tvSupplier.setText(data.getSupplierName());
        tvContact.setText(data.getCompanyLeagl());
        tvMobile.setText(data.getSupplierPhone());
        tvAddress.setText(data.getSupplierAddress());
        // A null or empty remark shows a placeholder after the label instead of a blank.
        if (TextUtils.isEmpty(data.getRemark())) {
            tvRemarks.setText("备注：无");
        } else {
            tvRemarks.setText("备注：" + data.getRemark());
        }
        // The count gets a unit suffix. For example, goodsTypeCount 3 shows as "3类".
        tvCount.setText(data.getGoodsTypeCount() + "类");
        tvTotal.setText(DFUtils.getNum2(data.getGoodsAllTotal()));
        // A null goods list hides both the list and the empty view. An empty list, by contrast,
        // shows linEmpty.
        if (data.getGoodsList() == null) {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.GONE);
            return;
        }
        // Replacing the contents keeps a refresh from duplicating goods.
        dataList.clear();
        dataList.addAll(data.getGoodsList());
        if (data.getGoodsList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getRestockPlanPreviewGoodsInfo() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", id);
        map.put("shopRestockplanPresentId", presentId);
        RXHttpUtil.requestByBodyPostAsResponse(RestockPreviewInfoActivity.this, ZURL.getRestockPlanPreviewInfo(), map, RestockSupplierInfoData.class, new RequestListener<RestockSupplierInfoData>() {
            @Override
            public void success(RestockSupplierInfoData data) {
                hideDialog();
                // finishRefresh runs on both paths, so the pull-to-refresh indicator always stops.
                smartRefreshLayout.finishRefresh();
                setUI(data);
            }

            @Override
            public void onError(String message) {
                // On error, the header and list keep the last loaded values.
                hideDialog();
                smartRefreshLayout.finishRefresh();
                showMessage(message);
            }
        });
    }
}
