/*
 * Shows a shop's name, phone, address and head image, and lets the user replace that image with a
 * camera shot or a gallery pick. On every resume getShopInfo posts the shop id read from the
 * "shop" preferences through AccessNetwork on a background thread, and the reply reaches the
 * handler as REQUEST_SHOP_INFO, which fills the text views and starts a second thread that
 * downloads and rounds the image before posting COMPLETED so the view is set on the main thread.
 * Image choice starts from the dialog built in initPhotoDialog, onActivityResult routes each
 * result by request code, shrinks and saves the picture through FileUtils2, and sendMultipart
 * uploads FileUtils2.f, whose reply triggers getShopInfo again. The name and address rows open
 * other screens, and the refetch in onResume shows their edits on return.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.circleheader.ImageLoader;
import cn.bl.mobile.buyhoostore.utils.Util;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.FileUtils2;
import cn.bl.mobile.buyhoostore.utils.PictureUtil;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @name cn.bl.mobile.buyhoostore.ui.shop
 * @class_describe 店铺信息设置activity
 */
public class ShopInfoActivity extends AppCompatActivity implements View.OnClickListener {
    private boolean isEndTime = false;
    private ImageButton base_title_back;
    TextView title_name;
    SharedPreferences sp = null;
    private TextView tv_shop_name, tv_phone_number, tv_addr_name;
    private RelativeLayout mRel_address;
    /**
     * Request code for the camera permission request; it shares the value 1 with PHOTO_CAMERA and
     * REQUEST_UPLOAD_HEAD, but those travel on separate channels (permission results, activity
     * results, handler messages), so they do not collide.
     */
    private final int CAMERA_REQUEST_CODE = 1;
    private AsyncImageView iv_head_image;
    /**
     * PHOTO_CAMERA, PHOTO_ALBUM and PHOTO_CUT are activity request codes matched in the first
     * block of onActivityResult; PHOTO_CUT is the code startPhotoZoom starts the crop screen with.
     */
    private static final int PHOTO_ALBUM = 2;
    private static final int PHOTO_CUT = 3;
    private static final int PHOTO_CAMERA = 1;
    /**
     * Request code pickPhoto starts the gallery with; onActivityResult turns that result into a
     * shrunken, saved and uploaded image.
     */
    private static final int PICK_ACTIVITY_REQUEST_CODE = 10003;
    // 拍摄产品图片
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;
    /**
     * File name appended to the fixed external storage path built in the PHOTO_CAMERA branch of
     * onActivityResult.
     */
    private static final String PHOTO_HEAD = "head.jpg";
    Context context;
    /**
     * Request code shared by permission() and onRequestPermissionsResult for the storage
     * permission.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;
    /**
     * Request code crop() starts the crop screen with; its result uploads the file in cropFile.
     */
    private static final int CROP_ACTIVITY_REQUEST_CODE = 10008;
    private Uri pickPhotoImageUri;
    private AlertDialog.Builder photo_builder;
    /**
     * img_type starts as "1" and is set to "2" each time a camera or gallery image is prepared for
     * upload.
     */
    String imagpath, img_type = "1", imag_url;
    String img_path;
    //文件
    File file;
    //拍照截图保存的文件
    private File cropFile;
    private String imageUrl;
    /**
     * Set by takePhoto before the camera starts and read when its result arrives, because the
     * camera writes to that file and the result intent does not carry the path; the gallery branch
     * overwrites it with the resolved file path.
     */
    private String imageFilePath;
    /**
     * Holds the bitmap taken from the crop screen's "data" extra or from the camera's thumbnail
     * extra.
     */
    private Bitmap bmp;
    //请求服务器url
    private static final int REQUEST_UPLOAD_HEAD = 1;
    private static final int REQUEST_SHOP_INFO  = 2;
    /**
     * Content type for the shopPicture part in sendMultipart, parsed from "image/jpg" despite the
     * field name.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    private static final int COMPLETED = 4;
    /**
     * Written by the download thread and read on the main thread under COMPLETED; the message is
     * sent only after the assignment, so the handler sees the finished bitmap.
     */
    Bitmap bitmap;
    RelativeLayout rel_mingcheng;
    /**
     * Filled in onCreate from the "shop" preferences and sent as shopUnique or shop_unique in
     * every request; it stays empty if nothing is stored.
     */
    private String shopId = "";//商家ID

    OkHttpClient mOkHttpClient;
    /**
     * 操作结果
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_UPLOAD_HEAD:
                    // msg.obj is taken to be the raw reply text.
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    JSONObject jsonObject = null;
                    // Defaults to 1, so a reply that fails to parse falls to the failure toast;
                    // only status 0 counts as a successful upload.
                    int status = 1;
                    try {
                        jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        Log.i("TAG", "头像上传返回的" + jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 0) {
                        ToastUtil.showToast(ShopInfoActivity.this,
                                "上传头像成功");
                    } else {
                        ToastUtil.showToast(ShopInfoActivity.this,
                                "上传头像失败");
                    }
                    break;
                case REQUEST_SHOP_INFO:

                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    JSONObject jsonObject1 = null;
                    // Defaults to 2, so a reply that fails to parse skips the update; unlike the
                    // upload reply, the info reply treats status 1 as success.
                    int status1 = 2;
                    try {
                        jsonObject1 = new JSONObject(json1);
                        status1 = jsonObject1.getInt("status");
                        Log.i("Tag", "原本" + jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status1 == 1){
                        Gson gson = new Gson();
                        // Maps the whole reply onto ShopInfoResponseModel; its data part supplies
                        // the name, phone, address and image path shown below.
                        shopInfoResponseModel = gson.fromJson(String.valueOf(json1),ShopInfoResponseModel.class);
                        dataBean = shopInfoResponseModel.getData();
                        if (dataBean != null){
                            Log.d("TAGG",shopInfoResponseModel.getData().getShopName()+"----"+shopInfoResponseModel.getData().getShopPhone());
                            String shopName =dataBean.getShopName();
                            tv_shop_name.setText(shopName);
                            tv_phone_number.setText(dataBean.getShopPhone());
                            tv_addr_name.setText(dataBean.getShopAddress());
                            shopInfoResponseModel.getData().getShopHours();
                            // Full image address is the prefix from ZURL.getShopPhontoUrl()
                            // followed by the relative shopImagePath from the reply; it is final
                            // so the thread below can capture it.
                            final String url  = ZURL.getShopPhontoUrl()+shopInfoResponseModel.getData().getShopImagePath();
                            // The download runs on its own thread because Android rejects network
                            // calls on the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        URL myURL = new URL(url);
                                        URLConnection conn = myURL.openConnection();
                                        // Content length is -1 when the server does not send it; a
                                        // positive length sizes the buffer exactly (a 20480-byte
                                        // image gets a 20480-byte buffer), otherwise the default
                                        // buffer size is used.
                                        int length = ((HttpURLConnection) conn).getContentLength();
                                        conn.connect();
                                        InputStream is = conn.getInputStream();
                                        BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
                                        Bitmap decoded = BitmapFactory.decodeStream(bis);
                                        // The decoded image goes through
                                        // ImageLoader.getRoundBitmap for the rounded head before
                                        // it is stored in the shared field.
                                        bitmap = ImageLoader.getRoundBitmap(decoded);//头像的圆角处理
                                        is.close();
                                        Message msg = new Message();
                                        msg.what = COMPLETED;
                                        // Hands the bitmap back to the main thread; on an
                                        // IOException nothing is sent and the old image stays.
                                        handler.sendMessage(msg);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        }
                    }
                    break;
                case COMPLETED:
                    iv_head_image.setImageBitmap(bitmap);
                    break;
            }
        }
    };
    private ImageView iv_shop_modify;
    ShopInfoResponseModel shopInfoResponseModel;
    ShopInfoResponseModel.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_user_info layout, whose ids initView looks up.
        setContentView(R.layout.activity_user_info);
        context = this;
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");//商家ID
        initView();
        initListener();
        // The camera permission is asked for as soon as the screen opens, before any photo is
        // taken.
        requestPermission();
    }

    /**
     * Finds the views and sets the title; initPhotoDialog runs here so photo_builder exists before
     * initListener lets the head image be tapped.
     */
    private void initView() {
        title_name = (TextView) findViewById(R.id.base_title_text);
        title_name.setText("店铺信息设置");
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        tv_shop_name = (TextView) findViewById(R.id.tv_person_name);
        tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
        tv_addr_name = (TextView) findViewById(R.id.tv_addr_name);
        rel_mingcheng = (RelativeLayout)findViewById(R.id.rel_mingcheng);
        mRel_address = (RelativeLayout) findViewById(R.id.rel_addredss);
        iv_head_image = (AsyncImageView) findViewById(R.id.iv_head_image);
        // The builder is kept, and each tap on the head image creates and shows a new dialog from
        // it.
        initPhotoDialog();
    }

    private void initListener() {
        rel_mingcheng.setOnClickListener(this);
        mRel_address.setOnClickListener(this);
        iv_head_image.setOnClickListener(this);
    }


    /**
     * 商家信息（时间设置+商家信息）
     */
    public void getShopInfo() {
        // Posts the form body "shopUnique=<shopId>" on a new thread; the reply comes back to the
        // handler as REQUEST_SHOP_INFO.
        String path = ZURL.getShopInfoUrlTWO();
        String postData = "shopUnique=" + shopId;
        new Thread(new AccessNetwork("POST", path, postData, handler, REQUEST_SHOP_INFO, -1)).start();
    }

    /**
     * 保存
     */
    private void save() {
        // Uploads only when file has been set; File's toString gives its path, so the shopPicture
        // field carries that path string, and the reply arrives as REQUEST_UPLOAD_HEAD.
        if (file != null && !file.equals("")) {
            // 上传
            String path = ZURL.getUpdateInfoUrlTWO();
            String postData = "shopUnique=" + shopId + "&shopPicture=" + file;
            new Thread(new AccessNetwork("POST", path, postData, handler,
                    REQUEST_UPLOAD_HEAD, -1)).start();
        }
    }

    /**
     * When the camera permission is missing, shows an explanation first if the system asks for
     * one, where refusing closes the screen and agreeing requests it; otherwise requests it
     * directly.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(ShopInfoActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(ShopInfoActivity.this,
                    Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(ShopInfoActivity.this)
                        .setMessage("需要同意申请相机权限后才能正常拍照")
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(
                                ShopInfoActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                CAMERA_REQUEST_CODE);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(ShopInfoActivity.this,
                        new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * The positive button ("相机") leads to takePhoto and the negative one ("相册") to pickPhoto, so
     * both image paths start from this dialog.
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(ShopInfoActivity.this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                //相机拍摄
                takePhoto();

            }
        });
        photo_builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                //相册选择图片
                pickPhoto();
            }
        });
    }

    /**
     * Asks a crop activity for a square 150 by 150 crop of the given image, returned as a bitmap
     * in the result extras because of "return-data"; the result comes back under PHOTO_CUT to
     * setPicToView.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    /**
     * Takes the cropped bitmap from the "data" extra; without extras bmp keeps its previous value.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            bmp = extras.getParcelable("data");
        }
    }

    @Override
    public void onClick(View view) {
        // Both the name row and iv_shop_modify send the trimmed current name as "content" and "1"
        // as "str" to ModifyInfoActivity.
        switch (view.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.iv_head_image:
                //头像设置
                photo_builder.create().show();
                break;
            case R.id.rel_mingcheng:
                String content = tv_shop_name.getText().toString().trim();
                Intent name_Intetn = new Intent(ShopInfoActivity.this, ModifyInfoActivity.class);
                name_Intetn.putExtra("content", content);
                name_Intetn.putExtra("str", "1");
                startActivity(name_Intetn);
                break;
            case R.id.iv_shop_modify:
                String shopName = tv_shop_name.getText().toString().trim();
                Intent intent = new Intent(ShopInfoActivity.this, ModifyInfoActivity.class);
                intent.putExtra("content", shopName);
                intent.putExtra("str", "1");
                startActivity(intent);
                break;
            case R.id.rel_addredss:
                String shop_addr = tv_addr_name.getText().toString().trim();
                // Passes the address now on screen to the address editor; the new value shows
                // after onResume refetches the shop info.
                SetShopAddressActivity.Companion.toSetShopAddressActivity(this, shop_addr);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent picdata) {
        super.onActivityResult(requestCode, resultCode, picdata);
        if (requestCode == PHOTO_CUT) {
            setPicToView(picdata);
        } else if (requestCode == PHOTO_CAMERA || requestCode == PHOTO_ALBUM) {
            // A result without data returns here, and nothing else in this method runs.
            if (picdata == null) {
                return;
            }
            // A data Uri means a gallery pick and goes straight to cropping; otherwise the
            // camera's thumbnail is taken from the extras and the crop gets the fixed head.jpg
            // file under external storage.
            if (picdata.getData() != null) {
                //相册选择
                startPhotoZoom(picdata.getData());
            } else {
                //相机拍照
                bmp = (Bitmap) picdata.getExtras().get("data");
                String photo_path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/" + "cltx" + "/"
                        + "phonelink" + "/" + "head"
                        + "/" + PHOTO_HEAD;
                startPhotoZoom(Uri.fromFile(new File(photo_path)));
            }
        }

        // A camera result reads the photo from the path takePhoto stored, shrinks it to about 480
        // by 480, saves it through FileUtils2 under the name "10002" (the request code as text),
        // shows it and uploads it; sendMultipart uploads whatever file FileUtils2.f names, not
        // this bitmap.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                imagpath = imageFilePath;
                Bitmap bitmap = getSmallBitmap(imagpath, 480, 480);
                FileUtils2.saveBitmap(bitmap, "" + requestCode);
                iv_head_image.setImageBitmap(bitmap);
                img_type = "2";
                sendMultipart();
            }
        } else if (requestCode == PICK_ACTIVITY_REQUEST_CODE) {
            if (picdata != null && resultCode == RESULT_OK) {
                if (picdata != null && resultCode == RESULT_OK) {
                    // Both SDK branches run the same steps: the content Uri is resolved to a file
                    // path, shrunk to about 480 by 480 with PictureUtil, saved under "10003",
                    // shown and uploaded.
                    if (Build.VERSION.SDK_INT > 22) {
                        Uri originalUri = picdata.getData();
                        imageFilePath = Util.getPathByUri4kitkat(this, originalUri);
                        imag_url = imageFilePath + "";
                        Bitmap bitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
                        FileUtils2.saveBitmap(bitmap, "" + requestCode);
                        iv_head_image.setImageBitmap(bitmap);
                        img_type = "2";
                        sendMultipart();
                    } else {
                        Uri originalUri = picdata.getData();
                        imageFilePath = Util.getPathByUri4kitkat(this, originalUri);
                        imag_url = imageFilePath + "";
                        Bitmap bitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
                        FileUtils2.saveBitmap(bitmap, "" + requestCode);
                        iv_head_image.setImageBitmap(bitmap);
                        img_type = "2";
                        sendMultipart();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, picdata);
            }
        }

        // A crop result sends the crop file; any exception, such as cropFile not yet being set, is
        // caught and logged, so no upload happens.
        if (requestCode == CROP_ACTIVITY_REQUEST_CODE) {
            if (picdata != null) {
                try {
                    BitmapFactory.decodeFile(cropFile.getPath());
                    imagpath = cropFile.getPath();
                    sendMultipart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Refetches on every return to the foreground, so edits made in the name and address screens
     * appear without other signalling.
     */
    @Override
    protected void onResume() {
        getShopInfo();
        super.onResume();
    }

    /**
     * Writes the crop to a new file named by the current millisecond count under external
     * "/temp/", leaving the source image unchanged; above SDK 24 both source and output go through
     * FileProvider content Uris with authority packageName + ".fileProvider", otherwise file Uris,
     * where top selects pickPhotoImageUri as the source.
     */
    private void crop(boolean top) {
        // 创建File对象用于存储裁剪后的图片，避免更改原图
        cropFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri temp = null;
        Uri mTempURI = null;
        if (Build.VERSION.SDK_INT > 24) {
            temp = FileProvider.getUriForFile(ShopInfoActivity.this, getPackageName() + ".fileProvider", cropFile);
            mTempURI = FileProvider.getUriForFile(ShopInfoActivity.this, getPackageName() + ".fileProvider", new File(imageFilePath));
        } else {
            temp = Uri.fromFile(cropFile);
            mTempURI = top ? pickPhotoImageUri : Uri.fromFile(new File(imageFilePath));
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mTempURI, "image/*");
        intent.putExtra("crop", "true");//发送裁剪信号
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //设置读写权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, temp);//设置输出后的uri地址，即裁剪后的文件保存位置
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//输出格式
        intent.putExtra("noFaceDetection", true);//是否拒止启用 图片识别
        // The grant flags on an intent cover its data Uri, not the EXTRA_OUTPUT Uri, so every
        // activity that can handle the crop intent is given read and write access to the output
        // explicitly.
        List resInfoList = getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (Object aResInfoList : resInfoList) {
            ResolveInfo resolveInfo = (ResolveInfo) aResInfoList;
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, temp,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, CROP_ACTIVITY_REQUEST_CODE);
    }

    /**
     * When storage permission is missing and no rationale should be shown, this opens the dialog
     * whose buttons both close the screen; when a rationale should be shown, it requests the
     * permission directly.
     */
    private void permission() {
        if (ContextCompat.checkSelfPermission(ShopInfoActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ShopInfoActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();
            } else {
                ActivityCompat.requestPermissions(ShopInfoActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }

    }

    /**
     * 添加权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // A denied storage request calls permission() again; an empty result array, from a
                // cancelled request, does nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    permission();
                }
                break;
        }
    }

    /**
     * Both buttons call finish(), so either choice closes the screen.
     */
    private void showMessageOKCancel() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * 加载网络图片
     *
     * @param url
     * @return
     */
    public static Bitmap getHttpBitmap(String url) {
        // Loads an image over HTTP with a 6000 ms connect timeout and returns null on any failure;
        // a malformed URL leaves myFileUrl null, so the openConnection call throws and is caught
        // by the second catch. It does network work and must run off the main thread.
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * Sends shop_unique as a multipart form; the callback runs on an OkHttp worker thread, and
     * shop_image_path is only read from data and logged, with no view or field changed.
     */
    private void getLoginSome() {
        mOkHttpClient = new OkHttpClient();
        RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shop_unique", shopId)
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url("http://shop-api.example/shopmanager/app/shop/appLogin.do?")
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.i("Tag", "店铺信息，请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("Tag", "店铺信息请求成功");
                Log.i("Tag", "信息" + response);
                String data = response.message();
                // body().string() reads the whole body and can be called only once per response.
                String text = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    data = jsonObject.getJSONObject("data").getString("shop_image_path");
                    Log.i("Tag", "信息" + data);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /***
     * okhttp 上传图片
     */
    private void sendMultipart() {
        // Uploads FileUtils2.f, so a file must have been saved there first; the part's file name
        // is f's path string, and a new OkHttpClient is built for each call.
        File f = FileUtils2.f;
        mOkHttpClient = new OkHttpClient();
        RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", shopId)
                .addFormDataPart("shopPicture", f + "", RequestBody.create(MEDIA_TYPE_PNG, f))
                .build();

        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUpdateInfoUrlTWO())
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.i("Tag", "上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // onResponse runs for any HTTP reply, success or error status, and refetches the
                // shop info; getShopInfo only starts a thread, and its results come back through
                // handler, so calling it from the OkHttp thread does not touch views.
                getShopInfo();
            }
        });
    }

    private void takePhoto() {
        // Nothing happens when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            imageFilePath = file.getPath();
            Uri imageFileUri = null;
            // Above SDK 23 the camera gets a FileProvider content Uri for the output file,
            // otherwise a file Uri; each activity that can take the picture is granted read and
            // write access to it.
            if (Build.VERSION.SDK_INT > 23) {
                imageFileUri = FileProvider.getUriForFile(ShopInfoActivity.this, getPackageName() + ".fileProvider", file);
            } else {
                imageFileUri = Uri.fromFile(file);
            }

            Intent imageCaptureIntent = new Intent();
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //设置读写权限
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageCaptureIntent.setAction("android.media.action.IMAGE_CAPTURE");
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);

            List resInfoList = getPackageManager()
                    .queryIntentActivities(imageCaptureIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);
            for (Object aResInfoList : resInfoList) {
                ResolveInfo resolveInfo = (ResolveInfo) aResInfoList;
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, imageFileUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(imageCaptureIntent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }


    }

    /**
     * Opens a picker over external images; the result comes back as PICK_ACTIVITY_REQUEST_CODE.
     */
    private void pickPhoto() {
        Intent pickPhotoShortcut = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhotoShortcut.setType("image/*");
        startActivityForResult(pickPhotoShortcut, PICK_ACTIVITY_REQUEST_CODE);
    }

    /**
     * 压缩图片
     *
     * @param filePath
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {


        // Decodes twice: the first pass with inJustDecodeBounds only fills outWidth and outHeight
        // without allocating pixels, and those sizes choose inSampleSize for the real decode.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);


        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);


        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 计算尺寸
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {


        // Picks the smaller of the rounded height and width ratios so neither side falls far below
        // the request; for 3000 by 4000 at 480 by 480, heightRatio is round(8.33) = 8 and
        // widthRatio is round(6.25) = 6, giving 6. The decoder uses the nearest lower power of two
        // (4), so the result is 750 by 1000. An image already within both bounds keeps 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


}
