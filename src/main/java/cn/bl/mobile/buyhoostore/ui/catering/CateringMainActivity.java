/*
 * Hosts a five-tab bottom navigation over catering fragments and runs a throttled app update
 * check. initViews opens the "shop" preferences and builds the fragment array, adding only the
 * first page. A tab click sets index, and fragmentControl then hides the previous fragment, adds
 * the new one if needed and shows it, while removeBottomColor and setBottomColor restyle the tab
 * icons and labels. Each onResume calls setUpdate, which allows one check per 24 hours, obtains
 * storage access, and then has AllenVersionChecker fetch version info, parse it with Gson and show
 * custom dialogs. Pressing Back twice within two seconds closes all activities.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.UpdateVersionModel;
import cn.bl.mobile.buyhoostore.ui.dialog.VersionDefaultDialog;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.PackageUtils;

public class CateringMainActivity extends BaseActivity {


    /**
     * Tab icons and labels bound by ButterKnife; the digit suffixes match the tab positions 0 to 4
     * held in index.
     */
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * index is the tab asked for by the latest click and currentTabIndex is the tab now shown;
     * both start at 0, so the first page is selected on launch.
     */
    private int index = 0;
    private Fragment[] fragments;
    private int currentTabIndex = 0;

    /**
     * Time in milliseconds of the last Back press that showed the exit hint; starting at 0 means
     * the first press only shows the hint.
     */
    private long exitTime = 0;

    /**
     * Assigned in initViews; setUpdate reads it and depends on that assignment having happened.
     */
    private SharedPreferences mShopSP = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_catering;
    }

    @Override
    public void initViews() {
        setStatusBar(true);

        mShopSP = getSharedPreferences("shop", Context.MODE_PRIVATE);

        setFragment();
    }


    @OnClick({R.id.lin0, R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4})
    public void onViewClicked(View view) {
        // Tabs 0 and 1 call setStatusBar(true) and tabs 2 to 4 call setStatusBar(false), so the
        // status bar style follows the chosen page; each case then sets index and leaves the
        // switch to fragmentControl.
        switch (view.getId()) {
            case R.id.lin0:
                setStatusBar(true);
                index = 0;
                fragmentControl();
                break;
            case R.id.lin1:
                setStatusBar(true);
                index = 1;
                fragmentControl();
                break;
            case R.id.lin2:
                setStatusBar(false);
                index = 2;
                fragmentControl();
                break;
            case R.id.lin3:
                setStatusBar(false);
                index = 3;
                fragmentControl();
                break;
            case R.id.lin4:
                setStatusBar(false);
                index = 4;
                fragmentControl();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume; the 24-hour gate in setUpdate limits how often a check actually
        // starts.
        setUpdate();
    }

    public void setFragment() {
        // The array order defines the tab positions: CateringTableFragment is 0 and matches lin0,
        // through CateringMeFragment at 4, which matches lin4.
        fragments = new Fragment[]{
                CateringTableFragment.newInstance(),
                CateringDishFragment.newInstance(),
                CateringMallFragment.newInstance(),
                CateringSaleFragment.newInstance(),
                CateringMeFragment.newInstance(),
        };

        // Highlights the tab at index, which is 0 at startup, without un-highlighting any other,
        // because none has been selected yet.
        setBottomColor();

        // Only the starting fragment is added here; fragmentControl adds each of the others the
        // first time its tab is chosen.
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment_container,
                        fragments[index] //要处理的fragment
                )
                .show(fragments[index]) //显示第一个
                .commit();

    }

    /*
     * 控制fragment切换
     * */
    public void fragmentControl() {
        // Clicking the tab already shown skips the transaction and the restyling; only the
        // assignment at the end runs.
        if (currentTabIndex != index) {
            // removeBottomColor must run first, while currentTabIndex still names the old tab, and
            // setBottomColor then uses the new index.
            removeBottomColor();
            setBottomColor();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTabIndex]);     //隐藏上次显示的Fragment页面
            // The isAdded check keeps the same fragment from being added twice, which
            // FragmentManager rejects; once added, fragments stay attached and are only hidden or
            // shown, so they keep their state.
            if (!fragments[index].isAdded()) { //如果要显示fragment页面不存在
                transaction.add(R.id.fragment_container,
                        fragments[index]);  //将fragment页面添加到事务中
            }
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // was saved, at the cost that this change may not be restored.
            transaction.show(fragments[index])      //显示选中的fragment
                    .commitAllowingStateLoss();  //提交事务
        }
        currentTabIndex = index;  //将选中的fragment页面作为上次页面
    }

    //修改底部按钮样式
    private void setBottomColor() {
        // Selected style is the 001 icon and a blue bold label; only the tab at index changes, and
        // an index outside 0 to 4 leaves every tab as it is.
        switch (index) {
            case 0:
                iv0.setImageResource(R.mipmap.ic_tab_catering_table001);
                tv0.setTextColor(getResources().getColor(R.color.blue));
                tv0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 1:
                iv1.setImageResource(R.mipmap.ic_tab_catering_food001);
                tv1.setTextColor(getResources().getColor(R.color.blue));
                tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                iv2.setImageResource(R.mipmap.ic_tab_catering_mall001);
                tv2.setTextColor(getResources().getColor(R.color.blue));
                tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 3:
                iv3.setImageResource(R.mipmap.ic_tab_catering_sale001);
                tv3.setTextColor(getResources().getColor(R.color.blue));
                tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 4:
                iv4.setImageResource(R.mipmap.ic_tab_catering_me001);
                tv4.setTextColor(getResources().getColor(R.color.blue));
                tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    //修改底部按钮样式
    private void removeBottomColor() {
        // Returns the tab at currentTabIndex to its 002 icon and a color_666, normal-weight label.
        switch (currentTabIndex) {
            case 0:
                iv0.setImageResource(R.mipmap.ic_tab_catering_table002);
                tv0.setTextColor(getResources().getColor(R.color.color_666));
                tv0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                iv1.setImageResource(R.mipmap.ic_tab_catering_food002);
                tv1.setTextColor(getResources().getColor(R.color.color_666));
                tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                iv2.setImageResource(R.mipmap.ic_tab_catering_mall002);
                tv2.setTextColor(getResources().getColor(R.color.color_666));
                tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                iv3.setImageResource(R.mipmap.ic_tab_catering_sale002);
                tv3.setTextColor(getResources().getColor(R.color.color_666));
                tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 4:
                iv4.setImageResource(R.mipmap.ic_tab_catering_me002);
                tv4.setTextColor(getResources().getColor(R.color.color_666));
                tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }


    private void setUpdate() {
        // Epoch milliseconds of the last time a check was started; the default 0 makes the very
        // first run pass the gate.
        long mShopLastShow = mShopSP.getLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", 0);
        // 1000*60*60*24 = 86,400,000 ms, one day; with T stored, a resume at T + 90,000,000 passes
        // and one at T + 3,600,000 is skipped.
        if ((System.currentTimeMillis() - mShopLastShow) > 1000 * 60 * 60 * 24) {
            SharedPreferences.Editor editor = mShopSP.edit();
            // The timestamp is stored before any permission step, so the next attempt waits a full
            // day whatever the permission outcome; commit writes synchronously.
            editor.putLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", System.currentTimeMillis());
            editor.commit();

            setUpdatePermission();
        }
    }

    private void setUpdatePermission() {
        // From API 33 all-files access is checked, and when it is missing the settings page is
        // opened instead, so no check runs on this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                checkUpgrade();
            }
        } else {
            // Below API 33 PermissionUtils group 3 is checked, and when it is not granted it is
            // requested with request code 4, which onRequestPermissionsResult answers by calling
            // checkUpgrade.
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                checkUpgrade();
            } else {
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }

    /**
     * builder holds the configured request from checkUpgrade; mUpdateVersionModel holds the last
     * parsed response and is read by crateUIData.
     */
    private DownloadBuilder builder;
    private UpdateVersionModel mUpdateVersionModel;

    private void checkUpgrade(){
        HttpParams params = new HttpParams();
        params.put("app_id", "2");
        params.put("app_type", "1");
        // Queries ZURL.getUpdateUrl() with the params; the returned DownloadBuilder is configured
        // below and only started by executeMission.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(ZURL.getUpdateUrl())
                .setRequestParams(params)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.e("TAG", "result = " + result);
                        // Gson maps the raw response; returning null from this callback means no
                        // update dialog is shown.
                        mUpdateVersionModel = new Gson().fromJson(result, UpdateVersionModel.class);

                        // UIData is returned only when status is 0, data is present and its code
                        // is higher than the installed package code; for example, server code 12
                        // against installed 11 shows a dialog, while 11 against 11 does not.
                        if (mUpdateVersionModel.getStatus() == 0) {
                            if (mUpdateVersionModel.getData() == null) {
                                return null;
                            } else if (mUpdateVersionModel.getData().getCode() > PackageUtils.getPackageCode(TAG)) {
                                // update_install equal to 1 marks a forced update: the same UIData
                                // is returned, but a force-update listener finishes this activity
                                // if the user declines.
                                if (mUpdateVersionModel.getData().getUpdate_install() == 1) {
                                    // 强制更新：取消时关闭页面
                                    downloadBuilder.setForceUpdateListener(() -> {
                                        finish();
                                    });
                                    return crateUIData();
                                } else {
                                    return crateUIData();
                                }
                            }
                            return null;
                        } else {
                            return null;
                        }

                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });
        builder.setNotificationBuilder(createCustomNotification());
        // The APK is saved in the app-specific external Downloads directory; the trailing slash is
        // appended to the path.
        builder.setDownloadAPKPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/");
        builder.setCustomVersionDialogListener(createCustomDialog());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        // Forces a new download even if a file already exists at that path.
        builder.setForceRedownload(true);
        builder.executeMission(this);
    }


    /**
     * Reads mUpdateVersionModel's data directly, so it must be called only after the success
     * callback has checked that data is not null.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mUpdateVersionModel.getData().getUpdate_des());
        uiData.setDownloadUrl(mUpdateVersionModel.getData().getUpdate_url());
        uiData.setContent(mUpdateVersionModel.getData().getUpdate_log());

        return uiData;
    }

    /**
     * Notification shown during the download, with a ringtone and the app logo as its icon.
     */
    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_logo)
                .setTicker("custom_ticker")
                .setContentTitle("百货商家端升级")
                .setContentText("升级中");
    }

    private CustomVersionDialogListener createCustomDialog() {
        // The version dialog cannot be dismissed by Back or by a tap outside; its tv_msg and
        // tv_title show the UIData content and title.
        return (Context context, UIData versionBundle) -> {
            VersionDefaultDialog baseDialog = new VersionDefaultDialog(context,
                    R.style.BaseDialog,
                    R.layout.custom_dialog_two_layout);
            baseDialog.setCancelable(false);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            baseDialog.setCanceledOnTouchOutside(false);
            return baseDialog;
        };
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                VersionDefaultDialog baseDialog = new VersionDefaultDialog(context,
                        R.style.BaseDialog,
                        R.layout.custom_download_layout);
                return baseDialog;
            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // progress is the format argument of the versionchecklib_progress string.
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        return (Context context, UIData versionBundle) -> {
            VersionDefaultDialog baseDialog = new VersionDefaultDialog(context,
                    R.style.BaseDialog,
                    R.layout.custom_download_failed_dialog);
            return baseDialog;
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only request code 4, the one sent by setUpdatePermission: any denied entry shows
        // a message and stops, and otherwise the update check starts.
        switch (requestCode) {
            case 4:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                checkUpgrade();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only Back key-down; for example, a press at 10,000 ms shows the hint, a second
        // at 11,500 ms closes all activities through AppManager, and one at 12,500 ms would show
        // the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showMessage("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().finishAllActivity();
            }
            // Returning true consumes the key, so the default Back handling does not close this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
