/*
 * Shows a preview of one restock plan, split into per-supplier entries, and lets the user submit
 * it. initViews reads the plan id from the intent and wires the list; initData and every
 * pull-to-refresh run the same load, which replaces dataList and switches between the list and the
 * empty view. Each row can open the supplier detail screen, call the supplier after a
 * phone-permission check, or save a remark. Confirming sends a status change, posts
 * "restock_plan_list" on the global event bus, sets result 19 and finishes. Adapter positions
 * index directly into dataList, so both must hold the same list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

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
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.restock.adapter.RestockPreviewAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPreviewData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestockPreviewActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * phone holds the number from the last support tap, so the permission callback can dial it
     * once the permission is granted.
     */
    private String id, phone = "400-0000-000";
    /**
     * This is the single backing list. It is handed to the adapter, and row callbacks read it by
     * position.
     */
    private List<RestockPreviewData> dataList = new ArrayList<>();
    private RestockPreviewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_preview;
    }

    @Override
    public void initViews() {
        tvTitle.setText("补货单预览");
        // The plan id is sent as restockPlanId in every request from this screen, and it is
        // forwarded to the detail screen.
        id = getIntent().getStringExtra("id");
        // setAdapter creates mAdapter and the refresh listener, and the load callbacks rely on
        // both.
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
                // The status change is sent only after the user confirms a dialog warning that the
                // plan cannot be edited once submitted.
                IAlertDialog.showDialog(this, "提交补货单后将无法更改，\n如需修改可联系供货商修改！", "确认提交", (dialog, which) -> {
                    postRestockPlanStatus();
                });
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RestockPreviewAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new RestockPreviewAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the plan id and this row's present id as a string.
                // RestockPreviewInfoActivity reads them as "id" and "presentId".
                startActivity(new Intent(TAG, RestockPreviewInfoActivity.class)
                        .putExtra("id", id)
                        .putExtra("presentId", String.valueOf(dataList.get(position).getShopRestockplanPresentId())));
            }

            @Override
            public void onKefuClick(View v, int position) {
                // The number is stored before the permission check so the grant path in
                // onRequestPermissionsResult dials the same supplier.
                phone = dataList.get(position).getSupplierPhone();
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    // Request code 4 must match case 4 in onRequestPermissionsResult, otherwise a
                    // grant would not trigger the call.
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onRemarks(String remarks, int position) {
                // The remark reaches dataList only after the server accepts it.
                postSupplierRemarks(dataList.get(position).getShopRestockplanPresentId(), remarks, position);
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRestockPlanPreview();
        });

        // The preview arrives in a single response, so only refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                // An empty grantResults array, as when the request is cancelled, is treated the
                // same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(phone);
                } else {
                    showMessage("需要拨打电话权限");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void callPhone(String phoneNumber) {
        // A null or empty number shows a message and never opens the call dialog.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(this, "确认拨打电话：" + phoneNumber, "确认", (dialog, which) -> {
            // ACTION_CALL dials immediately instead of opening the dialer, which is why the phone
            // permission is checked first.
            startActivity(new Intent(Intent.ACTION_CALL)
                    .setData(Uri.parse("tel:" + phoneNumber)));
        });
    }

    private void getRestockPlanPreview() {
        // Both callbacks call hideDialog, so the progress dialog closes whether the load succeeds
        // or fails.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", id);
        RXHttpUtil.requestByBodyPostAsResponseList(RestockPreviewActivity.this, ZURL.getRestockPlanPreview(), map, RestockPreviewData.class, new RequestListListener<RestockPreviewData>() {
            @Override
            public void onResult(List<RestockPreviewData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // Clearing before adding makes each refresh replace the rows instead of appending
                // duplicates.
                dataList.clear();
                dataList.addAll(list);
                // The adapter receives the list only when it has rows. For example, 0 suppliers
                // hides the RecyclerView and shows linEmpty.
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
                // On failure, rows from an earlier successful load stay visible. A failed first
                // load shows the empty view.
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

    private void postSupplierRemarks(int presentId, String remarks, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", id);
        map.put("shopRestockplanPresentId", presentId);
        map.put("remark", remarks);
        RXHttpUtil.requestByBodyPostAsResponse(RestockPreviewActivity.this, ZURL.getRestockSupplierRemarks(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // Only the local model is updated, at the position captured when the remark was
                // entered.
                dataList.get(position).setRemark(remarks);
            }
        });
    }

    private void postRestockPlanStatus() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("restockPlanId", id);
        // planStatus is sent as the fixed value 2 for submission.
        map.put("planStatus", 2);
        RXHttpUtil.requestByBodyPostAsResponse(RestockPreviewActivity.this, ZURL.getRestockPlanStatus(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                // The event lets screens listening for "restock_plan_list" reload. Result code 19
                // tells the caller the plan was submitted.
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
}
