/*
 * Lets a shop operator edit one member, identified by the "cus_unique" intent extra. Setup first
 * fetches the shop's membership grades, which fill the grade spinner and the parallel id list.
 * Only after that does it request the member's details, so those details can select the matching
 * grade. The detail response fills the form and seeds the fields (sex, status, grade id, card
 * type) that both save paths send back. Saving uses a form post when no new avatar was picked, or
 * an OkHttp multipart upload once the camera or gallery picker has stored a file and switched
 * img_type to "2".
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemeberGradeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jaredrummler.materialspinner.MaterialSpinner2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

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

/**
 * 编辑会员页面
 */

public class MemberEditActivity extends BaseActivity {

    /**
     * Assigned a new client on each updateMultipart call; the form-post save path and the detail
     * and grade requests go through RXHttpUtil instead.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Content type attached to the avatar file part of the multipart body.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    // 存储权限请求码
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;
    // 设置标记
    private static final int PHOTO_CAMERA = 1;
    /**
     * Request codes checked by onActivityResult; PHOTO_CUT marks the result of the crop intent
     * started by startPhotoZoom.
     */
    private static final int PHOTO_ALBUM = 2;
    private static final int PHOTO_CUT = 3;
    /**
     * Bitmap taken from crop or camera intent results in setPicToView and onActivityResult; the
     * uploads send mFile instead.
     */
    private Bitmap bmp;
    /**
     * Built once in initPhotoDialog; each tap on the avatar creates and shows a new dialog from
     * this builder.
     */
    private AlertDialog.Builder photo_builder;
    private LinearLayout lin_quxiao, lin_baocun, lin_update_level;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.member_birthday)
    TextView member_birthday;
    private MaterialSpinner member_sex;
    private ImageView mdetail_img;
    private TextView m_member_kahao, member_registertime, member_takemoney, member_allfen, member_shengfen, member_usefen, remember_newtype;
    private EditText member_phone, member_qq, member_weixin, member_youxiang, m_member_mingcheng, edit_remnewpassword, member_beizhu;
    /**
     * Form values copied from the inputs at save time; cus_sex instead comes from the sex spinner
     * or from the loaded details.
     */
    private String member_name, m_phone, member_wei, member_email, m_qq, cus_sex, cus_unique, cus_remark, cusBirthday;
    /**
     * rember_id is the grade id sent as cus_level_id, rember_type is the card type from the
     * details echoed back as cusType, and cus_status is "1" for normal or "2" for disabled.
     */
    private String cusPassword, rember_id, rember_type, cus_status, cus_level_name;
    private MaterialSpinner2 remember_state, rember_newspinner;
    /**
     * Grade ids in the same order as the grade spinner items, so spinner position i maps to
     * list_id.get(i); rebuilt by getlistgrade.
     */
    private List<String> list_id = new ArrayList<>();
    private RemberDetailBean remberbean;
    private RemeberGradeBean remeberGradeBean;
    /**
     * Avatar file chosen through PictureSelector; it is set together with img_type "2" and read by
     * updateMultipart.
     */
    private File mFile;
    /**
     * "1" means no new avatar, so save uses getUpdateDetail; the picker callbacks set "2", so save
     * uses updateMultipart.
     */
    private String img_type = "1";

    @Override
    public void initViews() {
        tvTitle.setText("编辑会员");
        // Wires every view and starts the grade request, which in turn triggers the detail
        // request.
        inintView();
    }

    /**
     * The birthday picker opens only while the birthday text is empty; once it holds a date, from
     * the dialog or from the loaded details, tapping it does nothing.
     */
    @OnClick({R.id.ivBack, R.id.member_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.member_birthday:
                if (member_birthday.getText().toString().equals("")) {
                    DateDialog.showDialog(this, "", s -> {
                        member_birthday.setText(s);
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rember_update;
    }


    private void inintView() {
        // The grade request is started here, but its callback fills rember_newspinner, which this
        // method assigns further down.
        getlistgrade();
        initPhotoDialog();
        cus_unique = getIntent().getStringExtra("cus_unique");
        mdetail_img = findViewById(R.id.mdetail_img);
        m_member_kahao = findViewById(R.id.m_member_kahao);
        m_member_mingcheng = findViewById(R.id.m_mingcheng);
        member_phone = findViewById(R.id.member_phone);
        member_qq = findViewById(R.id.member_qq);
        member_weixin = findViewById(R.id.member_weixin);
        member_youxiang = findViewById(R.id.member_youxiang);
        member_registertime = findViewById(R.id.member_registertime);
        member_takemoney = findViewById(R.id.member_takemoney);
        member_allfen = findViewById(R.id.member_allfen);
        member_shengfen = findViewById(R.id.member_shengfen);
        member_usefen = findViewById(R.id.member_usefen);
        member_sex = findViewById(R.id.member_sex);
        // A label selection maps to cus_sex "1" for 男 or "2" for 女; any other label leaves cus_sex
        // unchanged. getRemberDetail selects index 0 for "1" and index 1 for "2", so the array
        // order must match.
        String[] orders = getResources().getStringArray(R.array.orders2);
        member_sex.setItems(orders);
        member_sex.setOnItemSelectedListener((view, position, id, item) -> {
            if (orders[position].equals("男")) {
                cus_sex = "1";
            } else {
                if (orders[position].equals("女")) {
                    cus_sex = "2";
                }
            }
        });
        lin_update_level = findViewById(R.id.lin_update_level);

        remember_state = findViewById(R.id.remember_state);
        // Same label-to-code mapping for status: 正常 gives "1", 禁用 gives "2"; getRemberDetail
        // selects index 0 or 1 for those codes.
        String[] members = getResources().getStringArray(R.array.remeber_state);
        remember_state.setItems(members);
        remember_state.setOnItemSelectedListener((view, position, id, item) -> {
            if (members[position].equals("正常")) {
                cus_status = "1";
            } else {
                if (members[position].equals("禁用")) {
                    cus_status = "2";
                }
            }
        });
        member_beizhu = findViewById(R.id.member_beizhu);
        edit_remnewpassword = findViewById(R.id.edit_remnewpassword);
        rember_newspinner = findViewById(R.id.rember_newspinner);
        remember_newtype = findViewById(R.id.remember_newtype);

        // The position indexes list_id; this holds because getlistgrade builds the spinner items
        // and list_id in the same loop.
        rember_newspinner.setOnItemSelectedListener((view, position, id, item) -> {
            rember_id = list_id.get(position);
        });
        lin_quxiao = findViewById(R.id.lin_quxiao);
        lin_baocun = findViewById(R.id.lin_baocun);
        // Copies the text inputs into the member fields, then picks the save path by img_type; any
        // value other than "1" or "2" sends nothing.
        lin_baocun.setOnClickListener(v -> {
            member_name = m_member_mingcheng.getText().toString();
            m_phone = member_phone.getText().toString();
            member_wei = member_weixin.getText().toString();
            member_email = member_youxiang.getText().toString();
            m_qq = member_qq.getText().toString();
            if (img_type.equals("1")) {
                getUpdateDetail();
            } else {
                if (img_type.equals("2")) {
                    updateMultipart();
                }
            }
        });
        lin_quxiao.setOnClickListener(v -> {
            finish();
        });
        // Tapping the avatar shows the camera-or-gallery chooser built in initPhotoDialog.
        mdetail_img.setOnClickListener(v -> {
            photo_builder.create().show();
        });
    }

    //会员详情网络
    public void getRemberDetail() {
        // Sends the shop id and cus_unique; it is called only from the grade callback after at
        // least one grade has loaded.
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopUnique", getShop_id());
        mHashMap.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberDetail(), mHashMap, new RequestListener<String>() {
            @Override
            public void success(String str) {
                // 响应中含有会员密码，不输出响应内容
                Log.e("111111", "会员详情");
                // An empty body, a status other than 1, or unparseable JSON ends the callback
                // quietly and leaves the form unfilled.
                if (TextUtils.isEmpty(str))
                    return;
                try {
                    JSONObject commonResult = new JSONObject(str);
                    if (commonResult.getInt("status") != 1)
                        return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();
                remberbean = gson.fromJson(str, RemberDetailBean.class);
                // Head image path is normalised by StringUtils.handledImgUrl and drawn as a
                // circle.
                Glide.with(MemberEditActivity.this).load(StringUtils.handledImgUrl(remberbean.getData().getCusHeadPath())).apply(new RequestOptions()
                        .circleCrop()).into(mdetail_img);
                m_member_kahao.setText(remberbean.getData().getCusUnique());
                m_member_mingcheng.setText(remberbean.getData().getCusName());

                cus_sex = remberbean.getData().getCusSex();
                // A sex code other than "1" or "2" keeps the spinner's current selection.
                if (cus_sex.equals("1")) {
                    member_sex.setSelectedIndex(0);
                } else {
                    if (cus_sex.equals("2")) {
                        member_sex.setSelectedIndex(1);
                    }
                }
                member_phone.setText(remberbean.getData().getCusPhone());
                member_qq.setText(remberbean.getData().getCusQQ());
                member_weixin.setText(remberbean.getData().getCusWeixin());
                member_youxiang.setText(remberbean.getData().getCusEmail());
                member_registertime.setText(remberbean.getData().getCusRegeditDate());
                member_takemoney.setText("￥" + remberbean.getData().getCusTotal());
                member_allfen.setText(remberbean.getData().getTotalPoints());
                // Remaining points go through DFUtils.getNum4, unlike total and used points, which
                // are shown as returned.
                member_shengfen.setText(DFUtils.getNum4(remberbean.getData().getCusPoints()));
                member_usefen.setText(remberbean.getData().getCusUsePoints());
                member_birthday.setText(remberbean.getData().getCusBirthday());
                edit_remnewpassword.setText("" + remberbean.getData().getCusPassword());
                // Selects the spinner index whose grade id equals the member's level id; with no
                // match the selection stays as it was.
                rember_id = remberbean.getData().getCus_level_id();
                for (int i = 0; i < list_id.size(); i++) {
                    if (list_id.get(i).equals(rember_id)) {
                        rember_newspinner.setSelectedIndex(i);
                    }
                }
                rember_type = remberbean.getData().getCusType();
                // Card type "储" (stored-value only) hides the grade row and forces rember_id to
                // the first grade id; "会" and "会,储" keep the member's own grade. Another type only
                // leaves the type label unchanged.
                if (rember_type.equals("会")) {
                    remember_newtype.setText("会员卡");
                } else {
                    if (rember_type.equals("储")) {
                        remember_newtype.setText("储值卡");
                        lin_update_level.setVisibility(View.GONE);
                        // list_id is not empty here, because getlistgrade calls this method only
                        // when the grade count is above zero.
                        rember_id = list_id.get(0);
                    } else {
                        if (rember_type.equals("会,储")) {
                            remember_newtype.setText("会员储值卡");
                        }
                    }
                }
                String remark = remberbean.getData().getCus_remark();
                // A missing remark is shown as an empty box.
                if (remark == null) {
                    remark = "";
                }
                member_beizhu.setText(remark);
                cus_status = remberbean.getData().getCus_status();
                // A null status leaves both the spinner and cus_status unset; updateMultipart then
                // sends "" for cus_status.
                if (cus_status != null) {
                    if (cus_status.equals("1")) {
                        remember_state.setSelectedIndex(0);
                    } else {
                        if (cus_status.equals("2")) {
                            remember_state.setSelectedIndex(1);
                        }
                    }
                }
                // This name check runs after the id loop and overrides its selection for four
                // fixed names, mapped to indices 0 to 3 by position in the grade list; for example
                // 黄金会员 selects index 2 whatever id sits there.
                cus_level_name = remberbean.getData().getCus_level_name();
                if (cus_level_name == null) {
                    cus_level_name = "";
                }
                if (cus_level_name.equals("铜牌会员")) {
                    rember_newspinner.setSelectedIndex(0);
                } else {
                    if (cus_level_name.equals("白银会员")) {
                        rember_newspinner.setSelectedIndex(1);
                    } else {
                        if (cus_level_name.equals("黄金会员")) {
                            rember_newspinner.setSelectedIndex(2);
                        } else {
                            if (cus_level_name.equals("钻石会员")) {
                                rember_newspinner.setSelectedIndex(3);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Reads remark, password and birthday here, but name, phone, WeChat, email and QQ come from
     * the fields copied by the save click listener, so that copy must happen before this call.
     */
    public void getUpdateDetail() {
        cus_remark = member_beizhu.getText().toString();
        cusPassword = edit_remnewpassword.getText().toString();
        cusBirthday = member_birthday.getText().toString();
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopUnique", getShop_id());
        mHashMap.put("cus_unique", cus_unique);
        mHashMap.put("cusName", member_name);
        mHashMap.put("cusPhone", m_phone);
        mHashMap.put("cusWeixin", member_wei);
        mHashMap.put("cusEmail", member_email);
        mHashMap.put("cusQQ", m_qq);
        mHashMap.put("cusSex", cus_sex);
        mHashMap.put("cusPassword", cusPassword);
        mHashMap.put("cus_level_id", rember_id);
        mHashMap.put("cus_status", cus_status);
        mHashMap.put("cusType", rember_type);
        mHashMap.put("cus_remark", cus_remark);
        mHashMap.put("cusBirthday", cusBirthday);

        // Form post of all member fields without an image. Status 1 shows a toast and closes the
        // editor; any other outcome is silent.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberUpdate(), mHashMap, new RequestListener<String>() {
            @Override
            public void success(String str) {
                Log.e("111111", "修改会员没有图片 = " + str);
                if (TextUtils.isEmpty(str))
                    return;
                try {
                    JSONObject commonResult = new JSONObject(str);
                    if (commonResult.getInt("status") != 1)
                        return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });


    }

    private void updateMultipart() {
        // Rereads every text input itself, so this path does not depend on the copy made by the
        // save click listener.
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        cusPassword = edit_remnewpassword.getText().toString();
        cus_remark = member_beizhu.getText().toString();
        mOkHttpClient = new OkHttpClient();
        // mFile must already be set by a picker callback; its name becomes the filename of the
        // cusHeadPath part. Grade id and status are turned into "" when null, and appending ""
        // makes each other value a String.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", getShop_id())
                .addFormDataPart("cus_unique", cus_unique)
                .addFormDataPart("cusName", member_name)
                .addFormDataPart("cusHeadPath", mFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .addFormDataPart("cusPhone", m_phone + "")
                .addFormDataPart("cusWeixin", member_wei + "")
                .addFormDataPart("cusEmail", member_email + "")
                .addFormDataPart("cusQQ", m_qq + "")
                .addFormDataPart("cusSex", cus_sex + "")
                .addFormDataPart("cusPassword", cusPassword)
                .addFormDataPart("cusType", rember_type)
                .addFormDataPart("cus_level_id", rember_id == null ? "" : rember_id)
                .addFormDataPart("cus_status", cus_status == null ? "" : cus_status)
                .addFormDataPart("cus_remark", cus_remark)
                .addFormDataPart("cusBirthday", member_birthday.getText().toString())
                .build();
        // Posts to the same update URL as the form path, with a fixed Authorization header.
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getRememberUpdate())
                .post(requestBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so the toast and finish are posted
        // through runOnUiThread. A failed call is only logged.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObjec1 = new JSONObject(result);
                    // Status is read with getString, which returns the text of a numeric value,
                    // and is compared with "1". Any other status shows the server's msg, and a
                    // JSONException gives the user no feedback.
                    if (jsonObjec1.getString("status").equals("1")) {
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                    } else {
                        String msg = jsonObjec1.getString("msg");
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * Both buttons request the camera and storage permission groups through AndPermission. Once
     * granted, the positive button runs takePhoto and the negative button runs pickPhoto; a denial
     * shows the same message for both.
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton("相机", ((dialog, which) -> {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted(permissions -> {
                        takePhoto();
                    })
                    .onDenied(permissions -> {
                        showMessage("请开启百货商家端相机使用权限");
                    }).start();
        }));
        photo_builder.setNegativeButton("相册", ((dialog, which) -> {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted(permissions -> {
                        pickPhoto();
                    })
                    .onDenied(permissions -> {
                        showMessage("请开启百货商家端相机使用权限");
                    }).start();
        }));
    }

    private void setPicToView(Intent picdata) {
        // Only the "data" bitmap of the crop result is kept; when the result has no extras, bmp
        // keeps its previous value.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            //在这里获得了剪裁后的Bitmap对象
            bmp = extras.getParcelable("data");
        }
    }

    /**
     * 裁剪方法
     */
    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a 1:1 crop at 150x150 with return-data, so the bitmap
        // comes back in the result extras and reaches onActivityResult under PHOTO_CUT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150); //输出截图的宽高
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent picdata) {
        super.onActivityResult(requestCode, resultCode, picdata);
        // takePhoto and pickPhoto deliver their results through PictureSelector callbacks, not
        // through these request codes.
        if (requestCode == PHOTO_CUT) {
            setPicToView(picdata);
        } else if (requestCode == PHOTO_CAMERA || requestCode == PHOTO_ALBUM) {
            // A result with no Intent, for example after a cancel, is ignored.
            if (picdata == null) {
                return;
            } else {
                // 返回了图片Uri时直接裁剪
                if (picdata.getData() != null) {
                    startPhotoZoom(picdata.getData());
                    // 没有Uri时取返回的Bitmap，并以head.jpg路径进行裁剪
                } else {
                    // Without a Uri, the result's bitmap is kept and the crop is aimed at the
                    // fixed head.jpg path under external storage.
                    bmp = (Bitmap) picdata.getExtras().get("data");
                    String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cltx/phonelink/head/head.jpg";
                    startPhotoZoom(Uri.fromFile(new File(fileName)));
                }
            }
        }
    }

    private void takePhoto() {
        // Opens the camera through PictureSelector with crop, compress and sandbox engines.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first returned item is used.
                        LocalMedia media = result.get(0);
                        String finalPath = media.getAvailablePath();
                        // A content path is loaded as a parsed Uri only when neither cropping nor
                        // compression produced a new file; otherwise the plain path string is
                        // given to Glide.
                        Glide.with(getApplicationContext())
                                .load(PictureMimeType.isContent(finalPath) && !media.isCut() && !media.isCompressed() ? Uri.parse(finalPath) : finalPath)
                                .centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        // Storing the file and setting img_type to "2" switches the next save to
                        // the multipart upload.
                        mFile = new File(finalPath);
                        img_type = "2";
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void permission() {
        // Acts only while write-storage permission is missing. When no rationale should be shown
        // (a first ask or a permanent denial), it opens the explanation dialog; otherwise it
        // requests the permission directly.
        if (ContextCompat.checkSelfPermission(MemberEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //表示没有权限

            if (!ActivityCompat.shouldShowRequestPermissionRationale(MemberEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();
            } else {
                ActivityCompat.requestPermissions(MemberEditActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * 申请权限结果的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //存储权限的请求码
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // A denial runs permission() again, so the dialog or the request repeats until it
                // is granted or 拒绝 closes the editor. An empty result array, as on a cancelled
                // request, is ignored.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //表示没有授权
                    permission();
                }
                break;
        }
    }

    /**
     * 提示用户手动设置
     */
    private void showMessageOKCancel() {
        // 同意 requests the storage permission again; 拒绝 finishes this activity.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
                .setPositiveButton("同意", (dialog, which) -> {
                    ActivityCompat.requestPermissions(MemberEditActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                })
                .setNegativeButton("拒绝", (dialog, which) -> {
                    finish();
                })
                .create()
                .show();
    }

    /**
     * Same flow as takePhoto, but from the gallery, with a Glide-backed grid and a single
     * selection.
     */
    private void pickPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        String finalPath = media.getAvailablePath();
                        Glide.with(getApplicationContext())
                                .load(PictureMimeType.isContent(finalPath) && !media.isCut() && !media.isCompressed() ? Uri.parse(finalPath) : finalPath)
                                .centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        img_type = "2";
                        mFile = new File(finalPath);

                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }


    /**
     * Loads the shop's grades into parallel lists. For example, grades 铜牌会员 (id 5) and 白银会员 (id 6)
     * give spinner items [铜牌会员, 白银会员] and list_id [5, 6], so choosing position 1 sets rember_id to
     * 6.
     */
    public void getlistgrade() {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgradelist(), mHashMap, new RequestListener<String>() {
            @Override
            public void success(String str) {
                Log.e("111111", "获取会员的等级 = " + str);
                // An empty body, a status other than 1, or bad JSON stops here, and the member
                // details are then never requested.
                if (TextUtils.isEmpty(str))
                    return;
                try {
                    JSONObject commonResult = new JSONObject(str);
                    if (commonResult.getInt("status") != 1)
                        return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();
                remeberGradeBean = gson.fromJson(str, RemeberGradeBean.class);
                List<String> list_grade = new ArrayList<>();
                list_grade.clear();
                // Clearing list_id first keeps a repeated response from appending duplicate ids,
                // which would shift the position-to-id mapping.
                list_id.clear();
                for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                    list_grade.add(remeberGradeBean.getData().get(i).getCusLevelName());
                    list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());
                }
                int len = remeberGradeBean.getData().size();
                // With zero grades the spinner stays empty and the details are not loaded.
                if (len > 0) {
                    String[] members = list_grade.toArray(new String[len]);
                    rember_newspinner.setItems(members);

                    //数据完成后再获取会员详情
                    getRemberDetail();
                }
            }
        });
    }
}
