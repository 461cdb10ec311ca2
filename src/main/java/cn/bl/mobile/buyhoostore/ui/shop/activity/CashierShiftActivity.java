/*
 * Runs a quick-checkout screen where the cashier builds a cart by camera or scanner input, by
 * keyword search or by category, then settles it by cash, by a scanned payment code or from a
 * member's stored balance. Codes from the camera, the scanner field and both dialogs all go
 * through setResult, which routes a code by its length and first two characters to goods lookup,
 * member lookup or scan payment. cartList and the cached total are shared by every path, and each
 * cart change is followed by getTotal because the add limit, the badge and all payments read
 * total. Camera analysis is paused on each decode and restarted by resumeScan once the work it
 * started ends. saleListUnique is fetched at start and again after each payment request returns,
 * so each sale is sent with a fresh order number.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CartDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.GoodsListDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CashierQuickCateAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierStatusData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.SaleListUniqueData;
import cn.bl.mobile.buyhoostore.utils.SystemTTS;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the camera library's result callback so decoded frames arrive in
 * onScanResultCallback.
 */
public class CashierShiftActivity extends BaseActivity2 implements CameraScan.OnScanResultCallback<Result> {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    @BindView(R.id.etSearch)
    ScannerEditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.relScan)
    RelativeLayout relScan;

    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCount)
    TextView tvCount;

    private CashierQuickCateAdapter cateAdapter;
    private GoodsDialogAdapter mAdapter;
    /**
     * Filled by getCate; the same list object is handed to cateAdapter, so check-state changes
     * made in the click handler show once notifyItemChanged runs.
     */
    private List<CateData> cateList = new ArrayList<>();
    /**
     * Cart lines, newest first, matched by barcode through isAdd, with each line's cartNum as its
     * quantity. Shared with CartDialog and GoodsListDialog, and replaced outright when CartDialog
     * returns an edited list.
     */
    private List<GoodsData> cartList = new ArrayList<>();
    /**
     * Current search results; items added from here go into cartList as the same objects, so a
     * later increment on a result row also changes that cart line.
     */
    private List<GoodsData> dataList = new ArrayList<>();

    /**
     * Read once from the shop preferences with default 0; the value 7 switches member lookup and
     * member payment to other endpoints and fields.
     */
    private int shopType;
    /**
     * Order number from getSaleListUnique; null until the first request returns, and sent with
     * every payment.
     */
    private String saleListUnique;
    private SystemTTS systemTTS;
    /**
     * keyWords is the trimmed search text and decides which panel is shown; scanCode is the last
     * code given to setResult and is read when getGoodsInfo, getCusList and postScanPay build
     * their parameters.
     */
    private String keyWords, scanCode;
    /**
     * Cart value cached by getTotal; the 50000 limit, the payment amounts and the success messages
     * all read it, so it is current only right after getTotal runs.
     */
    private double total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_shift;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setLightStatusBar(this, false, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        shopType = getSharedPreferences("shop", Context.MODE_PRIVATE).getInt("shop_type", 0);
        // The camera starts here, before any data is loaded, so scans can arrive before the
        // categories or the order number.
        initScan();
        systemTTS = SystemTTS.getInstance(this);
        // 2 is InputType.TYPE_CLASS_NUMBER, so the soft keyboard opens as a number pad.
        etSearch.setRawInputType(2);
        requestFocus();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: empty text returns to the category grid with a 300 dp scan
                // area, while any text shows the result list, shrinks the scan area to 100 dp and
                // reloads page 1, so each keystroke sends a new search.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                    rvCate.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    setScanHeight(300);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    rvCate.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    setScanHeight(100);
                    page = 1;
                    getGoodsList();
                }
            }
        });
        // Codes the field reports through its scan listener take the same route as camera results.
        etSearch.setScanResultListener(this::setResult);

        setAdapter();
    }

    @Override
    public void initData() {
        // The two requests are independent and neither waits for the other.
        getCate();
        getSaleListUnique();
    }

    /**
     * Gives the search field focus at start so scanner input lands there without a tap.
     */
    private void requestFocus() {
        etSearch.requestFocus();
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
    }

    //隐藏提示框
    private void clearDialog() {
        // Runs before a scanned code is handled, so an open cart or category dialog closes and a
        // pending search is cleared; clearing the text fires the text watcher, which restores the
        // category view.
        if (CartDialog.isShow()) {
            CartDialog.dismissDialog();
        }
        if (GoodsListDialog.isShow()) {
            GoodsListDialog.dismissDialog();
        }
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(this);
        }
    }

    /**
     * Back and clear both empty the search first; back leaves the screen only when there is no
     * search text.
     */
    @OnClick({R.id.ivBack, R.id.ivClear, R.id.relCart,
            R.id.tvCash, R.id.tvCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if (!TextUtils.isEmpty(keyWords)) {
                    etSearch.setText("");
                    hideSoftInput(this);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ivClear:
                etSearch.setText("");
                hideSoftInput(this);
                break;
            case R.id.relCart:
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                // The dialog works on cartList and reports changes back; its cash and member
                // callbacks repeat the bottom-bar actions with the same empty-cart check.
                CartDialog.showDialog(this, cartList, new CartDialog.MyListener() {
                    @Override
                    public void onCartList(List<GoodsData> cartList) {
                        // The dialog hands back the edited list, which replaces the field, so
                        // total is recomputed and any visible search results are reloaded to pick
                        // up the new quantities.
                        CashierShiftActivity.this.cartList = cartList;
                        //重新计算
                        getTotal();
                        if (!TextUtils.isEmpty(keyWords)) {
                            page = 1;
                            getGoodsList();
                        }
                    }

                    @Override
                    public void onCashClick() {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            return;
                        }
                        postCashPay();
                    }

                    @Override
                    public void onCustomClick() {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            return;
                        }
                        // Member checkout happens on a separate screen; request code 37 is the one
                        // onActivityResult handles, and the cart travels as a Serializable extra,
                        // so cartList has to stay a serializable list.
                        startActivityForResult(new Intent(TAG, MemberQuickActivity.class)
                                .putExtra("money", total)
                                .putExtra("saleListUnique", saleListUnique)
                                .putExtra("cartList", (Serializable) cartList), 37);
                    }

                    @Override
                    public void onScanResult(String qrCode) {
                        Log.e(tag, "result length = " + (qrCode == null ? 0 : qrCode.length()));
                        setResult(qrCode);
                    }
                });
                break;
            case R.id.tvCash:
                // Returns early when isQuicklyClick() is true, so a rapid second tap does not send
                // a second cash payment.
                if (isQuicklyClick()) {
                    return;
                }
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                postCashPay();
                break;
            case R.id.tvCustom:
                if (isQuicklyClick()) {
                    return;
                }
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                startActivityForResult(new Intent(TAG, MemberQuickActivity.class)
                        .putExtra("money", total)
                        .putExtra("saleListUnique", saleListUnique)
                        .putExtra("cartList", (Serializable) cartList), 37);
                break;
        }
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // Analysis is switched off before handling so the same code is not decoded again while its
        // request runs; resumeScan switches it back on.
        if (this.mCameraScan != null) {
            this.mCameraScan.setAnalyzeImage(false);
        }
        setResult(result.getResult().getText());
    }

    @Override
    protected void onDestroy() {
        // Releases the camera before the base class tears down the activity.
        if (this.mCameraScan != null) {
            this.mCameraScan.release();
        }
        super.onDestroy();
    }

    private void setScanHeight(int height) {
        // Converts dp to pixels for the device; relScan's parent has to be a LinearLayout for this
        // cast to succeed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relScan.getLayoutParams();
        layoutParams.height = DensityUtils.dip2px(this, height);
        relScan.setLayoutParams(layoutParams);
    }

    //<editor-fold desc="扫码">

    //相机扫码
    private CameraScan<Result> mCameraScan;

    /**
     * Full-area scanning, vertical codes and inverted-luminance codes widen what the analyzer
     * accepts, and the beep gives an audible cue on each decode; results come back through this
     * activity's onScanResultCallback.
     */
    public void initScan() {
        //扫码框样式
        viewfinderView.setViewfinderStyle(1);
        //创建相机
        mCameraScan = new BaseCameraScan<>(this, previewView);
        //初始化配置信息
        DecodeConfig config = new DecodeConfig();
        config.setSupportVerticalCode(true)
                .setSupportLuminanceInvert(true)
                //设置是否全区域识别，默认false
                .setFullAreaScan(true);
        //初始化解码配置
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(config))
                .setOnScanResultCallback(this)
                //设置是否需要播放音效，默认false
                .setPlayBeep(true);

        mCameraScan.startCamera();
    }

    private void resumeScan() {
        // Waits one second before re-enabling analysis so a code still held in front of the camera
        // is not read again at once. Every path out of setResult reaches this, directly or after
        // its request ends.
        new Handler().postDelayed(() -> {
            if (mCameraScan != null) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000L);
    }

    //扫码成功
    private void setResult(String result) {
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        scanCode = result;
        // Empty or one-character input is dropped, but scanning still resumes so the camera does
        // not stay paused.
        if (TextUtils.isEmpty(scanCode)) {
            resumeScan();
            return;
        }
        if (scanCode.length() < 2) {
            resumeScan();
            return;
        }
        clearDialog();
        // The first two characters and the length pick the route; length 11 is tested first, so an
        // 11-character code goes to member lookup whatever it starts with.
        String chann = scanCode.substring(0, 2);
        if (scanCode.length() == 11) {
            // A member code is refused while the cart is empty, since there is nothing to charge.
            if (cartList.size() < 1) {
                showMessage("请先添加商品！");
                resumeScan();
                return;
            }
            //会员
            getCusList();
        } else {
            switch (chann) {
                //付款码
                case "28":
                case "13":
                case "62":
                    // Prefixes 28, 13 and 62 at length 18, or 62 at length 19, are treated as
                    // payment codes; a 13-character code starting with 62 fails both length tests
                    // and is looked up as goods.
                    if (scanCode.length() == 18 || ("62".equals(chann) && scanCode.length() == 19)) {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            resumeScan();
                            return;
                        }
                        postScanPay();
                    } else {
                        getGoodsInfo();
                    }
                    break;
                default:
                    getGoodsInfo();
                    break;
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="点餐">

    private void setAdapter() {
        cateAdapter = new CashierQuickCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        // Unchecks any checked category, checks the tapped one and loads its goods, redrawing only
        // the rows that changed.
        cateAdapter.setOnItemClickListener((view, position) -> {
            if (isQuicklyClick()) {
                return;
            }
            for (int i = 0; i < cateList.size(); i++) {
                if (cateList.get(i).isCheck()) {
                    cateList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.notifyItemChanged(position);
            getGoodsListCate(cateList.get(position).getGroupUnique());
        });

        mAdapter = new GoodsDialogAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Refuses a tap that would push the cart over 50000: with total 49990 and a price of
            // 20 the sum is 50010, so nothing changes.
            if (total + dataList.get(position).getGoodsSalePrice() > 50000) {
                showMessage("加入购物车商品总金额不得大于50000元");
                return;
            }
            // The quantity lives on the result item itself; because that object is then stored in
            // the cart, the cart line and the list row show the same count.
            dataList.get(position).setCartNum(dataList.get(position).getCartNum() + 1);
            mAdapter.notifyItemChanged(position);
            //判断是否已存在
            int isAdd = isAdd(dataList.get(position).getGoodsBarcode());
            // A new barcode goes to the top. A known one is overwritten by the result object,
            // which already holds the cart count copied in getGoodsList plus this tap: the cart
            // has 2, the row shows 2, a tap makes 3 and the cart line becomes that object.
            if (isAdd == -1) { //新增
                cartList.add(0, dataList.get(position));
            } else {
                cartList.set(isAdd, dataList.get(position));
            }
            //重新计算
            getTotal();
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; load-more advances the page and getGoodsList
                // appends.
                page = 1;
                getGoodsList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getGoodsList();
            }
        });
    }

    //判断是否已存在
    private int isAdd(String barcode) {
        // Returns the index of the cart line with this barcode, or -1 for an empty barcode or no
        // match; the loop does not stop early, so with duplicates the last index wins.
        if (TextUtils.isEmpty(barcode)) {
            return -1;
        }
        int isAdd = -1;
        if (cartList.size() < 1) {
            return isAdd;
        }
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getGoodsBarcode().equals(barcode)) {
                isAdd = i;
            }
        }
        return isAdd;
    }

    //获取购物车总数
    private void getTotal() {
        // Sums quantity and quantity times sale price over all lines: 2 × 3.5 and 1 × 10 give
        // total 17.00, badge 3 and count text 2份商品, because the count text shows distinct lines,
        // not units.
        total = 0;
        int cartNum = 0;
        for (int i = 0; i < cartList.size(); i++) {
            cartNum += cartList.get(i).getCartNum();
            total += cartList.get(i).getCartNum() * cartList.get(i).getGoodsSalePrice();
        }
        if (cartNum > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            // The badge is capped at 99+ and hidden at zero units.
            if (cartNum > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(cartNum));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotal.setText("￥" + DFUtils.getNum2(total));
        tvCount.setText(cartList.size() + "份商品");
    }

    private void getCate() {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getdapaixu(), params, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> list) {
                // Replaces the contents in place rather than the list object, so the adapter keeps
                // pointing at cateList.
                cateList.clear();
                cateList.addAll(list);
                cateAdapter.setDataList(cateList);
            }
        });
    }

    private void getGoodsListCate(String groupUnique) {
        // Loads only the first 20 goods of the group and passes the group id, the cart and the
        // current total to GoodsListDialog.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("groupUnique", groupUnique);
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> list) {
                hideDialog();
                // An empty group shows a message instead of an empty dialog.
                if (list.size() < 1) {
                    showMessage("该分类下暂无商品");
                    return;
                }
                GoodsListDialog.showDialog(TAG, groupUnique, cartList, total, new GoodsListDialog.MyListener() {
                    @Override
                    public void onClick(GoodsData data) {
                        //判断是否已存在
                        int isAdd = isAdd(data.getGoodsBarcode());
                        if (isAdd == -1) { //新增
                            cartList.add(0, data);
                        } else {
                            cartList.set(isAdd, data);
                        }
                        //重新计算
                        getTotal();
                    }

                    @Override
                    public void onScanResult(String qrCode) {
                        setResult(qrCode);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="搜索">

    public void getGoodsList() {
        // Searches goods by keyword, 10 per page, at the page the caller set; page 1 replaces the
        // results and ends the refresh, later pages append and end load-more.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        params.put("orderType", 1);
        params.put("goodsMessage", keyWords);
        params.put("groupUnique", "-1");
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> list) {
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                    //输入金额时添加临时商品
                    double temp = isNumeric(keyWords);
                    if ((temp < 1000) && (temp > 0)) {
                        // Its barcode is a fixed prefix plus the keyword, so typing the same
                        // amount again matches the same cart line in isAdd.
                        dataList.add(new GoodsData("0", "999999999" + keyWords, DFUtils.getNum4(temp) + "元临时商品", temp, temp, 0));
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
                //数量赋值
                for (int i = 0; i < cartList.size(); i++) {
                    for (int n = 0; n < dataList.size(); n++) {
                        if (!TextUtils.isEmpty(cartList.get(i).getGoodsBarcode()) && !TextUtils.isEmpty(dataList.get(n).getGoodsBarcode())) {
                            if (cartList.get(i).getGoodsBarcode().equals(dataList.get(n).getGoodsBarcode())) {
                                dataList.get(n).setCartNum(cartList.get(i).getCartNum());
                            }
                        }
                    }
                }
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
                // A failed first page clears the results and shows the empty view; a failed later
                // page keeps what is already loaded.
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

    /**
     * Returns the parsed value, or -1 for anything Double.parseDouble rejects; callers accept only
     * values above 0, so -1 reads as not a number.
     */
    public double isNumeric(String str) {
        try {
            double temp = Double.parseDouble(str);
            return temp;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 获取扫码查询商品详情
     */
    private void getGoodsInfo() {
        // Looks up the scanned barcode and adds the first match with the server's prices; a new
        // barcode starts at 1, a known one is rebuilt with its count plus 1.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", scanCode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), params, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData data) {
                hideDialog();
                if (data.getListDetail().size() > 0) {
                    GoodsInfoData.ListDetailBean bean = data.getListDetail().get(0);
                    int isAdd = isAdd(bean.getGoodsBarcode());
                    if (isAdd == -1) {
                        cartList.add(0, new GoodsData(String.valueOf(bean.getGoodsId()), bean.getGoodsBarcode(), bean.getGoodsName(), bean.getGoodsInPrice(), bean.getGoodsSalePrice(), 1));
                    } else {
                        // The loop reads the old count from the line whose barcode matches and
                        // writes the rebuilt line at index isAdd.
                        for (int i = 0; i < cartList.size(); i++) {
                            if (bean.getGoodsBarcode().equals(cartList.get(i).getGoodsBarcode())) {
                                cartList.set(isAdd, new GoodsData(String.valueOf(bean.getGoodsId()), bean.getGoodsBarcode(), bean.getGoodsName(), bean.getGoodsInPrice(), bean.getGoodsSalePrice(), cartList.get(i).getCartNum() + 1));
                            }
                        }
                    }
                    //重新计算
                    getTotal();
                    showMessage(bean.getGoodsName() + "添加成功");
                } else {
                    showMessage("无此商品！");
                    // Failures are spoken as well as shown.
                    systemTTS.playText("无此商品！");
                }

                // Scanning resumes after both success and failure.
                resumeScan();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                systemTTS.playText(msg);

                resumeScan();
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="支付">

    /**
     * 获取订单编号
     */
    public void getSaleListUnique() {
        // Fetches a new order number with no parameters; on failure the old value stays and the
        // cashier is told to leave the screen and retry.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcreateSaleListUnique(), new HashMap<>(), SaleListUniqueData.class, new RequestListener<SaleListUniqueData>() {
            @Override
            public void success(SaleListUniqueData data) {
                saleListUnique = data.getSale_list_unique();
            }

            @Override
            public void onError(String msg) {
                showMessage("订单编号创建失败，请退出此页重试");
            }
        });
    }

    /**
     * 扫码支付
     */
    private void postScanPay() {
        showDialog();
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            // Each cart line becomes one map of barcode, name, count, sale price, id and purchase
            // price.
            for (int i = 0; i < cartList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("goodsBarcode", cartList.get(i).getGoodsBarcode());
                map.put("goodsName", cartList.get(i).getGoodsName());
                map.put("saleListDetailCount", cartList.get(i).getCartNum());
                map.put("saleListDetailPrice", cartList.get(i).getGoodsSalePrice());
                map.put("goodsId", cartList.get(i).getGoodsId());
                map.put("goodsInPrice", cartList.get(i).getGoodsInPrice());
                list.add(map);
            }
        } catch (Exception e) {
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);
        //放大百倍
        params.put("saleListTotal", (int) Math.round(total * 100));
        params.put("saleListCashier", getStaff_id());
        params.put("machine_num", 1);
        params.put("saleListActuallyReceived", (int) Math.round(total * 100));
        params.put("sale_list_paysment", 13);
        // auth_code is the scanned payment code itself.
        params.put("auth_code", scanCode);
        params.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        // The detail list is sent as List.toString(), the maps' own toString forms inside
        // brackets, such as [{goodsBarcode=..., ...}].
        params.put("sale_list_detail", list.toString());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getYiTongPay(), params, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData data) {
                hideDialog();
                // A new order number is requested on every response, before the outcome is
                // checked, so a retry never reuses this one.
                getSaleListUnique();
                if (data == null) { //直接失败
                    showMessage("收银失败");
                    systemTTS.playText("收银失败");

                    resumeScan();
                    return;
                }
                if (TextUtils.isEmpty(data.getTrade_state())) {
                    showMessage("收银失败");
                    systemTTS.playText("收银失败");

                    resumeScan();
                    return;
                }
                // Only SUCCESS clears the cart at once. DOING and USERPAYING pass the trade number
                // to a status dialog whose callback clears the cart when it reports status 0 and
                // speaks its message either way. Any other state is a failure and the cart is
                // kept.
                switch (data.getTrade_state()) {
                    case "SUCCESS": //订单成功
                        showMessage("收银成功：" + DFUtils.getNum4(total) + "元");
                        systemTTS.playText("收银成功：" + DFUtils.getNum4(total) + "元");

                        cartList.clear();
                        etSearch.setText("");
                        hideSoftInput(TAG);
                        getTotal();

                        resumeScan();
                        break;
                    case "DOING": //等待输入密码
                    case "USERPAYING":
                        CashierStatusDialog.showDialog(TAG, data.getOut_trade_no(), total, (msg, status) -> {
                            if (status == 0) {
                                cartList.clear();
                                etSearch.setText("");
                                hideSoftInput(TAG);
                                getTotal();
                            }
                            systemTTS.playText(msg);
                        });

                        // Scanning resumes right away, while the status dialog is still open.
                        resumeScan();
                        break;
                    default:
                        showMessage("收银失败");
                        systemTTS.playText("收银失败");

                        resumeScan();
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage("收银失败：" + msg);
                systemTTS.playText("收银失败：" + msg);

                resumeScan();
                getSaleListUnique();
            }
        });
    }

    /**
     * 现金支付
     */
    private void postCashPay() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("saleListState", 3);
        // Built by string concatenation of the double total: 17.0 gives
        // [{pay_method:1,pay_money:17.0}].
        params.put("saleListPayDetail", "[{pay_method:1,pay_money:" + total + "}]");
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);

        String prices1 = "", prices2 = "", prices3 = "", prices4 = "", prices5 = "", prices6 = "", prices7 = "";
        // Seven parallel fields are built, one value per cart line joined by semicolons in cart
        // order: two lines priced 3.5 and 10.0 give saleListDetailPrice 3.5;10.0, and each field
        // lists the lines in that same order.
        for (int i = 0; i < cartList.size(); i++) {
            //进价
            if (TextUtils.isEmpty(prices1)) {
                prices1 = String.valueOf(cartList.get(i).getGoodsInPrice());
            } else {
                prices1 += ";" + cartList.get(i).getGoodsInPrice();
            }
            //售价
            if (TextUtils.isEmpty(prices2)) {
                prices2 = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                prices2 += ";" + cartList.get(i).getGoodsSalePrice();
            }
            //数量
            if (TextUtils.isEmpty(prices3)) {
                prices3 = String.valueOf(cartList.get(i).getCartNum());
            } else {
                prices3 += ";" + cartList.get(i).getCartNum();
            }
            //商品名字
            if (TextUtils.isEmpty(prices4)) {
                prices4 = cartList.get(i).getGoodsName();
            } else {
                prices4 += ";" + cartList.get(i).getGoodsName();
            }
            //条形码
            if (TextUtils.isEmpty(prices5)) {
                prices5 = cartList.get(i).getGoodsBarcode();
            } else {
                prices5 += ";" + cartList.get(i).getGoodsBarcode();
            }
            //商品ID
            if (TextUtils.isEmpty(prices6)) {
                prices6 = cartList.get(i).getGoodsId();
            } else {
                prices6 += ";" + cartList.get(i).getGoodsId();
            }
            //原价
            if (TextUtils.isEmpty(prices7)) {
                prices7 = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                prices7 += ";" + cartList.get(i).getGoodsSalePrice();
            }
        }
        params.put("goodsPurprice", prices1);
        params.put("saleListDetailPrice", prices2);
        params.put("saleListDetailCount", prices3);
        params.put("goodsName", prices4);
        params.put("goodsBarcode", prices5);
        params.put("goodsId", prices6);
        params.put("goods_old_price", prices7);
        // Here the totals go as the plain double, unlike the hundredths sent by postScanPay.
        params.put("saleListTotal", total);
        params.put("saleListCashier", getStaff_id());
        params.put("saleListActuallyReceived", total);
        params.put("machine_num", 1);
        params.put("sale_list_payment", 1);
        params.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        params.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getNingYuPay(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                // Success renews the order number and empties the cart, the search and the totals;
                // failure only renews the order number and keeps the cart for another try.
                hideDialog();
                showMessage("现金收银成功" + DFUtils.getNum4(total) + "元");
                systemTTS.playText("现金收银成功" + DFUtils.getNum4(total) + "元");
                getSaleListUnique();
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage("收银失败：" + msg);
                systemTTS.playText("收银失败" + msg);
                getSaleListUnique();
            }
        });
    }

    /**
     * 会员支付
     */
    public void getCusList() {
        showDialog();
        // Looks up the member by the scanned code; shop type 7 searches with cusMsg, the others
        // with searchKey on the first page of 10.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        String url = null;
        if (shopType == 7) {
            url = ZURL.getNingYuCusList();
            params.put("cusMsg", scanCode);
        } else {
            url = ZURL.getRemember();
            params.put("searchKey", scanCode);
            params.put("pages", 1);
            params.put("perpage", 10);
        }
        RXHttpUtil.requestByFormPostAsResponseList(this, url, params, MemberBean.DataBean.class, new RequestListListener<MemberBean.DataBean>() {
            @Override
            public void onResult(List<MemberBean.DataBean> list) {
                hideDialog();
                // A null list and an empty list are handled the same way: no member, and scanning
                // resumes.
                if (list == null) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");

                    resumeScan();
                    return;
                } else if (list.size() < 1) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");

                    resumeScan();
                    return;
                }
                // Only the first match is used.
                MemberBean.DataBean dataBean = list.get(0);
                String cardNo;
                double storedCardMoney;
                // For shop type 7 the spendable amount is balance plus rebate; otherwise the
                // balance string is parsed, with empty meaning 0. Balance 80 and rebate 20 against
                // a total of 95 passes, while balance 80 alone fails.
                if (shopType == 7) {
                    cardNo = dataBean.getCusUnique();
                    storedCardMoney = dataBean.getCusBalance() + dataBean.getCus_rebate();
                } else {
                    cardNo = dataBean.getCus_unique();
                    storedCardMoney = TextUtils.isEmpty(dataBean.getCus_balance()) ? 0 : Double.parseDouble(dataBean.getCus_balance());
                }
                // An insufficient balance stops here, before any charge is sent.
                if (storedCardMoney < total) {
                    showMessage("余额不足");
                    systemTTS.playText("余额不足");

                    resumeScan();
                    return;
                }
                postMemberPay(cardNo);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
                systemTTS.playText(msg);

                resumeScan();
            }
        });
    }

    /**
     * Charges the member's card. The card number goes as both member card and stored card, with
     * the total as the amount consumed; shop type 7 uses its own endpoint. The goods fields are
     * built the same way as for cash payment.
     */
    private void postMemberPay(String cardNo) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = null;
        if (shopType == 7) {
            url = ZURL.getNingYuMemberPay();
        } else {
            url = ZURL.getNingYuPay();
        }
        //会员卡号
        params.put("memberCard", cardNo);
        //储值卡卡号
        params.put("storedCard", cardNo);
        //消耗储值卡金额
        params.put("storedCardMoney", total);
        //储值变动
        params.put("member_card", total);
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);

        String prices1 = "", prices2 = "", prices3 = "", prices4 = "", prices5 = "", prices6 = "", prices7 = "";
        for (int i = 0; i < cartList.size(); i++) {
            //进价
            if (TextUtils.isEmpty(prices1)) {
                prices1 = String.valueOf(cartList.get(i).getGoodsInPrice());
            } else {
                prices1 += ";" + cartList.get(i).getGoodsInPrice();
            }
            //售价
            if (TextUtils.isEmpty(prices2)) {
                prices2 = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                prices2 += ";" + cartList.get(i).getGoodsSalePrice();
            }
            //数量
            if (TextUtils.isEmpty(prices3)) {
                prices3 = String.valueOf(cartList.get(i).getCartNum());
            } else {
                prices3 += ";" + cartList.get(i).getCartNum();
            }
            //商品名字
            if (TextUtils.isEmpty(prices4)) {
                prices4 = cartList.get(i).getGoodsName();
            } else {
                prices4 += ";" + cartList.get(i).getGoodsName();
            }
            //条形码
            if (TextUtils.isEmpty(prices5)) {
                prices5 = cartList.get(i).getGoodsBarcode();
            } else {
                prices5 += ";" + cartList.get(i).getGoodsBarcode();
            }
            //商品ID
            if (TextUtils.isEmpty(prices6)) {
                prices6 = cartList.get(i).getGoodsId();
            } else {
                prices6 += ";" + cartList.get(i).getGoodsId();
            }
            //原价
            if (TextUtils.isEmpty(prices7)) {
                prices7 = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                prices7 += ";" + cartList.get(i).getGoodsSalePrice();
            }
        }
        params.put("goodsPurprice", prices1);
        params.put("saleListDetailPrice", prices2);
        params.put("saleListDetailCount", prices3);
        params.put("goodsName", prices4);
        params.put("goodsBarcode", prices5);
        params.put("goodsId", prices6);
        params.put("goods_old_price", prices7);
        params.put("saleListTotal", total);
        params.put("saleListCashier", getStaff_id());
        params.put("saleListActuallyReceived", total);
        params.put("machine_num", 1);
        // Apart from the endpoint, this differs from postCashPay in the card fields,
        // sale_list_payment 5 instead of 1, and having no saleListState or saleListPayDetail.
        params.put("sale_list_payment", 5);
        params.put("pointsRatio", getSharedPreferences("shop", Context.MODE_PRIVATE).getString("integralRatio", "1"));
        params.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, url, params, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage("会员收银成功" + DFUtils.getNum4(total) + "元");
                systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                // Both outcomes renew the order number and resume scanning; only success clears
                // the cart.
                getSaleListUnique();
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();

                resumeScan();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage("会员收银失败：" + msg);
                systemTTS.playText("会员收银失败：" + msg);
                getSaleListUnique();

                resumeScan();
            }
        });
    }
    //</editor-fold>

    private void setResultSymcode(String result) {
        // Routes payment codes like setResult, but refuses anything else with a spoken prompt
        // instead of a goods lookup, and no path here resumes camera analysis.
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        scanCode = result;
        if (TextUtils.isEmpty(scanCode)) {
            return;
        }
        if (scanCode.length() < 2) {
            return;
        }
        clearDialog();
        String chann = scanCode.substring(0, 2);
        switch (chann) {
            //付款码
            case "28":
            case "13":
            case "62":
                if (scanCode.length() == 18 || ("62".equals(chann) && scanCode.length() == 19)) {
                    if (cartList.size() < 1) {
                        showMessage("请先添加商品！");
                        return;
                    }
                    postScanPay();
                } else {
                    showMessage("请出示正确的付款码");
                    systemTTS.playText("请出示正确的付款码");
                }
                break;
            default:
                showMessage("请出示正确的付款码");
                systemTTS.playText("请出示正确的付款码");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing happens, not even a new order number.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 37:
                int type = data.getIntExtra("type", 0);
                String msg = data.getStringExtra("msg");
                // For request 37, type 1 means the member screen charged the cart, which is then
                // cleared; any other type speaks the returned message. A new order number is
                // fetched in both cases.
                if (type == 1) {
                    systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                    cartList.clear();
                    etSearch.setText("");
                    hideSoftInput(TAG);
                    getTotal();
                } else {
                    systemTTS.playText(msg);
                }
                getSaleListUnique();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While search text exists, any key that reaches the activity clears it and skips super,
        // so back does not leave the screen; with no text, keys get the default handling.
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(this);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
