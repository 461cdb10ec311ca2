/*
 * Runs the add-or-edit screen for a dish. initViews reads an optional serialized DishData from the
 * "data" extra: when present it fills the fields and views, and when absent the screen starts
 * blank. Group and unit come back from picker screens through onActivityResult under codes 7 and
 * 24. The image URL comes from an upload, and the dish type comes from a dialog over a list
 * fetched once and then cached. Confirm checks the inputs and forwards every value as extras to
 * DishSpecsSelectActivity under code 18; when that screen returns data, this one passes result 18
 * back and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ConditionData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishTypeData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.UrlListData;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.ConditionDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/编辑菜品
 */
public class DishEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Null means add mode, non-null means edit mode; it is read only in initViews.
     */
    private DishData data;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    @BindView(R.id.tvChengType0)
    TextView tvChengType0;
    @BindView(R.id.tvChengType1)
    TextView tvChengType1;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.etSalePrice)
    EditText etSalePrice;
    @BindView(R.id.etStartOrder)
    EditText etStartOrder;
    @BindView(R.id.tvDishType)
    TextView tvDishType;
    @BindView(R.id.etKucun)
    EditText etKucun;
    @BindView(R.id.etInPrice)
    EditText etInPrice;
    @BindView(R.id.etPackFee)
    EditText etPackFee;

    /**
     * Stays 0 in add mode and is forwarded unchanged as the "id" extra.
     */
    private int id;
    /**
     * Holds the image URL: the loaded one in edit mode, replaced only by a successful upload.
     */
    private String img;
    private String name;
    /**
     * Null in add mode, so confirm's emptiness check blocks submission until the group picker
     * returns an id.
     */
    private String groupId;
    private String groupName;
    /**
     * Holds 0 or 1 and picks which of the two toggle views is highlighted; in initViews any value
     * other than 0 highlights tvChengType1.
     */
    private int chengType;
    private String unitId;
    private String unitName;
    private double salePrice;//零售单价
    /**
     * Confirm always re-reads this from etStartOrder before forwarding it.
     */
    private double startOrder = 1;//起订量
    private String goodsType;//菜品类型
    private double goodsStock;//库存
    private double inPrice;//进价
    private double packFee;//包装费

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dish_edit;
    }

    @Override
    public void initViews() {
        // The caller passes the dish under the key "data"; its absence alone selects add mode.
        data = (DishData) getIntent().getSerializableExtra("data");
        if (data == null) {
            tvTitle.setText("新增菜品");
        } else {
            tvTitle.setText("编辑菜品");

            id = data.getId();
            img = data.getGoodsImage();
            name = data.getGoodsName();
            // Numeric ids are turned into strings here because the picker results and the
            // forwarded extras carry ids as strings.
            groupId = String.valueOf(data.getClassId1());
            groupName = data.getClass1Name();
            chengType = data.getGoodsChengType();
            unitId = String.valueOf(data.getGoodsUnit());
            unitName = data.getGoodsUnitName();
            salePrice = data.getGoodsSalePrice();
            startOrder = data.getMinOrderVolume();
            goodsType = data.getGoodsType();
            goodsStock = data.getGoodsCount();
            inPrice = data.getGoodsPurchasePrice();
            packFee = data.getPackFee();

            // Shows the stored image and falls back to the camera placeholder if loading fails.
            Glide.with(this)
                    .load(StringUtils.handledImgUrl(img))
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_camera002))
                    .into(ivImg);
            etName.setText(name);
            // Uses the same highlight and unhighlight styling as the two toggle branches in
            // onViewClicked, so a styling change must be made in all three places.
            if (chengType == 0) {
                tvChengType0.setBackgroundResource(R.drawable.shape_e5efff_22);
                tvChengType0.setTextColor(getResources().getColor(R.color.blue));
                tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvChengType1.setBackgroundResource(R.drawable.shape_f7_22);
                tvChengType1.setTextColor(getResources().getColor(R.color.color_666));
                tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tvChengType1.setBackgroundResource(R.drawable.shape_e5efff_22);
                tvChengType1.setTextColor(getResources().getColor(R.color.blue));
                tvChengType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvChengType0.setBackgroundResource(R.drawable.shape_f7_22);
                tvChengType0.setTextColor(getResources().getColor(R.color.color_666));
                tvChengType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tvGroup.setText(groupName);
            tvUnit.setText(unitName);
            etSalePrice.setText(DFUtils.getNum2(salePrice));
            etStartOrder.setText(DFUtils.getNum4(startOrder));
            tvDishType.setText(goodsType);
            // A zero stock, purchase price or pack fee leaves its field empty; confirm then skips
            // empty fields and keeps the value already held in the field.
            if (goodsStock != 0) {
                etKucun.setText(DFUtils.getNum2(goodsStock));
            }
            if (inPrice != 0) {
                etInPrice.setText(DFUtils.getNum2(inPrice));
            }
            if (packFee != 0) {
                etPackFee.setText(DFUtils.getNum2(packFee));
            }
        }
    }

    /**
     * One handler serves every clickable id; the generated binding class attaches it to each of
     * these views.
     */
    @OnClick({R.id.ivBack, R.id.ivImg, R.id.tvGroup, R.id.tvChengType0, R.id.tvChengType1,
            R.id.tvUnit, R.id.tvDishType, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivImg://菜品图片
                getImg();
                break;
            case R.id.tvGroup://选择菜品分组
            {
                // Request 7 with type 1; onActivityResult reads the chosen group's "id" and "name"
                // from the returned intent.
                startActivityForResult(new Intent(this, DishCateActivity.class).putExtra("type", 1), 7);
            }
            break;
            case R.id.tvChengType0:
                // The guard makes a tap on the option already selected do nothing, so the styling
                // is only rewritten on a real change.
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
            case R.id.tvUnit://选择销售单位
            {
                // Request 24; onActivityResult stores the returned unit id and name.
                startActivityForResult(new Intent(this, GoodsUnitActivity.class), 24);
            }
            break;
            case R.id.tvDishType://选择菜品类型
                // After the first fetch fills conditionList, later taps reopen the dialog from the
                // cached list without another request.
                if (conditionList.size() > 0) {
                    showDialogCondition();
                } else {
                    getGoodsType();
                }
                break;
            case R.id.tvConfirm:
            {
                // Checks run in order (name, group, unit, sale price, start order), and the first
                // failure shows a prompt and returns before anything is forwarded.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入商品名称");
                    return;
                }
                if (TextUtils.isEmpty(groupId)) {
                    showMessage("请选择所属分类");
                    return;
                }
                if (TextUtils.isEmpty(unitId)) {
                    showMessage("请选择销售单位");
                    return;
                }
                if (TextUtils.isEmpty(etSalePrice.getText().toString().trim())) {
                    showMessage("请输入零售单价");
                    return;
                } else {
                    salePrice = Double.parseDouble(etSalePrice.getText().toString().trim());
                    // A numeric zero counts as missing, so an input of "0.00" parses to 0 and gets
                    // the same prompt as an empty field.
                    if (salePrice == 0) {
                        showMessage("请输入零售单价");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etStartOrder.getText().toString().trim())) {
                    showMessage("请输入起订量");
                    return;
                } else {
                    startOrder = Double.parseDouble(etStartOrder.getText().toString().trim());
                    if (startOrder == 0) {
                        showMessage("请输入起订量");
                        return;
                    }
                }
                // The optional fields are assigned only when non-empty, so clearing one leaves the
                // earlier value: 0 in add mode, or the loaded value in edit mode.
                if (!TextUtils.isEmpty(etKucun.getText().toString().trim())) {
                    goodsStock = Double.parseDouble(etKucun.getText().toString().trim());
                }

                if (!TextUtils.isEmpty(etInPrice.getText().toString().trim())) {
                    inPrice = Double.parseDouble(etInPrice.getText().toString().trim());
                }

                if (!TextUtils.isEmpty(etPackFee.getText().toString().trim())) {
                    packFee = Double.parseDouble(etPackFee.getText().toString().trim());
                }

                // Forwards the full dish state; img and goodsType can still be null if no image
                // was uploaded or no type was chosen. The result comes back under code 18.
                startActivityForResult(new Intent(this, DishSpecsSelectActivity.class)
                                .putExtra("id", id)
                                .putExtra("img", img)
                                .putExtra("name", name)
                                .putExtra("groupId", groupId)
                                .putExtra("groupName", groupName)
                                .putExtra("chengType", chengType)
                                .putExtra("unitId", unitId)
                                .putExtra("unitName", unitName)
                                .putExtra("salePrice", salePrice)
                                .putExtra("startOrder", startOrder)
                                .putExtra("goodsType", goodsType)
                                .putExtra("goodsStock", goodsStock)
                                .putExtra("inPrice", inPrice)
                                .putExtra("packFee", packFee),
                        18);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Checks permission group 0 first; if it is not granted, it requests that group under code 4,
     * and onRequestPermissionsResult opens the chooser once every permission is granted.
     */
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        // Choice type 1 opens the gallery and any other value opens the camera.
        CameraDialog.showDialog(this, (view, type) -> {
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
        // The camera result goes through the crop, compress and sandbox engines before the
        // callback receives it.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> files) {
                        showDialog();
                        String path;
                        // Only the first result is uploaded, using that item's available path.
                        path = files.get(0).getAvailablePath();
                        postUploadFile(new File(path));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选择图片
     */
    private void pickPhoto() {
        //只能单选
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // setMaxSelectNum(1) limits the gallery to one pick, so the first item is the
                    // only one.
                    @Override
                    public void onResult(ArrayList<LocalMedia> files) {
                        showDialog();
                        String path;
                        path = files.get(0).getAvailablePath();
                        postUploadFile(new File(path));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传图片
     */
    private void postUploadFile(File file) {
        // Sends the file as a multipart upload with an empty parameter map and expects a
        // UrlListData holding the stored file URLs.
        showDialog();
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getBarbecueUpload(), new HashMap<>(), file, UrlListData.class, new RequestListener<UrlListData>() {
            @Override
            public void success(UrlListData response) {
                hideDialog();
                // A null or empty file list counts as a failed upload, so img and the preview stay
                // unchanged.
                if (response.getFileList() == null) {
                    showMessage("上传失败，请重试");
                    return;
                }
                if (response.getFileList().size() < 1) {
                    showMessage("上传失败，请重试");
                    return;
                }
                // Only the first returned URL is kept; it becomes the img value forwarded on
                // confirm.
                img = response.getFileList().get(0).getUrl();
                Log.e(tag, "img = " + img);
                Glide.with(TAG)
                        .load(img)
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_camera002))
                        .into(ivImg);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    //菜品类型
    private List<ConditionData> conditionList = new ArrayList<>();

    //获取菜品类型数据
    private void getGoodsType() {
        // Asks for the dictionary entries of type "canyin_goods_type"; each entry's label becomes
        // one choice in the dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("dictType", "canyin_goods_type");
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsType(), map, DishTypeData.class, new RequestListListener<DishTypeData>() {
            @Override
            public void onResult(List<DishTypeData> list) {
                // Rebuilds the list from scratch and marks only the label equal to the current
                // goodsType as selected. For example, with goodsType "B" and labels [A, B, C], the
                // flags are false, true, false; with no type chosen, all are false.
                conditionList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(goodsType)) {
                        conditionList.add(new ConditionData(list.get(i).getDictLabel(), 0, false));
                    } else {
                        if (list.get(i).getDictLabel().equals(goodsType)) {
                            conditionList.add(new ConditionData(list.get(i).getDictLabel(), 0, true));
                        } else {
                            conditionList.add(new ConditionData(list.get(i).getDictLabel(), 0, false));
                        }
                    }
                }
                // Opens the dialog as soon as the list is ready, so the first tap needs no second
                // tap.
                showDialogCondition();
            }
        });
    }

    private void showDialogCondition() {
        // The chosen label is stored as goodsType and shown; it is also the value later used to
        // mark the selected entry when the list is rebuilt.
        ConditionDialog.showDialog(DishEditActivity.this, "选择菜品类型", conditionList, (conditionStr, position, list) -> {
            goodsType = conditionStr;
            tvDishType.setText(conditionStr);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request in getImg. A single denied permission shows the settings hint
        // and stops; otherwise the photo-source chooser opens.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as a picker left without choosing, is ignored, so the fields keep
        // their earlier values.
        if (data != null) {
            switch (requestCode) {
                case 7://选择分组
                    groupId = data.getStringExtra("id");
                    tvGroup.setText(data.getStringExtra("name"));
                    break;
                case 24://选择销售单位
                    unitId = data.getStringExtra("id");
                    unitName = data.getStringExtra("name");
                    tvUnit.setText(unitName);
                    break;
                // The spec screen returning any intent closes this screen and passes result code
                // 18, with an empty intent, to the screen that opened it.
                case 18:
                    setResult(18, new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
