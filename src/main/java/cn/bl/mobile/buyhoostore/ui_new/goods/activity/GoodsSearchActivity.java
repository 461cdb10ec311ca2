/*
 * Searches the shop's goods by keyword, shows the results as a paged list, and offers per-item
 * actions: edit, category, stock screens, shelf state, delete and label printing. A keyword comes
 * from the launch intent, the search box, a tapped history entry or a scan result. Each source
 * leads to getGoods, which posts a form request and then replaces or appends dataList depending on
 * the inherited page counter. Tapping a row's "more" button copies that row's fields into activity
 * fields, and every later dialog action reads those fields, so actions always apply to the row
 * tapped last. Printing branches on a stored printer type: one path sends a LabelCommand byte
 * vector from a pool thread, the other runs a PrintUtil job driven by callbacks.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.adapter.GoodsSearchHistoryAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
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

/**
 * Search screen whose inherited page, tag and dialog helpers are shared by every request and print
 * callback below.
 */
public class GoodsSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.linHistory)
    LinearLayout linHistory;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    /**
     * Holds the activity so that anonymous listener classes, such as the adapter callback, can
     * pass it as the Intent context.
     */
    private GoodsSearchActivity TAG = this;
    /**
     * Current search text, sent as goodsMessage; it is set by the launch extra, the search box, a
     * history tap or a scan, and save() records this same value.
     */
    private String keyWords;
    /**
     * From goodsBarcode down to goodsUnit, these fields are a snapshot of the row whose more
     * button was tapped last; the bottom dialog, printing, delete and shelf update all read them
     * instead of dataList.
     */
    private String goodsBarcode;
    private String goodsPrice;
    private String goodsName;
    private String goodsImg;
    private String goodsUnit;
    private List<GoodsData> dataList = new ArrayList<>();
    private GoodsAdapter mAdapter;
    /**
     * Inside the shelf dialog, 0 means neither option is chosen; confirm refuses to post until
     * both this and appletStatus are non-zero.
     */
    private int printerStatus; // 1、开启收银机上架  2、关闭收银机上架
    private int appletStatus; // 1、开启小程序上架 2、关闭小程序上架
    /**
     * Index captured with the snapshot; the delete and shelf-state success handlers use it to
     * update dataList and the adapter, so it must still point at the same row when the response
     * arrives.
     */
    private int pos;
    /**
     * Preferences file that keeps the search history as one comma-joined string under
     * KEY_SEARCH_HISTORY_KEYWORD; mEditor writes that string back.
     */
    private SharedPreferences mPref;  //记录
    private SharedPreferences.Editor mEditor;

    /**
     * Shop preferences; getLabel reads shopName from here.
     */
    private SharedPreferences sp;

    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * 0 selects the LabelCommand path in setPrint, and any other value uses PrintUtil; it is read
     * again after the printer settings screen returns.
     */
    private int printerType;

    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    /**
     * In-memory copy of the saved keywords, newest first; historyAdapter displays this list.
     */
    private List<String> historyList = new ArrayList<String>();
    private GoodsSearchHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品搜索");
        // The launch extra is reused as the first keyword; when present, initData searches at once
        // and initSearchHistory keeps the history panel hidden.
        keyWords = getIntent().getStringExtra("goodsBarcode");
        sp = getSharedPreferences("shop", MODE_PRIVATE);

        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        // Defaults to 0 when never stored, so the LabelCommand path is the default.
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        mPref = getSharedPreferences("test", 0);
        mEditor = mPref.edit();
        // Returns true, consuming the editor action, only when a search was started; empty text or
        // a tap rejected by isQuicklyClick returns false.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (!isQuicklyClick()) {
                keyWords = v.getText().toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    showMessage("请输入搜索内容");
                } else {
                    // The keyword is recorded before the request, so it enters history even if the
                    // search fails.
                    save();
                    // Resetting to page 1 makes onResult clear dataList instead of appending to
                    // the previous keyword's results.
                    page = 1;
                    getGoods();// 搜索
                    return true;
                }
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The history panel shows only while the box is empty and at least one keyword is
                // stored; typing any character hides it.
                if (s.length() == 0) {
                    if (historyList.size()>0) {
                        linHistory.setVisibility(View.VISIBLE);
                    } else {
                        linHistory.setVisibility(View.GONE);
                    }
                } else {
                    linHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etSearch.requestFocus();
        // Runs after keyWords has been read, so a launch keyword can suppress the panel;
        // setAdapter must run before initData because getGoods' callbacks use mAdapter.
        initSearchHistory();
        setAdapter();
    }

    @Override
    public void initData() {
        // With a missing or empty extra, nothing loads until the user searches.
        if (!TextUtils.isEmpty(keyWords)) {
            getGoods();
        }
    }

    @OnClick({R.id.ivBack, R.id.ivScan, R.id.tvHistoryDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                // Request code 1 is handled in onActivityResult, which takes the "result" extra as
                // the new keyword.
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
        // The isRegistered guard prevents a second registration when the activity resumes again;
        // unregistering happens only in onDestroy, so events also arrive while the screen is
        // paused.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData data) {
        if (data == null) return;
        // Only the "goods_list" message reacts, reloading the first page with the current
        // keyWords.
        switch (data.getMsg()) {
            case "goods_list":
                page = 1;
                getGoods();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh restarts at page 1, while load-more advances page before fetching, so
        // getGoods appends the next block of 10.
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
            public void onItemClick(View v, int position) { // 编辑
                // Opens the editor for the tapped row, identified by its barcode, with type 1.
                startActivity(new Intent(TAG, GoodsEditActivity.class)
                        .putExtra("goodsBarcode", dataList.get(position).getGoodsBarcode())
                        .putExtra("type", 1));
            }

            @Override
            public void onCheckClick(View v, int position) {

            }

            @Override
            public void onMoreClick(View v, int position) {
                // Snapshot of the row; the price is turned into text here, so setPrint's checks
                // and both label builders handle it as a string.
                goodsBarcode = dataList.get(position).getGoodsBarcode();
                goodsName = dataList.get(position).getGoodsName();
                goodsImg = dataList.get(position).getGoodsPicturePath();
                goodsPrice = String.valueOf(dataList.get(position).getGoodsSalePrice());
                goodsUnit = dataList.get(position).getGoodsUnit();
                printerStatus = dataList.get(position).getPcShelfState();
                appletStatus = dataList.get(position).getShelfState();
                pos = position;
                showDialogMore();
            }
        });
    }

    //点击处理事件
    private void showDialogMore() {
        // Bottom sheet of actions for the snapshot row; each option starts its screen or dialog
        // and then dismisses the sheet.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_more, null);
        dialog.setContentView(view);

        view.findViewById(R.id.linDialogCate).setOnClickListener(v -> {
            // Opens the category chooser with type 1 under request code 7.
            startActivityForResult(new Intent(this, GoodsCateActivity.class).putExtra("type", 1), 7);
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogPrint).setOnClickListener(v -> { //打印
            setPrint();
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogChu).setOnClickListener(v -> {
            // Opens the same screen as the next option with the barcode under "result", but with
            // isRu 2 instead of 1.
            startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 2));
            dialog.dismiss();
        });
        view.findViewById(R.id.linDialogRu).setOnClickListener(v -> {
            startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 1));
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogStatus).setOnClickListener(v -> {
            // The shelf dialog starts from the row's stored pcShelfState and shelfState.
            showDialogPlatform();
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogPan).setOnClickListener(v -> {
            startActivity(new Intent(this, PanGoodsRecordActivity.class).putExtra("goodsBarcode", goodsBarcode));
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogChange).setOnClickListener(v -> {
            startActivity(new Intent(this, GoodsChangeRecordActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("goodsName", goodsName).putExtra("img", goodsImg));
            dialog.dismiss();
        });

        view.findViewById(R.id.linDialogDel).setOnClickListener(v -> {
            // Deletion runs only after the IAlertDialog confirmation; the sheet closes right away,
            // without waiting for the server reply.
            IAlertDialog.showDialog(this, "确认删除该商品？", "确认", (dialog1, which) -> {
                postGoodsDel();
                dialog.dismiss();
            });
        });
        // Anchors the sheet to the bottom at full width, with its content height.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    //上下架
    private void showDialogPlatform() {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_platform, null);
        dialog.setContentView(view);

        ImageView ivDialogPrinterUp = view.findViewById(R.id.ivDialogPrinterUp);
        ImageView ivDialogPrinterDown = view.findViewById(R.id.ivDialogPrinterDown);
        ImageView ivDialogAppletUp = view.findViewById(R.id.ivDialogAppletUp);
        ImageView ivDialogAppletDown = view.findViewById(R.id.ivDialogAppletDown);

        // Both icons are first reset to unchosen, then status 1 marks "up" and 2 marks "down"; any
        // other value, such as 0, leaves both unchosen.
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
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Tapping the chosen option clears the choice to 0, and tapping the other one selects it;
        // for example, from 1, tapping up gives 0 and tapping down gives 2.
        ivDialogPrinterUp.setOnClickListener(v -> {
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

        ivDialogPrinterDown.setOnClickListener(v -> {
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


        // The mini-program options follow the same toggle rule, using appletStatus.
        ivDialogAppletUp.setOnClickListener(v -> {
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

        ivDialogAppletDown.setOnClickListener(v -> {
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

        // Both choices must be non-zero before postGoods sends them; the dialog stays open on a
        // validation message.
        view.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            if (printerStatus == 0) {
                showMessage("请选择收银机上下架状态");
            } else if (appletStatus == 0) {
                showMessage("请选择小程序上下架状态");
            } else {
                postGoods();
                dialog.dismiss();
            }
        });

    }

    /**
     * Validates the snapshot fields, then picks a print path; when no printer is ready it opens
     * the settings screen with request 9, and the result handler rereads printerType and calls
     * setPrint again.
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


        if (printerType == 0) {  //佳博
            // Printing proceeds only when a port manager exists and reports connected; the write
            // then runs on the pool thread, off the UI thread.
            if (Printer.getPortManager() != null && Printer.getConnectState()) {
                ThreadPoolManager.getInstance().addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Checked again on the worker thread, because the port may have gone
                            // away between the UI-thread check and the moment the task runs.
                            if (Printer.getPortManager() == null) {
                                runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                                return;
                            }
                            //发送打印
                            boolean result = Printer.getPortManager().writeDataImmediately(
                                    getLabel(goodsBarcode, goodsName, goodsPrice));
                            // Results are posted back with runOnUiThread, because the alert
                            // dialogs must be built on the UI thread.
                            runOnUiThread(() -> {if (result) {
                                tipsDialog(getString(R.string.send_success));
                            } else {
                                tipsDialog(getString(R.string.send_fail));
                            }
                            });
                            LogUtils.e("send result", result);
                        } catch (Exception e) {
                            runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                        } finally {
                            // Closes the printer when no port manager remains after the attempt.
                            if (Printer.getPortManager() == null)
                                Printer.close();
                        }
                    }
                });
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        } else {
            // An isConnection() value of 0 counts as connected; any other value sends the user to
            // the settings screen.
            if (PrintUtil.isConnection() == 0) {
                printLabel();
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        }
    }

    //佳博
    public Vector<Byte> getLabel(String barcode, String product, String price) {
        // A missing shopName prints as empty text in layout 2.
        String shopName = sp.getString("shopName", "");

        // Label setup in order: size 70 by 38, gap 2, origin at 0,0, density, tear mode, then CLS
        // to clear the buffer, which must come before any text or barcode is drawn.
        LabelCommand command = new LabelCommand();
        command.addUserCommand("\r\n");
        command.addSize(70, 38);
        command.addGap(2);  //标签纸间隙
        command.addReference(0, 0);
        command.addDensity(LabelCommand.DENSITY.DNESITY4);
        command.addTear(LabelCommand.RESPONSE_MODE.ON);
        command.addCls();

        // print_direction defaults to 0, which is forward, and print_type defaults to 1; layout 1
        // draws name, price and a CODE128 barcode, and layout 2 adds the shop name in a 32 font at
        // scale 1.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) { //正向打印
            command.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            // Any print_type other than 1 or 2 draws no fields, but the print command is still
            // appended, so the label comes out with direction only.
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1:
                    command.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, product);
                    command.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    command.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    command.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    command.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, product);
                    command.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    command.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        } else { //反向打印
            // Backward printing reuses layout 1's coordinates exactly, while layout 2 moves its x
            // offsets, for example the shop name from 230 to 270.
            command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1:
                    command.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, product);
                    command.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    command.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    command.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    command.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, product);
                    command.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    command.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        }

        // Prints one set of one copy and sounds the buzzer; getCommand then gathers every queued
        // command into the byte vector that is sent.
        command.addPrint(1, 1);
        command.addSound(2, 100);
        Vector<Byte> datas = command.getCommand();
        return datas;
    }

    /**
     * Plain notice dialog whose confirm button only closes it.
     */
    private void tipsDialog(String result) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(result)
                .setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                })
                .create().show();
    }

    /**
     * Starts a PrintUtil job for one label; the SDK's buffer-free callback asks for data through
     * setPrinterData, and the progress callback for page 1, copy 1 ends the job.
     */
    private void printLabel() {
        if (PrintUtil.isConnection() != 0) {
            showMessage("未连接打印机");
            return;
        }
        // Flags and lists are reset so that a previous job's error, cancel or label data cannot
        // leak into this one.
        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int page, int quantity, HashMap<String, Object> ext) {
                String msg = "打印进度:已打印到第" + page + "页,第" + quantity + "份";
                Log.d(tag, "测试:" + msg);
                if (page == 1 && quantity == 1) {
                    Log.d(tag, "测试:" + "onProgress: 结束打印");
                    // endPrintJob runs on the UI thread and decides which result dialog is shown.
                    runOnUiThread(() -> {
                        //结束打印
                        boolean endPrintJob = PrintUtil.getInstance().endPrintJob();
                        if (endPrintJob) {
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
            public void onCancelJob(boolean b) {
                Log.d(tag, "onCancelJob: " + b);
                isCancel = true;
                runOnUiThread(() -> showMessage("取消打印"));
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onError(int errorCode, int printState) {
                Log.d(tag, "测试：" + "报错");
                isError = true;
                runOnUiThread(() -> showMessage("打印出错 errorCode = " + errorCode + " printState = " + printState));
            }

            @Override
            public void onBufferFree(int Lefts, int Rights) {
                // New label data is supplied only while no error or cancel has been reported for
                // this job.
                if (!isError && !isCancel) {
                    setPrinterData();
                }
            }
        });
    }

    /**
     * Paired lists of label JSON and image-processing info passed together to commitData; they are
     * cleared at the start of each job.
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();
    private boolean isError;
    private boolean isCancel;

    /**
     * 设定打印数据
     */
    private void setPrinterData() {
        // Appends the unit when present: price "3.5" with unit "kg" gives "3.5/kg", and an empty
        // unit leaves "3.5".
        String new_price = TextUtils.isEmpty(goodsUnit) ? goodsPrice : (goodsPrice + "/" + goodsUnit);

        // Blank 70 by 38 canvas; forward printing reads print_type with a default of 2, unlike
        // getLabel's default of 1.
        PrintUtil.getInstance().drawEmptyLabel(70, 38, 0, "");
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) { //正向打印
            // Value 3 selects a compact layout with a "¥" price and no shop name; any other value
            // draws the shop name from BaseApplication above the goods name.
            if (sharedPreferencesUtil.getInt(2, "print_type") == 3) {
                PrintUtil.getInstance().drawLabelText(40, 13, 30, 5, goodsName, "", 6, 0, 0, 0, 6, 0, 1,  new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(25, 22, 40, 7, 20, goodsBarcode, 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(40, 27, 30, 7, "¥" + new_price, "", 7, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            } else {
                PrintUtil.getInstance().drawLabelText(31, 0, 39, 5, BaseApplication.getInstance().getShop_name(), "", 6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelText(12, 7, 55, 5, goodsName, "", 6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(10, 23, 28, 8, 20, goodsBarcode, 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(48, 25, 23, 7, new_price, "", 7, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            }
        } else { // 反向打印
            // Backward printing always uses the shop-name layout, with every element rotated 180
            // degrees.
            PrintUtil.getInstance().drawLabelText(0, 30, 40, 5, BaseApplication.getInstance().getShop_name(), "", 6, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelText(0, 22, 60, 5, goodsName, "", 6, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelBarCode(34, 5, 28, 8, 20, goodsBarcode, 3, 180, 3, 0);
            PrintUtil.getInstance().drawLabelText(0, 3, 23, 7, new_price, "", 7, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
        }

        // The generated label JSON is stored as a String, decoded with the platform default
        // charset.
        byte[] json = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(json));

        // The image-processing info repeats the 70 by 38 canvas and a print quantity of 1, so it
        // matches the label drawn above.
        String printerInfo = "{  \"printerImageProcessingInfo\": {    \"orientation\":0,   \"margin\": [      0,      0,      0,      0    ],    \"printQuantity\": 1,    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":" + 70.0F + ",   \"height\":" + 38.0F + ",\"printMultiple\":" + 8.0F + ",  \"epc\": \"\"  }}";
        infoList.add(printerInfo);
        PrintUtil.getInstance().commitData(jsonList, infoList);  //开始打印
    }

    /**
     * 初始化界面加载记录
     */
    public void initSearchHistory() {
        // Splitting the saved string drops the trailing empty element: "b,a," gives ["b","a"].
        String history = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(history)) {
            String[] strings = history.split(",");
            for (String str : strings) {
                historyList.add(str);
            }
        }

        // The panel appears only when history exists and no launch keyword was given.
        if (historyList.size() > 0) {
            if (TextUtils.isEmpty(keyWords)) {
                linHistory.setVisibility(View.VISIBLE);
            }
        } else {
            linHistory.setVisibility(View.GONE);
        }

        //记录栏适配器
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new GoodsSearchHistoryAdapter(this);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setDataList(historyList);
        historyAdapter.setOnItemClickListener((view, position) -> {//记录栏监听
            linHistory.setVisibility(View.GONE);
            // Fills the box with the tapped keyword and searches page 1 without calling save, so
            // the history order stays unchanged.
            keyWords = historyList.get(position);
            etSearch.setText(keyWords);
            if (TextUtils.isEmpty(keyWords)) {
                return;
            } else {
                page = 1;
                getGoods();// 搜索
            }
        });
    }


    /**
     * 回车保存记录
     */
    public void save() {
        // Duplicates are found by a substring test on the stored string, so "milk" is skipped when
        // "milk tea," is already stored.
        String keyword = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");

        System.out.println("zlw=======" + keyword);

        if (!TextUtils.isEmpty(keyWords) && !keyword.contains(keyWords)) {
            // Drops the oldest entry once five are held, so the list stays at most five: 5
            // entries, then 4, then 5 with the new one first.
            if (historyList.size() > 4) {
                historyList.remove(historyList.size() - 1);
            }
            historyList.add(0, keyWords);

            if (historyList.size() > 0) {
                // Writes every entry with a trailing comma, for example ["b","a"] becomes "b,a,".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < historyList.size(); i++) {
                    stringBuilder.append(historyList.get(i) + ",");
                }
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, stringBuilder.toString()).commit();
            } else {
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, keyWords + ",").commit();
            }
        }
        // The adapter is refreshed even when the keyword was not added.
        historyAdapter.setDataList(historyList);
    }


    /**
     * 清除记录
     */
    public void cleanHistory() {
        // clear() removes every key in the "test" preferences file, not only history; the empty
        // string written next is read by initSearchHistory as no history.
        mEditor.clear(); //清除文本
        mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, "");
        mEditor.commit();
        historyList.clear(); //清除集合
        historyAdapter.clear();
        linHistory.setVisibility(View.GONE);
        showMessage("清除成功");
    }


    // 获取列表数据
    public void getGoods() {
        // Shows the loading dialog and hides the keyboard, then requests 10 goods per page for the
        // current keyWords, with orderType 1 and groupUnique "-1".
        showDialog();
        hideSoftInput(this);
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id()); //店铺id
        params.put("pageIndex", page); //分页
        params.put("pageSize", 10); //分页大小
        params.put("orderType", 1);
        params.put("goodsMessage", keyWords); //搜索
        params.put("groupUnique", "-1");
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> t) {
                hideDialog();
                // Page 1 replaces the list and finishes the refresh; later pages append and finish
                // load-more, so a second page of 10 grows the list to 20.
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(t);

                // With no rows at all, the empty view replaces the list.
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
                // A failed first page clears the list and shows the empty view; a failed later
                // page keeps the rows already loaded.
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


    // 删除商品  shopUnique  goodsBarcode
    public void postGoodsDel() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.deletegoods(), params, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e(tag, "删除商品 = " + t);
                // A status of 1 means success; the row at pos is then removed from both dataList
                // and the adapter so they stay aligned.
                BaseData data = new Gson().fromJson(t, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    dataList.remove(pos);
                    mAdapter.remove(pos);
                }
            }
        });
    }

    private void postGoods() {
        // The network check comes before showDialog, so no loading dialog is left open when
        // offline.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage("无法连接到网络，请检查网络设置");
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id()); //店铺id
        params.put("goodsBarcode", goodsBarcode);
        params.put("pcShelfState", printerStatus); //收银机上下架状态
        params.put("shelfState", appletStatus); //小程序上下架状态
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoodsShelfState(), params, new RequestListener<String>() {
            @Override
            public void success(String t) {
                hideDialog();
                // An empty body returns right after the dialog is hidden, with no message shown.
                if (TextUtils.isEmpty(t)) return;
                BaseData data = new Gson().fromJson(t, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    // On success, the chosen states are written into the row at pos and that item
                    // is redrawn, with dataList passed as the payload.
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
        // A result without an Intent returns here, so a cancelled scan or settings screen changes
        // nothing.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                keyWords = data.getStringExtra("result");
                etSearch.setText(keyWords);
                save();
                page = 1;
                getGoods();// 扫码
                break;
            case 9:
                // Rereads printerType because the settings screen may have changed it, then
                // retries the print for the same snapshot.
                printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                setPrint();
                break;
        }
    }
}
