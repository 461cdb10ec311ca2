/*
 * Collects a new member's details from a form and posts them to the add-member endpoint, as a
 * plain form post or, once an avatar image has been picked, as a multipart upload that also
 * carries the image file. At start-up it asks for storage permission, binds the views and loads
 * the shop's member grades into a spinner, keeping the grade ids in list_id in the same order as
 * the spinner items. Spinner listeners and the avatar picker write shared fields (cusType,
 * cus_status, cus_sex, cus_level_id, mFile, img_type), and both save methods read these when the
 * cancel or confirm button is tapped. type_lei records which button was tapped: "1" clears the
 * form after a successful add so another member can be entered, and "2" closes the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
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
import cn.bl.mobile.buyhoostore.bean.RemeberGradeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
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
 * Relies on BaseActivity for getShop_id, which supplies the shop id sent with every request, and
 * for showMessage.
 */
public class MemberAddActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    Context context;
    ImageView mdetail_img;
    EditText m_member_kahao, m_member_mingcheng, member_phone, member_weixin, member_youxiang, member_qq, member_beizhu,
            edit_rempassword, member_allfen, member_shengfen, member_usefen;
    /**
     * Filled from the edit texts each time a save method runs, so they always hold the text at the
     * moment of the tap.
     */
    String cusPassword = "", member_name, m_phone, m_qq, member_wei, member_email, cusUnique;

    TextView member_registertime;
    /**
     * cus_level_id stays empty until a grade is picked or the save fallback fills it. An empty
     * cusType means no card type was picked. type_lei is set by onViewClicked before either save
     * method runs.
     */
    String cus_level_id = "", cusType = "", cus_sex = "1", type_lei;
    MaterialSpinner2 rember_spinner, remember_type, remember_state, member_sex;
    private Bitmap bmp;
    LinearLayout lin_level;
    /**
     * Dialog id that onCreateDialog answers with a date picker.
     */
    final int DATE_DIALOG = 1;
    /**
     * Request codes compared in onActivityResult. PHOTO_CUT is the one the crop intent is started
     * with.
     */
    private static final int PHOTO_CAMERA = 1;// 相机
    private static final int PHOTO_ALBUM = 2; // 相册
    private static final int PHOTO_CUT = 3;// 剪切
    private AlertDialog.Builder photo_builder;
    private final int CAMERA_REQUEST_CODE = 1;

    /**
     * mt holds the birthday text. img_type "1" routes saving to the form post, and "2", set after
     * an image is picked, routes it to the multipart upload.
     */
    String mt, img_type = "1";
    int mDay, mMonth, mYear;
    private File mFile;
    /**
     * Grade ids in spinner order, so a spinner position indexes this list directly.
     */
    List<String> list_id = new ArrayList<>();
    RemeberGradeBean remeberGradeBean;
    /**
     * cus_status starts at "1", so a member is sent with that status unless the state spinner
     * picks another entry.
     */
    String cus_remark, cus_status="1";
    String cusId;
    OkHttpClient mOkHttpClient;
    /**
     * Content type given to the avatar part whatever format the picked file has.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_rember;
    }

    @Override
    public void initViews() {
        tvTitle.setText("添加会员");
        // Asked before any view is bound, so the permission prompt can appear over the empty form.
        requestPermission2();
        context = this.getApplicationContext();
        inintView();
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm, R.id.ivBack})
    public void onViewClicked(View view) {
        // ivBack leaves the screen. The two save buttons differ only in the type_lei value, which
        // decides what happens after a successful add.
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.tvCancel:
                type_lei = "1";
                // Any img_type other than "1" or "2" makes the tap do nothing.
                if (img_type.equals("1")) {
                    getUpdateDetail();
                } else if (img_type.equals("2")) {
                    updateMultipart();
                }
                break;
            case R.id.tvConfirm:
                type_lei = "2";
                if (img_type.equals("1")) {
                    getUpdateDetail();
                } else if (img_type.equals("2")) {
                    updateMultipart();
                }
                break;
        }
    }
    private void inintView() {
        initPhotoDialog();
        cusId = getIntent().getStringExtra("cusId");
        mdetail_img = (ImageView) findViewById(R.id.mdetail_img);
        m_member_kahao = (EditText) findViewById(R.id.m_member_kahao);
        m_member_mingcheng = (EditText) findViewById(R.id.m_mingcheng);
        member_phone = (EditText) findViewById(R.id.member_phone);
        member_qq = (EditText) findViewById(R.id.member_qq);
        member_weixin = (EditText) findViewById(R.id.member_weixin);
        member_youxiang = (EditText) findViewById(R.id.member_youxiang);
        member_registertime = (TextView) findViewById(R.id.member_registertime);
        lin_level = (LinearLayout) findViewById(R.id.lin_level);
        rember_spinner = (MaterialSpinner2) findViewById(R.id.rember_spinner);
        remember_type = (MaterialSpinner2) findViewById(R.id.remember_type);
        // The listener compares the chosen entry's text with three literal strings, so an array
        // entry that matches none of them leaves cusType unchanged.
        final String[] orders = getResources().getStringArray(R.array.remeber_type);
        remember_type.setItems(orders);
        remember_type.setOnItemSelectedListener((view1, position, id, item) -> {
            if (orders[position].equals("会员卡")) {
                // Hiding lin_level does not clear cus_level_id, so a grade picked earlier, or the
                // first-grade fallback, is still sent.
                cusType = "会";
                lin_level.setVisibility(View.VISIBLE);
            } else if (orders[position].equals("储值卡")) {
                cusType = "储";
                lin_level.setVisibility(View.GONE);
            } else if (orders[position].equals("会员储值卡")) {
                lin_level.setVisibility(View.VISIBLE);
                cusType = "会,储";
            }
        });
        remember_state = (MaterialSpinner2) findViewById(R.id.remember_state);
        final String[] orders1 = getResources().getStringArray(R.array.remeber_state);
        remember_state.setItems(orders1);
        remember_state.setOnItemSelectedListener((view12, position, id, item) -> {
            // Maps the state spinner's text to the status code: the first literal gives "1", the
            // second gives "2".
            if (orders1[position].equals("正常")) {
                cus_status = "1";
            } else if (orders1[position].equals("禁用")) {
                cus_status = "2";
            }
        });

        member_beizhu = (EditText) findViewById(R.id.member_beizhu);
        // The position is valid in list_id because getlistgrade fills the spinner names and
        // list_id in the same loop order.
        rember_spinner.setOnItemSelectedListener((view13, position, id, item) -> cus_level_id = list_id.get(position));
        member_allfen = (EditText) findViewById(R.id.member_allfen);
        member_shengfen = (EditText) findViewById(R.id.member_shengfen);
        member_usefen = (EditText) findViewById(R.id.member_usefen);

        member_sex = (MaterialSpinner2) findViewById(R.id.member_sex);
        edit_rempassword = (EditText) findViewById(R.id.edit_rempassword);

        final String[] orders2 = getResources().getStringArray(R.array.orders2);
        member_sex.setItems(orders2);
        // Maps the sex spinner's text to "1" or "2". Other entries keep the previous value.
        member_sex.setOnItemSelectedListener((view14, position, id, item) -> {
            if (orders2[position].equals("男")) {
                cus_sex = "1";
            } else if (orders2[position].equals("女")) {
                cus_sex = "2";
            }
        });

        // The builder is built once in initPhotoDialog, and each tap creates and shows a new
        // dialog from it.
        mdetail_img.setOnClickListener(v -> photo_builder.create().show());
        member_registertime.setOnClickListener(v -> {
            String data_time = "";
            // The picked date text is written into member_registertime, which both save methods
            // send as cusBirthday.
            DateDialog.showDialog(MemberAddActivity.this, data_time, s -> member_registertime.setText(s));
        });
        // Loads asynchronously. Until the response arrives list_id is empty, so a save before then
        // sends an empty level.
        getlistgrade();
    }
    /*
    上传参数
     */
    public void getUpdateDetail() {
        cusPassword = edit_rempassword.getText().toString();
        cusUnique = m_member_kahao.getText().toString();
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        cus_remark = member_beizhu.getText().toString();
        mt = member_registertime.getText().toString();
        // A missing card type falls back to the member-card value before validation.
        if (cusType.equals("")) {
            cusType = "会";
        }
        // If no grade was picked, the first loaded grade is used. With no grades loaded, the
        // level is sent empty.
        if (cus_level_id.equals("") && !list_id.isEmpty()) {
            cus_level_id = list_id.get(0);
        }
        // Checks run in order card number, name, phone. The first empty one shows a toast and
        // returns before any request. Text made only of spaces passes.
        if (cusUnique.equals("")) {
            Toast.makeText(this.getApplicationContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (member_name.equals("")) {
            Toast.makeText(this.getApplicationContext(), "会员名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (m_phone.equals("")) {
            Toast.makeText(this.getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same keys as the multipart parts in updateMultipart, minus the image.
        Map<String, Object> map = new HashMap<>();
        map.put("cus_unique", cusUnique);
        map.put("cusName", member_name);
        map.put("cusPhone", m_phone);
        map.put("cusWeixin", member_wei);
        map.put("cusEmail", member_email);
        map.put("cusQQ", m_qq);
        map.put("cusSex", cus_sex);
        // cusType is sent as picked on both save paths, or 会 when none was picked.
        map.put("cusType", cusType);
        map.put("cusBirthday", mt);
        map.put("shopUnique", getShop_id());
        map.put("cus_level_id", cus_level_id);
        map.put("cusPassword", cusPassword);
        map.put("cus_status", cus_status);
        map.put("cus_remark", cus_remark);
        // The raw response string is parsed here instead of by the HTTP helper.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getaddRember(), map, new RequestListener<String>() {
            @Override
            public void success(String stringResponse) {
                Log.e("111111", "添加会员没有图片 = " + stringResponse);
                if (TextUtils.isEmpty(stringResponse)) {
                    return;
                }
                String msg = null;
                // status starts at 2, so unparseable JSON or a missing status reaches the error
                // toast. For {"status":1} with no msg, status is set to 1 before getString throws,
                // so the success branch still runs.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse);
                    status = jsonObject.getInt("status");
                    msg = jsonObject.getString("msg");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    // "2" (confirm) closes the screen. "1" (cancel) clears the text fields and
                    // stays for another entry.
                    if (type_lei.equals("2")) {
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (type_lei.equals("1")) {
                        // Only the avatar and text fields are reset. Spinner choices and the level
                        // id carry over to the next member.
                        mdetail_img.setImageDrawable(getResources().getDrawable(R.drawable.ico_account_head_default));
                        m_member_kahao.setText("");
                        m_member_mingcheng.setText("");
                        member_phone.setText("");
                        member_weixin.setText("");
                        member_youxiang.setText("");
                        member_registertime.setText("");
                        edit_rempassword.setText("");
                        member_beizhu.setText("");
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 上传图像
     */
    private void updateMultipart() {
        // Repeats the field reading and defaults of getUpdateDetail so both paths send the same
        // values.
        cusPassword = edit_rempassword.getText().toString();
        cusUnique = m_member_kahao.getText().toString();
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        cus_remark = member_beizhu.getText().toString();
        mt = member_registertime.getText().toString();
        if (cusType.equals("")) {
            cusType = "会";
        }
        if (cus_level_id.equals("") && !list_id.isEmpty()) {
            // Same fallback as in getUpdateDetail: the first grade is used once list_id is
            // loaded.
            cus_level_id = list_id.get(0);
        }
        if (cusUnique.equals("")) {
            Toast.makeText(this.getApplicationContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (member_name.equals("")) {
            Toast.makeText(this.getApplicationContext(), "会员名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (m_phone.equals("")) {
            Toast.makeText(this.getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new client is created for each upload.
        mOkHttpClient = new OkHttpClient();
        // mFile is set by the picker callbacks together with img_type "2", and only img_type "2"
        // leads here, so the picked file is attached as cusHeadPath.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cus_unique", cusUnique)
                .addFormDataPart("cusName", member_name)
                .addFormDataPart("cusHeadPath", mFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .addFormDataPart("cusPhone", "" + m_phone)
                .addFormDataPart("cusWeixin", "" + member_wei)
                .addFormDataPart("shopUnique", getShop_id())
                .addFormDataPart("cusEmail", "" + member_email)
                .addFormDataPart("cusQQ", "" + m_qq)
                .addFormDataPart("cusSex", "" + cus_sex)
                .addFormDataPart("cusType", cusType)
                .addFormDataPart("cusPassword", cusPassword)
                .addFormDataPart("cus_level_id", cus_level_id)
                .addFormDataPart("cusBirthday", mt)
                .addFormDataPart("cus_status", cus_status)
                .addFormDataPart("cus_remark", cus_remark).build();
        // Posts to the same add-member URL as the form path.
        Request request = new Request.Builder().header("Authorization", "Client-ID ...").url(ZURL.getaddRember()).post(body).build();
        // OkHttp runs these callbacks off the main thread, so every view and toast change is
        // posted through runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                // A network failure only shows a message. The form keeps its contents for a retry.
                runOnUiThread(() -> showMessage("添加失败"));
            }

            @Override
            public void onResponse(Call call, final Response response) {
                String body = null;
                try {
                    // The body can be read only once, so it is taken into a local string before
                    // parsing.
                    body = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int status = 2;
                String msg = null;
                // A non-2xx reply or an empty body leaves status at 2 and is shown as a failure.
                if (response.isSuccessful() && !TextUtils.isEmpty(body)) {
                    try {
                        JSONObject object = new JSONObject(body);
                        status = object.getInt("status");
                        msg = object.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Final copies let the UI-thread lambda read the parsed result.
                final int resultStatus = status;
                final String resultMsg = msg;
                runOnUiThread(() -> {
                    if (resultStatus != 1) {
                        // Falls back to the generic failure text when the server gave no msg.
                        showMessage(TextUtils.isEmpty(resultMsg) ? "添加失败" : resultMsg);
                        return;
                    }
                    if (type_lei.equals("1")) {
                        mdetail_img.setImageDrawable(getResources().getDrawable(R.drawable.ico_account_head_default));
                        m_member_kahao.setText("");
                        m_member_mingcheng.setText("");
                        member_phone.setText("");
                        member_weixin.setText("");
                        member_youxiang.setText("");
                        member_registertime.setText("");
                        edit_rempassword.setText("");
                        member_beizhu.setText("");
                        // Going back to "1" makes the next save without a newly picked image use
                        // the plain form post.
                        img_type = "1";
                        showMessage("添加成功");
                    } else {
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                });

            }
        });
    }

    /**
     * 选择头像的dialog
     */
    private void initPhotoDialog() {
        // Both buttons ask for the camera and storage permission groups at run time, then open the
        // picker only when they are granted.
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton(
                "相机",
                (dialog, which) -> AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .onGranted(permissions -> takePhoto())
                        .onDenied(permissions -> showMessage("请开启百货商家端相机使用权限"))
                        .start());
        // The album choice also requests the camera group, and it shows the same denial message as
        // the camera choice.
        photo_builder.setNegativeButton("相册", (dialog, which) -> AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onGranted(permissions -> pickPhoto())
                .onDenied(permissions -> showMessage("请开启百货商家端相机使用权限"))
                .start());

    }

    // 保存剪裁后的图片
    private void setPicToView(Intent picdata) {
        // 取消剪裁时没有返回数据
        if (picdata == null) {
            return;
        }
        // Keeps the cropped bitmap from the "data" extra, which startPhotoZoom requested with
        // return-data.
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            bmp = bundle.getParcelable("data");
        }
    }

    public void startPhotoZoom(Uri uri) {
        // Starts the system crop action. Its result comes back to onActivityResult under
        // PHOTO_CUT.
        Intent picdata = new Intent("com.android.camera.action.CROP");
        picdata.setDataAndType(uri, "image/*");
        // 下面这个crop = true是设置在开启的Intent中设置显示的view可以剪裁
        picdata.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例,这里设置正方形
        picdata.putExtra("aspectX", 1);
        picdata.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        picdata.putExtra("outputX", 150);
        picdata.putExtra("outputY", 150);
        // Asks for the cropped image as a bitmap in the result extras, which setPicToView reads.
        picdata.putExtra("return-data", true);

        startActivityForResult(picdata, PHOTO_CUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results are stored. Camera and album results are sent on to cropping.
        if (requestCode == PHOTO_CUT) {
            setPicToView(data);
        } else if (requestCode == PHOTO_CAMERA || requestCode == PHOTO_ALBUM) {
            // A cancelled picker returns no intent, so nothing changes.
            if (data == null) {
                return;
            }
            if (data.getData() != null) {
                startPhotoZoom(data.getData());// 相册中取得图片
            } else {
                // Without a Uri, the thumbnail bitmap from the extras is kept in bmp, and cropping
                // is started on the fixed head.jpg path under external storage.
                bmp = (Bitmap) data.getExtras().get("data");
                String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cltx/phonelink/head/head.jpg";
                File head_file = new File(mPath);
                Uri path = Uri.fromFile(head_file);
                startPhotoZoom(path);
            }
        }
    }
    //拍照
    private void takePhoto() {
        // PictureSelector handles capture, crop, compression and sandbox copying, and it returns
        // through this callback instead of onActivityResult.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, since one photo is taken.
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        Object source;
                        // A content URI is handed to Glide as a Uri only while it is untouched.
                        // After cropping or compression the available path is a file path.
                        if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                            // Uri
                            source = Uri.parse(path);
                        } else {
                            // File path
                            source = path;
                        }
                        Glide.with(getApplicationContext())
                                .load(source)
                                .centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        mFile = new File(path);//选取出来的照片。
                        // Switching to "2" makes the next save upload mFile through
                        // updateMultipart.
                        img_type = "2";
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //检测是否有读写手机权限
    private void permission() {
        // With no storage permission and no rationale to show, the explanation dialog opens.
        // Otherwise the permission is requested with WRITE_EXTERNAL_STORAGE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Matched in onRequestPermissionsResult. The request code 1 used by requestPermission2 has no
     * case there.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                // A denial of this request runs permission() again. A grant or an empty result
                // array ends the loop.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    permission();
                }
            }
        }
    }

    /**
     * Prompt the user for permission request when he denied it.
     */
    private void showMessageOKCancel() {
        // Either button finishes the activity.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
                .setPositiveButton("同意", (dialog, which) -> finish())
                .setNegativeButton("拒绝", (dialog, which) -> finish())
                .create()
                .show();
    }

    /**
     * 选取相册
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setCropEngine(new ImageFileCropEngine(this))
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        Object source;
                        if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                            // Uri
                            source = Uri.parse(path);
                        } else {
                            // File path
                            source = path;
                        }
                        Glide.with(MemberAddActivity.this.getApplicationContext()).load(source).centerCrop()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        img_type = "2";
                        mFile = new File(path);//选取出来的照片。
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Stores the picked date and writes it into the birthday field through display.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker arg0, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            display();
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                // Starts from mYear, mMonth and mDay, which are zero until a date has been set
                // through this listener.
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }


        return null;
    }

    // 更新日期显示
    public void display() {
        // DatePicker months count from zero, hence the +1. There is no zero padding, so year Y,
        // mMonth 8, mDay 5 gives "Y-9-5".
        int mu = mMonth + 1;
        mt = mYear + "-" + (mu) + "-" + mDay;
        member_registertime.setText(mt + "");

    }

    /**
     * Uses request code 1. When a rationale is due, the request is sent only after the explanation
     * dialog's button is pressed.
     */
    private void requestPermission2() {
        // 如果没有拥有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果点击了一次拒绝，那么显示一个弹窗说明为什么要开启权限管理
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(this).setMessage("百货商家端需要申请存储空间权限，用来存储商品信息").setPositiveButton("确定",
                        (dialogInterface, i) -> {
                            ActivityCompat.requestPermissions(MemberAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }).show();
            } else {
                ActivityCompat.requestPermissions(MemberAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

    }
    /**
     * Fetches the shop's grades. The names fill the grade spinner and the ids fill list_id.
     */
    public void getlistgrade() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgradelist(), map, new RequestListener<String>() {
            @Override
            public void success(String stringResponse) {
                Log.e("111111", "会员等级 = " + stringResponse);
                if (TextUtils.isEmpty(stringResponse)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse);
                    int status = jsonObject.getInt("status");
                    // A status other than 1, or JSON that can't be parsed, leaves the spinner and
                    // list_id as they were.
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();
                // Parses the same response a second time into the bean that holds the grade list.
                remeberGradeBean = gson.fromJson(stringResponse, RemeberGradeBean.class);
                List<String> name_list = new ArrayList<>();
                name_list.clear();
                // Names and ids are refilled in one loop, so index i of the spinner and index i of
                // list_id describe the same grade.
                list_id.clear();
                for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                    name_list.add(remeberGradeBean.getData().get(i).getCusLevelName());
                    list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());
                }
                int length = remeberGradeBean.getData().size();
                // With zero grades setItems is skipped, and the save fallback then leaves
                // cus_level_id empty.
                if (length > 0) {
                    String strings[] = name_list.toArray(new String[length]);
                    rember_spinner.setItems(strings);
                }

            }
        });
    }
}
