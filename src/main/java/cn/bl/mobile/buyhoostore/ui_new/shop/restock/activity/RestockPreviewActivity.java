/*
 * Shows a restock plan split per supplier, loaded from the server with the plan id from the
 * launching intent, and lets the user open a supplier's detail, call the supplier, save a supplier
 * remark, or submit the plan. dataList is the list the adapter displays; the adapter callbacks
 * pass back positions that are used to index into it. The phone field carries the chosen number
 * from the click handler across a permission request to onRequestPermissionsResult. Submitting
 * sets the plan status, posts a global event, returns result code 19 and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.RestockPreviewAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.bean.RestockPreviewData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockPreviewActivity extends BaseActivity2 {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.linEmpty)
  LinearLayout linEmpty;

  private String id;
  /**
   * Overwritten with the supplier's number on each service click before any call attempt, so the
   * dialed number is the one last tapped.
   */
  private String phone = "400-0000-000";

  private RestockPreviewAdapter mAdapter;
  private List<RestockPreviewData> dataList = new ArrayList<>();

  @Override
  public void initViews() {
    tvTitle.setText("补货单预览");

    // The plan id is read here and sent as restockPlanId by the preview, remark and submit
    // requests alike.
    id = getIntent().getStringExtra("id");
    setAdapter();
  }

  @Override
  public void initData() {
    getRestockPlanPreview();
  }

  @OnClick({R.id.ivBack, R.id.tvConfirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        onBackPressed();
        break;
      case R.id.tvConfirm:
        // Submission only happens through the confirmation dialog's positive button; dismissing
        // the dialog sends nothing.
        IAlertDialog.showDialog(this, "提交补货单后将无法更改，\n如需修改可联系供货商修改！", "确认提交", (dialog, which) -> {
          postRestockPlanStatus();
        });
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_restock_preview;
  }

  private void setAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new RestockPreviewAdapter(this);
    recyclerView.setAdapter(mAdapter);
    mAdapter.setListener(new RestockPreviewAdapter.MyListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The numeric supplier entry id is converted to a string because the detail screen reads
        // it with getStringExtra.
        startActivity(new Intent(TAG, RestockPreviewInfoActivity.class).putExtra("id", id).putExtra("presentId", String.valueOf(dataList.get(position).getShopRestockplanPresentId())));
      }

      @Override
      public void onKefuClick(View view, int position) {
        // Stored in the field rather than passed directly so the permission callback can dial the
        // same number after the user grants access.
        phone = dataList.get(position).getSupplierPhone();
        if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
          callPhone(phone);
        } else {
          // Request code 4 must match the case in onRequestPermissionsResult, which retries
          // callPhone when the permission is granted.
          PermissionUtils.requestPermissions(TAG, 4, 4);
        }
      }

      @Override
      public void onRemarks(String remarks, int position) {
        // The remark is only written into the local item after the server accepts it.
        postSupplierRemarks(dataList.get(position).getShopRestockplanPresentId(), remarks, position);
      }
    });

    // Pull-to-refresh reloads the whole preview; load-more is disabled because only a full reload
    // is wired.
    smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
      getRestockPlanPreview();
    });
    smartRefreshLayout.setEnableLoadMore(false);
  }

  public void callPhone(String phone) {
    // A null or empty number stops here with a message; otherwise the user confirms before the
    // ACTION_CALL intent, which dials directly and needs the call permission the caller checked.
    if (TextUtils.isEmpty(phone)) {
      showMessage("没有电话");
    } else {
      IAlertDialog.showDialog(this, "确认拨打电话：" + phone, "确认", (dialog, which) -> {
        startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
      });
    }
  }

  /**
   * 补货单预览
   */
  private void getRestockPlanPreview() {
    showDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("shopUnique", getShop_id());
    map.put("restockPlanId", id);
    RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockPlanPreview(), map, RestockPreviewData.class, new RequestListListener<RestockPreviewData>() {
      @Override
      public void onResult(List<RestockPreviewData> data) {
        hideDialog();

        smartRefreshLayout.finishRefresh();
        // The list is replaced, not appended, so a refresh never duplicates rows; when the result
        // is empty only visibility changes and setDataList is not called.
        dataList.clear();
        dataList.addAll(data);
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
      public void onError(String message) {
        hideDialog();

        showMessage(message);
        smartRefreshLayout.finishRefresh();

        // On failure, rows loaded earlier stay visible, so a failed refresh does not blank a
        // screen that already had data.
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

  /**
   * 供货商备注
   */
  private void postSupplierRemarks(int presentId, String remarks, int position) {
    Map<String, Object> map = new HashMap<>();
    map.put("shopUnique", getShop_id());
    map.put("restockPlanId", id);
    map.put("shopRestockplanPresentId", presentId);
    map.put("remark", remarks);
    RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockSupplierRemarks(), map, String.class, new RequestListener<String>() {
      @Override
      public void success(String data) {
        // Updates the local entry in place; no reload is requested after saving a remark.
        dataList.get(position).setRemark(remarks);
      }
    });
  }

  /**
   * 提交补货单（修改补货单状态）
   */
  private void postRestockPlanStatus() {
    showDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("shopUnique", getShop_id());
    map.put("restockPlanId", id);
    // Status 2 is the value this screen sends to submit the plan.
    map.put("planStatus", 2);
    RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getRestockPlanStatus(), map, String.class, new RequestListener<String>() {
      @Override
      public void success(String data) {
        hideDialog();

        showMessage(data);
        // Posts a global event named restock_plan_list and returns result code 19 with an empty
        // intent, then closes; anything reacting to either depends on these exact values.
        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("restock_plan_list"));
        setResult(19, new Intent());
        finish();
      }

      @Override
      public void onError(String message) {
        hideDialog();

        showMessage(message);
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 4:
        // An empty grantResults array counts as denied, so a cancelled request shows the message
        // instead of dialing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          callPhone(phone);
        } else {
          showMessage("需要拨打电话权限");
        }
        break;
    }
    // The base class still receives every permission result, including code 4.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
