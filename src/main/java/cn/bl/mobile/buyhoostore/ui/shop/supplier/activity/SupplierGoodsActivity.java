/*
 * Shows the goods one supplier provides to the current shop, as a paged list loaded from the
 * server, and offers per-item actions from a bottom "more" menu. Two tabs set a record status that
 * is sent with each page request; refresh, load-more, tab changes, an event-bus message and
 * successful edits all reset or advance the shared page counter and call getGoodsList again.
 * Tapping "more" copies the row's fields into activity fields, and every later action reads those
 * fields: label printing, shelf state, category transfer, stock in/out and delete. Label printing
 * takes one of two printer paths chosen by a stored printer type.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsChangeRecordActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter.SupplierGoodsAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供应商所供商品列表
 */
public class SupplierGoodsActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Record status sent as recordStatus; the first tab sets it to 1 and the second tab to 0, and
     * the adapter is told the same value before each load.
     */
    private int type=1;

    @BindView(R.id.tvType0) TextView tvType0;
    @BindView(R.id.tvType1) TextView tvType1;

    private SupplierGoodsAdapter mAdapter;

    /**
     * Rows currently shown; page 1 results replace it and later pages append to it, and item
     * callbacks index into it by adapter position.
     */
    private List<GoodsData> dataList=new ArrayList<>();

    @BindView(R.id.linEmpty) LinearLayout linEmpty;
    /**
     * Snapshot of the row picked through "more"; print, shelf, transfer, delete and the navigation
     * actions all read these instead of the list, so they stay valid only until another row is
     * picked.
     */
    private String goodsBarcode,goodsName,goodsImg,goodsPrice,goodsUnit;
    private int goodsId;
    private Dialog dialogMore,dialogPlatform;
    /**
     * Shelf states for the two channels: 1 selects the "Up" icon and 2 the "Down" icon in the
     * platform dialog, and 0 means nothing is chosen, which blocks the confirm button.
     */
    private int printerStatus,appletStatus;
    /**
     * Read once in initViews and again after returning from printer settings; 0 or 2 uses the
     * port-based printer path, and any other value uses PrintUtil.
     */
    private int printerType;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Label JSON and print-info strings handed to PrintUtil.commitData; cleared at the start of
     * each PrintUtil job.
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();
    /**
     * Set by the print callback on error so onBufferFree stops feeding label data for the current
     * job.
     */
    private boolean isError;
    /**
     * Set when the print job is cancelled; like isError it suppresses further setPrinterData calls
     * until printLabel resets it.
     */
    private boolean isCancel;
    /**
     * Supplier key and name from the launching intent; the key filters the list request and both
     * are forwarded when a goods record must be created.
     */
    private String supplierUnique;
    private String supplierName;

    @Override
    public void initViews() {
        // The extras "unique" and "name" are expected from the caller; a missing key is sent to
        // the server as null in each list request.
        supplierUnique=getIntent().getStringExtra("unique");
        supplierName=getIntent().getStringExtra("name");
        tvTitle.setText("所供商品");

        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        // The printer type is cached here, so a change made elsewhere is only picked up after
        // returning from printer settings with request code 9.
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");

        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    /**
     * The tab handlers only act when the tab is not already active, so tapping the current tab
     * does not reload; switching restyles both tabs, resets to page 1 and reloads.
     */
    @OnClick({R.id.ivBack, R.id.tvType0, R.id.tvType1})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvType0:
                if (type!=1) {
                    type=1;
                    clearTextBg();
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    // Without resetting the page, a switch after scrolling would request a later
                    // page of the new status and append it to the old rows.
                    page=1;
                    getGoodsList();
                }
                break;
            case R.id.tvType1:
                if (type!=0) {
                    type=0;
                    clearTextBg();
                    tvType1.setBackgroundResource(R.drawable.shape_blue_tm_kuang_8);
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    page=1;
                    getGoodsList();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume but is guarded, so returning to the screen never
        // registers twice; it stays registered until onDestroy.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * A "goods_list" message from elsewhere in the app triggers a reload from the first page;
     * other messages are ignored.
     */
    @Subscribe
    public void onEventReceive(EventData event){
        if (event == null) {
            return;
        }
        switch (event.getMsg()) {
            case "goods_list":
                page=1;
                getGoodsList();
                break;
        }
    }

    /**
     * Builds the list, wires the three row callbacks and the pull-to-refresh / load-more listener.
     * Must run before getGoodsList, since the result callback uses mAdapter.
     */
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
                // Copies the row into the snapshot fields before opening the menu; the price is
                // turned into a string here, e.g. a sale price of 12.5 becomes "12.5".
                goodsId=dataList.get(position).getId();
                goodsBarcode=dataList.get(position).getGoodsBarcode();
                goodsName=dataList.get(position).getGoodsName();
                goodsImg=dataList.get(position).getGoodsPicturePath();
                goodsPrice=String.valueOf(dataList.get(position).getGoodsSalePrice());
                goodsUnit=dataList.get(position).getGoodsUnit();
                printerStatus=dataList.get(position).getPcShelfState();
                appletStatus=dataList.get(position).getShelfState();
                showDialogMore();
            }

            @Override
            public void onConfirmClick(View v, int position) {
                // Only a manager or a user with the add-goods permission may continue;
                // getGoodsDetail then decides whether to edit an existing record or create one.
                if (isManager() || isPowerGoodsAdd()) {
                    getGoodsDetail(dataList.get(position).getGoodsBarcode(), dataList.get(position));
                } else {
                    showMessage("没有权限");
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before loading; if the load fails, getGoodsList's error
                // handler steps it back.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the result handler clears the old rows instead of
                // appending.
                page=1;
                getGoodsList();
            }
        });
    }
    private void clearTextBg() {
        tvType0.setBackgroundResource(R.drawable.shape_white_8);
        tvType0.setTextColor(getResources().getColor(R.color.color_333));
        tvType1.setBackgroundResource(R.drawable.shape_white_8);
        tvType1.setTextColor(getResources().getColor(R.color.color_333));

    }
    /**
     * Requests one page of ten rows for this shop, supplier and record status, then merges it into
     * dataList. Page 1 clears the list first; later pages append. On success with an empty
     * combined list the empty view is shown; on error the page counter is rolled back so the same
     * page is asked for next time.
     */
    private void getGoodsList() {
        if (mAdapter!=null){
            // The adapter is given the current tab before the response arrives, so rows rendered
            // afterwards match the status being loaded.
            mAdapter.setType(type);
        }
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("supplierUnique",supplierUnique);
        map.put("recordStatus",type);
        map.put("pageIndex",page);
        map.put("pageSize",10);

        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getSupplierInfoGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> dataList) {
                hideDialog();
                // The same page check decides which refresh animation to stop: finishRefresh for
                // page 1 and finishLoadMore for later pages.
                if (page==1){
                    smartRefreshLayout.finishRefresh();
                    SupplierGoodsActivity.this.dataList.clear();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
                // The parameter dataList shadows the field, so the qualified name is needed to
                // reach the activity's list.
                SupplierGoodsActivity.this.dataList.addAll(dataList);
                if (SupplierGoodsActivity.this.dataList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter only receives the list when it is non-empty; when the list is
                    // empty the RecyclerView is hidden instead of being updated.
                    mAdapter.setDataList(SupplierGoodsActivity.this.dataList);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Example: load-more moves page from 2 to 3, the request fails, and page returns
                // to 2, so the next load-more asks for page 3 again; page 1 is never lowered.
                if (page>1) page--;
                if (SupplierGoodsActivity.this.dataList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });


    }
    /**
     * A new bottom dialog is built on each call and stored in dialogMore so MyClickListener can
     * dismiss it after an action starts.
     */
    private void showDialogMore() {
        dialogMore = new Dialog(this, R.style.dialog_bottom);
        View v =View.inflate(this, R.layout.dialog_more, null);
        dialogMore.setContentView(v);
        // Each view gets its own MyClickListener, but all of them switch on the view id and work
        // on the same activity fields.
        v.findViewById(R.id.linDialogCate).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogPrint).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogChu).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogRu).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogStatus).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogPan).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogChange).setOnClickListener(new MyClickListener());
        v.findViewById(R.id.linDialogDel).setOnClickListener(new MyClickListener());
        Window window= dialogMore.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogMore.show();
    }
    /**
     * Held as fields so MyClickListener can update the selection icons while the platform dialog
     * is open.
     */
    private ImageView ivPrinterUp,ivPrinterDown,ivAppletUp,ivAppletDown;
    private void showDialogPlatform() {
        // Builds the shelf-state dialog with TAG as the context, marks the current printerStatus
        // and appletStatus as selected, and only posts the change when both are non-zero.
        dialogPlatform = new Dialog(TAG, R.style.dialog_bottom);
        View v =View.inflate(TAG, R.layout.dialog_platform, null);
        dialogPlatform.setContentView(v);
        ivPrinterUp=v.findViewById(R.id.ivDialogPrinterUp);
        ivPrinterDown=v.findViewById(R.id.ivDialogPrinterDown);
        ivAppletUp=v.findViewById(R.id.ivDialogAppletUp);
        ivAppletDown=v.findViewById(R.id.ivDialogAppletDown);
        ivPrinterUp.setOnClickListener(new MyClickListener());
        ivPrinterDown.setOnClickListener(new MyClickListener());
        ivAppletUp.setOnClickListener(new MyClickListener());
        ivAppletDown.setOnClickListener(new MyClickListener());

        // Both icons are reset first because the switch below sets at most one; a status of 0
        // leaves both unselected.
        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        switch (printerStatus){
            case 1:
                ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        switch (appletStatus){
            case 1:
                ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        Window window= dialogPlatform.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPlatform.show();
        // The confirm listener is attached after show(); it reads the fields as changed by
        // MyClickListener while the dialog is open.
        v.findViewById(R.id.tvDialogConfirm).setOnClickListener(view -> {
            // Example: appletStatus is 2 and the user taps Down again, so it becomes 0; confirm
            // then shows the message for the missing state and keeps the dialog open.
            if (printerStatus==0){
                showMessage("请选择收银机上下架状态");
            }else if (appletStatus==0){
                showMessage("请选择小程序上下架状态");
            }else {
                postGoods();
                dialogPlatform.dismiss();
            }
        });
    }
    /**
     * Posts both shelf states for the snapshot barcode; the raw response is parsed as BaseData,
     * its message is shown, and a status of 1 reloads the list from page 1 so the row shows the
     * new state.
     */
    private void postGoods() {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("goodsBarcode",goodsBarcode);
        map.put("pcShelfState",printerStatus);
        map.put("shelfState",appletStatus);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoodsShelfState(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // The loading dialog is already hidden, so an empty body ends the call silently
                // with no message and no reload.
                if (TextUtils.isEmpty(result)){
                    return;
                }
                Gson gson = new Gson();
                BaseData data = gson.fromJson(result, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    page=1;
                    getGoodsList();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showMessage(error);
                hideDialog();
            }
        });
    }

    /**
     * Moves the snapshot goods to the category key returned by GoodsCateActivity and shows the
     * server result; the list is not reloaded.
     */
    private void postGoodsKingTransfer(String kindUnique) {
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("goodsBarcode",goodsBarcode);
        map.put("kindUnique",kindUnique);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsKindTransfer(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                showMessage(result);
            }
        });
    }
    /**
     * Two-step delete: the goods record is removed first, and only if that reply has status 1 is
     * the supplier link removed by postSupplierGoodsDel; otherwise the server message is shown and
     * the link is kept.
     */
    public void postGoodsDel() {
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("goodsBarcode",goodsBarcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.deletegoods(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(tag,"删除商品 = "+result);
                Gson gson = new Gson();
                BaseData data = gson.fromJson(result, BaseData.class);
                if (data.getStatus() == 1) {
                    postSupplierGoodsDel();
                } else {
                    showMessage(data.getMsg());
                }
            }
        });
    }
    /**
     * Uses the row id saved by onMoreClick rather than the barcode; on success the result is shown
     * and the list reloads from page 1.
     */
    private void postSupplierGoodsDel() {
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("id",goodsId);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getSupplierInfoGoodsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                showMessage(result);
                page=1;
                getGoodsList();
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }
    /**
     * 是否存在商品详情
     * */
    public void getGoodsDetail(String barcode,GoodsData goodsData) {
        // Asks the server whether the shop already has goods with this barcode and opens
        // GoodsEditActivity in one of two modes based on the reply's status field.
        Map<String,Object> map=new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("goodsBarcode",barcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSelecDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e(tag,"商品详情 = "+result);
                if (TextUtils.isEmpty(result)){
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // Status 1 opens the editor for the existing goods by barcode with type 1;
                    // status 2 opens it with the supplier key and name so a new record can be
                    // linked to this supplier; any other status shows a failure message.
                    switch (status){
                        case 1:
                            startActivity(new Intent(TAG,GoodsEditActivity.class)
                                    .putExtra("supplierGoodsData",goodsData)
                                    .putExtra("goodsBarcode",barcode)
                                    .putExtra("type",1)
                                    .putExtra("typeRecord",1));
                            break;
                        case 2:
                            startActivity(new Intent(TAG,GoodsEditActivity.class)
                                    .putExtra("typeRecord",1)
                                    .putExtra("supplierGoodsData",goodsData)
                                    .putExtra("supplierUnique",supplierUnique)
                                    .putExtra("supplierName",supplierName));
                            break;
                        default:
                            showMessage("请求失败");
                            break;
                    }
                } catch (JSONException e) {
                    // A reply without an integer "status" field or with malformed JSON lands here
                    // and only prints the stack trace, so the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses a print path from printerType. Types 0 and 2 need a connected port and non-empty
     * barcode, name and price, then send the command bytes from getLabel on a pool thread. Other
     * types use PrintUtil. If no printer is ready, printer settings open with request code 9 and
     * onActivityResult retries printing.
     */
    private void setPrint() {
        if (printerType == 0 || printerType == 2) {
            if (Printer.getPortManager() != null && Printer.getConnectState()) {
                // Only the first missing field is reported; goodsUnit is not checked because
                // getLabel does not use it.
                if (TextUtils.isEmpty(goodsBarcode)) {
                    showMessage("商品条码不能为空");
                } else if (TextUtils.isEmpty(goodsName)) {
                    showMessage("商品名称不能为空");
                } else if (TextUtils.isEmpty(goodsPrice)) {
                    showMessage("商品售价不能为空");
                } else {
                    // The write runs off the UI thread; every dialog or toast it triggers is
                    // posted back with runOnUiThread.
                    ThreadPoolManager.getInstance().addTask(() -> {
                        try {
                            if (Printer.getPortManager() != null) {
                                // The port manager is checked again inside the task because the
                                // connection can drop between scheduling and running.
                                boolean wirteResult = Printer.getPortManager().writeDataImmediately(getLabel(goodsBarcode,goodsName, goodsPrice));
                                runOnUiThread(() -> {
                                    if (wirteResult) {
                                        tipsDialog(getString(R.string.send_success));
                                    } else {
                                        tipsDialog(getString(R.string.send_fail));
                                    }
                                });
                                LogUtils.e("send result", wirteResult);
                            } else {
                                runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                            }
                        } catch (Exception e) {
                            runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                        } finally {
                            // Runs whether the write succeeded or threw; Printer.close() is called
                            // only when the port manager is null at that point.
                            if (Printer.getPortManager() == null)
                                Printer.close();
                        }
                    });
                }
            } else {
                // Code 9 makes onActivityResult reload the printer type and call setPrint again
                // when settings return with data.
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        } else {
            // A result of 0 from isConnection is the only case that prints; any other value sends
            // the user to printer settings.
            if (PrintUtil.isConnection() == 0) {
                printLabel();
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        }
    }
    /**
     * Builds the label command bytes for the port printer. The label size comes from printer_type
     * and print_type, the print direction from print_direction, and print_type picks the layout of
     * shop name, goods name, price and CODE128 barcode. It ends with one print and a beep, and
     * returns the collected command bytes.
     */
    public Vector<Byte> getLabel(String code, String name, String price) {
        // Defaults: print_type 1 and printer_type 0 when nothing is stored; printer_type is read
        // fresh here, not taken from the cached field.
        int value = sharedPreferencesUtil.getInt(1, "print_type");
        int printer_type = sharedPreferencesUtil.getInt(0, "printer_type");
        // Size selection: printer_type 2 always gets 75 by 40; otherwise print_type 4 gets 50 by
        // 30 and every other value gets 70 by 38.
        LabelCommand tsc = new LabelCommand();
        // 换行字符串
        tsc.addUserCommand("\r\n");
        //打印尺寸 长度 宽度
        if (printer_type == 2){
            tsc.addSize(75, 40); // 设置标签尺寸，按照实际尺寸设置
        }else {
            if (value == 4){
                tsc.addSize(50, 30); // 设置标签尺寸，按照实际尺寸设置
            }else {
                tsc.addSize(70, 38); // 设置标签尺寸，按照实际尺寸设置
            }
        }

        //间隙尺寸（定位孔尺寸）
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        //偏移量
        tsc.addReference(0, 0);// 设置原点坐标
        //设置画面浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // Each setting is added in order to the same command buffer, so the buffer is cleared with
        // addCls only after size, gap, origin, density and tear are set and before any text is
        // placed.
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);//打印后撕纸

        tsc.addCls();// 清除打印缓冲区
        // With no stored direction the default 0 selects FORWARD; any other stored value selects
        // BACKWARD and the second set of coordinates.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0){
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            // Only print_type values 1, 2, 4 and 5 place content; any other value, 3 included,
            // leaves the label with only the size and print commands.
            switch (value) {
                case 1:
                    //商品名称
                    tsc.addText(124,25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    //商品价格
                    tsc.addText(415,194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // Layout 1 has no shop name, only goods name, price and a 40-dot CODE128
                    // barcode with readable text.
                    tsc.add1DBarcode(115,154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 2:
                    //店铺名称
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    //商品名称
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    //商品价格
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //商品条码
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 4:
                    //店铺名称
                    tsc.addText(155, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    //商品名称
                    tsc.addText(44, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    //商品价格
                    tsc.addText(255, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //商品条码
                    tsc.add1DBarcode(35, 152, LabelCommand.BARCODETYPE.CODE128, 25, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, code);
                    // Layout 4 uses the smaller 50 by 30 size chosen above, so it uses a lower
                    // barcode with the overload that also takes narrow and wide widths.
                    break;
                case 5:
                    //店铺名称
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    //商品名称
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    //商品价格
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, price);
                    //商品条码
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
            }
        }else {
            // The backward layouts keep the same fields but shift some x positions, e.g. the
            // layout 2 barcode moves from x 60 to 100.
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (value) {
                case 1:
                    //商品名称
                    tsc.addText(124,25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    //商品价格
                    tsc.addText(415,194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    tsc.add1DBarcode(115,154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 2:
                    //店铺名称
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    //商品名称
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    //商品价格
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //商品条码
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
                case 4:
                    //店铺名称
                    tsc.addText(195, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    //商品名称
                    tsc.addText(84, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    //商品价格
                    tsc.addText(295, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //商品条码
                    tsc.add1DBarcode(75, 152, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, code);
                    break;
                case 5:
                    //店铺名称
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    //商品名称
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    //商品价格
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, price);
                    //商品条码
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, code);
                    break;
            }
        }
        //打印标签
        tsc.addPrint(1, 1);
        // 蜂鸣提示
        tsc.addSound(2, 100);
        // getCommand returns everything queued above as one byte vector, which setPrint writes in
        // a single call.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Modal notice with a single confirm button whose handler does nothing but close it; used for
     * print results on both printer paths.
     */
    private void tipsDialog(String tips) {
        new AlertDialog.Builder(this)
                .setTitle("提示").setMessage(tips).setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                }).create().show();
    }
    // 通过PrintUtil打印标签
    private void printLabel() {
        // Starts a one-copy PrintUtil job. The printer asks for data through onBufferFree, which
        // calls setPrinterData to commit one label; the first progress report ends the job and
        // shows the result. Errors or cancels set flags that stop further data from being
        // committed.
        if (PrintUtil.isConnection() == 0) {
            isError = false;
            isCancel = false;
            // Flags and lists are reset per job so a previous failure or old label data does not
            // block or leak into this one.
            jsonList.clear();
            infoList.clear();
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int page, int quantity, HashMap<String, Object> hashMap) {
                String text = "打印进度:已打印到第" + page + "页,第" + quantity + "份";
                Log.d(tag,"测试:"+text);
                // Here page is the callback parameter, not the list page; the first page of the
                // first copy is treated as the job being done, which matches the total quantity of
                // 1.
                if (page == 1 && quantity == 1) {
                    Log.d(tag,"测试:onProgress: 结束打印");
                    runOnUiThread(() -> {
                        // endPrintJob is called on the UI thread, and its boolean result picks the
                        // success or failure dialog.
                        if (PrintUtil.getInstance().endPrintJob()) {
                            Log.d(tag,"结束打印成功");
                            tipsDialog(getString(R.string.send_success));
                        } else {
                            Log.d(tag,"结束打印失败");
                            tipsDialog(getString(R.string.send_fail));
                        }
                    });
                }
            }

            @Override
            public void onError(int error, int bufferedNum) {
                Log.d(tag,"测试：报错");
                isError = true;
                runOnUiThread(() -> showMessage("打印出错 errorCode = " + error + " printState = " + bufferedNum));
            }

            @Override // 取消打印
            public void onCancelJob(boolean isCancel) {
                Log.d(tag, "onCancelJob: "+isCancel);
                // The activity field is set directly because the callback parameter with the same
                // name shadows it.
                SupplierGoodsActivity.this.isCancel = true;
                runOnUiThread(() -> showMessage("取消打印"));
            }

            @Override
            public void onBufferFree(int i, int currentPrintPage) {
                // The printer may ask for data more than once; nothing is committed after an error
                // or cancel in the same job.
                if (!isError && !isCancel){
                    setPrinterData();
                }
            }

            @Override
            public void onError(int i) {
            }

        });

        } else {
            showMessage("未连接打印机");
        }
    }
    /**
     * 标签内容
     * **/
    private void setPrinterData(){
        // Example: price "12.5" with unit "kg" prints "12.5/kg"; an empty unit prints the bare
        // price.
        String newPrice;
        if (TextUtils.isEmpty(goodsUnit)){
            newPrice=goodsPrice;
        }else {
            newPrice=goodsPrice+"/"+goodsUnit;
        }
        // The 70 by 38 canvas matches the width and height in the info JSON added below, so the
        // drawing and the print settings describe the same label size.
        PrintUtil.getInstance().drawEmptyLabel(70, 38, 0,"");
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0){
            // This path defaults print_type to 2, not 1 as in getLabel; value 3 gives a layout
            // without shop name and with a "¥" prefix on the price.
            if (sharedPreferencesUtil.getInt(2, "print_type") == 3){
                PrintUtil.getInstance().drawLabelText(40, 13, 30, 5,
                        goodsName, "", 6, 0, 0, 0,
                        6, 0f, 1, new boolean[]{true,false,false,false});
                PrintUtil.getInstance().drawLabelBarCode(25, 22, 40, 7,
                        20, goodsBarcode, 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(40, 27,30, 7,
                        "¥"+newPrice, "", 7, 0, 0, 0,
                        6, 0f, 1,  new boolean[]{true,false,false,false});
            }else {
                PrintUtil.getInstance().drawLabelText(31, 0, 39, 5,
                        getShop_name(), "", 6, 0, 0, 0,
                        6, 0f, 1, new boolean[]{true,false,false,false});
                PrintUtil.getInstance().drawLabelText(12, 7, 55, 5,
                        goodsName, "", 6, 0, 0, 0,
                        6, 0f, 1, new boolean[]{true,false,false,false});
                PrintUtil.getInstance().drawLabelBarCode(10, 23, 28, 8,
                        20, goodsBarcode, 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(48, 25, 23, 7,
                        newPrice, "", 7, 0, 0, 0,
                        6, 0f, 1,  new boolean[]{true,false,false,false});
            }
        }else {
            // Any non-zero direction draws every element rotated 180 degrees at mirrored positions
            // instead of switching layouts.
            PrintUtil.getInstance().drawLabelText(0, 30, 40, 5,
                    getShop_name(), "", 6, 180, 0, 0,
                    6, 0f, 1, new boolean[]{true,false,false,false});
            PrintUtil.getInstance().drawLabelText(0, 22, 60, 5,
                    goodsName, "", 6, 180, 0, 0,
                    6, 0f, 1, new boolean[]{true,false,false,false});
            PrintUtil.getInstance().drawLabelBarCode(34, 5, 28, 8,
                    20, goodsBarcode, 3, 180, 3, 0);
            PrintUtil.getInstance().drawLabelText(0, 3, 23, 7,
                    newPrice, "", 7, 180, 0, 0,
                    6, 0f, 1,  new boolean[]{true,false,false,false});
        }

        // The drawn label is serialized to JSON bytes and turned into a string with the platform
        // default charset.
        byte[] jsonBuf = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(jsonBuf));
        infoList.add("{  \"printerImageProcessingInfo\": {    \"orientation\":0,   \"margin\": [      0,      0,      0,      0    ],    \"printQuantity\": 1,    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":70.0,   \"height\":38.0,\"printMultiple\":8.0,  \"epc\": \"\"  }}");

        // Each call appends one entry to both lists before committing, so the lists always stay
        // the same length; they are only cleared when a new job starts.
        PrintUtil.getInstance().commitData(jsonList,infoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored, whatever the resultCode, so backing out of a
        // screen that returns no intent triggers nothing.
        if (data != null) {
            switch (requestCode){
                case 9:
                    //重新获取打印机类型
                    printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                    setPrint();
                    break;
                // Request code 2 reloads the list from the first page.
                case 2:
                    page=1;
                    getGoodsList();
                    break;
                case 7:
                    // The category picked for the goods of the "more" dialog.
                    IAlertDialog.showDialog(TAG, "确认转移商品分类？", "确认", (dialog, which) -> postGoodsKingTransfer(data.getStringExtra("unique")));
                    break;
            }
        }
    }

    /**
     * Shared handler for the "more" menu and the platform dialog. Menu actions run an action for
     * the snapshot goods and then dismiss the menu; the four icon cases toggle printerStatus or
     * appletStatus between 0 and their own value and redraw both icons of that channel.
     */
    public class MyClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Log.e(tag,"v = "+v.getId());
            switch (v.getId()){
                // Tapping the selected option clears the channel to 0; tapping the other option
                // selects it, so at most one icon per channel shows as chosen.
                case R.id.ivDialogAppletDown:
                    if (appletStatus==2){
                        appletStatus=0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    }else {
                        appletStatus=2;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;
                case R.id.ivDialogAppletUp:
                    if (appletStatus==1){
                        appletStatus=0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    }else {
                        appletStatus=1;
                        ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;
                case R.id.ivDialogPrinterDown:
                    if (printerStatus==2){
                        printerStatus=0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    }else {
                        printerStatus=2;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;
                case R.id.ivDialogPrinterUp:
                    if (printerStatus==1){
                        printerStatus=0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    }else {
                        printerStatus=1;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;
                // setPrint runs before dismissing, so a redirect to printer settings happens while
                // the menu is still open.
                case R.id.linDialogPrint:
                    setPrint();
                    if (dialogMore!=null){
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogCate:
                    // Type 1 is passed to the category screen; its result comes back with request
                    // code 7 and leads to a confirmation before postGoodsKingTransfer.
                    startActivityForResult(new Intent(TAG,GoodsCateActivity.class).putExtra("type",1),7);
                    if (dialogMore!=null){
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogStatus:
                    showDialogPlatform();
                    if (dialogMore!=null){
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogChange:
                    startActivity(new Intent(TAG,GoodsChangeRecordActivity.class)
                            .putExtra("goodsBarcode",goodsBarcode).putExtra("goodsName",goodsName).putExtra("img",goodsImg));
                    if (dialogMore!=null){
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogChu:
                    //出库
                    if (isManager() || isPowerStock()) {
                        if (TextUtils.isEmpty(goodsBarcode)){
                            showMessage("该商品暂无条码");
                        }else {
                            startActivity(new Intent(TAG, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 2));
                            if (dialogMore!=null){
                                dialogMore.dismiss();
                            }
                        }
                    } else {
                        showMessage("没有权限");
                    }
                    break;
                case R.id.linDialogRu:
                    if (isManager() || isPowerStock()) {
                        if (TextUtils.isEmpty(goodsBarcode)){
                            showMessage("该商品暂无条码");
                        }else {
                            startActivity(new Intent(TAG, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 1));
                            if (dialogMore!=null){
                                dialogMore.dismiss();
                            }
                        }
                    } else {
                        showMessage("没有权限");
                    }
                    break;
                case R.id.linDialogPan:
                    startActivity(new Intent(TAG,PanGoodsRecordActivity.class).putExtra("goodsBarcode",goodsBarcode));
                    if (dialogMore!=null){
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogDel:
                    if (isManager() || isPowerGoodsDel()) {
                        // Deletion runs and the menu closes only after the user confirms; without
                        // the manager role or delete permission only a message is shown.
                        IAlertDialog.showDialog(TAG, "确认删除该商品？", "确认", (dialog, which) -> {
                            postGoodsDel();
                            if (dialogMore!=null){
                                dialogMore.dismiss();
                            }
                        });
                    } else {
                        showMessage("没有权限");
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_goods;
    }
}
