/*
 * Connects CreditAgreeActivity's title and WebView fields to the layout and routes the back and
 * apply clicks to onViewClicked. Unbind reverses this and detaches both listeners.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditAgreeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind; a second call finds it null and throws IllegalStateException.
     */
    private CreditAgreeActivity target;

    /**
     * Held only so unbind can remove the ivBack listener; view7f0a0986 does the same for tvApply.
     */
    private View view7f0a0404;
    private View view7f0a0986;

    @UiThread
    public CreditAgreeActivity_ViewBinding(CreditAgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditAgreeActivity_ViewBinding(final CreditAgreeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Throws at bind time naming the field if the layout lacks this id or the view is not a
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
        view7f0a0986 = view;
        // Debouncing keeps a fast double tap on apply from starting CreditSignActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditAgreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        // After this the activity must not use tvTitle or webView.
        target.webView = null;

        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
        view7f0a0986.setOnClickListener(null);
        view7f0a0986 = null;
    }
}
