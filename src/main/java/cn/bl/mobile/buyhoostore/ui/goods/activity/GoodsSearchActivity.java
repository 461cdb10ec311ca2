/*
 * Lets a shop user search their goods by typing, scanning or tapping a recent term, then act on a
 * single result. Each search goes through getGoods, which sends keyWords and page to the server
 * and either replaces or extends dataList. The more button copies one row into the snapshot fields
 * and pos. The category, print, stock, shelf-state, record, delete and sync actions all read those
 * fields, and their replies update the row at pos. Labels go to one of two printer paths chosen by
 * printerType. Recent terms are kept in a separate prefs file as one comma-joined string.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsAdapter;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.UkaupGoodsDeleteDialog;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsSearchHistoryAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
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

public class GoodsSearchActivity extends BaseActivity {

    /**
     * Activity reference used as the Context for intents started inside the adapter listener,
     * where this would refer to the anonymous listener.
     */
    private GoodsSearchActivity TAG = GoodsSearchActivity.this;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.rvHistory)//最近搜索记录
            RecyclerView rvHistory;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linHistory)
    LinearLayout linHistory;

    /**
     * Current query text. It is set from the launch extra, the editor, a history tap or a scan
     * result, and getGoods sends it as goodsMessage; when it is empty at launch no automatic
     * search runs.
     */
    private String keyWords;
    private GoodsSearchHistoryAdapter historyAdapter;
    private GoodsAdapter mAdapter;
    /**
     * Backing list shared with mAdapter by position, so each removal or update must hit the same
     * index here and in the adapter.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * Snapshot of the row chosen with the more button, copied in onMoreClick. The dialogs,
     * printing, delete and sync read these fields rather than the list, so they always describe
     * the last row whose more button was tapped.
     */
    private String goodsImg;
    private String goodsName;
    private String goodsPrice;
    private String goodsUnit;
    private String goodsBarcode;
    /**
     * Shelf states edited in showDialogPlatform: 0 means no choice, 1 is on shelf and 2 is off
     * shelf, as the dialog's section comments label them. Both must be nonzero before postGoods
     * runs.
     */
    private int appletStatus;
    private int printerStatus;
    /**
     * Printer family from the printer prefs: 0 and 2 take the port-manager path in setPrint, and
     * any other value takes the PrintUtil path. It is re-read when returning from printer
     * settings.
     */
    private int printerType;
    private SharedPreferences sp;

    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Page data and per-page print settings passed to PrintUtil.commitData. Both are cleared at
     * the start of each printLabel and appended by setPrinterData.
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();
    /**
     * Set by the print callbacks so that onBufferFree stops queueing label data once the job has
     * failed or been cancelled; printLabel resets both before each job.
     */
    private boolean isError;
    private boolean isCancel;
    /**
     * Recent search terms, newest first, mirrored to mPref as one comma-joined string and shown by
     * historyAdapter.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Adapter index of the row picked with the more button; the delete, sync and shelf-state
     * replies update the row at this index.
     */
    private int pos;
    //搜索记录缓存
    private SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";

    /**
     * Sync state of the selected row: 2 blocks a new sync request, and 3 makes delete ask whether
     * to delete on both sides. A successful sync sets the list row, not this field, to 3.
     */
    private int ukaupSyncStatus;

    @Override
    public void initViews() {
        // The barcode extra is read before the history panel is built, because initSearchHistory
        // keeps the panel hidden when a keyword is already present; initData then runs that
        // search.
        setStatusBar(false);
        tvTitle.setText("商品搜索");
        keyWords = getIntent().getStringExtra("goodsBarcode");

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        // The default type 0 selects the port-manager path in setPrint.
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        mPref = getSharedPreferences("test", Context.MODE_PRIVATE);
        mEditor = mPref.edit();

        // On the editor action the trimmed text becomes keyWords, is saved to history, and the
        // list restarts at page 1. Rapid repeats and empty input return false, so the action is
        // not consumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (isQuicklyClick()) {
                return false;
            }
            if (TextUtils.isEmpty(keyWords = v.getText().toString().trim())) {
                showMessage("请输入搜索内容");
                return false;
            }
            save();
            page = 1;
            getGoods();
            return true;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The history panel shows only while the field is empty and there is history; any
                // typed character hides it.
                if (s.length() == 0) {
                    if (historyList.size() > 0) {
                        linHistory.setVisibility(View.VISIBLE);
                    } else {
                        linHistory.setVisibility(View.GONE);
                    }
                } else {
                    linHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.requestFocus();
        initSearchHistory();
        setAdapter();
    }

    @Override
    public void initData() {
        // The first search runs only when the screen was opened with a barcode extra; otherwise
        // the screen waits for input with the history showing.
        if (!TextUtils.isEmpty(keyWords)) {
            getGoods();
        }
    }

    @OnClick({R.id.ivBack, R.id.ivScan, R.id.tvHistoryDel})
    public void onViewClicked(View view) {
        // Scan uses request code 1, which onActivityResult handles by searching the scanned code.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.tvHistoryDel:
                cleanHistory();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second registration on each resume. Because unregistering
        // happens only in onDestroy, reload events from other screens also arrive while this one
        // is paused.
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

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // Only the goods_list message is handled: it reloads from page 1 with the current
        // keyWords, so changes made on other screens appear here.
        switch (eventData.getMsg()) {
            case "goods_list":
                page = 1;
                getGoods();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    /**
     * Pull to refresh restarts at page 1, and load more increments page before fetching; getGoods
     * then uses page to decide whether to replace or append.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoods();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getGoods();
        });

        mAdapter.setListener(new GoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A tap opens the edit screen with type 1, passing the row's barcode and sync
                // status.
                startActivity(new Intent(TAG, GoodsEditActivity.class)
                        .putExtra("goodsBarcode", dataList.get(pos).getGoodsBarcode())
                        .putExtra("type", 1)
                        .putExtra("ukaupSyncStatus", dataList.get(pos).getUkaupSyncStatus()));
            }

            @Override
            public void onMoreClick(View view, int pos2) {
                // Copies the row into the activity fields so the more dialog and its follow-up
                // actions work on a stable snapshot; pos2 is kept so the row can be updated when a
                // request returns.
                goodsBarcode = dataList.get(pos2).getGoodsBarcode();
                goodsName = dataList.get(pos2).getGoodsName();
                goodsImg = dataList.get(pos2).getGoodsPicturePath();
                goodsPrice = String.valueOf(dataList.get(pos2).getGoodsSalePrice());
                goodsUnit = dataList.get(pos2).getGoodsUnit();
                printerStatus = dataList.get(pos2).getPcShelfState();
                appletStatus = dataList.get(pos2).getShelfState();
                ukaupSyncStatus = dataList.get(pos2).getUkaupSyncStatus();
                pos = pos2;
                showDialogMore();
            }

            @Override
            public void onCheckClick(View view, int pos) {

            }
        });
    }

    /**
     * Builds the bottom sheet of per-item actions. Most handlers dismiss the sheet themselves.
     * Delete and sync instead receive the sheet, so it closes only after a confirmation or a
     * successful sync.
     */
    private void showDialogMore() {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_more, null);
        dialog.setContentView(view);
        //设置点击分类
        view.findViewById(R.id.linDialogCate).setOnClickListener(view1 -> {
            startActivityForResult(new Intent(this, GoodsCateActivity.class)
                    .putExtra("type", 1), 7);
            dialog.dismiss();
        });
        //设置点击打印
        view.findViewById(R.id.linDialogPrint).setOnClickListener(view1 -> {
            setPrint();
            dialog.dismiss();
        });
        //设置点击出库
        view.findViewById(R.id.linDialogChu).setOnClickListener(view1 -> {
            // Stock out and stock in need manager rights or the stock permission. They also need a
            // barcode, because the barcode is the only item value passed to the stock screen; isRu
            // is 2 for out and 1 for in.
            if (!isManager()) {
                if (!isPowerStock()) {
                    showMessage("没有权限");
                    return;
                }
            }
            if (TextUtils.isEmpty(goodsBarcode)) {
                showMessage("该商品暂无条码");
                return;
            }
            startActivity(new Intent(this, ChuRuSelectActivity.class)
                    .putExtra("result", goodsBarcode)
                    .putExtra("isRu", 2));
            dialog.dismiss();
        });
        //设置点击入库
        view.findViewById(R.id.linDialogRu).setOnClickListener(view1 -> {
            if (!isManager()) {
                if (!isPowerStock()) {
                    showMessage("没有权限");
                    return;
                }
            }
            if (TextUtils.isEmpty(goodsBarcode)) {
                showMessage("该商品暂无条码");
                return;
            }
            startActivity(new Intent(this, ChuRuSelectActivity.class)
                    .putExtra("result", goodsBarcode)
                    .putExtra("isRu", 1));
            dialog.dismiss();
        });
        //设置点击上下架
        view.findViewById(R.id.linDialogStatus).setOnClickListener(view1 -> {
            showDialogPlatform();
            dialog.dismiss();
        });
        //进入盘点记录页面
        view.findViewById(R.id.linDialogPan).setOnClickListener(view1 -> {
            startActivity(new Intent(this, PanGoodsRecordActivity.class).putExtra("goodsBarcode", goodsBarcode));
            dialog.dismiss();
        });
        //点击进入商品改价页
        view.findViewById(R.id.linDialogChange).setOnClickListener(view1 -> {
            startActivity(new Intent(this, GoodsChangeRecordActivity.class)
                    .putExtra("goodsBarcode", goodsBarcode)
                    .putExtra("goodsName", goodsName)
                    .putExtra("img", goodsImg));
            dialog.dismiss();
        });
        //设置点击删除
        view.findViewById(R.id.linDialogDel).setOnClickListener(view1 -> {
            // Delete needs manager rights or the goods-delete permission; the confirmation dialog
            // then decides what is sent.
            if (!isManager()) {
                if (!isPowerGoodsDel()) {
                    showMessage("没有权限");
                    return;
                }
            }
            confirmDeleteGoods(dialog);
        });
        view.findViewById(R.id.linDialogSyncUkaup).setOnClickListener(v -> postSyncToUkaup(v, dialog));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.dialog_anim);//底部动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//最后显示弹窗
    }

    /**
     * Shows two pairs of shelf choices, one for the cash register and one for the mini program,
     * preselected from the snapshot fields. The handlers change the activity fields directly.
     * Closing the sheet without confirming therefore leaves the edited values in place until the
     * next more tap reloads them.
     */
    private void showDialogPlatform() {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_platform, null);
        dialog.setContentView(view);

        ImageView ivDialogPrinterUp = view.findViewById(R.id.ivDialogPrinterUp);
        ImageView ivDialogPrinterDown = view.findViewById(R.id.ivDialogPrinterDown);
        ImageView ivDialogAppletUp = view.findViewById(R.id.ivDialogAppletUp);
        ImageView ivDialogAppletDown = view.findViewById(R.id.ivDialogAppletDown);

        // Both icons are reset first, so a status other than 1 or 2 leaves neither option chosen.
        ivDialogPrinterUp.setImageResource(R.mipmap.ic_chose001);
        ivDialogPrinterDown.setImageResource(R.mipmap.ic_chose001);
        switch (printerStatus) {
            case 1:
                ivDialogPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivDialogPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        ivDialogAppletUp.setImageResource(R.mipmap.ic_chose001);
        ivDialogAppletDown.setImageResource(R.mipmap.ic_chose001);
        switch (appletStatus) {
            case 1:
                ivDialogAppletUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivDialogAppletDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.dialog_anim);//底部动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//最后显示弹窗

        //收银机点击上架
        ivDialogPrinterUp.setOnClickListener(view1 -> {
            // Tapping the chosen option clears the pair: if printerStatus is 1 and up is tapped
            // again, it becomes 0 and both icons clear; tapping down instead sets it to 2.
            if (printerStatus == 1) {
                printerStatus = 0;
                ivDialogPrinterUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogPrinterDown.setImageResource(R.mipmap.ic_chose001);
            } else {
                printerStatus = 1;
                ivDialogPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                ivDialogPrinterDown.setImageResource(R.mipmap.ic_chose001);
            }
        });
        //收银机点击下架
        ivDialogPrinterDown.setOnClickListener(view1 -> {
            if (printerStatus == 2) {
                printerStatus = 0;
                ivDialogPrinterUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogPrinterDown.setImageResource(R.mipmap.ic_chose001);
            } else {
                printerStatus = 2;
                ivDialogPrinterUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogPrinterDown.setImageResource(R.mipmap.ic_chosen001);
            }
        });
        //小程序点击上架
        ivDialogAppletUp.setOnClickListener(view1 -> {
            if (appletStatus == 1) {
                appletStatus = 0;
                ivDialogAppletUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogAppletDown.setImageResource(R.mipmap.ic_chose001);
            } else {
                appletStatus = 1;
                ivDialogAppletUp.setImageResource(R.mipmap.ic_chosen001);
                ivDialogAppletDown.setImageResource(R.mipmap.ic_chose001);
            }
        });
        //小程序点击下架
        ivDialogAppletDown.setOnClickListener(view1 -> {
            if (appletStatus == 2) {
                appletStatus = 0;
                ivDialogAppletUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogAppletDown.setImageResource(R.mipmap.ic_chose001);
            } else {
                appletStatus = 2;
                ivDialogAppletUp.setImageResource(R.mipmap.ic_chose001);
                ivDialogAppletDown.setImageResource(R.mipmap.ic_chosen001);
            }
        });
        //确认点击
        view.findViewById(R.id.tvDialogConfirm).setOnClickListener(view1 -> {
            // Both pairs need a choice, since postGoods sends the two states in one request.
            if (printerStatus == 0) {
                showMessage("请选择收银机上下架状态");
                return;
            }
            if (appletStatus == 0) {
                showMessage("请选择小程序上下架状态");
                return;
            }
            postGoods();
            dialog.dismiss();
        });
    }

    /**
     * Checks barcode, name and price, then picks the printer path by printerType. If the chosen
     * printer is not connected, it opens printer settings with request code 9, and
     * onActivityResult calls setPrint again on return.
     */
    private void setPrint() {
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
        if (!(printerType == 0 || printerType == 2)) {
            // On the PrintUtil path a connection result of 0 means connected.
            if (PrintUtil.isConnection() == 0) {//0代表连接成功
                printLabel();
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        } else {
            // On the port-manager path a missing manager or a lost connection also leads to
            // settings.
            if (Printer.getPortManager() == null || !Printer.getConnectState()) {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);//嘉博打印机
            } else {
                // The write runs on the pool thread, and every dialog it triggers is posted back
                // to the UI thread.
                ThreadPoolManager.getInstance().addTask(() -> {
                    try {
                        // Checked again inside the task because the manager can be gone between
                        // queuing and running.
                        if (Printer.getPortManager() == null) {
                            runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                            return;
                        }
                        // getLabel builds the whole command buffer from the snapshot; the boolean
                        // result only reports whether the bytes were written.
                        final boolean result = Printer.getPortManager().writeDataImmediately(getLabel(goodsBarcode, goodsName, goodsPrice));
                        GoodsSearchActivity.this.runOnUiThread(() -> {
                            if (result) {
                                tipsDialog(getString(R.string.send_success));
                            } else {
                                tipsDialog(getString(R.string.send_fail));
                            }
                        });
                        LogUtils.e("send result", result);
                    } catch (Exception e) {
                        GoodsSearchActivity.this.runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                    } finally {
                        // close runs only when the manager has disappeared during the task, so a
                        // working connection stays open for the next label.
                        if (Printer.getPortManager() == null) {
                            Printer.close();
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the label command buffer for the port-manager printers. Size depends on printerType
     * and print_type, and layout on print_type and print_direction. Values 1, 2, 4 and 5 of
     * print_type have coordinates; any other value yields only the setup and print commands.
     * Example: printerType 0, print_type 4 and direction 0 give a 50 by 30 label with the shop
     * name, the name, a double-size price and a barcode 25 high.
     */
    public Vector<Byte> getLabel(String barcode, String goodsName, String goodsPrice) {

        // print_type defaults to 1 here.
        int printSize = sharedPreferencesUtil.getInt(1, "print_type");
        // Read from prefs instead of the field, so the stored setting at print time decides the
        // size.
        int printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        String shopName = sp.getString("shopName", "");

        LabelCommand tsc = new LabelCommand();
        tsc.addUserCommand("\r\n");
        if (printerType == 2) {
            tsc.addSize(75, 40);
        } else {
            if (printSize == 4) {
                tsc.addSize(50, 30);
            } else {
                tsc.addSize(70, 38);
            }
        }

        // Gap, origin, density and tear mode are set and the buffer is cleared before anything is
        // drawn; the text and barcode commands must follow addCls.
        tsc.addGap(2);
        tsc.addReference(0, 0);
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        tsc.addCls();

        int printOri = sharedPreferencesUtil.getInt(0, "print_direction");//0代表正向，1代表反向（默认0）
        if (printOri == 0) {
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            switch (printSize) {
                case 1:
                    // Layout 1 has no shop name line, only the name and price at double size plus
                    // the barcode.
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;

                case 4:
                    tsc.addText(155, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    tsc.addText(44, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(255, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    // This overload also sets the narrow and wide bar widths, to 1 and 2.
                    tsc.add1DBarcode(35, 152, LabelCommand.BARCODETYPE.CODE128, 25, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, barcode);
                    break;
                case 5:
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shopName);
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, goodsPrice);
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        } else {
            // In reverse direction, layout 4 is shifted 40 units right with a barcode 20 high, and
            // layout 2 is shifted by 20 to 40 units per element. Layouts 1 and 5 reuse the forward
            // positions.
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (printSize) {
                case 1:
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;

                case 4:
                    tsc.addText(195, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    tsc.addText(84, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(295, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsPrice);
                    tsc.add1DBarcode(75, 152, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, barcode);
                    break;
                case 5:
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shopName);
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, goodsPrice);
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        }

        // One set and one copy, then a beep; the finished buffer is returned for the caller to
        // write.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        return tsc.getCommand();
    }

    /**
     * Modal notice whose single button only closes it; both printer paths use it to report print
     * results.
     */
    private void tipsDialog(final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage(msg).setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                }).create().show();

    }

    /**
     * Starts a one-copy job on the PrintUtil printer. The SDK then drives the job through
     * callbacks: onBufferFree asks for page data, setPrinterData supplies it, and the progress
     * report for page 1 of 1 ends the job and shows the result.
     */
    private void printLabel() {
        if (PrintUtil.isConnection() != 0) {
            showMessage("未连接打印机");
            return;
        }
        // Flags and lists are reset so that a previous failed or cancelled job neither blocks this
        // one nor adds pages to it.
        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int currentPage, int totalPage, HashMap<String, Object> callbackInfo) {
                String pageInfo = "打印进度:" + "已打印到第" + currentPage + "页" + "," + "第" + totalPage + "份";
                Log.d(tag, "测试:" + pageInfo);
                // With a total of 1 the first progress report is also the last, so the job is
                // ended there, and endPrintJob's result picks the dialog.
                if (currentPage == 1 && totalPage == 1) {
                    Log.d(tag, "测试:onProgress: 结束打印");
                    runOnUiThread(() -> {
                        if (PrintUtil.getInstance().endPrintJob()) {//结束打印任务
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
            public void onError(int i) {

            }

            @Override
            public void onError(int i, int printState) {
                Log.d(tag, "测试：报错");
                // isError stops later onBufferFree calls from adding data.
                isError = true;
                String printErrorInfo = "打印出错 errorCode = " + i + " printState = " + printState;
                runOnUiThread(() -> {
                    showMessage(printErrorInfo);
                });
            }

            @Override
            public void onCancelJob(boolean isCancel) {
                Log.d(tag, "onCancelJob: " + isCancel);
                // Sets the activity field, not the callback parameter of the same name, so the
                // flag becomes true whatever value the SDK passes.
                GoodsSearchActivity.this.isCancel = true;
                runOnUiThread(() -> {
                    showMessage("取消打印");
                });
            }

            @Override
            public void onBufferFree(int i, int i1) {
                // Each free-buffer report appends another page to jsonList and infoList and
                // commits both lists, unless the job has failed or been cancelled.
                if (!isError && !isCancel) {
                    setPrinterData();
                }


            }
        });
    }

    private void setPrinterData() {
        // The unit is appended when present: a price of 12.5 with unit kg prints as 12.5/kg.
        String price = TextUtils.isEmpty(goodsUnit) ? goodsPrice : goodsPrice + "/" + goodsUnit;
        // Starts a blank 70 by 38 label, the same size declared in the settings JSON below.
        PrintUtil.getInstance().drawEmptyLabel(70f, 38f, 0, "");
        int printDirection = sharedPreferencesUtil.getInt(0, "print_direction");//0代表正向，1代表反向（默认0）
        if (printDirection == 0) {
            // print_type 3, defaulting to 2 here, gets three lines with a currency sign and no
            // shop name; any other value adds the shop name. Reverse direction ignores print_type
            // and draws everything rotated 180.
            int printType = sharedPreferencesUtil.getInt(2, "print_type");
            if (printType == 3) {
                PrintUtil.getInstance().drawLabelText(40f, 13f, 30f, 5f, goodsName, "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(25f, 22f, 40f, 7f, 20, goodsBarcode, 3f, 0, 3f, 0);
                PrintUtil.getInstance().drawLabelText(40f, 27f, 30f, 7f, "¥" + price, "", 7f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            } else {
                PrintUtil.getInstance().drawLabelText(31f, 0f, 39f, 5f, BaseApplication.getInstance().getShop_name(), "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelText(12f, 7f, 55f, 5f, goodsName, "", 6f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(10f, 23f, 28f, 8f, 20, goodsBarcode, 3f, 0, 3f, 0);
                PrintUtil.getInstance().drawLabelText(48f, 25f, 23f, 7f, price, "", 7f, 0, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            }
        } else {
            PrintUtil.getInstance().drawLabelText(0f, 30f, 40f, 5f, BaseApplication.getInstance().getShop_name(), "", 6f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelText(0f, 22f, 60f, 5f, goodsName, "", 6f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelBarCode(34f, 5f, 28f, 8f, 20, goodsBarcode, 3f, 180, 3f, 0);
            PrintUtil.getInstance().drawLabelText(0f, 3f, 23f, 7f, price, "", 7f, 180, 0, 0, 6, 0f, 1f, new boolean[]{true, false, false, false});
        }
        // The drawn label comes back as bytes and is stored as one string page.
        byte[] bufferData = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(bufferData));
        // Settings for that page: no margins or offsets, one copy, and the same 70 by 38 size as
        // the drawn label.
        infoList.add("{" +
                "  \"printerImageProcessingInfo\": {" +
                "    \"orientation\":0," +
                "   \"margin\": [" +
                "      0," +
                "      0," +
                "      0," +
                "      0" +
                "    ]," +
                "    \"printQuantity\": 1," +
                "    \"horizontalOffset\": 0," +
                "    \"verticalOffset\": 0," +
                "    \"width\":70.0," +
                "   \"height\":38.0," +
                "\"printMultiple\":8.0,  " +
                "\"epc\": \"\"" +
                "  }" +
                "}");
        PrintUtil.getInstance().commitData(jsonList, infoList);
    }

    /*-----------------------------/搜索记录-------------------------------*/


    public void initSearchHistory() {
        // Loads the stored history. Splitting on commas drops the trailing empty piece left by the
        // final comma, so "a,b," gives two entries. The panel is shown only when there is history
        // and no launch keyword.
        String longhistory = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(longhistory)) {
            String[] hisArrays = longhistory.split(",");
            for (String keyword : hisArrays) {
                historyList.add(keyword);
            }
        }
        if (historyList.size() > 0) {
            if (TextUtils.isEmpty(keyWords))
                linHistory.setVisibility(View.VISIBLE);
        } else {
            linHistory.setVisibility(View.GONE);
        }
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new GoodsSearchHistoryAdapter(this);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setDataList(historyList);
        historyAdapter.setOnItemClickListener((view, position) -> {
            // A history tap fills the field and searches from page 1 without calling save, so the
            // history order stays as it is.
            linHistory.setVisibility(View.GONE);
            keyWords = historyList.get(position);
            etSearch.setText(keyWords);
            if (TextUtils.isEmpty(keyWords)) {
                return;
            }
            page = 1;
            getGoods();
        });
    }


    /**
     * Puts keyWords at the front of the history and rewrites the stored string. The duplicate
     * check is a substring test on the stored string, so with "apple," stored, "app" is not added
     * either. When more than four entries exist the oldest is dropped first, which keeps at most
     * five: five become four, then the new term makes five.
     */
    public void save() {
        String longhistory = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        System.out.println("xyz=======" + longhistory);
        if (!TextUtils.isEmpty(keyWords) && !longhistory.contains(keyWords)) {
            if (historyList.size() > 4) {
                historyList.remove(historyList.size() - 1);
            }
            historyList.add(0, keyWords);

            if (historyList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < historyList.size(); i++) {
                    // Each entry is followed by a comma; the resulting trailing comma is ignored
                    // by the split in initSearchHistory.
                    sb.append(historyList.get(i) + ",");
                }
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, sb.toString()).commit();
            } else {
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, keyWords + ",").commit();
            }
        }
        // The adapter is refreshed even when nothing was added.
        historyAdapter.setDataList(historyList);
    }


    public void cleanHistory() {
        // clear removes every key in this prefs file; the empty history string is then written,
        // and both changes are committed together.
        mEditor.clear();
        mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, "");
        mEditor.commit();
        // The in-memory list and the adapter are emptied as well, so the panel's visibility test
        // finds no history.
        historyList.clear();
        historyAdapter.clear();
        linHistory.setVisibility(View.GONE);
        showMessage("清除成功");
    }

    public void getGoods() {
        // Requests one page of ten goods matching keyWords for the shop, with orderType 1 and
        // groupUnique -1. page decides the merge: 1 replaces dataList and ends the refresh, while
        // any other value appends and ends load more. An empty result shows the empty view.
        showDialog();
        // The keyboard is hidden so the results can be seen.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("orderType", 1);
        map.put("goodsMessage", keyWords);
        map.put("groupUnique", "-1");
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> list) {
                hideDialog();
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // Example: page 2 returning 10 rows after a first page of 10 leaves 20 rows, and
                // all 20 are passed again to the adapter.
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
                super.onError(msg);
                hideDialog();
                // A failure on page 1 clears the list and shows the empty view; a failure while
                // loading more keeps the rows already shown.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                    mAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

    }


    private void confirmDeleteGoods(Dialog moreDialog) {
        // Status 3 offers deleting on both sides, sent as ukaupSyncDelete 1, or locally only, sent
        // as 0. Any other status asks a plain confirmation and omits the field. The more sheet
        // closes only after a choice is made.
        if (ukaupSyncStatus == 3) {
            UkaupGoodsDeleteDialog.show(this, goodsName, new UkaupGoodsDeleteDialog.Callback() {
                @Override
                public void onDeleteBoth() {
                    postGoodsDel(1);
                    if (moreDialog != null) {
                        moreDialog.dismiss();
                    }
                }

                @Override
                public void onDeleteLocalOnly() {
                    postGoodsDel(0);
                    if (moreDialog != null) {
                        moreDialog.dismiss();
                    }
                }
            });
        } else {
            IAlertDialog.showDialog(this, "确认删除该商品？", "确认", (dialog, which) -> {
                postGoodsDel(null);
                if (moreDialog != null) {
                    moreDialog.dismiss();
                }
            });
        }
    }

    public void postGoodsDel(Integer ukaupSyncDelete) {
        // Deletes the snapshot barcode; ukaupSyncDelete is sent only when it is non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        if (ukaupSyncDelete != null) {
            map.put("ukaupSyncDelete", ukaupSyncDelete);
        }
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.deletegoods(), map, new RequestListener<String>() {
            @Override
            public void success(String string) {
                Log.e(tag, "删除商品 = " + string);
                // The raw reply is parsed as BaseData, and its message is shown whether or not the
                // delete succeeded.
                BaseData data = new Gson().fromJson(string, BaseData.class);
                showMessage(data.getMsg());
                // On status 1 the row at pos is removed from both the list and the adapter, so
                // their indexes stay aligned.
                if (data.getStatus() == 1) {
                    dataList.remove(pos);
                    mAdapter.remove(pos);
                }
            }
        });
    }

    private void postSyncToUkaup(View view, Dialog moreDialog) {
        // Asks the server to sync the selected barcode. The tapped view stays disabled until a
        // reply arrives, so a second tap cannot send another request; both success and failure
        // re-enable it.
        if (TextUtils.isEmpty(goodsBarcode)) {
            showMessage("该商品暂无条码");
            return;
        }
        // Status 2 is treated as a sync already in progress, and nothing is sent.
        if (ukaupSyncStatus == 2) {
            showMessage("同步中，请稍后");
            return;
        }
        view.setEnabled(false);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.syncGoodsToUkaup(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String string) {
                hideDialog();
                view.setEnabled(true);
                // An empty reply shows a default success message; otherwise the reply text is
                // shown.
                showMessage(TextUtils.isEmpty(string) ? "同步成功" : string);
                if (moreDialog != null) {
                    moreDialog.dismiss();
                }
                // pos is range-checked because the list can change while the request runs, for
                // example through a goods_list reload. The row is then marked 3, so a later delete
                // offers the two-sided choice.
                if (pos >= 0 && pos < dataList.size()) {
                    dataList.get(pos).setUkaupSyncStatus(3);
                    mAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                view.setEnabled(true);
                showMessage(msg);
            }
        });
    }

    private void postGoods() {
        // Sends both shelf states for the selected barcode, but only after a network check, so no
        // request is made offline.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage("无法连接到网络，请检查网络设置");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("pcShelfState", printerStatus);
        map.put("shelfState", appletStatus);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoodsShelfState(), map, new RequestListener<String>() {
            @Override
            public void success(String string) {
                hideDialog();
                // An empty reply only ends the wait and leaves the list unchanged.
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                BaseData data = new Gson().fromJson(string, BaseData.class);
                showMessage(data.getMsg());
                // On status 1 the row at pos takes the new states and is redrawn, with dataList
                // passed as the change payload.
                if (data.getStatus() == 1) {
                    dataList.get(pos).setPcShelfState(printerStatus);
                    dataList.get(pos).setShelfState(appletStatus);
                    mAdapter.notifyItemChanged(pos, dataList);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, including a cancelled scan. Code 1 searches the
        // scanned code and stores it in history. Code 9 comes from printer settings: it reloads
        // printerType and retries setPrint, which opens settings again if the printer is still not
        // connected.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    keyWords = data.getStringExtra("result");
                    etSearch.setText(keyWords);
                    save();
                    page = 1;
                    getGoods();
                    break;
                case 9://连接打印机
                    printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                    setPrint();
                    break;
            }
        }
    }
}
