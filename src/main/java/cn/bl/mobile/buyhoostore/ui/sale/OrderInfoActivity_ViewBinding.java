/*
 * Wires an order-detail activity's layout to its fields and its click handling. The constructor
 * looks up each required view under a root and stores it in the activity's fields. It also gives
 * thirteen clickable views a listener that forwards to the activity's single onViewClicked. This
 * object keeps its own references to those clickable views, so that unbind can detach each
 * listener later, including for the six views the activity has no field for. Binding happens once,
 * in the constructor; unbind reverses it, may run only once, and leaves every bound activity field
 * null.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind nulls it first, so a second unbind call
     * fails instead of clearing everything again.
     */
    private OrderInfoActivity target;

    /**
     * Each of these keeps a view that received a click listener, whether or not the activity also
     * has a field for it, so unbind can set that listener back to null and release the view.
     */
    private View viewTvPick;
    private View viewTvOperation;
    private View viewTvInvoiceRevoke;
    private View viewTvInvoiceQrcode;
    private View viewTvInvoiceCode;
    private View viewTvInvoiceLook;
    private View viewTvInvoice;
    private View viewIvBack;
    private View viewIvKefuDelivery;
    private View viewIvCoupons;
    private View viewTvCopy;
    private View viewLinOpen;
    private View viewLinKefu;

    /**
     * Binds against the window's decor view, so lookups search the whole window. The activity's
     * content must already be set, or the first required lookup throws.
     */
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id, or a view of the wrong class, throws an
     * IllegalStateException whose message includes the quoted description string. The exception
     * stops binding at that point, and fields later in the sequence stay unset.
     */
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each value is saved into its own field before
        // the variable is overwritten.
        View view;
        // Plain display fields are found and cast in one call. The quoted string is used only in
        // the exception message when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvStatusTips = Utils.findRequiredViewAsType(source, R.id.tvStatusTips, "field 'tvStatusTips'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.linPick = Utils.findRequiredViewAsType(source, R.id.linPick, "field 'linPick'", LinearLayout.class);
        // Clickable views that also have a field are found untyped first. The same reference can
        // then be cast into the field, stored for unbind, and given a listener. The description
        // names both the field and the method, for the failure message.
        view = Utils.findRequiredView(source, R.id.tvPick, "field 'tvPick' and method 'onViewClicked'");
        target.tvPick = Utils.castView(view, R.id.tvPick, "field 'tvPick'", TextView.class);
        viewTvPick = view;
        // The debouncing listener lets one click through and drops further clicks on any debounced
        // view until the main thread runs its next posted task, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen clickable views share this one handler, so the passed view, by its
                // id, is the only thing that tells the activity which one was tapped.
                target.onViewClicked(v);
            }
        });
        target.linDelivery = Utils.findRequiredViewAsType(source, R.id.linDelivery, "field 'linDelivery'", LinearLayout.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
        target.linDelivery0 = Utils.findRequiredViewAsType(source, R.id.linDelivery0, "field 'linDelivery0'", LinearLayout.class);
        target.tvDelivery_name = Utils.findRequiredViewAsType(source, R.id.tvDelivery_name, "field 'tvDelivery_name'", TextView.class);
        target.tvDelivery_mobile = Utils.findRequiredViewAsType(source, R.id.tvDelivery_mobile, "field 'tvDelivery_mobile'", TextView.class);
        target.tvSale_name = Utils.findRequiredViewAsType(source, R.id.tvSale_name, "field 'tvSale_name'", TextView.class);
        target.tvSale_mobile = Utils.findRequiredViewAsType(source, R.id.tvSale_mobile, "field 'tvSale_mobile'", TextView.class);
        target.tvSale_address = Utils.findRequiredViewAsType(source, R.id.tvSale_address, "field 'tvSale_address'", TextView.class);
        target.linLine = Utils.findRequiredViewAsType(source, R.id.linLine, "field 'linLine'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
        target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tvCoupons, "field 'tvCoupons'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
        target.linOrder = Utils.findRequiredViewAsType(source, R.id.linOrder, "field 'linOrder'", LinearLayout.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.linPay_time = Utils.findRequiredViewAsType(source, R.id.linPay_time, "field 'linPay_time'", LinearLayout.class);
        target.tvPay_time = Utils.findRequiredViewAsType(source, R.id.tvPay_time, "field 'tvPay_time'", TextView.class);
        target.linPay_type = Utils.findRequiredViewAsType(source, R.id.linPay_type, "field 'linPay_type'", LinearLayout.class);
        target.tvPay_type = Utils.findRequiredViewAsType(source, R.id.tvPay_type, "field 'tvPay_type'", TextView.class);
        target.linSend_time = Utils.findRequiredViewAsType(source, R.id.linSend_time, "field 'linSend_time'", LinearLayout.class);
        target.tvSend_time = Utils.findRequiredViewAsType(source, R.id.tvSend_time, "field 'tvSend_time'", TextView.class);
        target.linReceive_time = Utils.findRequiredViewAsType(source, R.id.linReceive_time, "field 'linReceive_time'", LinearLayout.class);
        target.tvReceive_time = Utils.findRequiredViewAsType(source, R.id.tvReceive_time, "field 'tvReceive_time'", TextView.class);
        target.linPick_time = Utils.findRequiredViewAsType(source, R.id.linPick_time, "field 'linPick_time'", LinearLayout.class);
        target.tvPick_time = Utils.findRequiredViewAsType(source, R.id.tvPick_time, "field 'tvPick_time'", TextView.class);
        target.linSign_time = Utils.findRequiredViewAsType(source, R.id.linSign_time, "field 'linSign_time'", LinearLayout.class);
        target.tvSign_time = Utils.findRequiredViewAsType(source, R.id.tvSign_time, "field 'tvSign_time'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.ivOpen, "field 'ivOpen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvOperation, "field 'tvOperation' and method 'onViewClicked'");
        target.tvOperation = Utils.castView(view, R.id.tvOperation, "field 'tvOperation'", TextView.class);
        viewTvOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvoiceRevoke, "field 'tvInvoiceRevoke' and method 'onViewClicked'");
        target.tvInvoiceRevoke = Utils.castView(view, R.id.tvInvoiceRevoke, "field 'tvInvoiceRevoke'", TextView.class);
        viewTvInvoiceRevoke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvoiceQrcode, "field 'tvInvoiceQrcode' and method 'onViewClicked'");
        target.tvInvoiceQrcode = Utils.castView(view, R.id.tvInvoiceQrcode, "field 'tvInvoiceQrcode'", TextView.class);
        viewTvInvoiceQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvoiceCode, "field 'tvInvoiceCode' and method 'onViewClicked'");
        target.tvInvoiceCode = Utils.castView(view, R.id.tvInvoiceCode, "field 'tvInvoiceCode'", TextView.class);
        viewTvInvoiceCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvoiceLook, "field 'tvInvoiceLook' and method 'onViewClicked'");
        target.tvInvoiceLook = Utils.castView(view, R.id.tvInvoiceLook, "field 'tvInvoiceLook'", TextView.class);
        viewTvInvoiceLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvoice, "field 'tvInvoice' and method 'onViewClicked'");
        target.tvInvoice = Utils.castView(view, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
        viewTvInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views have no field in the activity: only the listener is bound, and
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivKefu_delivery, "method 'onViewClicked'");
        viewIvKefuDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCoupons, "method 'onViewClicked'");
        viewIvCoupons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
        viewTvCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linOpen, "method 'onViewClicked'");
        viewLinOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linKefu, "method 'onViewClicked'");
        viewLinKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears the activity's fields, then removes the thirteen listeners.
     * It must be called at most once; a second call throws.
     */
    @Override
    public void unbind() {
        OrderInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the binder already counts as released while the
        // rest of the clearing runs.
        this.target = null;

        // Nulling these drops the activity's references to the view tree; any later use of these
        // fields by the activity sees null.
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvStatusTips = null;
        target.ivStatus = null;
        target.linPick = null;
        target.tvPick = null;
        target.linDelivery = null;
        target.tvDelivery = null;
        target.linDelivery0 = null;
        target.tvDelivery_name = null;
        target.tvDelivery_mobile = null;
        target.tvSale_name = null;
        target.tvSale_mobile = null;
        target.tvSale_address = null;
        target.linLine = null;
        target.tvCompany = null;
        target.rvGoods = null;
        target.tvRemarks = null;
        target.tvTotal = null;
        target.tvFee = null;
        target.tvCoupons = null;
        target.tvReceive = null;
        target.linOrder = null;
        target.tvNo = null;
        target.tvDateTime = null;
        target.linPay_time = null;
        target.tvPay_time = null;
        target.linPay_type = null;
        target.tvPay_type = null;
        target.linSend_time = null;
        target.tvSend_time = null;
        target.linReceive_time = null;
        target.tvReceive_time = null;
        target.linPick_time = null;
        target.tvPick_time = null;
        target.linSign_time = null;
        target.tvSign_time = null;
        target.tvOpen = null;
        target.ivOpen = null;
        target.tvOperation = null;
        target.tvInvoiceRevoke = null;
        target.tvInvoiceQrcode = null;
        target.tvInvoiceCode = null;
        target.tvInvoiceLook = null;
        target.tvInvoice = null;

        // Each listener is removed before its stored view is dropped. The anonymous listeners
        // capture the activity, so this breaks the link from the views back to it.
        viewTvPick.setOnClickListener(null);
        viewTvPick = null;
        viewTvOperation.setOnClickListener(null);
        viewTvOperation = null;
        viewTvInvoiceRevoke.setOnClickListener(null);
        viewTvInvoiceRevoke = null;
        viewTvInvoiceQrcode.setOnClickListener(null);
        viewTvInvoiceQrcode = null;
        viewTvInvoiceCode.setOnClickListener(null);
        viewTvInvoiceCode = null;
        viewTvInvoiceLook.setOnClickListener(null);
        viewTvInvoiceLook = null;
        viewTvInvoice.setOnClickListener(null);
        viewTvInvoice = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvKefuDelivery.setOnClickListener(null);
        viewIvKefuDelivery = null;
        viewIvCoupons.setOnClickListener(null);
        viewIvCoupons = null;
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewLinOpen.setOnClickListener(null);
        viewLinOpen = null;
        viewLinKefu.setOnClickListener(null);
        viewLinKefu = null;
    }
}
