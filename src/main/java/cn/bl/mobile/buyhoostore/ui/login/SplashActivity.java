/*
 * Launch screen that fades its layout in over 3 seconds while a background thread waits the same
 * time and then decides where to go. On first run, judged by a zero "count" preference, it shows
 * the first of three chained privacy panels. Agreeing records the run and opens the guide screen.
 * Otherwise it initialises the crash and push SDKs and opens the main or login screen, depending
 * on a stored shop id and a logout flag. onStop interrupts the waiting thread and onResume starts
 * a new one, so the decision only fires while the screen is visible.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.webbag.WebActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements View.OnClickListener {
	private RelativeLayout splash_layout;
	private String shopId="";
	Context context;
	String update_version;
	double versioncode;
	String exit="";
	private ImageView iv_splash_ad;
	private final static int REQUEST_USER_UPDATE = 1;
	protected Handler handler;
	private String app_id="2";
	private String app_type="1";
	double up_version=0;
	/**
	 * Static handle on the "shop" preferences, assigned in onCreate, from which jumpHome reads
	 * shopId.
	 */
	public static SharedPreferences sp;
	protected Context mContext = getApplication();

	private LinearLayout mPrivacyDialog; //隐私对话框
	private LinearLayout mPrivacyDialog2; //隐私对话框
	private LinearLayout mPrivacyDialog3; //隐私对话框

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
		context = SplashActivity.this;
		sp = getSharedPreferences("shop", MODE_PRIVATE);
		splash_layout = findViewById(R.id.splash_layout);
		iv_splash_ad=(ImageView)findViewById(R.id.iv_splash_ad);
		// The returned name is discarded; the call only fills the versioncode field and logs both
		// values.
		getAppVersionName(context);
		initView();
	}

	private void initView() {
		AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
		aa.setDuration(3000);
		// Starting the animation in a posted runnable defers it until the layout has been
		// attached.
		splash_layout.post(new Runnable() {
			@Override
			public void run() {
				splash_layout.startAnimation(aa);
			}
		});
		startAnimationThread();

		//	初始化隐私弹窗和消息
		mPrivacyDialog =  findViewById(R.id.ll_privacy_dialog);
		//隐私声明
		TextView tvPrivacy =  findViewById(R.id.tv_privacy_desc);

		SpannableString ss = new SpannableString("亲，感谢您对百货商家端一直以来的信任！我们依据最新的监管要求更新了《隐私权限政策》，特向您说明如下：\n 1. 为向您提供交易相关的基本功能，我们会收集、使用必要的信息；\n" +
				"2. 基于您的明示授权，我们可能获取您的位置（为您提供附近的商品、店铺及优惠等）等信息，您有权拒绝或者取消授权；\n" +
				"3. 我们会采取业界领先的安全措施保护您的信息安全；\n" +
				"4. 未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
				"5. 您可以查询、更正、删除您的个人信息。");
		// The clickable span covers exactly the 8 characters of the bracketed title found here, so
		// editing that title in the text requires changing both the search string and the length.
		int start=ss.toString().indexOf("《隐私权限政策》");
		ss.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View view) {
				WebActivity.toWebActivity(SplashActivity.this,"隐私政策","http://app.example/purchase-app/html/privacyAgreement.html");
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		}, start, start+8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// Without LinkMovementMethod the span would not receive taps; the transparent highlight
		// hides the tap flash.
		tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
		tvPrivacy.setHighlightColor(Color.TRANSPARENT);
		tvPrivacy.setText(ss);

		TextView tvPrivacyAgree =  findViewById(R.id.tv_privacy_agree);
		tvPrivacyAgree.setOnClickListener(this);
		TextView tvPrivacyCancel =  findViewById(R.id.tv_privacy_cancel);
		tvPrivacyCancel.setOnClickListener(this);

		mPrivacyDialog2 =  findViewById(R.id.ll_privacy_dialog2);
		TextView tvPrivacyAgree2 =  findViewById(R.id.tv_privacy_agree2);
		tvPrivacyAgree2.setOnClickListener(this);
		TextView tvPrivacyCancel2 =  findViewById(R.id.tv_privacy_cancel2);
		tvPrivacyCancel2.setOnClickListener(this);

		mPrivacyDialog3 =  findViewById(R.id.ll_privacy_dialog3);
		TextView tvPrivacyAgree3 =  findViewById(R.id.tv_privacy_agree3);
		tvPrivacyAgree3.setOnClickListener(this);
		TextView tvPrivacyCancel3 =  findViewById(R.id.tv_privacy_cancel3);
		tvPrivacyCancel3.setOnClickListener(this);
	}

	/**
	 * Runs on the animation thread, not the UI thread. It also assigns the preferences field that
	 * gotoGuideActivity later edits, so the privacy panels can only be agreed to after this has
	 * run.
	 */
	public void jumpHome() {//检测隐私授权
		preferences = getSharedPreferences("count", MODE_PRIVATE);
		//取得运行次数，如果没有该值，说明还未写入，用0作为默认值
		int isFirstIn = preferences.getInt("count", 0);
		//如果是第一次运行则显示隐私弹窗，否则跳转到主界面或登录界面
		if (isFirstIn == 0) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					// View changes must happen on the UI thread, so the panel is shown through
					// runOnUiThread.
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							mPrivacyDialog.setVisibility(View.VISIBLE);
						}
					});
				}
			}).start();

		} else {
			// The SDKs are initialised only once the run count is nonzero, i.e. after the privacy
			// panel has been accepted.
			initSDK();
			shopId = sp.getString("shopId", "");

			// The null check keeps parseDouble from receiving null; update_version is only set
			// when handler2 has parsed an update reply.
			if(!"".equals(update_version) && update_version!=null){
				up_version=Double.parseDouble(update_version);
			}
			Intent intent = null;
			if (!"".equals(shopId) && shopId!=null) {
				intent = new Intent(SplashActivity.this, MainActivity.class);
			}else {
				intent = new Intent(SplashActivity.this, LoginActivity.class);
			}
			// The logout flag in the "test" preferences overrides the shopId choice. When it holds
			// the logged-out value, login is forced and the flag is reset to empty, so the next
			// launch goes by shopId again.
			SharedPreferences sp3 = getSharedPreferences("test", MODE_PRIVATE);
			exit=sp3.getString("exit","");
			Log.d("TAG","登陆状态"+exit);
			if (exit!=null) {
				if (exit.equals("已退出")) {
					intent = new Intent(SplashActivity.this, LoginActivity.class);
					SharedPreferences preferences = getSharedPreferences("test", MODE_PRIVATE);
					SharedPreferences.Editor editor= preferences.edit();
					editor.putString("exit","");
					editor.commit();
				}else if (exit.equals("")){
					if (shopId!=null) {
						if (!"".equals(shopId)) {
							intent = new Intent(SplashActivity.this, MainActivity.class);
						}
					}
				}
			}
			startActivity(intent);
			finish();
		}

	}

	/**
	 * Called only after consent: from the non-first-run branch of jumpHome and from
	 * gotoGuideActivity.
	 */
	private void initSDK() {
		// 初始化Bugly接口
		Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
		//初始化tag推送
		JPushInterface.setDebugMode(false); 	// 关闭调试日志
		JPushInterface.init(getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// onCreate already started a thread, so only a thread cleared by onStop is replaced here,
		// which avoids two concurrent jumps.
		if (animationThread == null) {
			startAnimationThread();
		}
	}

	private void startAnimationThread() {
		animationThread=new Thread() {
			@Override
			public void run() {
				// The 3000 ms wait matches the fade-in duration set in initView.
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					// An interrupt from onStop ends the wait without navigating.
					return;
				}
				jumpHome();
			}
		};
		animationThread.start();
	}

	@Override
	protected void onStop() {
		// A thread that already finished stays referenced, so onResume will not start another and
		// navigation is not repeated.
		if(animationThread!=null && animationThread.isAlive()){
			Thread threadTem = animationThread;
			// The field is cleared before interrupting, so onResume sees null and restarts the
			// countdown from zero.
			animationThread=null;
			threadTem.interrupt();
		}
		super.onStop();
	}
	private Thread animationThread;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed on this screen, so it cannot be left with the back key during the wait
		// or the privacy panels.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/*
	获取版本号
 */
	public String getAppVersionName(Context context) {
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			// versionCode is stored as a side effect; a missing or empty name yields "", as does a
			// lookup failure, since versionName starts empty.
			versioncode = pi.versionCode;
			Log.d("TAG","这是版本号:"+versioncode);
			Log.d("TAG","这是版本名称:"+versionName);
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}

	public void getUpdate() {

		// Sends app_id and app_type as a form body off the UI thread; the reply is handed to
		// handler2 with REQUEST_USER_UPDATE as the message code.
		new Thread(new AccessNetwork("POST",ZURL.getRefresh(), "app_id=" + app_id+"&app_type="+app_type,
				handler2, REQUEST_USER_UPDATE,-1)).start();

	}

	final Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case REQUEST_USER_UPDATE:
					String json = msg.obj.toString();
					Log.i("TAG", "json:" + json);
					int status = 0;
					String mess = null;
					try {
						JSONObject jsonObjects = new JSONObject(json);
						JSONObject jsonObject = jsonObjects.getJSONObject("data");
						// Only update_version is kept in a field. If "data" or this key is absent,
						// the JSONException skips the remaining reads and update_version keeps its
						// old value.
						update_version=jsonObject.getString("update_version");
						status = jsonObjects.getInt("status");
						mess = jsonObjects.getString("msg");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
			}
		}
	};
	private SharedPreferences preferences;



	private void gotoGuideActivity() {
		// finish() only schedules closing, so the preference write below still runs.
		initSDK();
		startActivity(new Intent(this, GuideActivity.class));
		finish();
//		首次登陆后标记不是第一次运行
		//生成一个Editor对象，用于存储数据
		SharedPreferences.Editor editor = preferences.edit();
		//存入数据
		int count = preferences.getInt("count", 0);
		// The stored count never goes back to zero: 0 becomes 1, and 150 is clamped to 100 and
		// then becomes 101, so the first-run branch is not taken again.
		if (count > 100){
			count = 100;
		}
		count = count + 1;
		editor.putInt("count", count);
		//提交修改
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		// Panel order: cancelling the first shows the second, and cancelling the second shows the
		// third. Agreeing on the first or second records consent and opens the guide.
		switch (v.getId()) {
			case R.id.tv_privacy_agree:
				mPrivacyDialog.setVisibility(View.GONE);
				gotoGuideActivity();
				break;
			case R.id.tv_privacy_cancel:
				mPrivacyDialog.setVisibility(View.GONE);
				mPrivacyDialog2.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_privacy_agree2:
				mPrivacyDialog2.setVisibility(View.GONE);
				gotoGuideActivity();
				break;
			case R.id.tv_privacy_cancel2:
				mPrivacyDialog2.setVisibility(View.GONE);
				mPrivacyDialog3.setVisibility(View.VISIBLE);
				break;
			// Agreeing on the third panel does not record consent; it returns to the first panel
			// so the policy is shown again.
			case R.id.tv_privacy_agree3:
				mPrivacyDialog3.setVisibility(View.GONE);
				mPrivacyDialog.setVisibility(View.VISIBLE);
				break;
			// Cancelling the last panel closes the screen without writing the count, so the panels
			// appear again on the next launch.
			case R.id.tv_privacy_cancel3:
				mPrivacyDialog3.setVisibility(View.GONE);
				finish();
				break;
		}
	}
}
