/*
 * Connects SupplierOrderFragment to its layout. The three tab TextViews are assigned to fields and
 * also given click listeners that call onViewClicked. The refresh layout, RecyclerView and
 * empty-state container are only assigned to fields. unbind may run once; it nulls the fragment's
 * fields and removes the tab listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierOrderFragment_ViewBinding implements Unbinder {
    private SupplierOrderFragment target;

    /**
     * Kept only so that unbind can detach the tab click listeners.
     */
    private View tvType0View;
    private View tvType1View;
    private View tvType2View;

    public SupplierOrderFragment_ViewBinding(final SupplierOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each tab is found once as a plain View and then cast, so one lookup serves both the
        // field and the listener; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClicked'");
        target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
        tvType0View = view;
        // This listener ignores a tap that arrives while the previous one is still dispatching,
        // which limits repeated tab switches and the requests they would trigger.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
        target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
        tvType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'onViewClicked'");
        target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
        tvType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views have no click handlers, so no extra reference is stored for unbind.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SupplierOrderFragment target = this.target;
        // A second call throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType0 = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Each tab listener captures target, so removing the listeners drops the views' references
        // to the fragment.
        tvType0View.setOnClickListener(null);
        tvType0View = null;
        tvType1View.setOnClickListener(null);
        tvType1View = null;
        tvType2View.setOnClickListener(null);
        tvType2View = null;
    }
}
