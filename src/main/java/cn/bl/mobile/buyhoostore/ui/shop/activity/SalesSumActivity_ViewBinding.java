/*
 * Connects SalesSumActivity's layout to its fields and its click handler. The constructors look up
 * each required view by id in the source view, cast it to the field's type and assign it to the
 * target. They also attach debounced click listeners that all forward to target.onViewClicked. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. unbind undoes this work once, nulling the target's view fields and
 * detaching the three listeners; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CircleBarView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SalesSumActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; the null value afterwards marks the binding as cleared and guards
     * against a second unbind.
     */
    private SalesSumActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the target's fields
     * are cleared; ivBack and linDate have no field in the activity at all.
     */
    private View linStaffNameView;
    private View ivBackView;
    private View linDateView;

    public SalesSumActivity_ViewBinding(SalesSumActivity target) {
        // The decor view is the search root, so every id in the activity's content view can be
        // found; required views are missing if this runs before the layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    public SalesSumActivity_ViewBinding(final SalesSumActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another class, and the quoted
        // description names the field in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
        // linStaffName is both a field and a click source, so it is found once as a plain View,
        // then cast for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.linStaffName, "field 'linStaffName' and method 'onViewClicked'");
        target.linStaffName = Utils.castView(view, R.id.linStaffName, "field 'linStaffName'", LinearLayout.class);
        linStaffNameView = view;
        // Butter Knife's debouncing listener ignores further clicks on debounced views until the
        // current click has been posted through, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners route to the same onViewClicked, which has to branch on the
                // view id.
                target.onViewClicked(p0);
            }
        });
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
        target.ivStaffName = Utils.findRequiredViewAsType(source, R.id.ivStaffName, "field 'ivStaffName'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.circleBarView = Utils.findRequiredViewAsType(source, R.id.circleBarView, "field 'circleBarView'", CircleBarView.class);
        target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tvSaleTotal, "field 'tvSaleTotal'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvOfflineCount = Utils.findRequiredViewAsType(source, R.id.tvOfflineCount, "field 'tvOfflineCount'", TextView.class);
        target.tvOfflineSaleTotal = Utils.findRequiredViewAsType(source, R.id.tvOfflineSaleTotal, "field 'tvOfflineSaleTotal'", TextView.class);
        target.tvOfflineTotal = Utils.findRequiredViewAsType(source, R.id.tvOfflineTotal, "field 'tvOfflineTotal'", TextView.class);
        target.tvOfflineRefund = Utils.findRequiredViewAsType(source, R.id.tvOfflineRefund, "field 'tvOfflineRefund'", TextView.class);
        target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rvOffline, "field 'rvOffline'", RecyclerView.class);
        target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tvOnlineCount, "field 'tvOnlineCount'", TextView.class);
        target.tvOnlineSaleTotal = Utils.findRequiredViewAsType(source, R.id.tvOnlineSaleTotal, "field 'tvOnlineSaleTotal'", TextView.class);
        target.tvOnlineTotal = Utils.findRequiredViewAsType(source, R.id.tvOnlineTotal, "field 'tvOnlineTotal'", TextView.class);
        target.tvOnlineRefund = Utils.findRequiredViewAsType(source, R.id.tvOnlineRefund, "field 'tvOnlineRefund'", TextView.class);
        target.rvOnline = Utils.findRequiredViewAsType(source, R.id.rvOnline, "field 'rvOnline'", RecyclerView.class);
        // ivBack binds only a handler and no field, so the view is kept solely so that unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDate, "method 'onViewClicked'");
        linDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalesSumActivity target = this.target;
        // Copying target to a local and nulling the field first makes unbind one-shot: a second
        // call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds these views, and any later use of the fields
        // throws NullPointerException.
        target.tvTitle = null;
        target.tvDate = null;
        target.ivDate = null;
        target.linStaffName = null;
        target.tvStaffName = null;
        target.ivStaffName = null;
        target.smartRefreshLayout = null;
        target.circleBarView = null;
        target.tvSaleTotal = null;
        target.tvTotal = null;
        target.tvRefund = null;
        target.tvCount = null;
        target.tvOfflineCount = null;
        target.tvOfflineSaleTotal = null;
        target.tvOfflineTotal = null;
        target.tvOfflineRefund = null;
        target.rvOffline = null;
        target.tvOnlineCount = null;
        target.tvOnlineSaleTotal = null;
        target.tvOnlineTotal = null;
        target.tvOnlineRefund = null;
        target.rvOnline = null;

        // The anonymous listeners capture the target activity, so removing them drops that
        // reference from the views.
        linStaffNameView.setOnClickListener(null);
        linStaffNameView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        linDateView.setOnClickListener(null);
        linDateView = null;
    }
}
