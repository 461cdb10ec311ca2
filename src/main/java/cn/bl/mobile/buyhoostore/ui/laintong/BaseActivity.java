/*
 * Common base for the screens in this package. onCreate runs a fixed setup sequence and then hands
 * control to the subclass through initViews and initListener. Subclasses supply a layout id and
 * may override hooks for portrait lock, EventBus registration, status-bar color and a list of
 * EditText ids whose keyboard is dismissed on touch. isResume tracks visibility between onResume
 * and onStop, and onDestroy undoes EventBus registration using the same hook that enabled it.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.KeyBoardUtils;

import com.leaf.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * True from onResume until onStop, not onPause, so it stays true while the screen is partly
     * covered but still visible.
     */
    public boolean isResume = false;
    /**
     * Set to this in onCreate and null before that; the status-bar and resource helpers use it.
     */
    protected AppCompatActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        //强制竖屏
        if (needScreenPORTRAIT())
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // EventBus rejects a subscriber that has no @Subscribe method, so a subclass returning
        // true here must declare at least one. Registration happens before the layout is bound.
        if (getRegisterEventBus())
            EventBus.getDefault().register(this);

        // A layout id of 0 skips both setContentView and ButterKnife binding, which leaves
        // @BindView fields null. initViews still runs afterwards.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        if (isSetStatusBar()) {
            if (isSetStatusBarWhite())
                setStatusBarWhiteColor();
            else
                setStatusBarMainColor();
        } else {
            StatusBarUtil.setTransparentForWindow(mActivity);
        }
        // These run last, after binding and status-bar setup, so subclasses can use their bound
        // views here.
        initViews();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    protected Drawable getMyDrawable(int id) {
        return ContextCompat.getDrawable(mActivity, id);
    }

    public int getMyColor(int id) {
        return ContextCompat.getColor(mActivity, id);
    }

    /**
     * 是否强制竖屏 default is true
     *
     * @return
     */
    public boolean needScreenPORTRAIT() {
        return true;
    }

    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initViews();

    /**
     * 是否注册EventBus
     * option
     */
    public boolean getRegisterEventBus() {
        return false;
    }

    /**
     * 配置监听器
     * option
     */
    public void initListener() {
    }

    /**
     * 展示加载
     * option
     */
    public void showDialog() {
    }

    /**
     * 隐藏加载
     * option
     */
    public void hideDialog() {
    }

    /**
     * 是否需要设置沉浸式状态栏，默认是true
     */
    public boolean isSetStatusBar() {
        return true;
    }

    /**
     * 是否修改状态栏颜色，默认方法统一为主蓝色，有差异的可以重写该方法改变颜色,true改为白色，false为主蓝色，默认为false
     * 需要重写isSetStatusBar()为true后才可以生效
     */
    public boolean isSetStatusBarWhite() {
        return false;
    }

    /**
     * 批量隐藏键盘的ids，按顺序一次填入
     */
    public
    @IdRes
    int[] hideSoftByEditViewIds() {
        return null;
    }


    /**
     * 按下时，若当前焦点在hideSoftByEditViewIds()中的EditText上，则收起键盘并清除其焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // With no ids configured the touch is passed on unchanged. The hook is called up to
            // four times per press, so an override should return a cheap, stable array.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0)
                return super.dispatchTouchEvent(ev);
            View view = getCurrentFocus();
            // The keyboard is closed only when the focused view is a listed EditText. The touch is
            // still dispatched afterwards either way.
            if (isFocusEditText(view, hideSoftByEditViewIds())) {
                KeyBoardUtils.closeKeyboard((EditText) view);//收起键盘
                // 清除当前view的焦点
                clearViewFocus(view, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 清除view焦点
     */
    public void clearViewFocus(View view, int... ids) {
        // Stops at the first matching id; a null view or an empty list does nothing.
        if (view != null && ids != null && ids.length > 0) {
            for (int id : ids) {
                if (view.getId() == id) {
                    view.clearFocus();
                    return;
                }
            }
        }
    }

    /**
     * 判断view是否在ids的集合里
     */
    public boolean isFocusEditText(View view, int... ids) {
        // A null view fails instanceof, so the method returns false.
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            for (int id : ids) {
                if (et.getId() == id)
                    return true;
            }
        }
        return false;
    }

    /**
     * 改变状态栏颜色为主蓝色
     */
    public void setStatusBarMainColor() {
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.blue));// 状态栏变成蓝色
    }

    /**
     * 改变状态栏颜色为白色
     */
    public void setStatusBarWhiteColor() {
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.white));// 状态栏变成白色
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if getRegisterEventBus returns true, so the hook must give the same
        // answer at create and at destroy. removeAllStickyEvents clears sticky events from the
        // default bus for every subscriber, not only this screen.
        if (getRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * 重写onBackPressed方法，如果存在键盘，则点击返回则隐藏键盘
     */
    @Override
    public void onBackPressed() {
        // Closes the keyboard first when an EditText has focus, then performs the normal back
        // action.
        if (getCurrentFocus() instanceof EditText)
            KeyBoardUtils.closeKeyboard((EditText) getCurrentFocus());
        super.onBackPressed();
    }

}
