/*
 * Shows one supplier's part of a restock plan. The plan id and supplier entry id come from the
 * launching intent, one request fetches the supplier's details and goods, and setUI fills the
 * header text and hands the goods list to the adapter. Pull-to-refresh repeats the same request,
 * and dataList is refilled on each successful response that carries a goods list.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.RestockSupplierGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.bean.RestockSupplierInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockPreviewInfoActivity extends BaseActivity2 {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvSupplier)
  TextView tvSupplier;
  @BindView(R.id.tvContact)
  TextView tvContact;
  @BindView(R.id.tvMobile)
  TextView tvMobile;
  @BindView(R.id.tvRemarks)
  TextView tvRemarks;
  @BindView(R.id.tvAddress)
  TextView tvAddress;
  @BindView(R.id.tvCount)
  TextView tvCount;
  @BindView(R.id.tvTotal)
  TextView tvTotal;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.linEmpty)
  LinearLayout linEmpty;

  private String id;
  private String presentId;
  private RestockSupplierGoodsAdapter mAdapter;
  private List<RestockSupplierInfoData.GoodsListBean> dataList = new ArrayList<>();

  @Override
  public void initViews() {
    tvTitle.setText("供货商补货单");

    id = getIntent().getStringExtra("id");
    // Both ids are read as strings; the preview screen converts the numeric entry id before
    // putting it in the intent, and both are sent unchanged in the request.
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

  @Override
  protected int getLayoutId() {
    return R.layout.activity_restock_preview_info;
  }

  private void setAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new RestockSupplierGoodsAdapter(this);
    recyclerView.setAdapter(mAdapter);

    smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
      getRestockPlanPreviewGoodsInfo();
    });
    smartRefreshLayout.setEnableLoadMore(false);
  }

  /**
   * A null response leaves whatever the screen showed before untouched.
   */
  private void setUI(RestockSupplierInfoData data) {
    if (data == null) {
      return;
    }
    tvSupplier.setText(data.getSupplierName());
    tvContact.setText(data.getCompanyLeagl());
    tvMobile.setText(data.getSupplierPhone());
    tvAddress.setText(data.getSupplierAddress());
    // An empty or null remark shows the fixed "none" text instead of a bare label.
    if (TextUtils.isEmpty(data.getRemark())) {
      tvRemarks.setText("备注：无");
    } else {
      tvRemarks.setText("备注：" + data.getRemark());
    }
    // The count is goodsTypeCount followed by the category unit, so 3 is shown as "3类"; the total
    // is formatted by DFUtils.getNum2 for display.
    tvCount.setText(data.getGoodsTypeCount() + "类");
    tvTotal.setText(DFUtils.getNum2(data.getGoodsAllTotal()));

    // A missing goods list hides both the list and the empty view, unlike an empty list, which
    // shows the empty view; dataList keeps its old rows in this case.
    if (data.getGoodsList() == null) {
      recyclerView.setVisibility(View.GONE);
      linEmpty.setVisibility(View.GONE);
      return;
    }

    // dataList is cleared and refilled rather than replaced, so the adapter is always handed the
    // same list object.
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

  /**
   * 供货商补货单详情
   */
  private void getRestockPlanPreviewGoodsInfo() {
    showDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("shopUnique", getShop_id());
    map.put("restockPlanId", id);
    map.put("shopRestockplanPresentId", presentId);
    RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanPreviewInfo(), map, RestockSupplierInfoData.class, new RequestListener<RestockSupplierInfoData>() {
      @Override
      public void success(RestockSupplierInfoData data) {
        hideDialog();
        // The refresh indicator is finished on both success and error, so pull-to-refresh never
        // keeps spinning after a response.
        smartRefreshLayout.finishRefresh();

        setUI(data);
      }

      @Override
      public void onError(String message) {
        hideDialog();
        smartRefreshLayout.finishRefresh();

        showMessage(message);
      }
    });
  }
}
