/*
 * Wires FeedBackSuccessActivity to its layout. It fills tvTitle from the given root view and
 * attaches debouncing click listeners on ivBack and tvCancel that forward to onViewClicked. unbind
 * clears the field, detaches both listeners and drops the stored views.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it, so a repeated unbind throws
     * IllegalStateException instead of running twice.
     */
    private FeedBackSuccessActivity target;

    private View ivBackView;
    private View tvCancelView;

    @UiThread
    public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackSuccessActivity_ViewBinding(final FeedBackSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the id is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are removed before the references are cleared, so the buttons stop calling
        // into the finished activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
