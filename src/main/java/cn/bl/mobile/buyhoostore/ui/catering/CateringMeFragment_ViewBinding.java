/*
 * Connects CateringMeFragment to its inflated layout. The constructor looks up each required view
 * by id, stores the typed ones in the fragment's fields, and gives each clickable one a debounced
 * listener that forwards to onViewClicked. unbind undoes both steps, clearing the fragment's
 * fields and detaching every listener, and it can run only once per binding. Binding must happen
 * after the layout exists, and unbind must come before its views are discarded so the fragment
 * does not keep them.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringMeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is the guard that stops a second
     * unbind.
     */
    private CateringMeFragment target;

    /**
     * Clickable views are kept here so that unbind can remove their listeners. The fragment itself
     * has no fields for linPayment, linSalesSum or the menu entries.
     */
    private View ivHeadView;
    private View tvDateView;
    private View linPaymentView;
    private View linSalesSumView;
    private View tvMenu1View;
    private View tvMenu2View;
    private View tvMenu3View;
    private View tvMenu4View;
    private View tvMenu5View;
    private View tvMenu6View;
    private View tvMenu11View;
    private View tvMenu7View;
    private View tvMenu8View;
    private View tvMenu9View;
    private View tvMenu10View;
    private View tvMenu0View;

    /**
     * source is the root view searched by id. findRequiredView throws IllegalStateException naming
     * the quoted field or method when an id is missing, so a layout without one of these ids fails
     * at bind time, not later with a null.
     */
    public CateringMeFragment_ViewBinding(final CateringMeFragment target, View source) {
        this.target = target;

        View view;
        // Combines the lookup with a type check and throws when the view is not a
        // SmartRefreshLayout.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // ivHead is both a field and a click source, so it is looked up once as a plain View for
        // the listener and then cast for the field.
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so
        // a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views get no listener.
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tvSaleTotal, "field 'tvSaleTotal'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
        target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tvPayTotal, "field 'tvPayTotal'", TextView.class);
        // tvDate, like ivHead, is both stored and clickable; the tap opens the date dialog in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound only for clicks; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.linPayment, "method 'onViewClicked'");
        linPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSalesSum, "method 'onViewClicked'");
        linSalesSumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each menu entry gets the same forwarding listener, and onViewClicked tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tvMenu0, "method 'onViewClicked'");
        tvMenu0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu1, "method 'onViewClicked'");
        tvMenu1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu2, "method 'onViewClicked'");
        tvMenu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu3, "method 'onViewClicked'");
        tvMenu3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu4, "method 'onViewClicked'");
        tvMenu4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu5, "method 'onViewClicked'");
        tvMenu5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu6, "method 'onViewClicked'");
        tvMenu6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The binding order follows the annotation's id list and has no effect on behavior.
        view = Utils.findRequiredView(source, R.id.tvMenu11, "method 'onViewClicked'");
        tvMenu11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu7, "method 'onViewClicked'");
        tvMenu7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu8, "method 'onViewClicked'");
        tvMenu8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu9, "method 'onViewClicked'");
        tvMenu9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu10, "method 'onViewClicked'");
        tvMenu10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Throws IllegalStateException if it is called a second time on the same binding.
     */
    @Override
    public void unbind() {
        CateringMeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated call hits the guard even if a
        // later step here throws.
        this.target = null;

        // Nulling the fragment's view fields lets the detached view tree be collected while the
        // fragment object lives on.
        target.smartRefreshLayout = null;
        target.ivHead = null;
        target.tvShopName = null;
        target.tvAddress = null;
        target.tvSaleTotal = null;
        target.tvOrderCount = null;
        target.tvPayTotal = null;
        target.tvDate = null;

        // Each listener is removed before its view reference is dropped, because the field is the
        // only way left to reach that view. Removing it breaks the link from the view back to the
        // fragment.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        linPaymentView.setOnClickListener(null);
        linPaymentView = null;
        linSalesSumView.setOnClickListener(null);
        linSalesSumView = null;
        tvMenu0View.setOnClickListener(null);
        tvMenu0View = null;
        tvMenu1View.setOnClickListener(null);
        tvMenu1View = null;
        tvMenu2View.setOnClickListener(null);
        tvMenu2View = null;
        tvMenu3View.setOnClickListener(null);
        tvMenu3View = null;
        tvMenu4View.setOnClickListener(null);
        tvMenu4View = null;
        tvMenu5View.setOnClickListener(null);
        tvMenu5View = null;
        tvMenu6View.setOnClickListener(null);
        tvMenu6View = null;
        tvMenu11View.setOnClickListener(null);
        tvMenu11View = null;
        tvMenu7View.setOnClickListener(null);
        tvMenu7View = null;
        tvMenu8View.setOnClickListener(null);
        tvMenu8View = null;
        tvMenu9View.setOnClickListener(null);
        tvMenu9View = null;
        // Last pair; after this the binding holds no views and cannot be used again.
        tvMenu10View.setOnClickListener(null);
        tvMenu10View = null;
    }
}
