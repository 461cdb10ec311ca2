package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsAddDetailBean;
import cn.bl.mobile.buyhoostore.bean.ScanGoodsBean;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//快速添加商品页面
public class QuickAddUpdateActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back2;
    /**
     * The three spinners show names only; their item listeners turn a position into an id by
     * indexing supplierList, list_classda and list_classxiao, so each list must stay in the same
     * order as the spinner's items.
     */
    private MaterialSpinner goodsadd_supplier, goodsadd_datype, goodsadd_xiaotype;
    /**
     * Shows the stored stock count in mode "1"; mode "2" hides it and uses goodsadd_kucun instead.
     */
    private TextView goodsadd_num;
    private TextView goodsadd_pinpai;
    /**
     * Read-only row-1 barcode for mode "1", hidden in mode "2"; setShuJuChu takes the row-1
     * barcode from edit_barcode1, not from this view.
     */
    private TextView goodsbarcode1;
    /**
     * edit_barcode1 is the row-1 barcode that every save path reads; rows 2 and 3 use
     * goodsbarcode2 and goodsbarcode3, which scans can also fill.
     */
    private EditText goodsbarcode2, goodsbarcode3, edit_barcode1;
    private EditText goodsadd_name1, goodsadd_name2, goodsadd_name3;
    private EditText goodsadd_caigou1, goodsadd_caigou2, goodsadd_caigou3;
    private EditText goodsadd_shoujia1, goodsadd_shoujia2, goodsadd_shoujia3;
    private EditText goodsadd_small1, goodsadd_small2, goodsadd_small3;
    private EditText goodsadd_ballet1, goodsadd_ballet2, goodsadd_ballet3;
    private EditText goodsadd_member1, goodsadd_member2, goodsadd_member3;
    private EditText goodsadd_guige1, goodsadd_guige2, goodsadd_guige3;
    /**
     * Stock entry read into goodsCount on save; getClassify3 disables it when the scanned product
     * has tableType 2.
     */
    private EditText goodsadd_kucun;
    /**
     * The two labels act as a two-way toggle for goodsChengType; setChengType gives the chosen one
     * the blue bold style and the other the grey normal style.
     */
    private TextView tvChengType0, tvChengType1;
    private LinearLayout lingoods_quxiao, lingoods_ok;
    /**
     * Panels shown and hidden by the down and up arrow icons; the toggles are set up in inintView.
     */
    private LinearLayout lin_gone1, lin_gone2;
    private ImageView scan_img1, scan_img2, scan_img3, img_down1, img_down2, img_up1, img_up2;
    /**
     * Shows the product picture loaded from the server or the photo just taken or picked; tapping
     * it opens the dialog from photo_builder.
     */
    private AsyncImageView goods_addimg;
    /**
     * Built once by initPhotoDialog; each tap on the picture calls create() on it, so a new dialog
     * is made per tap.
     */
    private AlertDialog.Builder photo_builder;
    /**
     * Replaced by each getgonghuoshang answer. It starts empty, and getClassify2 loads suppliers
     * only while it is still empty.
     */
    private List<SupplierData> supplierList = new ArrayList<>();
    /**
     * Picture file set by takePhoto or pickPhoto together with img_type "2"; only the multipart
     * save methods read it.
     */
    private File mFile;
    /**
     * Last parsed answers of the detail, group, kind and scan queries. The save methods use
     * xiaoLeiBean's first kind when no kind id is set, and getClassify2 uses shopBeanDa's first
     * group as the default group.
     */
    private GoodsAddDetailBean goodsAddDetailBean;
    private ShopBeanDa shopBeanDa;
    private XiaoLeiBean xiaoLeiBean;
    private ScanGoodsBean scanGoodsBean;

    /**
     * Group id of the product. The empty string means no group is chosen yet; it is set by the
     * detail or scan answer, by the group spinner, or by getClassifyda's first-group default.
     */
    private String detail_da = "";
    /**
     * Shared by every instance because it is static; a true value makes onResume finish the
     * screen, and initViews sets it back to false on start.
     */
    public static boolean close = false;
    private String goodsBarcode;   //商家条码
    /**
     * Group ids in the same order as the group spinner's names; getClassifyda appends to it and is
     * started only once, from inintView.
     */
    public List<String> list_classda = new ArrayList<>();
    /**
     * Kind ids in the same order as the kind spinner's names; each non-empty kind answer clears
     * and refills it.
     */
    public List<String> list_classxiao = new ArrayList<>();
    /**
     * Supplier ids in spinner order, rebuilt by each supplier answer and cleared after a save made
     * with add_goodstype "1".
     */
    public List<String> list_supplier = new ArrayList<>();

    /**
     * Set from the detail answer or the supplier spinner; the save methods send "" when it is
     * still null.
     */
    private String supplierUnique;
    /**
     * Kind id sent as kindUnique. When it is empty or null at save time, the first loaded kind is
     * used.
     */
    private String detail_xiao = "";
    private String supGoodsBarcode;
    /**
     * Packed rows built by setShuJuChu; every save method sends it as goodsMessage.
     */
    private String goodsMessage;
    /**
     * Weighing type sent as goodsChengType; after setChengType it holds 0 or 1.
     */
    private int goodsChengType;
    private String goodsBrand;
    private String types;
    /**
     * Server "msg" of the last save answer that carried one, shown when a form save comes back
     * with a status other than 1.
     */
    private String msg_toast;
    /**
     * Picture path from the last scan answer; setaddgoods sends it as goodsPicturePath.
     */
    private String image_path;
    /**
     * Row (1 to 3) that the next scan answer fills. The scan buttons set it, and it starts at 1,
     * so the start-up query in inintView fills row 1.
     */
    private int order_index = 1;
    private String imagpath = "";
    /**
     * Sent as foreignKey. Starts at "1", is replaced by the detail and scan answers, and the add
     * methods set it back to "1" when the barcode typed in edit_barcode1 differs from
     * goodsBarcode.
     */
    private String foreignKey = "1";
    /**
     * Starts at "0", but setShuJuChu reads the stock field into it before any save method runs.
     */
    private String goodsCount = "0";
    /**
     * Number of rows setShuJuChu packs into goodsMessage: 1, 2, or any other value for three rows.
     */
    private int mytype = 0;
    /**
     * A new client is created for each multipart save.
     */
    private OkHttpClient mOkHttpClient;
    private String img_type = "1";   //img_type为1时用旧接口，图片为2时走单独图片上传接口
    /**
     * "2" (the default and the confirm button) or "1" (the lingoods_quxiao button). Scan answers
     * load suppliers only under "2", and a successful form save under "1" also empties the
     * supplier spinner before closing.
     */
    private String add_goodstype = "2";
    /**
     * Buffers for the "%" escaping in setShuJuChu; each name buffer is reset to "" after use, so
     * the next save starts with empty buffers.
     */
    private String encodedChar1 = "", encodedName1 = "", encodedChar2 = "", encodedName2 = "", encodedChar3 = "", encodedName3 = "";
    /**
     * Text snapshots of the row fields taken by setShuJuChu. s_goodsadd_small1 is never assigned
     * from a field, so row 1's contain count in goodsMessage is always "1", whatever
     * goodsadd_small1 shows.
     */
    private String s_goodsbarcode1, s_goodsadd_name1, s_goodsadd_caigou1, s_goodsadd_shoujia1, s_goodsadd_small1 = "1", s_goodsadd_ballet1, s_goodsadd_member1, s_goodsadd_guige1;
    private String s_goodsbarcode2, s_goodsadd_name2, s_goodsadd_caigou2, s_goodsadd_shoujia2, s_goodsadd_small2, s_goodsadd_ballet2, s_goodsadd_member2, s_goodsadd_guige2;
    private String s_goodsbarcode3, s_goodsadd_name3, s_goodsadd_caigou3, s_goodsadd_shoujia3, s_goodsadd_small3, s_goodsadd_ballet3, s_goodsadd_member3, s_goodsadd_guige3;
    /**
     * Supplier names in the same order as list_supplier and supplierList.
     */
    private List<String> ShopAllName4 = new ArrayList<>();
    private int tableType = 1;//默认是1
    /**
     * Set from the row-1 scan answer, "0" when the answer has none; it is packed into goodsMessage
     * only when a single row is sent.
     */
    private String stock_warning_status = "0";
    /**
     * Stay "-1" unless a row-1 scan answer has stock_warning_status "1", which fills both from
     * that answer.
     */
    private String small_size = "-1", big_size = "-1";
    private TextView text_jinchu;
    /**
     * Static copy of the "sao_type" extra; "crhistory" stops getClassify3 from opening
     * CodeDialogTishi for a tableType 2 product.
     */
    public static String sao_type;
    private String isagin = "1";
    /**
     * Set by a group pick in the spinner so that the next kind answer selects that group's first
     * kind instead of keeping detail_xiao.
     */
    private Boolean moren_checked = false;
    private TextView text_gross1; //毛利

    @Override
    public void initViews() {
        // Request code 4 is the one onRequestPermissionsResult checks; if any permission is then
        // denied, the screen closes.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
        Intent intent = getIntent();
        close = false;
        goodsBarcode = intent.getStringExtra("goodsBarcode");
        types = intent.getStringExtra("types");
        sao_type = intent.getStringExtra("sao_type");
        // A missing extra becomes "" so the static field never stays null.
        if (sao_type == null) {
            sao_type = "";
        }
        inintView();
        inintData();
    }


    private void inintView() {
        // order_index is still 1 here, so this answer fills row 1, the picture, stock, brand,
        // category and, under add_goodstype "2", the suppliers.
        getClassify3(goodsBarcode);
        iv_back2 = findViewById(R.id.iv_back2);//返回
        iv_back2.setOnClickListener(this);

        // The group list may arrive before or after the product answers; getClassifyda and
        // getClassify2 both check what is already stored.
        getClassifyda();
        img_down1 = findViewById(R.id.img_down1);
        img_down2 = findViewById(R.id.img_down2);
        img_up1 = findViewById(R.id.img_up1);
        img_up2 = findViewById(R.id.img_up2);
        lin_gone1 = findViewById(R.id.lin_gone1);
        lin_gone2 = findViewById(R.id.lin_gone2);
        // Each arrow pair swaps its icons and shows or hides its panel; the two panels are
        // independent.
        img_down1.setOnClickListener(view -> {
            img_down1.setVisibility(View.GONE);
            img_up1.setVisibility(View.VISIBLE);
            lin_gone1.setVisibility(View.VISIBLE);
        });
        img_up1.setOnClickListener(view -> {
            img_down1.setVisibility(View.VISIBLE);
            img_up1.setVisibility(View.GONE);
            lin_gone1.setVisibility(View.GONE);
        });
        img_down2.setOnClickListener(view -> {
            img_down2.setVisibility(View.GONE);
            img_up2.setVisibility(View.VISIBLE);
            lin_gone2.setVisibility(View.VISIBLE);
        });
        img_up2.setOnClickListener(view -> {
            img_up2.setVisibility(View.GONE);
            img_down2.setVisibility(View.VISIBLE);
            lin_gone2.setVisibility(View.GONE);
        });

        goods_addimg = findViewById(R.id.goods_addimg);
        goodsadd_supplier = (MaterialSpinner) findViewById(R.id.goodsadd_supplier);
        goodsadd_num = (TextView) findViewById(R.id.goodsadd_num);
        goodsadd_datype = (MaterialSpinner) findViewById(R.id.goodsadd_datype);
        goodsadd_xiaotype = (MaterialSpinner) findViewById(R.id.goodsadd_xiaotype);

        goodsadd_pinpai = (TextView) findViewById(R.id.goodsadd_pinpai);
        goodsbarcode1 = (TextView) findViewById(R.id.goodsbarcode1);
        goodsbarcode2 = (EditText) findViewById(R.id.goodsbarcode2);
        goodsbarcode3 = (EditText) findViewById(R.id.goodsbarcode3);
        goodsadd_name1 = (EditText) findViewById(R.id.goodsadd_name1);
        goodsadd_name2 = (EditText) findViewById(R.id.goodsadd_name2);
        goodsadd_name3 = (EditText) findViewById(R.id.goodsadd_name3);
        goodsadd_caigou1 = (EditText) findViewById(R.id.goodsadd_caigou1);
        goodsadd_caigou2 = (EditText) findViewById(R.id.goodsadd_caigou2);
        goodsadd_caigou3 = (EditText) findViewById(R.id.goodsadd_caigou3);
        goodsadd_shoujia1 = (EditText) findViewById(R.id.goodsadd_shoujia1);
        goodsadd_shoujia2 = (EditText) findViewById(R.id.goodsadd_shoujia2);
        goodsadd_shoujia3 = (EditText) findViewById(R.id.goodsadd_shoujia3);
        goodsadd_small1 = (EditText) findViewById(R.id.goodsadd_small1);
        goodsadd_small2 = (EditText) findViewById(R.id.goodsadd_small2);
        goodsadd_small3 = (EditText) findViewById(R.id.goodsadd_small3);
        goodsadd_ballet1 = (EditText) findViewById(R.id.goodsadd_ballet1);
        goodsadd_ballet2 = (EditText) findViewById(R.id.goodsadd_ballet2);
        goodsadd_ballet3 = (EditText) findViewById(R.id.goodsadd_ballet3);
        goodsadd_member1 = (EditText) findViewById(R.id.goodsadd_member1);
        goodsadd_member2 = (EditText) findViewById(R.id.goodsadd_member2);
        goodsadd_member3 = (EditText) findViewById(R.id.goodsadd_member3);
        goodsadd_guige1 = (EditText) findViewById(R.id.goodsadd_guige1);
        goodsadd_guige2 = (EditText) findViewById(R.id.goodsadd_guige2);
        goodsadd_guige3 = (EditText) findViewById(R.id.goodsadd_guige3);
        lingoods_quxiao = (LinearLayout) findViewById(R.id.lingoods_quxiao);
        //取消 只保存
        lingoods_quxiao.setOnClickListener(view -> {
            add_goodstype = "1";
            setShuJuChu();
        });
        lingoods_ok = (LinearLayout) findViewById(R.id.lingoods_ok);
        edit_barcode1 = (EditText) findViewById(R.id.edit_barcode1);

        scan_img1 = findViewById(R.id.scan_img1);
        scan_img2 = findViewById(R.id.scan_img2);
        scan_img3 = findViewById(R.id.scan_img3);

        goodsadd_kucun = findViewById(R.id.goodsadd_kucun);

        text_jinchu = findViewById(R.id.text_jinchu);
        // Mode "1" loads the stored product. Mode "2" swaps the read-only barcode and count for
        // editable fields and hides the stock-transfer link. With any other value the layout stays
        // as inflated, and setShuJuChu sends nothing.
        if ("1".equals(types)) {
            getClassify2();
        } else if ("2".equals(types)) {  //手动添加
            edit_barcode1.setVisibility(View.VISIBLE);
            goodsadd_kucun.setVisibility(View.VISIBLE);
            goodsbarcode1.setVisibility(View.GONE);
            goodsadd_num.setVisibility(View.GONE);
            text_jinchu.setVisibility(View.GONE);
        }

        initPhotoDialog();

        // The position indexes supplierList directly; the guard skips picks made while no supplier
        // list has loaded.
        goodsadd_supplier.setOnItemSelectedListener((view, position, id, item) -> {
            if (supplierList != null && supplierList.size() > 0) {
                supplierUnique = "" + supplierList.get(position).getSupplierUnique();
                supGoodsBarcode = supplierList.get(position).getGoodsBarcode();
            }
        });

        // Hands the current barcode to ChuRuSelectActivity under "result" and closes this screen.
        text_jinchu.setOnClickListener(view -> {
            startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", goodsBarcode));
            finish();
        });

        text_gross1 = (TextView) findViewById(R.id.text_gross1);

        //计算出毛利
        goodsadd_caigou1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double in_price = 0d;
                Double sale_price = 0d;
                Double net_profit = 0d;
                // An empty purchase price, an empty sale price, or either price at or below zero
                // clears the margin instead of showing a number.
                if (TextUtils.isEmpty(s.toString())) {
                    text_gross1.setText("");
                    return;
                }
                if (TextUtils.isEmpty(goodsadd_shoujia1.getText().toString().trim() + "")) {
                    text_gross1.setText("");
                    return;
                }
                in_price = Double.parseDouble(s.toString().trim());//进价
                sale_price = Double.parseDouble(goodsadd_shoujia1.getText().toString().trim());//售价

                if (in_price <= 0) {
                    text_gross1.setText("");
                    return;
                }
                if (sale_price <= 0) {
                    text_gross1.setText("");
                    return;
                }

                // Margin is profit as a share of the sale price: purchase 7 and sale 10 give (10 −
                // 7) / 10 × 100 = 30, shown through DFUtils.getNum2 with "%"; purchase 12 and sale
                // 10 give −20.
                net_profit = (((sale_price - in_price) / sale_price) * 100);
                if (Double.isNaN(net_profit)) {
                    net_profit = 0d;
                }
                text_gross1.setText(DFUtils.getNum2(net_profit) + "%");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //售价输入后监听
        goodsadd_shoujia1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double in_price = 0d;
                Double sale_price = 0d;
                Double net_profit = 0d;
                // A result of 0 from StringUtils.checkText empties the field and shows the
                // goodPriceJudge toast; emptying the field runs this watcher again with empty
                // text.
                int a = StringUtils.checkText(s.toString());
                if (a == 0) {
                    goodsadd_shoujia1.setText("");
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.goodPriceJudge));
                    return;
                }
                // Unlike the purchase watcher, a missing or non-positive purchase price returns
                // here without clearing, so the margin text keeps its last value.
                String key = goodsadd_caigou1.getText().toString().trim();
                if (!"".equals(key)) {
                    in_price = Double.parseDouble(key);
                } else {
                    return;
                }
                if (in_price <= 0) {
                    return;
                }
                if (s.length() <= 0) {
                    return;
                }
                // Same formula as the purchase watcher: sale 20 and purchase 14 give 30.
                sale_price = Double.parseDouble(s.toString().trim());//售价

                net_profit = (((sale_price - in_price) / sale_price) * 100);
                if (Double.isNaN(net_profit)) {
                    net_profit = 0d;
                }
                text_gross1.setText(DFUtils.getNum2(net_profit) + "%");
            }

            // State of this watcher only: purch_price holds the purchase price seen at the first
            // sale-price edit, and autoFillCount counts automatic fills.
            private String purch_price = "";
            private int autoFillCount = 0;

            //输入后
            @Override
            public void afterTextChanged(Editable s) {
                int a = StringUtils.checkText(s.toString());
                if (a == 0) {
                    goodsadd_shoujia1.setText("");
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.goodPriceJudge));
                } else {
                    // On the first sale-price edit the current purchase price is captured. The
                    // detail and scan answers set the purchase field before the sale field, so a
                    // loaded product's purchase price is captured here and never replaced.
                    if ("".equals(purch_price) && autoFillCount == 0) {
                        purch_price = goodsadd_caigou1.getText().toString();
                    }
                    // While the captured purchase price is empty, every non-empty sale edit
                    // overwrites the purchase field: typing "2" then "20" fills "1.4" and then
                    // "14.0". That write runs the purchase watcher, which then shows 30 %.
                    if ("".equals(purch_price) && s.length() > 0) {
                        float str = (float) (Double.parseDouble(s.toString()) * 0.7);
                        String textString = str + "";
                        goodsadd_caigou1.setText(textString);
                        autoFillCount++;
                    }
                }
            }
        });

        // Both labels go to onClick, which changes goodsChengType only when the other option is
        // tapped.
        tvChengType0 = this.findViewById(R.id.tvChengType0);
        tvChengType1 = this.findViewById(R.id.tvChengType1);
        tvChengType0.setOnClickListener(this);
        tvChengType1.setOnClickListener(this);
    }

    private void inintData() {
        // Listeners that call back into onClick: the three scan buttons, the picture and the
        // confirm button.
        scan_img1.setOnClickListener(this);
        scan_img2.setOnClickListener(this);
        scan_img3.setOnClickListener(this);
        goods_addimg.setOnClickListener(this);
        lingoods_ok.setOnClickListener(this);
    }
    /**
     * Any value other than 0, such as 2 from a server answer, becomes 1, so goodsChengType holds
     * only 0 or 1 from here on.
     */
    private void setChengType() {
        if (goodsChengType == 0) {
            tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
            tvChengType0.setTextColor(getResources().getColor(R.color.blue));
            tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
            tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
            tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            goodsChengType = 1;
            tvChengType1.setBackgroundResource(R.drawable.shape_e5efff_22);
            tvChengType1.setTextColor(getResources().getColor(R.color.blue));
            tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChengType0.setBackgroundResource(R.drawable.shape_f7_22);
            tvChengType0.setTextColor(getResources().getColor(R.color.color_666));
            tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
    //查询商品详情
    public void getClassify2() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("goodsBarcode", goodsBarcode);        //获取商品最新信息

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSelecDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "商品详情 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // status starts at 2, so an answer without a readable integer status counts as a
                // failure and changes nothing.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    goodsAddDetailBean = gson.fromJson(s, GoodsAddDetailBean.class);
                    GoodsAddDetailBean.DataBean data = goodsAddDetailBean.getData();
                    if (data == null) {
                        return;
                    }
                    // These ids replace what earlier answers stored, and setGoodsUpdate or
                    // setUpdateDetail sends them back unchanged unless the user picks another
                    // supplier, group or kind.
                    foreignKey = data.getForeignKey();
                    goodsBarcode = data.getBaseBarcode();
                    supplierUnique = data.getSupplierUnique();
                    supGoodsBarcode = data.getSupGoodsBarcode();
                    detail_da = data.getGroupsUnique();
                    detail_xiao = data.getKindUnique();
                    String goodsPicturepath = data.getGoodsPicturepath();
                    // The picture URL is ZURL.getShopPhontoUrl() followed by the stored relative
                    // path.
                    String http_pciture = ZURL.getShopPhontoUrl() + goodsPicturepath;
                    goods_addimg.setImageUrl(http_pciture);
                    goodsadd_num.setText("" + data.getGoodsCount());
                    goodsadd_pinpai.setText("" + data.getGoodsBrand());
                    goodsChengType = data.getGoodsChengType();
                    setChengType();
                    // Fills as many of the three rows as the answer has entries; entries after the
                    // third are not shown.
                    List<GoodsAddDetailBean.DataBean.ListDetailBean> listDetail = data.getListDetail();
                    if (listDetail != null && listDetail.size() > 0) {
                        goodsbarcode1.setText("" + listDetail.get(0).getGoodsBarcode());
                        goodsadd_name1.setText("" + listDetail.get(0).getGoodsName());
                        goodsadd_caigou1.setText("" + listDetail.get(0).getGoodsInPrice());
                        goodsadd_shoujia1.setText("" + listDetail.get(0).getGoodsSalePrice());
                        goodsadd_small1.setText("" + listDetail.get(0).getContainCount());
                        goodsadd_ballet1.setText("" + listDetail.get(0).getGoodsUnit());
                        goodsadd_member1.setText("" + listDetail.get(0).getGoodsCusPrice());
                        goodsadd_guige1.setText("" + listDetail.get(0).getGoodsStandard());
                        if (listDetail.size() > 1) {
                            goodsbarcode2.setText("" + listDetail.get(1).getGoodsBarcode());
                            goodsadd_name2.setText("" + listDetail.get(1).getGoodsName());
                            goodsadd_caigou2.setText("" + listDetail.get(1).getGoodsInPrice());
                            goodsadd_shoujia2.setText("" + listDetail.get(1).getGoodsSalePrice());
                            goodsadd_small2.setText("" + listDetail.get(1).getContainCount());
                            goodsadd_ballet2.setText("" + listDetail.get(1).getGoodsUnit());
                            goodsadd_member2.setText("" + listDetail.get(1).getGoodsCusPrice());
                            goodsadd_guige2.setText("" + listDetail.get(1).getGoodsStandard());
                        }

                        if (listDetail.size() > 2) {
                            goodsbarcode3.setText("" + listDetail.get(2).getGoodsBarcode());
                            goodsadd_name3.setText("" + listDetail.get(2).getGoodsName());
                            goodsadd_caigou3.setText("" + listDetail.get(2).getGoodsInPrice());
                            goodsadd_shoujia3.setText("" + listDetail.get(2).getGoodsSalePrice());
                            goodsadd_small3.setText("" + listDetail.get(2).getContainCount());
                            goodsadd_ballet3.setText("" + listDetail.get(2).getGoodsUnit());
                            goodsadd_member3.setText("" + listDetail.get(2).getGoodsCusPrice());
                            goodsadd_guige3.setText("" + listDetail.get(2).getGoodsStandard());
                        }

                        // Selects the group spinner position whose id equals detail_da; this only
                        // works once getClassifyda has filled list_classda.
                        if (list_classda != null && list_classda.size() > 0) {
                            for (int i = 0; i < list_classda.size(); i++) {
                                String da_str = list_classda.get(i);
                                if (detail_da.equals(da_str)) {
                                    goodsadd_datype.setSelectedIndex(i);
                                }
                            }
                        }
                        // With no saved group, the first group from the loaded list becomes the
                        // default. Until that list has arrived, getClassifyda's answer does so.
                        if ("".equals(detail_da) && shopBeanDa != null) {
                            List<ShopBeanDa.DataBean> data1 = shopBeanDa.getData();
                            if (data1 != null && data1.size() > 0) {
                                detail_da = data1.get(0).getGroupUnique();
                            }
                            getClassifyxiao();
                        }
                        // The suppliers' answer requests these details again, so they are
                        // loaded only while none have arrived yet.
                        if (supplierList == null || supplierList.isEmpty()) {
                            getgonghuoshang();
                        }

                    }
                }
            }
        });
    }

    //扫描二维码查商品信息
    public void getClassify3(String goodsbarcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("goodsBarcode", goodsbarcode);        //获取商品最新信息

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getSelecScan(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "扫描获取商品详情 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // As in getClassify2, a missing or unreadable status is treated as failure.
                if (status == 1) {

                    Gson gson = new Gson();
                    scanGoodsBean = gson.fromJson(s, ScanGoodsBean.class);
                    ScanGoodsBean.DataBean data = scanGoodsBean.getData();
                    if (data == null) {
                        return;
                    }
                    foreignKey = data.getForeignKey();
                    image_path = data.getGoodsPicturepath();
                    // tableType 2 locks the stock field and, unless sao_type is "crhistory",
                    // offers to open GoodsEditActivity. With another tableType and more than one
                    // stored row, WuDialog offers the same editor.
                    tableType = data.getTableType();
                    goodsChengType = data.getGoodsChengType();
                    setChengType();
                    if ("".equals(image_path)) { //如果图片地址为空则默认显示默认图片
                        goods_addimg.setImageDrawable(getResources().getDrawable(R.drawable.goods_addimg));
                    }
                    List<ScanGoodsBean.DataBean.ListDetailBean> listDetail = data.getListDetail();
                    if (listDetail != null && listDetail.size() > 0) {
                        //做判断，是否为手动扫描历史查询出来的数据。
                        if (tableType == 2) {
                            //锁定库存
                            goodsadd_kucun.setEnabled(false);
                            if (!"crhistory".equals(sao_type)) {
                                CodeDialogTishi(); //去调到编辑信息页面
                            }
                        } else {
                            if (listDetail.size() > 1) {
                                WuDialog();
                            }
                        }
                        // setShuJuChu later overwrites this with the text of edit_barcode1.
                        s_goodsbarcode1 = data.getBaseBarcode();
                        // An answer without a group selects the first group in the spinner;
                        // detail_da is not changed by this.
                        if ("".equals(data.getGroupsUnique())) {
                            goodsadd_datype.setSelectedIndex(0);
                        }
                        // Rows 2 and 3 get only the first entry's row fields; picture, stock,
                        // brand, category and suppliers are handled only for row 1.
                        if (order_index == 2) {
                            goodsbarcode2.setText("" + listDetail.get(0).getGoodsBarcode());
                            goodsadd_name2.setText("" + listDetail.get(0).getGoodsName());
                            goodsadd_caigou2.setText("" + listDetail.get(0).getGoodsInPrice());
                            goodsadd_shoujia2.setText("" + listDetail.get(0).getGoodsSalePrice());
                            goodsadd_small2.setText("" + listDetail.get(0).getContainCount());
                            goodsadd_ballet2.setText("" + listDetail.get(0).getGoodsUnit());
                            goodsadd_member2.setText("" + listDetail.get(0).getGoodsCusPrice());
                            goodsadd_guige2.setText("" + listDetail.get(0).getGoodsStandard());
                        } else if (order_index == 3) {
                            goodsbarcode3.setText("" + listDetail.get(0).getGoodsBarcode());
                            goodsadd_name3.setText("" + listDetail.get(0).getGoodsName());
                            goodsadd_caigou3.setText("" + listDetail.get(0).getGoodsInPrice());
                            goodsadd_shoujia3.setText("" + listDetail.get(0).getGoodsSalePrice());
                            goodsadd_small3.setText("" + listDetail.get(0).getContainCount());
                            goodsadd_ballet3.setText("" + listDetail.get(0).getGoodsUnit());
                            goodsadd_member3.setText("" + listDetail.get(0).getGoodsCusPrice());
                            goodsadd_guige3.setText("" + listDetail.get(0).getGoodsStandard());
                        } else if (order_index == 1) {
                            String goodsPicturepath = data.getGoodsPicturepath();
                            String s1 = ZURL.getShopPhontoUrl() + goodsPicturepath;
                            goods_addimg.setImageUrl(s1);
                            goodsadd_kucun.setText("" + data.getGoodsCount());
                            goodsadd_pinpai.setText("" + data.getGoodsBrand());
                            // goodsBarcode takes the first entry's barcode, so the add methods
                            // later see no difference from edit_barcode1 and keep this answer's
                            // foreignKey.
                            goodsBarcode = "" + listDetail.get(0).getGoodsBarcode();
                            edit_barcode1.setText("" + listDetail.get(0).getGoodsBarcode());
                            goodsadd_name1.setText("" + listDetail.get(0).getGoodsName());
                            goodsadd_caigou1.setText("" + listDetail.get(0).getGoodsInPrice());
                            goodsadd_shoujia1.setText("" + listDetail.get(0).getGoodsSalePrice());
                            Double in_price = listDetail.get(0).getGoodsInPrice();
                            Double sale_price = listDetail.get(0).getGoodsSalePrice();
                            // No positivity check is made here: purchase 6 and sale 8 give 25;
                            // purchase 0 and sale 0 give 0/0, which is NaN and is shown as 0.
                            Double net_profit = (((sale_price - in_price) / sale_price) * 100);
                            if (Double.isNaN(net_profit)) {
                                net_profit = 0d;
                            }
                            text_gross1.setText(DFUtils.getNum2(net_profit) + "%");
                            goodsadd_small1.setText("" + listDetail.get(0).getContainCount());
                            goodsadd_ballet1.setText("" + listDetail.get(0).getGoodsUnit());
                            goodsadd_member1.setText("" + listDetail.get(0).getGoodsCusPrice());
                            goodsadd_guige1.setText("" + listDetail.get(0).getGoodsStandard());

                            // Only status "1" copies the two stock-warning counts; otherwise
                            // big_size and small_size keep their earlier values.
                            stock_warning_status = listDetail.get(0).getStock_warning_status(); //是否符合货架，过期，呆滞库存
                            if (stock_warning_status == null) {
                                stock_warning_status = "0";
                            } else if (stock_warning_status != null && "1".equals(stock_warning_status)) {
                                big_size = listDetail.get(0).getOut_stock_waring_count();
                                small_size = listDetail.get(0).getUnsalable_count();
                            }
                            //将查询出来的大类状态传给下面
                            String groupsUnique = data.getGroupsUnique();
                            if (!"".equals(groupsUnique)) {

                                detail_da = groupsUnique;
                                detail_xiao = data.getKindUnique();
                            }
                            if (list_classda != null && list_classda.size() > 0) {
                                for (int i = 0; i < list_classda.size(); i++) {
                                    String da_str = list_classda.get(i);
                                    if (detail_da != null && da_str != null && detail_da.equals(da_str)) {

                                        goodsadd_datype.setSelectedIndex(i);
                                    }
                                }
                            }
                            // Loads the kinds of the known group; getClassifyxiao then selects
                            // detail_xiao in the kind spinner.
                            if (!"".equals(detail_da)) {
                                getClassifyxiao();
                            }
                            // Only add_goodstype "2" loads suppliers here; a supplier answer in
                            // mode "1" also asks for the product details again.
                            if ("2".equals(add_goodstype)) {
                                getgonghuoshang();//供货商信息
                            }
                        }
                    }
                }
            }
        });
    }

    //供货商
    public void getgonghuoshang() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockSupplierList(), map, SupplierData.class, new RequestListListener<SupplierData>() {
            @Override
            public void onResult(List<SupplierData> list) {
                // Each spinner position matches the same index in supplierList, which the supplier
                // listener relies on, so ShopAllName4 and list_supplier are cleared before the
                // names of this answer are added.
                supplierList = list;
                // A null or empty answer still replaces supplierList but leaves the names, ids and
                // spinner items as they were.
                if (supplierList != null && list.size() > 0) {
                    ShopAllName4.clear();
                    list_supplier.clear();
                    for (int i = 0; i < list.size(); i++) {

                        ShopAllName4.add(list.get(i).getSupplierName());
                        list_supplier.add("" + list.get(i).getSupplierUnique());
                    }

                    int size = list.size();
                    if (size > 0) {
                        String[] arrayString = ShopAllName4.toArray(new String[size]);
                        goodsadd_supplier.setItems(arrayString);
                        if ("1".equals(types)) {
                            getClassify2();
                        }
                    }

                }
            }

        });
    }

    //种类大类
    public void getClassifyda() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getshoptype(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "获取大类 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    shopBeanDa = gson.fromJson(s, ShopBeanDa.class);
                    List<String> ShopAllName = new ArrayList<>();
                    List<ShopBeanDa.DataBean> data = shopBeanDa.getData();
                    if (data != null && data.size() > 0) {
                        // Names and ids come from the same list in the same order, so spinner
                        // position i and list_classda index i refer to the same group.
                        for (int i = 0; i < data.size(); i++) {
                            ShopAllName.add(data.get(i).getGroupName());
                        }
                        for (int i = 0; i < data.size(); i++) {
                            list_classda.add(data.get(i).getGroupUnique());
                        }
                        int size = data.size();
                        if (size > 0) {
                            String[] arrayString = ShopAllName.toArray(new String[size]);
                            goodsadd_datype.setItems(arrayString);
                        }

                        // A pick sets moren_checked before loading kinds, so the kind answer
                        // switches detail_xiao to the new group's first kind.
                        goodsadd_datype.setOnItemSelectedListener((view, position, id, item) -> {
                            moren_checked = true;
                            detail_da = list_classda.get(position);
                            getClassifyxiao();
                        });
                        // Only when neither product answer has set a group: the first group
                        // becomes the default and its kinds are loaded.
                        if ("".equals(detail_da)) {
                            detail_da = data.get(0).getGroupUnique();
                            getClassifyxiao();
                        }
                    }
                }
            }
        });
    }

    //种类小类
    public void getClassifyxiao() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("groupUnique", detail_da);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getsmalltype(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "获取小类 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (status == 1) {
                    Gson gson = new Gson();
                    xiaoLeiBean = gson.fromJson(s, XiaoLeiBean.class);
                    List<String> ShopAllName2 = new ArrayList<>();
                    ShopAllName2.clear();
                    List<XiaoLeiBean.DataBean> data = xiaoLeiBean.getData();
                    // An empty kind list leaves list_classxiao, the spinner and detail_xiao
                    // unchanged.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            ShopAllName2.add(data.get(i).getKindName());
                        }

                        list_classxiao.clear();
                        for (int i = 0; i < data.size(); i++) {
                            list_classxiao.add("" + data.get(i).getKindUnique());
                        }
                        int size = data.size();
                        // After a group pick the first kind is chosen; for answers started by the
                        // loaders, the stored detail_xiao is kept and selected below.
                        if (moren_checked) {
                            detail_xiao = "" + data.get(0).getKindUnique();
                            moren_checked = false;
                        }
                        if (size > 0) {
                            String[] arrayString = ShopAllName2.toArray(new String[size]);
                            goodsadd_xiaotype.setItems(arrayString);
                            // If detail_xiao is not among the new kinds, no position is selected
                            // here, and detail_xiao keeps the id until the user picks a kind.
                            if (detail_xiao != null && list_classxiao != null && list_classxiao.size() > 0) {
                                for (int i = 0; i < list_classxiao.size(); i++) {
                                    String da_str = list_classxiao.get(i);
                                    if (detail_xiao.equals(da_str)) {
                                        goodsadd_xiaotype.setSelectedIndex(i);
                                    }
                                }
                            }
                            // The position indexes list_classxiao, which was rebuilt just above in
                            // spinner order.
                            goodsadd_xiaotype.setOnItemSelectedListener((view, position, id, item) -> {
                                detail_xiao = list_classxiao.get(position);
                            });
                        }
                    }
                }
            }
        });
    }

    //保存商品
    public void setGoodsUpdate() {
        // When reached from setShuJuChu, goodsCount and goodsBrand have just been read from their
        // fields, so those two fallbacks change nothing then.
        if (goodsBarcode == null) {
            goodsBarcode = edit_barcode1.getText().toString().trim();
        }
        if (goodsCount == null || "".equals(goodsCount)) {
            goodsCount = goodsadd_kucun.getText().toString().trim();
        }

        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        // An empty or null kind id falls back to the first kind of the last kind answer, if one
        // has arrived.
        if ((detail_xiao == null || "".equals(detail_xiao)) && xiaoLeiBean != null) {
            List<XiaoLeiBean.DataBean> data = xiaoLeiBean.getData();
            if (data != null && data.size() > 0) {
                detail_xiao = "" + data.get(0).getKindUnique();
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        // A missing foreign key is sent as "1", the same default the field starts with.
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("kindUnique", detail_xiao);
        map.put("foreignKey", foreignKey);
        map.put("goodsBarcode", goodsBarcode);
        map.put("goodsCount", goodsCount);
        map.put("goodsBrand", goodsBrand);
        map.put("supplierUnique", supplierUnique);
        map.put("supGoodsBarcode", supGoodsBarcode);
        map.put("goodsMessage", goodsMessage);
        map.put("goodsChengType", goodsChengType);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgoodsupdate(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "没有图片的 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                    msg_toast = jsonObject.getString("msg");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Status 1 closes the screen through setResult; any other status keeps the form
                // open and shows msg_toast.
                if (status == 1) {
                    showMessage("添加成功");
                    if ("2".equals(add_goodstype)) {
                        setResult();
                    } else if ("1".equals(add_goodstype)) {
                        // For add_goodstype "1" the supplier spinner is left with a single empty
                        // item and list_supplier is emptied before the screen closes.
                        list_supplier.clear();
                        ShopAllName4.clear();
                        ShopAllName4.add("");
                        String[] arrayString = ShopAllName4.toArray(new String[0]);
                        goodsadd_supplier.setItems(arrayString);
                        setResult();
                    }
                } else {
                    showMessage(msg_toast);
                }
            }
        });
    }

    //编辑商品
    public void setUpdateDetail() {
        // Unlike setGoodsUpdate, the barcode is always taken from edit_barcode1 here.
        goodsBarcode = edit_barcode1.getText().toString().trim();
        if (goodsCount == null || "".equals(goodsCount)) {
            goodsCount = goodsadd_kucun.getText().toString().trim();
        }
        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        if (detail_xiao == null) {
            List data = xiaoLeiBean.getData();
            if (data != null && data.size() > 0) {

                detail_xiao = "" + ((XiaoLeiBean.DataBean) data.get(0)).getKindUnique();
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";
        } //上传图片时候的
        mOkHttpClient = new OkHttpClient();
        // Every part is a form field except goodsPicture, which carries mFile with the type in
        // MEDIA_TYPE_PNG.
        RequestBody mbody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", MainActivity.shopId)
                .addFormDataPart("kindUnique", detail_xiao)
                .addFormDataPart("foreignKey", foreignKey)
                .addFormDataPart("goodsBarcode", goodsBarcode)
                .addFormDataPart("goodsCount", goodsCount)
                .addFormDataPart("goodsBrand", goodsBrand)
                .addFormDataPart("supplierUnique", supplierUnique)
                .addFormDataPart("supGoodsBarcode", supGoodsBarcode)
                .addFormDataPart("goodsMessage", goodsMessage)
                .addFormDataPart("goodsChengType", String.valueOf(goodsChengType))
                .addFormDataPart("goodsPicture", mFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .build();
        Request mRequest = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getgoodsupdate())
                .post(mbody)
                .build();
        // The failure is only logged. Status 1 closes the screen with RESULT_OK; any other status
        // shows the server's message on the main thread and keeps the edit on screen.
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsb = new JSONObject(response.body().string());
                    // JSONObject.getString turns a numeric status 1 into "1", so both a number and
                    // a string status match.
                    if ("1".equals(jsb.getString("status"))) {
                        setResult();
                    } else {
                        String msg = jsb.getString("msg");
                        runOnUiThread(() -> showMessage(msg));
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    //快速添加商品
    public void setaddgoods() {
        // The first loaded kind replaces an empty kind id; the same fallback is repeated after the
        // other defaults are set.
        if ("".equals(detail_xiao)) {  // 如果detail_xiao为空，则取小类的第一个为默认项
            if (list_classxiao != null && list_classxiao.size() > 0) {
                detail_xiao = list_classxiao.get(0);
            }
        }
        if (goodsBarcode == null) {
            goodsBarcode = edit_barcode1.getText().toString().trim();
        }
        if (goodsCount == null || "".equals(goodsCount)) {
            goodsCount = goodsadd_kucun.getText().toString().trim();
        }
        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        if (detail_xiao == null) {
            if (xiaoLeiBean != null) {
                List data = xiaoLeiBean.getData();
                if (data != null && data.size() > 0) {

                    detail_xiao = "" + ((XiaoLeiBean.DataBean) data.get(0)).getKindUnique();
                }
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";     //对于手动添加页面 默认为1. 不用变
        }
        // A barcode typed after a scan starts a different product: with goodsBarcode 123 from a
        // scan and 456 typed, foreignKey goes back to "1" and 456 is sent.
        String e_barcode = edit_barcode1.getText().toString().trim();

        if (!e_barcode.equals(goodsBarcode)) {
            foreignKey = "1";
            goodsBarcode = e_barcode;
        }
        // The stock text is sent untrimmed here, while setaddMuip trims it.
        goodsCount = goodsadd_kucun.getText().toString();
        if ("".equals(detail_xiao) || detail_xiao == null) {
            if (list_classxiao != null && list_classxiao.size() > 0) {
                detail_xiao = list_classxiao.get(0);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("kindUnique", detail_xiao);
        map.put("foreignKey", foreignKey);
        map.put("goodsBarcode", goodsBarcode);
        map.put("goodsCount", goodsCount);
        map.put("goodsBrand", goodsBrand);
        map.put("supplierUnique", supplierUnique);
        map.put("supGoodsBarcode", supGoodsBarcode);
        // Path from the last scan answer; without a scan answer it is null.
        map.put("goodsPicturePath", image_path);
        map.put("goodsMessage", goodsMessage);
        map.put("tableType", tableType);
        map.put("goodsChengType", goodsChengType);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getaddgoodsdetail(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "没有图片的添加 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("status");
                    msg_toast = jsonObject.getString("msg");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Same handling as setGoodsUpdate: status 1 closes the screen, and add_goodstype
                // "1" first empties the supplier spinner.
                if (status == 1) {
                    showMessage("添加成功");
                    if ("2".equals(add_goodstype)) {
                        setResult();
                    } else if ("1".equals(add_goodstype)) {
                        list_supplier.clear();
                        ShopAllName4.clear();
                        ShopAllName4.add("");
                        String[] arrayString = ShopAllName4.toArray(new String[0]);
                        goodsadd_supplier.setItems(arrayString);
                        setResult();
                    }
                } else {
                    showMessage(msg_toast);
                }
            }
        });
    }

    //快速添加商品-含图片-多部分
    public void setaddMuip() {
        if ("".equals(detail_xiao)) {  // 如果detail_xiao为空，则取小类的第一个为默认项
            if (list_classxiao != null && list_classxiao.size() > 0) {
                detail_xiao = list_classxiao.get(0);
            }
        }
        if (goodsBarcode == null) {
            goodsBarcode = edit_barcode1.getText().toString().trim();
        }
        if (goodsCount == null) {
            goodsCount = goodsadd_kucun.getText().toString().trim();
        }
        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        if (detail_xiao == null) {
            List data = xiaoLeiBean.getData();
            if (data != null && data.size() > 0) {

                detail_xiao = "" + ((XiaoLeiBean.DataBean) data.get(0)).getKindUnique();
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";     //对于手动添加页面 默认为1. 不用变
        }
        String e_barcode = edit_barcode1.getText().toString().trim();

        // Same barcode rule as setaddgoods: an edited barcode resets foreignKey to "1".
        if (!e_barcode.equals(goodsBarcode)) {
            foreignKey = "1";
            goodsBarcode = e_barcode;
        }
        if ("".equals(detail_xiao) || detail_xiao == null) {
            if (list_classxiao != null && list_classxiao.size() > 0) {
                detail_xiao = list_classxiao.get(0);
            }
        }
        goodsCount = goodsadd_kucun.getText().toString().trim();
        mOkHttpClient = new OkHttpClient();
        // The order of the parts differs from setUpdateDetail, but the field names are the same
        // apart from the added tableType.
        RequestBody mbody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", MainActivity.shopId)
                .addFormDataPart("kindUnique", detail_xiao)
                .addFormDataPart("foreignKey", foreignKey)
                .addFormDataPart("goodsCount", goodsCount)
                .addFormDataPart("goodsBrand", goodsBrand)
                .addFormDataPart("goodsBarcode", goodsBarcode)
                .addFormDataPart("supplierUnique", supplierUnique)
                .addFormDataPart("supGoodsBarcode", supGoodsBarcode)
                .addFormDataPart("goodsMessage", goodsMessage)
                .addFormDataPart("tableType", "" + tableType)
                .addFormDataPart("goodsChengType", String.valueOf(goodsChengType))
                .addFormDataPart("goodsPicture", mFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .build();
        Request mRequest = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getaddgoodsdetail())
                .post(mbody)
                .build();
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before parsing; a JSON error leaves the screen open
                // without any message.
                String str = response.body().string();
                try {
                    JSONObject jsb = new JSONObject(str);
                    String status = jsb.getString("status");
                    if ("1".equals(status)) {

                        // OkHttp delivers onResponse on a worker thread without a Looper, so the
                        // toast and the close run on the main thread and this thread returns.
                        runOnUiThread(() -> {
                            Toast toast = Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT);
                            toast.show();
                            setResult();
                        });
                    } else {
                        String msg = jsb.getString("msg");

                        runOnUiThread(() -> {
                            Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                            toast.show();
                        });
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Returns RESULT_OK with an empty intent and closes the screen; every successful save ends
     * here.
     */
    private void setResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (close) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All three scan buttons use request code 1; order_index tells onActivityResult and
            // getClassify3 which row the code belongs to.
            case R.id.scan_img1:
                order_index = 1;
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.scan_img2:
                order_index = 2;
                Intent intent2 = new Intent(this, ScanActivity.class);
                startActivityForResult(intent2, 1);
                break;
            case R.id.scan_img3:
                order_index = 3;
                Intent intent3 = new Intent(this, ScanActivity.class);
                startActivityForResult(intent3, 1);
                break;
            case R.id.iv_back2:
                finish();
                break;
            // Confirm saves with add_goodstype "2", so the form is closed on success without
            // emptying the supplier spinner.
            case R.id.lingoods_ok:
                add_goodstype = "2";
                setShuJuChu();
                break;
            // A new dialog from the builder made in initPhotoDialog, offering camera or album.
            case R.id.goods_addimg:
                photo_builder.create().show();
                break;
            // Tapping the option already chosen does nothing; otherwise the value changes and the
            // styles are redrawn.
            case R.id.tvChengType0:
                if (goodsChengType != 0) {
                    goodsChengType = 0;
                    setChengType();
                }
                break;
            case R.id.tvChengType1:
                if(goodsChengType != 1){
                    goodsChengType = 1;
                    setChengType();
                }
                break;
        }
    }

    /**
     * Snapshots the form, checks row 1, packs goodsMessage, then calls the save method chosen by
     * types and img_type.
     */
    private void setShuJuChu() {
        s_goodsbarcode1 = edit_barcode1.getText().toString();
        s_goodsadd_name1 = goodsadd_name1.getText().toString();
        s_goodsadd_caigou1 = goodsadd_caigou1.getText().toString();
        s_goodsadd_shoujia1 = goodsadd_shoujia1.getText().toString();
        s_goodsadd_ballet1 = goodsadd_ballet1.getText().toString();
        s_goodsadd_member1 = goodsadd_member1.getText().toString();
        s_goodsadd_guige1 = goodsadd_guige1.getText().toString();
        s_goodsbarcode2 = goodsbarcode2.getText().toString();
        s_goodsadd_name2 = goodsadd_name2.getText().toString();
        s_goodsadd_caigou2 = goodsadd_caigou2.getText().toString();
        s_goodsadd_shoujia2 = goodsadd_shoujia2.getText().toString();
        s_goodsadd_small2 = goodsadd_small2.getText().toString();
        s_goodsadd_ballet2 = goodsadd_ballet2.getText().toString();
        s_goodsadd_member2 = goodsadd_member2.getText().toString();
        s_goodsadd_guige2 = goodsadd_guige2.getText().toString();
        s_goodsbarcode3 = goodsbarcode3.getText().toString();
        s_goodsadd_name3 = goodsadd_name3.getText().toString();
        s_goodsadd_caigou3 = goodsadd_caigou3.getText().toString();
        s_goodsadd_shoujia3 = goodsadd_shoujia3.getText().toString();
        s_goodsadd_small3 = goodsadd_small3.getText().toString();
        s_goodsadd_ballet3 = goodsadd_ballet3.getText().toString();
        s_goodsadd_member3 = goodsadd_member3.getText().toString();
        s_goodsadd_guige3 = goodsadd_guige3.getText().toString();
        goodsCount = goodsadd_kucun.getText().toString();
        goodsBrand = goodsadd_pinpai.getText().toString();

        // Checks run in order (barcode, name, stock, purchase price, sale price); the first empty
        // one shows its toast and nothing is sent.
        if ("".equals(s_goodsbarcode1) || s_goodsbarcode1 == null) {
            Toast.makeText(getApplicationContext(), "商品条码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(s_goodsadd_name1) || s_goodsadd_name1 == null) {
            Toast.makeText(getApplicationContext(), "商品名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(goodsCount) || goodsCount == null) {
            Toast.makeText(getApplicationContext(), "库存不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(s_goodsadd_caigou1) || s_goodsadd_caigou1 == null) {
            Toast.makeText(getApplicationContext(), "采购价不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(s_goodsadd_shoujia1) || s_goodsadd_shoujia1 == null) {
            Toast.makeText(getApplicationContext(), "售价不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only form saves (img_type "1") escape names: each "%" becomes "%25", so "50%off" is sent
        // as "50%25off"; multipart saves send names as typed.
        if ("1".equals(img_type)) {
            for (int i = 0; i < s_goodsadd_name1.length(); i++) {
                encodedChar1 = s_goodsadd_name1.substring(i, i + 1);
                if ("%".equals(encodedChar1)) {
                    encodedChar1 = "%25";
                }
                encodedName1 += encodedChar1;
            }

            s_goodsadd_name1 = encodedName1;
            encodedName1 = "";

            for (int i = 0; i < s_goodsadd_name2.length(); i++) {
                encodedChar2 = s_goodsadd_name2.substring(i, i + 1);
                if ("%".equals(encodedChar2)) {
                    encodedChar2 = "%25";
                }
                encodedName2 += encodedChar2;
            }

            s_goodsadd_name2 = encodedName2;
            encodedName2 = "";

            for (int i = 0; i < s_goodsadd_name3.length(); i++) {
                encodedChar3 = s_goodsadd_name3.substring(i, i + 1);
                if ("%".equals(encodedChar3)) {
                    encodedChar3 = "%25";
                }
                encodedName3 += encodedChar3;
            }

            s_goodsadd_name3 = encodedName3;
            encodedName3 = "";
        }

        // The checks below set mytype, the row count. After the row-1 block it is always 1,
        // because s_goodsadd_small1 keeps its initial "1" and this method never reads
        // goodsadd_small1. Any non-empty barcode, name, price or contain count in row 2 makes it
        // 2, and in row 3 makes it 3; empty fields keep the earlier value. Empty fields become
        // "@$@" so every position in goodsMessage still holds a value.
        if ("".equals(s_goodsbarcode1) || s_goodsbarcode1 == null) {
            s_goodsbarcode1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        if ("".equals(s_goodsadd_name1) || s_goodsadd_name1 == null) {
            s_goodsadd_name1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }

        if ("".equals(s_goodsadd_caigou1) || s_goodsadd_caigou1 == null) {
            s_goodsadd_caigou1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }

        if ("".equals(s_goodsadd_shoujia1) || s_goodsadd_shoujia1 == null) {
            s_goodsadd_shoujia1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }

        if ("".equals(s_goodsadd_small1) || s_goodsadd_small1 == null) {
            s_goodsadd_small1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }

        // Member price and spec get the placeholder but never change mytype; unit fields get no
        // placeholder, so an empty unit leaves two separators next to each other.
        if ("".equals(s_goodsadd_member1) || s_goodsadd_member1 == null) {
            s_goodsadd_member1 = "@$@";
        }
        if ("".equals(s_goodsadd_guige1) || s_goodsadd_guige1 == null) {
            s_goodsadd_guige1 = "@$@";
        }

        if ("".equals(s_goodsbarcode2) || s_goodsbarcode2 == null) {
            s_goodsbarcode2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_name2) || s_goodsadd_name2 == null) {
            s_goodsadd_name2 = "@$@";
        } else {
            mytype = 2;
        }

        if ("".equals(s_goodsadd_caigou2) || s_goodsadd_caigou2 == null) {
            s_goodsadd_caigou2 = "@$@";
        } else {
            mytype = 2;
        }

        if ("".equals(s_goodsadd_shoujia2) || s_goodsadd_shoujia2 == null) {
            s_goodsadd_shoujia2 = "@$@";
        } else {
            mytype = 2;
        }

        if ("".equals(s_goodsadd_small2) || s_goodsadd_small2 == null) {
            s_goodsadd_small2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_member2) || s_goodsadd_member2 == null) {
            s_goodsadd_member2 = "@$@";
        }
        if ("".equals(s_goodsadd_guige2) || s_goodsadd_guige2 == null) {
            s_goodsadd_guige2 = "@$@";
        }
        // The inner branches leave mytype as it is; any non-empty barcode, name, price or contain
        // count in row 3 sets it to 3.
        if ("".equals(s_goodsbarcode3) || s_goodsbarcode3 == null) {
            s_goodsbarcode3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_name3) || s_goodsadd_name3 == null) {
            s_goodsadd_name3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }

        if ("".equals(s_goodsadd_caigou3) || s_goodsadd_caigou3 == null) {
            s_goodsadd_caigou3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }

        if ("".equals(s_goodsadd_shoujia3) || s_goodsadd_shoujia3 == null) {
            s_goodsadd_shoujia3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }

        if ("".equals(s_goodsadd_small3) || s_goodsadd_small3 == null) {
            s_goodsadd_small3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_member3) || s_goodsadd_member3 == null) {
            s_goodsadd_member3 = "@$@";
        }
        if ("".equals(s_goodsadd_guige3) || s_goodsadd_guige3 == null) {
            s_goodsadd_guige3 = "@$@";
        }

        // Fields within a row are joined with ":;:" and rows with "]@". A single row also carries
        // stock_warning_status, big_size and small_size; in longer messages only the last row gets
        // the literal "1" before its spec, and no row carries the warning fields.
        if (mytype == 1) {
            // The first check already proved edit_barcode1 is not empty, so this reads the same
            // text taken at the start.
            if ("2".equals(types)) {  //手动添加页面才有此edit控件
                s_goodsbarcode1 = edit_barcode1.getText().toString();
            }
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:" + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:" + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:" + s_goodsadd_member1 + ":;:1:;:" + s_goodsadd_guige1 + ":;:" + stock_warning_status + ":;:" + big_size + ":;:" + small_size;
        } else if (mytype == 2) {
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:" + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:" + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:" + s_goodsadd_member1 + ":;:" + s_goodsadd_guige1 + "]@" + s_goodsbarcode2 + ":;:" + s_goodsadd_name2 + ":;:" + s_goodsadd_caigou2 + ":;:" + s_goodsadd_shoujia2 + ":;:" + s_goodsadd_small2 + ":;:" + s_goodsadd_ballet2 + ":;:" + s_goodsadd_member2 + ":;:1:;:" + s_goodsadd_guige2;
        } else {
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:" + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:" + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:" + s_goodsadd_member1 + ":;:" + s_goodsadd_guige1 + "]@" + s_goodsbarcode2 + ":;:" + s_goodsadd_name2 + ":;:" + s_goodsadd_caigou2 + ":;:" + s_goodsadd_shoujia2 + ":;:" + s_goodsadd_small2 + ":;:" + s_goodsadd_ballet2 + ":;:" + s_goodsadd_member2 + ":;:" + s_goodsadd_guige2 + "]@" + s_goodsbarcode3 + ":;:" + s_goodsadd_name3 + ":;:" + s_goodsadd_caigou3 + ":;:" + s_goodsadd_shoujia3 + ":;:" + s_goodsadd_small3 + ":;:" + s_goodsadd_ballet3 + ":;:" + s_goodsadd_member3  + ":;:1:;:" + s_goodsadd_guige3;
        }

        // img_type switches to "2" only after a photo is taken or picked and never back, so once a
        // picture is chosen every later save in this screen is multipart.
        if ("1".equals(types)) {
            if ("1".equals(img_type)) {
                setGoodsUpdate();
            } else if ("2".equals(img_type)) {
                setUpdateDetail();
            }
        } else if ("2".equals(types)) { //手动添加商品
            if ("1".equals(img_type)) {
                setaddgoods();
            } else if ("2".equals(img_type)) {
                setaddMuip();
            }
        }
    }

    /**
     * 初始化选择照片的Dialog
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择商品图");
        photo_builder.setPositiveButton("相机", (dialogInterface, i) -> AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onGranted(permissions -> takePhoto())
                .onDenied(permissions -> showMessage("请开启百货商家端相机使用权限"))
                .start());
        photo_builder.setNegativeButton("相册", (dialogInterface, i) -> AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onGranted(permissions -> pickPhoto())
                .onDenied(permissions -> showMessage("请开启百货商家端相机使用权限"))
                .start());
    }

    /**
     * 唤起相机拍照
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine(QuickAddUpdateActivity.this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used.
                        final LocalMedia media = result.get(0);
                        Object mediaUri;
                        String availablePath = media.getAvailablePath();
                        // An uncropped, uncompressed content URI is loaded as a Uri; any other
                        // path is passed to Glide as a string.
                        if (PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed()) {
                            mediaUri = Uri.parse(availablePath);
                        } else {
                            mediaUri = availablePath;
                        }
                        Glide.with(getApplicationContext())
                                .load(mediaUri)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(goods_addimg);
                        imagpath = availablePath;
                        // mFile and img_type "2" make the next save use the multipart path with
                        // this file.
                        mFile = new File(availablePath);
                        img_type = "2";
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选择
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine(QuickAddUpdateActivity.this))
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        final LocalMedia media = result.get(0);
                        Object mediaUri;
                        String availablePath = media.getAvailablePath();
                        if (PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed()) {
                            mediaUri = Uri.parse(availablePath);
                        } else {
                            mediaUri = availablePath;
                        }
                        Glide.with(getApplicationContext())
                                .load(mediaUri)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(goods_addimg);
                        imagpath = availablePath;
                        mFile = new File(availablePath);
                        img_type = "2";
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The picture part is sent with the content type "image/jpg".
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    //有已有商品的提示
    private void CodeDialogTishi() {
        try {
            View view1 = getLayoutInflater().inflate(R.layout.item_yiyou, null);
            final CircularBeadDialog_center dialog_center = new CircularBeadDialog_center(this, view1, R.style.Dialog);
            View btn_bianji = view1.findViewById(R.id.btn_bianji);
            btn_bianji.setOnClickListener(v -> {
                // The dialog stays open behind the editor; the activity is started without waiting
                // for a result.
                startActivity(new Intent(this, GoodsEditActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("type", 1));
            });
            View btn_tiao = view1.findViewById(R.id.btn_tiao);
            btn_tiao.setOnClickListener(v -> {
                dialog_center.dismiss();
                finish();
            });
            dialog_center.setCanceledOnTouchOutside(false); //不能点空白处关闭
            dialog_center.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a scanned product has more than one row: cancel closes this screen, the other
     * button opens GoodsEditActivity and dismisses the dialog.
     */
    private void WuDialog() {
        try {
            View view1 = this.getLayoutInflater().inflate(R.layout.item_updatecrkcancle, null);
            final CircularBeadDialog_center dialog_center = new CircularBeadDialog_center(this, view1, R.style.Dialog);
            view1.findViewById(R.id.btn_quxiao).setOnClickListener(v -> {
                dialog_center.dismiss();
                finish();
            });

            view1.findViewById(R.id.btn_goadd).setOnClickListener(v -> {
                startActivity(new Intent(this, GoodsEditActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("type", 1));
                dialog_center.dismiss();
            });
            dialog_center.setCanceledOnTouchOutside(false); //不能点空白处关闭
            dialog_center.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            boolean isRefuse = false;
            // An empty grantResults array, as when the request is interrupted, counts as no
            // refusal and keeps the screen open.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    isRefuse = true;
                    break;
                }
            }
            if (isRefuse) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // All three scan buttons use request code 1, and order_index tells which row the result
        // fills. Only a row-1 scan replaces goodsBarcode and the barcode field; rows 2 and 3 get
        // the code in their own barcode field.
        if (requestCode == 1) {
            String result = data.getStringExtra("result");
            if (order_index == 2) {
                goodsbarcode2.setText(result);
            } else if (order_index == 3) {
                goodsbarcode3.setText(result);
            } else {
                goodsBarcode = result;
                edit_barcode1.setText(goodsBarcode);
            }
            // Every scan is looked up again, so even a row-2 or row-3 scan replaces foreignKey,
            // image_path, tableType and the weighing type, and may open CodeDialogTishi or
            // WuDialog.
            getClassify3(result);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quick_add_update;
    }
}
