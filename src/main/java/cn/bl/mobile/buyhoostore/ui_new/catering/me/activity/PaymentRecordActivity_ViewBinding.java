/*
 * Connects PaymentRecordActivity to its layout: it assigns the title, refresh layout, list and
 * empty view to the activity's fields and routes back-button clicks to onViewClicked. unbind nulls
 * these fields and detaches the click listener.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
    private PaymentRecordActivity target;

    /**
     * Only the back button is kept, as it is the single view given a listener.
     */
    private View ivBackView;

    /**
     * Searches from the window decor view, so the activity's layout must already be set.
     */
    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentRecordActivity_ViewBinding(final PaymentRecordActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'"
                , TextView.class);
        // Each lookup fails at binding time when the id is absent or has a different type, and the
        // string names the field in the error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"
                , SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'"
                , RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'"
                , LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // Debounced, so repeated quick taps on back call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentRecordActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listener drops the view's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
