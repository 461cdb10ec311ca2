/*
 * Builds a stock transfer request: the user picks a receiving store in a dialog, adds goods one at
 * a time by scanning a barcode and entering a quantity on AllotGoodsActivity, then confirms to
 * post the whole list. Scanned goods come back through onActivityResult, where request 1 leads
 * into request 18, and collect in dataList, which the adapter mirrors. The sending store is the
 * current shop from the base class. A post with status 1 broadcasts a "state" event on the global
 * bus and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.ShopDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.adapter.AllotAddGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 申请调拨
public class AllotAddActivity extends BaseActivity2 {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvInName)
  TextView tvInName;
  @BindView(R.id.tvOutName)
  TextView tvOutName;
  @BindView(R.id.rvGoods)
  RecyclerView rvGoods;

  /**
   * Set to type 1 in setAdapter. Its rows follow dataList through setDataList on add and remove on
   * delete.
   */
  private AllotAddGoodsAdapter mAdapter;
  /**
   * Goods chosen so far, in scan order. Confirm sends this list, not the adapter's copy.
   */
  private List<AllotData.DetailInfoListBean> dataList = new ArrayList<>();
  /**
   * Id of the receiving store from ShopDialog. It stays null until a store is picked, and confirm
   * is blocked until then.
   */
  private String inId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_allot_add;
  }

  @Override
  public void initViews() {
    tvTitle.setText("申请调拨");
    // The sending side is the logged-in shop, the same value sent as pullStoreOfId.
    tvOutName.setText(getShop_name());
    setAdapter();
  }

  @OnClick({R.id.ivBack, R.id.tvInName, R.id.tvGoods, R.id.tvConfirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        onBackPressed();
        break;
      case R.id.tvInName:
        // The callback keeps the id for the request and shows the title. Picking again replaces
        // both.
        ShopDialog.showDialog(this,(dialogView, id, title) -> {
          inId = id;
          tvInName.setText(title);
        });
        break;
      case R.id.tvGoods:
        // Request code 1 sends the scanned barcode to onActivityResult, which then opens the goods
        // screen.
        startActivityForResult(new Intent(this, ScanActivity.class), 1);
        break;
      case R.id.tvConfirm:
        // Both checks must pass before anything is built. Each failure shows a message and leaves
        // the screen open.
        if (TextUtils.isEmpty(inId)) {
          showMessage("请选择拨入店面");
          return;
        }
        if (dataList.size() < 1) {
          showMessage("请添加调拨商品");
          return;
        }
        // Each row becomes a map keyed by the request's field names. purchaseListDetailPrice is
        // filled from the purchase price (goodsInPrice), so the sale price is not sent.
        List<Map<String, Object>> list = new ArrayList<>();
        try {
          for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("goodsName", dataList.get(i).getGoodsName());
            map.put("goodsBarcode", dataList.get(i).getGoodsBarcode());
            map.put("purchaseListDetailCount", dataList.get(i).getPurchaseListDetailCount());
            map.put("purchaseListDetailPrice", dataList.get(i).getGoodsInPrice());
            list.add(map);
          }
        } catch (Exception e) {
        }
        postAllotAdd(list);
        break;
    }
  }

  // 初始化商品列表
  private void setAdapter() {
    rvGoods.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new AllotAddGoodsAdapter(this);
    rvGoods.setAdapter(mAdapter);
    mAdapter.setType(1);
    // A row tap asks for confirmation, then removes the same position from both dataList and the
    // adapter so the two stay aligned.
    mAdapter.setOnItemClickListener((view, i) ->
        IAlertDialog.showDialog(this, "确认删除该商品？", "确认", (di, which) -> {
          dataList.remove(i);
          mAdapter.remove(i);
        }));
  }

  // 申请调拨
  private void postAllotAdd(List<Map<String, Object>> list) {
    // Joins receiving store, sending shop and staff identity with the detail list, posted as a
    // request body.
    Map<String, Object> map = new HashMap<>();
    map.put("inboundStoreOfId", inId);
    map.put("pullStoreOfId", getShop_id());
    map.put("userId", getStaff_id());
    map.put("userName", getStaff_name());
    map.put("detailList", list);
    RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getAllot_add(), map, new RequestListener<String>() {
      @Override
      public void success(String o) {
        Log.e(tag, "s = " + o);
        // The raw response text is parsed into BaseData. Only status 1 finishes the screen; any
        // other status just shows the server message.
        BaseData data = new Gson().fromJson(o, BaseData.class);
        showMessage(data.getMsg());
        if (data.getStatus() == 1) {
          // Posts an EventData tagged "state" on the global bus before finishing, so subscribers
          // elsewhere learn that a transfer was added.
          EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
          finish();
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or empty return carries no Intent, so nothing is added.
    if (data == null) return;
    switch (requestCode) {
      // The scan result's "result" extra goes to the goods screen as "code", and that screen is
      // opened with request code 18.
      case 1:
        startActivityForResult(new Intent(this, AllotGoodsActivity.class)
            .putExtra("code", data.getStringExtra("result")), 18);
        break;
      // The switch is on request code. The goods screen returns a DetailInfoListBean under "data",
      // which is appended, and the whole list is handed to the adapter again.
      case 18:
        AllotData.DetailInfoListBean bean = (AllotData.DetailInfoListBean) data.getSerializableExtra("data");
        dataList.add(bean);
        mAdapter.setDataList(dataList);
        break;
    }
  }
}
