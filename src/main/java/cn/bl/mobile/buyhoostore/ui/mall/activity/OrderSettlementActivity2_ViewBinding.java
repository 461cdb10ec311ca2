/*
 * Binds the settlement screen's views to fields of OrderSettlementActivity2 and sends clicks on
 * the back button, the credit row and the confirm button to its onViewClicked. The constructor
 * looks up each view by id under a root view, and unbind undoes all of it. The activity's fields
 * are usable only between these two calls, and unbind may run once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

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
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderSettlementActivity2 target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View linCreditView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity or
   * every required lookup fails.
   */
  public OrderSettlementActivity2_ViewBinding(OrderSettlementActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSettlementActivity2_ViewBinding(final OrderSettlementActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error.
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
    // The untyped lookup is used because this view needs only a listener, not a field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that comes before an earlier debounced click has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views call the same method, which must tell them apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCredit, "method 'onViewClicked'");
    linCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSettlementActivity2 target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released even if a later step
    // throws.
    this.target = null;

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

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer hold it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linCreditView.setOnClickListener(null);
    linCreditView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
