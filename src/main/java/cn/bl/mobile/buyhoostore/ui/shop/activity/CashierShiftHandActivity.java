/*
 * Runs a mobile checkout screen. Goods reach the shared cart (cartList) in three ways: tapping a
 * category opens a goods dialog, typing a keyword loads a paged search list, and scanning a
 * barcode looks up one item. The cart is then settled by cash, by a scanned payment code, or by a
 * member card. Every scan source (the scanner edit text, the hardware scan callback and the two
 * dialogs) is routed to setResult, which picks member lookup, scan payment or goods lookup from
 * the code's length and first two characters. Each cart change must be followed by getTotal,
 * because the payment requests read the total field rather than summing the cart themselves.
 * saleListUnique holds the order number sent with each payment; it is fetched once at start and
 * fetched again after every payment outcome.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.SystemTTS;
import cn.bl.mobile.buyhoostore.view.ScannerEditText;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.pos.sdk.printer.POIPrinterManager;
import com.pos.sdk.printer.models.TextPrintLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vendor.kozen.hardware.scan.V1_0.IScan;
import vendor.kozen.hardware.scan.V1_0.IScanCallback;

public class CashierShiftHandActivity extends BaseActivity {
    @BindView(R.id.etSearch)
    ScannerEditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivPrint)
    ImageView ivPrint;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Read from the "shop" preferences (default 0). The value 7 switches member lookup and member
     * payment to their own endpoints and to the other member field names.
     */
    private int shopType;
    private CashierQuickCateAdapter cateAdapter;
    private List<CateData> cateList = new ArrayList<>();
    /**
     * The sum of cartNum times sale price over cartList. Only getTotal writes it, so it is stale
     * between a cart change and the next getTotal call.
     */
    private double total;
    /**
     * The server-issued order number sent with every payment request. It stays null until the
     * first getSaleListUnique response arrives.
     */
    private String saleListUnique;
    /**
     * New goods are inserted at index 0. Entries added from the search list are the same objects
     * held in dataList, so changing a count on one changes it on the other.
     */
    private List<GoodsData> cartList = new ArrayList<>();
    private GoodsDialogAdapter mAdapter;
    /**
     * Rows of the keyword search list. On page 1 it may begin with a temporary priced item built
     * from a numeric keyword.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * The trimmed search text. Any non-empty value means the screen is in search mode, and back,
     * clear, scan and key handling all check it.
     */
    private String keyWords;
    /**
     * The last scanned or submitted code. getGoodsInfo, getCusList and postScanPay read it from
     * here rather than taking a parameter.
     */
    private String scanCode;//扫码结果
    private SystemTTS systemTTS;
    private IScan mIScan;
    /**
     * Receipt fields read by addPrint. goodsCount starts at "1" and the others start as null.
     */
    private String goodsNames, goodsPrice, goodsCount = "1", no, memberName, memberPhone;
    private POIPrinterManager printerManager;
    /**
     * Mirrors the "cashier_quick_is_print" preference, where any non-empty stored string means on.
     */
    private boolean isPrint;//true打印

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_shift_hand;
    }

    @Override
    public void initViews() {
        // The shop type is read once here, so a change to the preference takes effect only when
        // the screen is opened again.
        shopType = getSharedPreferences("shop", MODE_PRIVATE).getInt("shop_type", 0);
        tvTitle.setText("移动收银");
        systemTTS = SystemTTS.getInstance(this);
        // The print flag is stored as a string rather than a boolean. An empty or missing value
        // means off, which matches what the ivPrint click writes.
        if (!TextUtils.isEmpty((CharSequence) SharedUtils.get("cashier_quick_is_print", IPreference.DataType.STRING))) {
            isPrint = true;
            ivPrint.setImageResource(R.mipmap.ic_chosen001);
        } else {
            isPrint = false;
            ivPrint.setImageResource(R.mipmap.ic_chose001);
        }
        // Raw input type 2 is InputType.TYPE_CLASS_NUMBER, so the soft keyboard opens in number
        // mode while the field still accepts scanner text.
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
                // Every edit runs here. Clearing the text brings back the category grid, and any
                // other text shows the search list and reloads it from page 1, so each keystroke
                // sends a new search request.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                    rvCate.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    rvCate.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    getGoodsList();
                }
            }
        });
        // Text submitted by the scanner edit text goes through the same dispatch as hardware
        // scans.
        etSearch.setScanResultListener(this::setResult);
        initIScan();
        initIPrint();
        // Both adapters are created here. getCate's response writes into cateAdapter and
        // getGoodsList's response writes into mAdapter, so they must exist before those responses
        // arrive.
        setAdapter();
    }

    /**
     * 请求焦点
     */
    private void requestFocus() {
        etSearch.requestFocus();
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
    }

    @Override
    public void initData() {
        // Loads the category grid and requests the first order number in parallel. A payment sent
        // before the number arrives carries a null saleListUnique.
        getCate();
        getSaleListUnique();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivPrint, R.id.relCart, R.id.tvCash, R.id.tvCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // While a search is active, back only clears the search text and hides the
                // keyboard. A second back press then leaves the screen.
                if (!TextUtils.isEmpty(keyWords)) {
                    etSearch.setText("");
                    hideSoftInput(CashierShiftHandActivity.this);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ivClear:
                etSearch.setText("");
                hideSoftInput(CashierShiftHandActivity.this);
                break;
            case R.id.ivPrint:
                isPrint = !isPrint;
                if (isPrint) {
                    ivPrint.setImageResource(R.mipmap.ic_chosen001);
                    // The key itself is stored as a non-empty marker and an empty string as off,
                    // which is the form the check in initViews reads.
                    SharedUtils.put("cashier_quick_is_print", "cashier_quick_is_print");
                } else {
                    ivPrint.setImageResource(R.mipmap.ic_chose001);
                    SharedUtils.put("cashier_quick_is_print", "");
                }
                break;
            case R.id.relCart:
                if (cartList.size() < 1) {
                    showMessage("请先添加商品！");
                    return;
                }
                // The dialog edits a copy or view of the cart and hands back a list that replaces
                // cartList. The total is then recomputed, and an open search list is reloaded so
                // its per-row counts match the edited cart.
                CartDialog.showDialog(CashierShiftHandActivity.this, cartList, new CartDialog.MyListener() {
                    @Override
                    public void onCartList(List<GoodsData> list) {
                        cartList = list;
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
                        // Member payment continues in MemberQuickActivity. Its outcome arrives in
                        // onActivityResult under request code 37, which clears the cart on success
                        // and fetches a new order number.
                        startActivityForResult(new Intent(TAG, MemberQuickActivity.class)
                                .putExtra("money", total).putExtra("saleListUnique", saleListUnique)
                                .putExtra("cartList", (Serializable) cartList), 37);
                    }

                    @Override
                    public void onScanResult(String text) {
                        setResult(text);
                    }
                });
                break;
            case R.id.tvCash:
                // A repeat tap that isQuicklyClick flags is dropped, so one tap sends at most one
                // cash request.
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
                        .putExtra("money", total).putExtra("saleListUnique", saleListUnique)
                        .putExtra("cartList", (Serializable) cartList), 37);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The printer manager is created in initViews and opened only in addPrint, so it is closed
        // here when the screen is destroyed.
        if (printerManager != null) {
            printerManager.close();
        }
    }

    /**
     * 扫码结果
     */
    private void setResult(String result) {
        // Dispatch rules: a null code, an empty code or a code shorter than two characters is
        // ignored. Exactly 11 characters starts a member lookup. The prefixes 13, 28 and 62 at
        // payment lengths start a scan payment. The prefix 36 is refused. Anything else is looked
        // up as a goods barcode. For example "6901234567892" (13 characters, prefix "69") goes to
        // getGoodsInfo.
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        // The code is stored before validation because the request methods called below read
        // scanCode rather than a parameter.
        scanCode = result;
        if (TextUtils.isEmpty(scanCode)) {
            return;
        }
        if (scanCode.length() < 2) {
            return;
        }
        // Any open cart or goods dialog is closed and the search cleared before acting, so the
        // cart change or payment result is shown on the main screen.
        clearDialog();
        String symcode = scanCode.substring(0, 2);
        // The length test runs before the prefix switch, so an 11-character code that starts with
        // 13 goes to member lookup, never to scan payment. Member payment also needs a non-empty
        // cart.
        if (scanCode.length() == 11) {
            if (cartList.size() < 1) {
                showMessage("请先添加商品！");
                return;
            }
            getCusList();
        } else {
            switch (symcode) {
                case "13":
                case "28":
                case "62":
                    // Only two kinds of code start a scan payment: those starting with 13 or 28
                    // that are exactly 18 characters, and those starting with 62 that are 18 or 19
                    // characters. Other lengths with these prefixes are looked up as goods.
                    if (scanCode.length() == 18 || ("62".equals(symcode) && scanCode.length() == 19)) {
                        if (cartList.size() < 1) {
                            showMessage("请先添加商品！");
                            return;
                        }
                        postScanPay();
                    } else {
                        getGoodsInfo();
                    }
                    break;
                case "36":
                    showMessage("暂不支持");
                    break;
                default:
                    getGoodsInfo();
                    break;
            }
        }
    }

    /**
     * Sets up three interactions. Tapping a category marks it and opens its goods dialog, tapping
     * a search row adds one unit to the cart, and pulling the search list refreshes it or loads
     * the next page.
     */
    private void setAdapter() {
        cateAdapter = new CashierQuickCateAdapter(CashierShiftHandActivity.this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((v, position) -> {
            if (isQuicklyClick()) {
                return;
            }
            // Unmarks every checked category first, so after the tap exactly one category shows as
            // selected.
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

        mAdapter = new GoodsDialogAdapter(CashierShiftHandActivity.this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((v, position) -> {
            // Rejects a tap when one more unit would push the cart past 50000. For example, a
            // total of 49990 plus a price of 20 gives 50010, so the unit is not added.
            if (total + dataList.get(position).getGoodsSalePrice() > 50000) {
                showMessage("加入购物车商品总金额不得大于50000元");
                return;
            }
            // The count is raised on the row object itself. Because that same object is inserted
            // into or replaces the cart entry below, the cart count and the row display stay
            // equal.
            dataList.get(position).setCartNum(dataList.get(position).getCartNum() + 1);
            mAdapter.notifyItemChanged(position);
            // An existing entry with the same barcode is replaced in place, keeping its position.
            // Goods not yet in the cart go to the front.
            int index = isAdd(dataList.get(position).getGoodsBarcode());
            if (index == -1) {
                cartList.add(0, dataList.get(position));
            } else {
                cartList.set(index, dataList.get(position));
            }
            getTotal();
        }));

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends the next page to dataList, and refresh starts again from page
                // 1 and clears the list in the response.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * Returns the index of the last cart entry whose barcode equals the argument, or -1 when the
     * barcode is empty, the cart is empty or nothing matches. Cart entries are expected to carry
     * non-null barcodes, since equals is called on them.
     */
    private int isAdd(String goodsBarcode) {
        if (TextUtils.isEmpty(goodsBarcode)) {
            return -1;
        }
        if (cartList.size() < 1) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < cartList.size(); i++) {
            // The loop does not stop at a match, so with duplicate barcodes the highest index
            // wins.
            if (cartList.get(i).getGoodsBarcode().equals(goodsBarcode)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 获取购物车总价格
     */
    private void getTotal() {
        // Recomputes the total and unit count from scratch on every call. For example, 2 units at
        // 3.5 and 1 unit at 10 give num 3 and total 17.0, while tvCount shows "2份商品" because it
        // counts entries, not units.
        total = 0;
        int num = 0;
        for (int i = 0; i < cartList.size(); i++) {
            num = num + cartList.get(i).getCartNum();
            total = total + (cartList.get(i).getCartNum() * cartList.get(i).getGoodsSalePrice());
        }
        if (num > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            // The badge is capped so it stays short: 100 units or more display as "99+".
            if (num > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(num));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotal.setText("￥" + DFUtils.getNum2(total));
        tvCount.setText(cartList.size() + "份商品");
    }

    /**
     * 清除弹窗
     */
    private void clearDialog() {
        // The dialogs are static singletons checked by isShow. Closing them before a scan is
        // handled keeps them from showing a cart that the scan is about to change.
        if (CartDialog.isShow()) {
            CartDialog.dismissDialog();
        }
        if (GoodsListDialog.isShow()) {
            GoodsListDialog.dismissDialog();
        }
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(CashierShiftHandActivity.this);
        }
    }

    //分类
    private void getCate() {
        // Fetches the shop's categories and replaces cateList's contents in place. The adapter
        // receives the same list object that the click handler reads from.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getdapaixu(), params, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> result) {
                cateList.clear();
                cateList.addAll(result);
                cateAdapter.setDataList(cateList);
            }
        });
    }

    private void getGoodsListCate(String groupUnique) {
        // Requests only the first 20 goods of the group, to test whether the group is empty. The
        // result is not passed on; GoodsListDialog gets the group id, the cart and the total
        // instead.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("groupUnique", groupUnique);
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> result) {
                hideDialog();
                if (result.size() < 1) {
                    showMessage("该分类下暂无商品");
                    return;
                }
                GoodsListDialog.showDialog(TAG, groupUnique, cartList, total, new GoodsListDialog.MyListener() {
                    @Override
                    public void onClick(GoodsData data) {
                        // Each item the dialog returns either replaces the cart entry with the
                        // same barcode or is inserted at the front, and the total is then
                        // recomputed.
                        int index = isAdd(data.getGoodsBarcode());
                        if (index == -1) {
                            cartList.add(0, data);
                        } else {
                            cartList.set(index, data);
                        }
                        getTotal();
                    }

                    @Override
                    public void onScanResult(String text) {
                        Log.e(tag, "result length = " + (text == null ? 0 : text.length()));
                        setResult(text);
                    }
                });
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    //全部商品
    public void getGoodsList() {
        // Searches all groups (groupUnique "-1") for the keyword, 10 per page with orderType 1. It
        // uses the page counter that the text watcher, the cart dialog and the refresh listener
        // set.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        params.put("orderType", 1);
        params.put("goodsMessage", keyWords);
        params.put("groupUnique", "-1");
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> result) {
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                    // A keyword that parses to a number strictly between 0 and 1000 adds a
                    // temporary item priced at that number. For example, "12.5" yields id "0",
                    // barcode "99999999912.5" and cart count 0. Because the barcode is built from
                    // the keyword, tapping it again matches the same cart entry. This local
                    // variable hides the goodsPrice field.
                    double goodsPrice = isNumeric(keyWords);
                    if (goodsPrice < 1000 && goodsPrice > 0) {
                        dataList.add(new GoodsData("0", "999999999" + keyWords, DFUtils.getNum4(goodsPrice) + "元临时商品", goodsPrice, goodsPrice, 0));
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(result);
                // The server returns fresh objects, so cart counts are copied onto matching rows
                // by barcode. This makes each row show how many units are already in the cart.
                for (int i = 0; i < cartList.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (!TextUtils.isEmpty(cartList.get(i).getGoodsBarcode()) && !TextUtils.isEmpty(dataList.get(j).getGoodsBarcode())) {
                            if (cartList.get(i).getGoodsBarcode().equals(dataList.get(j).getGoodsBarcode())) {
                                dataList.get(j).setCartNum(cartList.get(i).getCartNum());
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
            public void onError(String error) {
                super.onError(error);
                // A failure on page 1 empties the list and shows the empty view. A failure on a
                // later page only ends the load-more spinner and keeps the rows already loaded.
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
     * Returns the parsed value, or -1 when the text is not a number. Text such as "NaN" also
     * parses, but the range check in getGoodsList rejects it because every comparison with NaN is
     * false.
     */
    public double isNumeric(String str) {
        double s = -1;
        try {
            s = Double.parseDouble(str);
        } catch (NumberFormatException ex) {
            s = -1;
        }
        return s;
    }

    //商品详情
    private void getGoodsInfo() {
        // Looks up scanCode and uses only the first returned detail. A new barcode enters the cart
        // at the front with count 1, and a known barcode is replaced by a fresh object with its
        // old count plus 1.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", scanCode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), params, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData response) {
                hideDialog();
                if (response.getListDetail().size() > 0) {
                    List<GoodsInfoData.ListDetailBean> list = response.getListDetail();
                    GoodsInfoData.ListDetailBean data = list.get(0);
                    int index = isAdd(data.getGoodsBarcode());
                    if (index == -1) {
                        cartList.add(0, new GoodsData(String.valueOf(data.getGoodsId()), data.getGoodsBarcode(),
                                data.getGoodsName(), data.getGoodsInPrice(), data.getGoodsSalePrice(), 1));
                    } else {
                        // The entry at the index found by isAdd is overwritten for each matching
                        // cart entry. Each overwrite builds its count from the entry matched in
                        // that pass.
                        for (int i = 0; i < cartList.size(); i++) {
                            if (data.getGoodsBarcode().equals(cartList.get(i).getGoodsBarcode())) {
                                cartList.set(index, new GoodsData(String.valueOf(data.getGoodsId()), data.getGoodsBarcode(),
                                        data.getGoodsName(), data.getGoodsInPrice(), data.getGoodsSalePrice(), cartList.get(i).getCartNum() + 1));
                            }
                        }
                    }
                    getTotal();
                    showMessage(data.getGoodsName() + "添加成功");
                } else {
                    showMessage("无此商品！");
                    // Failures are also spoken aloud, because a cashier scanning may not be
                    // looking at the screen.
                    systemTTS.playText("无此商品！");
                }
            }

            @Override
            public void onError(String res) {
                hideDialog();
                showMessage(res);
                systemTTS.playText(res);
            }
        });
    }

    public void getSaleListUnique() {
        // Sends an empty form to get a new order number. It is called at start and after every
        // payment outcome, success or failure, so the next sale never reuses a number.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcreateSaleListUnique(), new HashMap<>(), SaleListUniqueData.class, new RequestListener<SaleListUniqueData>() {
            @Override
            public void success(SaleListUniqueData response) {
                saleListUnique = response.getSale_list_unique();
            }

            @Override
            public void onError(String error) {
                showMessage("订单编号创建失败，请退出此页重试");
            }
        });
    }

    private void postScanPay() {
        // Sends a scan-code payment. Each cart entry becomes a map of its fields, and
        // sale_list_detail carries the list's toString form, which looks like "[{k=v, ...}, ...]"
        // with key order set by HashMap.
        showDialog();
        List<Map<String, Object>> listMap = new ArrayList<>();
        try {
            for (int i = 0; i < cartList.size(); i++) {
                Map<String, Object> param = new HashMap<>();
                param.put("goodsBarcode", cartList.get(i).getGoodsBarcode());
                param.put("goodsName", cartList.get(i).getGoodsName());
                param.put("saleListDetailCount", cartList.get(i).getCartNum());
                param.put("saleListDetailPrice", cartList.get(i).getGoodsSalePrice());
                param.put("goodsId", cartList.get(i).getGoodsId());
                param.put("goodsInPrice", cartList.get(i).getGoodsInPrice());
                listMap.add(param);
            }
        } catch (Exception e) {

        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);
        // The amount sent here is total times 100, rounded to the nearest whole cent. For example,
        // a total of 12.5 is sent as 1250. The cash and member requests send total unscaled.
        params.put("saleListTotal", (int) Math.round(total * 100));
        params.put("saleListCashier", getStaff_id());
        params.put("machine_num", 1);
        params.put("saleListActuallyReceived", (int) Math.round(total * 100));
        params.put("sale_list_paysment", 13);
        // The scanned payment code is sent as auth_code, taken from the scanCode that setResult
        // stored.
        params.put("auth_code", scanCode);
        params.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));
        params.put("sale_list_detail", listMap.toString());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getYiTongPay(), params, CashierStatusData.class, new RequestListener<CashierStatusData>() {
            @Override
            public void success(CashierStatusData response) {
                hideDialog();
                // A new order number is requested before the response is checked, so every outcome
                // moves on to a fresh number.
                getSaleListUnique();
                if (response == null) {
                    showMessage("收银失败");
                    systemTTS.playText("收银失败");
                    return;
                }
                if (TextUtils.isEmpty(response.getTrade_state())) {
                    showMessage("收银失败");
                    systemTTS.playText("收银失败");
                    return;
                }
                // SUCCESS clears the cart. USERPAYING and DOING hand the trade number to
                // CashierStatusDialog, whose callback clears the cart only when type is 0 and
                // speaks the message in every case. Any other state is a failure.
                switch (response.getTrade_state()) {
                    case "SUCCESS":
                        showMessage("收银成功：" + DFUtils.getNum4(total) + "元");
                        systemTTS.playText("收银成功：" + DFUtils.getNum4(total) + "元");
                        cartList.clear();
                        etSearch.setText("");
                        hideSoftInput(TAG);
                        getTotal();
                        break;
                    case "USERPAYING":
                    case "DOING":
                        CashierStatusDialog.showDialog(TAG, response.getOut_trade_no(), total, (msg, type) -> {
                            if (type == 0) {
                                cartList.clear();
                                etSearch.setText("");
                                hideSoftInput(TAG);
                                getTotal();
                            }
                            systemTTS.playText(msg);
                        });
                        // This runs while the cart is still full, so it only refreshes the
                        // display. The cart is emptied later, only if the status dialog reports
                        // type 0.
                        getTotal();
                        break;
                    default:
                        showMessage("收银失败");
                        systemTTS.playText("收银失败");
                        break;
                }
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage("收银失败：" + error);
                systemTTS.playText("收银失败：" + error);
                getSaleListUnique();
            }
        });
    }

    private void postCashPay() {
        // Sends a cash payment with payment method 1 and the full total in saleListPayDetail. The
        // seven per-item fields are ";"-joined in cart order, so position i in each string refers
        // to the same item.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("saleListState", 3);
        params.put("saleListPayDetail", "[{pay_method:1,pay_money:" + total + "}]");
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);
        String goodsPurprice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        String goods_old_price = "";
        // For example, items priced 3.5 with count 2 and 10 with count 1 give saleListDetailPrice
        // "3.5;10.0" and saleListDetailCount "2;1". goods_old_price repeats the sale prices.
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goodsPurprice)) {
                goodsPurprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            } else {
                goodsPurprice = goodsPurprice + ";" + cartList.get(i).getGoodsInPrice();
            }
            if (TextUtils.isEmpty(saleListDetailPrice)) {
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();
            }
            if (TextUtils.isEmpty(saleListDetailCount)) {
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            } else {
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();
            }
            if (TextUtils.isEmpty(goodsName)) {
                goodsName = cartList.get(i).getGoodsName();
            } else {
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();
            }
            if (TextUtils.isEmpty(goodsBarcode)) {
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            } else {
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();
            }
            if (TextUtils.isEmpty(goodsId)) {
                goodsId = cartList.get(i).getGoodsId();
            } else {
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();
            }
            if (TextUtils.isEmpty(goods_old_price)) {
                goods_old_price = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                goods_old_price = goods_old_price + ";" + cartList.get(i).getGoodsSalePrice();
            }
        }
        params.put("goodsPurprice", goodsPurprice);
        params.put("saleListDetailPrice", saleListDetailPrice);
        params.put("saleListDetailCount", saleListDetailCount);
        params.put("goodsName", goodsName);
        params.put("goodsBarcode", goodsBarcode);
        params.put("goodsId", goodsId);
        params.put("goods_old_price", goods_old_price);
        // Sent as a double, with the same value used for both the sale total and the amount
        // received.
        params.put("saleListTotal", total);
        params.put("saleListCashier", getStaff_id());
        params.put("saleListActuallyReceived", total);
        params.put("machine_num", 1);
        params.put("sale_list_payment", 1);
        params.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));
        params.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getNingYuPay(), params, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                // On success the cart and search are cleared and the total reset to zero. The
                // amount spoken is read before getTotal runs, so it is the amount just paid.
                showMessage("现金收银成功" + DFUtils.getNum4(total) + "元");
                systemTTS.playText("现金收银成功" + DFUtils.getNum4(total) + "元");
                getSaleListUnique();
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage("收银失败：" + error);
                systemTTS.playText("收银失败" + error);
                getSaleListUnique();
            }
        });
    }

    public void getCusList() {
        // Finds the member whose code was scanned. Shop type 7 sends it as cusMsg to its own
        // endpoint, and other shops send it as searchKey for page 1 of 10.
        showDialog();
        String url;
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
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
            public void onResult(List<MemberBean.DataBean> result) {
                hideDialog();
                if (result == null) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");
                    return;
                }
                if (result.size() < 1) {
                    showMessage("会员信息获取失败");
                    systemTTS.playText("会员信息获取失败");
                    return;
                }
                // Only the first match is used. For type 7 the spendable amount is balance plus
                // rebate, so a balance of 30 with a rebate of 5 covers a total of 34. Other shops
                // parse the balance string, treating empty as 0.
                MemberBean.DataBean data = result.get(0);
                String cardId;
                double balance;
                if (shopType == 7) {
                    cardId = data.getCusUnique();
                    balance = data.getCusBalance() + data.getCus_rebate();
                } else {
                    cardId = data.getCus_unique();
                    balance = TextUtils.isEmpty(data.getCus_balance()) ? 0 : Double.parseDouble(data.getCus_balance());
                }
                // The request stops here when the balance is short, so postMemberPay runs only
                // when the member can cover the whole total.
                if (balance < total) {
                    showMessage("余额不足");
                    systemTTS.playText("余额不足");
                    return;
                }
                postMemberPay(cardId);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                systemTTS.playText(error);
            }
        });
    }

    private void postMemberPay(String cardId) {
        // Sends the member payment with the card id and full total. The item fields are built the
        // same way as in postCashPay, and sale_list_payment is 5.
        showDialog();
        String url;
        Map<String, Object> params = new HashMap<>();
        // Shop type 7 pays through its own endpoint, other shops through the common pay endpoint;
        // both get the card and the total under two names each.
        if (shopType == 7) {
            url = ZURL.getNingYuMemberPay();
        } else {
            url = ZURL.getNingYuPay();
        }
        params.put("memberCard", cardId);
        params.put("storedCard", cardId);
        params.put("storedCardMoney", total);
        params.put("member_card", total);
        params.put("shopUnique", getShop_id());
        params.put("saleListUnique", saleListUnique);
        String goodsPurprice = "";
        String saleListDetailPrice = "";
        String saleListDetailCount = "";
        String goodsName = "";
        String goodsBarcode = "";
        String goodsId = "";
        String goods_old_price = "";
        // The same ";"-joined per-item strings as the cash request, in cart order.
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(goodsPurprice)) {
                goodsPurprice = String.valueOf(cartList.get(i).getGoodsInPrice());
            } else {
                goodsPurprice = goodsPurprice + ";" + cartList.get(i).getGoodsInPrice();
            }
            if (TextUtils.isEmpty(saleListDetailPrice)) {
                saleListDetailPrice = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                saleListDetailPrice = saleListDetailPrice + ";" + cartList.get(i).getGoodsSalePrice();
            }
            if (TextUtils.isEmpty(saleListDetailCount)) {
                saleListDetailCount = String.valueOf(cartList.get(i).getCartNum());
            } else {
                saleListDetailCount = saleListDetailCount + ";" + cartList.get(i).getCartNum();
            }
            if (TextUtils.isEmpty(goodsName)) {
                goodsName = cartList.get(i).getGoodsName();
            } else {
                goodsName = goodsName + ";" + cartList.get(i).getGoodsName();
            }
            if (TextUtils.isEmpty(goodsBarcode)) {
                goodsBarcode = cartList.get(i).getGoodsBarcode();
            } else {
                goodsBarcode = goodsBarcode + ";" + cartList.get(i).getGoodsBarcode();
            }
            if (TextUtils.isEmpty(goodsId)) {
                goodsId = cartList.get(i).getGoodsId();
            } else {
                goodsId = goodsId + ";" + cartList.get(i).getGoodsId();
            }
            if (TextUtils.isEmpty(goods_old_price)) {
                goods_old_price = String.valueOf(cartList.get(i).getGoodsSalePrice());
            } else {
                goods_old_price = goods_old_price + ";" + cartList.get(i).getGoodsSalePrice();
            }
        }
        params.put("goodsPurprice", goodsPurprice);
        params.put("saleListDetailPrice", saleListDetailPrice);
        params.put("saleListDetailCount", saleListDetailCount);
        params.put("goodsName", goodsName);
        params.put("goodsBarcode", goodsBarcode);
        params.put("goodsId", goodsId);
        params.put("goods_old_price", goods_old_price);
        params.put("saleListTotal", total);
        params.put("saleListCashier", getStaff_id());
        params.put("saleListActuallyReceived", total);
        params.put("machine_num", 1);
        params.put("sale_list_payment", 5);
        params.put("pointsRatio", getSharedPreferences("shop", MODE_PRIVATE).getString("integralRatio", "1"));
        params.put("type", 2);
        RXHttpUtil.requestByFormPostAsResponse(this, url, params, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage("会员收银成功" + DFUtils.getNum4(total) + "元");
                systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                getSaleListUnique();
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(TAG);
                getTotal();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage("会员收银失败：" + error);
                systemTTS.playText("会员收银失败：" + error);
                getSaleListUnique();
            }
        });
    }

    private void initIScan() {
        // Binds the hardware scan service. If the service can't be obtained the method returns
        // early, and scanning then works only through the scanner edit text.
        try {
            mIScan = IScan.getService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (mIScan == null) {
            return;
        }
        try {
            // Hardware scan results are delivered to mScanCallback, which forwards them to
            // setResult.
            mIScan.setCallback(mScanCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            // Sets a timeout of 60000 on the service. When it expires, onTimeOut in the callback
            // shows a message.
            mIScan.setTimeout(60000);
        } catch (RemoteException e) {
            Log.e(tag, "doDecode, Exception = " + e);
        }
    }

    private void initIPrint() {
        // Only constructs the manager. The printer is opened in addPrint and closed in onDestroy.
        printerManager = new POIPrinterManager(this);
    }

    private void addPrint() {
        // Builds and prints a receipt on the UI thread. It opens the printer, stops when
        // getPrinterState is not 0, queues the title, the header row, one goods row from the
        // receipt fields, the summary and the order number, then starts printing.
        runOnUiThread(() -> {
            try {
                printerManager.open();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(tag, "打印机模块打开异常：" + e.getLocalizedMessage());
                showMessage("打印机模块打开异常:" + e.getLocalizedMessage());
            }
            Log.e(tag, "打印机模块打开成功");

            int state = printerManager.getPrinterState();
            if (state == 0) {
                Log.e(tag, "打印机状态正常");
            } else {
                Log.e(tag, "打印机状态异常 = " + state);
                showMessage("打印机状态异常 = " + state);
                return;
            }
            //打印标题
            printerManager.addPrintLine(new TextPrintLine("欢迎光临" + (getShop_name()) + "\n\n", 1));
            // Header row with the same three-cell layout and size 24 as the goods row below.
            printerManager.addPrintLine(printList("品名", "单价", "数量", 24, false));
            //打印行
            printerManager.addPrintLine(printList(goodsNames, goodsPrice, goodsCount, 24, false));
            printerManager.addPrintLine(new TextPrintLine("*************************************"));
            printerManager.addPrintLine(new TextPrintLine("应付金额：" + goodsPrice + "元\n" + "交易件数：" + goodsCount + "\n"
                    + "下单时间：" + DateUtils.getCurrentDate("yyyy-MM-dd HH:mm") + "\n"
                    + "客户姓名：" + (StringUtils.formattedName(memberName)) + "\n"
                    + "客户电话：" + (StringUtils.getStarMobile(memberPhone)) + "\n"
                    + "支付状态：已付款"));
            printerManager.addPrintLine(new TextPrintLine("\n送货地址：\n备注："));
            printerManager.addPrintLine(new TextPrintLine("订单号：" + no + "\n\n\n\n\n"));
            printerManager.beginPrint(new POIPrinterManager.IPrinterListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    // The queued lines are cleared after both finish and error, so the next
                    // receipt starts from an empty queue.
                    printerManager.cleanCache();
                    Log.e(tag, "打印完成");
                    showMessage("打印完成");
                }

                @Override
                public void onError(int code, String message) {
                    printerManager.cleanCache();
                    Log.e(tag, "打印失败：" + String.format("%d%s", code, message));
                    showMessage("打印失败：" + String.format("%d%s", code, message));
                }
            });
        });
    }

    /**
     * Builds one three-cell row, passing 0, 1 and 2 as the second TextPrintLine argument of the
     * cells, all with the same size and bold flag.
     */
    private List<TextPrintLine> printList(String content1, String content2, String content3, int sizePx1, boolean bold) {
        TextPrintLine tpl1 = new TextPrintLine(content1, 0, sizePx1, bold);
        TextPrintLine tpl2 = new TextPrintLine(content2, 1, sizePx1, bold);
        TextPrintLine tpl3 = new TextPrintLine(content3, 2, sizePx1, bold);
        List<TextPrintLine> tplList = new ArrayList<>();
        tplList.add(tpl1);
        tplList.add(tpl2);
        tplList.add(tpl3);
        return tplList;
    }

    /**
     * 扫码回调
     */
    public IScanCallback mScanCallback = new IScanCallback.Stub() {
        @Override
        public void onScanResult(String barcode, String result) {
            // Binder callbacks do not arrive on the main thread, so the result is posted to the UI
            // thread before setResult touches views.
            CashierShiftHandActivity.this.runOnUiThread(() -> {
                Log.e(tag, "result length = " + (result == null ? 0 : result.length()));
                setResult(result);
            });
        }

        @Override
        public void onTimeOut() {
            CashierShiftHandActivity.this.runOnUiThread(() -> showMessage("扫码超时"));
        }
    };

    /**
     * 扫码结果
     */
    private void setResultSymcode(String result) {
        // Same input checks and dialog clearing as setResult, but only payment codes are accepted.
        // The prefixes 13, 28 and 62 at payment lengths start postScanPay, and anything else is
        // met with a spoken prompt to show a valid payment code.
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        scanCode = result;
        if (TextUtils.isEmpty(scanCode)) {
            return;
        }
        if (scanCode.length() < 2) {
            return;
        }
        clearDialog();
        String symcode = scanCode.substring(0, 2);
        switch (symcode) {
            case "13":
            case "28":
            case "62":
                if (scanCode.length() == 18 || ("62".equals(symcode) && scanCode.length() == 19)) {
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
        // Results that come back without an Intent return here, so no new order number is fetched
        // in that case.
        if (data == null) {
            return;
        }
        // Request code 37 is the member payment screen. A type of 1 clears the cart and announces
        // the paid total, any other type announces the failure with its msg, and both paths then
        // fetch a new order number.
        if (requestCode == 37) {
            int type = data.getIntExtra("type", 0);
            String msg = data.getStringExtra("msg");
            if (type == 1) {
                systemTTS.playText("会员收银成功" + DFUtils.getNum4(total) + "元");
                cartList.clear();
                etSearch.setText("");
                hideSoftInput(CashierShiftHandActivity.this);
                getTotal();
            } else {
                systemTTS.playText("收银失败" + msg);
            }
            getSaleListUnique();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While search text is present, any key clears the search instead of reaching the
        // superclass. This way back first leaves search mode before it closes the screen.
        if (!TextUtils.isEmpty(keyWords)) {
            etSearch.setText("");
            hideSoftInput(CashierShiftHandActivity.this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
