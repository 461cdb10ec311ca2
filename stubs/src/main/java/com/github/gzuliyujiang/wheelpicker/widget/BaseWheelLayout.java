// Stand-in for AndroidPicker v4 WheelPicker (com.github.gzuliyujiang.wheelpicker): a layout
// that inflates the subclass's layout and listens to its wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        View.inflate(context, provideLayoutRes(), this);
        onInit(context);
        onAttributeSet(context, attrs);
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    protected abstract void onAttributeSet(Context context, AttributeSet attrs);

    protected abstract int provideLayoutRes();

    protected abstract List<WheelView> provideWheelViews();

    protected abstract void onInit(Context context);

    // The style setters below are called on the app's TimeWheelLayout and DateTimeWheelLayout.

    public void setTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) wheelView.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) wheelView.setSelectedTextColor(color);
    }

    public void setTextSize(float px) {
        for (WheelView wheelView : provideWheelViews()) wheelView.setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        for (WheelView wheelView : provideWheelViews()) wheelView.setSelectedTextSize(px);
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheelView : provideWheelViews()) wheelView.setIndicatorColor(color);
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
