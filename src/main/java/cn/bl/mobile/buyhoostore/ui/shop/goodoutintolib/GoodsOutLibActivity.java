/*
 * Lets the user build a list of goods for a stock-in or stock-out record, then sends it to the
 * server as a new batch or as an edit of an existing record. The launch title sets mStockType. A
 * non-empty order number loads that record's goods, supplier and type through queryHistoryDetail.
 * Goods come back from GoodsLibAddActivity results and from FirstEvent posts, and each is kept in
 * both a TreeSet and the ArrayList the adapter shows. The adapter is given mHandler with the codes
 * 1001, 1002 and 1006. Confirm validates the form and serializes the list. A reply with status "1"
 * clears the form and opens GoodLibHistoryActivity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsOutBaseAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodOutBean;
import cn.bl.mobile.buyhoostore.bean.ShopStockHistoryDetail;
import cn.bl.mobile.buyhoostore.bean.SupplierManageListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner4;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 出入库记录
 */
public class GoodsOutLibActivity extends BaseActivity {

    //跳转到该页面需要的参数
    public static String LIBTITLE = "libTitle";
    /**
     * Extra key for the record's list_unique. When it is present and non-empty, the screen loads
     * and edits that record instead of creating a new one.
     */
    public static String CONSTANT_ORDER_NUMBER = "constant_Order_Number";

    //TItle
    private String title;
    //订单id
    private String orderNum;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.spinner)
    MaterialSpinner4 spinner;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.linType)
    LinearLayout linType;

    @BindView(R.id.goodsOutType_rg)
    RadioGroup goodsOutType_rg;
    @BindView(R.id.goodsOutReturnGoods_rb)
    RadioButton goodsOutReturnGoods_rb;
    @BindView(R.id.goodsOutExchangeGoods_rb)
    RadioButton goodsOutExchangeGoods_rb;
    @BindView(R.id.goodsOutReportLoss_rb)
    RadioButton goodsOutReportLoss_rb;
    /**
     * Type code of a loaded record. It is only used to pick which radio button to check.
     */
    private String detailStockKind;

    @BindView(R.id.tvSpecs)
    TextView tvSpecs;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;


    //供应商ID
    private String mSupplierId = "";
    //出库类型
    private String mStockKind = "";
    //出库单位类型
    private int mStockType = 0;
    //供应商集合
    private List<String> mSupplierList = new ArrayList<>();

    //商品列表适配器
    private GoodsOutBaseAdapter mGoodOutAdater;


    /**
     * mHandler switches on the literal numbers 1001 and 1002, so these two fields must keep those
     * values for adapter messages to reach the delete and totals cases.
     */
    private int GOODOUTLIBDELETEPROJECT = 1001;
    private int GOODOUTLIBUPDATEPROJECT = 1002;
    /**
     * Request code sent with the add screen and matched in onActivityResult.
     */
    private int GOODOUTLIBSCANPROJECT = 1003;
    /**
     * Handed to the adapter. mHandler has no case for 1006, so a message with this what is not
     * acted on here.
     */
    private int GOODOUTLIBDETAILSUPATEGOODS = 1006;


    /**
     * Both collections hold the same beans. The TreeSet orders them and drops any bean its
     * ordering treats as equal to one already held. After an add, the list is rebuilt from the
     * set, so such a bean does not create a second row.
     */
    private TreeSet<GoodOutBean> mGoodsoutProjectTreeSet = new TreeSet<GoodOutBean>();
    /**
     * This list is what the adapter displays and what positions index into. Every change to it
     * must be followed by notifyDataSetChanged.
     */
    private ArrayList<GoodOutBean> mGoodsoutProjectList = new ArrayList<GoodOutBean>();
    /**
     * Entry i here matches spinner index i + 1, because index 0 of the spinner items is the hint
     * text.
     */
    private List<SupplierManageListBean.SupplierManageBean> supplierKindData = new ArrayList<>();


    /**
     * Bound to the main looper, so every case touches views on the UI thread whatever thread sent
     * the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1001:
                    // arg1 is the row position. The bean is removed from the set before it is
                    // removed from the list, because afterwards the same index would point at the
                    // next row. A 1002 message then recomputes the totals.
                    int postion = message.arg1;
                    mGoodsoutProjectTreeSet.remove(mGoodsoutProjectList.get(postion));
                    mGoodsoutProjectList.remove(postion);
                    mGoodOutAdater.notifyDataSetChanged();

                    Message message2 = new Message();
                    message2.what = GOODOUTLIBUPDATEPROJECT;
                    mHandler.sendMessage(message2);

                    break;


                case 1002:
                    // Row count goes to tvSpecs. Quantities are summed into tvCount and price
                    // times quantity into tvTotal, and empty fields are skipped. Example: rows
                    // (count "2", price "3.5") and (count "1", price "") give count 3.0 and total
                    // 7.0元.
                    int mGoodsoutProjectListSize = mGoodsoutProjectList.size();
                    tvSpecs.setText(String.valueOf(mGoodsoutProjectListSize));

                    double countdouble = 0;
                    double totaldouble = 0;
                    for (int i = 0; i < mGoodsoutProjectList.size(); i++) {
                        String stockCount = mGoodsoutProjectList.get(i).getGoodsCount();
                        String sprice = mGoodsoutProjectList.get(i).getStockPrice();
                        if (!stockCount.isEmpty()) {
                            countdouble += Double.parseDouble(stockCount);
                        }

                        if (!sprice.isEmpty() && !stockCount.isEmpty()) {
                            totaldouble += Double.parseDouble(sprice) * Double.parseDouble(stockCount);
                        }
                    }

                    tvCount.setText(String.valueOf(countdouble));
                    tvTotal.setText(totaldouble + "元");

                    break;

                case 1004:
                    // obj holds a supplier-list JSON reply and is handled like the getAllSupplier
                    // callback. If data is empty, the spinner keeps its old items.
                    String goodsCategory = message.obj.toString();
                    SupplierManageListBean goodsCategoryEntity = new Gson().fromJson(goodsCategory, SupplierManageListBean.class);
                    if (goodsCategoryEntity != null) {
                        supplierKindData.clear();
                        supplierKindData.addAll(goodsCategoryEntity.getData());
                        mSupplierList.clear();
                        if (!supplierKindData.isEmpty()) {
                            mSupplierList.add(getString(R.string.goodsOutLibSupplierhint));
                            for (SupplierManageListBean.SupplierManageBean bean : supplierKindData) {
                                mSupplierList.add(bean.getSupplier_name());
                            }
                            spinner.setItems(mSupplierList);
                        }

                    }


                    break;


                case 1005://入库出库


                    // obj holds a save reply with msg and status. A non-empty msg is shown. Status
                    // "1" empties both collections and the totals, clears the type and supplier,
                    // and opens the history screen.
                    SupplierManageListBean mSupplierManageListBean3 = new Gson().fromJson(message.obj.toString(), SupplierManageListBean.class);
                    if (mSupplierManageListBean3 != null) {
                        String msg2 = mSupplierManageListBean3.getMsg();
                        String status2 = mSupplierManageListBean3.getStatus();
                        if (!msg2.isEmpty()) {
                            showMessage(msg2);
                        }

                        hideDialog();

                        if ("1".compareTo(status2) == 0) {
                            mGoodsoutProjectTreeSet.clear();
                            mGoodsoutProjectList.clear();
                            mGoodOutAdater.notifyDataSetChanged();

                            tvSpecs.setText("");
                            tvCount.setText("");
                            tvTotal.setText("");

                            goodsOutType_rg.clearCheck();
                            mSupplierId = "";
                            spinner.setSelectedIndex(0);

                            GoodLibHistoryActivity.toGoodLibHistoryActivity(GoodsOutLibActivity.this, title);

                        }
                    }


                    break;


                case 1007://出入库记录查询

                    hideDialog();

                    // obj holds a record-detail reply and is handled like the queryHistoryDetail
                    // callback.
                    ShopStockHistoryDetail shopStockHistoryDetail = new Gson().fromJson(message.obj.toString(), ShopStockHistoryDetail.class);

                    if (shopStockHistoryDetail != null && "1".contentEquals(shopStockHistoryDetail.getStatus())) {
                        ShopStockHistoryDetail.Detail detail = shopStockHistoryDetail.getData();
                        List<ShopStockHistoryDetail.Detail.GoodInfo> goodInfos = detail.getGoods_list();

                        detailStockKind = detail.getStock_kind();
                        String supplier_name = detail.getSupplier_name();
                        mSupplierId = detail.getSupplier_unique();

                        if (!supplier_name.isEmpty()) {
                            spinner.setText(supplier_name);
                        }

                        switch (detailStockKind) {
                            case "1":
                                goodsOutReportLoss_rb.setChecked(true);
                                break;
                            case "2":
                                goodsOutReturnGoods_rb.setChecked(true);
                                break;
                            case "3":
                                goodsOutExchangeGoods_rb.setChecked(true);
                                break;
                        }
                        spinner.setText(detail.getSupplier_name());


                        for (ShopStockHistoryDetail.Detail.GoodInfo info : goodInfos) {

                            GoodOutBean bean = new GoodOutBean(
                                    info.getGoods_picturepath(),
                                    info.getGoods_name(),
                                    "",
                                    info.getGoods_standard(),
                                    info.getStock_count(),
                                    info.getStock_price(),
                                    info.getGoods_count(),
                                    info.getGoods_barcode(),
                                    "0");

                            mGoodsoutProjectTreeSet.add(bean);
                            mGoodsoutProjectList.add(bean);
                        }

                        mGoodOutAdater.notifyDataSetChanged();


                    }


                    break;

            }
        }
    };


    /**
     * Starts this screen. title chooses stock-in or stock-out mode, and a non-empty orderNum opens
     * an existing record for editing.
     */
    public static void toGoodsOutLibActivity(AppCompatActivity appCompatActivity, String title, String orderNum) {
        Intent intent = new Intent(appCompatActivity, GoodsOutLibActivity.class);
        intent.putExtra(GoodsOutLibActivity.LIBTITLE, title);
        intent.putExtra(GoodsOutLibActivity.CONSTANT_ORDER_NUMBER, orderNum);
        appCompatActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsoutlib;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvRight.setVisibility(View.VISIBLE);
        // The isRegistered guard keeps a repeated initViews from registering twice. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initDatas();
        initListener();
    }

    private void initDatas() {
        Intent intent = getIntent();
        // Missing extras become "" so the later isEmpty and compareTo calls have a non-null
        // string.
        title = intent.getStringExtra(GoodsOutLibActivity.LIBTITLE);
        if (title == null)
            title = "";

        orderNum = intent.getStringExtra(GoodsOutLibActivity.CONSTANT_ORDER_NUMBER);
        if (orderNum == null)
            orderNum = "";

        tvTitle.setText(String.format("%s", "商品") + title);
        tvRight.setText(title + String.format("%s", "历史"));

        // The title "入库" hides the type row and sets stock type 1. Any other title shows it and
        // uses 2. Confirm later reads linType's visibility to decide whether a type is required.
        if ("入库".compareTo(title) == 0) {
            linType.setVisibility(View.GONE);
            mStockType = 1;
        } else {
            linType.setVisibility(View.VISIBLE);
            mStockType = 2;
        }


        getAllSupplier();

        // The adapter gets mGoodsoutProjectList itself, not a copy, so changes to the list show
        // after notifyDataSetChanged.
        mGoodOutAdater = new GoodsOutBaseAdapter(this, mGoodsoutProjectList, mHandler, GOODOUTLIBDELETEPROJECT, GOODOUTLIBUPDATEPROJECT, title, GOODOUTLIBDETAILSUPATEGOODS);
        listView.setAdapter(mGoodOutAdater);


        // Edit mode: the record's rows are loaded into the same collections.
        if (!orderNum.isEmpty()) {
            queryHistoryDetail(getShop_id(), orderNum);
        }


    }

    private void initListener() {
        // Index 0 is the hint and leaves mSupplierId unchanged. Example: picking index 3 takes the
        // supplier_unique of supplierKindData.get(2).
        spinner.setOnItemSelectedListener((view, i, l, o) -> {
            if (i > 0) {
                mSupplierId = supplierKindData.get(i - 1).getSupplier_unique();
            }
        });


        // mStockKind holds the checked button's label, which confirm later turns into a code.
        // clearCheck reports no checked id, which matches no case, so callers reset mStockKind
        // themselves.
        goodsOutType_rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.goodsOutExchangeGoods_rb:
                    mStockKind = goodsOutExchangeGoods_rb.getText().toString();
                    break;

                case R.id.goodsOutReportLoss_rb:
                    mStockKind = goodsOutReportLoss_rb.getText().toString();
                    break;

                case R.id.goodsOutReturnGoods_rb:
                    mStockKind = goodsOutReturnGoods_rb.getText().toString();
                    break;
            }
        });

    }

    @OnClick({R.id.ivBack, R.id.tvAdd, R.id.tvConfirm, R.id.tvCancel, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // Opens the add screen with the current stock type. The chosen goods come back
                // through onActivityResult under GOODOUTLIBSCANPROJECT.
                GoodsLibAddActivity.toGoodsLibAddActivity(this, String.valueOf(mStockType), "0", "2", "0", GOODOUTLIBSCANPROJECT);
                break;

            case R.id.tvConfirm:
                // Checks run in this order: repeated-tap guard, supplier chosen, type chosen only
                // when the type row is visible, at least one row, then price and count on each
                // row. The first check that fails shows a message and stops the submit.
                if (isQuicklyClick()) {
                    showMessage(getString(R.string.btn_double));
                    return;
                }

                if (mSupplierId.isEmpty()) {
                    showMessage("请选择" + getString(R.string.goodsOutLibSupplierhint));
                    return;
                }

                if (linType.getVisibility() == View.VISIBLE && mStockKind.isEmpty()) {
                    showMessage("请选择类型");
                    return;
                }

                if (mGoodsoutProjectList.size() <= 0) {
                    showMessage("请" + getString(R.string.goodsOutAddGoods));
                    return;
                }
                // The beans themselves are added, and fastjson serializes their properties when
                // toString is called.
                JSONArray goodsArray = new JSONArray();
                for (int i = 0; i < mGoodsoutProjectList.size(); i++) {
                    String goodsName = mGoodsoutProjectList.get(i).getGoodName();
                    String stockprice = mGoodsoutProjectList.get(i).getStockPrice();
                    String goodscount = mGoodsoutProjectList.get(i).getGoodsCount();
                    if (stockprice.isEmpty() || goodscount.isEmpty()) {
                        showMessage("请输入" + goodsName + "的价格或数量");
                        return;
                    }
                    goodsArray.fluentAdd(mGoodsoutProjectList.get(i));
                }

                // Turns the label into the server code: 报损 becomes "1", 退货 "2", 换货 "3". Anything
                // else falls through unchanged, such as "" in stock-in mode or a code already set
                // by an earlier confirm.
                switch (mStockKind) {
                    case "报损":
                        mStockKind = "1";
                        break;
                    case "退货":
                        mStockKind = "2";
                        break;
                    case "换货":
                        mStockKind = "3";
                        break;
                }

                // A loaded record is updated through editGoodLibHistory. Otherwise a new batch is
                // created.
                if (!orderNum.isEmpty()) {
                    editGoodLibHistory(orderNum,getShop_id(),getStaff_id(),mSupplierId,mStockKind, goodsArray.toString());
                } else {
                    saveBatchStockRecord(goodsArray.toString(), mStockKind);
                }


                break;

            case R.id.tvRight:
                GoodLibHistoryActivity.toGoodLibHistoryActivity(this, title);
                break;
        }
    }


    //获取所有供货商
    private void getAllSupplier() {
        // When offline, only a message is shown and the supplier list stays empty.
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("shop_unique", getShop_id());
        // On reply, the spinner items become the hint followed by each supplier name, in the order
        // of supplierKindData.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryAllSupplierList(), param, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "查询所有供货商 = " + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }
                SupplierManageListBean mSupplierManageListBean = new Gson().fromJson(s, SupplierManageListBean.class);


                supplierKindData.clear();
                supplierKindData.addAll(mSupplierManageListBean.getData());
                mSupplierList.clear();
                if (!supplierKindData.isEmpty()) {
                    mSupplierList.add(getString(R.string.goodsOutLibSupplierhint));
                    for (SupplierManageListBean.SupplierManageBean bean : supplierKindData) {
                        mSupplierList.add(bean.getSupplier_name());
                    }
                    spinner.setItems(mSupplierList);
                }


            }
        });
    }

    //批量入库出库add
    private void saveBatchStockRecord(String goods_stock_list, String stock_kind) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();

        // Batch id is the current time in milliseconds plus a random integer from 1000 to 9999.
        // For example, a clock reading T gives a value between T + 1000 and T + 9999.
        long list_unique = System.currentTimeMillis() + ((int) (Math.random() * 9000 + 1000));

        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", getShop_id());
        param.put("staffId", getStaff_id());
        param.put("supplier_unique", mSupplierId);
        param.put("stockType", mStockType);
        param.put("list_unique", list_unique);
        param.put("stock_kind", stock_kind);
        param.put("goods_stock_list", goods_stock_list);


        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getAddBatchStockRecord(), param, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "批量入库出库 = " + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                //清空数据跳转
                SupplierManageListBean mSupplierManageListBean3 = new Gson().fromJson(s, SupplierManageListBean.class);
                String msg2 = mSupplierManageListBean3.getMsg();
                String status2 = mSupplierManageListBean3.getStatus();
                if (!msg2.isEmpty()) {
                    showMessage(msg2);
                }

                hideDialog();

                // On status "1", the form returns to its empty state. mStockKind is cleared
                // explicitly because clearCheck does not pass through any case of the radio
                // listener.
                if ("1".compareTo(status2) == 0) {
                    mGoodsoutProjectTreeSet.clear();
                    mGoodsoutProjectList.clear();
                    mGoodOutAdater.notifyDataSetChanged();

                    tvSpecs.setText("");
                    tvCount.setText("");
                    tvTotal.setText("");


                    goodsOutType_rg.clearCheck();
                    mStockKind = "";
                    mSupplierId = "";
                    spinner.setSelectedIndex(0);

                    GoodLibHistoryActivity.toGoodLibHistoryActivity(GoodsOutLibActivity.this, title);

                }

            }
        });
    }

    //查询库存出入记录详情2.0
    private void queryHistoryDetail(String shopUnique, String listUnique) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        // The dialog shown here is hidden in the callback once a non-empty reply arrives.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("shopUnique", shopUnique);
        param.put("list_unique", listUnique);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryShopStockRecordDetail(), param, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "出入库记录查询详情2.0 = " + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                hideDialog();
                ShopStockHistoryDetail data = new Gson().fromJson(s, ShopStockHistoryDetail.class);
                // Rows are appended directly to both collections, without the ten-item check used
                // for added goods.
                if ("1".contentEquals(data.getStatus())) {
                    ShopStockHistoryDetail.Detail detail = data.getData();
                    List<ShopStockHistoryDetail.Detail.GoodInfo> goodInfos = detail.getGoods_list();

                    detailStockKind = detail.getStock_kind();
                    String supplier_name = detail.getSupplier_name();
                    // The record's supplier id is taken over, so the supplier check on confirm
                    // passes without a new spinner choice.
                    mSupplierId = detail.getSupplier_unique();

                    if (!supplier_name.isEmpty()) {
                        spinner.setText(supplier_name);
                    }

                    // Checking a button also runs the radio listener, which sets mStockKind to
                    // that button's label. A resubmit therefore carries the stored type.
                    switch (detailStockKind) {
                        case "1":
                            goodsOutReportLoss_rb.setChecked(true);
                            break;
                        case "2":
                            goodsOutReturnGoods_rb.setChecked(true);
                            break;
                        case "3":
                            goodsOutExchangeGoods_rb.setChecked(true);
                            break;
                    }
                    spinner.setText(detail.getSupplier_name());


                    for (int i = 0; i < goodInfos.size(); i++) {
                        GoodOutBean bean = new GoodOutBean(
                                goodInfos.get(i).getGoods_picturepath(),
                                goodInfos.get(i).getGoods_name(),
                                "",
                                goodInfos.get(i).getGoods_standard(),
                                goodInfos.get(i).getStock_count(),
                                goodInfos.get(i).getStock_price(),
                                goodInfos.get(i).getGoods_count(),
                                goodInfos.get(i).getGoods_barcode(),
                                "0");

                        mGoodsoutProjectTreeSet.add(bean);
                        mGoodsoutProjectList.add(bean);
                    }

                    mGoodOutAdater.notifyDataSetChanged();
                }

            }
        });
    }

    //编辑订单详情
    private void editGoodLibHistory(String listUnique,String shopUnique,String staff_id,String supplier_unique,String stock_kind,String detailJson) {
        if (!NetworkUtils.isConnectInternet(this)) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();

        // The edit call uses its own key names (shop_unique, user_id, detailJson) rather than the
        // add call's, and it sends no stock type.
        Map<String, Object> param = new HashMap<>();
        param.put("list_unique", listUnique);
        param.put("shop_unique", shopUnique);
        param.put("user_id", staff_id);
        param.put("supplier_unique", supplier_unique);
        param.put("stock_kind", stock_kind);
        param.put("detailJson", detailJson);


        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getEditIntoStock(), param, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "修改出入库记录adb = " + s);

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                //清空数据跳转
                SupplierManageListBean mSupplierManageListBean3 = new Gson().fromJson(s, SupplierManageListBean.class);
                String msg2 = mSupplierManageListBean3.getMsg();
                String status2 = mSupplierManageListBean3.getStatus();
                if (!msg2.isEmpty()) {
                    showMessage(msg2);
                }

                hideDialog();

                // A successful edit clears the form the same way as a new batch and then opens the
                // history list.
                if ("1".compareTo(status2) == 0) {
                    mGoodsoutProjectTreeSet.clear();
                    mGoodsoutProjectList.clear();
                    mGoodOutAdater.notifyDataSetChanged();

                    tvSpecs.setText("");
                    tvCount.setText("");
                    tvTotal.setText("");


                    goodsOutType_rg.clearCheck();
                    mStockKind = "";
                    mSupplierId = "";
                    spinner.setSelectedIndex(0);

                    GoodLibHistoryActivity.toGoodLibHistoryActivity(GoodsOutLibActivity.this, title);

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Goods are capped at ten by the set's size, checked before adding. A result arriving at
        // the cap is rejected even if it would match an existing bean.
        if (requestCode == GOODOUTLIBSCANPROJECT && resultCode == RESULT_OK) {
            if (mGoodsoutProjectTreeSet.size() >= 10) {
                showMessage(getString(R.string.goodsOutHint));
                return;
            }
            String goodName = data.getStringExtra("goodName");
            String goodPictureUrl = data.getStringExtra("goodPictureUrl");
            String goodUnit = data.getStringExtra("goodUnit");
            // The count comes back as a double and is stored as text. For example, 2 becomes
            // "2.0".
            double goodCount = data.getDoubleExtra("goodCount", 0);
            String foreignKey = data.getStringExtra("foreignKey");
            String flagImageUrl = data.getStringExtra("flagImageUrl");
            String goodPrice = data.getStringExtra("goodPrice");


            GoodOutBean mGoodOutBean = new GoodOutBean(goodPictureUrl, goodName, "", goodUnit, String.valueOf(goodCount), goodPrice, "", foreignKey, flagImageUrl);

            mGoodsoutProjectTreeSet.add(mGoodOutBean);

            // The list is rebuilt from the set, so rows follow the set's ordering rather than the
            // order they were added.
            mGoodsoutProjectList.clear();

            mGoodsoutProjectList.addAll(mGoodsoutProjectTreeSet);

            mGoodOutAdater.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // objs[0] is a row position, where -1 means a new item, and objs[1] is the bean to store.
        Object[] objs = event.getObjs();
        int position = (int) objs[0];
        GoodOutBean bean = (GoodOutBean) objs[1];

        if (position != -1) {
            // The old bean leaves the set before the new one is added, so the set does not keep
            // the replaced entry. The list keeps the row at the same index.
            mGoodsoutProjectTreeSet.remove(mGoodsoutProjectList.get(position));
            mGoodsoutProjectTreeSet.add(bean);
            mGoodsoutProjectList.remove(position);
            mGoodsoutProjectList.add(position, bean);
            mGoodOutAdater.notifyDataSetChanged();

        } else if (position == -1) {
            // A new item is subject to the same ten-item cap as onActivityResult, and the list is
            // rebuilt from the set.
            if (mGoodsoutProjectTreeSet.size() >= 10) {
                showMessage(getString(R.string.goodsOutHint));
                return;
            }
            mGoodsoutProjectTreeSet.add(bean);
            mGoodsoutProjectList.clear();
            mGoodsoutProjectList.addAll(mGoodsoutProjectTreeSet);
            mGoodOutAdater.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initViews, so events stop reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
