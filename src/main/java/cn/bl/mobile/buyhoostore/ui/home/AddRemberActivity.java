/*
 * A form screen for adding one member to the current shop. On start it asks for storage
 * permission, binds the form fields and wires spinners that turn display labels into the codes
 * cusType, cus_status, cus_sex and cus_level_id. It then loads the shop's grade list into
 * rember_spinner and the parallel list_id. Picking an avatar through PictureSelector stores the
 * file in mFile and sets img_type to "2". Each submit button then chooses the plain form post
 * getUpdateDetail (img_type "1") or the multipart upload updateMultipart (img_type "2"). type_lei
 * records which button was pressed: "1" clears the form for another entry after success, and "2"
 * closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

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
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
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
 * All shared state lives in fields. The spinner listeners, the photo callbacks and the two submit
 * paths communicate only by reading and writing these fields on the UI thread.
 */
public class AddRemberActivity extends BaseActivity2 {


    /**
     * Built once in initPhotoDialog. Every tap on the avatar calls create() again, so each tap
     * shows a fresh dialog with the same two buttons.
     */
    private AlertDialog.Builder photo_builder;
    /**
     * Request codes compared in onActivityResult. PHOTO_CUT (3) matches the literal 3 that
     * startPhotoZoom passes, so crop results are routed to setPicToView.
     */
    private final static int PHOTO_CAMERA = 1;
    private final static int PHOTO_ALBUM = 2;
    private final static int PHOTO_CUT = 3;
    /**
     * Content type attached to the avatar part in updateMultipart. It is applied to whatever file
     * mFile points at, whatever the file's actual encoding.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    private Bitmap bmp;
    /**
     * Used only by permission() when requesting storage, and checked in
     * onRequestPermissionsResult. requestPermission2 uses code 1 instead.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;
    /**
     * Application context assigned in initViews. It is used for toasts fired from the OkHttp
     * callback after runOnUiThread.
     */
    Context context;
    LinearLayout lin_level;
    /**
     * type_lei is "1" or "2", set by the submit buttons before the request starts. The other
     * strings are snapshots of the form text, taken again at each submit.
     */
    String type_lei,cusId, cusUnique,member_name,m_phone,member_wei,member_email,m_qq,cus_remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_rember;
    }
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The storage request is asynchronous, so the views are found and the grade list is requested
     * without waiting for the user's answer.
     */
    @Override
    public void initViews() {
        tvTitle.setText("添加会员");
        requestPermission2();
        // Must be set before any upload callback runs, because updateMultipart's toasts read this
        // field.
        context = AddRemberActivity.this.getApplicationContext();
        inintView();
    }


    /**
     * Both submit buttons share one flow and differ only in type_lei. If img_type holds anything
     * other than "1" or "2", neither request is sent.
     */
    @OnClick({R.id.ivBack,R.id.tvConfirm,R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // "1" keeps the screen open: on success the text fields are cleared so another
                // member can be entered.
                type_lei = "1";
                if (img_type.equals("1")){
                    getUpdateDetail();
                }else if (img_type.equals("2")){
                    updateMultipart();
                }

                break;
            case R.id.tvConfirm:
                // "2" closes the screen after a successful add.
                type_lei = "2";
                if (img_type.equals("1")){
                    getUpdateDetail();
                }else if (img_type.equals("2")){
                    updateMultipart();
                }
                break;

            case R.id.ivBack:
                //返回
                onBackPressed();
                break;
        }
    }

    ImageView mdetail_img;
    String mt;
    int mYear;
    int mMonth;
    int mDay;

    /**
     * 显示日期
     */
    public void display() {
        // The month from DatePicker is zero-based, so index 0 becomes 1. No zero padding is added,
        // so day 5 is written as 5, not 05.
        int month = mMonth +1;
        mt = mYear + "-" + month + "-" +mDay;
        member_registertime.setText("" + mt);
    }
    /**
     * Only the DatePickerDialog built in onCreateDialog(DATE_DIALOG) uses this listener. It stores
     * the picked values and rewrites the birthday text.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            display();
        }
    };
    /**
     * Views are found before their listeners are attached. getlistgrade is called last because its
     * callback writes items into rember_spinner, which must already be assigned.
     */
    private void inintView() {

        initPhotoDialog();
        //接收到的会员
        cusId = getIntent().getStringExtra("cusId");
        mdetail_img = (ImageView)findViewById(R.id.mdetail_img);
        m_member_kahao = (EditText)findViewById(R.id.m_member_kahao);
        m_member_mingcheng = (EditText)findViewById(R.id.m_mingcheng);
        member_phone = (EditText)findViewById(R.id.member_phone);
        member_qq = (EditText)findViewById(R.id.member_qq);
        member_weixin = (EditText)findViewById(R.id.member_weixin);
        member_youxiang = (EditText)findViewById(R.id.member_youxiang);
        member_registertime = (TextView)findViewById(R.id.member_registertime);
        lin_level = (LinearLayout)findViewById(R.id.lin_level);
        rember_spinner = findViewById(R.id.rember_spinner);
        //会员类型
        remember_type = findViewById(R.id.remember_type);
        // Maps the three known labels to cusType codes and hides the grade row for a
        // stored-value-only card. Any other label leaves cusType and the row unchanged. If the
        // user never picks, cusType stays "" and the submit methods default it to "会".
        final String[] orders6 = getResources().getStringArray(R.array.remeber_type);
        remember_type.setItems(orders6);
        remember_type.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner2 view2, int position, long id, String item) {
                if ( orders6[position].equals("会员卡")) {
                    cusType = "会" ;
                    lin_level.setVisibility(View.VISIBLE);
                }else if (orders6[position].equals("储值卡")){
                    cusType = "储" ;
                    lin_level.setVisibility(View.GONE);
                }else if (orders6[position].equals("会员储值卡")){
                    cusType = "会,储" ;
                    lin_level.setVisibility(View.VISIBLE);
                }

            }
        });
        //会员状态
        remember_state = findViewById(R.id.remember_state);
        // Only the two known labels change cus_status. Without a pick it keeps its field default
        // "1".
        final String[] orders7 = getResources().getStringArray(R.array.remeber_state);
        remember_state.setItems(orders7);
        remember_state.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner2 view2, int position, long id, String item) {
                if (orders7[position].equals("正常")) {
                    cus_status = "1" ;
                }else if (orders7[position].equals("禁用")){
                    cus_status = "2" ;
                }

            }
        });
        //备注
        member_beizhu = findViewById(R.id.member_beizhu);

        /**
         * 选择会员等级。
         */
        rember_spinner.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener<String>() {

            // Position indexes list_id directly. getlistgrade fills the spinner items and list_id
            // in the same order, so the two stay aligned.
            @Override public void onItemSelected(MaterialSpinner2 view, int position, long id, String item) {
                cus_level_id = list_id.get(position);

            }
        });
        member_allfen = (EditText)findViewById(R.id.member_allfen);
        member_shengfen = (EditText)findViewById(R.id.member_shengfen);
        member_usefen = (EditText)findViewById(R.id.member_usefen);
        member_sex = (MaterialSpinner2)findViewById(R.id.member_sex);
        edit_rempassword = findViewById(R.id.edit_rempassword);
//        初始化spinner控件
        final String[] orders2 = getResources().getStringArray(R.array.orders2);
        member_sex.setItems(orders2);
        member_sex.setOnItemSelectedListener(new MaterialSpinner2.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner2 view2, int position, long id, String item) {
                if (orders2[position].equals("男")) {
                    cus_sex = "1" ;
                }else if (orders2[position].equals("女")){
                    cus_sex = "2" ;
                }

            }
        });
        mdetail_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo_builder.create().show();
            }
        });

        // The birthday text comes from DateDialog, not from mdateListener. Whatever string
        // DateDialog returns is what the submit methods read back into mt.
        member_registertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //选择生日
                DateDialog.showDialog(AddRemberActivity.this, "", s -> member_registertime.setText(s));
            }
        });
        getlistgrade();
    }
    EditText m_member_kahao,m_member_mingcheng,member_phone,member_weixin
            ,member_youxiang,member_allfen,member_shengfen,member_usefen,member_qq,edit_rempassword,member_beizhu;
    TextView member_registertime;
    MaterialSpinner2 rember_spinner,member_sex,remember_type,remember_state;
    /**
     * cus_level_id and cusType start empty and are filled at submit time when no spinner pick set
     * them. cus_sex starts at "1".
     */
    String cusPassword = "",cus_level_id = "",cusType = "",cus_sex = "1";
    /**
     * Sends the member without an avatar as a form POST through RXHttpUtil, reading the raw
     * response string. The field reads, defaults and checks here must stay in step with
     * updateMultipart, which repeats them.
     */
    public void getUpdateDetail() {

        //这里获取密码
        cusPassword = edit_rempassword.getText().toString();
        cusUnique = m_member_kahao.getText().toString();
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        //备注信息
        cus_remark = member_beizhu.getText().toString();
        //生日信息
        mt =member_registertime.getText().toString();

        if (cusType.equals("")){
            cusType = "会";
        }
        // Falls back to the first grade from getlistgrade. If the grade list is empty or has not
        // arrived yet, the level is sent empty. This runs before
        // validation, so the fallback stays set even when validation then fails.
        if (cus_level_id.equals("") && !list_id.isEmpty()){
            cus_level_id = list_id.get(0);
        }



        //校验会员卡号
        if (cusUnique.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        //校验会员姓名
        if (member_name.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "会员名不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        //校验会员手机号
        if (m_phone.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        // Keys are sent exactly as written, so renaming one changes the request. mt carries the
        // birthday text shown on screen and may be empty.
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("cus_unique",cusUnique);
        stringObjectMap.put("cusName",member_name);
        stringObjectMap.put("cusPhone",m_phone);
        stringObjectMap.put("cusWeixin",member_wei);
        stringObjectMap.put("cusEmail",member_email);
        stringObjectMap.put("cusQQ",m_qq);
        stringObjectMap.put("cusSex",cus_sex);//1男
        stringObjectMap.put("cusType",cusType);//会员类型
        stringObjectMap.put("cusBirthday",mt);//生日
        stringObjectMap.put("shopUnique", MainActivity.shopId);
        stringObjectMap.put("cus_level_id",cus_level_id);//会员等级
        stringObjectMap.put("cusPassword",cusPassword);//密码
        stringObjectMap.put("cus_status",cus_status);//是否启用
        stringObjectMap.put("cus_remark",cus_remark);//备注

        // An empty response returns silently, with no toast shown.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getaddRember(), stringObjectMap, new RequestListener<String>() {
            @Override
            public void success(String json) {
                Log.e("111111","添加会员没有图片 = "+json);
                if (TextUtils.isEmpty(json)){
                    return;
                }
                // status starts at 2, so an unparsable body counts as failure. Because status is
                // read before msg, a body with status 1 but no msg still succeeds while msg stays
                // null. A body with a non-1 status and no msg shows a toast with null text.
                int status = 2;
                String msg = null;
                try {
                    JSONObject object = new JSONObject(json);
                    status = object.getInt("status");
                    msg = object.getString("msg");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1){
                    // type_lei is read when the response arrives, so it reflects the last button
                    // pressed before then.
                    if (type_lei.equals("2")){
                        Toast.makeText(AddRemberActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        finish();

                    }else if (type_lei.equals("1")){
                        // This reset leaves the QQ field and all spinners untouched. cus_sex,
                        // cusType, cus_status and cus_level_id therefore carry over to the next
                        // entry.
                        mdetail_img.setImageDrawable(getResources().getDrawable(R.drawable.ico_account_head_default));
                        //会员卡号
                        m_member_kahao.setText("");
                        //会员名称
                        m_member_mingcheng.setText("");
                        //手机号
                        member_phone.setText("");
                        //微信号
                        member_weixin.setText("");
                        //邮箱号
                        member_youxiang.setText("");
                        //生日
                        member_registertime.setText("");
                        //密码
                        edit_rempassword.setText("");
                        //备注
                        member_beizhu.setText("");
                        Toast.makeText(AddRemberActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(AddRemberActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * A new client is created on each upload and stored here. Only the latest one is kept.
     */
    OkHttpClient mOkHttpClient;
    /**
     * Written by the takePhoto and pickPhoto callbacks in the same step that sets img_type to "2".
     * That is the only route into updateMultipart, so mFile has been assigned whenever it is read
     * here.
     */
    private File mFile;
    /**
     * The avatar variant of the submit. It performs the same field snapshot, defaults and
     * validation as getUpdateDetail, then posts a multipart form through OkHttp directly, with the
     * picked image as a file part.
     */
    private void updateMultipart() {

        //这里获取密码
        cusPassword = edit_rempassword.getText().toString();
        cusUnique = m_member_kahao.getText().toString();
        member_name = m_member_mingcheng.getText().toString();
        m_phone = member_phone.getText().toString();
        member_wei = member_weixin.getText().toString();
        member_email = member_youxiang.getText().toString();
        m_qq = member_qq.getText().toString();
        //备注信息
        cus_remark = member_beizhu.getText().toString();
        //生日信息
        mt =member_registertime.getText().toString();

        if (cusType.equals("")){
            cusType = "会";
        }
        // Same first-grade fallback as the plain path, applied before validation for the same
        // reason.
        if (cus_level_id.equals("") && !list_id.isEmpty()){
            cus_level_id = list_id.get(0);
        }

        //校验会员卡号
        if (cusUnique.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        //校验会员姓名
        if (member_name.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "会员名不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        //校验会员手机号
        if (m_phone.equals("")){
            Toast.makeText(AddRemberActivity.this.getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();

            return;
        }


        mOkHttpClient= new OkHttpClient();
        // The "" + prefix turns each value into text, so shopId is sent in its string form
        // whatever its type. Fields without the prefix are already Strings.
        MultipartBody.Builder urlBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("cus_unique", cusUnique)
                .addFormDataPart("cusName",member_name)
                .addFormDataPart("cusHeadPath", mFile.getName(),RequestBody.create(MEDIA_TYPE_PNG, mFile))
                .addFormDataPart("cusPhone",""+m_phone)
                .addFormDataPart("cusWeixin",""+member_wei)
                .addFormDataPart("shopUnique", ""+MainActivity.shopId)
                .addFormDataPart("cusEmail",""+member_email)
                .addFormDataPart("cusQQ",""+m_qq)
                .addFormDataPart("cusSex",""+cus_sex)//1男
                .addFormDataPart("cusType",cusType)
                .addFormDataPart("cusPassword",cusPassword)
                .addFormDataPart("cus_level_id",cus_level_id)
                .addFormDataPart("cusBirthday",mt)
                .addFormDataPart("cus_status",cus_status)//是否启用
                .addFormDataPart("cus_remark",cus_remark);//备注

        //构建请求
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getaddRember())
                .post(urlBuilder.build())
                .build();


        // enqueue runs the callbacks on an OkHttp worker thread. That is why every toast and view
        // change below goes through runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.showToast(context,"添加失败"));

            }

            @Override
            public void onResponse(Call call, Response response){

                // The body can be consumed only once, so it is read into a local before being
                // parsed.
                String body = null;
                try {
                    body = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int status = 2;
                String msg = null;
                // A non-2xx response or an empty body keeps status at 2. The user then sees the
                // generic failure text, because msg stays empty.
                if (response.isSuccessful() && !TextUtils.isEmpty(body)) {
                    try {
                        JSONObject object = new JSONObject(body);
                        status = object.getInt("status");
                        msg = object.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                final int resultStatus = status;
                final String resultMsg = msg;
                runOnUiThread(() -> {
                    if (resultStatus != 1){
                        // The server's msg is shown when present. Otherwise the fixed failure text
                        // is shown.
                        ToastUtil.showToast(context, TextUtils.isEmpty(resultMsg) ? "添加失败" : resultMsg);
                        return;
                    }
                    if (type_lei.equals("1")){
                        mdetail_img.setImageDrawable(getResources().getDrawable(R.drawable.ico_account_head_default));
                        //会员卡号
                        m_member_kahao.setText("");
                        //会员名称
                        m_member_mingcheng.setText("");
                        //手机号
                        member_phone.setText("");
                        //微信号
                        member_weixin.setText("");
                        //邮箱号
                        member_youxiang.setText("");
                        //生日
                        member_registertime.setText("");
                        //密码
                        edit_rempassword.setText("");
                        //备注
                        member_beizhu.setText("");
                        //图片类型
                        img_type = "1";
                        ToastUtil.showToast(context,"添加成功");
                    }else {
                        Toast.makeText(AddRemberActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }


                });
            }
        });
    }
    /**
     * Both buttons request the camera and storage groups through AndPermission. Only when both are
     * granted does the action run: the camera for the positive button, the gallery for the
     * negative one. A denial shows the same settings hint either way.
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton("相机", (dialog, which) -> AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA,Permission.Group.STORAGE)
                .onGranted(permissions -> takePhoto())
                .onDenied(permissions -> ToastUtil.showToast(this,"请开启百货商家端相机使用权限"))
                .start());
        photo_builder.setNegativeButton("相册", (dialog, which) -> AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA,Permission.Group.STORAGE)
                .onGranted(permissions -> pickPhoto())
                .onDenied(permissions -> ToastUtil.showToast(this,"请开启百货商家端相机使用权限"))
                .start());
    }

    /**
     * Reads the bitmap returned in the crop result's extras. A result without extras leaves bmp at
     * its previous value.
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            bmp = bundle.getParcelable("data");
        }

    }
    /**
     * Launches the system crop activity with a square 150×150 output. return-data is set to true
     * so the cropped bitmap comes back in the result extras that setPicToView reads.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri,
                "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent,
                3);
    }
    /**
     * Crop results go to setPicToView. Camera or album results are sent to crop: by their Uri when
     * one is present, otherwise by a fixed file path under external storage after the bitmap is
     * taken from the extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PHOTO_CUT) {
            setPicToView(data);
        }
        else if (requestCode == PHOTO_CAMERA || requestCode == PHOTO_ALBUM) {
            if (data == null)
                return;
            if (data.getData() != null) {
                startPhotoZoom(data.getData());
            } else {
                bmp = (Bitmap) data.getExtras().get("data");
                File file;
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cltx/phonelink/head/head.jpg";
                file = new File(filePath);
                startPhotoZoom(Uri.fromFile(file));
            }
        }
    }

    //图片类型
    String img_type ="1";
    /**
     * Opens the camera through PictureSelector with the crop, compress and sandbox engines. Only
     * the first result is used, and nothing changes on cancel.
     */
    private void takePhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        String path = media.getAvailablePath();
                        Glide.with(AddRemberActivity.this.getApplicationContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .centerCrop().circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        mFile = new File(path);
                        // Setting "2" here is what switches the next submit to updateMultipart.
                        img_type = "2";
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /*请求权限*/
    private void permission(){
        //如果没有写sd卡权限
        if (ContextCompat.checkSelfPermission(AddRemberActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // If no rationale is due, which covers both the first request and a permanently denied
            // permission, an explanation dialog is shown instead of asking. Otherwise storage is
            // requested under code 10010.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(AddRemberActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
               showMessageOKCancel();
            } else {
                ActivityCompat.requestPermissions(AddRemberActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }
     }
   /**
    * Only code 10010 is handled. A denial re-enters permission(), which either asks again or shows
    * the dialog. Results for code 1 from requestPermission2 reach only super.
    */
   @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       super.onRequestPermissionsResult(requestCode, permissions, grantResults);
       if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
           if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

               permission();
           }
       }
    }
    /**
     * Both buttons close the screen, so after this dialog the form cannot be used without storage
     * permission.
     */
    private void showMessageOKCancel() {
       new androidx.appcompat.app.AlertDialog.Builder(this)
               .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
               .setPositiveButton("同意", (dialog, which) -> {
                   finish();
               })
               .setNegativeButton("拒绝", (dialog, which) -> {
                   finish();
               })
               .create()
               .show();
    }
    /**
     * Single-choice gallery picker with Glide previews. Its result handling matches takePhoto:
     * preview the image, then store mFile and set img_type to "2".
     */
    private void pickPhoto() {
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
                        Glide.with(AddRemberActivity.this.getApplicationContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .centerCrop().circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(mdetail_img);
                        img_type = "2";
                        mFile = new File(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /*创建*/
    final int DATE_DIALOG = 1;
    /**
     * The legacy Activity dialog hook. DATE_DIALOG builds a picker seeded from mYear, mMonth and
     * mDay, which are all 0 until onDateSet first runs. Any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                //动态创建DateSlectar的对象日期选择框
                return new DatePickerDialog(AddRemberActivity.this, mdateListener,
                        mYear, mMonth, mDay);
        }
        return null;
    }
    /**
     * Value 1, used by the rationale branch of requestPermission2 even though that request is for
     * storage.
     */
    private  final  int CAMERA_REQUEST_CODE = 1;
    //获取权限
    private void requestPermission2() {
        // Runs only when storage is not granted. Without a rationale it asks directly under code
        // 1. With a rationale it first shows an explanation, and the OK button asks under
        // CAMERA_REQUEST_CODE, which is also 1.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                //申请授权
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);

            }else {
                new AlertDialog.Builder(this)
                        .setMessage("百货商家端需要申请存储空间权限，用来存储商品信息")
                        .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(AddRemberActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                CAMERA_REQUEST_CODE)).show();
            }

        }
    }

    /*获取列表*/
    List<String> list_id = new ArrayList<>();
    /**
     * Holds the last successfully parsed grade response and is replaced on each successful load.
     */
    RemeberGradeBean remeberGradeBean ;
    String cus_status = "1";
    /**
     * Posts the shop id, checks status, then parses the whole body with Gson. Grade names and ids
     * are copied into two parallel lists that back rember_spinner and list_id.
     */
    public void getlistgrade() {
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getgradelist(), stringObjectMap, new RequestListener<String>() {
            @Override
            public void success(String json) {
                Log.e("111111","会员等级 = "+json);
                if (TextUtils.isEmpty(json)){
                    return;
                }


                // status starts at 2, so a body without a readable status leaves list_id and the
                // spinner as they were.
                int status = 2;
                try {
                    JSONObject object = new JSONObject(json);

                    status = object.getInt("status");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1){
                    //解析数据
                    Gson gson = new Gson();
                    remeberGradeBean = gson.fromJson(json, RemeberGradeBean.class);
                    List<String> list = new ArrayList<>();
                    list.clear();
                    // Both lists are rebuilt in the same order, so positions match. For example,
                    // grades A (id "5") and B (id "7") give the spinner items [A, B] and list_id
                    // ["5", "7"]; choosing position 1 sends "7".
                    list_id.clear();
                    for (int i = 0; i < remeberGradeBean.getData().size(); i++) {
                        list.add(remeberGradeBean.getData().get(i).getCusLevelName());
                        list_id.add(remeberGradeBean.getData().get(i).getCusLevelId());
                    }
                    int size = remeberGradeBean.getData().size();
                    // With zero grades the spinner keeps its old items and list_id becomes empty,
                    // so the submit fallback leaves cus_level_id as "".
                    if (size > 0) {
                        String[] objects = list.toArray(new String[size]);
                        rember_spinner.setItems(objects);
                    }

                }

            }
        });
    }
}
