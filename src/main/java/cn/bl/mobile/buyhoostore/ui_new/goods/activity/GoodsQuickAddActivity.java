/*
 * Quick-add screen for a new goods item. On start it looks up the barcode passed in the intent
 * through the scan endpoint. A free barcode fills the form from the returned data; a barcode that
 * is already used offers to open the edit screen instead. Supplier, category, unit, weighing type,
 * shelf states and photo are chosen through dialogs and child activities, and all of them are kept
 * in fields that the callbacks share. The photo is uploaded first and its returned URL stored in
 * img. postGoodsEdit then checks the fields in order, posts one goods record, broadcasts a
 * "goods_list" event, and either finishes or clears the form for the next item.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui.home.ChoosePackActivity;
import cn.bl.mobile.buyhoostore.ui.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CateDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui_new.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 功能描述：添加商品
 */
public class GoodsQuickAddActivity extends BaseActivity2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvCate)
    TextView tvCate;
    /**
     * Two toggle labels for the weighing type. setChengType restyles them so the one matching
     * chengType looks selected.
     */
    @BindView(R.id.tvChengType0)
    TextView tvChengType0;
    @BindView(R.id.tvChengType1)
    TextView tvChengType1;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    /**
     * 商品名称
     */
    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.tvUnit)
    TextView tvUnit;
    /**
     * 库存
     */
    @BindView(R.id.etStock)
    EditText etStock;
    /**
     * 入库单价
     */
    @BindView(R.id.etInPrice)
    EditText etInPrice;
    @BindView(R.id.etSalePrice)
    EditText etSalePrice;

    /**
     * Two radio-like icon pairs, one for the printer shelf state and one for the applet shelf
     * state. A click swaps the chosen and unchosen icons within a pair.
     */
    @BindView(R.id.ivPrinterUp)
    ImageView ivPrinterUp;
    @BindView(R.id.ivPrinterDown)
    ImageView ivPrinterDown;
    @BindView(R.id.ivAppletUp)
    ImageView ivAppletUp;
    @BindView(R.id.ivAppletDown)
    ImageView ivAppletDown;

    /**
     * Permission flags read in initViews from the "shop" preferences, each defaulting to "0". The
     * supplier picker opens only when powerSupplier equals "1".
     */
    private SharedPreferences sharedPreferences;
    private String powerCount;
    private String powerSupplier;
    private String powerKind;
    private String powerName;
    private String powerInprice;
    private String powerPrice;
    private String powerDelete;

    /**
     * Unit name sent as goodsUnit. It starts as "个" and is replaced by the "name" extra returned
     * from ChoosePackActivity (request code 24). setUIClear does not reset it.
     */
    private String unit = "个";


    /**
     * 商品分类
     */
    private String cateUnique;
    /**
     * Set by the supplier dialog or by setUI, and reset to "" by setUIClear. It is sent as
     * supplierUnique without any check, so it may be empty.
     */
    private String supplierUnique;
    /**
     * Weighing type, 0 or 1. setChengType turns any non-zero value into 1.
     */
    private int chengType;
    /**
     * Keeps its previous value when the stock field is empty at submit time, because postGoodsEdit
     * only overwrites it when the field has text.
     */
    private double goodsStock;

    /**
     * Copied from the code and name fields when postGoodsEdit runs, then used in both the item map
     * and foreignKey.
     */
    private String barcode;
    private String name;
    /**
     * 商品图片
     */
    private String img;
    /**
     * 入库单价
     */
    private double inPrice;
    /**
     * 零售单价
     */
    private double salePrice;

    /**
     * Shelf states sent as pcShelfState and shelfState. Clicks set 1 (up) or 2 (down), and setUI
     * may load the server's value. Both stay as they are across setUIClear, so consecutive adds
     * reuse them.
     */
    private int printerStatus = 1;
    private int appletStatus = 1;


    /**
     * Single click handler for every clickable view. Each case either opens a picker or updates
     * one field and its matching view state.
     */
    @OnClick({R.id.ivBack, R.id.ivCodeScan, R.id.ivImg, R.id.tvSupplier, R.id.tvUnit, R.id.tvCate,
            R.id.tvChengType0, R.id.tvChengType1,
            R.id.ivPrinterUp, R.id.ivPrinterDown, R.id.ivAppletUp, R.id.ivAppletDown,
            R.id.tvContinue, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCodeScan:
                // Request code 1 is matched in onActivityResult, which reads the scanned text from
                // the "result" extra and runs a new lookup.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.ivImg:
                // Permission group 0 must be granted before the camera dialog opens. Otherwise
                // permissions are requested with code 4, and onRequestPermissionsResult opens the
                // dialog once they are granted.
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 0);
                }
                break;
            case R.id.tvSupplier:
                if ("1".equals(powerSupplier)) {
                    SupplierDialog.showDialog(this, "", new SupplierDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelect(SupplierData data) {
                            supplierUnique = data.getSupplierUnique();
                            tvSupplier.setText(data.getSupplierName());
                        }
                    });
                } else {
                    showMessage("没有权限");
                }
                break;
            case R.id.tvUnit:
                // Request code 24 returns the chosen unit in the "name" extra.
                startActivityForResult(new Intent(this, ChoosePackActivity.class), 24);
                break;
            case R.id.tvCate:
                // Only the child category's unique is kept for submission; the label shows
                // "parent-child".
                CateDialog.showDialog(GoodsQuickAddActivity.this, "", "", new CateDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelect(int first, String oneName, String sonUnique, String sonName) {
                        cateUnique = sonUnique;
                        tvCate.setText(oneName + "-" + sonName);
                    }
                });
                break;
            case R.id.tvChengType0:
                // The guard skips restyling when the tapped type is already selected.
                if (chengType != 0) {
                    chengType = 0;
                    setChengType();
                }
                break;
            case R.id.tvChengType1:
                if (chengType != 1) {
                    chengType = 1;
                    setChengType();
                }
                break;
            case R.id.ivPrinterUp:
                if (printerStatus != 1) {
                    printerStatus = 1;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivPrinterDown:
                if (printerStatus != 2) {
                    printerStatus = 2;
                    ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                    ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.ivAppletUp:
                if (appletStatus != 1) {
                    appletStatus = 1;
                    ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivAppletDown:
                if (appletStatus != 2) {
                    appletStatus = 2;
                    ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                    ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            // Continue (0) keeps the screen open and clears the form after a successful add;
            // confirm (1) closes the screen.
            case R.id.tvContinue:
                postGoodsEdit(0);
                break;
            case R.id.tvConfirm:
                postGoodsEdit(1);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quick_add;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品速录");

        // Loads the permission flags once per screen creation, so changes made elsewhere while
        // this screen is open are not seen.
        sharedPreferences = getSharedPreferences("shop", Context.MODE_PRIVATE);
        powerCount = sharedPreferences.getString("power_count", "0");
        powerSupplier = sharedPreferences.getString("power_supplier", "0");
        powerKind = sharedPreferences.getString("power_kind", "0");
        powerName = sharedPreferences.getString("power_name", "0");
        powerInprice = sharedPreferences.getString("power_inprice", "0");
        powerPrice = sharedPreferences.getString("power_price", "0");
        powerDelete = sharedPreferences.getString("power_delete", "0");

        // Each numeric field gets a DecimalDigitsInputFilter built with argument 2.
        etStock.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etInPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etSalePrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // Copies the purchase price into the sale price only while the sale field is empty. For
        // example, typing "5" then ".5" into the purchase field puts "5" in the sale field after
        // the first character. After that the sale field is not empty, so it stays "5" while the
        // purchase field becomes "5.5".
        etInPrice.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence content, int arg1, int arg2, int arg3) {
                // Clearing the purchase field, for example from setUIClear, returns here without
                // touching the sale field.
                if (TextUtils.isEmpty(content.toString().trim())) {
                    return;
                }
                if (TextUtils.isEmpty(etSalePrice.getText().toString().trim())) {
                    etSalePrice.setText(content.toString().trim());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        ivPrinterUp.setSelected(true);
        ivAppletUp.setSelected(true);
    }

    @Override
    public void initData() {
        // The lookup uses the "goodsBarcode" extra passed by the caller, so the form may start
        // filled from server data.
        getGoodsInfoScan(getIntent().getStringExtra("goodsBarcode"));
    }

    /**
     * Applies the selected style to the toggle matching chengType and the plain style to the other
     * one.
     */
    private void setChengType() {
        if (chengType == 0) {
            tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
            tvChengType0.setTextColor(getResources().getColor(R.color.blue));
            tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
            tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
            tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            // Any non-zero value, for example a server value of 2, is normalised to 1 so the
            // stored state matches the highlighted toggle.
            chengType = 1;
            tvChengType1.setBackgroundResource(R.drawable.shape_e5efff_22);
            tvChengType1.setTextColor(getResources().getColor(R.color.blue));
            tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvChengType0.setBackgroundResource(R.drawable.shape_f7_22);
            tvChengType0.setTextColor(getResources().getColor(R.color.color_666));
            tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Fills the form from a lookup result. It returns without changing anything when the data is
     * null or has no detail rows. Name, prices and shelf states come from the first detail row;
     * image, supplier, category, weighing type and stock come from the top-level object.
     */
    private void setUI(GoodsInfoData data) {
        if (data == null) {
            return;
        }
        if (data.getListDetail() == null) {
            return;
        }
        if (data.getListDetail().size() < 1) {
            return;
        }
        GoodsInfoData.ListDetailBean bean = data.getListDetail().get(0);
        img = data.getGoodsPicturepath();

        // Loads through StringUtils.handledImgUrl and shows the camera placeholder if loading
        // fails.
        Glide.with(this).load(StringUtils.handledImgUrl(img)).apply(new RequestOptions().error(R.mipmap.ic_camera003)).into(ivImg);
        supplierUnique = data.getSupplierUnique();
        tvSupplier.setText(data.getSupplierName());

        cateUnique = data.getKindUnique();
        // Builds the category label from whichever names exist. With both it shows "group-kind",
        // with one it shows that one alone, and with neither it shows "".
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

        chengType = data.getGoodsChengType();
        setChengType();

        name = bean.getGoodsName();
        etName.setText(name);

        goodsStock = data.getGoodsCount();
        etStock.setText(DFUtils.getNum4(goodsStock));
        inPrice = bean.getGoodsInPrice();
        etInPrice.setText(DFUtils.getNum4(inPrice));
        salePrice = bean.getGoodsSalePrice();
        etSalePrice.setText(DFUtils.getNum4(salePrice));

        // Any value other than 1 shows the down icon. printerStatus still keeps the raw value, and
        // that value is what gets submitted. The same applies to appletStatus below.
        printerStatus = bean.getPcShelfState();
        if (printerStatus == 1) {
            ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
            ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
            ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        }
        appletStatus = bean.getShelfState();
        if (appletStatus == 1) {
            ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
            ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
            ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        }
    }

    /**
     * Resets the form after a successful continue-add. Supplier, category, image, barcode, name,
     * stock and prices are cleared, and the weighing type goes back to 0 with the same styling
     * setChengType(0) would apply. Unit, shelf states and the goodsStock field are left unchanged.
     */
    private void setUIClear() {
        supplierUnique = "";
        tvSupplier.setText("");

        cateUnique = "";
        tvCate.setText("");

        chengType = 0;
        tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
        tvChengType0.setTextColor(getResources().getColor(R.color.blue));
        tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
        tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
        tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        etStock.setText("");

        img = "";
        ivImg.setImageResource(R.mipmap.ic_camera003);

        // Emptying the barcode field forces a new barcode before the next submit passes
        // validation.
        etCode.setText("");
        etName.setText("");
        etInPrice.setText("");
        etSalePrice.setText("");
    }

    /**
     * 调起相机或者选择相册
     */
    private void showDialogCamera() {
        // A cameraType of 1 opens the gallery; any other value opens the camera.
        CameraDialog.showDialog(GoodsQuickAddActivity.this, new CameraDialog.ItemSelectListener() {
            @Override
            public void onCameraSelect(View view, int cameraType) {
                if (cameraType == 1) {
                    pickPhoto();
                } else {
                    takePhoto();
                }
            }
        });
    }

    /**
     * Captures a photo with compression, crop and sandbox engines, then uploads the first result's
     * available path. Unlike pickPhoto, it does not show the loading dialog before the upload
     * starts.
     */
    private void takePhoto() {
        PictureSelector.create(GoodsQuickAddActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(GoodsQuickAddActivity.this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        File imgFile = new File(path);
                        setUpdateFile(imgFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Picks one image from the gallery with the same crop, compression and sandbox engines. It
     * shows the loading dialog before uploading, and setUpdateFile hides it on every outcome.
     */
    private void pickPhoto() {
        PictureSelector.create(GoodsQuickAddActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(GoodsQuickAddActivity.this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        String path = result.get(0).getAvailablePath();
                        File imgFile = new File(path);
                        setUpdateFile(imgFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads the file as multipart field "file" with type image/jpg to the upload URL, using a
     * new OkHttpClient for each call. The callbacks run off the main thread, so every view update
     * is posted with runOnUiThread. On success img holds the returned URL, which postGoodsEdit
     * later sends as goodsPicturePath.
     */
    public void setUpdateFile(File file) {
        OkHttpClient client = new OkHttpClient();

        String uploadFileURL = ZURL.getUploadFile();
        Request request = (new Request.Builder()).header("Authorization", "Client-ID ...").url(uploadFileURL).post((
                (new MultipartBody.Builder()).setType(MultipartBody.FORM).addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))).build()).build();
        Call call = client.newCall(request);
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
                // The body is read on the background thread, and any failure while reading leaves
                // json null. Gson returns null for null input, so that case ends at the "upload
                // failed" branch below.
                String json;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    json = body.string();
                } catch (Exception e) {
                    json = null;
                }
                final String result = json;
                runOnUiThread(() -> {
                    hideDialog();
                    try {
                        Gson gson = new Gson();
                        UrlData bean = gson.fromJson(result, UrlData.class);
                        if (bean == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (bean.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // The upload is accepted only when status is 1 and the data holds a
                        // non-empty URL. Any other response keeps the previous img.
                        if (bean.getStatus() != 1 || TextUtils.isEmpty(bean.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        Log.e(tag, "img = " + bean.getData().getUrl());
                        img = bean.getData().getUrl();

                        Glide.with(TAG).load(bean.getData().getUrl()).apply(new RequestOptions().error(R.mipmap.ic_camera002)).into(ivImg);
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * 扫码获取商品信息
     *
     * @param barcode 条码
     */
    private void getGoodsInfoScan(String barcode) {
        // Posts the shop id and barcode as a form. Both initData and the scan result call it. A
        // tableType of 1 means the barcode is free: the barcode is put into the code field and the
        // form is filled from the response. A tableType of 2 means another item already uses it.
        // Any other tableType changes nothing.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("shopUnique", getShop_id());
        parmas.put("goodsBarcode", barcode);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecScan(), parmas, GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
            @Override
            public void success(GoodsInfoData response) {
                //1 条码未被占用，2 条码已被商品占用
                switch (response.getTableType()) {
                    case 1:
                        etCode.setText(barcode);
                        setUI(response);
                        break;
                    case 2:
                        // Choosing "编辑" in the dialog opens GoodsEditActivity for that barcode
                        // with type 1 and closes this screen. Dismissing the dialog leaves the
                        // form as it was.
                        if (response.getListDetail().size() > 0) {
                            IAlertDialog.showDialog(TAG, "该条码已被商品【" + response.getListDetail().get(0).getGoodsName() + "】占用！", "编辑", new IAlertDialog.ItemSelectListener() {
                                @Override
                                public void onItemSelect(DialogInterface dialog, int which) {
                                    startActivity(new Intent(TAG, GoodsEditActivity.class).putExtra("goodsBarcode", barcode).putExtra("type", 1));
                                    finish();
                                }
                            });
                        }
                        break;
                }
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * 商品添加
     *
     * @param type (0 连续添加  1  直接返回)
     */
    private void postGoodsEdit(int type) {

        // Checks the fields in this order: category, stock, barcode, name, unit, purchase price,
        // sale price. The first failure shows a message and returns before the loading dialog
        // appears. The request holds shop, supplier, category, weighing type, stock, barcode as
        // foreignKey, and a one-element goodsMessage list.
        List<Map<String, Object>> array = new ArrayList<>();

        if (TextUtils.isEmpty(cateUnique)) {
            showMessage("请选择商品分类");
            return;
        }
        // Stock is optional. When the field is empty, goodsStock keeps whatever setUI or an
        // earlier submit left in it.
        if (!TextUtils.isEmpty(etStock.getText().toString().trim())) {
            goodsStock = Double.parseDouble(etStock.getText().toString().trim());
        }

        barcode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(barcode)) {
            showMessage("请输入商品条码");
            return;
        }

        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入商品名称");
            return;
        }

        if (TextUtils.isEmpty(unit)) {
            showMessage("请选择商品单位");
            return;
        }

        if (TextUtils.isEmpty(etInPrice.getText().toString().trim())) {
            showMessage("请输入入库单价");
            return;
        }
        inPrice = Double.parseDouble(etInPrice.getText().toString().trim());
        // A value that parses to zero, for example "0.00", is rejected with the same message as an
        // empty field.
        if (inPrice == 0) {
            showMessage("请输入入库单价");
            return;
        }

        if (TextUtils.isEmpty(etSalePrice.getText().toString().trim())) {
            showMessage("请输入零售单价");
            return;
        }
        salePrice = Double.parseDouble(etSalePrice.getText().toString().trim());
        if (salePrice == 0) {
            showMessage("请输入零售单价");
            return;
        }


        Map<String, Object> item = new HashMap<>();
        item.put("goodsPicturePath", img);
        item.put("goodsBarcode", barcode);
        item.put("goodsName", name);
        item.put("goodsInPrice", inPrice);
        item.put("goodsSalePrice", salePrice);
        item.put("goodsUnit", unit);
        // goodsContain is always 1 for a quick-added item.
        item.put("goodsContain", 1);
        item.put("shelfState", appletStatus);
        item.put("pcShelfState", printerStatus);
        array.add(item);

        Log.e(tag, "array = " + array);

        showDialog();
        Map<String, Object> parems = new HashMap<>();
        //库存数量
        parems.put("goodsCount", goodsStock);
        //当前门店标识
        parems.put("shopUnique", getShop_id());
        //供应商标识
        parems.put("supplierUnique", supplierUnique);
        //商品分类标识
        parems.put("goodsKindUnique", cateUnique);
        parems.put("goodsChengType", chengType);
        //外键
        parems.put("foreignKey", barcode);
        //商品参数集合
        parems.put("goodsMessage", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGoodsAdd(), parems, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);
                // Broadcasts a "goods_list" event on the global bus so other listeners of that
                // event can react to the new item.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goods_list"));
                // Type 1 closes the screen. Any other type clears the form while keeping unit and
                // shelf states for the next item.
                if (type == 1) {
                    finish();
                } else {
                    setUIClear();
                }
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 comes from the image click. If any result is denied, a settings hint is
        // shown. Otherwise, including an empty results array, the camera dialog opens.
        if (requestCode == 4) {
            boolean isHave = false;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isHave = true;
                    break;
                }
            }

            if (isHave) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                showDialogCamera();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without data are ignored, for example when the child screen closes without
        // setting a result. resultCode is not checked, so only the presence of data matters.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1:
                getGoodsInfoScan(data.getStringExtra("result"));
                break;
            case 24:
                unit = data.getStringExtra("name");
                tvUnit.setText(unit);
                break;
        }
    }
}
