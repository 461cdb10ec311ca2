/*
 * A quick-entry screen for adding one product to a shop. It looks up a barcode, either from the
 * starting intent or from a scan, and prefills the form from the response. The user then sets the
 * category, supplier, unit, weighing type, the two shelf states and a picture, and the form is
 * posted to the goods-add endpoint. Values picked in dialogs, returned from other screens or
 * produced by the image upload are kept in fields until submit, while typed values are read from
 * the inputs only at submit time. Picking a picture runs a permission check, a camera/gallery
 * choice, the picture selector and a multipart upload whose returned URL becomes the submitted
 * picture path.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CateDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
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
import com.google.gson.Gson;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 商品速录
 */
public class GoodsQuickAddActivity extends BaseActivity {
    /**
     * ButterKnife binds these views to the layout ids, so they are usable from initViews onward.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvCate)
    TextView tvCate;
    @BindView(R.id.tvChengType0)
    TextView tvChengType0;
    @BindView(R.id.tvChengType1)
    TextView tvChengType1;
    @BindView(R.id.etStock)
    EditText etStock;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etInPrice)
    EditText etInPrice;
    @BindView(R.id.etSalePrice)
    EditText etSalePrice;

    /**
     * Two pairs of icons, each pair acting as a two-way choice: printer shelf state and applet
     * shelf state, tracked by printerStatus and appletStatus.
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
     * Identifiers and values kept between dialogs, lookups and submit. unit starts as "个", so the
     * unit check in postGoodsEdit passes even if the user never opens the unit screen.
     */
    private String supplierUnique, cateUnique, img, name, unit = "个", barcode;
    /**
     * chengType is 0 for weighed and 1 for non-weighed goods, starting at 0. The two status fields
     * hold 1 for the "up" icon and 2 for the "down" icon, starting at 1.
     */
    private int chengType, printerStatus = 1, appletStatus = 1;
    /**
     * Overwritten from the inputs in postGoodsEdit before each submit, so their earlier values
     * only matter while the form is prefilled.
     */
    private double goodsStock, inPrice, salePrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_quick_add;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品速录");

        //限制只能输入小数点后两位的数
        etStock.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etInPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        etSalePrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        //入库单价和零售单价的关联
        etInPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the purchase price into the sale price only while the sale price is
                // empty. Typing "1" then "2" sets the sale price to "1" on the first keystroke,
                // and the second keystroke leaves it alone because it is no longer empty. Clearing
                // the purchase price returns early and leaves the sale price as it is.
                String inPrice = charSequence.toString().trim();
                if (TextUtils.isEmpty(inPrice)) return;
                if (TextUtils.isEmpty(etSalePrice.getText().toString().trim())) {
                    etSalePrice.setText(inPrice);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Starts the "up" options as selected, matching the default status values of 1.
        ivPrinterUp.setSelected(true);
        ivAppletUp.setSelected(true);
    }

    @Override
    public void initData() {
        // First lookup uses the barcode the caller put in the intent; its result may fill the
        // whole form.
        getGoodsInfoScan(getIntent().getStringExtra("goodsBarcode"));
    }

    /**
     * Single click handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.ivCodeScan, R.id.tvCate, R.id.tvChengType0, R.id.tvChengType1, R.id.tvUnit, R.id.tvSupplier,
            R.id.ivBack, R.id.tvContinue, R.id.tvConfirm, R.id.ivImg, R.id.ivPrinterUp, R.id.ivPrinterDown, R.id.ivAppletUp, R.id.ivAppletDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCate://商品分类
                // The dialog returns both group and kind. Only the kind id is kept for submit,
                // while the label shows "group-kind".
                CateDialog.showDialog(this, "", "", (groupUnique, groupName, kindUnique, kindName) -> {
                    cateUnique = kindUnique;
                    tvCate.setText(groupName + "-" + kindName);
                });
                break;
            case R.id.tvChengType0://称重商品
                // Restyling happens only when the selection actually changes.
                if (chengType != 0) {
                    chengType = 0;
                    setChengType();
                }
                break;
            case R.id.tvChengType1://非称重商品
                if (chengType != 1) {
                    chengType = 1;
                    setChengType();
                }
                break;
            case R.id.tvUnit://选择其余单位
                // Request code 24 is matched in onActivityResult, which reads the chosen unit name
                // back.
                startActivityForResult(new Intent(this, GoodsUnitActivity.class), 24);
                break;
            case R.id.ivImg://选择图片
                // If permission group 0 is already granted, the picture source dialog opens at
                // once. Otherwise permissions are requested with code 4, and
                // onRequestPermissionsResult opens the dialog once none are denied.
                if (PermissionUtils.checkPermissionsGroup(this, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(this, 4, 0);
                }
                break;
            case R.id.ivCodeScan://扫描
                // Request code 1 routes the scanned barcode back through onActivityResult into a
                // new lookup.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.tvSupplier://选择供货商
                // Only managers or users with the supplier permission may change the supplier;
                // others get a message and the current supplier stays.
                if (!isManager() && !isPowerSupplier()) {
                    showMessage("没有权限");
                    return;
                }
                SupplierDialog.showDialog(this, "", new SupplierDialog.SupplierCallBack() {
                    @Override
                    public void onItem(SupplierData.ListDataBean data) {
                        supplierUnique = data.getSupplierUnique();
                        tvSupplier.setText(data.getSupplierName());
                    }
                });
                break;
            case R.id.tvContinue://保存并继续添加
                // Argument 0 clears the form after a successful save so another product can be
                // entered; 1 closes the screen instead.
                postGoodsEdit(0);
                break;
            case R.id.tvConfirm://保存并返回
                postGoodsEdit(1);
                break;
            case R.id.ivPrinterUp:
                // Printer shelf state: 1 shows the up icon as chosen and 2 the down icon; the two
                // icons are always swapped together.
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
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
        }
    }

    /**
     * Styles the two weighing toggles from chengType. Any value other than 0 is treated as
     * non-weighed and stored back as 1, so a looked-up value of 2 becomes 1.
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
     * Fills the form from a lookup response. It does nothing when there are no detail rows. Name,
     * prices and shelf states come from the first detail row, while picture, supplier, category,
     * weighing type and stock come from the top level of the response.
     */
    private void setUI(GoodsInfoData res) {
        if (res == null) return;
        if (res.getListDetail() == null) return;
        if (res.getListDetail().size() < 1) return;
        GoodsInfoData.ListDetailBean detailBean = res.getListDetail().get(0);

        img = res.getGoodsPicturepath();
        Glide.with(GoodsQuickAddActivity.this).load(StringUtils.handledImgUrl(img)).apply(new RequestOptions()
                .error(R.mipmap.ic_camera003)).into(ivImg);

        supplierUnique = res.getSupplierUnique();
        tvSupplier.setText(res.getSupplierName());
        cateUnique = res.getKindUnique();
        // The category label is "group-kind" when both names exist, whichever one is present
        // otherwise, or empty.
        if (TextUtils.isEmpty(res.getGroupsName())) {
            if (TextUtils.isEmpty(res.getKindName())) {
                tvCate.setText("");
            } else {
                tvCate.setText(res.getKindName());
            }
        } else {
            if (TextUtils.isEmpty(res.getKindName())) {
                tvCate.setText(res.getGroupsName());
            } else {
                tvCate.setText(res.getGroupsName() + "-" + res.getKindName());
            }
        }

        // Applied through setChengType, which also normalises any non-zero value to 1.
        chengType = res.getGoodsChengType();//是否称重商品 0称重商品 1非称重商品
        setChengType();

        name = detailBean.getGoodsName();
        etName.setText(name);
        goodsStock = res.getGoodsCount();
        etStock.setText(DFUtils.getNum4(goodsStock));

        inPrice = detailBean.getGoodsInPrice();
        // Setting the purchase price fires the price watcher, which may copy it into an empty sale
        // price. The next two lines then overwrite the sale price with the looked-up value, so the
        // order is harmless.
        etInPrice.setText(DFUtils.getNum4(inPrice));
        salePrice = detailBean.getGoodsSalePrice();
        etSalePrice.setText(DFUtils.getNum4(salePrice));

        // Any value other than 1 shows the down icon, but the raw value is kept in printerStatus
        // and submitted as is.
        printerStatus = detailBean.getPcShelfState();
        if (printerStatus == 1) {
            ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
            ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
            ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        }

        // Same rule as the printer state: only 1 shows the up icon, and the raw value is kept.
        appletStatus = detailBean.getShelfState();
        if (appletStatus == 1) {
            ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
            ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
            ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        }
    }

    /**
     * Resets the form for the next entry after "save and continue". Unit, printer status and
     * applet status are not reset, so they carry over to the next product. Clearing the purchase
     * price fires the watcher, which returns early on empty text.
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
        etCode.setText("");
        etName.setText("");
        etInPrice.setText("");
        etSalePrice.setText("");
    }

    private void showDialogCamera() {
        // Type 1 opens the gallery; any other type opens the camera.
        CameraDialog.showDialog(this, (v1, type) -> {
            if (type == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Camera capture goes through compression, sandbox copying and cropping, and the first
        // result's available path is uploaded.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        File file = new File(path);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 相册
     */
    private void pickPhoto() {
        // Gallery selection is limited to one image and goes through the same crop, compression
        // and sandbox steps as the camera.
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
                        // Progress dialog for the upload; it is hidden in both the failure and the
                        // response callback of setUpdateFile.
                        showDialog();
                        String path = result.get(0).getAvailablePath();
                        File file = new File(path);
                        setUpdateFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads the file as a multipart form field named "file" with type image/jpg. The call is
     * enqueued, so both callbacks run on an OkHttp background thread, and all UI work is posted
     * back with runOnUiThread.
     */
    public void setUpdateFile(File file) {
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), file));
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(multipartBodyBuilder.build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure leaves img unchanged, shows a retry message and hides the
                // progress dialog.
                Log.e("111111", "请求失败" + e);
                runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; an unreadable one stays null.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                // Copied into a final local so the UI-thread lambda can capture it.
                final String result = json;
                runOnUiThread(() -> {
                    hideDialog();
                    try {
                        // A missing body or malformed JSON ends in a failure message.
                        Gson gson = new Gson();
                        UrlData res = gson.fromJson(result, UrlData.class);
                        if (res == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (res.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Only status 1 with a non-empty URL counts as success. Every other
                        // outcome keeps the previous img value.
                        if (res.getStatus() != 1 || TextUtils.isEmpty(res.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        Log.e(tag, "img = " + res.getData().getUrl());
                        // This URL is what postGoodsEdit later sends as goodsPicturePath.
                        img = res.getData().getUrl();

                        Glide.with(TAG).load(res.getData().getUrl()).apply(new RequestOptions()
                                .error(R.mipmap.ic_camera002)).into(ivImg);
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Posts the shop id and barcode to the scan lookup. Table type 1, a product-library barcode,
     * fills in the barcode and the form. Type 2, a barcode this shop already uses, offers to open
     * the existing product in GoodsEditActivity with type 1 and closes this screen. Any other type
     * leaves the form as it is.
     */
    private void getGoodsInfoScan(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", code);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecScan(), params,
                GoodsInfoData.class, new RequestListener<GoodsInfoData>() {
                    @Override
                    public void success(GoodsInfoData res) {
                        switch (res.getTableType()) {
                            case 1://商品库条码
                                etCode.setText(code);
                                setUI(res);
                                break;
                            case 2://本店商品条码
                                // The "already taken" alert is shown only when a detail row exists
                                // to name the product.
                                if (res.getListDetail().size() > 0) {
                                    IAlertDialog.showDialog(TAG, "该条码已被商品【" + res.getListDetail().get(0).getGoodsName() +
                                            "】占用！", "编辑", (dialog, which) -> {
                                        startActivity(new Intent(TAG,
                                                GoodsEditActivity.class).putExtra("goodsBarcode", code).putExtra("type", 1));
                                        finish();
                                    });
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(String response) {
                        showMessage(response);
                    }
                });
    }

    /**
     * 商品新增
     */
    private void postGoodsEdit(int type) {
        // The goods message list carries exactly one map per submit, built below.
        List<Map<String, Object>> array = new ArrayList<>();
        // Validation order: category, stock, barcode, name, unit, purchase price, sale price. The
        // first failure shows a message and returns before the progress dialog is shown, so no
        // request is sent.
        if (TextUtils.isEmpty(cateUnique)) {
            showMessage("请选择商品分类");
            return;
        }
        // Reset first so an empty stock field submits 0 instead of a value left over from a
        // prefill.
        goodsStock = 0;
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
        // A price that parses to zero, such as "0.00", is rejected just like an empty field.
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
        // goodsContain is always sent as 1; the shelf states come from the icon pairs.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("goodsPicturePath", img);
        map1.put("goodsBarcode", barcode);
        map1.put("goodsName", name);
        map1.put("goodsInPrice", inPrice);
        map1.put("goodsSalePrice", salePrice);
        map1.put("goodsUnit", unit);
        map1.put("goodsContain", 1);
        map1.put("shelfState", appletStatus);
        map1.put("pcShelfState", printerStatus);
        array.add(map1);
        Log.e(tag, "array = " + array);

        // Shown only after validation passes, and hidden in both request callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCount", goodsStock);//现存量
        params.put("shopUnique", getShop_id());
        params.put("supplierUnique", supplierUnique);//供货商ID
        params.put("goodsKindUnique", cateUnique);//分类ID
        params.put("goodsChengType", chengType);//是否称重商品 0称重商品 1非称重商品
        // The barcode is sent twice: inside the goods message as goodsBarcode and here as
        // foreignKey.
        params.put("foreignKey", barcode);
        params.put("goodsMessage", array);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGoodsAdd(), params,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String res) {
                        hideDialog();
                        // The server's returned string is shown directly as the success message.
                        showMessage(res);
                        //通知商品列表刷新
                        EventData data1 = new EventData("goods_list");
                        EventBusManager.getInstance().getGlobaEventBus().post(data1);

                        // Type 1 closes the screen; any other type clears the form for the next
                        // entry.
                        if (type == 1) {
                            finish();
                        } else {
                            setUIClear();
                        }
                    }

                    @Override
                    public void onError(String response) {
                        hideDialog();
                        showMessage(response);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 is the request made from the picture click. One denied permission shows a message
        // and stops; otherwise the picture source dialog opens.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                //只要有一个权限被拒绝，就提示用户
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed only when an intent came back, keyed by request code alone.
        if (data != null) {
            switch (requestCode) {
                case 24:
                    // The unit screen returns its choice in the "name" extra, which replaces the
                    // default unit.
                    unit = data.getStringExtra("name");
                    tvUnit.setText(unit);
                    break;
                case 1://条码
                    String code = data.getStringExtra("result");
                    // A scanned barcode runs the same lookup as on start, so it may refill the
                    // form or lead to the edit screen.
                    getGoodsInfoScan(code);
                    break;
                default:
            }
        }
    }
}
