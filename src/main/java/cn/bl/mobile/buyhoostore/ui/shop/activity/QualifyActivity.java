/*
 * Lets the shop owner view and resubmit shop qualification details: legal name, phone, registered
 * and used shop names, and four photos. On start it requests basic shop info and the saved
 * qualification record; both responses fill the phone and shop name fields, so whichever arrives
 * last sets them. Tapping a photo slot stores a slot code in the static checked field, checks
 * permissions and opens a camera/album sheet; the picker callback reads checked to put the chosen
 * file path into the matching img field and preview. Confirm validates the four text fields, then
 * the four local paths, and posts everything as one multipart form, opening the success screen
 * when the reply's status is 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.bean.ShopZiZhiBean;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//店铺资质
public class QualifyActivity extends BaseActivity {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etShopName1)
    EditText etShopName1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    /**
     * Copied from the inputs only when confirm is tapped, then read by setUpdateDetail for the
     * form fields.
     */
    private String name;
    private String mobile;
    private String shopName;
    private String shopName1;
    /**
     * Local file paths from the picker. They stay null until a photo is picked here, because
     * images loaded from the server never set them, so a submit needs all four slots picked again
     * in this session.
     */
    private String img0;
    private String img1;
    private String img2;
    private String img3;
    /**
     * Slot code set before the picker opens and read in its result callback: 1 fills img0, 2 fills
     * img2, 3 fills img3 and 4 fills img1. Being static, one value is shared by every instance of
     * this activity.
     */
    public static int checked;
    public static int bitmap_num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zi_zhi;
    }

    @Override
    public void initViews() {
        tvTitle.setText("店铺资质信息");
    }

    @Override
    public void initData() {
        getShopInfo();
        getShopZiZhi();
    }

    @OnClick({R.id.ivBack, R.id.ivImg0, R.id.ivImg1,
            R.id.ivImg2, R.id.ivImg3, R.id.tvConfirm})
    public void onViewCliecked(View view) {
        // Drops rapid repeat taps so one tap cannot open two pickers or send two submits.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.ivImg0:
                checked = 1;
                getImg();
                break;
            case R.id.ivImg1:
                bitmap_num = 3;
                // This slot uses code 4, not 1, so the picker result is stored in img1 and shown
                // in ivImg1.
                checked = 4;
                getImg();
                break;
            case R.id.ivImg2:
                checked = 2;
                getImg();
                break;
            case R.id.ivImg3:
                checked = 3;
                getImg();
                break;
            case R.id.tvConfirm:
                // Each value is trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                name = etName.getText().toString().trim();
                mobile = etMobile.getText().toString().trim();
                shopName = etShopName.getText().toString().trim();
                shopName1 = etShopName1.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("法人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shopName)) {
                    showMessage("店铺名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shopName1)) {
                    showMessage("实用店名不能为空");
                    return;
                }
                // The photo checks happen only after all four text checks pass.
                setUpdateDetail();
                break;
            default:
                break;
        }
    }


    /**
     * With the permission group already granted the source sheet opens at once; otherwise the
     * request is made with code 4, and onRequestPermissionsResult opens the sheet once every
     * permission is granted.
     */
    public void getImg() {
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        // Bottom sheet offering camera, album or cancel; each button closes the dialog after
        // starting its action.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View view = View.inflate(this, R.layout.dialog_camera, null);
        dialog.setContentView(view);
        TextView tvDialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialog.dismiss();
        });
        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, sent from getImg, is handled here.
        switch (requestCode) {
            case 4:
                // Any single denial stops with a message; an empty result array passes the loop
                // and still opens the sheet.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                showDialogCamera();
                break;
        }
    }

    /**
     * Posts the shop id under key shopUnique; on success only the shop name and phone fields are
     * filled.
     */
    public void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getShopInfoUrlTWO(), map,
                ShopInfoResponseModel.DataBean.class, new RequestListener<ShopInfoResponseModel.DataBean>() {
                    @Override
                    public void success(ShopInfoResponseModel.DataBean response) {
                        etShopName.setText(response.getShopName());
                        etMobile.setText(response.getShopPhone());

                    }
                });
    }

    /**
     * Loads the saved qualification record, using key shop_unique rather than the shopUnique key
     * used by getShopInfo.
     */
    public void getShopZiZhi() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getzizhi(), map,
                ShopZiZhiBean.DataBean.class, new RequestListener<ShopZiZhiBean.DataBean>() {
                    @Override
                    public void success(ShopZiZhiBean.DataBean response) {
                        // Remote images are only shown in the previews, with a default picture on
                        // load error; img0 to img3 are left unchanged, so these do not satisfy the
                        // submit checks.
                        Glide.with(TAG)
                                .load(StringUtils.handledImgUrl(response.getYingyezhao_img()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_default_img))
                                .into(ivImg0);
                        Glide.with(TAG)
                                .load(StringUtils.handledImgUrl(response.getBank_card_img()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_default_img))
                                .into(ivImg1);
                        Glide.with(TAG)
                                .load(StringUtils.handledImgUrl(response.getCard_zheng_img()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_default_img))
                                .into(ivImg2);
                        Glide.with(TAG)
                                .load(StringUtils.handledImgUrl(response.getCard_fan_img()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_default_img))
                                .into(ivImg3);
                        // Overwrites all four text fields, including phone and shop name that
                        // getShopInfo may already have set.
                        etName.setText(response.getLegal_name());
                        etMobile.setText(response.getShop_phone());
                        etShopName.setText(response.getRegister_shop_name());
                        etShopName1.setText(response.getUse_shop_name());
                    }
                });
    }

    /**
     * Checks the photos in the order img0, img1, img2, img3 and stops at the first missing one,
     * then sends every field and file in a single multipart POST.
     */
    public void setUpdateDetail() {
        Log.e("111111", "img0 = " + img0 + "\nimg1 = " + img1 + "\nimg2 = " + img2 + "\nimg3 = " + img3);
        if (TextUtils.isEmpty(img0)) {
            showMessage("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(img1)) {
            showMessage("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(img2)) {
            showMessage("请上传身份证国徽面");
            return;
        }
        if (TextUtils.isEmpty(img3)) {
            showMessage("请上传银行卡照片");
            return;
        }
        // A new OkHttp client is built for each submit.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Each file part uses the full local path as its filename. img1 is sent as bank_card_img,
        // img2 as card_zheng_img and img3 as card_fan_img.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                //添加表单文字key对应 value
                .addFormDataPart("shop_unique", getShop_id())
                .addFormDataPart("legal_name", name)
                .addFormDataPart("shop_phone", mobile)
                .addFormDataPart("register_shop_name", shopName)
                .addFormDataPart("use_shop_name", shopName1)
                .addFormDataPart("yingyezhao_img", img0, RequestBody.create(MediaType.parse("image/jpg"), new File(img0)))
                .addFormDataPart("card_zheng_img", img2, RequestBody.create(MediaType.parse("image/jpg"), new File(img2)))
                .addFormDataPart("card_fan_img", img3, RequestBody.create(MediaType.parse("image/jpg"), new File(img3)))
                .addFormDataPart("bank_card_img", img1, RequestBody.create(MediaType.parse("image/jpg"), new File(img1)))
                .build();

        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getSubmitShopQualification())
                .post(requestBody)
                .build();
        // enqueue runs the call off the main thread, so both callbacks run on an OkHttp worker
        // thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; no message reaches the user.
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                //回调的方法执行在子线程。
                String json = null;
                try {
                    // If reading the body fails, json stays null and the parse below yields null,
                    // which is treated as a failed submit.
                    json = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String body = json;
                // Dialog and Toast work must happen on the main thread, so the parsed result is
                // handled inside runOnUiThread.
                runOnUiThread(() -> {
                    hideDialog();
                    try {
                        Gson gson = new Gson();
                        //转成BaseData对象
                        BaseData jsonReslutBean = gson.fromJson(body, BaseData.class);

                        // Gson returns null for null or empty input, so an unreadable or empty
                        // body ends up here.
                        if (jsonReslutBean == null) {
                            showMessage("提交失败，请重试");
                            return;
                        }
                        // Status 1 means success: the success screen opens and this activity
                        // finishes so that Back does not return to the form.
                        if (jsonReslutBean.getStatus() == 1) {
                            showMessage("提交成功");
                            goToActivity(ZiZhiSuccessActivity.class);
                            finish();
                            return;
                        }
                        showMessage("提交失败，请重试");
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        showMessage("提交失败，请重试");
                    }
                });
            }
        });
    }


    /**
     * 拍照
     */
    private void takePhoto() {
        // Opens the camera for a single image, compressed and copied into the app sandbox;
        // getAvailablePath picks the usable path among the original, compressed or sandbox copies.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used, since one capture yields one image.
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        // checked is read when the result arrives, so it holds the slot tapped
                        // last; an unknown code stores nothing.
                        switch (checked) {
                            case 1:
                                img0 = path;//营业执照
                                Glide.with(TAG).load(img0).into(ivImg0);
                                break;
                            case 2:
                                img2 = path;
                                Glide.with(TAG).load(img2).into(ivImg2);
                                break;
                            case 3:
                                img3 = path;
                                Glide.with(TAG).load(img3).into(ivImg3);
                                break;
                            case 4:
                                img1 = path;
                                Glide.with(TAG).load(img1).into(ivImg1);
                                break;
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择照片
     */
    private void pickPhoto() {
        // Same flow as takePhoto, but picks from the album, limited to one image and using Glide
        // for thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one, the first item is the whole selection.
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        switch (checked) {
                            case 1:
                                img0 = path;//营业执照
                                Glide.with(TAG).load(img0).into(ivImg0);
                                break;
                            case 2:
                                img2 = path;
                                Glide.with(TAG).load(img2).into(ivImg2);
                                break;
                            case 3:
                                img3 = path;
                                Glide.with(TAG).load(img3).into(ivImg3);
                                break;
                            case 4:
                                img1 = path;
                                Glide.with(TAG).load(img1).into(ivImg1);
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


}
