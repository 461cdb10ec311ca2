/*
 * Connects OrderSettlementActivity2's view fields and click handling to its layout. The
 * constructor looks up each required view under a root view and stores it in the activity's
 * fields. It also wires three clickable views to the activity's single onViewClicked method.
 * unbind later clears those fields and listeners. Construct it only after the layout is in place,
 * since every lookup is required, and call unbind at most once per instance.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class OrderSettlementActivity2_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private OrderSettlementActivity2 target;

    /**
     * The three click-wired views are kept here so unbind can detach their listeners.
     */
    private View ivBackView;
    private View linCreditView;
    private View tvConfirmView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public OrderSettlementActivity2_ViewBinding(OrderSettlementActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSettlementActivity2_ViewBinding(final OrderSettlementActivity2 target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws, naming the quoted field, if the id is absent or the
        // view has another type. A layout change therefore breaks construction instead of leaving
        // a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvJqb = Utils.findRequiredViewAsType(source, R.id.tvJqb, "field 'tvJqb'", TextView.class);
        target.tvAdminCoupon = Utils.findRequiredViewAsType(source, R.id.tvAdminCoupon, "field 'tvAdminCoupon'", TextView.class);
        target.linBalanceDifference = Utils.findRequiredViewAsType(source, R.id.linBalanceDifference, "field 'linBalanceDifference'", LinearLayout.class);
        target.tvBalanceDifference = Utils.findRequiredViewAsType(source, R.id.tvBalanceDifference, "field 'tvBalanceDifference'", TextView.class);
        target.linUser = Utils.findRequiredViewAsType(source, R.id.linUser, "field 'linUser'", LinearLayout.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", EditText.class);
        target.ivCredit = Utils.findRequiredViewAsType(source, R.id.ivCredit, "field 'ivCredit'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        View view;
        // The back button, credit row and confirm button all call the same onViewClicked, which
        // has to branch on the id of v.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted on the view
        // runs, so a quick double tap on confirm yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linCredit, "method 'onViewClicked'");
        linCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderSettlementActivity2 target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity release its references to the layout's views after
        // unbind.
        target.tvTitle = null;
        target.tvStaffName = null;
        target.tvAddress = null;
        target.recyclerView = null;
        target.tvJqb = null;
        target.tvAdminCoupon = null;
        target.linBalanceDifference = null;
        target.tvBalanceDifference = null;
        target.linUser = null;
        target.etUser = null;
        target.ivCredit = null;
        target.tvCount = null;
        target.tvTotal = null;

        // Removing the listeners cuts the path from these views back to the activity through the
        // anonymous listener classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        linCreditView.setOnClickListener(null);
        linCreditView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
