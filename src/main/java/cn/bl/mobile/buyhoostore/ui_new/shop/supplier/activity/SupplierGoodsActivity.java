/*
 * Shows the goods one supplier provides to the current shop, as a paged list switched between
 * listed (type 1) and delisted (type 0) records, and runs per-item actions from a bottom "more"
 * dialog. Tapping a row's more button copies that item's barcode, name, price, unit, id and the
 * two shelf states into fields, and every later dialog, request and print job reads those fields
 * rather than the list. Server calls go through RXHttpUtil; most successful changes reload page 1
 * through getGoodsList. Price labels go either to a LabelCommand byte stream sent on a worker
 * thread (printerType 0) or to PrintUtil's print job, which asks for label data through callbacks.
 * Printer settings and the category picker return through onActivityResult with request codes 9
 * and 7.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsChangeRecordActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter.SupplierGoodsAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/** 供应商商品列表 */
public class SupplierGoodsActivity extends BaseActivity2 {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;

    /**
     * Static, so the value read in initViews is shared by every instance; onConfirmClick only
     * opens the edit screen when it equals "1".
     */
    public static String powerAdd;// 商品权限(1=拥有)
    /**
     * Sent as recordStatus and passed to the adapter before each load, so the rows and the server
     * filter always match the selected tab.
     */
    private int type = 1;  // 类型(0=已下架，1=已上架)

    private SupplierGoodsAdapter mAdapter;
    /**
     * Both dialogs are rebuilt on each open; the fields keep only the latest instance so click
     * handlers can dismiss it.
     */
    private Dialog dialogMore, dialogPlatform;
    private SharedPreferences sp;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes what
     * the adapter holds before setDataList refreshes it.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * Filled by onMoreClick from the tapped row; postSupplierGoodsDel sends this id while the
     * other requests send goodsBarcode.
     */
    private int goodsId;
    private String goodsBarcode, goodsName, goodsImg, goodsPrice, goodsUnit, supplierUnique, supplierName;

    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Set by the print callbacks; once either is true, onBufferFree stops feeding label data for
     * the rest of the job.
     */
    private boolean isCancel;
    private boolean isError;
    /**
     * Parallel lists handed to commitData; setPrinterData adds one entry to each, and printLabel
     * clears both first so a job carries only one label.
     */
    private ArrayList<String> infoList = new ArrayList<>();
    private ArrayList<String> jsonList = new ArrayList<>();
    /**
     * Read again after returning from printer settings (request 9), so a printer type changed
     * there takes effect before setPrint runs again.
     */
    private int printerType;// 0=jiabo打印机，其它=jc打印机

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_goods;
    }

    @Override
    public void initViews() {
        // Supplier key and name from the caller; the key filters the list and both values are
        // passed on when an unknown barcode opens the edit screen.
        supplierUnique = getIntent().getStringExtra("unique");
        supplierName = getIntent().getStringExtra("name");
        tvTitle.setText("所供商品");
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        // Defaults to "0", so without a stored value the confirm action only shows the
        // no-permission message.
        powerAdd = sp.getString("power_add", "0");
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        // Runs in initViews so that mAdapter exists before initData's first getGoodsList calls
        // mAdapter.setType.
        setAdapter();
    }

    @Override
    public void initData() {
        // The first load uses whatever page the base class starts with; every later reload sets
        // page to 1 explicitly.
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.tvType0, R.id.tvType1})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvType0:  // 已上架
                // Tapping the tab that is already active does nothing, which avoids a duplicate
                // request and list reset.
                if (type != 1) {
                    type = 1;
                    clearTextBg();
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    // Resetting to page 1 makes onResult clear the old tab's rows instead of
                    // appending to them.
                    page = 1;
                    getGoodsList();
                }
                break;

            case R.id.tvType1:  // 已下架
                if (type != 0) {
                    type = 0;
                    clearTextBg();
                    tvType1.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    page = 1;
                    getGoodsList();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check lets onResume run on every return to the screen without registering twice,
        // which EventBus rejects.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onPause, keeps the list reacting to "goods_list" events while
        // other screens opened from here are in front.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) return;
        // Only "goods_list" is handled; it reloads from page 1 so edits made on another screen
        // show up. Other messages are ignored.
        switch (event.getMsg()) {
            case "goods_list":
                page = 1;
                getGoodsList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupplierGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new SupplierGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onMoreClick(View v, int position) {
                // Captures the tapped row into fields before the dialog opens; every option in the
                // "more" dialog and in the platform dialog uses these values, so they must be set
                // before showDialogMore.
                goodsId = dataList.get(position).getId();
                goodsBarcode = dataList.get(position).getGoodsBarcode();
                goodsName = dataList.get(position).getGoodsName();
                goodsImg = dataList.get(position).getGoodsPicturePath();
                goodsPrice = String.valueOf(dataList.get(position).getGoodsSalePrice());
                goodsUnit = dataList.get(position).getGoodsUnit();
                // Seeds the platform dialog with the item's current cashier (pcShelfState) and
                // mini-program (shelfState) states, using 0 = none, 1 = listed, 2 = delisted.
                printerStatus = dataList.get(position).getPcShelfState();
                appletStatus = dataList.get(position).getShelfState();
                showDialogMore();
            }

            @Override
            public void onConfirmClick(View v, int position) {
                // Permission gate: only "1" continues; getGoodsDetail then decides which form of
                // the edit screen to open.
                if ("1".equals(powerAdd)) { // 拥有商品权限
                    getGoodsDetail(dataList.get(position).getGoodsBarcode(), dataList.get(position));
                } else showMessage("没有权限");
            }
        });
        // 设置SmartRefreshLayout刷新监听器
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which clears dataList when the result
                // arrives.
                page = 1;
                getGoodsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page first; on failure onError steps it back so the next
                // load-more asks for the same page again.
                page++;
                getGoodsList();
            }
        });
    }

    /** 清空布局选中状态 */
    private void clearTextBg() {
        tvType0.setBackgroundResource(R.drawable.shape_white_8);
        tvType0.setTextColor(getResources().getColor(R.color.color_333));
        tvType1.setBackgroundResource(R.drawable.shape_white_8);
        tvType1.setTextColor(getResources().getColor(R.color.color_333));
    }

    /** 所供商品列表 */
    private void getGoodsList() {
        // Null only before setAdapter has run; otherwise the adapter learns the tab type before
        // the rows arrive.
        if (mAdapter != null) mAdapter.setType(type);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        map.put("recordStatus", type);
        map.put("pageIndex", page);
        // Fixed page size of 10: page 3 asks for the items after the first 20.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSupplierInfoGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> listData) {
                hideDialog();
                // Page 1 replaces the list and ends the refresh spinner; any later page appends
                // and ends the load-more spinner. For example, two pages of 10 give 20 rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else smartRefreshLayout.finishLoadMore();
                // Appending before the size check means an empty later page keeps the earlier rows
                // shown, while an empty page 1 switches to the empty view.
                dataList.addAll(listData);
                // The adapter is told only when there is something to show; with no rows, only the
                // views swap to the empty layout.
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
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so a failed page is not skipped; page 1 is
                // never lowered.
                if (page > 1) page--;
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
     * Working copies edited by the platform dialog's toggles and sent by postGoods; they start
     * from the tapped item's values.
     */
    private int printerStatus, appletStatus;
    private ImageView ivPrinterUp, ivPrinterDown, ivAppletUp, ivAppletDown;

    /** 设置商品微信小程序、收银机显示状态 */
    private void showDialogPlatform() {
        // A new dialog per call, so the image fields below always point at the views of the dialog
        // that is showing.
        dialogPlatform = new Dialog(TAG, R.style.dialog_bottom);
        View view = View.inflate(TAG, R.layout.dialog_platform, null);
        dialogPlatform.setContentView(view);
        ivPrinterUp = view.findViewById(R.id.ivDialogPrinterUp);
        ivPrinterDown = view.findViewById(R.id.ivDialogPrinterDown);
        ivAppletUp = view.findViewById(R.id.ivDialogAppletUp);
        ivAppletDown = view.findViewById(R.id.ivDialogAppletDown);
        ivPrinterUp.setOnClickListener(new MyClickListener());
        ivPrinterDown.setOnClickListener(new MyClickListener());
        ivAppletUp.setOnClickListener(new MyClickListener());
        ivAppletDown.setOnClickListener(new MyClickListener());

        // Both images are reset before the switch; a status of 0 or any value other than 1 or 2
        // leaves both options unselected.
        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        // For example, printerStatus 2 marks only the "down" image, and appletStatus 1 marks only
        // the mini-program "up" image.
        switch (printerStatus) { // 0 未选 1 上架 2 下架
            case 1:
                ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        switch (appletStatus) { // 0 未选 1 上架 2 下架
            case 1:
                ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        //弹出的动画从底部，充满屏幕
        Window window = dialogPlatform.getWindow();
        // Bottom-anchored, full width and content height, matching the "more" dialog.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPlatform.show();

        view.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            // Both platforms need a choice (1 or 2) before anything is sent; with either at 0 the
            // dialog stays open with a message.
            if (printerStatus == 0) {
                showMessage("请选择收银机上下架状态");
                return;
            }
            if (appletStatus == 0) {
                showMessage("请选择小程序上下架状态");
                return;
            }
            // The request starts before the dialog closes; the list reloads only when the server
            // answers status 1.
            postGoods();
            dialogPlatform.dismiss();
        });
    }

    /** 设置微信小程序、收银机接口 */
    private void postGoods() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("pcShelfState", printerStatus); // 收银机上下架状态(1=上架，2=下架)
        map.put("shelfState", appletStatus); // 微信小程序上下架状态(1=上架，2=下架)
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoodsShelfState(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // An empty body only hides the loading dialog; no message is shown and the list is
                // not reloaded.
                if (TextUtils.isEmpty(data)) return;
                BaseData response = new Gson().fromJson(data, BaseData.class);
                showMessage(response.getMsg());
                // The server message is always shown, and only status 1 reloads page 1 so the rows
                // show the new shelf states.
                if (response.getStatus() == 1) {
                    page = 1;
                    getGoodsList();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showMessage(msg);
                hideDialog();
            }
        });
    }

    /**
     * Moves goodsBarcode into the category chosen in GoodsCateActivity; only the server message is
     * shown, with no loading dialog and no list reload.
     */
    private void postGoodsKingTransfer(String kindUnique) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("kindUnique", kindUnique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoodsKindTransfer(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(new Gson().fromJson(data, BaseData.class).getMsg());
            }
        });
    }

    /** 删除商品 */
    public void postGoodsDel() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.deletegoods(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e(tag, "删除商品 = " + data);
                BaseData baseData = new Gson().fromJson(data, BaseData.class);
                // Deletion is two steps: the shop goods are deleted by barcode first, and only on
                // status 1 is the supplier-list record removed by goodsId; otherwise the server
                // message is shown and the supplier record stays.
                if (baseData.getStatus() == 1) postSupplierGoodsDel();
                else showMessage(baseData.getMsg());
            }
        });
    }

    /** 供应商商品列表删除 */
    private void postSupplierGoodsDel() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Uses the row id saved in onMoreClick, not the barcode, to find the supplier record.
        map.put("id", goodsId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoGoodsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                showMessage(data);
                // Reloads from page 1 so the deleted row disappears and paging starts over.
                page = 1;
                getGoodsList();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /** 获取商品详情判断商品信息 */
    public void getGoodsDetail(String goodsBarcode, GoodsData goodsData) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSelecDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e(tag, "商品详情 = " + data);
                // An empty body ends silently; a body that is not JSON or has no status is caught
                // below and only logged.
                if (TextUtils.isEmpty(data)) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    // Status 1 opens the edit screen with type 1 and typeRecord 1; status 2 opens
                    // it with typeRecord 1 plus the supplier key and name; any other status shows
                    // a failure message.
                    if (status == 1)
                        startActivity(new Intent(TAG, GoodsEditActivity.class).putExtra("supplierGoodsData", goodsData).putExtra("goodsBarcode", goodsBarcode).putExtra("type", 1).putExtra("typeRecord", 1));
                    else if (status == 2)
                        startActivity(new Intent(TAG, GoodsEditActivity.class).putExtra("typeRecord", 1).putExtra("supplierGoodsData", goodsData).putExtra("supplierUnique", supplierUnique).putExtra("supplierName", supplierName));
                    else showMessage("请求失败");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 更多选项Dialog
     */
    private void showDialogMore() {
        //创建弹出底部Dialog
        dialogMore = new Dialog(this, R.style.dialog_bottom);
        //加载Dialog布局
        View view = View.inflate(this, R.layout.dialog_more, null);
        dialogMore.setContentView(view);
        // Every option uses the same MyClickListener class, which switches on the view id; most
        // options close this dialog after starting their action.
        view.findViewById(R.id.linDialogCate).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogPrint).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogChu).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogRu).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogStatus).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogPan).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogChange).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogDel).setOnClickListener(new MyClickListener());
        //弹出的动画从底部，充满屏幕
        Window window = dialogMore.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogMore.show();
    }

    /**
     * Serves both the "more" dialog and the platform dialog by switching on view ids. The platform
     * cases change printerStatus and appletStatus, which the confirm button then checks and sends.
     */
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.e(tag, "v = " + v.getId());
            switch (v.getId()) {
                case R.id.linDialogCate:  // 修改分类
                    // Request code 7 sends the chosen category back to onActivityResult, which
                    // asks for confirmation before postGoodsKingTransfer.
                    startActivityForResult(new Intent(TAG, GoodsCateActivity.class).putExtra("type", 1), 7);
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogPrint: // 打印价签
                    // setPrint may open printer settings instead of printing; the dialog closes
                    // either way.
                    setPrint();
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogChu: // 出库
                    // isRu 2 opens the stock screen for stock-out and 1 for stock-in, each with
                    // the chosen barcode passed as "result".
                    startActivity(new Intent(TAG, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 2));
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogRu: // 入库
                    startActivity(new Intent(TAG, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 1));
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogStatus: // 设置平台状态
                    showDialogPlatform();
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogPan: // 盘点记录
                    startActivity(new Intent(TAG, PanGoodsRecordActivity.class).putExtra("goodsBarcode", goodsBarcode));
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogChange: // 修改记录
                    startActivity(new Intent(TAG, GoodsChangeRecordActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("goodsName", goodsName).putExtra("img", goodsImg));
                    if (dialogMore != null) dialogMore.dismiss();
                    break;

                case R.id.linDialogDel: // 删除商品
                    // The "more" dialog stays open until deletion is confirmed; declining leaves
                    // it showing.
                    IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> {
                        postGoodsDel();
                        if (dialogMore != null) dialogMore.dismiss();
                    });
                    break;

                // Tapping a selected option clears it to 0; tapping the other selects it. For
                // example, with printerStatus 2, tapping "up" sets 1, marks up and unmarks down;
                // tapping "up" again sets 0 and unmarks both.
                case R.id.ivDialogPrinterUp:
                    if (printerStatus == 1) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 1;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;

                case R.id.ivDialogPrinterDown:
                    if (printerStatus == 2) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 2;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;

                // The mini-program pair follows the same toggle rule with appletStatus.
                case R.id.ivDialogAppletUp:
                    if (appletStatus == 1) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 1;
                        ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;

                case R.id.ivDialogAppletDown:
                    if (appletStatus == 2) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 2;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;
            }
        }
    }

    /** 打印价签 */
    private void setPrint() {
        // Printer type 0 builds a LabelCommand byte stream here; any other value uses PrintUtil.
        if (printerType == 0) { // jiabo打印机
            // With no port or no connection, printer settings open with request code 9; on return
            // with data, onActivityResult rereads the printer type and calls setPrint again.
            if (Printer.getPortManager() == null || !Printer.getConnectState()) {
                Intent intent = new Intent(this, PrinterSettingActivity.class);
                startActivityForResult(intent, 9);
                return;
            }
            // The three checks run in order and stop at the first empty value, so only one message
            // is shown.
            if (TextUtils.isEmpty(goodsBarcode)) {
                showMessage("商品条码不能为空");
                return;
            }
            if (TextUtils.isEmpty(goodsName)) {
                showMessage("商品名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(goodsPrice)) {
                showMessage("商品售价不能为空");
                return;
            }
            // Writing to the port runs on the pool thread, so every dialog or toast is posted back
            // with runOnUiThread.
            ThreadPoolManager.getInstance().addTask(() -> {
                try {
                    // Checked again inside the task because the port can be gone by the time the
                    // task runs.
                    if (Printer.getPortManager() == null) {
                        runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                        return;
                    }
                    // The label is built from the fields captured in onMoreClick, and the boolean
                    // result picks the success or failure dialog.
                    boolean result = Printer.getPortManager().writeDataImmediately(getLabel(goodsBarcode, goodsName, goodsPrice));
                    runOnUiThread(() -> {
                        if (result) tipsDialog(getString(R.string.send_success));
                        else tipsDialog(getString(R.string.send_fail));
                    });
                    LogUtils.e("send result", result);
                } catch (Exception e) {
                    runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                } finally {
                    // Closes the printer only when no port manager is left; a live connection
                    // stays open for later labels.
                    if (Printer.getPortManager() == null) Printer.close();
                }
            });
        } else { // jc打印机
            // Only state 0 starts a print; any other state opens printer settings with request 9.
            int state = PrintUtil.isConnection();
            if (state == 0) printLabel();
            else {
                Intent intent = new Intent(this, PrinterSettingActivity.class);
                startActivityForResult(intent, 9);
            }
        }
    }

    /**
     * Builds the command bytes for one 70 x 38 label with the given barcode, name and price.
     * Direction comes from print_direction (0 forward, anything else backward), and print_type
     * (read with 1 as the first argument) picks one of two layouts. Any print_type other than 1 or
     * 2 adds no text or barcode, so the label keeps only the setup, print and sound commands.
     */
    public Vector<Byte> getLabel(String code, String name, String price) {
        LabelCommand tsc = new LabelCommand();
        // 增加指令头
        tsc.addUserCommand("\r\n");
        // 增加标签纸大小（宽高）
        tsc.addSize(70, 38);
        // 增加间距（缝隙）
        tsc.addGap(2);
        // 增加偏移量
        tsc.addReference(0, 0);
        // 增加打印机浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        //增加标签纸类型及应答方式
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // The forward and backward branches use the same fonts and layouts; in the shown code only
        // the direction and some coordinates of layout 2 differ.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) { // 0正向打印
            // 设置打印方向
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            // Layout 1 prints name, price and a CODE128 barcode; layout 2 also prints the shop
            // name from getShop_name().
            int printType = sharedPreferencesUtil.getInt(1, "print_type"); // 打印模式
            switch (printType) {
                case 1:
                    // 绘制文字
                    // 名称
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    // 售价
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 一维码
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 2:
                    // 绘制文字
                    // 超市名称
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    // 名称
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    // 售价
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 一维码
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
            }
        } else { // 1逆向打印
            // 设置打印方向
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            int printType = sharedPreferencesUtil.getInt(1, "print_type"); // 打印模式
            switch (printType) {
                case 1:
                    // 绘制文字
                    // 名称
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    // 售价
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 一维码
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 2:
                    // 绘制文字
                    // 超市名称
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    // 名称
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    // 售价
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 一维码
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
            }
        }
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印蜂鸣
        tsc.addSound(2, 100);
        // The returned vector is what the worker thread passes to writeDataImmediately.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /** 打印弹窗 */
    private void tipsDialog(String message) {
        // The button has an empty handler, so tapping it only closes the dialog.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(message).setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                }).create().show();
    }

    /** jc打印机打印价签 */
    private void printLabel() {
        // Checks the connection again before starting the job, using the same rule as setPrint
        // that 0 means ready.
        int state = PrintUtil.isConnection();
        if (state != 0) {
            showMessage("未连接打印机");
            return;
        }
        // Resets the flags left by an earlier job; without this a past error or cancel would stop
        // onBufferFree from supplying data.
        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        // The label is not sent here; the SDK calls onBufferFree when it can take data, and
        // setPrinterData supplies it from there.
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> hashMap) {
                String callProgress = "打印进度:已打印到第" + pageIndex + "页,第" + quantityIndex + "份";
                Log.d(tag, "测试:" + callProgress);
                // With a total quantity of 1, reaching page 1, copy 1 means the single label is
                // done, so the job is ended and the result is shown on the UI thread.
                if (pageIndex == 1 && quantityIndex == 1) {
                    Log.d(tag, "测试:onProgress: 结束打印");
                    runOnUiThread(() -> {
                        if (PrintUtil.getInstance().endPrintJob()) {
                            Log.d(tag, "结束打印成功");
                            tipsDialog(getString(R.string.send_success));
                        } else {
                            Log.d(tag, "结束打印失败");
                            tipsDialog(getString(R.string.send_fail));
                        }
                    });
                }
            }

            @Override
            public void onError(int error, int state) {
                Log.d(tag, "测试：报错");
                // Flags the job so that any later onBufferFree skips setPrinterData.
                isError = true;
                runOnUiThread(() -> {
                    showMessage("打印出错 errorCode = " + error + " printState = " + state);
                });
            }

            @Override
            public void onCancelJob(boolean bl) {
                Log.d(tag, "onCancelJob: " + bl);
                isCancel = true;
                runOnUiThread(() -> {
                    showMessage("取消打印");
                });
            }

            @Override
            public void onBufferFree(int alreadyPrintedCount, int generateCount) {
                // Supplies the label data each time the buffer frees, unless an error or cancel
                // has been reported.
                if (!isError && !isCancel) {
                    setPrinterData();
                }
            }

            @Override
            public void onError(int i) {

            }
        });
    }

    private void setPrinterData() {
        // Appends the unit to the price when one exists: price "5.5" with unit "瓶" gives "5.5/瓶";
        // with an empty or null unit it stays "5.5".
        String price = TextUtils.isEmpty(goodsUnit) ? goodsPrice : goodsPrice + "/" + goodsUnit;

        // 初始化一个70*38的空白标签
        PrintUtil.getInstance().drawEmptyLabel(70f, 38f, 0, "");

        // Forward printing (print_direction 0) has two layouts chosen by print_type, read here
        // with 2 as the first argument; backward printing draws one layout rotated 180 whatever
        // print_type is.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) { // 0正向打印
            int printType = sharedPreferencesUtil.getInt(2, "print_type"); // 打印模式
            // Type 3 leaves out the shop name and adds "¥" before the price; every other type
            // prints the shop name, with the price and no currency sign.
            if (printType == 3) {
                // 绘制文字(商品名称)
                PrintUtil.getInstance().drawLabelText(40f, 13f, 30f, 5f, goodsName, "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                // 绘制条形码
                PrintUtil.getInstance().drawLabelBarCode(25f, 22f, 40f, 7f, 20, goodsBarcode, 3f, 0, 3F, 0);
                // 绘制文字(售价)
                PrintUtil.getInstance().drawLabelText(40f, 27f, 30f, 7f, "¥" + price, "", 7f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            } else {
                // 绘制文字(超市名称)
                PrintUtil.getInstance().drawLabelText(31f, 0f, 39f, 5f, getShop_name(), "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                // 绘制文字(商品名称)
                PrintUtil.getInstance().drawLabelText(12f, 7f, 55f, 5f, goodsName, "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                // 绘制条形码
                PrintUtil.getInstance().drawLabelBarCode(10f, 23f, 28f, 8f, 20, goodsBarcode, 3f, 0, 3F, 0);
                // 绘制文字(售价)
                PrintUtil.getInstance().drawLabelText(48f, 25f, 23f, 7f, price, "", 7f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            }
        } else { // 1逆向打印
            // 绘制文字(超市名称)
            PrintUtil.getInstance().drawLabelText(0f, 30f, 40f, 5f, getShop_name(), "", 6f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            // 绘制文字(商品名称)
            PrintUtil.getInstance().drawLabelText(0f, 22f, 60f, 5f, goodsName, "", 6f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            // 绘制条形码
            PrintUtil.getInstance().drawLabelBarCode(34f, 5f, 28f, 8f, 20, goodsBarcode, 3f, 180, 3F, 0);
            // 绘制文字(售价)
            PrintUtil.getInstance().drawLabelText(0f, 3f, 23f, 7f, price, "", 7f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
        }
        // The drawn label turns into bytes, stored as a String in jsonList; infoList gets the
        // matching print settings at the same index.
        byte[] bitmap = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(bitmap));

        // The size matches drawEmptyLabel; the floats concatenate as "70.0", "38.0" and "8.0", so
        // the JSON holds "width":70.0 and "height":38.0.
        String img_info = "{  \"printerImageProcessingInfo\": {    \"orientation\":0,   \"margin\": [      0,      0,      0,      0    ],    \"printQuantity\": 1,    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":" + 70f + ",   \"height\":" + 38f + ",\"printMultiple\":" + 8f + ",  \"epc\": \"\"  }}";
        infoList.add(img_info);
        // Both lists hold exactly one entry here because printLabel cleared them before the job
        // started.
        PrintUtil.getInstance().commitData(jsonList, infoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for every request code, so leaving printer
        // settings without data does not retry the print.
        if (data == null) return;
        switch (requestCode) {
            // Request code 2 reloads the list from page 1.
            case 2:
                page = 1;
                getGoodsList();
                break;

            case 7:
                // The category picked for the goods of the "more" dialog.
                IAlertDialog.showDialog(TAG, "确认转移商品分类？", "确认", (dialog, which) -> postGoodsKingTransfer(data.getStringExtra("unique")));
                break;

            // Rereads printerType, since the user may have switched printers in the settings
            // screen, then tries the print again with the same captured goods fields.
            case 9:
                printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                setPrint();
                break;
        }
    }
}
