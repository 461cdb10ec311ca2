/*
 * Shows the shop settings screen: rows that open other setting screens, a cache row showing the
 * current cache size, a logout button, and version-check helpers. onCreate reads the "shop"
 * preferences before building views and wiring clicks, and onClick dispatches every row by its
 * view id. Logout tells the server to drop this device's push registration, records an exit flag,
 * clears the "shop" preferences and returns to the login screen. A manual version check runs
 * AccessNetwork on a worker thread and gets its JSON back through the main-thread handler. The
 * handler compares the server version with versioncode, which getAppVersionName fills in during
 * view setup.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PeiSongActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PersonUserInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.QualifyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SetShopTimeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.UpdatePasswordActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.AboutUsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.CleanMessageUtil;
import cn.bl.mobile.buyhoostore.jpush.JPushUtil;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.jebysun.updater.AppUpdater;
import com.jebysun.updater.listener.OnUpdateCheckResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */

public class SettingActivity extends Activity implements View.OnClickListener {

    private static final int REQUEST_USER_LOGIN = 1;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Created and shown only by checkNewVersion, and dismissed by whichever update callback fires.
     */
    private ProgressDialog mProgressDialog;

    private Button btn_quit_login;
    private LinearLayout rl_clear_huancun;
    private LinearLayout tv_about_my;
    private ImageButton base_title_back;
    private TextView title_name;

    /**
     * lin_prision is the one row whose visibility depends on preferences: it is shown only when
     * setPowerManager is "1".
     */
    private LinearLayout lin_mokuai,lin_prision, lin_dianpuset,lin_geren,lin_time,lin_peisong,lin_renzheng;
    private TextView huan_cun;
    Context context;
    //版本更新
    String app_name,update_des,update_install,update_log,update_url,update_version,update_id;
    /**
     * Holds the integer versionCode as a double so it can be compared with
     * Double.parseDouble(update_version). It stays 0.0 if the package lookup fails, and then any
     * positive server version counts as newer.
     */
    double versioncode;
    String setPowerManager;
    /**
     * app_id and app_type are sent as the form body of the refresh request in setTv_check_refresh.
     */
    private String app_id = "2";
    private String app_type = "1";
    /**
     * Kept as a field so the logout handler can clear the same "shop" preferences that onCreate
     * read.
     */
    SharedPreferences sp= null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Must be read before inintView, which calls equals on it. An absent key yields "", which
        // hides the permission row.
        setPowerManager=sp.getString("setPowerManager","");

        // inintView must run first, because initListener uses views that it looks up.
        inintView();
        initListener();
    }

    private void inintView() {
        huan_cun=(TextView) findViewById(R.id.huan_cun);
        context=this;
        title_name = (TextView) this.findViewById(R.id.title_name);
        title_name.setText("店铺设置");

        base_title_back = (ImageButton) this.findViewById(R.id.base_title_back);
        rl_clear_huancun = (LinearLayout) this.findViewById(R.id.rl_clear_huancun);
        tv_about_my = (LinearLayout) this.findViewById(R.id.tv_about_my);
        btn_quit_login = (Button) this.findViewById(R.id.btn_quit_login);

        lin_dianpuset = (LinearLayout) this.findViewById(R.id.lin_dianpuset);
        lin_mokuai = (LinearLayout) this.findViewById(R.id.lin_mokuai);
        lin_prision= (LinearLayout) this.findViewById(R.id.lin_prision);
        lin_geren= (LinearLayout) this.findViewById(R.id.lin_geren);
        lin_time= (LinearLayout) this.findViewById(R.id.lin_time);
        lin_renzheng= (LinearLayout) this.findViewById(R.id.lin_renzheng);
        // lin_renzheng, lin_updatepassword and Rel_updatePrintConfig get their listener here;
        // every other row gets it in initListener.
        lin_renzheng.setOnClickListener(this);

        if (setPowerManager.equals("1")){
            lin_prision.setVisibility(View.VISIBLE);

        }else {
            lin_prision.setVisibility(View.GONE);
        }
        lin_peisong= (LinearLayout) this.findViewById(R.id.lin_peisong);

        // Called only for its side effect of setting versioncode; the returned name is discarded.
        getAppVersionName(context);
        String huancun=null;
        // If computing the cache size throws, huan_cun keeps whatever text the layout gave it.
        try {
            huancun = CleanMessageUtil.getTotalCacheSize(context);
            huan_cun.setText(huancun);
        }catch (Exception ignored){

        }
        // 设置修改密码
        lin_updatepassword = (LinearLayout) findViewById(R.id.lin_updatepassword);
        lin_updatepassword.setOnClickListener(this);

        findViewById(R.id.Rel_updatePrintConfig).setOnClickListener(this);
    }

    private void initListener() {
        base_title_back.setOnClickListener(this);
        rl_clear_huancun.setOnClickListener(this);
        tv_about_my.setOnClickListener(this);
        btn_quit_login.setOnClickListener(this);
        lin_mokuai.setOnClickListener(this);
        lin_prision.setOnClickListener(this);
        lin_dianpuset.setOnClickListener(this);
        lin_geren.setOnClickListener(this);
        lin_time.setOnClickListener(this);
        lin_peisong.setOnClickListener(this);
    }
    LinearLayout lin_updatepassword;

    @Override
    public void onClick(View v) {
        // Each case matches an id registered in inintView or initListener; ids with no case are
        // ignored.
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.rl_clear_huancun://清理缓存

                setRl_clear_huancun();
                break;
            case R.id.tv_about_my://关于我们
                Intent intent2 = new Intent(this, AboutUsActivity.class);
                startActivity(intent2);

                break;
            case R.id.btn_quit_login:
                //退出当前账号
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示");
                dialog.setMessage("确认退出该账号？");
                dialog.setPositiveButton("确认",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs before the "shop" preferences are cleared below, because it reads
                        // shopId from them; after clearing, it would send the default "0".
                        updateJPushId();
                        exit="已退出";
                        // Broadcasts FirstEvent("colose") to any EventBus subscribers while this
                        // activity is still alive.
                        EventBus.getDefault().post(new FirstEvent("colose"));
                        SharedPreferences prefs = getSharedPreferences("test", MODE_PRIVATE);
                        SharedPreferences.Editor editor=prefs.edit();
                        // The "exit" flag goes to the separate "test" preferences, so it survives
                        // the clear of "shop" below.
                        editor.putString("exit",exit);
                        JPushUtil.setTagAndAlias("",SettingActivity.this);
                        editor.commit();
                        //退出 清空店铺数据
                        if (sp!=null){
                            SharedPreferences.Editor editor1=sp.edit();
                            editor1.clear();
                            editor1.commit();
                        }

                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // 设置Intent的flag
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityManager.getInstance().popAllActivity();
                        startActivity(intent);
                        finish();
                    }

                });
                dialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                dialog.create().show();

                break;
            case R.id.lin_mokuai:
                Intent  intent=new Intent(this,SetSwitchActivity.class);
                startActivity(intent);
                break;
            case R.id.lin_prision:
                Intent   intentprision=new Intent(this,PermissionSetActivity.class);
                startActivity(intentprision);
                break;
            case R.id.lin_dianpuset://店铺设置
                Intent intent1=new Intent(getApplicationContext(), ShopInfoActivity.class);
                startActivity(intent1);
                break;
            case R.id.lin_geren://个人信息
                Intent intent3=new Intent(getApplicationContext(), PersonUserInfoActivity.class);
                startActivity(intent3);
                break;
            case R.id.lin_time:
                Intent  intenttime=new Intent(getApplicationContext(),SetShopTimeActivity.class);
                startActivity(intenttime);
                break;
            case R.id.lin_peisong://配送信息
                Intent  intentpeis=new Intent(getApplicationContext(), PeiSongActivity.class);
                startActivity(intentpeis);
                break;
            case R.id.lin_renzheng:
                Intent  intentre=new Intent(this,QualifyActivity.class);
                startActivity(intentre);
                break;
            case R.id.lin_updatepassword:
                Intent intent4=new Intent(this,UpdatePasswordActivity.class);
                startActivity(intent4);
                break;
            case R.id.Rel_updatePrintConfig:
                Intent intent5=new Intent(this,UpdatePrinterActivity.class);
                startActivity(intent5);
                break;

        }
    }

    private void updateJPushId() {

        // The local sp shadows the field but opens the same "shop" file.
        SharedPreferences sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // shopId falls back to "0" when absent. It is read now, when the request is built, so a
        // later clear does not change what is sent.
        String shopId = sp.getString("shopId", "0");
        // An empty registration_id is sent for this shop. The tag lets OkGo cancel the request by
        // this activity. Both callbacks ignore the result, so logout continues whether or not it
        // succeeds.
        OkGo.<String>post("shopUpdate/shopsStaff/updateRegistrationId.do")
                .tag(this).params("registration_phone_type", 2)
                .params("registration_id", "")
                .params("shopUnique", shopId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });

    }

    private void setRl_clear_huancun() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("清理缓存");

        dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // clearAllCache runs first, so the size recomputed next shows what is left. The
                // toast appears only if that recomputation does not throw.
                CleanMessageUtil.clearAllCache(context);
                String huancun=null;
                try {
                    huancun = CleanMessageUtil.getTotalCacheSize(context);
                    huan_cun.setText(huancun);
                    Toast.makeText(context,"清理完成",Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){

                }


            }


        });
        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.create().show();

    }


    /**
     * 清楚缓存目录
     *
     * @param context 上下文
     */
    private void Data_Clear(Context context) {
        // Only the app's internal cache directory is passed; the cache-clear dialog uses
        // CleanMessageUtil instead.
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 按目录删除文件夹文件方法
     *
     * @param directory 目录
     */
    private static void deleteFilesByDirectory(File directory) {
        // Only direct children are deleted. File.delete fails on a non-empty subdirectory, so
        // nested content stays.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Set to "已退出" during logout and persisted under key "exit".
     */
    String exit;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity (the main
     * thread), so handleMessage can update views and start activities.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 is handled, matching the value setTv_check_refresh passes to
            // AccessNetwork.
            switch (msg.what) {
                case 1:
                    //解析数据放在TextView上展示
                    String  info1=msg.obj.toString();
                    Log.i("TAG", "json:"+info1);

                    // status starts at 1 and is read after all the data fields, so a missing
                    // "data" object or field throws first and leaves status at 1, which skips any
                    // update action.
                    int status=1;
                    JSONObject object;
                    String msg2 = null;
                    try {
                        object = new JSONObject(info1);
                        JSONObject data = object.getJSONObject("data");
                        update_id = data.getString("update_id");
                        app_name = data.getString("app_name");
                        update_install = data.getString("update_install");
                        update_url = data.getString("update_url");
                        update_version = data.getString("update_version");
                        update_des = data.getString("update_des");
                        update_log = data.getString("update_log");
                        status = object.getInt("status");
                        msg2 = object.getString("msg");
                    } catch (JSONException e) {
                        // 捕获异常
                        e.printStackTrace();
                    }
                    // Example: versionCode 12 and update_version "13" give 12.0 < 13.0, so the
                    // browser opens update_url. If update_version is "12", the toast says the app
                    // is already up to date.
                    if (status == 0) {
                        Log.d("TAG", "update_url:" + update_url+"update_version:"+update_version);

                        // 获取当前程序的版本
                        double res=Double.parseDouble(update_version);
                        if (versioncode<res){
                            //启动系统默认浏览器
                            Uri uri = Uri.parse(update_url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Targets an explicit browser component instead of letting the system
                            // choose among apps that handle the URL.
                            intent.setClassName("com.android.browser",
                                    "com.android.browser.BrowserActivity");
                            context.startActivity(intent);

                        }else {
                            ToastUtil.showToast(SettingActivity.this, "已是最新版本");
                        }

                    }

                    break;
            }
        }
    };
    /*版本更新*/

    public void setTv_check_refresh() {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("确认更新？");
        dialog.setPositiveButton("确认",new DialogInterface.OnClickListener() {
            // The request runs on a new thread because AccessNetwork does network I/O; its reply
            // reaches handler, not this dialog.
            public void onClick(DialogInterface dialog, int which) {
                //验证版本更新
                new Thread(new AccessNetwork("POST", ZURL.getRefresh(), "app_id=" + app_id + "&app_type=" + app_type, handler, 1, -1)).start();
                }
        });
        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.create().show();
    }

    private void checkNewVersion() {
        // The progress dialog is shown before check() starts, and each callback dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.show();

        // Force mode and the check URL are fixed here. The listener gets isLatest on success or an
        // error string, and the error string is shown as a toast.
        AppUpdater.with(this) //Fragment或者Activity
                .setForceMode(true) //强制更新模式
                .setHostUpdateCheckUrl("https://update.example/app")    //服务器检查更新地址
                .setOnUpdateCheckResultListener(new OnUpdateCheckResultListener() {
                    @Override
                    public void onSuccess(boolean isLatest) {
                        mProgressDialog.dismiss();
                        if (!isLatest) {
                            Toast.makeText(SettingActivity.this, "你已经安装最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mProgressDialog.dismiss();
                        Toast.makeText(SettingActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                }).check();
    }

    /**
     * Returns the package's versionName, or "" if it is null, empty or the lookup throws. It also
     * stores versionCode in the field versioncode, which the handler compares against.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // Assigned before the empty-name check, so versioncode is set even when the method
            // returns "".
            versioncode = pi.versionCode;

            Log.d("TAG","这是版本号:"+versioncode);
            Log.d("TAG","这是版本名称:"+versionName);
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // On failure, versionName is still "" and versioncode keeps its previous value.
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


}
