/*
 * Edits an existing store member's profile. Start-up first fetches the shop's member levels into
 * the level spinner and the parallel list_id, and only after that loads the member's detail, so
 * the stored level id can be matched to a spinner position. Saving copies the form into shared
 * fields and then sends either a plain form post or, once a new avatar has been chosen and
 * img_type set to "2", a multipart post that also carries the image file in mFile. Either request
 * closes the screen when the server answers with status 1. Avatar choice goes through a
 * camera/album dialog that asks for runtime permissions and then uses the picture selector
 * library.
 */
package cn.bl.mobile.buyhoostore.ui.home;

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
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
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
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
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

/**
 * 会员--编辑会员
 */

public class RemberUpdateActivity extends BaseActivity2 {

    /**
     * Request codes for onActivityResult; only PHOTO_CUT is passed by startPhotoZoom and checked
     * again when the crop result comes back.
     */
    private static final int PHOTO_CAMERA = 1;
    private static final int PHOTO_ALBUM = 2;
    private static final int PHOTO_CUT = 3;
    private AlertDialog.Builder photo_builder;
    /**
     * Holds the bitmap from the crop result or the camera extras; the multipart upload sends
     * mFile, not this bitmap.
     */
    private Bitmap bmp;
    /**
     * Avatar file chosen through the picture selector; it is set together with img_type "2", so
     * the multipart path runs only after this has a value.
     */
    private File mFile;
    private Bitmap bitmap;
    private ImageView mdetail_img;
    private TextView m_member_kahao;
    private EditText m_member_mingcheng;
    private EditText member_phone;
    private EditText member_qq;
    private EditText member_weixin;
    private EditText member_youxiang;
    private TextView member_registertime;
    private TextView member_takemoney;
    private TextView member_allfen;
    private TextView member_shengfen;
    private TextView member_usefen;
    private MaterialSpinner member_sex;
    /**
     * Status code sent to the server: "1" for the 正常 item and "2" for the 禁用 item; the detail
     * response sets it first, and the spinner can change it later.
     */
    private String cus_status;
    private EditText member_beizhu;
    private EditText edit_remnewpassword;
    private MaterialSpinner2 rember_newspinner;
    private LinearLayout lin_quxiao, lin_baocun;
    // 普通网络请求
    private OkHttpClient mOkHttpClient;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request made by
     * permission() and the explanation dialog.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;
    /**
     * Media type used for the avatar file part of the multipart body.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    //请求拿到的数据
    private RemberDetailBean remberbean;


    //详情================
    private String cus_unique;
    private String member_wei;
    private String member_email;
    private String cus_sex;
    private String member_name;
    private String m_phone;
    private String m_qq;
    private String cus_remark;
    private String cus_level_name;
    /**
     * Member level id sent on save; it comes from the detail response, the level spinner, or the
     * first level when the card is a stored-value card.
     */
    private String rember_id;
    /**
     * Card type text from the detail response, sent back unchanged as cusType.
     */
    private String rember_type;
    private String cusBirthday;
    @BindView(R.id.member_birthday)
    TextView member_birthday;
    private TextView remember_newtype;


    //会员等级
    private RemeberGradeBean remeberGradeBean;
    private String img_type = "1";//修改会员头像   1不需要修改   2需要修改

    private LinearLayout lin_update_level;
    private MaterialSpinner2 remember_state;
    private String cusPassword;
    /**
     * Level ids kept in the same order as the names in the level spinner, so a spinner position is
     * also an index into this list.
     */
    private List<String> list_id = new ArrayList<>();

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rember_update;
    }

    @Override
    public void initViews() {
        tvTitle.setText("编辑会员");
        inintView();
    }

    /**
     * Handles the back arrow and the birthday field bound through ButterKnife.
     */
    @OnClick({R.id.ivBack, R.id.member_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.member_birthday:
                // The date picker opens only while the birthday is blank; once a date is shown, by
                // the server or by an earlier pick, tapping the field does nothing.
                if (member_birthday.getText().toString().equals("")) {
                    DateDialog.showDialog(this, "", date -> member_birthday.setText(date));
                }
                break;
        }
    }

    /**
     * Binds the views and their listeners, and starts the level request, which in turn loads the
     * member detail. It also reads cus_unique from the launching intent, which both later requests
     * use to pick the member.
     */
    private void inintView() {
        // The level list must arrive before the detail, because the detail handler looks up the
        // member's level id in list_id.
        getlistgrade();
        initPhotoDialog();
        cus_unique = getIntent().getStringExtra("cus_unique");
        mdetail_img = (ImageView) findViewById(R.id.mdetail_img);
        m_member_kahao = (TextView) findViewById(R.id.m_member_kahao);
        m_member_mingcheng = (EditText) findViewById(R.id.m_mingcheng);
        member_phone = (EditText) findViewById(R.id.member_phone);
        member_qq = (EditText) findViewById(R.id.member_qq);
        member_weixin = (EditText) findViewById(R.id.member_weixin);
        member_youxiang = (EditText) findViewById(R.id.member_youxiang);
        member_registertime = (TextView) findViewById(R.id.member_registertime);
        member_takemoney = (TextView) findViewById(R.id.member_takemoney);
        member_allfen = (TextView) findViewById(R.id.member_allfen);
        member_shengfen = (TextView) findViewById(R.id.member_shengfen);
        member_usefen = (TextView) findViewById(R.id.member_usefen);
        member_sex = (MaterialSpinner) findViewById(R.id.member_sex);
        // Maps the chosen gender item to the server code: 男 gives "1" and 女 gives "2". Any other
        // item leaves cus_sex as it was.
        final String[] strArray = getResources().getStringArray(R.array.orders2);
        member_sex.setItems(strArray);
        member_sex.setOnItemSelectedListener((view, position, id, item) -> {
            if (strArray[position].equals("男")) {
                cus_sex = "1";
            } else if (strArray[position].equals("女")) {
                cus_sex = "2";
            }
        });
        lin_update_level = (LinearLayout) findViewById(R.id.lin_update_level);
        remember_state = (MaterialSpinner2) findViewById(R.id.remember_state);
        final String[] strArray1 = getResources().getStringArray(R.array.remeber_state);
        remember_state.setItems(strArray1);
        // Same mapping for account status: 正常 gives "1" and 禁用 gives "2", matching the indices
        // that the detail handler selects.
        remember_state.setOnItemSelectedListener((view, position, id, item) -> {
            if (strArray1[position].equals("正常")) {
                cus_status = "1";
            } else if (strArray1[position].equals("禁用")) {
                cus_status = "2";
            }
        });
        member_beizhu = (EditText) findViewById(R.id.member_beizhu);
        edit_remnewpassword = (EditText) findViewById(R.id.edit_remnewpassword);
        rember_newspinner = (MaterialSpinner2) findViewById(R.id.rember_newspinner);
        remember_newtype = (TextView) findViewById(R.id.remember_newtype);
        // Position maps straight to an id because getlistgrade fills the spinner items and list_id
        // in the same loop. For example, picking the third level sets rember_id to list_id.get(2).
        rember_newspinner.setOnItemSelectedListener((view, position, id, item) -> rember_id = list_id.get(position));

        lin_quxiao = (LinearLayout) findViewById(R.id.lin_quxiao);
        lin_baocun = (LinearLayout) findViewById(R.id.lin_baocun);
        // Save reads the text fields into shared fields first. getUpdateDetail relies on these
        // values, while updateMultipart reads them again itself.
        lin_baocun.setOnClickListener(v -> {
            member_name = m_member_mingcheng.getText().toString();
            m_phone = member_phone.getText().toString();
            member_wei = member_weixin.getText().toString();
            member_email = member_youxiang.getText().toString();
            m_qq = member_qq.getText().toString();
            // img_type stays "1" until a photo result sets it to "2", so the request type depends
            // on whether a new avatar was picked in this session.
            if (img_type.equals("1")) {
                getUpdateDetail();
            } else if (img_type.equals("2")) {
                updateMultipart();
            }
        });
        lin_quxiao.setOnClickListener(v -> {
            finish();
        });
        //选头像
        mdetail_img.setOnClickListener(view -> {
            // Each tap builds and shows a new dialog from the one builder set up in
            // initPhotoDialog.
            photo_builder.create().show();
        });

    }

    /**
     * Loads one member by shop id and cus_unique, then fills every form field and selects the
     * spinner items from the response. It is called only from getlistgrade, after list_id has at
     * least one entry.
     */
    public void getRemberDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Starts at 2 so that a body that is not JSON, or one with no status key, counts
                // as a failure and the form is left as it is.
                int zhuangtai = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    zhuangtai = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (zhuangtai == 1) {
                    Gson gson = new Gson();
                    remberbean = gson.fromJson(s, RemberDetailBean.class);
                    String url;
                    // The avatar URL is the shop photo base URL with the member's relative head
                    // path appended, drawn as a circle.
                    url = ZURL.getShopPhontoUrl() + remberbean.getData().getCusHeadPath();
                    Glide.with(RemberUpdateActivity.this).load(url).apply(new RequestOptions().circleCrop()).into(mdetail_img);

                    m_member_kahao.setText(remberbean.getData().getCusUnique());
                    m_member_mingcheng.setText(remberbean.getData().getCusName());
                    // The server sex code is kept so that saving without touching the spinner
                    // sends the same value back. Code "1" selects index 0 and "2" selects index 1.
                    cus_sex = remberbean.getData().getCusSex();
                    if (cus_sex.equals("1")) {
                        member_sex.setSelectedIndex(0);
                    } else if (cus_sex.equals("2")) {
                        member_sex.setSelectedIndex(1);
                    }
                    member_phone.setText(remberbean.getData().getCusPhone());
                    member_qq.setText(remberbean.getData().getCusQQ());
                    member_weixin.setText(remberbean.getData().getCusWeixin());
                    member_youxiang.setText(remberbean.getData().getCusEmail());
                    member_registertime.setText(remberbean.getData().getCusRegeditDate());
                    member_takemoney.setText("￥" + remberbean.getData().getCusTotal());
                    member_allfen.setText(remberbean.getData().getTotalPoints());
                    member_shengfen.setText(String.valueOf(remberbean.getData().getCusPoints()));
                    member_usefen.setText(remberbean.getData().getCusUsePoints());
                    member_birthday.setText(remberbean.getData().getCusBirthday());
                    edit_remnewpassword.setText("" + remberbean.getData().getCusPassword());
                    rember_id = remberbean.getData().getCus_level_id();

                    // Selects the spinner item whose id equals the member's level id. If no id
                    // matches, the spinner keeps its current selection.
                    for (int i = 0; i < list_id.size(); i++) {
                        if (list_id.get(i).equals(rember_id)) {
                            rember_newspinner.setSelectedIndex(i);
                        }
                    }
                    // Chooses the card label from the type text. For "储" the level row is hidden
                    // and rember_id becomes the first level id, which exists because getlistgrade
                    // calls this method only when the list is non-empty.
                    rember_type = remberbean.getData().getCusType();
                    //  rember_type  "会"会员卡  "储"储值卡  "会,储"会员储值卡
                    if (rember_type.equals("会")) {
                        remember_newtype.setText("会员卡");
                    } else if (rember_type.equals("储")) {
                        remember_newtype.setText("储值卡");
                        //非会员卡没有会员等级；
                        lin_update_level.setVisibility(View.GONE);
                        rember_id = list_id.get(0);
                    } else if (rember_type.equals("会,储")) {
                        remember_newtype.setText("会员储值卡");
                    }
                    String remark = "";
                    remark = remberbean.getData().getCus_remark();
                    // A null remark becomes an empty string before it is shown.
                    if (remark == null) {
                        remark = "";
                    }
                    member_beizhu.setText(remark);
                    // A null status selects nothing, so cus_status stays null until the user picks
                    // an item.
                    cus_status = remberbean.getData().getCus_status();
                    if (cus_status != null) {
                        if (cus_status.equals("1")) {
                            remember_state.setSelectedIndex(0);
                        } else if (cus_status.equals("2")) {
                            remember_state.setSelectedIndex(1);
                        }
                    }
                    // A null level name is turned into "" so the comparisons below cannot throw.
                    // The name-based selection runs after the id-based loop, so for these four
                    // names it decides the index shown.
                    cus_level_name = remberbean.getData().getCus_level_name();
                    if (cus_level_name == null) {
                        cus_level_name = "";
                    }
                    if (cus_level_name.equals("铜牌会员")) {
                        rember_newspinner.setSelectedIndex(0);
                    } else if (cus_level_name.equals("白银会员")) {
                        rember_newspinner.setSelectedIndex(1);
                    } else if (cus_level_name.equals("黄金会员")) {
                        rember_newspinner.setSelectedIndex(2);
                    } else if (cus_level_name.equals("钻石会员")) {
                        rember_newspinner.setSelectedIndex(3);
                    }
                }

            }
        });
    }


    //修改会员  没有传图片;  上传头像文件时用   updateMultipart
    public void getUpdateDetail() {
        // Remark, password and birthday are read here, but the name, phone, WeChat, email and QQ
        // fields must already have been copied by the save click handler.
        cus_remark = member_beizhu.getText().toString();
        cusPassword = edit_remnewpassword.getText().toString();
        cusBirthday = member_birthday.getText().toString();
        // Form fields sent without an avatar. Level id and status go as whatever the spinners or
        // the detail response last set, null included.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        map.put("cus_unique", cus_unique);
        map.put("cusName", member_name);
        map.put("cusPhone", m_phone);
        map.put("cusWeixin", member_wei);
        map.put("cusEmail", member_email);
        map.put("cusQQ", m_qq);
        map.put("cusSex", cus_sex);
        map.put("cusPassword", cusPassword);
        map.put("cus_level_id", rember_id);
        map.put("cus_status", cus_status);
        map.put("cusType", rember_type);
        map.put("cus_remark", cus_remark);
        map.put("cusBirthday", cusBirthday);
        // The same update endpoint as the multipart upload is used, here as an ordinary form post.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRememberUpdate(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "修改会员没有图片 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Only status 1 shows the success toast and closes the screen; any other status,
                // or a body that cannot be parsed, leaves the form open with no message.
                int zhuangtai = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    zhuangtai = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (zhuangtai == 1) {
                    Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }


    // 上传文件
    private void updateMultipart() {
        // Reads all text fields again so the multipart body reflects the current form even if this
        // is called outside the save handler.
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        cusPassword = edit_remnewpassword.getText().toString();
        cus_remark = member_beizhu.getText().toString();
        // A new OkHttp client is built for each upload.
        mOkHttpClient = new OkHttpClient();
        // Multipart form with the avatar file as the cusHeadPath part. Null level id and status
        // become empty strings, while cusSex goes through string concatenation, so a null sex code
        // would be sent as the text null.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", MainActivity.shopId)
                .addFormDataPart("cus_unique", cus_unique)
                .addFormDataPart("cusName", member_name)
                .addFormDataPart("cusHeadPath", mFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .addFormDataPart("cusPhone", "" + m_phone)
                .addFormDataPart("cusWeixin", "" + member_wei)
                .addFormDataPart("cusEmail", "" + member_email)
                .addFormDataPart("cusQQ", "" + m_qq)
                .addFormDataPart("cusSex", "" + cus_sex)
                .addFormDataPart("cusPassword", cusPassword)
                .addFormDataPart("cusType", rember_type)
                .addFormDataPart("cus_level_id", rember_id == null ? "" : rember_id)
                .addFormDataPart("cus_status", cus_status == null ? "" : cus_status)
                .addFormDataPart("cus_remark", cus_remark)
                .addFormDataPart("cusBirthday", member_birthday.getText().toString())
                .build();
        // The request is enqueued with OkHttp directly, so its callbacks run on a background
        // thread, not on the UI thread.
        final Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getRememberUpdate())
                .post(requestBody)
                .build();
        // A network failure is only logged, and the screen stays open.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read completely on the callback thread before it is parsed.
                final String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Status is read with getString, so a numeric 1 in the JSON still compares
                    // equal to "1".
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                    } else {
                        // For any other status the server's msg text is shown, and the screen
                        // stays open for another try. Toasts and finish are posted to the UI
                        // thread because this callback runs in the background.
                        String msg = jsonObject.getString("msg");
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Builds the avatar source dialog. Both buttons ask for the camera and storage permission
     * groups; when granted they open the camera or the gallery, and when denied they show a toast.
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton("相机", (dialog, which) -> {
            AndPermission.with(RemberUpdateActivity.this)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted(list -> {
                        takePhoto();
                    })
                    .onDenied(list -> {
                        ToastUtil.showToast(RemberUpdateActivity.this, "请开启百货商家端相机使用权限");
                    })
                    .start();
        });
        photo_builder.setNegativeButton("相册", (dialog, which) -> {
            AndPermission.with(RemberUpdateActivity.this)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                    .onGranted(list -> {
                        pickPhoto();
                    })
                    .onDenied(list -> {
                        ToastUtil.showToast(RemberUpdateActivity.this, "请开启百货商家端相机使用权限");
                    })
                    .start();
        });
    }

    /**
     * 保存剪裁后的照片
     */
    private void setPicToView(Intent picdata) {
        // Takes the cropped bitmap from the "data" extra of the crop result; if the intent has no
        // extras, bmp keeps its earlier value.
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            bmp = bundle.getParcelable("data");
        }
    }


    /**
     * 调用系统的裁剪功能
     */
    public void startPhotoZoom(Uri uri) {
        // Starts the system crop activity with a square 1:1 frame, scaled to 150 by 150 pixels.
        // Because return-data is true, the bitmap comes back in the result extras, which
        // setPicToView reads under PHOTO_CUT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // A crop result stores the bitmap. A camera or album result with a content URI is passed
        // on to cropping.
        if (req == PHOTO_CUT) {
            setPicToView(data);
        } else if (req == PHOTO_CAMERA || req == PHOTO_ALBUM) {
            if (data == null) {
                return;
            }
            if (data.getData() != null) {
                startPhotoZoom(data.getData());
            } else {
                // With no URI, the camera thumbnail is taken from the extras, and cropping is
                // pointed at a fixed head.jpg path under external storage rather than at that
                // bitmap.
                bmp = (Bitmap) data.getExtras().get("data");
                String pathName = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/cltx/phonelink/head/head.jpg";
                startPhotoZoom(Uri.fromFile(new File(pathName)));
            }
        }
    }


    /**
     * 点击拍照
     */
    private void takePhoto() {
        // Opens the camera through the picture selector with crop, compress and sandbox engines,
        // so the returned media may have been cropped or compressed before onResult runs.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used; a single capture gives one item.
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();

                        Glide.with(getApplicationContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? (Object) Uri.parse(path) : (Object) path)
                                .centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存图片~
                                .into(mdetail_img);
                        // Recording the file and setting img_type to "2" makes the next save take
                        // the multipart upload. Cancelling leaves both unchanged.
                        mFile = new File(path);
                        img_type = "2";

                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * 动态申请读写手机存储器权限
     */
    private void permission() {

        // Checks write access to external storage. If it is missing, either the explanation dialog
        // is shown or the request is made directly.
        int readPermission_locate = ContextCompat.checkSelfPermission(RemberUpdateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readPermission_locate != PackageManager.PERMISSION_GRANTED) {
            // When the rationale flag is false, the explanation dialog comes first; its 同意 button
            // makes the same request, and 拒绝 closes the screen.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(RemberUpdateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();
            } else {
                ActivityCompat.requestPermissions(RemberUpdateActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // A denial calls permission() again. This shows the dialog or asks again until the
                // user grants access or taps 拒绝, which finishes the activity.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    // 如果没有写sd卡权限
                {
                    permission();
                }
                break;
        }
    }

    private void showMessageOKCancel() {
        new androidx.appcompat.app.AlertDialog.Builder(RemberUpdateActivity.this)
                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
                .setPositiveButton("同意", (dialog, which) -> ActivityCompat.requestPermissions(RemberUpdateActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE))
                .setNegativeButton("拒绝", (dialog, which) -> finish())
                .create()
                .show();
    }

    /**
     * 在相册中选择图片
     */
    private void pickPhoto() {

        // Gallery path: same engines as the camera, Glide for thumbnails and a limit of one image,
        // so result.get(0) is the only selection.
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
                        String path = media.getAvailablePath();
                        Glide.with(getApplicationContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? (Object) Uri.parse(path) : (Object) path)
                                .centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存图片~
                                .into(mdetail_img);

                        // As with the camera, this marks the avatar as changed and keeps the file
                        // for the multipart body.
                        img_type = "2";
                        mFile = new File(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Fetches the shop's member levels and fills the level spinner. On status 1 with at least one
     * level, it then loads the member detail, so zero levels means the detail is never requested.
     */
    public void getlistgrade() {

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(RemberUpdateActivity.this, ZURL.getgradelist(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "获取会员的等级 = " + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int zhuangtai = 2;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    zhuangtai = jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (zhuangtai == 1) {
                    Gson gson = new Gson();
                    remeberGradeBean = gson.fromJson(s, RemeberGradeBean.class);
                    // Names and ids are added in the same loop, so index i in both lists refers to
                    // the same level.
                    List<String> list_name = new ArrayList<>();
                    list_name.clear();
                    // list_id is cleared before refilling so that a repeated call does not append
                    // duplicates and shift the position-to-id mapping.
                    list_id.clear();
                    for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                        list_name.add(remeberGradeBean.getData().get(i).getCusLevelName());
                        list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());
                    }
                    int size = remeberGradeBean.getData().size();
                    // toArray with a presized array gives the spinner its labels. getRemberDetail
                    // is called only here, once list_id is ready for matching.
                    if (size > 0) {
                        String[] stringArray = list_name.toArray(new String[size]);
                        rember_newspinner.setItems(stringArray);
                        getRemberDetail();
                    }
                }
            }
        });


    }
}
