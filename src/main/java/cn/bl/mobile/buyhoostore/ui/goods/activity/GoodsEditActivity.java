/*
 * Lets the user create or edit one product with up to three packaging levels: the main unit, a
 * middle pack and a largest pack, each with its own barcode, name, unit, prices, spec and shelf
 * states. initViews reads the mode from the intent and decides which controls are locked. In edit
 * mode, initData fetches the stored product, and setUI copies it into both the views and the
 * matching fields. Taps go through onViewClicked to dialogs, child screens (scanner, unit picker,
 * stock in/out, printer settings) and network calls, and child screens answer through
 * onActivityResult with request codes 1, 9 and 24. postGoodsEdit validates the form and posts a
 * goodsMessage list with one map per filled level, and a label for the main level can be printed
 * on one of two printer families chosen by the stored printer_type.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.UkaupGoodsDeleteDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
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
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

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
 * Relies on BaseActivity for the helpers used throughout: showMessage, showDialog/hideDialog,
 * isQuicklyClick, getShop_id/getShop_name, tag and TAG, and the isManager/isPower* permission
 * checks.
 */
public class GoodsEditActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife. Fields ending in 0, 1 and 2 belong to the main, middle and
     * largest levels respectively, and the three groups mirror each other.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.tvSupplier)
    TextView tvSupplier;//*供应商
    @BindView(R.id.tvCate)
    TextView tvCate;//*商品分类
    @BindView(R.id.tvGoodsDate)
    TextView tvGoodsDate;//*生产日期
    @BindView(R.id.etGoodsLife)
    EditText etGoodsLife;//*保质期
    @BindView(R.id.etBrand)
    EditText etBrand;//*品牌
    @BindView(R.id.etWarningLow)
    EditText etLow;//*库存下限
    /**
     * Upper stock-warning threshold, paired with etLow. It is read on save only while
     * warningStatus is 1 and is sent as unsalableCount.
     */
    @BindView(R.id.etWarningTall)
    EditText etTall;
    /**
     * Production-date row. It is visible only in add mode, matching the save step, which sends
     * goodsProd only to the add endpoint.
     */
    @BindView(R.id.linGoodsDate)
    LinearLayout linGoodsDate;
    @BindView(R.id.vGoodsDate)
    View vGoodsDate;

    @BindView(R.id.ivImg0)
    ImageView ivImg0;//*商品图片
    @BindView(R.id.etBarcode0)
    EditText etBarcode0;//*商品条码
    @BindView(R.id.ivBarcode0)
    ImageView ivBarcode0;//*自动生成条码
    @BindView(R.id.ivScan0)
    ImageView ivScan0;//*扫码添加
    @BindView(R.id.etName0)
    EditText etName0;//*商品名称
    @BindView(R.id.tvChengType0)
    TextView tvChengType0;//*计重
    @BindView(R.id.tvChengType1)
    TextView tvChengType1;//*计件
    @BindView(R.id.tvUnit0)
    TextView tvUnit0;//*单位
    @BindView(R.id.etStock0)
    EditText etStock0;//*库存数量
    @BindView(R.id.tvStockPrice0)
    TextView tvStockPrice0;//库存货值
    @BindView(R.id.etInPrice0)
    EditText etInPrice0;//*入库单价
    /**
     * Edit mode hides the in-price row and shows the stock value row instead; add mode does the
     * reverse. setUI applies the same swap to the middle and largest levels when they are stored.
     */
    @BindView(R.id.linInPrice0)
    LinearLayout linInPrice0;
    @BindView(R.id.linStockPrice0)
    LinearLayout linStockPrice0;

    @BindView(R.id.etSalePrice0)
    EditText etSalePrice0;//*零售单价
    @BindView(R.id.etOnlinePrice0)
    EditText etOnlinePrice0;//*电商售价
    @BindView(R.id.etMemberPrice0)
    EditText etMemberPrice0;//*会员价
    @BindView(R.id.etStartOrder0)
    EditText etStartOrder0;//*起订数量
    @BindView(R.id.etSpecs0)
    EditText etSpecs0;//*规格描述
    @BindView(R.id.tvIn0)
    TextView tvIn0;//*入库
    @BindView(R.id.tvOut0)
    TextView tvOut0;//*出库
    /**
     * Label and arrow of the main level's expander, switched between the two texts and arrow icons
     * in the linOpen0 case.
     */
    @BindView(R.id.tvOpen0)
    TextView tvOpen0;
    @BindView(R.id.ivOpen0)
    ImageView ivOpen0;
    @BindView(R.id.linSpecs0)
    LinearLayout linSpecs0;//*规格信息
    /**
     * Up/Down image pair for printerStatus0. Exactly one of the two is kept selected to show the
     * active state; the applet pair works the same way.
     */
    @BindView(R.id.ivPrinterUp0)
    ImageView ivPrinterUp0;
    @BindView(R.id.ivPrinterDown0)
    ImageView ivPrinterDown0;
    @BindView(R.id.ivAppletUp0)
    ImageView ivAppletUp0;
    @BindView(R.id.ivAppletDown0)
    ImageView ivAppletDown0;

    @BindView(R.id.ivImg1)
    ImageView ivImg1;//*商品图片
    @BindView(R.id.etBarcode1)
    EditText etBarcode1;//*商品条码
    @BindView(R.id.ivScan1)
    ImageView ivScan1;//*扫码添加
    @BindView(R.id.ivBarcode1)
    ImageView ivBarcode1;//*自动生成条码
    @BindView(R.id.etName1)
    EditText etName1;//*商品名称
    @BindView(R.id.tvUnit1)
    TextView tvUnit1;//*单位
    @BindView(R.id.etCount1)
    EditText etCount1;//*最小单位数量
    /**
     * Row with the derived pack count. It is shown only when setUI finds a stored middle level.
     */
    @BindView(R.id.linStock1)
    LinearLayout linStock1;
    @BindView(R.id.tvStock1)
    TextView tvStock1;//*包装数量
    @BindView(R.id.linStockPrice1)
    LinearLayout linStockPrice1;
    @BindView(R.id.tvStockPrice1)
    TextView tvStockPrice1;//库存货值
    @BindView(R.id.linInPrice1)
    LinearLayout linInPrice1;
    @BindView(R.id.etInPrice1)
    EditText etInPrice1;//*入库单价
    @BindView(R.id.etSalePrice1)
    EditText etSalePrice1;//*零售单价
    @BindView(R.id.etOnlinePrice1)
    EditText etOnlinePrice1;//*电商售价
    @BindView(R.id.etMemberPrice1)
    EditText etMemberPrice1;//*会员价
    @BindView(R.id.etStartOrder1)
    EditText etStartOrder1;//*起订数量
    @BindView(R.id.etSpecs1)
    EditText etSpecs1;//*规格描述
    @BindView(R.id.tvIn1)
    TextView tvIn1;//*入库
    @BindView(R.id.tvOut1)
    TextView tvOut1;//*出库
    @BindView(R.id.tvOpen1)
    TextView tvOpen1;
    @BindView(R.id.ivOpen1)
    ImageView ivOpen1;
    @BindView(R.id.linSpecs1)
    LinearLayout linSpecs1;//*规格信息
    @BindView(R.id.ivPrinterUp1)
    ImageView ivPrinterUp1;
    @BindView(R.id.ivPrinterDown1)
    ImageView ivPrinterDown1;
    @BindView(R.id.ivAppletUp1)
    ImageView ivAppletUp1;
    @BindView(R.id.ivAppletDown1)
    ImageView ivAppletDown1;

    @BindView(R.id.ivImg2)
    ImageView ivImg2;//*商品图片
    @BindView(R.id.etBarcode2)
    EditText etBarcode2;//*商品条码
    @BindView(R.id.ivScan2)
    ImageView ivScan2;//*扫码添加
    @BindView(R.id.ivBarcode2)
    ImageView ivBarcode2;//*自动生成条码
    @BindView(R.id.etName2)
    EditText etName2;//*商品名称
    @BindView(R.id.tvUnit2)
    TextView tvUnit2;//*单位
    @BindView(R.id.etCount2)
    EditText etCount2;//*最小单位数量
    @BindView(R.id.linStock2)
    LinearLayout linStock2;
    @BindView(R.id.tvStock2)
    TextView tvStock2;//*包装数量
    @BindView(R.id.linStockPrice2)
    LinearLayout linStockPrice2;
    @BindView(R.id.tvStockPrice2)
    TextView tvStockPrice2;//库存货值
    @BindView(R.id.linInPrice2)
    LinearLayout linInPrice2;
    @BindView(R.id.etInPrice2)
    EditText etInPrice2;//*入库单价
    @BindView(R.id.etSalePrice2)
    EditText etSalePrice2;//*零售单价
    @BindView(R.id.etOnlinePrice2)
    EditText etOnlinePrice2;//*电商售价
    @BindView(R.id.etMemberPrice2)
    EditText etMemberPrice2;//*会员价
    @BindView(R.id.etStartOrder2)
    EditText etStartOrder2;//*起订数量
    @BindView(R.id.etSpecs2)
    EditText etSpecs2;//*规格描述
    @BindView(R.id.tvIn2)
    TextView tvIn2;//*入库
    @BindView(R.id.tvOut2)
    TextView tvOut2;//*出库
    @BindView(R.id.tvOpen2)
    TextView tvOpen2;
    @BindView(R.id.ivOpen2)
    ImageView ivOpen2;
    @BindView(R.id.linSpecs2)
    LinearLayout linSpecs2;//*规格信息
    @BindView(R.id.ivPrinterUp2)
    ImageView ivPrinterUp2;
    @BindView(R.id.ivPrinterDown2)
    ImageView ivPrinterDown2;
    @BindView(R.id.ivAppletUp2)
    ImageView ivAppletUp2;
    @BindView(R.id.ivAppletDown2)
    ImageView ivAppletDown2;
    /**
     * Switch for the stock warning. Its selected state mirrors warningStatus, and linWarning holds
     * the two threshold fields.
     */
    @BindView(R.id.ivWarning)
    ImageView ivWarning;
    @BindView(R.id.linWarning)
    LinearLayout linWarning;

    /**
     * Expanded state of each level's spec section. The main level starts expanded; the middle and
     * largest start collapsed.
     */
    private boolean isOpen0 = true;
    private boolean isOpen1;
    private boolean isOpen2;
    /**
     * Set to true by setUI when a stored middle or largest level exists. The barcode is then
     * locked, the in-price is not required on save, and the pack count is shown.
     */
    private boolean isSpecs1;
    private boolean isSpecs2;
    private int type; // 0新建 1编辑
    private int scanType; //0主要条码 1中间包装条码 2最大包装条码
    private int imgType;//0 1 2 主要 中间包装 最大包装的图片
    /**
     * Level (0, 1 or 2) that receives the unit picked under request code 24. Any other value falls
     * through to level 0.
     */
    private int unitType;
    /**
     * Read from the intent and then replaced by the loaded product's value. A value of 3 selects
     * the two-choice delete dialog.
     */
    private int ukaupSyncStatus;
    /**
     * Barcode passed in the intent. It identifies the product for loading and deleting, and it
     * does not change when the main barcode field is edited.
     */
    private String goodsBarcode;
    private String supplierUnique;//供应商编码
    private String cateUnique;//商品类目编码
    private String brand;//品牌
    private String goodsDate;//生产日期
    /**
     * Barcodes of the stored levels, set only by setUI. The stock in/out buttons use them, so they
     * stay null in add mode.
     */
    private String goodsBarcode0;
    private String goodsBarcode1;
    private String goodsBarcode2;
    /**
     * Stored record ids per level. A value of 0 means no stored record, and then no goodsId key is
     * sent for that level.
     */
    private int goodsId0;
    private int goodsId1;
    private int goodsId2;
    /**
     * Picture path of the main level. It is set by setUI or by a finished upload and is sent as
     * goodsPicturePath.
     */
    private String img0;
    private String name0;
    private String unit0;
    private int chengType; //0计重 1计件
    /**
     * Stock in main units. In edit mode it comes from the server and is divided by the contain
     * counts to show pack counts. In add mode it is read from etStock0 on save and sent as
     * goodsCount.
     */
    private double goodsStock;
    private double inPrice0;
    private double salePrice0;
    private double onlinePrice0;
    private double memberPrice0;
    private double startOrder0;
    private String specs0;
    private String code0;
    private String img1;
    private String name1;
    private String unit1;
    private double inPrice1;
    private double salePrice1;
    private double onlinePrice1;
    private double memberPrice1;
    /**
     * Number of main units in one middle pack. It is parsed as an int on save and must be greater
     * than 1.
     */
    private int count1;
    private String specs1;
    private double startOrder1;
    private String code1;
    private String img2;
    private String name2;
    private String unit2;
    private double inPrice2;
    private double salePrice2;
    private double onlinePrice2;
    private double memberPrice2;
    /**
     * Number of main units in one largest pack. It must be greater than count1 when the largest
     * level is sent.
     */
    private int count2;
    private String specs2;
    private double startOrder2;
    private String code2;
    //printerStatus 1上架 2下架   appletStatus 1上架 2下架
    private int printerStatus0 = 1;
    private int printerStatus1 = 1;
    private int printerStatus2 = 1;
    private int appletStatus0 = 1;
    private int appletStatus1 = 1;
    private int appletStatus2 = 1;

    /**
     * Shelf life from etGoodsLife. An empty field saves as 0, and setUI shows an empty field for 0
     * or less.
     */
    private int goodsLife;
    /**
     * Stock warning switch, 1 while on. Only then are the three warning keys added to the save
     * request.
     */
    private int warningStatus;
    private double warningLow;
    private double warningTall;

    /**
     * Printer family. Values 0 and 2 use the Printer port-manager path in setPrint; any other
     * value uses the PrintUtil path. It is re-read after the settings screen returns.
     */
    private int printerType;
    private SharedPreferencesUtil sharedPreferencesUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_edit;
    }

    /**
     * Reads the mode, barcode and sync status from the intent, installs input filters and
     * listeners, then shows or locks controls for the mode. Loading stored data is left to
     * initData.
     */
    @Override
    public void initViews() {
        tvRight.setText("打印");
        // If the extra is missing, the default 0 opens the screen in add mode.
        type = getIntent().getIntExtra("type", 0);
        goodsBarcode = getIntent().getStringExtra("goodsBarcode");
        ukaupSyncStatus = getIntent().getIntExtra("ukaupSyncStatus", 0);
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(GoodsEditActivity.this);
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");

        // setFilters replaces any filters declared in the layout, so each numeric field ends up
        // with only this DecimalDigitsInputFilter(2).
        etLow.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etTall.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        etStock0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etInPrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etSalePrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMemberPrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etOnlinePrice0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etStartOrder0.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        etInPrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etSalePrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMemberPrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etOnlinePrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etStartOrder1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        etInPrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etSalePrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etMemberPrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etOnlinePrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etStartOrder2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // When a sale price field loses focus, the same level's empty member and online price
        // fields copy it. Example: typing 9.9 and moving on with both empty sets both to 9.9; a
        // field already holding 8 keeps 8.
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
        // Recomputes the middle pack count in tvStock1 each time the contain count changes, using
        // the current goodsStock. Setting the text from code, as setUI and setUIClear do, also
        // fires it.
        etCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvStock1.setText("0");
                } else {
                    // Example: goodsStock 25 with count 6 gives 25 / 6 ≈ 4.17, which the int cast
                    // truncates to 4. A count of 0 is handled first, so the division never uses
                    // zero.
                    double count = Double.parseDouble(s.toString().trim());
                    if (count == 0) {
                        tvStock1.setText("0");
                    } else {
                        tvStock1.setText(String.valueOf((int)(goodsStock / count)));
                    }
                }
            }
        });
        // Same calculation for the largest level. Example: goodsStock 100 with count 24 shows 4,
        // and an empty or zero count shows 0.
        etCount2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvStock2.setText("0");
                } else {
                    double count = Double.parseDouble(s.toString().trim());
                    if (count == 0) {
                        tvStock2.setText("0");
                    } else {
                        tvStock2.setText(String.valueOf((int)(goodsStock / count)));
                    }
                }
            }
        });

        // All six Up toggles start selected, matching the default value 1 of every printerStatus
        // and appletStatus field.
        ivPrinterUp0.setSelected(true);
        ivAppletUp0.setSelected(true);
        ivPrinterUp1.setSelected(true);
        ivAppletUp1.setSelected(true);
        ivPrinterUp2.setSelected(true);
        ivAppletUp2.setSelected(true);

        // Edit mode offers delete and print, hides the production date, and makes the main barcode
        // and stock non-focusable and grey. Stock can then change only through the in/out buttons.
        if (type == 1) {
            tvTitle.setText("编辑商品");
            tvDel.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            linGoodsDate.setVisibility(View.GONE);
            vGoodsDate.setVisibility(View.GONE);

            ivBarcode0.setVisibility(View.GONE);
            etBarcode0.setFocusable(false);
            etBarcode0.setFocusableInTouchMode(false);
            etBarcode0.setTextColor(getResources().getColor(R.color.color_999));
            ivScan0.setVisibility(View.GONE);
            etStock0.setFocusable(false);
            etStock0.setFocusableInTouchMode(false);
            etStock0.setTextColor(getResources().getColor(R.color.color_999));

            tvIn0.setVisibility(View.VISIBLE);
            tvOut0.setVisibility(View.VISIBLE);

            linInPrice0.setVisibility(View.GONE);
            linStockPrice0.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("添加商品");
            tvDel.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            linGoodsDate.setVisibility(View.VISIBLE);
            vGoodsDate.setVisibility(View.VISIBLE);

            ivBarcode0.setVisibility(View.VISIBLE);
            etBarcode0.setFocusable(true);
            etBarcode0.setFocusableInTouchMode(true);
            etBarcode0.setTextColor(getResources().getColor(R.color.color_333));
            ivScan0.setVisibility(View.VISIBLE);
            etStock0.setFocusable(true);
            etStock0.setFocusableInTouchMode(true);
            etStock0.setTextColor(getResources().getColor(R.color.color_333));

            tvIn0.setVisibility(View.GONE);
            tvOut0.setVisibility(View.GONE);

            linInPrice0.setVisibility(View.VISIBLE);
            linStockPrice0.setVisibility(View.GONE);
        }
    }

    /**
     * Only edit mode loads the stored product; add mode keeps the empty form.
     */
    @Override
    public void initData() {
        if (type == 1) {
            getGoodsInfo();
        }
    }

    /**
     * One handler for every control listed in the annotation. An id missing from that list never
     * reaches the switch, even if a case exists for it.
     */
    @OnClick({R.id.ivPrinterUp0, R.id.ivPrinterDown0, R.id.ivAppletUp0, R.id.ivAppletDown0, R.id.ivPrinterUp1, R.id.ivPrinterDown1,
            R.id.tvClear0, R.id.tvIn0, R.id.tvOut0, R.id.linOpen0,
            R.id.tvChengType0, R.id.tvChengType1, R.id.tvUnit0,
            R.id.tvClear1, R.id.tvIn1, R.id.tvOut1, R.id.linOpen1, R.id.tvUnit1,
            R.id.tvClear2, R.id.tvIn2, R.id.tvOut2, R.id.linOpen2, R.id.tvUnit2,
            R.id.ivBack, R.id.tvRight, R.id.tvConfirm, R.id.tvCancel, R.id.tvDel, R.id.tvSupplier, R.id.tvCate, R.id.tvGoodsDate,
            R.id.ivScan0, R.id.ivImg0, R.id.ivBarcode0, R.id.ivAppletUp1, R.id.ivAppletDown1,
            R.id.ivScan1, R.id.ivImg1, R.id.ivBarcode1, R.id.ivPrinterUp2, R.id.ivPrinterDown2,
            R.id.ivScan2, R.id.ivImg2, R.id.ivBarcode2, R.id.ivAppletUp2, R.id.ivAppletDown2, R.id.ivWarning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.tvRight://打印
                setPrint();
                break;
            case R.id.tvConfirm://保存
                // The double-tap guard keeps a second save request from being posted. tvConfirm
                // passes 1 to close after saving; tvCancel passes 0 to clear the form for another
                // entry.
                if (isQuicklyClick()) {
                    return;
                }
                postGoodsEdit(1);
                break;
            case R.id.tvCancel://保存继续添加
                if (isQuicklyClick()) {
                    return;
                }
                postGoodsEdit(0);
                break;
            case R.id.tvSupplier://供应商
                // In edit mode, changing the supplier needs manager rights or the supplier power.
                // In add mode anyone may pick one.
                if (type == 1) {
                    if (!isManager()) {
                        if (!isPowerSupplier()) {
                            showMessage("没有权限");
                            return;
                        }
                    }
                }
                // The dialog receives the intent barcode. Its result updates both the code sent on
                // save and the shown name.
                SupplierDialog.showDialog(GoodsEditActivity.this, goodsBarcode, data -> {
                    supplierUnique = data.getSupplierUnique();
                    tvSupplier.setText(data.getSupplierName());
                });
                break;
            case R.id.tvCate://商品分类
                if (type == 1) {
                    if (!isManager()) {
                        if (!isPowerCate()) {
                            showMessage("没有权限");
                            return;
                        }
                    }
                }
                // Only cateUnique is kept from the selection. Group and kind names are joined with
                // a dash for display, the same format setUI uses.
                CateDialog.showDialog(GoodsEditActivity.this, "", "", (groupUnique, groupName, cateUnique, kindName) -> {
                    GoodsEditActivity.this.cateUnique = cateUnique;
                    tvCate.setText(groupName + "-" + kindName);
                });
                break;
            case R.id.tvDel://删除商品
                // Deleting is checked in every mode. Non-managers need the delete power before the
                // confirmation flow starts.
                if (!isManager()) {
                    if (!isPowerGoodsDel()) {
                        showMessage("没有权限");
                        return;
                    }
                }
                confirmDeleteGoods();
                break;
            case R.id.tvGoodsDate://生产日期
                // The date dialog opens on the current goodsDate and writes the chosen date back
                // to the field and the label.
                DateDialog.showDialog(GoodsEditActivity.this, goodsDate, date -> {
                    goodsDate = date;
                    tvGoodsDate.setText(date);
                });
                break;
            case R.id.ivImg0://商品图片
                getImg(0);
                break;
            case R.id.ivScan0://扫码
                gotoScan(0);
                break;
            case R.id.ivBarcode0://生成商品条码
                getGoodsBarcode(0);
                break;
            case R.id.tvClear0://清空商品信息
                setUIClear(0);
                break;
            case R.id.tvChengType0://计重
                // Switching to the other weighing mode restyles both chips so that the active one
                // is bold and blue. Tapping the chip that is already active does nothing.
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
            case R.id.tvChengType1://计件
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
            case R.id.tvUnit0://单位
                gotoUnit(0);
                break;
            case R.id.tvIn0://入库
                goToChuRu(goodsBarcode0, 1);
                break;
            case R.id.tvOut0://出库
                goToChuRu(goodsBarcode0, 2);
                break;
            // Each Up/Down pair behaves like two radio buttons: the status becomes 1 or 2 and the
            // selected states follow. A tap on the side that is already active is ignored.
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
            // isOpen0 starts true, so the first tap collapses the main spec section. The middle
            // and largest start false, so their first tap expands.
            case R.id.linOpen0://展开规格信息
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
            case R.id.tvClear1://清空中间包装信息
                setUIClear(1);
                break;
            case R.id.ivImg1://商品图片
                getImg(1);
                break;
            case R.id.ivScan1://扫码
                gotoScan(1);
                break;
            case R.id.ivBarcode1://生成商品条码
                getGoodsBarcode(1);
                break;
            case R.id.tvUnit1://单位
                gotoUnit(1);
                break;
            case R.id.tvIn1://入库
                goToChuRu(goodsBarcode1, 1);
                break;
            case R.id.tvOut1://出库
                goToChuRu(goodsBarcode1, 2);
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
            case R.id.linOpen1://展开中间包装规格信息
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
            case R.id.tvClear2://清空最大包装信息
                setUIClear(2);
                break;
            case R.id.ivImg2://商品图片
                getImg(2);
                break;
            case R.id.ivScan2://扫码
                gotoScan(2);
                break;
            case R.id.ivBarcode2://生成商品条码
                getGoodsBarcode(2);
                break;
            case R.id.tvUnit2://单位
                gotoUnit(2);
                break;
            case R.id.tvIn2://入库
                goToChuRu(goodsBarcode2, 1);
                break;
            case R.id.tvOut2://出库
                goToChuRu(goodsBarcode2, 2);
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
            case R.id.linOpen2://展开最大包装规格信息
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
            // Turning the warning off hides the thresholds but keeps their text. postGoodsEdit
            // then neither reads nor sends them.
            case R.id.ivWarning://库存预警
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

        }
    }

    /**
     * Records the target level before anything asynchronous starts, because the upload callback
     * reads imgType. Without permission it requests it with code 4, and onRequestPermissionsResult
     * opens the choice dialog once everything is granted.
     */
    public void getImg(int typeImg) {
        imgType = typeImg;
        //需要申请权限才可以使用的调用写在这
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * 拍照或者相册
     */
    private void showDialogCamera() {
        // A choice of 1 opens the gallery; any other choice opens the camera.
        CameraDialog.showDialog(this, (view, choice) -> {
            if (choice == 1) {
                //相册
                pickPhoto();
            } else {
                //拍照
                takePhoto();
            }
        });
    }

    /**
     * Captures one photo through PictureSelector with the compress, sandbox and crop engines, then
     * uploads the first result's available path.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> files) {
                        String path = files.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Lets the user pick at most one image, cropped and compressed, and uploads it. The progress
     * dialog is shown here, and either upload callback hides it.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> files) {
                        showDialog();
                        String path = files.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads the file asynchronously as multipart form field file, with type image/jpg, on a new
     * OkHttpClient. On success the returned URL goes into img0, img1 or img2 according to imgType
     * and is loaded into the matching view.
     */
    public void setUpdateFile(File file) {

        OkHttpClient client = new OkHttpClient();

        //2.创建一个Request
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();

        //3.创建一个call对象,参数就是Request请求对象
        Call call = client.newCall(request);
        //4.请求加入调度，重写回调方法
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read on the worker thread before switching to the UI thread. A read
                // error leaves json null, which later ends in the retry message.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                runOnUiThread(() -> {
                    hideDialog();
                    try {
                        // A null body, bad JSON or a failed read all show the same retry message.
                        UrlData data = new Gson().fromJson(body, UrlData.class);
                        if (data == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (data.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // The status must be exactly 1 and the URL non-empty. Example: status 0
                        // with a URL still counts as a failure.
                        if (data.getStatus() != 1 || TextUtils.isEmpty(data.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        Log.e(tag, "img = " + data.getData().getUrl());
                        // imgType 1 and 2 fill the middle and largest levels; 0 or any other value
                        // fills the main level.
                        switch (imgType) {
                            case 1:
                                img1 = data.getData().getUrl();
                                Glide.with(TAG).load(data.getData().getUrl()).apply(new RequestOptions().error(R.mipmap.ic_camera002)).into(ivImg1);
                                break;
                            case 2:
                                img2 = data.getData().getUrl();
                                Glide.with(TAG).load(data.getData().getUrl()).apply(new RequestOptions().error(R.mipmap.ic_camera002)).into(ivImg2);
                                break;
                            default:
                                img0 = data.getData().getUrl();
                                Glide.with(TAG).load(data.getData().getUrl()).apply(new RequestOptions().error(R.mipmap.ic_camera002)).into(ivImg0);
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
     * Remembers the target level, then opens the scanner with request code 1. onActivityResult
     * passes the returned barcode to getGoodsInfoScan.
     */
    private void gotoScan(int type) {
        scanType = type;
        Intent intent = new Intent(GoodsEditActivity.this, ScanActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Remembers the target level, then opens the unit picker with request code 24, whose result
     * onActivityResult stores for that level.
     */
    private void gotoUnit(int type) {
        unitType = type;
        Intent intent = new Intent(GoodsEditActivity.this, GoodsUnitActivity.class);
        startActivityForResult(intent, 24);
    }

    /**
     * Opens stock in (which 1) or stock out (which 2) for one level's barcode, passed as the
     * extras result and isRu. It needs manager rights or the stock power. A level without a stored
     * barcode, such as any level in add mode, only shows a message.
     */
    private void goToChuRu(String goodsNos, int which) {
        if (!isManager()) {
            if (!isPowerStock()) {
                showMessage("没有权限");
                return;
            }
        }

        if (TextUtils.isEmpty(goodsNos)) {
            showMessage("该商品暂无条码");
        } else {
            startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", goodsNos).putExtra("isRu", which));
        }
    }

    /**
     * Prints a label for the main level from the current field text, so unsaved edits appear on
     * it. If the chosen printer is not connected, it opens printer settings with request code 9.
     * Coming back re-reads printer_type and calls this method again.
     */
    private void setPrint() {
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

        // Types 0 and 2 send TSC commands from getLabel through the Printer port manager; other
        // types go through PrintUtil and printLabel.
        if (printerType == 0 || printerType == 2) {
            if (Printer.getPortManager() == null || !Printer.getConnectState()) {
                startActivityForResult(new Intent(GoodsEditActivity.this, PrinterSettingActivity.class), 9);
                return;
            }
            // The write runs on the shared thread pool, away from the UI thread. Every result is
            // reported back through runOnUiThread.
            ThreadPoolManager.getInstance().addTask(() -> {
                try {
                    // The port manager is checked again inside the task, because it can change
                    // between the UI-thread check and the moment the task runs.
                    if (Printer.getPortManager() == null) {
                        runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                        return;
                    }
                    boolean is = Printer.getPortManager().writeDataImmediately(getLabel());
                    runOnUiThread(() -> {
                        if (is) {
                            tipsDialog(getString(R.string.send_success));
                        } else {
                            tipsDialog(getString(R.string.send_fail));
                        }
                    });
                    LogUtils.e("send result", is);
                } catch (Exception e) {
                    runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                } finally {
                    // Whatever the outcome, Printer.close is called when no port manager remains
                    // at the end of the task.
                    if (Printer.getPortManager() == null) {
                        Printer.close();
                    }
                }
            });
        } else {
            // isConnection must return 0 for a connected PrintUtil printer; any other value leads
            // to the settings screen.
            if (PrintUtil.isConnection() != 0) {
                startActivityForResult(new Intent(GoodsEditActivity.this, PrinterSettingActivity.class), 9);
                return;
            }
            printLabel();
        }
    }

    /**
     * Builds a TSC command buffer for one label of the main level. Size comes from printer_type
     * and print_type, direction from print_direction, and print_type chooses where the shop name,
     * goods name, sale price and CODE128 barcode are placed.
     */
    public Vector<Byte> getLabel() {
        int print_type = sharedPreferencesUtil.getInt(1, "print_type");
        int PrinterType = sharedPreferencesUtil.getInt(0, "printer_type");
        int print_direction = sharedPreferencesUtil.getInt(0, "print_direction");

        LabelCommand tsc = new LabelCommand();
// 设置标签头
        tsc.addUserCommand("\r\n");
        // Example: printer_type 2 gives 75 x 40 mm whatever print_type is. Otherwise print_type 4
        // gives 50 x 30 mm, and every other type gives 70 x 38 mm.
        if (PrinterType == 2) { //标签尺寸宽度，高度(单位：mm)
            tsc.addSize(75, 40);
        } else {
            if (print_type == 4) {
                tsc.addSize(50, 30);
            } else {
                tsc.addSize(70, 38);
            }
        }
// 设置标签间隙
        tsc.addGap(2); // 两个标签之间的垫片距离(单位：mm)
        tsc.addReference(0, 0);
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        // Setup commands come before addCls and the drawing commands, and addPrint and addSound
        // come after. The buffer is sent in exactly this order.
        tsc.addCls();
// 设置打印方向并绘制内容
        if (print_direction == 0) {
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            switch (print_type) {
                case 1:
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                case 2:
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                // Types 3 and 6, and any value outside 1 to 6, add no text or barcode, so only the
                // setup, print and sound commands are sent.
                case 3:
                    break;
                case 4:
                    tsc.addText(155, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(44, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());
                    tsc.addText(255, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    // Layout 4 uses the longer add1DBarcode overload with the two extra values 1
                    // and 2, and a lower barcode height of 25 (20 in the backward layout).
                    tsc.add1DBarcode(35, 152, LabelCommand.BARCODETYPE.CODE128, 25, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, etBarcode0.getText().toString().trim());
                    break;
                case 5:
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                case 6:
                    break;
            }
        } else {
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (print_type) {
                case 1:
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                case 2:
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                case 3:
                    break;
                case 4:
                    tsc.addText(195, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText(84, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, etName0.getText().toString().trim());
                    tsc.addText(295, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(75, 152, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, 1, 2, etBarcode0.getText().toString().trim());
                    break;
                case 5:
                    tsc.addText(320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    tsc.addText(90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, etName0.getText().toString().trim());
                    tsc.addText(385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, etSalePrice0.getText().toString().trim());
                    tsc.add1DBarcode(90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, etBarcode0.getText().toString().trim());
                    break;
                case 6:
                    break;
            }
        }
// 打印标签
        tsc.addPrint(1, 1);
// 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        // getCommand returns the accumulated bytes, which setPrint writes in a single
        // writeDataImmediately call.
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }

    /**
     * Shows a titled dialog whose single confirm button only closes it. The print paths use it to
     * report success, failure or an exception message.
     */
    private void tipsDialog(String str) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(str)
                .setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                })
                .create().show();
    }

    /**
     * Starts a one-copy print job through PrintUtil. Label data is supplied on demand: each
     * onBufferFree calls setPrinterData unless an error or a cancel has been seen. The first
     * progress report for page 1, copy 1 ends the job and reports the result.
     */
    private void printLabel() {
        if (PrintUtil.isConnection() != 0) {
            showMessage("未连接打印机");
            return;
        }
        // The flags and lists are fields shared with the callbacks, so they are reset here.
        // Otherwise a previous job's error, cancel or entries would carry into this one.
        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int page, int printedQuantity, HashMap<String, Object> map) {
                String desc = "打印进度:已打印到第" + page + "页,第" + printedQuantity + "份";
                Log.d(tag, "测试:" + desc);
                // With the total quantity set to 1, reaching page 1, copy 1 means the label is
                // done, so the job is ended on the UI thread.
                if (page == 1 && printedQuantity == 1) {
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
            public void onError(int error) {

            }

            @Override
            public void onError(int error, int functionCode) {
                Log.d(tag, "测试：报错");
                // Setting isError stops later onBufferFree calls from sending more label data.
                isError = true;
                runOnUiThread(() -> showMessage("打印出错 errorCode = " + error + " printState = " + functionCode));
            }

            @Override
            public void onCancelJob(boolean result) {
                Log.d(tag, "onCancelJob: " + result);
                // Setting isCancel stops later onBufferFree calls from sending more label data.
                isCancel = true;
                runOnUiThread(() -> showMessage("取消打印"));
            }

            @Override
            public void onBufferFree(int needDataCount, int freeBufferSpace) {
                // Label data is drawn and committed only while neither an error nor a cancel has
                // been seen.
                if (!isError && !isCancel) {
                    setPrinterData();
                }
            }
        });
    }

    /**
     * State shared between printLabel and the callback-driven setPrinterData: the label JSON
     * strings, the matching print-info strings, and the two flags that stop sending.
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    private ArrayList<String> infoList = new ArrayList<>();
    private boolean isError;
    private boolean isCancel;

    /**
     * Draws the main-level label on a 70 x 38 canvas, generates its JSON and commits the whole
     * list together with the fixed print-info entry. Each call appends one more pair, so the lists
     * grow by one per buffer-free event until printLabel clears them.
     */
    private void setPrinterData() {
        // Example: sale price 12.5 with unit kg gives 12.5/kg; an empty unit gives 12.5.
        String price = TextUtils.isEmpty(tvUnit0.getText().toString()) ? etSalePrice0.getText().toString() : etSalePrice0.getText().toString() + "/" + tvUnit0.getText().toString();
        PrintUtil.getInstance().drawEmptyLabel(70, 38, 0, ""); //标签绘制
        // Forward direction has two layouts. print_type 3 prints the name, barcode and a
        // ¥-prefixed price; any other type adds the shop name and prints the price without ¥.
        // Backward direction uses one layout with every element rotated 180.
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) {
            if (sharedPreferencesUtil.getInt(2, "print_type") == 3) {
                PrintUtil.getInstance().drawLabelText(40, 13, 30, 5, etName0.getText().toString(), "",
                        6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(25, 22, 40, 7, 20, etBarcode0.getText().toString(), 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(40, 27, 30, 7, "¥" + price, "",
                        7, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            } else {
                PrintUtil.getInstance().drawLabelText(31, 0, 39, 5, getShop_name(), "",
                        6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelText(12, 7, 55, 5, etName0.getText().toString(), "",
                        6, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(10, 23, 28, 8, 20, etBarcode0.getText().toString(), 3, 0, 3, 0);
                PrintUtil.getInstance().drawLabelText(48, 25, 23, 7, price, "",
                        7, 0, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            }
        } else {
            PrintUtil.getInstance().drawLabelText(0, 30, 40, 5, getShop_name(), "",
                    6, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelText(0, 22, 60, 5, etName0.getText().toString(), "",
                    6, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
            PrintUtil.getInstance().drawLabelBarCode(34, 5, 28, 8, 20, etBarcode0.getText().toString(), 3, 180, 3, 0);
            PrintUtil.getInstance().drawLabelText(0, 3, 23, 7, price, "",
                    7, 180, 0, 0, 6, 0, 1, new boolean[]{true, false, false, false});
        }

        //生成标签
        byte[] json = PrintUtil.getInstance().generateLabelJson();
        jsonList.add(new String(json));
        // The print-info entry repeats the canvas size of 70.0 x 38.0 and asks for one copy. It
        // has to stay in step with the drawEmptyLabel call above.
        infoList.add("{  \"printerImageProcessingInfo\": {    \"orientation\":0,   \"margin\": [      0,      0,      0,      0    ],    \"printQuantity\": 1,    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":70.0,   \"height\":38.0,\"printMultiple\":8.0,  \"epc\": \"\"  }}");
        //打印
        PrintUtil.getInstance().commitData(jsonList, infoList);
    }

    /**
     * Copies a loaded product into fields and views. Shared data comes from the top-level object,
     * and entries 0, 1 and 2 of listDetail fill the main, middle and largest levels. A missing
     * entry leaves that level editable as new. A null result or a null detail list stops early.
     */
    private void setUI(GoodsInfoData data) {
        if (data == null) {
            return;
        }
        supplierUnique = data.getSupplierUnique();
        if (TextUtils.isEmpty(data.getSupplierName())) {
            tvSupplier.setText("");
        } else {
            tvSupplier.setText(data.getSupplierName());
        }
        cateUnique = data.getKindUnique();
        // Example: group Food and kind Snacks show Food-Snacks. If only one of them is present it
        // is shown alone, and if neither is present the field is empty.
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
        goodsLife = data.getGoodsLife();
        // A stored shelf life of 0 or less shows as an empty field, which saves back as 0.
        if (goodsLife > 0) {
            etGoodsLife.setText(String.valueOf(goodsLife));
        } else {
            etGoodsLife.setText("");
        }
        brand = data.getGoodsBrand();
        etBrand.setText(data.getGoodsBrand());

        if (data.getListDetail() == null) {
            return;
        }

        if (data.getListDetail().size() > 0) {
            GoodsInfoData.ListDetailBean listDetailBean = data.getListDetail().get(0);
            goodsBarcode0 = listDetailBean.getGoodsBarcode();

            // Warning data lives on the main entry. The thresholds are read only when the warning
            // is on, and values of 0 or below show as empty fields.
            warningStatus = listDetailBean.getStock_warning_status();
            if (warningStatus == 0) {
                ivWarning.setSelected(false);
                linWarning.setVisibility(View.GONE);
            } else {
                ivWarning.setSelected(true);
                linWarning.setVisibility(View.VISIBLE);
                warningLow = listDetailBean.getOut_stock_waring_count();
                warningTall = listDetailBean.getUnsalable_count();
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

            goodsId0 = listDetailBean.getGoodsId();
            img0 = listDetailBean.getGoodsPicturepath();
            Glide.with(GoodsEditActivity.this).load(StringUtils.handledImgUrl(img0)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg0);
            etBarcode0.setText(listDetailBean.getGoodsBarcode());
            etName0.setText(listDetailBean.getGoodsName());
            // Any stored weighing type other than 0 is normalised to 1 and styled as piece mode.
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
            unit0 = listDetailBean.getGoodsUnit();
            tvUnit0.setText(unit0);
            // goodsStock comes from the top-level count. It has to be set before etCount1 and
            // etCount2 are filled below, because their watchers divide it.
            goodsStock = data.getGoodsCount();
            etStock0.setText(DFUtils.getNum4(goodsStock));
            // A stored price of 0 shows as an empty field. In edit mode an empty in-price is saved
            // as 0.
            if (listDetailBean.getGoodsInPrice() == 0) {
                etInPrice0.setText("");
            } else {
                etInPrice0.setText(DFUtils.getNum4(listDetailBean.getGoodsInPrice()));
            }
            tvStockPrice0.setText(DFUtils.getNum2(listDetailBean.getGoodStockPrice()));
            if (listDetailBean.getGoodsSalePrice() == 0) {
                etSalePrice0.setText("");
            } else {
                etSalePrice0.setText(DFUtils.getNum4(listDetailBean.getGoodsSalePrice()));
            }
            if (listDetailBean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice0.setText("");
            } else {
                etOnlinePrice0.setText(DFUtils.getNum4(listDetailBean.getGoodsWebSalePrice()));
            }
            if (listDetailBean.getGoodsCusPrice() == 0) {
                etMemberPrice0.setText("");
            } else {
                etMemberPrice0.setText(DFUtils.getNum4(listDetailBean.getGoodsCusPrice()));
            }
            etSpecs0.setText(listDetailBean.getGoodsStandard());
            // minSaleCount arrives as a string and is parsed as a double. An empty, zero or
            // negative value shows as an empty field.
            String minSaleCount = listDetailBean.getMinSaleCount();
            if (TextUtils.isEmpty(minSaleCount)) {
                etStartOrder0.setText("");
            } else {
                startOrder0 = Double.parseDouble(minSaleCount);
                if (startOrder0 > 0) {
                    etStartOrder0.setText(DFUtils.getNum4(startOrder0));
                } else {
                    etStartOrder0.setText("");
                }
            }

            // Shelf states other than 1 map to 2, so each toggle pair always shows one of its two
            // choices.
            if (listDetailBean.getPcShelfState() == 1) {
                printerStatus0 = 1;
                ivPrinterUp0.setSelected(true);
                ivPrinterDown0.setSelected(false);
            } else {
                printerStatus0 = 2;
                ivPrinterDown0.setSelected(true);
                ivPrinterUp0.setSelected(false);
            }

            if (listDetailBean.getShelfState() == 1) {
                appletStatus0 = 1;
                ivAppletUp0.setSelected(true);
                ivAppletDown0.setSelected(false);
            } else {
                appletStatus0 = 2;
                ivAppletDown0.setSelected(true);
                ivAppletUp0.setSelected(false);
            }

            // Non-managers without the name power, or without the price power, get a read-only
            // name or sale price field for this level.
            if (!isManager()) {
                if (!isPowerGoodsName()) {
                    etName0.setFocusable(false);
                    etName0.setFocusableInTouchMode(false);
                }
            }
            if (!isManager()) {
                if (!isPowerPrice()) {
                    etSalePrice0.setFocusable(false);
                    etSalePrice0.setFocusableInTouchMode(false);
                }
            }
        }

        // A third entry or more means a stored middle level exists, so it is filled from entry 1
        // and locked like the main barcode.
        if (data.getListDetail().size() > 1) {
            isSpecs1 = true;
            GoodsInfoData.ListDetailBean listDetailBean = data.getListDetail().get(1);
            goodsBarcode1 = listDetailBean.getGoodsBarcode();
            goodsId1 = listDetailBean.getGoodsId();
            img1 = listDetailBean.getGoodsPicturepath();
            Glide.with(GoodsEditActivity.this).load(StringUtils.handledImgUrl(img1)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg1);
            etBarcode1.setText(listDetailBean.getGoodsBarcode());
            etName1.setText(listDetailBean.getGoodsName());
            if (listDetailBean.getGoodsInPrice() == 0) {
                etInPrice1.setText("");
            } else {
                etInPrice1.setText(DFUtils.getNum4(listDetailBean.getGoodsInPrice()));
            }
            if (listDetailBean.getGoodsSalePrice() == 0) {
                etSalePrice1.setText("");
            } else {
                etSalePrice1.setText(DFUtils.getNum4(listDetailBean.getGoodsSalePrice()));
            }
            if (listDetailBean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice1.setText("");
            } else {
                etOnlinePrice1.setText(DFUtils.getNum4(listDetailBean.getGoodsWebSalePrice()));
            }
            unit1 = listDetailBean.getGoodsUnit();
            tvUnit1.setText(unit1);
            if (listDetailBean.getGoodsCusPrice() == 0) {
                etMemberPrice1.setText("");
            } else {
                etMemberPrice1.setText(DFUtils.getNum4(listDetailBean.getGoodsCusPrice()));
            }
            // Setting this text fires the etCount1 watcher. tvStock1 is then set again below from
            // the stored contain count. Example: goodsStock 48 with containCount 12 shows 4.
            etCount1.setText(DFUtils.getNum4(listDetailBean.getContainCount()));
            etSpecs1.setText(listDetailBean.getGoodsStandard());
            String minSaleCount = listDetailBean.getMinSaleCount();
            if (TextUtils.isEmpty(minSaleCount)) {
                etStartOrder1.setText("");
            } else {
                startOrder1 = Double.parseDouble(minSaleCount);
                if (startOrder1 > 0) {
                    etStartOrder1.setText(DFUtils.getNum4(startOrder1));
                } else {
                    etStartOrder1.setText("");
                }
            }

            if (listDetailBean.getPcShelfState() == 1) {
                printerStatus1 = 1;
                ivPrinterUp1.setSelected(true);
                ivPrinterDown1.setSelected(false);
            } else {
                printerStatus1 = 2;
                ivPrinterDown1.setSelected(true);
                ivPrinterUp1.setSelected(false);
            }

            if (listDetailBean.getShelfState() == 1) {
                appletStatus1 = 1;
                ivAppletUp1.setSelected(true);
                ivAppletDown1.setSelected(false);
            } else {
                appletStatus1 = 2;
                ivAppletDown1.setSelected(true);
                ivAppletUp1.setSelected(false);
            }

            // A stored middle level keeps its barcode: the scan and generate buttons are hidden,
            // and the field becomes read-only and grey.
            ivBarcode1.setVisibility(View.GONE);
            etBarcode1.setFocusable(false);
            etBarcode1.setFocusableInTouchMode(false);
            etBarcode1.setTextColor(getResources().getColor(R.color.color_999));
            ivScan1.setVisibility(View.GONE);
            linStock1.setVisibility(View.VISIBLE);
            if (listDetailBean.getContainCount() > 0) {
                tvStock1.setText(String.valueOf((int)(goodsStock / listDetailBean.getContainCount())));
            } else {
                tvStock1.setText("0");
            }
            linInPrice1.setVisibility(View.GONE);
            linStockPrice1.setVisibility(View.VISIBLE);

            tvStockPrice1.setText(DFUtils.getNum2(listDetailBean.getGoodStockPrice()));
            if (!isManager()) {
                if (!isPowerGoodsName()) {
                    etName1.setFocusable(false);
                    etName1.setFocusableInTouchMode(false);
                }
            }
            if (!isManager()) {
                if (!isPowerPrice()) {
                    etSalePrice1.setFocusable(false);
                    etSalePrice1.setFocusableInTouchMode(false);
                }
            }
        } else {
            // With no stored middle level, the barcode stays editable and the in-price row is
            // shown, and postGoodsEdit requires an in-price if the level is filled.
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

        if (data.getListDetail().size() > 2) {
            isSpecs2 = true;
            GoodsInfoData.ListDetailBean listDetailBean = data.getListDetail().get(2);
            goodsBarcode2 = listDetailBean.getGoodsBarcode();
            goodsId2 = listDetailBean.getGoodsId();
            img2 = listDetailBean.getGoodsPicturepath();
            Glide.with(GoodsEditActivity.this).load(StringUtils.handledImgUrl(img2)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg2);
            etBarcode2.setText(listDetailBean.getGoodsBarcode());
            etName2.setText(listDetailBean.getGoodsName());
            if (listDetailBean.getGoodsInPrice() == 0) {
                etInPrice2.setText("");
            } else {
                etInPrice2.setText(DFUtils.getNum4(listDetailBean.getGoodsInPrice()));
            }
            if (listDetailBean.getGoodsSalePrice() == 0) {
                etSalePrice2.setText("");
            } else {
                etSalePrice2.setText(DFUtils.getNum4(listDetailBean.getGoodsSalePrice()));
            }
            if (listDetailBean.getGoodsWebSalePrice() == 0) {
                etOnlinePrice2.setText("");
            } else {
                etOnlinePrice2.setText(DFUtils.getNum4(listDetailBean.getGoodsWebSalePrice()));
            }
            unit2 = listDetailBean.getGoodsUnit();
            tvUnit2.setText(unit2);
            if (listDetailBean.getGoodsCusPrice() == 0) {
                etMemberPrice2.setText("");
            } else {
                etMemberPrice2.setText(DFUtils.getNum4(listDetailBean.getGoodsCusPrice()));
            }
            // Unlike the middle level, a stored contain count of 0 shows here as an empty field.
            if (listDetailBean.getContainCount() == 0) {
                etCount2.setText("");
            } else {
                etCount2.setText(DFUtils.getNum4(listDetailBean.getContainCount()));
            }
            etSpecs2.setText(listDetailBean.getGoodsStandard());
            String minSaleCount = listDetailBean.getMinSaleCount();
            if (TextUtils.isEmpty(minSaleCount)) {
                etStartOrder2.setText("");
            } else {
                startOrder2 = Double.parseDouble(minSaleCount);
                if (startOrder2 > 0) {
                    etStartOrder2.setText(DFUtils.getNum4(startOrder2));
                } else {
                    etStartOrder2.setText("");
                }
            }

            if (listDetailBean.getPcShelfState() == 1) {
                printerStatus2 = 1;
                ivPrinterUp2.setSelected(true);
                ivPrinterDown2.setSelected(false);
            } else {
                printerStatus2 = 2;
                ivPrinterDown2.setSelected(true);
                ivPrinterUp2.setSelected(false);
            }

            if (listDetailBean.getShelfState() == 1) {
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
            if (listDetailBean.getContainCount() > 0) {
                tvStock2.setText(String.valueOf((int)(goodsStock / listDetailBean.getContainCount())));
            } else {
                tvStock2.setText("0");
            }
            linInPrice2.setVisibility(View.GONE);
            linStockPrice2.setVisibility(View.VISIBLE);

            tvStockPrice2.setText(DFUtils.getNum2(listDetailBean.getGoodStockPrice()));
            if (!isManager()) {
                if (!isPowerGoodsName()) {
                    etName2.setFocusable(false);
                    etName2.setFocusableInTouchMode(false);
                }
            }
            if (!isManager()) {
                if (!isPowerPrice()) {
                    etSalePrice2.setFocusable(false);
                    etSalePrice2.setFocusableInTouchMode(false);
                }
            }
        } else {
            // With no stored largest level, its barcode stays editable and its in-price is
            // required and sent on save.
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
     * Resets parts of the form. Index -1 clears the shared header (supplier, category, date, life,
     * brand, warning) and all three levels; 0, 1 or 2 clears one level. Barcodes and opening stock
     * are cleared only in add mode, where they are editable.
     */
    private void setUIClear(int index) {
        if (index == -1) {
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

        if (index == -1 || index == 0) {
            goodsId0 = 0;
            img0 = "";
            // Shows the camera placeholder and empties the path, so a cleared level is saved with
            // an empty picture path.
            ivImg0.setImageResource(R.mipmap.ic_camera003);
            if (type == 0) {
                etBarcode0.setText("");
                etStock0.setText("");
            }
            etName0.setText("");

            // Clearing the main level restores weighed mode, chengType 0, which is also the
            // field's initial value.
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

        if (index == -1 || index == 1) {
            goodsId1 = 0;
            img1 = "";
            ivImg1.setImageResource(R.mipmap.ic_camera003);
            if (type == 0) {
                etBarcode1.setText("");
            }
            etName1.setText("");
            unit1 = "";
            tvUnit1.setText("");
            // Clearing etCount1 fires its watcher, which resets tvStock1 to 0.
            etCount1.setText("");
            etInPrice1.setText("");
            etSalePrice1.setText("");
            etOnlinePrice1.setText("");
            etMemberPrice1.setText("");
            etStartOrder1.setText("");
            etSpecs1.setText("");
        }

        if (index == -1 || index == 2) {
            goodsId2 = 0;
            img2 = "";
            ivImg2.setImageResource(R.mipmap.ic_camera003);
            if (type == 0) {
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
     * Asks the server for a barcode for this shop and writes it into the chosen level's field.
     * Index 1 and 2 go to the middle and largest levels; anything else goes to the main level.
     * Only the success callback is given here.
     */
    private void getGoodsBarcode(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getGoodsBarcode(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                //0主要包装 1中间包装 2最大包装
                switch (index) {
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
     * Loads the product for the intent barcode. The returned sync status replaces the intent's
     * value before setUI runs, and a null result leaves the form unchanged.
     */
    private void getGoodsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), map, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData result) {
                if (result != null) {
                    ukaupSyncStatus = result.getUkaupSyncStatus();
                }
                setUI(result);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * Looks up a scanned barcode. Table type 1 writes the code into the level chosen by scanType.
     * Table type 2 with detail entries shows a dialog naming the first entry's goods, whose action
     * opens this screen in edit mode for that barcode and closes this one. Other table types
     * change nothing.
     */
    private void getGoodsInfoScan(String goodsBarcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecScan(), map, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData result) {
                switch (result.getTableType()) {
                    case 1:
                        switch (scanType) {
                            case 0:
                                etBarcode0.setText(goodsBarcode);
                                break;
                            case 1:
                                etBarcode1.setText(goodsBarcode);
                                break;
                            case 2:
                                etBarcode2.setText(goodsBarcode);
                                break;
                        }
                        break;
                    case 2:
                        if (result.getListDetail().size() > 0) {
                            IAlertDialog.showDialog(TAG, "该条码已被商品【" + result.getListDetail().get(0).getGoodsName() + "】占用！", "编辑", (dialog, which) -> {
                                startActivity(new Intent(TAG, GoodsEditActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("type", 1));
                                finish();
                            });
                        }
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
     * Status 3 offers two delete choices through UkaupGoodsDeleteDialog, mapped to postGoodsDel(1)
     * and postGoodsDel(0). Any other status uses a plain confirmation that calls
     * postGoodsDel(null).
     */
    private void confirmDeleteGoods() {
        if (ukaupSyncStatus == 3) {
            // The name shown in the dialog falls back from the name field, to the last saved
            // name0, to the intent barcode.
            String displayName = etName0.getText().toString().trim();
            if (TextUtils.isEmpty(displayName)) {
                displayName = name0;
            }
            if (TextUtils.isEmpty(displayName)) {
                displayName = goodsBarcode;
            }
            UkaupGoodsDeleteDialog.show(GoodsEditActivity.this, displayName, new UkaupGoodsDeleteDialog.Callback() {
                @Override
                public void onDeleteBoth() {
                    postGoodsDel(1);
                }

                @Override
                public void onDeleteLocalOnly() {
                    postGoodsDel(0);
                }
            });
        } else {
            IAlertDialog.showDialog(GoodsEditActivity.this, "确认删除？", "确认", (dialog, which) -> postGoodsDel(null));
        }
    }

    /**
     * Deletes the product by the intent barcode; ukaupSyncDelete is added only when it is not
     * null. On success it posts EventData goods_list on the global bus and closes. On failure it
     * shows a fixed message instead of the server's text.
     */
    public void postGoodsDel(Integer ukaupSyncDelete) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        if (ukaupSyncDelete != null) {
            map.put("ukaupSyncDelete", ukaupSyncDelete);
        }
        RXHttpUtil.requestByFormPostAsResponse(GoodsEditActivity.this, ZURL.deletegoods(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String successMessage) {
                showMessage("删除成功");
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                showMessage("删除失败");
            }
        });
    }


    //0保存继续添加 1保存
    private void postGoodsEdit(int index) { //多包装
        // Validates the form from top to bottom, stopping at the first problem with a message, and
        // builds goodsMessage with one map per level. The main level is always sent; the middle
        // and largest only when a key field is filled. Values are written to the instance fields
        // as it goes, so an early return leaves some of them updated.
        List<Map<String, Object>> array = new ArrayList<>();

        // A category is required in both modes; supplier and production date are not checked.
        if (TextUtils.isEmpty(cateUnique)) {
            showMessage("请选择商品分类");
            return;
        }

        if (TextUtils.isEmpty(etGoodsLife.getText().toString().trim())) {
            goodsLife = 0;
        } else {
            goodsLife = Integer.parseInt(etGoodsLife.getText().toString().trim());
        }
        brand = etBrand.getText().toString().trim();

        // With the warning on, an empty threshold field is sent as 0.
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
        // In add mode the opening stock comes from the form, with empty meaning 0, and a non-zero
        // in-price is required. In edit mode the in-price may be empty and is then sent as 0.
        if (type == 0) {
            if (TextUtils.isEmpty(etStock0.getText().toString().trim())) {
                goodsStock = 0;
            } else {
                goodsStock = Double.parseDouble(etStock0.getText().toString().trim());
            }
            if (TextUtils.isEmpty(etInPrice0.getText().toString().trim())) {
                showMessage("请输入入库单价");
                return;
            }
            inPrice0 = Double.parseDouble(etInPrice0.getText().toString().trim());
            if (inPrice0 == 0) {
                showMessage("请输入入库单价");
                return;
            }
        } else {
            if (TextUtils.isEmpty(etInPrice0.getText().toString().trim())) {
                inPrice0 = 0;
            } else {
                inPrice0 = Double.parseDouble(etInPrice0.getText().toString().trim());
            }
        }
        if (TextUtils.isEmpty(etSalePrice0.getText().toString().trim())) {
            showMessage("请输入零售单价");
            return;
        }
        // The sale price must be present and non-zero. Example: an entry of 0 is rejected with the
        // same message as an empty field.
        salePrice0 = Double.parseDouble(etSalePrice0.getText().toString().trim());
        if (salePrice0 == 0) {
            showMessage("请输入零售单价");
            return;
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

        // The main map gets goodsId only in edit mode with a known id. goodsContain is fixed at 1,
        // because the other levels count in main units.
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
        map.put("goodsSalePrice", salePrice0);
        map.put("goodsWebSalePrice", onlinePrice0);
        map.put("goodsUnit", unit0);
        map.put("goodsCusPrice", memberPrice0);
        map.put("goodsContain", 1);
        map.put("goodsStandard", specs0);
        map.put("minSaleCount", startOrder0);
        map.put("shelfState", appletStatus0);
        map.put("pcShelfState", printerStatus0);
        array.add(map);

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
        // The middle level counts as filled when its barcode, name or unit is non-empty, or its
        // count, in-price or sale price is above 0. Online price, member price, spec or start
        // order alone do not count. Example: entering only a member price of 5 leaves just the
        // main map in array.
        if (!TextUtils.isEmpty(code1) || !TextUtils.isEmpty(name1) || !TextUtils.isEmpty(unit1) || count1 > 0 || inPrice1 > 0 || salePrice1 > 0) {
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
            // Example: a count of 0 or 1 is rejected, and 6 passes.
            if (count1 <= 1) {
                showMessage("最小单位数量需大于1");
                return;
            }
            // The in-price is required only when the middle level is not a stored one, matching
            // setUI, which hides that row for stored levels.
            if (!isSpecs1) {
                if (inPrice1 == 0) {
                    showMessage("请输入中间包装入库单价");
                    return;
                }
            }
            if (salePrice1 == 0) {
                showMessage("请输入中间包装零售单价");
                return;
            }
            Map<String, Object> map1 = new HashMap<>();
            if (type == 1) {
                if (goodsId1 != 0) {
                    map1.put("goodsId", goodsId1);
                }
            }
            map1.put("goodsPicturePath", img1);
            map1.put("goodsBarcode", code1);
            map1.put("goodsName", name1);
            map1.put("goodsInPrice", inPrice1);
            map1.put("goodsSalePrice", salePrice1);
            map1.put("goodsWebSalePrice", onlinePrice1);
            map1.put("goodsUnit", unit1);
            map1.put("goodsCusPrice", memberPrice1);
            map1.put("goodsContain", count1);
            map1.put("goodsStandard", specs1);
            map1.put("minSaleCount", startOrder1);
            map1.put("shelfState", appletStatus1);
            map1.put("pcShelfState", printerStatus1);
            array.add(map1);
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
        // The largest level uses the same filled test as the middle level.
        if (!TextUtils.isEmpty(code2) || !TextUtils.isEmpty(name2) || !TextUtils.isEmpty(unit2) || count2 > 0 || inPrice2 > 0 || salePrice2 > 0) {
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
            // The largest pack must hold more main units than the middle pack. Example: count1 6
            // with count2 24 passes, while count2 6 fails. With no middle level, count1 is 0, so
            // any positive count2 passes.
            if (count2 <= count1) {
                showMessage("最小单位数量需大于中间包装最小单位数量");
                return;
            }
            if (!isSpecs2) {
                if (inPrice2 == 0) {
                    showMessage("请输入最大包装入库单价");
                    return;
                }
            }
            if (salePrice2 == 0) {
                showMessage("请输入最大包装零售单价");
                return;
            }
            Map<String, Object> map1 = new HashMap<>();
            if (type == 1) {
                if (goodsId2 != 0) {
                    map1.put("goodsId", goodsId2);
                }
            }
            map1.put("goodsPicturePath", img2);
            map1.put("goodsBarcode", code2);
            map1.put("goodsName", name2);
            // For the largest level, goodsInPrice is sent only when it is not a stored level; the
            // middle level always sends it.
            if (!isSpecs2) {
                map1.put("goodsInPrice", inPrice2);
            }
            map1.put("goodsSalePrice", salePrice2);
            map1.put("goodsWebSalePrice", onlinePrice2);
            map1.put("goodsUnit", unit2);
            map1.put("goodsCusPrice", memberPrice2);
            map1.put("goodsContain", count2);
            map1.put("goodsStandard", specs2);
            map1.put("minSaleCount", startOrder2);
            map1.put("shelfState", appletStatus2);
            map1.put("pcShelfState", printerStatus2);
            array.add(map1);
        }

        Log.e(tag, "array = " + array);
        // The loading dialog appears only after all validation passes, and both callbacks hide it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String path;
        // Edit posts to the edit endpoint. Add posts to the add endpoint and also sends the
        // opening stock and the production date.
        if (type == 1) {
            path = ZURL.getGoodsEdit();
        } else {
            path = ZURL.getGoodsAdd();
            params.put("goodsCount", goodsStock);
            params.put("goodsProd", goodsDate);
        }

        params.put("shopUnique", getShop_id());
        params.put("supplierUnique", supplierUnique);//*供应商编码
        params.put("goodsKindUnique", cateUnique);//*商品类目编码
        params.put("goodsChengType", chengType);//计重或计件
        params.put("goodsBrand", brand);//*品牌

        // foreignKey is the main barcode as currently in the field.
        params.put("foreignKey", code0);//唯一键
        params.put("goodsLife", goodsLife);
        if (warningStatus == 1) {
            params.put("stockWarningStatus", warningStatus);
            params.put("outStockWaringCount", warningLow);
            params.put("unsalableCount", warningTall);
        }
        params.put("goodsMessage", array);
        // This request is sent as a body, unlike the form posts elsewhere in this class; params
        // holds goodsMessage as a list of maps.
        RXHttpUtil.requestByBodyPostAsResponse(GoodsEditActivity.this, path, params, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                // After success, index 1 closes the screen, and 0 clears the whole form with
                // setUIClear(-1) for the next product. Both post goods_list on the global bus
                // first.
                if (index == 1) {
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
     * Handles only request code 4 from getImg. Any denied entry shows a message. Otherwise the
     * photo choice dialog opens for the imgType saved earlier. An empty grantResults array is
     * treated the same as all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                showDialogCamera();
                break;
        }
    }

    /**
     * All results are ignored when data is null, including a return from printer settings without
     * an Intent. Code 1 sends the scanned result to getGoodsInfoScan. Code 9 re-reads printer_type
     * and retries printing. Code 24 stores the chosen unit for the level in unitType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1://扫码返回
                    String result = data.getStringExtra("result");
                    getGoodsInfoScan(result);
                    break;
                case 9:
                    printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                    setPrint();
                    break;
                case 24://单位返回
                    data.getStringExtra("id");
                    // Only the unit name is kept. It fills the level's unit field and is sent as
                    // goodsUnit on save.
                    String name = data.getStringExtra("name");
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
            }
        }
    }
}
