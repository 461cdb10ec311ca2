/*
 * Runs the add-or-edit screen for one goods item with up to three packaging tiers: a base tier
 * (suffix 0, contains 1), a middle tier (suffix 1) and a largest tier (suffix 2), each with its
 * own barcode, name, unit, prices, shelf states and image. In edit mode (intent type 1) initViews
 * locks the base barcode and stock, and initData fetches the goods detail that setUI spreads over
 * the form. postGoodsEdit validates the form top to bottom and posts one header map holding a list
 * of tier maps. The fields imgType, scanType and unitType remember which tier started a picker,
 * scan or upload, so the asynchronous result lands in that tier's views. Label printing picks one
 * of two printer paths from the stored printer_type, and returns from printer settings retry the
 * print.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui.home.ChoosePackActivity;
import cn.bl.mobile.buyhoostore.ui.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CateDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 商品新增/编辑
 */
public class GoodsEditActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvCate)
    TextView tvCate;
    @BindView(R.id.tvGoodsDate)
    TextView tvGoodsDate;
    @BindView(R.id.linGoodsDate)
    LinearLayout linGoodsDate;
    @BindView(R.id.vGoodsDate)
    View vGoodsDate;
    @BindView(R.id.etGoodsLife)
    EditText etGoodsLife;
    @BindView(R.id.etBrand)
    EditText etBrand;

    @BindView(R.id.ivWarning)
    ImageView ivWarning;
    @BindView(R.id.linWarning)
    LinearLayout linWarning;
    @BindView(R.id.etWarningLow)
    EditText etLow;
    @BindView(R.id.etWarningTall)
    EditText etTall;

    /**
     * Views whose ids end in 0, 1 and 2 form three parallel column sets: 0 is the base unit, 1 the
     * middle pack and 2 the largest pack, matching the goodsContain values 1, count1 and count2
     * sent on save.
     */
    @BindView(R.id.ivBarcode0)
    ImageView ivBarcode0;
    @BindView(R.id.ivBarcode1)
    ImageView ivBarcode1;
    @BindView(R.id.ivBarcode2)
    ImageView ivBarcode2;

    @BindView(R.id.ivScan0)
    ImageView ivScan0;
    @BindView(R.id.ivScan1)
    ImageView ivScan1;
    @BindView(R.id.ivScan2)
    ImageView ivScan2;

    @BindView(R.id.ivOpen0)
    ImageView ivOpen0;
    @BindView(R.id.ivOpen1)
    ImageView ivOpen1;
    @BindView(R.id.ivOpen2)
    ImageView ivOpen2;

    @BindView(R.id.tvOpen0)
    TextView tvOpen0;
    @BindView(R.id.tvOpen1)
    TextView tvOpen1;
    @BindView(R.id.tvOpen2)
    TextView tvOpen2;

    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;

    @BindView(R.id.etBarcode0)
    EditText etBarcode0;
    @BindView(R.id.etBarcode1)
    EditText etBarcode1;
    @BindView(R.id.etBarcode2)
    EditText etBarcode2;

    @BindView(R.id.tvIn0)
    TextView tvIn0;
    @BindView(R.id.tvIn1)
    TextView tvIn1;
    @BindView(R.id.tvIn2)
    TextView tvIn2;
    @BindView(R.id.tvOut0)
    TextView tvOut0;
    @BindView(R.id.tvOut1)
    TextView tvOut1;
    @BindView(R.id.tvOut2)
    TextView tvOut2;

    @BindView(R.id.etName0)
    EditText etName0;
    @BindView(R.id.etName1)
    EditText etName1;
    @BindView(R.id.etName2)
    EditText etName2;

    @BindView(R.id.etSpecs0)
    EditText etSpecs0;
    @BindView(R.id.etSpecs1)
    EditText etSpecs1;
    @BindView(R.id.etSpecs2)
    EditText etSpecs2;

    @BindView(R.id.linSpecs0)
    LinearLayout linSpecs0;
    @BindView(R.id.linSpecs1)
    LinearLayout linSpecs1;
    @BindView(R.id.linSpecs2)
    LinearLayout linSpecs2;

    @BindView(R.id.tvChengType0)
    TextView tvChengType0;
    @BindView(R.id.tvChengType1)
    TextView tvChengType1;

    @BindView(R.id.tvUnit0)
    TextView tvUnit0;
    @BindView(R.id.tvUnit1)
    TextView tvUnit1;
    @BindView(R.id.tvUnit2)
    TextView tvUnit2;

    @BindView(R.id.etStock0)
    EditText etStock0;
    @BindView(R.id.tvStock1)
    TextView tvStock1;
    @BindView(R.id.tvStock2)
    TextView tvStock2;

    @BindView(R.id.etInPrice0)
    EditText etInPrice0;
    @BindView(R.id.etInPrice1)
    EditText etInPrice1;
    @BindView(R.id.etInPrice2)
    EditText etInPrice2;

    @BindView(R.id.etSalePrice0)
    EditText etSalePrice0;
    @BindView(R.id.etSalePrice1)
    EditText etSalePrice1;
    @BindView(R.id.etSalePrice2)
    EditText etSalePrice2;

    @BindView(R.id.tvStockPrice0)
    TextView tvStockPrice0;
    @BindView(R.id.tvStockPrice1)
    TextView tvStockPrice1;
    @BindView(R.id.tvStockPrice2)
    TextView tvStockPrice2;

    @BindView(R.id.linInPrice0)
    LinearLayout linInPrice0;
    @BindView(R.id.linInPrice1)
    LinearLayout linInPrice1;
    @BindView(R.id.linInPrice2)
    LinearLayout linInPrice2;

    @BindView(R.id.linStockPrice0)
    LinearLayout linStockPrice0;
    @BindView(R.id.linStockPrice1)
    LinearLayout linStockPrice1;
    @BindView(R.id.linStockPrice2)
    LinearLayout linStockPrice2;

    @BindView(R.id.linStock1)
    LinearLayout linStock1;
    @BindView(R.id.linStock2)
    LinearLayout linStock2;

    @BindView(R.id.etMemberPrice0)
    EditText etMemberPrice0;
    @BindView(R.id.etMemberPrice1)
    EditText etMemberPrice1;
    @BindView(R.id.etMemberPrice2)
    EditText etMemberPrice2;

    @BindView(R.id.etCount1)
    EditText etCount1;
    @BindView(R.id.etCount2)
    EditText etCount2;

    @BindView(R.id.etOnlinePrice0)
    EditText etOnlinePrice0;
    @BindView(R.id.etOnlinePrice1)
    EditText etOnlinePrice1;
    @BindView(R.id.etOnlinePrice2)
    EditText etOnlinePrice2;

    @BindView(R.id.etStartOrder0)
    EditText etStartOrder0;
    @BindView(R.id.etStartOrder1)
    EditText etStartOrder1;
    @BindView(R.id.etStartOrder2)
    EditText etStartOrder2;

    @BindView(R.id.ivPrinterUp0)
    ImageView ivPrinterUp0;
    @BindView(R.id.ivPrinterUp1)
    ImageView ivPrinterUp1;
    @BindView(R.id.ivPrinterUp2)
    ImageView ivPrinterUp2;
    @BindView(R.id.ivPrinterDown0)
    ImageView ivPrinterDown0;
    @BindView(R.id.ivPrinterDown1)
    ImageView ivPrinterDown1;
    @BindView(R.id.ivPrinterDown2)
    ImageView ivPrinterDown2;

    @BindView(R.id.ivAppletUp0)
    ImageView ivAppletUp0;
    @BindView(R.id.ivAppletUp1)
    ImageView ivAppletUp1;
    @BindView(R.id.ivAppletUp2)
    ImageView ivAppletUp2;
    @BindView(R.id.ivAppletDown0)
    ImageView ivAppletDown0;
    @BindView(R.id.ivAppletDown1)
    ImageView ivAppletDown1;
    @BindView(R.id.ivAppletDown2)
    ImageView ivAppletDown2;

    /**
     * Screen mode read from the intent extra "type" (default 0): 1 is edit, and any other value
     * shows the add layout; setUIClear only clears barcodes and stock when this is exactly 0.
     */
    private int type;
    /**
     * Barcode passed in by the caller; used to fetch the detail in edit mode, as the key for
     * deletion and as the argument of the supplier dialog.
     */
    private String goodsBarcode;
    /**
     * Production date chosen in DateDialog; sent as goodsProd only when adding.
     */
    private String goodsDate;
    private String brand;
    /**
     * Shelf-life days; 0 means none and is shown as an empty field.
     */
    private int goodsLife;
    /**
     * Barcodes of the tiers as loaded by setUI, used as the "result" extra for the stock in/out
     * screen; they stay null in add mode.
     */
    private String goodsBarcode0;
    private String goodsBarcode1;
    private String goodsBarcode2;
    /**
     * Server ids of the loaded tiers; 0 means unknown, and postGoodsEdit then leaves goodsId out
     * of that tier's map.
     */
    private int goodsId0;
    private int goodsId1;
    private int goodsId2;
    private String name0;
    private String name1;
    private String name2;
    /**
     * Image path or uploaded URL per tier, sent as goodsPicturePath; setUIClear resets them to an
     * empty string.
     */
    private String img0;
    private String img1;
    private String img2;
    /**
     * Unit per tier, set only by the unit picker result or by setUI; validation reads these fields
     * rather than the text views, so typing into a view would not count.
     */
    private String unit0;
    private String unit1;
    private String unit2;
    private String specs0;
    private String specs1;
    private String specs2;

    /**
     * Expand state of each tier's specs section; tier 0 starts expanded, so the first tap on
     * linOpen0 collapses it.
     */
    private boolean isOpen0 = true;
    private boolean isOpen1;
    private boolean isOpen2;

    /**
     * Which tier (0, 1 or 2) started the pending image pick, scan or unit pick; each start
     * overwrites the value, so only the most recent request is routed correctly.
     */
    private int imgType;
    private int scanType;
    private int unitType;

    /**
     * Category id is required before saving; supplier id is optional and is sent as is, even when
     * null.
     */
    private String cateUnique;
    private String supplierUnique;

    private SharedPreferences sharedPreferences;
    /**
     * Permission flags read from the "shop" preferences, each defaulting to "0"; the string "1"
     * grants the action, with powerCount checked for stock in/out, powerSupplier for the supplier
     * dialog and powerDelete for deletion.
     */
    private String powerCount;
    private String powerSupplier;
    private String powerKind;
    private String powerName;
    private String powerInprice;
    private String powerPrice;
    private String powerDelete;

    /**
     * True when the loaded goods already had that tier; an existing tier skips the in-price
     * requirement, and tier 2 then leaves goodsInPrice out of its map.
     */
    private boolean isSpecs1;
    private boolean isSpecs2;
    /**
     * Selected value of the tvChengType0/tvChengType1 toggle, 0 or 1, sent as goodsChengType.
     */
    private int chengType;

    /**
     * Number of base units contained in the middle and largest pack, parsed as whole numbers on
     * save.
     */
    private int count1;
    private int count2;
    private double inPrice0;
    private double inPrice1;
    private double inPrice2;
    private double salePrice0;
    private double salePrice1;
    private double salePrice2;
    private double memberPrice0;
    private double memberPrice1;
    private double memberPrice2;
    private double onlinePrice0;
    private double onlinePrice1;
    private double onlinePrice2;
    private double startOrder0;
    private double startOrder1;
    private double startOrder2;

    /**
     * Base-unit stock: taken from the detail response in edit mode or from etStock0 on save when
     * adding; the count watchers divide it to show each tier's stock.
     */
    private double goodsStock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_edit;
    }

    /**
     * Setup order matters: the intent and preference values must be read before the filters,
     * listeners and the add/edit visibility block that depends on type.
     */
    @Override
    public void initViews() {
        tvRight.setText("打印");

        type = getIntent().getIntExtra("type", 0);
        sharedPreferences = getSharedPreferences("shop", MODE_PRIVATE);
        goodsBarcode = getIntent().getStringExtra("goodsBarcode");
        // Must be assigned before printer_type is read just below, and before getLabel and
        // setPrinterData read print direction and layout from it.
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);

        powerCount = sharedPreferences.getString("power_count", "0");
        powerSupplier = sharedPreferences.getString("power_supplier", "0");
        powerKind = sharedPreferences.getString("power_kind", "0");
        powerName = sharedPreferences.getString("power_name", "0");
        powerInprice = sharedPreferences.getString("power_inprice", "0");
        powerPrice = sharedPreferences.getString("power_price", "0");
        powerDelete = sharedPreferences.getString("power_delete", "0");

        // printer_type defaults to 0; 0 selects the Printer port path in setPrint and any other
        // value selects the PrintUtil path.
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");

        // Thresholds, the base stock and every price and start-order field get
        // DecimalDigitsInputFilter(2); etCount1, etCount2 and etGoodsLife get no filter here and
        // are later parsed with Integer.parseInt.
        etLow.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etTall.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //原库存数量
        etStock0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //入库单价
        etInPrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //零售单价
        etSalePrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //会员价
        etMemberPrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //线上销售价格
        etOnlinePrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //起售数量
        etStartOrder0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        //中间包装入库单价
        etInPrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //中间包装零售单价
        etSalePrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //中间包装会员价
        etMemberPrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //线上销售价格
        etOnlinePrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //起售数量
        etStartOrder1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        //最大包装入库单价
        etInPrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //最大包装零售单价
        etSalePrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //最大包装会员价
        etMemberPrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //线上销售价格
        etOnlinePrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        //起售数量
        etStartOrder2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // When the base sale price loses focus, it fills the member and online price fields only
        // if they are empty; for example, sale 12.5 with member empty and online 11 leaves member
        // 12.5 and online 11.
        etSalePrice0.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(etMemberPrice0.getText().toString().trim())) {
                    etMemberPrice0.setText(etSalePrice0.getText().toString().trim());
                }
                if (TextUtils.isEmpty(etOnlinePrice0.getText().toString().trim())) {
                    etOnlinePrice0.setText(etSalePrice0.getText().toString().trim());
                }
            }
        });

        // Same autofill for the middle tier's member and online prices.
        etSalePrice1.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(etMemberPrice1.getText().toString().trim())) {
                    etMemberPrice1.setText(etSalePrice1.getText().toString().trim());
                }
                if (TextUtils.isEmpty(etOnlinePrice1.getText().toString().trim())) {
                    etOnlinePrice1.setText(etSalePrice1.getText().toString().trim());
                }
            }
        });

        // Same autofill for the largest tier's member and online prices.
        etSalePrice2.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(etMemberPrice2.getText().toString().trim())) {
                    etMemberPrice2.setText(etSalePrice2.getText().toString().trim());
                }
                if (TextUtils.isEmpty(etOnlinePrice2.getText().toString().trim())) {
                    etOnlinePrice2.setText(etSalePrice2.getText().toString().trim());
                }
            }
        });

        // Keeps tvStock1 equal to how many whole middle packs the base stock fills, recomputed
        // after every edit of etCount1.
        etCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty count shows 0, as does a count of 0 below, because dividing the double
                // stock by zero would give Infinity, and casting that to int yields
                // Integer.MAX_VALUE.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    tvStock1.setText("0");
                } else {
                    double count = Double.parseDouble(editable.toString().trim());
                    if (count == 0) {
                        tvStock1.setText("0");
                    } else {
                        // Truncates toward zero: goodsStock 25 with count 12 gives 2.08, shown as
                        // 2. goodsStock is the value loaded by setUI or last parsed on save, not
                        // the live etStock0 text.
                        int total = (int) (goodsStock / count);
                        tvStock1.setText(String.valueOf(total));
                    }
                }
            }
        });

        // Same stock derivation for the largest tier from etCount2 into tvStock2.
        etCount2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    tvStock2.setText("0");
                } else {
                    double count = Double.parseDouble(editable.toString().trim());
                    if (count == 0) {
                        tvStock2.setText("0");
                    } else {
                        int total = (int) (goodsStock / count);
                        tvStock2.setText(String.valueOf(total));
                    }
                }
            }
        });

        // Every tier starts with both channels on "up", matching the initial value 1 of the
        // printerStatus and appletStatus fields, so an untouched form sends 1 for both.
        ivPrinterUp0.setSelected(true);
        ivAppletUp0.setSelected(true);
        ivPrinterUp1.setSelected(true);
        ivAppletUp1.setSelected(true);
        ivPrinterUp2.setSelected(true);
        ivAppletUp2.setSelected(true);

        // Edit mode makes the base barcode and stock read-only and greyed, shows the in/out
        // buttons and swaps the in-price input for the stock-price display; add mode does the
        // opposite and shows the production date row.
        if (type == 1) {
            tvTitle.setText("编辑商品");
            tvDel.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            linGoodsDate.setVisibility(View.GONE);
            vGoodsDate.setVisibility(View.GONE);
            //主商品条码
            ivBarcode0.setVisibility(View.GONE);
            etBarcode0.setFocusable(false);
            etBarcode0.setFocusableInTouchMode(false);
            etBarcode0.setTextColor(getResources().getColor(R.color.color_999));
            ivScan0.setVisibility(View.GONE);
            //库存数量禁止编辑
            etStock0.setFocusable(false);
            etStock0.setFocusableInTouchMode(false);
            etStock0.setTextColor(getResources().getColor(R.color.color_999));
            //编辑时显示入库和出库
            tvIn0.setVisibility(View.VISIBLE);
            tvOut0.setVisibility(View.VISIBLE);
            //入库单价隐藏
            linInPrice0.setVisibility(View.GONE);
            linStockPrice0.setVisibility(View.VISIBLE);

        } else {
            tvTitle.setText("添加商品");
            tvDel.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            linGoodsDate.setVisibility(View.VISIBLE);
            vGoodsDate.setVisibility(View.VISIBLE);
            //主商品条码
            ivBarcode0.setVisibility(View.VISIBLE);
            etBarcode0.setFocusable(true);
            etBarcode0.setFocusableInTouchMode(true);
            etBarcode0.setTextColor(getResources().getColor(R.color.color_333));
            ivScan0.setVisibility(View.VISIBLE);
            //库存数量可以编辑
            etStock0.setFocusable(true);
            etStock0.setFocusableInTouchMode(true);
            etStock0.setTextColor(getResources().getColor(R.color.color_333));
            //新增时隐藏入库和出库
            tvIn0.setVisibility(View.GONE);
            tvOut0.setVisibility(View.GONE);
            //入库单价显示
            linInPrice0.setVisibility(View.VISIBLE);
            linStockPrice0.setVisibility(View.GONE);

        }
    }

    /**
     * Only edit mode loads server data; this relies on initViews having already read type.
     */
    @Override
    public void initData() {
        if (type == 1) {
            getGoodsInfo();
        }
    }

    /**
     * One click handler covers every tappable view; the tier suffix of the id chooses which tier's
     * helper or state it changes.
     */
    @OnClick({R.id.tvSupplier, R.id.tvCate, R.id.tvGoodsDate,
            R.id.ivImg0, R.id.ivBarcode0, R.id.tvIn0, R.id.tvOut0, R.id.ivScan0, R.id.tvUnit0, R.id.tvClear0,
            R.id.ivImg1, R.id.ivBarcode1, R.id.tvIn1, R.id.tvOut1, R.id.ivScan1, R.id.tvUnit1, R.id.tvClear1,
            R.id.ivImg2, R.id.ivBarcode2, R.id.tvIn2, R.id.tvOut2, R.id.ivScan2, R.id.tvUnit2, R.id.tvClear2,
            R.id.linOpen0, R.id.linOpen1, R.id.linOpen2, R.id.tvChengType0, R.id.tvChengType1,
            R.id.ivWarning, R.id.ivPrinterUp0, R.id.ivPrinterDown0, R.id.ivAppletUp0, R.id.ivAppletDown0,
            R.id.ivPrinterUp1, R.id.ivPrinterDown1, R.id.ivAppletUp1, R.id.ivAppletDown1,
            R.id.ivPrinterUp2, R.id.ivPrinterDown2, R.id.ivAppletUp2, R.id.ivAppletDown2,
            R.id.tvConfirm, R.id.tvDel, R.id.tvCancel, R.id.tvRight, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBarcode0:
                getGoodsBarcode(0);
                break;
            case R.id.ivBarcode1:
                getGoodsBarcode(1);
                break;
            case R.id.ivBarcode2:
                getGoodsBarcode(2);
                break;
            // Each Up/Down pair acts as a radio pair: status 1 means up and 2 means down, sent
            // later as pcShelfState and shelfState, and tapping the already selected side does
            // nothing.
            case R.id.ivPrinterUp0:
                if (printerStatus0 != 1) {
                    printerStatus0 = 1;
                    ivPrinterUp0.setSelected(true);
                    ivPrinterDown0.setSelected(false);
                }
                break;
            case R.id.ivPrinterDown0:
                if (printerStatus0 != 2) {
                    printerStatus0 = 2;
                    ivPrinterDown0.setSelected(true);
                    ivPrinterUp0.setSelected(false);
                }
                break;
            case R.id.ivAppletUp0:
                if (appletStatus0 != 1) {
                    appletStatus0 = 1;
                    ivAppletUp0.setSelected(true);
                    ivAppletDown0.setSelected(false);
                }
                break;
            case R.id.ivAppletDown0:
                if (appletStatus0 != 2) {
                    appletStatus0 = 2;
                    ivAppletDown0.setSelected(true);
                    ivAppletUp0.setSelected(false);
                }
                break;
            case R.id.ivPrinterUp1:
                if (printerStatus1 != 1) {
                    printerStatus1 = 1;
                    ivPrinterUp1.setSelected(true);
                    ivPrinterDown1.setSelected(false);
                }
                break;
            case R.id.ivPrinterDown1:
                if (printerStatus1 != 2) {
                    printerStatus1 = 2;
                    ivPrinterDown1.setSelected(true);
                    ivPrinterUp1.setSelected(false);
                }
                break;
            case R.id.ivAppletUp1:
                if (appletStatus1 != 1) {
                    appletStatus1 = 1;
                    ivAppletUp1.setSelected(true);
                    ivAppletDown1.setSelected(false);
                }
                break;
            case R.id.ivAppletDown1:
                if (appletStatus1 != 2) {
                    appletStatus1 = 2;
                    ivAppletDown1.setSelected(true);
                    ivAppletUp1.setSelected(false);
                }
                break;
            case R.id.ivPrinterUp2:
                if (printerStatus2 != 1) {
                    printerStatus2 = 1;
                    ivPrinterUp2.setSelected(true);
                    ivPrinterDown2.setSelected(false);
                }
                break;
            case R.id.ivPrinterDown2:
                if (printerStatus2 != 2) {
                    printerStatus2 = 2;
                    ivPrinterDown2.setSelected(true);
                    ivPrinterUp2.setSelected(false);
                }
                break;
            case R.id.ivAppletUp2:
                if (appletStatus2 != 1) {
                    appletStatus2 = 1;
                    ivAppletUp2.setSelected(true);
                    ivAppletDown2.setSelected(false);
                }
                break;
            case R.id.ivAppletDown2:
                if (appletStatus2 != 2) {
                    appletStatus2 = 2;
                    ivAppletDown2.setSelected(true);
                    ivAppletUp2.setSelected(false);
                }
                break;
            // Toggles the stock-warning section; warningStatus 0 hides it, and postGoodsEdit then
            // neither parses nor sends the thresholds.
            case R.id.ivWarning:
                if (warningStatus == 0) {
                    linWarning.setVisibility(View.VISIBLE);
                    warningStatus = 1;
                    ivWarning.setSelected(true);
                } else {
                    linWarning.setVisibility(View.GONE);
                    warningStatus = 0;
                    ivWarning.setSelected(false);
                }
                break;
            // Two-way toggle for chengType: the chosen view gets the highlighted style and the
            // other the plain one; re-tapping the current choice is ignored.
            case R.id.tvChengType0:
                if (chengType != 0) {
                    chengType = 0;
                    tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
                    tvChengType0.setTextColor(getResources().getColor(R.color.blue));
                    tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
                    tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
                    tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.tvChengType1:
                if (chengType != 1) {
                    chengType = 1;
                    tvChengType1.setBackgroundResource(R.drawable.shape_e5efff_22);
                    tvChengType1.setTextColor(getResources().getColor(R.color.blue));
                    tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvChengType0.setBackgroundResource(R.drawable.shape_f7_22);
                    tvChengType0.setTextColor(getResources().getColor(R.color.color_666));
                    tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Prints a label of the base tier; the button is only visible in edit mode.
            case R.id.tvRight:
                setPrint();
                break;
            // The dialog opens on the current goodsDate and writes the picked date back to both
            // the field and the view.
            case R.id.tvGoodsDate:
                DateDialog.showDialog(this, goodsDate, data -> {
                    goodsDate = data;
                    tvGoodsDate.setText(data);
                });
                break;
            case R.id.tvUnit0:
                gotoUnit(0);
                break;
            case R.id.tvUnit1:
                gotoUnit(1);
                break;
            case R.id.tvUnit2:
                gotoUnit(2);
                break;
            case R.id.ivScan0:
                gotoScan(0);
                break;
            case R.id.ivScan1:
                gotoScan(1);
                break;
            case R.id.ivScan2:
                gotoScan(2);
                break;
            case R.id.ivImg0:
                getImg(0);
                break;
            case R.id.ivImg1:
                getImg(1);
                break;
            case R.id.ivImg2:
                getImg(2);
                break;
            // Opens the stock screen with the tier's loaded barcode; isRu is 1 for stock in and 2
            // for stock out.
            case R.id.tvIn0:
                goToChuRu(goodsBarcode0, 1);
                break;
            case R.id.tvIn1:
                goToChuRu(goodsBarcode1, 1);
                break;
            case R.id.tvIn2:
                goToChuRu(goodsBarcode2, 1);
                break;
            case R.id.tvOut0:
                goToChuRu(goodsBarcode0, 2);
                break;
            case R.id.tvOut1:
                goToChuRu(goodsBarcode1, 2);
                break;
            case R.id.tvOut2:
                goToChuRu(goodsBarcode2, 2);
                break;
            // Clears one tier's inputs; barcodes are kept in edit mode by setUIClear.
            case R.id.tvClear0:
                setUIClear(0);
                break;
            case R.id.tvClear1:
                setUIClear(1);
                break;
            case R.id.tvClear2:
                setUIClear(2);
                break;
            // Expand/collapse toggles swap visibility, the label text and the arrow icon together.
            case R.id.linOpen0:
                isOpen0 = !isOpen0;
                if (isOpen0) {
                    linSpecs0.setVisibility(View.VISIBLE);
                    tvOpen0.setText("收起");
                    ivOpen0.setImageResource(R.mipmap.ic_arrow013);
                } else {
                    linSpecs0.setVisibility(View.GONE);
                    tvOpen0.setText("展开");
                    ivOpen0.setImageResource(R.mipmap.ic_arrow014);
                }
                break;
            case R.id.linOpen1:
                isOpen1 = !isOpen1;
                if (isOpen1) {
                    linSpecs1.setVisibility(View.VISIBLE);
                    tvOpen1.setText("收起");
                    ivOpen1.setImageResource(R.mipmap.ic_arrow013);
                } else {
                    linSpecs1.setVisibility(View.GONE);
                    tvOpen1.setText("展开");
                    ivOpen1.setImageResource(R.mipmap.ic_arrow014);
                }
                break;
            case R.id.linOpen2:
                isOpen2 = !isOpen2;
                if (isOpen2) {
                    linSpecs2.setVisibility(View.VISIBLE);
                    tvOpen2.setText("收起");
                    ivOpen2.setImageResource(R.mipmap.ic_arrow013);
                } else {
                    linSpecs2.setVisibility(View.GONE);
                    tvOpen2.setText("展开");
                    ivOpen2.setImageResource(R.mipmap.ic_arrow014);
                }
                break;
            // Confirm saves and closes (addType 1); the isQuicklyClick() guard returns before
            // saving when it reports true.
            case R.id.tvConfirm:
                if (isQuicklyClick()) return;
                postGoodsEdit(1);
                break;
            // Deletion needs the powerDelete flag and a confirmation before postGoodsDel runs.
            case R.id.tvDel:
                if ("1".equals(powerDelete)) {
                    IAlertDialog.showDialog(this, "确认删除？", "确认", (dialog, which) -> postGoodsDel());
                } else {
                    showMessage("没有权限");
                }
                break;
            // tvCancel is only visible in add mode; it saves and then clears the form for the next
            // entry (addType 0).
            case R.id.tvCancel:
                if (isQuicklyClick()) return;
                postGoodsEdit(0);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCate:
                // Only the selected id is kept in cateUnique; the view shows the two returned
                // names joined by "-".
                CateDialog.showDialog(this, "", "", (dialogInterface, scardCate, scardCateId, kindName) -> {
                    cateUnique = scardCateId;
                    tvCate.setText(scardCate + "-" + kindName);
                });
                break;
            // The supplier dialog is gated by powerSupplier; the chosen supplier's id and name are
            // stored and shown.
            case R.id.tvSupplier:
                if ("1".equals(powerSupplier)) {
                    SupplierDialog.showDialog(this, goodsBarcode, data -> {
                        supplierUnique = data.getSupplierUnique();
                        tvSupplier.setText(data.getSupplierName());
                    });
                } else {
                    showMessage("没有权限");
                }
                break;
        }
    }

    /**
     * 选择图片
     */
    public void getImg(int type) {
        // imgType is stored before the permission check so that an upload started after a granted
        // permission request still targets this tier.
        imgType = type;
        // Request code 4 is matched in onRequestPermissionsResult, which reopens the chooser once
        // everything is granted.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            //条件满足，走接口
            showDialogCamera();
        } else {
            //动态申请拍照权限
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * 选择图片弹窗
     */
    private void showDialogCamera() {
        // Choice 1 opens the gallery; any other choice opens the camera.
        CameraDialog.showDialog(this, (view, i) -> {
            if (i == 1) {//相册
                pickPhoto();
            } else {//拍照
                takePhoto();
            }
        });
    }

    /**
     * 拍照选取图片
     */
    private void takePhoto() {
        // Camera capture runs through the compress, sandbox and crop engines, and only the first
        // returned item is uploaded; cancelling does nothing.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        File photo = new File(path);
                        setUpdateFile(photo);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 相册选取图片
     */
    private void pickPhoto() {
        // Gallery pick of a single image with crop and compression; the progress dialog is shown
        // before the upload, whose callbacks hide it again.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        String path = result.get(0).getAvailablePath();
                        File photo = new File(path);
                        setUpdateFile(photo);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 图片上传接口
     */
    public void setUpdateFile(File file) {
        // Uploads the file as multipart form part "file" with type image/jpg; OkHttp calls back on
        // a worker thread, so every UI change is posted with runOnUiThread.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            //请求成功执行的方法
            @Override
            public void onResponse(Call call, Response response) {
                // The body is read on the worker thread; if reading fails, json stays null and
                // Gson returns null for it, which the data == null check below turns into the
                // failure message.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                runOnUiThread(() -> {
                    hideDialog();

                    try {
                        Gson gson = new Gson();
                        UrlData data = gson.fromJson(body, UrlData.class);
                        if (data == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (data.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Accepts the upload only when status is 1 and a non-empty URL came back;
                        // otherwise the previous image stays.
                        if (data.getStatus() != 1 || TextUtils.isEmpty(data.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        Log.e(tag, "img = " + data.getData().getUrl());
                        // Routes the URL by the tier recorded in imgType; any value other than 1
                        // or 2 goes to tier 0.
                        switch (imgType) {
                            case 1:
                                img1 = data.getData().getUrl();
                                Glide.with(TAG)
                                        .load(data.getData().getUrl())
                                        .apply(new RequestOptions().error(R.mipmap.ic_camera002))
                                        .into(ivImg1);
                                break;
                            case 2:
                                img2 = data.getData().getUrl();
                                Glide.with(TAG)
                                        .load(data.getData().getUrl())
                                        .apply(new RequestOptions().error(R.mipmap.ic_camera002))
                                        .into(ivImg2);
                                break;
                            default:
                                img0 = data.getData().getUrl();
                                Glide.with(TAG)
                                        .load(data.getData().getUrl())
                                        .apply(new RequestOptions().error(R.mipmap.ic_camera002))
                                        .into(ivImg0);
                                break;
                        }
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Handles request code 4 from getImg; one denied permission shows the settings hint, otherwise
     * the image chooser opens; an empty result array skips the loop and so counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 4) {//拍照权限
            boolean check_state = true;
            //遍历授权结果判断是否都已同意授权，只要有一个没授权，都走提示方法
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    check_state = false;
                    break;
                }
            }
            if (!check_state) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                showDialogCamera();
            }
        }
    }

    /**
     * 扫码查详情
     */
    private void gotoScan(int type) {
        // Records the tier and starts the scanner with request code 1; the scanned code comes back
        // through onActivityResult to getGoodsInfoScan.
        scanType = type;
        startActivityForResult(new Intent(this, ScanActivity.class), 1);
    }

    /**
     * 包装单位
     */
    private void gotoUnit(int type) {
        // Records the tier and opens the unit picker with request code 24; its "name" extra is
        // applied in onActivityResult.
        unitType = type;
        startActivityForResult(new Intent(this, ChoosePackActivity.class), 24);
    }

    /**
     * 去入库出库
     */
    private void goToChuRu(String info, int type) {
        // Stock in/out requires the powerCount flag; otherwise only a message is shown.
        if ("1".equals(powerCount)) {
            startActivity(new Intent(this, ChuRuSelectActivity.class)
                    .putExtra("result", info)
                    .putExtra("isRu", type));
        } else {
            showMessage("没有权限");
        }
    }

    /**
     * printerType is refreshed after returning from printer settings; the status fields hold 1 for
     * up and 2 for down per tier.
     */
    private int printerType;
    private int printerStatus0 = 1;
    private int printerStatus1 = 1;
    private int printerStatus2 = 1;
    private int appletStatus0 = 1;
    private int appletStatus1 = 1;
    private int appletStatus2 = 1;

    /**
     * 打印
     */
    private void setPrint() {
        // Printing needs the base barcode, name and sale price, because the label shows exactly
        // these; each missing value stops with its own message.
        if (TextUtils.isEmpty(etBarcode0.getText().toString().trim())) {
            showMessage("商品条码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etName0.getText().toString().trim())) {
            showMessage("商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(etSalePrice0.getText().toString().trim())) {
            showMessage("商品零售单价不能为空");
            return;
        }
        // printerType 0 uses the Printer port path; other values use PrintUtil. When the chosen
        // printer is not connected, printer settings open with request code 9, and
        // onActivityResult then re-reads printer_type and calls this method again.
        if (printerType == 0) {
            //佳博
            if (Printer.getPortManager() != null && Printer.getConnectState()) {
                // The write runs on the shared thread pool, and the port manager is checked again
                // there because the connection can drop between scheduling and running.
                ThreadPoolManager.getInstance().addTask(() -> {
                    try {
                        if (Printer.getPortManager() == null) {
                            runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                            return;
                        }
                        // getLabel builds the whole command, and writeDataImmediately returns
                        // whether it was sent; the result dialog must be shown on the UI thread.
                        boolean result = Printer.getPortManager().writeDataImmediately(getLabel());
                        runOnUiThread(() -> {
                            if (result) {
                                tipsDialog(getString(R.string.send_success));
                            } else {
                                tipsDialog(getString(R.string.send_fail));
                            }
                        });
                        LogUtils.e("send result", result);
                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            tipsDialog(getString(R.string.print_fail) + e.getMessage());
                        });
                    } finally {
                        if (Printer.getPortManager() == null) {
                            Printer.close();
                        }
                    }
                });
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        } else {
            // PrintUtil.isConnection() returning 0 is the connected case, as printLabel also
            // checks.
            if (PrintUtil.isConnection() == 0) {
                printLabel();
            } else {
                startActivityForResult(new Intent(this, PrinterSettingActivity.class), 9);
            }
        }
    }

    /**
     * 获取标签打印数据
     *
     * @return 标签打印数据
     */
    public Vector<Byte> getLabel() {
        // Builds the label command: a 70 by 38 label with gap 2, origin at 0,0, density 4, tear
        // mode on and a cleared buffer, then the direction and content chosen from stored
        // settings.
        LabelCommand tsc = new LabelCommand();
        tsc.addUserCommand("\r\n");
        tsc.addSize(70, 38);
        tsc.addGap(2); // gap in mm
        tsc.addReference(0, 0);// original point
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        tsc.addCls();

        // print_direction 0 prints forward; any other value prints backward with the same content
        // but shifted coordinates in layout 2.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) {
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            // print_type is read with default 1: layout 1 has name, price and a CODE128 barcode;
            // layout 2 adds the shop name at the top; any other value adds no content, so only an
            // empty label is printed.
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1:
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());//商品名称
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());//价格
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());//条码
                    break;
                case 2:
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());//商品名称
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());//价格
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());//条码
                    break;
            }

        } else {
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1:
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());//商品名称
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());//价格
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());//条码
                    break;
                case 2:
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());//商品名称
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());//价格
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());//条码
                    break;
            }
        }
        // One set of one copy, then a beep command, and the assembled bytes are returned.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        return tsc.getCommand();
    }

    /**
     * 提示
     *
     * @param hint 打印信息
     */
    private void tipsDialog(String hint) {
        // Plain result dialog with a single confirm button that only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage(hint)
                .setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                })
                .create().show();
    }

    /**
     * Trimmed barcodes captured during postGoodsEdit; code0 is also sent as foreignKey.
     */
    private String code0;
    private String code1;
    private String code2;

    private SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Starts a PrintUtil job for one copy. The SDK then drives it through callbacks: onBufferFree
     * asks for page data, onProgress reports printed pages, and onError or onCancelJob stop
     * further data.
     */
    private void printLabel() {
        if (PrintUtil.isConnection() != 0) {
            showMessage("未连接打印机");
        } else {
            // Flags and page lists are reset so that a new job neither inherits a stop from an
            // earlier error nor resends earlier pages.
            isError = false;
            isCancel = false;
            jsonList.clear();
            infoList.clear();
            //设置打印的数量
            PrintUtil.getInstance().setTotalPrintQuantity(1);
            // 开始打印
            PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
                @Override
                public void onProgress(int page, int quantity, HashMap<String, Object> hashMap) {
                    String msg = "打印进度:已打印到第" + page + "页,第" + quantity + "份";
                    Log.d(tag, "测试:" + msg);
                    // With a total quantity of 1, the report for page 1, copy 1 is the last one,
                    // so the job is ended here and the outcome shown.
                    if (page == 1 && quantity == 1) {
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

                // Marks the job as failed so onBufferFree stops supplying pages, and shows both
                // codes.
                @Override
                public void onError(int i, int i1) {
                    Log.d(tag, "测试：报错");
                    isError = true;
                    runOnUiThread(() -> showMessage("打印出错 errorCode = " + i + " printState = " + i1));
                }

                // Marks the job as cancelled, with the same effect on onBufferFree.
                @Override
                public void onCancelJob(boolean success) {
                    Log.d(tag, "onCancelJob: " + success);
                    isCancel = true;
                    runOnUiThread(() -> showMessage("取消打印"));
                }

                @Override
                public void onBufferFree(int blockID, int dataLength) {
                    // Each buffer-free call appends one more page to both lists and commits them,
                    // unless the job has failed or been cancelled.
                    if (!isError && !isCancel) {
                        setPrinterData();
                    }
                }

                @Override
                public void onError(int i) {

                }
            });
        }
    }

    private boolean isError=false;
    private boolean isCancel=false;
    private ArrayList<String> jsonList = new ArrayList<String>();
    private  ArrayList<String> infoList = new ArrayList<String>();
    /**
     * Draws one 70 by 38 label of the base tier and commits it with its print settings. The price
     * text gets "/unit" appended when a unit is set, for example "12.5/box", or stays "12.5"
     * without a unit.
     */
    private void setPrinterData() {
        String goodsArr = "";
        if (TextUtils.isEmpty(tvUnit0.getText().toString())) {
            goodsArr = etSalePrice0.getText().toString();
        }else{
            goodsArr = etSalePrice0.getText().toString()+"/"+tvUnit0.getText().toString();
        }

        PrintUtil.getInstance().drawEmptyLabel(70, 38, 0, "");

        // print_direction 0 picks an upright layout: print_type 3 (default 2 here) prints name,
        // barcode and "¥"+price; other values add the shop name at the top. Any other direction
        // prints the shop-name layout rotated by 180.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) {
            if (sharedPreferencesUtil.getInt(2, "print_type") == 3) {
                PrintUtil.getInstance().drawLabelText(40, 13, 30, 5, etName0.getText().toString(), "", 6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(25, 22, 40, 7, 20, etBarcode0.getText().toString(), 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(40, 27, 30, 7, "¥"+goodsArr, "", 7, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            }else{
                PrintUtil.getInstance().drawLabelText(31, 0, 39, 5, getShop_name(), "", 6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelText( 12, 7, 55, 5, etName0.getText().toString(), "", 6, 0, 0, 0, 6, 0,1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(  10, 23, 28, 8, 20, etBarcode0.getText().toString(), 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText( 48, 25, 23, 7, goodsArr, "", 7, 0, 0, 0, 6, 0,  1, new boolean[]{true, false, false, false});
            }

        }else{
            PrintUtil.getInstance().drawLabelText( 0, 30, 40, 5, getShop_name(), "", 6, 180, 0, 0, 6, 0,  1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelText( 0, 22, 60, 5, etName0.getText().toString(), "", 6, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelBarCode( 34, 5, 28, 8, 20, etBarcode0.getText().toString(), 3, 180, 3, 0);
            PrintUtil.getInstance().drawLabelText( 0, 3, 23, 7, goodsArr, "", 7, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
        }

        // The generated label JSON and the matching settings JSON are paired by position in
        // jsonList and infoList, so both lists must grow together.
        byte[] bytes = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(bytes));

        // Width and height repeat the 70 by 38 label drawn above; printMultiple is sent as 8 with
        // orientation 0 and one copy.
        float listwidth=70;
        float listHeight=38;
        float mutiplePrint=8;
        // Built by string concatenation, so the float values appear as 70.0, 38.0 and 8.0 in the
        // text.
        String temp = "{" +
                "  \"printerImageProcessingInfo\": {" +
                "    \"orientation\":" + 0 + "," +
                "   \"margin\": [" +
                "      0," +
                "      0," +
                "      0," +
                "      0" +
                "    ]," +
                "    \"printQuantity\": " + 1 + "," +
                "    \"horizontalOffset\": " + 0 + "," +
                "    \"verticalOffset\": " + 0 + "," +
                "    \"width\":" + listwidth + "," +
                "   \"height\":" + listHeight + "," +
                "\"printMultiple\":" + mutiplePrint + "," +
                "  \"epc\": \"\"" +
                "  }" +
                "}";

        infoList.add(temp);

        // Commits the full accumulated lists, not only the page just added.
        PrintUtil.getInstance().commitData(jsonList, infoList);
    }

    /**
     * 设置UI
     */
    private void setUI(GoodsInfoData data) {
        // Spreads a detail response over the form: header fields first, then one tier per list
        // entry (index 0 base, 1 middle, 2 largest). A null response is ignored, and a null detail
        // list leaves every tier untouched.
        if (data == null) return;

        supplierUnique = data.getSupplierUnique();
        if (TextUtils.isEmpty(data.getSupplierName())) {
            tvSupplier.setText("");
        } else {
            tvSupplier.setText(data.getSupplierName());
        }

        cateUnique = data.getKindUnique();
        // Category label: "group-kind" when both exist, whichever one is non-empty otherwise, or
        // empty.
        if (TextUtils.isEmpty(data.getGroupsName())) {
            if (TextUtils.isEmpty(data.getKindName())) {
                tvCate.setText("");
            } else {
                tvCate.setText(data.getKindName());
            }
        } else {
            if (TextUtils.isEmpty(data.getKindName())) {
                tvCate.setText(data.getGroupsName());
            } else {
                tvCate.setText(data.getGroupsName() + "-" + data.getKindName());
            }
        }

        // A shelf life of 0 or below is shown as an empty field.
        goodsLife = data.getGoodsLife();
        if (goodsLife > 0) {
            etGoodsLife.setText(String.valueOf(goodsLife));
        } else {
            etGoodsLife.setText("");
        }

        brand = data.getGoodsBrand();
        etBrand.setText(data.getGoodsBrand());

        //阶梯商品数据
        if (data.getListDetail() == null) return;
        // Tier 0 needs at least one entry; warning, image, barcode, name, chengType, unit, stock,
        // prices and shelf states all come from it or the header.
        if (data.getListDetail().size() > 0) {
            //主
            GoodsInfoData.ListDetailBean bean = data.getListDetail().get(0);
            goodsBarcode0 = bean.getGoodsBarcode();
            // Thresholds are only loaded when the warning is on; with it off, the section is
            // hidden and the fields keep their earlier text.
            warningStatus = bean.getStock_warning_status(); //库存预警状态
            if (warningStatus == 0) {
                ivWarning.setSelected(false);
                linWarning.setVisibility(View.GONE);
            } else {
                ivWarning.setSelected(true);
                linWarning.setVisibility(View.VISIBLE);
                warningLow = bean.getOut_stock_waring_count(); //缺货预警值
                warningTall = bean.getUnsalable_count(); //滞销预警值
                if (warningLow > 0) {
                    etLow.setText(DFUtils.getNum4(warningLow));
                } else {
                    etLow.setText("");
                }
                if (warningTall > 0) {
                    etTall.setText(DFUtils.getNum4(warningTall));
                } else {
                    etTall.setText("");
                }
            }
            goodsId0 = bean.getGoodsId();
            img0 = bean.getGoodsPicturepath();
            Glide.with(this)
                    .load(StringUtils.handledImgUrl(img0))
                    .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                    .into(ivImg0);
            etBarcode0.setText(bean.getGoodsBarcode());
            etName0.setText(bean.getGoodsName());
            // Any chengType other than 0 is normalised to 1 so that it matches one of the two
            // toggles.
            chengType = data.getGoodsChengType();
            if (chengType == 0) {
                tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
                tvChengType0.setTextColor(getResources().getColor(R.color.blue));
                tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
                tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
                tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                chengType = 1;
                tvChengType1.setBackgroundResource(R.drawable.shape_e5efff_22);
                tvChengType1.setTextColor(getResources().getColor(R.color.blue));
                tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvChengType0.setBackgroundResource(R.drawable.shape_f7_22);
                tvChengType0.setTextColor(getResources().getColor(R.color.color_666));
                tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            unit0 = bean.getGoodsUnit();
            tvUnit0.setText(unit0);
            // Stock comes from the header (getGoodsCount), not the tier entry, and is kept in
            // goodsStock for the count watchers and the tier stock below.
            goodsStock = data.getGoodsCount();
            etStock0.setText(DFUtils.getNum4(goodsStock));
            // A zero price is shown as an empty field; for tier 0 in edit mode, an empty in-price
            // is saved back as 0.
            if (bean.getGoodsInPrice() == 0) {
                etInPrice0.setText("");
            } else {
                etInPrice0.setText(DFUtils.getNum4(bean.getGoodsInPrice()));
            }
            tvStockPrice0.setText(DFUtils.getNum2(bean.getGoodStockPrice()));
            if (bean.getGoodsSalePrice() == 0) {
                etSalePrice0.setText("");
            } else {
                etSalePrice0.setText(DFUtils.getNum4(bean.getGoodsSalePrice()));
            }
            if (bean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice0.setText("");
            } else {
                etOnlinePrice0.setText(DFUtils.getNum4(bean.getGoodsWebSalePrice()));
            }
            if (bean.getGoodsCusPrice() == 0) {
                etMemberPrice0.setText("");
            } else {
                etMemberPrice0.setText(DFUtils.getNum4(bean.getGoodsCusPrice()));
            }
            etSpecs0.setText(bean.getGoodsStandard());
            // minSaleCount arrives as a string; it is parsed and shown only when it is positive.
            if (TextUtils.isEmpty(bean.getMinSaleCount())) {
                etStartOrder0.setText("");
            } else {
                startOrder0 = Double.parseDouble(bean.getMinSaleCount());
                if (startOrder0 > 0) {
                    etStartOrder0.setText(DFUtils.getNum4(startOrder0));
                } else {
                    etStartOrder0.setText("");
                }
            }
            // Shelf state 1 means up; any other value is shown and kept as down (2).
            if (bean.getPcShelfState() == 1) {//pc上架
                printerStatus0 = 1;
                ivPrinterUp0.setSelected(true);
                ivPrinterDown0.setSelected(false);
            } else {
                printerStatus0 = 2;
                ivPrinterDown0.setSelected(true);
                ivPrinterUp0.setSelected(false);
            }
            if (bean.getShelfState() == 1) {//小程序上架
                appletStatus0 = 1;
                ivAppletUp0.setSelected(true);
                ivAppletDown0.setSelected(false);
            } else {
                appletStatus0 = 2;
                ivAppletDown0.setSelected(true);
                ivAppletUp0.setSelected(false);
            }
        }
        // A second entry means the middle tier already exists, so isSpecs1 is set and its barcode
        // becomes read-only further down.
        if (data.getListDetail().size() > 1) {
            isSpecs1 = true;
            //中间
            GoodsInfoData.ListDetailBean bean = data.getListDetail().get(1);
            goodsBarcode1 = bean.getGoodsBarcode();
            goodsId1 = bean.getGoodsId();
            img1 = bean.getGoodsPicturepath();
            Glide.with(this)
                    .load(StringUtils.handledImgUrl(img1))
                    .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                    .into(ivImg1);
            etBarcode1.setText(bean.getGoodsBarcode());
            etName1.setText(bean.getGoodsName());
            if (bean.getGoodsInPrice() == 0) {
                etInPrice1.setText("");
            } else {
                etInPrice1.setText(DFUtils.getNum4(bean.getGoodsInPrice()));
            }
            if (bean.getGoodsSalePrice() == 0) {
                etSalePrice1.setText("");
            } else {
                etSalePrice1.setText(DFUtils.getNum4(bean.getGoodsSalePrice()));
            }
            if (bean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice1.setText("");
            } else {
                etOnlinePrice1.setText(DFUtils.getNum4(bean.getGoodsWebSalePrice()));
            }
            unit1 = bean.getGoodsUnit();
            tvUnit1.setText(unit1);
            if (bean.getGoodsCusPrice() == 0) {
                etMemberPrice1.setText("");
            } else {
                etMemberPrice1.setText(DFUtils.getNum4(bean.getGoodsCusPrice()));
            }
            // Setting etCount1 fires its watcher, which already computes tvStock1; the explicit
            // computation below gives the same truncated result, for example stock 30 with contain
            // 12 gives 2.
            etCount1.setText(DFUtils.getNum4(bean.getContainCount()));
            etSpecs1.setText(bean.getGoodsStandard());
            if (TextUtils.isEmpty(bean.getMinSaleCount())) {
                etStartOrder1.setText("");
            } else {
                startOrder1 = Double.parseDouble(bean.getMinSaleCount());
                if (startOrder1 > 0) {
                    etStartOrder1.setText(DFUtils.getNum4(startOrder1));
                } else {
                    etStartOrder1.setText("");
                }
            }
            if (bean.getPcShelfState() == 1) {
                printerStatus1 = 1;
                ivPrinterUp1.setSelected(true);
                ivPrinterDown1.setSelected(false);
            } else {
                printerStatus1 = 2;
                ivPrinterDown1.setSelected(true);
                ivPrinterUp1.setSelected(false);
            }
            if (bean.getShelfState() == 1) {
                appletStatus1 = 1;
                ivAppletUp1.setSelected(true);
                ivAppletDown1.setSelected(false);
            } else {
                appletStatus1 = 2;
                ivAppletDown1.setSelected(true);
                ivAppletUp1.setSelected(false);
            }
            // An existing middle tier keeps its barcode (greyed, no generate or scan), shows
            // derived stock and the stock price instead of the in-price input.
            ivBarcode1.setVisibility(View.GONE);
            etBarcode1.setFocusable(false);
            etBarcode1.setFocusableInTouchMode(false);
            etBarcode1.setTextColor(getResources().getColor(R.color.color_999));
            ivScan1.setVisibility(View.GONE);
            linStock1.setVisibility(View.VISIBLE);
            if (bean.getContainCount() > 0) {
                double stock = goodsStock / bean.getContainCount();
                tvStock1.setText(String.valueOf((int) stock));
            } else {
                tvStock1.setText("0");
            }
            linInPrice1.setVisibility(View.GONE);
            linStockPrice1.setVisibility(View.VISIBLE);
            tvStockPrice1.setText(DFUtils.getNum2(bean.getGoodStockPrice()));
        } else {
            // Without a middle tier, its barcode stays editable and the in-price input is shown,
            // so a new middle tier can be added.
            isSpecs1 = false;
            ivBarcode1.setVisibility(View.VISIBLE);
            etBarcode1.setFocusable(true);
            etBarcode1.setFocusableInTouchMode(true);
            etBarcode1.setTextColor(getResources().getColor(R.color.color_333));
            ivScan1.setVisibility(View.VISIBLE);
            linStock1.setVisibility(View.GONE);
            linInPrice1.setVisibility(View.VISIBLE);
            linStockPrice1.setVisibility(View.GONE);
        }

        // A third entry means the largest tier exists; the same fill and lock steps as the middle
        // tier follow.
        if (data.getListDetail().size() > 2) {
            isSpecs2 = true;
            //最大
            GoodsInfoData.ListDetailBean bean = data.getListDetail().get(2);
            goodsBarcode2 = bean.getGoodsBarcode();
            goodsId2 = bean.getGoodsId();
            img2 = bean.getGoodsPicturepath();
            Glide.with(this)
                    .load(StringUtils.handledImgUrl(img2))
                    .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                    .into(ivImg2);
            etBarcode2.setText(bean.getGoodsBarcode());
            etName2.setText(bean.getGoodsName());
            if (bean.getGoodsInPrice() == 0) {
                etInPrice2.setText("");
            } else {
                etInPrice2.setText(DFUtils.getNum4(bean.getGoodsInPrice()));
            }
            if (bean.getGoodsSalePrice() == 0) {
                etSalePrice2.setText("");
            } else {
                etSalePrice2.setText(DFUtils.getNum4(bean.getGoodsSalePrice()));
            }
            if (bean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice2.setText("");
            } else {
                etOnlinePrice2.setText(DFUtils.getNum4(bean.getGoodsWebSalePrice()));
            }
            unit2 = bean.getGoodsUnit();
            tvUnit2.setText(unit2);
            if (bean.getGoodsCusPrice() == 0) {
                etMemberPrice2.setText("");
            } else {
                etMemberPrice2.setText(DFUtils.getNum4(bean.getGoodsCusPrice()));
            }
            // Unlike the middle tier, a contain count of 0 is shown as an empty field here.
            if (bean.getContainCount() == 0) {
                etCount2.setText("");
            } else {
                etCount2.setText(DFUtils.getNum4(bean.getContainCount()));
            }
            etSpecs2.setText(bean.getGoodsStandard());
            if (TextUtils.isEmpty(bean.getMinSaleCount())) {
                etStartOrder2.setText("");
            } else {
                startOrder2 = Double.parseDouble(bean.getMinSaleCount());
                if (startOrder2 > 0) {
                    etStartOrder2.setText(DFUtils.getNum4(startOrder2));
                } else {
                    etStartOrder2.setText("");
                }
            }
            if (bean.getPcShelfState() == 1) {
                printerStatus2 = 1;
                ivPrinterUp2.setSelected(true);
                ivPrinterDown2.setSelected(false);
            } else {
                printerStatus2 = 2;
                ivPrinterDown2.setSelected(true);
                ivPrinterUp2.setSelected(false);
            }
            if (bean.getShelfState() == 1) {
                appletStatus2 = 1;
                ivAppletUp2.setSelected(true);
                ivAppletDown2.setSelected(false);
            } else {
                appletStatus2 = 2;
                ivAppletDown2.setSelected(true);
                ivAppletUp2.setSelected(false);
            }
            ivBarcode2.setVisibility(View.GONE);
            etBarcode2.setFocusable(false);
            etBarcode2.setFocusableInTouchMode(false);
            etBarcode2.setTextColor(getResources().getColor(R.color.color_999));
            ivScan2.setVisibility(View.GONE);
            linStock2.setVisibility(View.VISIBLE);
            if (bean.getContainCount() > 0) {
                double stock = goodsStock / bean.getContainCount();
                tvStock2.setText(String.valueOf((int) stock));
            } else {
                tvStock2.setText("0");
            }
            linInPrice2.setVisibility(View.GONE);
            linStockPrice2.setVisibility(View.VISIBLE);
            tvStockPrice2.setText(DFUtils.getNum2(bean.getGoodStockPrice()));
        } else {
            // Without a largest tier, its barcode is editable and the in-price input is shown.
            isSpecs2 = false;
            ivBarcode2.setVisibility(View.VISIBLE);
            etBarcode2.setFocusable(true);
            etBarcode2.setFocusableInTouchMode(true);
            ivScan2.setVisibility(View.VISIBLE);
            linStock2.setVisibility(View.GONE);
            linInPrice2.setVisibility(View.VISIBLE);
            linStockPrice2.setVisibility(View.GONE);
        }
    }

    /**
     * 根据类型清空UI
     */
    private void setUIClear(int type) {
        // type -1 clears the whole form (after a save with add-and-continue); 0, 1 or 2 clears one
        // tier. The parameter hides the field, hence this.type for the screen mode.
        if (type == -1) {
            supplierUnique = "";
            tvSupplier.setText("");

            cateUnique = "";
            tvCate.setText("");

            goodsDate = "";
            tvGoodsDate.setText("");

            goodsLife = 0;
            etGoodsLife.setText("");

            etBrand.setText("");

            warningStatus = 0;
            ivWarning.setSelected(false);
            linWarning.setVisibility(View.GONE);
            etLow.setText("");
            etTall.setText("");
        }

        if (type == -1 || type == 0) {
            goodsId0 = 0;
            img0 = "";
            ivImg0.setImageResource(R.mipmap.ic_camera003);
            // Barcode and stock are cleared only in add mode, so an edit never loses the locked
            // barcodes that identify the tiers.
            if (this.type == 0) {
                etBarcode0.setText("");
                etStock0.setText("");
            }
            etName0.setText("");
            // Clearing tier 0 also resets the chengType toggle to 0.
            chengType = 0;
            tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
            tvChengType0.setTextColor(getResources().getColor(R.color.blue));
            tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
            tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
            tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            unit0 = "";
            tvUnit0.setText("");
            etInPrice0.setText("");
            etSalePrice0.setText("");
            etOnlinePrice0.setText("");
            etMemberPrice0.setText("");
            etStartOrder0.setText("");
            etSpecs0.setText("");
        }

        if (type == -1 || type == 1) {
            goodsId1 = 0;
            img1 = "";
            ivImg1.setImageResource(R.mipmap.ic_camera003);
            if (this.type == 0) {
                etBarcode1.setText("");
            }
            etName1.setText("");
            unit1 = "";
            tvUnit1.setText("");
            etCount1.setText("");
            etInPrice1.setText("");
            etSalePrice1.setText("");
            etOnlinePrice1.setText("");
            etMemberPrice1.setText("");
            etStartOrder1.setText("");
            etSpecs1.setText("");
        }

        if (type == -1 || type == 2) {
            goodsId2 = 0;
            img2 = "";
            ivImg2.setImageResource(R.mipmap.ic_camera003);
            if (this.type == 0) {
                etBarcode2.setText("");
            }
            etName2.setText("");
            unit2 = "";
            tvUnit2.setText("");
            etCount2.setText("");
            etInPrice2.setText("");
            etSalePrice2.setText("");
            etOnlinePrice2.setText("");
            etMemberPrice2.setText("");
            etStartOrder2.setText("");
            etSpecs2.setText("");
        }
    }

    /**
     * 获取商品条码
     */
    private void getGoodsBarcode(int type) {
        // Asks the server for a barcode for this shop and writes the returned string into the
        // chosen tier's field; types other than 1 and 2 fill tier 0.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsBarcode(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                switch (type) {
                    case 1:
                        etBarcode1.setText(result);
                        break;
                    case 2:
                        etBarcode2.setText(result);
                        break;
                    default:
                        etBarcode0.setText(result);
                        break;
                }
            }
        });
    }

    /**
     * 商品详情
     */
    private void getGoodsInfo() {
        // Loads the detail of the goods passed in the intent and hands it to setUI; errors are
        // only shown as a message.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), map, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 查询扫码条码是否已被占用
     */
    private void getGoodsInfoScan(final String code) {
        // Checks a scanned code: tableType 1 (free) writes it into the tier in scanType; tableType
        // 2 (taken) offers to edit the goods that owns it; other values do nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", code);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecScan(), map, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData data) {
                //tableType类型（1 没有占用 2 占用已有）
                switch (data.getTableType()) {
                    case 1:
                        switch (scanType) {
                            case 1:
                                etBarcode1.setText(code);
                                break;
                            case 2:
                                etBarcode2.setText(code);
                                break;
                            default:
                                etBarcode0.setText(code);
                                break;
                        }
                        break;
                    case 2:
                        if (data.getListDetail().size() > 0) {
                            // Choosing "编辑" opens a new edit screen for the scanned code and
                            // finishes this one, so unsaved input here is dropped.
                            IAlertDialog.showDialog(TAG, "该条码已被商品【" + data.getListDetail().get(0).getGoodsName() + "】占用！", "编辑", (dialog, which) -> {
                                //已占用-去编辑
                                startActivity(new Intent(TAG, GoodsEditActivity.class)
                                        .putExtra("goodsBarcode", code)
                                        .putExtra("type", 1));
                                finish();
                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 删除
     */
    public void postGoodsDel() {
        // Deletes the goods by its intent barcode; on success it posts the "goods_list" event so
        // that listening lists reload, then closes.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.deletegoods(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                showMessage("删除成功");
                //通知列表刷新
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage("删除失败");
            }
        });
    }

    /**
     * Warning on/off (0 or 1) and the low-stock and unsalable thresholds, sent only when the
     * warning is on.
     */
    private int warningStatus;
    private double warningLow;
    private double warningTall;

    /**
     * 新增编辑
     *
     * @param addType 1：保存后关闭 0：保存后清空继续添加
     */
    private void postGoodsEdit(int addType) {
        // Validates in a fixed order and stops at the first failure with a message; only then
        // builds one map per filled tier into array and posts them inside a header map. Add and
        // edit use different endpoints and header fields.
        List<Map<String, Object>> array = new ArrayList<>();

        // Category is checked first, before any field is parsed.
        if (TextUtils.isEmpty(cateUnique)) {
            showMessage("请选择商品分类");
            return;
        }
        if (TextUtils.isEmpty(etGoodsLife.getText().toString().trim())) {
            goodsLife = 0;
        } else {
            // Shelf life is parsed as an int; an empty field means 0.
            goodsLife = Integer.parseInt(etGoodsLife.getText().toString().trim());
        }
        brand = etBrand.getText().toString().trim();
        //库存预警
        if (warningStatus == 1) {
            if (!TextUtils.isEmpty(etLow.getText().toString().trim())) {
                warningLow = Double.parseDouble(etLow.getText().toString().trim());
            } else {
                warningLow = 0;
            }
            if (!TextUtils.isEmpty(etTall.getText().toString().trim())) {
                warningTall = Double.parseDouble(etTall.getText().toString().trim());
            } else {
                warningTall = 0;
            }
        }
        // Base barcode, name and unit are required in both modes.
        code0 = etBarcode0.getText().toString().trim();
        if (TextUtils.isEmpty(code0)) {
            showMessage("请输入商品条码");
            return;
        }
        name0 = etName0.getText().toString().trim();
        if (TextUtils.isEmpty(name0)) {
            showMessage("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(unit0)) {
            showMessage("请选择商品单位");
            return;
        }

        // Adding needs a non-zero base in-price and takes the initial stock from etStock0 (empty
        // means 0); editing allows an empty in-price, which is sent as 0.
        if (type == 0) {
            //新增
            if (TextUtils.isEmpty(etStock0.getText().toString().trim())) {
                goodsStock = 0;
            } else {
                goodsStock = Double.parseDouble(etStock0.getText().toString().trim());
            }
            if (TextUtils.isEmpty(etInPrice0.getText().toString().trim())) {
                showMessage("请输入入库单价");
                return;
            } else {
                inPrice0 = Double.parseDouble(etInPrice0.getText().toString().trim());
                if (inPrice0 == 0) {
                    showMessage("请输入入库单价");
                    return;
                }
            }
        } else {
            //编辑
            if (TextUtils.isEmpty(etInPrice0.getText().toString().trim())) {
                inPrice0 = 0;
            } else {
                inPrice0 = Double.parseDouble(etInPrice0.getText().toString().trim());
            }
        }
        // A non-zero base sale price is required in both modes.
        if (TextUtils.isEmpty(etSalePrice0.getText().toString().trim())) {
            showMessage("请输入零售单价");
            return;
        } else {
            salePrice0 = Double.parseDouble(etSalePrice0.getText().toString().trim());
            if (salePrice0 == 0) {
                showMessage("请输入零售单价");
                return;
            }
        }
        if (TextUtils.isEmpty(etMemberPrice0.getText().toString().trim())) {
            memberPrice0 = 0;
        } else {
            memberPrice0 = Double.parseDouble(etMemberPrice0.getText().toString().trim());
        }
        if (TextUtils.isEmpty(etOnlinePrice0.getText().toString().trim())) {
            onlinePrice0 = 0;
        } else {
            onlinePrice0 = Double.parseDouble(etOnlinePrice0.getText().toString().trim());
        }
        if (TextUtils.isEmpty(etStartOrder0.getText().toString().trim())) {
            startOrder0 = 0;
        } else {
            startOrder0 = Double.parseDouble(etStartOrder0.getText().toString().trim());
        }
        specs0 = etSpecs0.getText().toString().trim();
        // The tier 0 map always has goodsContain 1; goodsId is added only in edit mode and only
        // when setUI found a non-zero id.
        Map<String, Object> map = new HashMap<>();
        if (type == 1) {
            if (goodsId0 != 0) {
                map.put("goodsId", goodsId0);
            }
        }
        map.put("goodsPicturePath", img0);
        map.put("goodsBarcode", code0);
        map.put("goodsName", name0);
        map.put("goodsInPrice", inPrice0);
        map.put("goodsSalePrice", salePrice0);//商品的零售价
        map.put("goodsWebSalePrice", onlinePrice0);
        map.put("goodsUnit", unit0);
        map.put("goodsCusPrice", memberPrice0);
        map.put("goodsContain", 1);
        map.put("goodsStandard", specs0);
        map.put("minSaleCount", startOrder0);//起售数量
        map.put("shelfState", appletStatus0);//小程序上架状态
        map.put("pcShelfState", printerStatus0);//打印机上架状态
        array.add(map);

        // The middle tier's fields are read even when it is left blank, so the later checks can
        // tell whether it was started.
        code1 = etBarcode1.getText().toString().trim();
        name1 = etName1.getText().toString().trim();
        if (!TextUtils.isEmpty(etInPrice1.getText().toString().trim())) {
            inPrice1 = Double.parseDouble(etInPrice1.getText().toString().trim());
        } else {
            inPrice1 = 0;
        }
        if (!TextUtils.isEmpty(etSalePrice1.getText().toString().trim())) {
            salePrice1 = Double.parseDouble(etSalePrice1.getText().toString().trim());
        } else {
            salePrice1 = 0;
        }
        if (!TextUtils.isEmpty(etOnlinePrice1.getText().toString().trim())) {
            onlinePrice1 = Double.parseDouble(etOnlinePrice1.getText().toString().trim());
        } else {
            onlinePrice1 = 0;
        }
        if (!TextUtils.isEmpty(etMemberPrice1.getText().toString().trim())) {
            memberPrice1 = Double.parseDouble(etMemberPrice1.getText().toString().trim());
        } else {
            memberPrice1 = 0;
        }
        if (!TextUtils.isEmpty(etCount1.getText().toString().trim())) {
            count1 = Integer.parseInt(etCount1.getText().toString().trim());
        } else {
            count1 = 0;
        }
        specs1 = etSpecs1.getText().toString().trim();
        if (TextUtils.isEmpty(etStartOrder1.getText().toString().trim())) {
            startOrder1 = 0;
        } else {
            startOrder1 = Double.parseDouble(etStartOrder1.getText().toString().trim());
        }

        // The middle tier counts as started if any of barcode, name, unit, a positive count,
        // in-price or sale price is set; member price, online price, specs and start order alone
        // do not start it. Once started, every required field must be filled: typing only a name
        // fails with the barcode message.
        if (!TextUtils.isEmpty(code1) || !TextUtils.isEmpty(name1) || !TextUtils.isEmpty(unit1)
                || count1 > 0 || inPrice1 > 0 || salePrice1 > 0) {
            if (TextUtils.isEmpty(code1)) {
                showMessage("请输入中间包装商品条码");
                return;
            }
            if (TextUtils.isEmpty(name1)) {
                showMessage("请输入中间包装商品名称");
                return;
            }
            if (TextUtils.isEmpty(unit1)) {
                showMessage("请选择中间包装商品单位");
                return;
            }
            // A middle pack must hold at least 2 base units, so counts 0 and 1 are rejected.
            if (count1 <= 1) {
                showMessage("最小单位数量需大于1");
                return;
            }
            // The in-price is only required for a new middle tier; a tier loaded by setUI may keep
            // 0.
            if (!isSpecs1 && inPrice1 == 0) {
                showMessage("请输入中间包装入库单价");
                return;
            }
            if (salePrice1 == 0) {
                showMessage("请输入中间包装零售单价");
                return;
            }
            // The middle tier map mirrors the base map, with goodsContain set to count1.
            map = new HashMap<>();
            if (type == 1) {
                if (goodsId1 != 0) {
                    map.put("goodsId", goodsId1);
                }
            }
            map.put("goodsPicturePath", img1);
            map.put("goodsBarcode", code1);
            map.put("goodsName", name1);
            map.put("goodsInPrice", inPrice1);
            map.put("goodsSalePrice", salePrice1);//商品的零售价
            map.put("goodsWebSalePrice", onlinePrice1);
            map.put("goodsUnit", unit1);
            map.put("goodsCusPrice", memberPrice1);
            map.put("goodsContain", count1);
            map.put("goodsStandard", specs1);
            map.put("minSaleCount", startOrder1);//起售数量
            map.put("shelfState", appletStatus1);//小程序上架状态
            map.put("pcShelfState", printerStatus1);//打印机上架状态
            array.add(map);
        }

        code2 = etBarcode2.getText().toString().trim();
        name2 = etName2.getText().toString().trim();
        if (!TextUtils.isEmpty(etInPrice2.getText().toString().trim())) {
            inPrice2 = Double.parseDouble(etInPrice2.getText().toString().trim());
        } else {
            inPrice2 = 0;
        }
        if (!TextUtils.isEmpty(etSalePrice2.getText().toString().trim())) {
            salePrice2 = Double.parseDouble(etSalePrice2.getText().toString().trim());
        } else {
            salePrice2 = 0;
        }
        if (!TextUtils.isEmpty(etOnlinePrice2.getText().toString().trim())) {
            onlinePrice2 = Double.parseDouble(etOnlinePrice2.getText().toString().trim());
        } else {
            onlinePrice2 = 0;
        }
        if (!TextUtils.isEmpty(etMemberPrice2.getText().toString().trim())) {
            memberPrice2 = Double.parseDouble(etMemberPrice2.getText().toString().trim());
        } else {
            memberPrice2 = 0;
        }
        if (!TextUtils.isEmpty(etCount2.getText().toString().trim())) {
            count2 = Integer.parseInt(etCount2.getText().toString().trim());
        } else {
            count2 = 0;
        }
        specs2 = etSpecs2.getText().toString().trim();
        if (TextUtils.isEmpty(etStartOrder2.getText().toString().trim())) {
            startOrder2 = 0;
        } else {
            startOrder2 = Double.parseDouble(etStartOrder2.getText().toString().trim());
        }

        // The largest tier uses the same start rule as the middle tier.
        if (!TextUtils.isEmpty(code2) || !TextUtils.isEmpty(name2) || !TextUtils.isEmpty(unit2)
                || count2 > 0 || inPrice2 > 0 || salePrice2 > 0) {
            if (TextUtils.isEmpty(code2)) {
                showMessage("请输入最大包装商品条码");
                return;
            }
            if (TextUtils.isEmpty(name2)) {
                showMessage("请输入最大包装商品名称");
                return;
            }
            if (TextUtils.isEmpty(unit2)) {
                showMessage("请选择最大包装商品单位");
                return;
            }
            // The largest pack must contain more base units than the middle pack: count1 12 with
            // count2 12 is rejected and 24 passes. Without a middle tier count1 is 0, so any count
            // of 1 or more passes.
            if (count2 <= count1) {
                showMessage("最小单位数量需大于中间包装最小单位数量");
                return;
            }
            if (!isSpecs2 && inPrice2 == 0) {
                showMessage("请输入最大包装入库单价");
                return;
            }
            if (salePrice2 == 0) {
                showMessage("请输入最大包装零售单价");
                return;
            }
            map = new HashMap<>();
            if (type == 1) {
                if (goodsId2 != 0) {
                    map.put("goodsId", goodsId2);
                }
            }
            map.put("goodsPicturePath", img2);
            map.put("goodsBarcode", code2);
            map.put("goodsName", name2);
            // For a largest tier loaded from the server, goodsInPrice is left out entirely rather
            // than sent.
            if (!isSpecs2) {
                map.put("goodsInPrice", inPrice2);
            }
            map.put("goodsSalePrice", salePrice2);//商品的零售价
            map.put("goodsWebSalePrice", onlinePrice2);
            map.put("goodsUnit", unit2);
            map.put("goodsCusPrice", memberPrice2);
            map.put("goodsContain", count2);
            map.put("goodsStandard", specs2);
            map.put("minSaleCount", startOrder2);//起售数量
            map.put("shelfState", appletStatus2);//小程序上架状态
            map.put("pcShelfState", printerStatus2);//打印机上架状态
            array.add(map);
        }
        Log.e(tag, "array = " + array);
        showDialog();
        String url;
        // Header map: adding also sends the initial stock and production date; both modes send
        // shop, supplier, category, chengType, brand, the base barcode as foreignKey and shelf
        // life.
        Map<String, Object> map0 = new HashMap<>();
        if (type == 1) {
            url = ZURL.getGoodsEdit();
        } else {
            url = ZURL.getGoodsAdd();
            map0.put("goodsCount", goodsStock);//原库存数量
            map0.put("goodsProd", goodsDate);//生产日期
        }
        map0.put("shopUnique", getShop_id());
        map0.put("supplierUnique", supplierUnique);
        map0.put("goodsKindUnique", cateUnique);
        map0.put("goodsChengType", chengType);
        map0.put("goodsBrand", brand);
        map0.put("foreignKey", code0);//	商品主条码
        map0.put("goodsLife", goodsLife);//	商品保质天数
        //库存预警
        if (warningStatus == 1) {
            map0.put("stockWarningStatus", warningStatus);//库存预警状态
            map0.put("outStockWaringCount", warningLow);//缺货预警值
            map0.put("unsalableCount", warningTall);//滞销预警值
        }
        map0.put("goodsMessage", array);
        // The payload goes as a request body. On success the list refresh event is posted, then
        // addType 1 closes the screen and 0 clears everything for the next item.
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map0, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                //通知列表刷新
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                if (addType == 1) {
                    finish();
                } else {
                    setUIClear(-1);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * Results without an intent are ignored, so a picker or settings screen closed without
     * returning data changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null == intent) {
            return;
        }
        switch (requestCode) {
            // Unit picker result: the "name" extra goes to the tier recorded in unitType, with
            // values other than 1 and 2 going to tier 0.
            case 24:
                String name = intent.getStringExtra("name");
                switch (unitType) {
                    case 1:
                        unit1 = name;
                        tvUnit1.setText(unit1);
                        break;
                    case 2:
                        unit2 = name;
                        tvUnit2.setText(unit2);
                        break;
                    default:
                        unit0 = name;
                        tvUnit0.setText(unit0);
                        break;
                }
                break;
            // Printer settings result: printer_type may have changed there, so it is re-read
            // before retrying the print.
            case 9:
                printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                setPrint();
                break;
            // Scanner result: the code is checked against existing goods before being placed in a
            // barcode field.
            case 1:
                String code = intent.getStringExtra("result");
                getGoodsInfoScan(code);
                break;
            default:
                break;
        }
    }

}
