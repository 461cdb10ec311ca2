/*
 * Lets a shop fill in and submit its qualification record: legal-person name, phone, registered
 * and in-use shop names, plus four photos (business licence, ID front, ID emblem side, bank card).
 * On start it reads the shop key from the "shop" preferences, asks for storage and camera
 * permissions, and starts two background POSTs. Their replies reach the main-thread handler, which
 * prefills the text fields and shows any stored photos. Tapping a photo slot stores its number in
 * the static checked, and a view/re-upload list leads to the camera or gallery; onActivityResult
 * downsamples and rotates the result, saves it through FileUtils2 and shows it in that slot.
 * Submitting validates the four texts, then the four FileUtils2 files, and posts everything as one
 * multipart form with OkHttp.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopZiZhiBean;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.utils.Util;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.FileUtils2;
import cn.bl.mobile.buyhoostore.utils.PictureUtil;
import cn.bl.mobile.buyhoostore.utils.SolvePhotoRotate;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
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

@SuppressLint("NewApi")
@SuppressWarnings("static-access")
public class QualifyActivity extends Activity implements View.OnClickListener{

	/**
	 * Content type attached to each of the four image parts in setUpdateDetail; the string it
	 * holds is "image/jpg", whatever the constant's name says.
	 */
	private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
	private final String TAG= getClass().getSimpleName();	
	/** 存储系统相机返回照片文件路径 */
	private String imagpath ="";
	 //判断点击的那个位置
	 public static 	int  checked=0;
	 private int checked_num;
	 //设置是否选择过照片
	 public static 	 boolean checked_choose;
	 /**
	  * Request code used by requestPermission for the camera; requestPermission2 passes the
	  * literal 1, which is the same value.
	  */
	 private final  int  CAMERA_REQUEST_CODE=1;
	 
	 /*** 请求确认码 */
		private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;
		// 请求码
		private static final int CROP_ACTIVITY_REQUEST_CODE = 10008; // 裁切照片code
		/**
		 * onActivityResult matches these codes to tell a camera shot (10002), a gallery pick
		 * (10003) and a crop (10008) apart; the camera and gallery codes are also added to checked
		 * to build the saved file's name.
		 */
		private static final int PICK_ACTIVITY_REQUEST_CODE = 10003; // 相册code
		/**
		 * All three requests in permission() share this code, so a grant result cannot tell them
		 * apart by code.
		 */
		private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010; // 手机内存读取权限
		private Bitmap bitmap;
		/**
		 * Set by takePhoto to the file the camera app writes into; the capture branch of
		 * onActivityResult reads the path from here, not from the returned Intent.
		 */
		private String imageFilePath; // 相片路径
		private String imag_url;
		private SolvePhotoRotate solvePhotoRotate;
		private AlertDialog.Builder photo_builder;
		private GoogleApiClient client;
		 /**
		  * Static Base64 of the last cropped image, written only in the crop branch of
		  * onActivityResult.
		  */
		 public static String base64;
		 public static int bitmap_num;
		 private LinearLayout lin_back;

		 /**
		  * Static copies of the latest bitmap for slots 1 to 4, chosen by checked; being static,
		  * they stay set after this activity instance is gone.
		  */
		 public static Bitmap  image_path1;
		 public static Bitmap  image_path2;
		 public static Bitmap  image_path3;
		 public static Bitmap  image_path4;
		private OkHttpClient mOkHttpClient;
		private TextView mBusinelic_tv;
		private TextView mfacade_tv;
		private TextView mNationalEmblem_tv;
		private TextView mUnionpay_tv;
		private ImageView mBusinelic_xcrimg,mfacade_xcrimg,mNationalEmblem_xcrimg
						,mUnionpay_xcrimg;
		private RelativeLayout mBusinelic_rel,mfacade_rel,mNationalEmblem_rel,
						mUnionpay_rel;
		/** 营业执照相片节点 */
		private AsyncImageView mBusinelic_aiv;
		private AsyncImageView  mfacade_aiv;
		/** 国徽身份证节点 */
		private AsyncImageView mNationalEmblem_aiv;
		private AsyncImageView mUnionpay_aiv;
		private Button btn_commits;
		private SharedPreferences sp =null;
	    //商家用户编号
		private String shopId = "";
		//图片集合
	    public static File  file1,file2,file3,file4,cropFile;
	    private List<String> list = new ArrayList<String>();
	   /**
	    * Rounds the corners by 18 pixels on the stored qualification photos that handler case 2
	    * loads through ImageLoader.
	    */
	   DisplayImageOptions options = new DisplayImageOptions.Builder()
	   .displayer(new RoundedBitmapDisplayer(18)).build();
	   private ShopInfoResponseModel shopInfoResponseModel;
	   /** 获取商家资质 */
		private ShopZiZhiBean shopZiZhiBean;
	    private String  shop_name , shop_phone,shop_registername,really_name;
	    private EditText edit_name,edit_phone,edit_rgistername,edit_shop_name;
	    /**
	     * Order matters here: the shop key is read before inintView, because inintView starts the
	     * fetches that send it, and permission() is asked before any view is bound.
	     */
	    @SuppressWarnings("deprecation")
		@SuppressLint("NewApi")
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_zi_zhi);
			//获取商家信息
			sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
		  	shopId = sp.getString("shopId", "");
			solvePhotoRotate = new SolvePhotoRotate();//图片角度
			permission();
			inintView();
			initListener();
			client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
		 }
		 
		 
		 	/**
		 	 * photo_builder is prepared before any slot can be tapped, and the fetches start last
		 	 * so the EditTexts they fill already exist when a reply arrives.
		 	 */
		 	private void inintView(){
		 	   
		 		initPhotoDialog();//photo_builder
		 		lin_back = (LinearLayout) findViewById(R.id.lin_back);
		 		mBusinelic_tv= (TextView) findViewById(R.id.tv_people_Busilic);
		 		mfacade_tv= (TextView) findViewById(R.id.tv_people_facade);
		 		mNationalEmblem_tv= (TextView) findViewById(R.id.tv_people_NationalEm);
		 		mUnionpay_tv= (TextView) findViewById(R.id.tv_people_Unionpay);
		 		mBusinelic_xcrimg=(ImageView) findViewById(R.id.xcrimg_people_Busilic);
		 		mfacade_xcrimg=(ImageView) findViewById(R.id.xcrimg_people_facade);
		 		mNationalEmblem_xcrimg=(ImageView) findViewById(R.id.xcrimg_people_NationalEm);
		 		mUnionpay_xcrimg=(ImageView) findViewById(R.id.xcrimg_people_Unionpay);
		 		edit_name=(EditText) findViewById(R.id.edit_name);//法人姓名；
		 		edit_phone=(EditText) findViewById(R.id.edit_phone);//手机号码
		 		edit_rgistername=(EditText) findViewById(R.id.edit_rgistername);//登记的名字
		 		edit_shop_name=(EditText) findViewById(R.id.edit_shop_name);//真是的店铺名字
		 		btn_commits=(Button)findViewById(R.id.btn_commits);
		 		getShopInfo();//获取商家信息
		 		getShopZiZhi();//获取商家资质
		 	}
		 	/**
		 	 * Clicks on the back row, the submit button and the four slot images all route through
		 	 * onClick by view id.
		 	 */
		 	private void initListener(){
		 		lin_back.setOnClickListener(this);
		 		btn_commits.setOnClickListener(this);
		 	    mBusinelic_xcrimg.setOnClickListener(this);
	            mfacade_xcrimg.setOnClickListener(this);
	            mNationalEmblem_xcrimg.setOnClickListener(this);
	            mUnionpay_xcrimg.setOnClickListener(this);
		 	}
		 	
            /**
             * Opens and decodes the stream on the calling thread; on IOException it logs the
             * message and returns null, and either outcome is logged.
             */
            private Drawable loadImageFromNetwork(String imageUrl) {
    		    Drawable drawable = null;
    		    try {
    		        drawable = Drawable.createFromStream(
    		                new URL(imageUrl).openStream(), null );
    		    } catch (IOException e) {
    		        Log.d("skythinking", e.getMessage());
    		    }
    		    if (drawable == null) {
    		        Log.d("skythinking", "null drawable");
    		    } else {
    		        Log.d("skythinking", "not null drawable");
    		    }

    		    return drawable ;
    		}

		@Override
		public void onClick(View v) {
		  // Each photo slot first stores its number, 1 to 4, in the static checked.
		  // onActivityResult later reads it to decide which slot a returned photo belongs to, so
		  // it must not change until the picker returns.
		  switch (v.getId()) {
		  case R.id.lin_back:
		     finish();			
		     break;
		  case R.id.xcrimg_people_Busilic:
		      checked=1;
			  initService();
		     break;
		  case R.id.xcrimg_people_facade:
			  checked=2;
			  initService();
		     break;
		  case R.id.xcrimg_people_NationalEm:
			  checked=3;
			  initService();//展示大图或者选择图片
		     break;
		  case R.id.xcrimg_people_Unionpay:
			  checked=4;
			  initService();
		     break;
		  case R.id.rel_people_Unionpay:
			  bitmap_num=3;
			  checked_choose=true;
			  checked=4;
			  initService();
			 break;
			 
		  case R.id.btn_commits:
			  // shop_name is filled from edit_name and sent as legal_name, while really_name comes
			  // from edit_shop_name and is sent as use_shop_name. The four are checked in this
			  // order, and the first empty one shows its toast and stops the submit; trim() makes
			  // a field of spaces alone count as empty.
			  shop_name = edit_name.getText().toString().trim();
			  shop_phone = edit_phone.getText().toString().trim();
			  shop_registername = edit_rgistername.getText().toString().trim();
			  really_name = edit_shop_name.getText().toString().trim();
                if (shop_name.isEmpty()) {
                		ToastUtil.showToast(getApplicationContext(),"法人姓名不能为空");
                		return;
				}else if(shop_phone.isEmpty()){
					ToastUtil.showToast(getApplicationContext(),"手机号码不能为空");
                    return;
				}else if(shop_registername.isEmpty()){
					ToastUtil.showToast(getApplicationContext(),"店铺名称不能为空");
					return;
				}else if(really_name.isEmpty()){
					ToastUtil.showToast(getApplicationContext(),"实用店名不能为空");
					return;
				}
			  // Reached only when all four texts are non-empty; the photos are checked next,
			  // inside setUpdateDetail.
			  setUpdateDetail();//上传商家资质信息
		     break;
		  }
		 }
		/**获取商家信息**/
		public void getShopInfo() {
			// AccessNetwork runs on a new thread so the request stays off the main thread, and
			// handler case 1 parses the shop-info reply. Example: with shopId "1001" the body is
			// "shopUnique=1001".
			new Thread(new AccessNetwork("POST", ZURL.getShopInfoUrlTWO(), "shopUnique="
					+ shopId,handler, 1, -1)).start();
		}
		/**获取商家资质**/
		public void getShopZiZhi() {
			// Same pattern for the qualification record, sending "shop_unique=" plus the key, with
			// the reply parsed in handler case 2. The two threads are independent, so their
			// replies may arrive in either order.
			new Thread(new AccessNetwork("POST", ZURL.getzizhi(), "shop_unique="
					+ shopId,handler, 2, -1)).start();
		}
		
		
		/**
		 * Created in a field initializer on the main thread, so the no-argument Handler binds to
		 * the main Looper and handleMessage may update views.
		 */
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// 商家信息
				case 1:
					// status starts at 2, so an unparsable reply or a missing "status" key (getInt
					// throws) leaves it unequal to 1, and the fields stay untouched.
					int status = 2;
					String  json = msg.obj.toString();
					Log.i("TAG","json:"+json);
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(json);
						 status = jsonObject.getInt("status");
						 Log.i("Tag","原本"+jsonObject);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (status == 1) {
						    		Gson gson = new Gson();
									shopInfoResponseModel = gson.fromJson(
											String.valueOf(json),
											ShopInfoResponseModel.class);
									// Only a non-null shop name is copied, while the phone is
									// written unconditionally.
									ShopInfoResponseModel.DataBean shopInfo = shopInfoResponseModel.getData();
										//判断店铺是否为空
										if (shopInfo.getShopName() != null) {
											//店铺名称
											edit_shop_name.setText(shopInfo.getShopName());										
											}
										   edit_phone.setText(shopInfo.getShopPhone());//店铺手机号码
									   }
					break;
					/**商家资质**/
				case 2:
					// Same default-status rule as case 1: anything but a parsed status of 1 skips
					// the update.
					int status1 = 2;
					String  json1 = msg.obj.toString();
					Log.i("TAG","json:"+json1);
					JSONObject jsonObject1;
					try {
						jsonObject1 = new JSONObject(json1);
						status1 = jsonObject1.getInt("status");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// A stored record hides all four hint texts, sets checked_choose, then fills
					// the images and fields. edit_phone and edit_shop_name are also written by
					// case 1, so whichever reply arrives last decides their text.
					if (status1 == 1) {
						mBusinelic_tv.setVisibility( View.GONE);
						mfacade_tv.setVisibility( View.GONE);
						mNationalEmblem_tv.setVisibility( View.GONE);
						mUnionpay_tv.setVisibility( View.GONE);
						checked_choose=true;
								Gson gson2 = new Gson();
								shopZiZhiBean = gson2.fromJson(
										String.valueOf(json1),
										ShopZiZhiBean.class);
								
								 // Each URL is the ZURL photo prefix followed by the stored image
								 // name; they go into the static url1 to url4.
								 url1 =  ZURL.getShopPhontoUrl()+shopZiZhiBean.getData().getYingyezhao_img();
								 url2 =  ZURL.getShopPhontoUrl()+shopZiZhiBean.getData().getCard_zheng_img();
								 url3 =  ZURL.getShopPhontoUrl()+shopZiZhiBean.getData().getCard_fan_img();
								 url4 =  ZURL.getShopPhontoUrl()+shopZiZhiBean.getData().getBank_card_img();
								 ImageLoader.getInstance().displayImage(url1,mBusinelic_xcrimg, options);
								 ImageLoader.getInstance().displayImage(url2,mfacade_xcrimg, options);
								 ImageLoader.getInstance().displayImage(url3,mNationalEmblem_xcrimg, options);
								 ImageLoader.getInstance().displayImage(url4,mUnionpay_xcrimg, options);
								 ShopZiZhiBean.DataBean shopZiZhibean = shopZiZhiBean.getData();
								 edit_name.setText(shopZiZhibean.getLegal_name());//法人姓名；
								 edit_phone.setText(shopZiZhibean.getShop_phone());//手机号码
								 edit_rgistername.setText(shopZiZhibean.getRegister_shop_name());//登记的名字
								 edit_shop_name.setText(shopZiZhibean.getUse_shop_name());//真是的店铺名字
						}
				        break;
				}

			}
		};
		/**
		 * Static, so the URLs set in handler case 2 can be read without a reference to this
		 * instance.
		 */
		public static String url1,url2,url3,url4;
		
		/**
		 *上传商家资质
		 **/
		  public void setUpdateDetail() {				 
					   // The files come from FileUtils2's static f1 to f4, and each ternary yields
					   // the same value, null included. They are checked in slot order, and the
					   // first missing file shows its toast and aborts the submit.
					   file1=(FileUtils2.f1==null?null:FileUtils2.f1);
					   file2=(FileUtils2.f2==null?null:FileUtils2.f2);
					   file3=(FileUtils2.f3==null?null:FileUtils2.f3);
					   file4=(FileUtils2.f4==null?null:FileUtils2.f4);
					   if (file1 == null) {
						   ToastUtil.showToast(getApplicationContext(),"请上传营业执照");
					       return;
					   } else if (file2 == null) {
						   ToastUtil.showToast(getApplicationContext(),"请上传身份证正面");
					       return;
					   } else if (file3 == null) {
						   ToastUtil.showToast(getApplicationContext(),"请上传身份证国徽面");
					       return;
					   } else if (file4 == null) {
						   ToastUtil.showToast(getApplicationContext(),"请上传银行卡照片");
					       return;
					   } 
		            //okHttpClient
					mOkHttpClient=new OkHttpClient();
							            //uploadfile
							   MultipartBody requestBody = new MultipartBody.Builder()
							           .setType(MultipartBody.FORM)
							           .addFormDataPart("shop_unique",shopId)//商家id
							           .addFormDataPart("legal_name",shop_name)//法人姓名
							           .addFormDataPart("shop_phone",shop_phone)//手机号码
							           .addFormDataPart("register_shop_name",shop_registername)//登记店铺名
							           .addFormDataPart("use_shop_name",really_name)//真实店铺名
							           .addFormDataPart("yingyezhao_img",file1+"", RequestBody.create(MEDIA_TYPE_PNG, file1))//营业执照
							           .addFormDataPart("card_zheng_img",file2+"", RequestBody.create(MEDIA_TYPE_PNG, file2))//身份证照片
							           .addFormDataPart("card_fan_img",file3+"", RequestBody.create(MEDIA_TYPE_PNG, file3))//国徽面
							           .addFormDataPart("bank_card_img",file4+"", RequestBody.create(MEDIA_TYPE_PNG, file4))//银行开户照片
							           .build();
					    		// The body carries the shop key, the four texts and four files;
					    		// each file part's filename is the File concatenated with "",
					    		// which is its full path string. It is posted to the basic URL
					    		// plus the submit path.
					    		Request request = new Request.Builder()
					              //添加头部
					              .header("Authorization", "Client-ID ...")
					              //添加访问路径
					              .url(ZURL.getBasicUrl()+"shopUpdate/shopsStaff/submitShopQualification.do")
					              .post(requestBody)//post
					              .build();
					              //返回结果
					              mOkHttpClient.newCall(request).enqueue(new  Callback() {
								// Runs on an OkHttp background thread and only logs, so a network
								// failure brings no toast and no screen change.
								@Override
								public void onFailure(Call call, IOException e) {
									Log.i("TAG","请求失败"+e);
								}

					              @Override
					              public void onResponse(Call call, Response response) throws IOException {
					            	    // string() reads the whole body at once, and the body
					            	    // cannot be read a second time.
					            	    String result =response.body().string();
					                    try {
											JSONObject jsonObject = new JSONObject(result);
											// status is compared as the string "1"; getString
											// turns a numeric 1 into "1", so both a number and a
											// string in the reply match.
											if (jsonObject.getString("status").equals("1")) {
												//指定两个状态都删除;
												FileUtils2.deleteDir();
												// This worker thread has no Looper, so the toast and
												// the screen change run on the main thread and this
												// thread returns.
												runOnUiThread(() -> {
												Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
												Intent intent=new Intent(QualifyActivity.this,ZiZhiSuccessActivity.class);
										   	    startActivity(intent);
										   	    finish();
												});
												} else {
												// The server's msg is read but not shown, so the
												// user sees only the generic failure toast.
												jsonObject.getString("msg");
												FileUtils2.deleteDir();
												runOnUiThread(() -> Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT).show());
											}
										} catch (JSONException e) {
											// 返回内容无法解析时不做处理
										}
					              }
					          });
		    }
	  

		/**
		 * Offers view (index 0) or re-upload (index 1) for the slot already stored in checked.
		 * View starts BigPictureActivity with no extras. Re-upload shows photo_builder, whose
		 * buttons lead to takePhoto or pickPhoto.
		 */
		private void initService() {
			 String[] items = new String[] {"查看","重传"};
			 //创建对话框构建器
			  AlertDialog.Builder builder = new AlertDialog.Builder(QualifyActivity.this);
			  //设置参数
			  builder.setItems(items, new DialogInterface.OnClickListener() {	
			   @Override
			   public void onClick(DialogInterface dialog, int which) {
			    switch(which){
			    	case 0:
			    	Intent intent =new Intent(QualifyActivity.this,BigPictureActivity.class);
			    	QualifyActivity.this.startActivity(intent);
			    	break;
			    case 1:
			    	builder.show().dismiss();
			    	photo_builder.create().show();
			    	break;
			    }
			   }			  
			  });
			  Dialog dialog = builder.create();
			  dialog.show();
		}
		
		/**
		 * Built once in inintView and shown again from initService each time; the positive button
		 * takes a camera shot and the negative one opens the gallery.
		 */
		private void initPhotoDialog() {
			photo_builder = new AlertDialog.Builder(QualifyActivity.this);
			photo_builder.setTitle("选择商品图");
			photo_builder.setPositiveButton("相机",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							takePhoto();
						}
					});
			photo_builder.setNegativeButton("相册",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							pickPhoto(); 
						}
					});
		}
		
		// 拍照获取相机
		private void takePhoto() {
			// When external storage is not mounted nothing happens at all: no camera opens and no
			// message is shown.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// The millisecond timestamp in the name keeps each shot's file distinct, and
				// missing parent folders are created first.
				File temppath = new File(Environment
						.getExternalStorageDirectory(), "/temp/"
						+ System.currentTimeMillis() + ".jpg");

				if (!temppath.getParentFile().exists()) {
					temppath.getParentFile().mkdirs();
				}
				imageFilePath = temppath.getPath();
				Uri uri;
				if (Build.VERSION.SDK_INT > 23) {
					uri = FileProvider.getUriForFile(this,
							getPackageName() + ".fileProvider", temppath);
				} else {
					uri = Uri.fromFile(temppath);
				}
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				// 给能处理拍照的应用授予读写该Uri的权限
				List<ResolveInfo> resInfoList = getPackageManager()
						.queryIntentActivities(intent,
								PackageManager.MATCH_DEFAULT_ONLY);
				// Every app that can handle the capture intent is granted read and write on the
				// Uri, so whichever camera app runs can write the photo.
				for (ResolveInfo resolveInfo : resInfoList) {
					String packageName = resolveInfo.activityInfo.packageName;
					grantUriPermission(packageName, uri,
							Intent.FLAG_GRANT_WRITE_URI_PERMISSION
									| Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}
				startActivityForResult(intent,
						CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
			}
		}
		
		
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// resultCode -1 is Activity.RESULT_OK, so a cancelled shot leaves every slot
			// unchanged.
			if (requestCode == this.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {// 拍照获取的图
				if (resultCode == -1) {
					imagpath = imageFilePath;
					// Downsampled toward 480x480 by getSmallBitmap, then rotated by the degree
					// read from the file before it is saved and shown.
					Bitmap bitmap = QualifyActivity.getSmallBitmap(imagpath, 480, 480);
					int degree = solvePhotoRotate.getImageDegrees(imagpath);//得到图片旋转角度
					Bitmap rotate = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
					//创建名字；
					String name = "" + (requestCode + checked);
					FileUtils2.saveBitmap(rotate, name);
					// Cleared after a fresh camera shot; handler case 2 sets it to true when the
					// server returns a stored record.
					checked_choose = false;	
					if(checked==1){
						image_path1=rotate;
						 mBusinelic_xcrimg.setImageBitmap(rotate);
						 mBusinelic_tv.setVisibility(View.GONE);
					}else if(checked==2){
						image_path2=rotate;
						mfacade_xcrimg.setImageBitmap(rotate);
						mfacade_tv.setVisibility(View.GONE);
					}else if(checked==3){
						image_path3=rotate;
						mNationalEmblem_xcrimg.setImageBitmap(rotate);
						mNationalEmblem_tv.setVisibility( View.GONE);
					}else if (checked==4) {
						image_path4=rotate;
						mUnionpay_xcrimg.setImageBitmap(rotate);
						mUnionpay_tv.setVisibility(View.GONE);
					}
				}
			} else if (requestCode == this.PICK_ACTIVITY_REQUEST_CODE) {// 相册选择的图
				// Both a returned Intent and RESULT_OK are needed; otherwise the call is passed to
				// super.
				if (data != null && resultCode == -1) {
					if (data != null && resultCode == -1) {
						if (Build.VERSION.SDK_INT > 22) {
							// The picked content Uri is turned into a file path, so the same
							// decode, rotation and save steps as for camera shots can run. Names
							// follow the same sum as before: a pick for slot 2 gives 10003 + 2 =
							// "10005".
							imageFilePath = Util.getPathByUri4kitkat(
									QualifyActivity.this, data.getData());
							imag_url = imageFilePath + "";
							Bitmap bitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
							int degree = solvePhotoRotate.getImageDegrees(imag_url);//得到图片旋转角度
							Bitmap rotate = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
							//创建名字
							String name = "" + (requestCode + checked);
							FileUtils2.saveBitmap(rotate, name);
							if(checked==1){
								image_path1=rotate;
								 mBusinelic_xcrimg.setImageBitmap(rotate);
								 mBusinelic_tv.setVisibility( View.GONE);
							}else if(checked==2){
								image_path2=rotate;
								mfacade_xcrimg.setImageBitmap(rotate);
								mfacade_tv.setVisibility( View.GONE);
							}else if(checked==3){
								image_path3=rotate;
								mNationalEmblem_xcrimg.setImageBitmap(rotate);
								mNationalEmblem_tv.setVisibility( View.GONE);
							}else if (checked==4) {
								image_path4=rotate;
								mUnionpay_xcrimg.setImageBitmap(rotate);
								mUnionpay_tv.setVisibility( View.GONE);
							}
						} else {
							imageFilePath = Util.getPathByUri4kitkat(
									QualifyActivity.this, data.getData());
							imag_url = imageFilePath + "";
							Bitmap bitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
							int degree = solvePhotoRotate.getImageDegrees(imag_url);//得到图片旋转角度
							Bitmap rotate = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
							//创建名字
							String name = "" + (requestCode + checked);
							FileUtils2.saveBitmap(rotate, name);
							if(checked==1){
								image_path1=rotate;
								 mBusinelic_xcrimg.setImageBitmap(rotate);
								 mBusinelic_tv.setVisibility( View.GONE);
							}else if(checked==2){
								image_path2=rotate;
								mfacade_xcrimg.setImageBitmap(rotate);
								mfacade_tv.setVisibility( View.GONE);
							}else if(checked==3){
								image_path3=rotate;
								mNationalEmblem_xcrimg.setImageBitmap(rotate);
								mNationalEmblem_tv.setVisibility( View.GONE);
							}else if (checked==4) {
								image_path4=rotate;
								mUnionpay_xcrimg.setImageBitmap(rotate);
								mUnionpay_tv.setVisibility( View.GONE);
							}
						}
					}
				} else {
					super.onActivityResult(requestCode, resultCode, data);
				}
			} else if (requestCode == this.CROP_ACTIVITY_REQUEST_CODE) {
				// Decodes cropFile, and any exception in the decode or the slot updates is caught
				// and printed, leaving the slot as far as it got.
				if (data != null) {
					try {
						bitmap = BitmapFactory.decodeFile(cropFile
								.getPath());	
						// bitmapToBase64 returns null when the decode produced no bitmap.
						base64=bitmapToBase64(bitmap);
					   imagpath=cropFile.getPath();	
						if(checked==1){
							mBusinelic_aiv.setVisibility(View.GONE);
							image_path1=bitmap;
						}else if(checked==2){
							mfacade_aiv.setVisibility(View.GONE);
							image_path2=bitmap;
						}else if(checked==3){
							mNationalEmblem_aiv.setVisibility(View.GONE);
							image_path3=bitmap;
						}else if (checked==4) {
							mUnionpay_aiv.setVisibility(View.GONE);
							image_path4=bitmap;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}						
				}
			}

		}
		    // bitmap转String
				public static String convertIconToString(Bitmap bitmap) {
					// PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT
					// wraps its output, so the string contains line breaks.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();// outputstream
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] appicon = baos.toByteArray();// 转为byte数组

					return Base64.encodeToString(appicon, Base64.DEFAULT);

				}
		// 相册选择照片
		private void pickPhoto() {
			 // 调用系统相册
		     Intent intent=new Intent("android.intent.action.PICK",
		    		 MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		     // The type limits the picker to images, and the result comes back to onActivityResult
		     // under PICK_ACTIVITY_REQUEST_CODE.
		     intent.setType("image/*");			 
			startActivityForResult(intent, PICK_ACTIVITY_REQUEST_CODE);
		}

		/**
		 * Only WRITE_EXTERNAL_STORAGE is checked. shouldShowRequestPermissionRationale is true
		 * only after an earlier plain denial, which ends at showMessageOKCancel. Otherwise, both
		 * before the first request and after "don't ask again", the requests are sent.
		 */
		private void permission() {
			int checkPermission = ContextCompat.checkSelfPermission(
					QualifyActivity.this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (checkPermission != PackageManager.PERMISSION_GRANTED) {
				// 发现尚未取得权限
				if (ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					showMessageOKCancel();
					return;
				}

				// 请求权限（从手机中读取内容）
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
				// The camera and read-storage requests follow at once, without waiting for the
				// storage answer, and under the same request code.
				ActivityCompat
						.requestPermissions(
								this,
								new String[] { Manifest.permission.CAMERA },
								WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
				ActivityCompat
						.requestPermissions(
								this,
								new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
								WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
			}
		}

	//申请照相机权限
	private void requestPermission() {
		// 之前未被授权


		if (ContextCompat.checkSelfPermission(QualifyActivity.this,
				Manifest.permission.CAMERA) !=
				PackageManager.PERMISSION_GRANTED) {


			// After an earlier denial a dialog explains the need: declining finishes the activity,
			// and agreeing asks again with CAMERA_REQUEST_CODE.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.CAMERA)) {
				//用户上次拒绝授权时 再次申请时  缓存弹窗 提示用户允许授权
				new AlertDialog.Builder(QualifyActivity.this)

						.setMessage("需要同意申请相机权限后才能正常拍照")
						.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						})
						.setPositiveButton("同意", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ActivityCompat.requestPermissions(QualifyActivity.this,
										new String[]{Manifest.permission.CAMERA},
										CAMERA_REQUEST_CODE);
							}
						}).show();
			} else {

				//第一次申请或者选择了不再提示按钮 都执行自动申请弹窗
				ActivityCompat.requestPermissions(QualifyActivity.this,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_REQUEST_CODE);
			}
		}
	}
		/**
		 * 申请读写手机内存权限
		 */
			private void requestPermission2() {
				// 之前未被授权
				if (ContextCompat.checkSelfPermission(QualifyActivity.this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
						PackageManager.PERMISSION_GRANTED) {

					// Same flow for storage, but the explanation dialog has only a confirm button
					// and the request code is the literal 1.
					if (ActivityCompat.shouldShowRequestPermissionRationale(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						//用户上次拒绝授权时 再次申请时  缓存弹窗 提示用户允许授权
						new AlertDialog.Builder(QualifyActivity.this)
								.setMessage("百货商家端需要申请存储空间权限，用来存储商品信息")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override

									public void onClick(DialogInterface dialog, int which) {
										ActivityCompat.requestPermissions(QualifyActivity.this,
												new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
												1);
									}
								}).show();
					} else {
						//第一次申请或者选择了不再提示按钮 都执行自动申请弹窗
						ActivityCompat.requestPermissions(QualifyActivity.this,
								new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
								1);
					}
				}
			}
		
		 
    // bitmap转base64
    public  String bitmapToBase64(Bitmap bitmap)  {
        // Returns null for a null bitmap or on IOException; the image is compressed as JPEG at
        // quality 100. Closing a ByteArrayOutputStream has no effect, so toByteArray still works
        // after close, and the second close in finally does no harm.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                 
                baos.flush();
                baos.close();
                
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * Both buttons finish the activity, so once this dialog appears the screen always closes.
     */
    private void showMessageOKCancel() {
		new androidx.appcompat.app.AlertDialog.Builder(QualifyActivity.this)
				.setMessage("请开启储存空间的权限，否则无法正常使用")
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
     * Two-pass decode: the first pass reads only the size, without allocating pixels, and the
     * second decodes with the computed sample size. An unreadable path leaves outWidth and
     * outHeight at -1, which gives sample size 1 and a null result.
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
		// 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		// 调用上面定义的方法计算inSampleSize值
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		options.inJustDecodeBounds = false;

		Bitmap src = BitmapFactory.decodeFile(filePath, options);

		return src;
	}

	/**
	 * Worked case: a 4000x3000 image with 480x480 requested gives heightRatio round(6.25) = 6 and
	 * widthRatio round(8.33) = 8. The smaller value, 6, is returned so neither side drops far
	 * below the request, and the decoder rounds it down to a power of two, 4, giving about
	 * 1000x750. An image already within 480x480 keeps a sample size of 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
											int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / reqHeight);
			final int widthRatio = Math.round((float) width / reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}
	
}
