/*
 * Connects SupplierInfoFragment to its inflated layout. The constructor looks up the six TextViews
 * by id and assigns them to the fragment's fields. It also gives the six row containers click
 * listeners that all pass the clicked view to the fragment's onViewClicked. The container views
 * are kept in fields only so that unbind can detach their listeners. unbind may run once, after
 * the views are no longer needed, and it clears every reference the constructor set.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SupplierInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private SupplierInfoFragment target;

    private View linGoodsView;
    private View linTotalView;
    private View linPendingView;
    private View linPaymentView;
    private View linOrderCountView;
    private View linSupplierView;

    public SupplierInfoFragment_ViewBinding(final SupplierInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
        // TextView, so a layout that drops any of these ids fails at bind time rather than later
        // in setUI.
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvPending = Utils.findRequiredViewAsType(source, R.id.tvPending, "field 'tvPending'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
        // The description string is used only in the error message raised when linGoods cannot be
        // found.
        view = Utils.findRequiredView(source, R.id.linGoods, "method 'onViewClicked'");
        linGoodsView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished dispatching, which limits repeated launches of the goods screen from a quick
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every row uses the same pattern and routes to the single onViewClicked, which tells the
        // rows apart by view id.
        view = Utils.findRequiredView(source, R.id.linTotal, "method 'onViewClicked'");
        linTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linPending, "method 'onViewClicked'");
        linPendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linPayment, "method 'onViewClicked'");
        linPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linOrderCount, "method 'onViewClicked'");
        linOrderCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSupplier, "method 'onViewClicked'");
        linSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierInfoFragment target = this.target;
        // A second call throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after they are torn down.
        target.tvGoods = null;
        target.tvTotal = null;
        target.tvPending = null;
        target.tvPayment = null;
        target.tvOrderCount = null;
        target.tvSupplier = null;

        // Each anonymous listener captures target, so removing the listeners drops the views'
        // references to the fragment.
        linGoodsView.setOnClickListener(null);
        linGoodsView = null;
        linTotalView.setOnClickListener(null);
        linTotalView = null;
        linPendingView.setOnClickListener(null);
        linPendingView = null;
        linPaymentView.setOnClickListener(null);
        linPaymentView = null;
        linOrderCountView.setOnClickListener(null);
        linOrderCountView = null;
        linSupplierView.setOnClickListener(null);
        linSupplierView = null;
    }
}
