/*
 * Screen for a shop's opening hours and avatar. On resume it posts the shop id through
 * AccessNetwork on a worker thread, and the handler parses the reply into the two time labels. It
 * also downloads the avatar on another thread and posts COMPLETED so the round bitmap is set on
 * the UI thread. Tapping the avatar opens a camera/album dialog. The chosen image goes through
 * takePhoto or pickPhoto, then crop, then sendMultipart, whose reply triggers getShopInfo again so
 * the new avatar is fetched and shown.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.Manifest;
import android.app.Activity;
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
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.circleheader.ImageLoader;
import cn.bl.mobile.buyhoostore.utils.Util;
import cn.bl.mobile.buyhoostore.ui.shop.ModifyInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.SetSwitchActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DateTimePicker;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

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
 * Acts as its own click listener, so every tappable view in init shares the single switch in
 * onClick.
 */
public class SetShopTimeActivity extends Activity implements View.OnClickListener {
    private final String TAG=getClass().getSimpleName();
    /**
     * Content type attached to the picture part in sendMultipart.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    private static final String PHOTO_HEAD = "head.jpg";
    /**
     * These four codes are handled by onActivityResult's first branch and the handler's COMPLETED
     * case; PHOTO_CUT is the code startPhotoZoom uses.
     */
    private final static int PHOTO_CAMERA =1;//相机
    private final static int PHOTO_ALBUM = 2;//相册
    private final static int PHOTO_CUT = 3;//裁剪
    private final static int COMPLETED = 4;//头像
    Context context;

    private TextView tv_shop_name;
    private TextView tv_phone_number;
    private TextView tv_addr_name;
    /**
     * Static and public, so these labels and the strings below are shared by every instance and
     * reachable from other classes without a reference to the activity.
     */
    public static TextView tv_start_time;
    public static TextView tv_end_time;
    private ImageView iv_head_modify;
    private ImageView iv_shop_modify;
    private ImageView iv_switch_modify;
    private AlertDialog.Builder photo_builder;

    /**
     * Set to "1" or "2" in onClick depending on which time label was tapped; it stays "0" until
     * one is tapped.
     */
    public  static  String date1="0";
    private boolean  isEndTime=false;
    /**
     * Filled by the handler from the "start-end" shopHours string; the end-time picker receives
     * startTime.
     */
    public  static  String startTime="";
    public  static  String endTime="";
    String imagpath;

    /**
     * Last parsed shop-info reply; replaced on every successful refresh.
     */
    ShopInfoResponseModel shopInfoResponseModel;
    /**
     * Absolute path of the source image. takePhoto sets it to the capture file, and the pick
     * branch of onActivityResult sets it from the content URI on SDK above 22. crop reads it.
     */
    private String imageFilePath;
    /**
     * Content URI returned by the picker; crop uses it directly when it does not build a
     * FileProvider URI.
     */
    private Uri pickPhotoImageUri;
    /**
     * Destination of the crop output. crop creates it and the crop-result branch reads it, so it
     * must survive between those two calls.
     */
    private File cropFile;

    /**
     * Passed to AccessNetwork as the message code; the handler's case numbers 2 and 1 match these
     * values.
     */
    private final static int REQUEST_SHOP_INFO = 2;
    private final static int REQUEST_UPLOAD_HEAD = 1;
    SharedPreferences sp = null;
    public static String shopId="";

    private AsyncImageView iv_head_image;
    private String imageUrl;//头像URL
    private Bitmap bmp;
    /**
     * Written by the download thread in the handler and read by the COMPLETED case on the UI
     * thread.
     */
    Bitmap bitmap;
    File file;
    //调用照相机返回图片文件
    private final static int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;
    //调用图库返回图片
    private final static int PICK_ACTIVITY_REQUEST_CODE = 10003;

    //准备跳往，剪切图片的界面
    private final static int CROP_ACTIVITY_REQUEST_CODE = 10008;
    /**
     * Request code used by permission and checked in onRequestPermissionsResult.
     */
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;

    String img_path;
    private ImageButton base_title_back;
    TextView title_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_shop_time);
        context=this;
        // The shop id is read once per creation. An empty string is used when none is stored, and
        // it is then sent as an empty shopUnique.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId=sp.getString("shopId","");
        init();
    }
    /**
     * Binds views and listeners and builds the avatar dialog once. The dialog is built here so
     * both avatar taps can call create().show() on the same builder.
     */
    private void init(){
        title_name=(TextView)findViewById(R.id.base_title_text);
        title_name.setText("营业时间设置");
        base_title_back=(ImageButton)findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
        tv_addr_name = (TextView) findViewById(R.id.tv_addr_name);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);

        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);

        iv_head_modify = (ImageView) findViewById(R.id.iv_head_modify);
        iv_shop_modify = (ImageView) findViewById(R.id.iv_shop_modify);
        iv_switch_modify = (ImageView) findViewById(R.id.iv_switch_modify);

        iv_head_modify.setOnClickListener(this);
        iv_shop_modify.setOnClickListener(this);
        iv_switch_modify.setOnClickListener(this);

        iv_head_image = (AsyncImageView) findViewById(R.id.iv_head_image);
        iv_head_image.setOnClickListener(this);
        initPhotoDialog();

    }

    /**
     * Starts a new worker thread on every call. The reply reaches the handler as a message whose
     * what is REQUEST_SHOP_INFO.
     */
    public void getShopInfo(){
        Thread thread=new Thread(new AccessNetwork("POST",
                ZURL.getShopInfoUrlTWO(), "shopUnique="+shopId,
                handler, REQUEST_SHOP_INFO, -1));
        thread.start();

    }

    /**
     * Created on the main thread, so every case runs on the UI thread and may touch views.
     */
    final Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Result of the avatar upload. Status 0 counts as success, and the default of 1
                // makes a reply that fails to parse report failure.
                case 1:
                    String jsonrs = msg.obj.toString();
                    Log.i("TAG","json:"+jsonrs);
                    // Stays 1 if the JSON cannot be parsed or has no status, which falls into the
                    // failure toast.
                    int status=1;
                    try {
                        JSONObject response = new JSONObject(jsonrs);
                        status=response.getInt("status");
                        Log.i("TAG","头像上传返回的"+response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status==0){
                        ToastUtil.showToast(SetShopTimeActivity.this,"上传头像成功");
                    }else {
                        ToastUtil.showToast(SetShopTimeActivity.this,"上传头像失败");
                    }
                    break;

                // Shop-info reply. Unlike case 1, status 1 means success here. The default of 2
                // means a parse error skips the whole update.
                case 2:
                    String str_result = msg.obj.toString();
                    Log.i("TAG","json:"+str_result);
                    int status2=2;
                    try {
                        JSONObject response2 = new JSONObject(str_result);
                        status2=response2.getInt("status");
                        Log.i("Tag","原本"+response2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    final String[] image_path=new String[1];
                    // On success the labels and avatar are refreshed. Any other status leaves the
                    // screen as it was.
                    if (status2==1){
                        Gson gson = new Gson();
                        shopInfoResponseModel=gson.fromJson(String.valueOf(str_result), ShopInfoResponseModel.class);

                        // Parsed with Gson from the same string that the JSONObject step read for
                        // status.
                        String shopHours = shopInfoResponseModel.getData().getShopHours();
                        if(!"".equals(shopHours) && shopHours != null){
                            // For example "08:00-22:00" splits into "08:00" and "22:00". A value
                            // with no dash or extra dashes leaves the previous static values,
                            // which are still written to the labels below.
                            String[] split = shopHours.split("-");
                            if(split.length == 2){
                                startTime=split[0];
                                endTime=split[1];
                            }

                            tv_start_time.setText(startTime);
                            tv_end_time.setText(endTime);
                        }

                        // One-element array so the path can be held in a final local; the download
                        // URL is the photo base plus this relative path.
                        image_path[0] =shopInfoResponseModel.getData().getShopImagePath();
                        String url =ZURL.getShopPhontoUrl()+image_path[0];


                        // Network access must leave the UI thread, so the download runs on its own
                        // thread and reports back through the handler.
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    URL url2 = new URL(url);
                                    URLConnection conn = url2.openConnection();
                                    // The content length, when positive, sizes the stream buffer;
                                    // an unknown length (-1) falls back to the default buffer.
                                    int total = ((HttpURLConnection) conn).getContentLength();
                                    conn.connect();
                                    InputStream is = conn.getInputStream();
                                    BufferedInputStream bis = total > 0 ? new BufferedInputStream(is, total) : new BufferedInputStream(is);
                                    Bitmap bm = BitmapFactory.decodeStream(bis);
                                    // The decoded image is rounded before it is stored in the
                                    // shared field, so the COMPLETED case only assigns it.
                                    bitmap = ImageLoader.getRoundBitmap(bm);
                                    Log.d("TAG","图片的bitmap"+bitmap);

                                    is.close();
                                    // A COMPLETED message is posted only after a clean read; an
                                    // IOException just logs, and the old avatar stays shown.
                                    Message message = new Message();
                                    message.what = COMPLETED;
                                    handler.sendMessage(message);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                    break;
                // Runs on the UI thread after the download thread has stored the bitmap.
                case COMPLETED:
                    iv_head_image.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    private void save(){
        if(file!=null && !file.equals("")){
            Thread thread_head=new Thread(new AccessNetwork("POST",
                    ZURL.getUploadHeadUrl(),
                    "shop_unique="+shopId+
                            "&shop_image="+file,
                    handler, REQUEST_UPLOAD_HEAD, -1));
            thread_head.start();

        }
    }

    //创建头像对话框
    private void initPhotoDialog(){
        // The positive button opens the camera and the negative button opens the gallery; the
        // dialog has no cancel button, but it can still be dismissed by the system back action.
        photo_builder = new AlertDialog.Builder(SetShopTimeActivity.this);
        photo_builder.setTitle("选择头像");
        photo_builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePhoto();
            }
        });
        photo_builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pickPhoto();
            }
        });
    }

    /**
     * 裁剪图片，裁剪结果以bitmap形式返回
     * @param pickUri 待裁剪图片的uri
     */
    public void startPhotoZoom(Uri pickUri) {
        // Asks an external crop activity for a square 150×150 result returned inline as a bitmap
        // rather than written to a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(pickUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);//输出宽度
        intent.putExtra("outputY", 150);
        //设置为true,直接返回bitmap格式
        intent.putExtra("return-data", true);
        // Its result arrives in onActivityResult as PHOTO_CUT and is read by setPicToView.
        startActivityForResult(intent, PHOTO_CUT);
    }
    /**
     * 取出裁剪返回的bitmap
     */
    private void setPicToView(Intent picdata){
        // A crop result with no extras leaves bmp unchanged.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            bmp = extras.getParcelable("data");
        }
    }
    @Override
    public void onClick(View v) {
        // Both the pencil icon and the avatar itself open the same camera/album dialog.
        switch (v.getId()) {
            case R.id.base_title_back://返回

                finish();

                break;
            case R.id.tv_start_time:
                isEndTime=false;
                // The picker is bound to the label it edits. The false flag and empty string set
                // it up as the start picker, while the end picker below receives true and the
                // current startTime.
                DateTimePicker timePic = new DateTimePicker(SetShopTimeActivity.this, tv_start_time,
                        false,"");
                timePic.showAtLocation(Gravity.CENTER, 0, 0);
                date1="1";
                // Each tap also refreshes shop info, which re-reads shopHours into startTime and
                // endTime.
                getShopInfo();
                break;
            case R.id.tv_end_time:
                isEndTime=true;
                DateTimePicker timePic2 = new DateTimePicker(SetShopTimeActivity.this, tv_end_time,
                        true,startTime);
                timePic2.showAtLocation(Gravity.CENTER, 0, 0);
                date1="2";
                getShopInfo();
                break;

            case R.id.iv_head_modify:
                //开启用于选择头像的dialog
                photo_builder.create().show();

                break;
            case R.id.iv_shop_modify:

                // The current shop name is handed to the editor screen under the "content" key.
                String share_name = (String) tv_shop_name.getText().toString().trim();
                Intent intent1_shop = new Intent(this,ModifyInfoActivity.class);
                intent1_shop.putExtra("content",share_name);
                startActivity(intent1_shop);


                break;
            case R.id.iv_switch_modify:
                startActivity(new Intent(this, SetSwitchActivity.class));
                break;
            case R.id.iv_head_image:
                photo_builder.create().show();
                break;
        }
    }

    //处理拍照、相册选择和裁剪的返回结果
     @Override
     public void onActivityResult(int requestCode, int resultCode, final Intent data) {
         // Three result paths exist. The first branch handles the inline-bitmap codes, CAPTURE and
         // PICK lead to crop, and CROP uploads the file.
         super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==PHOTO_CUT){
            setPicToView(data);
        } else if (requestCode == PHOTO_CAMERA || requestCode == PHOTO_ALBUM) {
            // A cancelled activity may return no intent, so the inline branch stops here.
            if (data == null) {
                return;
            }
            // A result that carries a URI is cropped from it. Otherwise the bitmap comes from the
            // "data" extra, and the crop is aimed at a fixed head.jpg path under external storage.
            if (data.getData() != null) {
                startPhotoZoom(data.getData());
            } else {
                bmp = (Bitmap) data.getExtras().get("data");
                String headPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cltx/phonelink/head/" + PHOTO_HEAD;
                startPhotoZoom(Uri.fromFile(new File(headPath)));
            }
        }
        // The camera writes to the file prepared in takePhoto, so only RESULT_OK is needed here
        // before cropping from imageFilePath.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                crop(false);
            }
        } else if (requestCode == PICK_ACTIVITY_REQUEST_CODE) {
            if (data != null && resultCode == RESULT_OK) {
                // Above SDK 22 a filesystem path is also resolved from the URI, because crop
                // builds a FileProvider URI from imageFilePath on newer releases.
                if (Build.VERSION.SDK_INT > 22) {
                    imageFilePath = Util.getPathByUri4kitkat(this, data.getData());
                    pickPhotoImageUri = data.getData();
                } else {
                    pickPhotoImageUri = data.getData();
                }
                // true tells crop to use the picked URI on older releases instead of a file path.
                crop(true);
            }
        } else if (requestCode == CROP_ACTIVITY_REQUEST_CODE && data != null) {
            try {
                // Decoding first means a missing or unreadable crop file throws before upload, and
                // the catch then skips sendMultipart.
                BitmapFactory.decodeFile(cropFile.getPath());
                imagpath = cropFile.getPath();
                sendMultipart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
     }

    @Override
    protected void onResume() {
        // Runs on first show and whenever this screen returns to the front, including after
        // camera, picker and crop activities.
        getShopInfo();
        super.onResume();
    }

    /**
     * Each crop writes to a new millisecond-stamped file under /temp on external storage; the
     * parent directory is created if absent.
     */
    private void crop(boolean fromPickedUri) {
        cropFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri cropUri;
        Uri pickOrTakeUri;
        // Above SDK 23 both URIs go through the app's ".fileProvider" authority, so imageFilePath
        // must be set for both the camera and the picker path.
        if (Build.VERSION.SDK_INT > 23) {
            cropUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", cropFile);
            pickOrTakeUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", new File(imageFilePath));
        } else {
            cropUri = Uri.fromFile(cropFile);
            // On older releases the picked content URI is used as is, and a camera capture is
            // turned into a file URI.
            pickOrTakeUri = fromPickedUri ? pickPhotoImageUri : Uri.fromFile(new File(imageFilePath));
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(pickOrTakeUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Every activity that can handle the crop intent is granted read and write on the output
        // URI, since the flags on the intent alone do not cover EXTRA_OUTPUT.
        List resInfoList = this.getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (Object aResInfoList : resInfoList) {
            ResolveInfo resolveInfo = (ResolveInfo) aResInfoList;
            String packageName = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The result comes back as CROP_ACTIVITY_REQUEST_CODE, and onActivityResult then uploads
        // cropFile.
        startActivityForResult(intent, CROP_ACTIVITY_REQUEST_CODE);

    }

    private void permission(){
        if (ContextCompat.checkSelfPermission(SetShopTimeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(SetShopTimeActivity.this,

                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();

            } else {

                ActivityCompat.requestPermissions(SetShopTimeActivity.this,

                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},

                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // Only a denial triggers another pass through permission; a grant or an empty
                // result array does nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    permission();
                }
        }
    }

    private void showMessageOKCancel() {

        new androidx.appcompat.app.AlertDialog.Builder(SetShopTimeActivity.this)

                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")

                .setPositiveButton("同意", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        finish();

                    }

                })

                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        finish();

                    }

                })

                .create()

                .show();

  }
    /**
     * Blocking download with a 6-second connect timeout. It must run off the UI thread, and it
     * returns null on any failure.
     */
    public static Bitmap getHttpBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            //设置超时间为6秒
            conn.setConnectTimeout(6000);
            //允许读取输入流
            conn.setDoInput(true);
            //不使用缓存
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the request or the decode failed, because the catch leaves the initial value.
        return bitmap;
    }

    OkHttpClient mOkHttpClient;
    private void getLoginSome (){
        mOkHttpClient = new OkHttpClient();

        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
               .addFormDataPart("shop_unique",shopId)
                .build();

        // new request
        Request request = new Request.Builder()

                .header("Authorization", "Client-ID " + "...")
                .url("http://store-server.example/shopmanager/app/shop/appLogin.do?")
                .post(requestBody)
                .build();


        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Tag","店铺信息，请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("Tag","店铺信息请求成功");
                Log.i("Tag","信息"+response);
               response.message();
               String str_json=response.body().string();

                try {
                    JSONObject jsonObject=new JSONObject(str_json);
                    JSONObject jsonObject2=jsonObject.getJSONObject("data");
                    String str_json2=jsonObject2.getString("shop_image_path");
                    Log.i("Tag","信息"+str_json2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uploads the cropped image at imagpath as multipart form data with the shop id. The call is
     * asynchronous on OkHttp's own threads.
     */
    private void sendMultipart() {
        File file = new File(imagpath);
        mOkHttpClient = new OkHttpClient();

        // The part's file name is the file's full path string, and the body is streamed from that
        // file.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", shopId)
                .addFormDataPart("shopPicture", file + "", RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();

        // new request
        Request request = new Request.Builder()

                .header("Authorization", "Client-ID " + "...")
                .url("http://store-server.example/shopUpdate/shopsStaff/updateShopsMessage.do?")
                .post(requestBody)
                .build();

        // enqueue returns at once; failure only logs, so the user sees no message if the upload
        // does not go through.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Tag","上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
               // Any HTTP response, whatever its status code, re-reads shop info, which reloads
               // the avatar from the server through the handler.
               getShopInfo();
            }
        });
    }

    /**
     * Launches the camera with an output file so the full-size image lands on disk, not in an
     * inline thumbnail.
     */
    private void takePhoto() {
        // Without mounted external storage nothing happens and no message is shown.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // Stored so crop can locate the photo after the camera returns, because the capture result
        // carries no URI.
        imageFilePath = file.getPath();
        Uri imageUri;
        // Above SDK 23 a FileProvider URI is shared instead of a raw file URI.
        if (Build.VERSION.SDK_INT > 23){
             imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
        }
        else
            imageUri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Each camera activity that can handle the intent is granted access to the output URI so
        // it can write the photo.
        List resInfoList = this.getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (Object aResInfoList : resInfoList) {
            ResolveInfo resolveInfo = (ResolveInfo) aResInfoList;
            String packageName = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The result returns under CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE, and the next step is
        // crop(false).
        startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }
    /**
     * Opens the gallery for any image type; the chosen URI returns under
     * PICK_ACTIVITY_REQUEST_CODE and is then cropped.
     */
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_ACTIVITY_REQUEST_CODE);
    }
}
