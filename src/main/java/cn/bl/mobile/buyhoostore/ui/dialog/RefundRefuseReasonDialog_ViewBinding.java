package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wires the four views and routes the cancel, confirm and add clicks to onViewClicked; unbind
 * reverses all of this.
 */
public class RefundRefuseReasonDialog_ViewBinding implements Unbinder {
    private RefundRefuseReasonDialog target;

    @UiThread
    public RefundRefuseReasonDialog_ViewBinding(RefundRefuseReasonDialog target) {
        // Searches the window's decor view, so it only works after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundRefuseReasonDialog_ViewBinding(RefundRefuseReasonDialog target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing from the layout or has another type,
        // so the layout must contain all of these ids.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etDialogSearch, "field 'etSearch'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
        cancelView = view;
        // The debouncing listener drops a second click posted before the first is handled, so a
        // double tap on confirm fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogAdd, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundRefuseReasonDialog target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        addView.setOnClickListener(null);
        addView = null;
    }

    /**
     * Kept only so unbind can clear their click listeners.
     */
    private View cancelView;
    private View confirmView;
    private View addView;
}
