/*
 * Launch screen that waits one second and then routes the user using two stored preference files.
 * The posted runnable calls jumpHome. On a first launch, shown by a zero "count" value in the
 * "count" file, jumpHome opens a chain of three privacy dialogs. Otherwise it opens login, the
 * catering home or the main screen, based on shopId and shop_type in the "shop" file. A result of
 * 1 in the first two dialogs goes through gotoGuideActivity, which opens the guide and raises the
 * count so later launches skip the dialogs. The Back key is ignored while this screen is in front.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyAgainAgainDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyAgainDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyDialog;
import cn.bl.mobile.buyhoostore.ui.login.GuideActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.utils.statusbar.StatusBarUtil;

import com.bradanix.commonlibrary.base.BaseActivity2;

public class SplashActivity extends BaseActivity2 {

    /**
     * Holds the "shop" preference file, opened in initViews and read only by jumpHome for the
     * login and shop-type checks.
     */
    public SharedPreferences sp;

    /**
     * Holds the "count" preference file; its "count" key stays zero until gotoGuideActivity first
     * runs, and a zero is what selects the privacy path.
     */
    private SharedPreferences preferences;

    private final Handler handler = new Handler();
    /**
     * True from initViews until the runnable starts; onRestart reposts only while it is true, so a
     * jump that already ran, for example one that opened the privacy dialog, is not repeated when
     * the user returns from the privacy web page.
     */
    private boolean jumpPending;
    private final Runnable jump = () -> {
        jumpPending = false;
        jumpHome();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        //设置白底黑字
        StatusBarUtil.setLightStatusBar(this, true, true);
        getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        preferences = getSharedPreferences("count", MODE_PRIVATE);
        // The one-second delay keeps the splash layout visible before routing. The Handler posts
        // to this thread's looper, so jumpHome runs on the main thread. Leaving the screen
        // cancels it, and coming back starts the delay again.
        jumpPending = true;
        handler.postDelayed(jump, 1000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (jumpPending) {
            handler.postDelayed(jump, 1000);
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(jump);
        super.onStop();
    }

    //显示隐私政策弹窗1
    private void showDialogPrivacy() {
        PrivacyDialog.showDialog(TAG, new PrivacyDialog.MyListener() {
            @Override
            public void onPrivacyClick() {
                String title = "隐私政策";
                String url = "http://yun.store.example/purchase-app/html/privacyAgreement.html";
                WebActivity.toWebActivity(TAG, title, url);
            }

            @Override
            public void onClick(int method) {
                // A result of 1 moves on to the guide; any other value escalates to the second
                // dialog.
                if (method == 1) {
                    gotoGuideActivity();
                } else {
                    shoDialogPrivacy1();
                }
            }
        });
    }

    //显示隐私政策弹窗2
    private void shoDialogPrivacy1() {
        PrivacyAgainDialog.showDialog(TAG, method -> {
            if (method == 1) {
                gotoGuideActivity();
            } else {
                shoDialogPrivacy2();
            }
        });
    }

    //显示隐私政策弹窗3
    private void shoDialogPrivacy2() {
        PrivacyAgainAgainDialog.showDialog(TAG, method -> {
            if (method == 1) {
                // A result of 1 starts the chain again at the first dialog; any other value
                // finishes the splash screen without raising the count, so the privacy dialogs
                // appear again on the next launch.
                showDialogPrivacy();
            } else {
                finish();
            }
        });
    }

    public void jumpHome() {
        int count = preferences.getInt("count", 0);
        // Zero means gotoGuideActivity has never run; in that branch the activity stays open under
        // the dialog instead of finishing.
        if (count == 0) {
            showDialogPrivacy();
        } else {
            String token = sp.getString("shopId", "");
            int shop_type = sp.getInt("shop_type", 0);
            // shopId acts as the login marker: an empty or missing value sends the user to login
            // whatever shop_type holds.
            if (TextUtils.isEmpty(token)) {
                goToActivity(LoginActivity.class);
            } else {
                // Shop type 12 gets the catering home; every other value, including the default 0,
                // gets the standard main screen.
                if (shop_type != 12) {
                    goToActivity(MainActivity.class);
                } else {
                    goToActivity(CateringMainActivity.class);
                }
            }
            finish();
        }

    }


    private void gotoGuideActivity() {
        goToActivity(GuideActivity.class);
        finish();
        // The cap is applied before the increment, so the stored value never exceeds 101: a stored
        // 0 becomes 1, and a stored 150 is cut to 100 and saved as 101. commit() writes
        // synchronously, so the new count is on disk when this method returns.
        SharedPreferences.Editor editor = preferences.edit();
        int count = preferences.getInt("count", 0);
        if (count > 100) {
            count = 100;
        }
        count++;
        editor.putInt("count", count);
        editor.commit();
    }

    /**
     * 监听Back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing, so the activity cannot be left with the Back key;
        // every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
