/*
 * Keeps a draggable floating button over other apps while the service runs, driven by two LiveData
 * flags in VoiceHelperEntranceModel. One flag adds or removes the overlay window; the other shows
 * or hides it once added. The button's position is saved in shared preferences and restored the
 * next time the window is added. A tap opens VoiceHelperActivity unless it or
 * VoiceHelperRecordActivity is already in front. A drag moves the button vertically and saves the
 * new position.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleService;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.voice_helper.activity.VoiceHelperActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.activity.VoiceHelperRecordActivity;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.bradanix.commonlibrary.utils.DensityUtils;

public class VoiceHelperEnTranceService extends LifecycleService {

    private WindowManager windowManager;
    private View floatRootView;
    /**
     * True between addView and removeView. It stops a second true from the model adding the same
     * view twice.
     */
    private boolean isShow;
    private boolean isMove;//判断是移动还是点击
    /**
     * Raw screen coordinates of the previous touch event, used to compute the delta for each move.
     */
    private int x = 0;
    private int y = 0;
    private int movedY = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        // Observers are bound to the service's own lifecycle, so they stop when it is destroyed.
        // LiveData also delivers any value already set, so a flag raised before the service
        // started takes effect at once.
        initObserve();
    }

    @Override
    public void onDestroy() {
        // removeView is called only while the view is attached, that is, while it has a window
        // token. The removal observer below uses the same check.
        if (floatRootView != null && floatRootView.getWindowToken() != null && windowManager != null) {
            windowManager.removeView(floatRootView);
            isShow = false;
        }
        super.onDestroy();
    }

    private void initObserve() {
        VoiceHelperEntranceModel instance = VoiceHelperEntranceModel.getInstance();
        //显示或隐藏
        instance.getIsVisible().observe(this,
                b -> {
                    if (floatRootView!=null){
                        // Changes only the visibility of an existing overlay; it never adds or
                        // removes the window.
                        floatRootView.setVisibility(b?View.VISIBLE:View.GONE);
                    }
                });
        //添加或移除
        instance.getIsShowSuspendWindow().observe(this,
                a -> {
                    Log.e("111111","a = "+a+" isShow = "+isShow);
                    if (a){
                        if (!isShow){
                            showWindow();
                        }
                    }else {
                        if (floatRootView!=null){
                            if (floatRootView.getWindowToken()!=null){
                                if (windowManager!=null){
                                    windowManager.removeView(floatRootView);
                                    isShow = false;
                                }
                            }
                        }
                    }

                });
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        //Android 8.0新特性(禁止类型为TYPE_PHONE, TYPE_PRIORITY_PHONE, TYPE_SYSTEM_ALERT, TYPE_SYSTEM_OVERLAY, TYPE_SYSTEM_ERROR的窗口)
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;// 效果为背景透明
        // Not focusable, so the keyboard and back key keep going to the app underneath. Not touch
        // modal, so touches outside the small button pass to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        int savedX = (Integer) SharedUtils.get("voice_helper_entrance_x", IPreference.DataType.INTEGER);
        int savedY = (Integer) SharedUtils.get("voice_helper_entrance_y", IPreference.DataType.INTEGER);

        // A stored value of 0 or less counts as unset and is replaced by a default that is saved
        // at once. WRAP_CONTENT is -2, so the default x is the screen width plus 2. On a
        // 1080-pixel-wide display savedX becomes 1082, and on a 2340-pixel-tall display the
        // default y is 2340 + 2 - 300 = 2042.
        if (savedX<=0){
            savedX = displayMetrics.widthPixels-layoutParams.width;
            SharedUtils.put("voice_helper_entrance_x",savedX);
        }
        if (savedY<=0){
            savedY = displayMetrics.heightPixels-layoutParams.height-300;
            SharedUtils.put("voice_helper_entrance_y",savedY);
        }

        layoutParams.x = savedX;
        layoutParams.y = savedY;
        floatRootView = LayoutInflater.from(this).inflate(R.layout.service_voice_helper_entrance,null);
        // Sets the view's own layout size to 45 dp square; the window still takes its wrap-content
        // size from layoutParams.
        floatRootView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(getApplicationContext(),45),DensityUtils.dip2px(getApplicationContext(),45)));
        ImageView ivImg = floatRootView.findViewById(R.id.ivImg);
        Glide.with(getApplicationContext()).asGif().load(R.drawable.ic_voice_entrancing).into(ivImg);
        floatRootView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    // Each gesture starts as a tap with no movement; these fields carry state only
                    // within one gesture.
                    movedY = 0;
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isMove = true;
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // The delta is measured from the previous event, not from DOWN. Raw y going
                    // 500, 510, 530 gives 10, then 20, so layout y grows by 30. Only y is applied,
                    // so dragging moves the button vertically. movedY totals the drag since DOWN.
                    movedY += nowY-y;
                    layoutParams.y = layoutParams.y+nowY-y;
                    x = nowX;
                    y = nowY;
                    if (windowManager != null) {
                        windowManager.updateViewLayout(v, layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.e("111111","isMove = "+isMove+" movedY = "+movedY+" activity = "+AppManager.getInstance().currentActivity());
                    Activity activity = AppManager.getInstance().currentActivity();
                    // A gesture with no MOVE events is a tap.
                    if (!isMove){
                        if (!(AppManager.getInstance().currentActivity().getClass().getName()
                                .equals(VoiceHelperActivity.class.getName())) && !AppManager.getInstance().currentActivity().getClass().getName()
                                .equals(VoiceHelperRecordActivity.class.getName())){
                            activity.startActivity(new Intent(activity, VoiceHelperActivity.class));

                        }
                    }else {
                        // The new position is saved after every drag, so the next showWindow
                        // restores it.
                        SharedUtils.put("voice_helper_entrance_x",layoutParams.x);
                        SharedUtils.put("voice_helper_entrance_y",layoutParams.y);
                        //移动距离为0的情况下也应该是点击事件
                        if (movedY==0){
                            if (!(AppManager.getInstance().currentActivity().getClass().getName()
                                    .equals(VoiceHelperActivity.class.getName()))&& !(AppManager.getInstance().currentActivity().getClass().getName()
                                    .equals(VoiceHelperRecordActivity.class.getName()))){
                                activity.startActivity(new Intent(activity, VoiceHelperActivity.class));
                                }
                        }

                    }

                    break;
                default:

            }
            return false;
        });
        // isShow is set only after addView returns.
        windowManager.addView(floatRootView, layoutParams);
        isShow = true;
    }

}
