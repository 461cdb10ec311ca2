/*
 * Connects SupplierInfoFragment to its inflated layout with ButterKnife. The constructor looks up
 * the six TextView fields and the six clickable rows, and routes every row click into
 * onViewClicked. unbind later drops all of those references. The constructor must run before the
 * fragment touches a bound field, and unbind may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SupplierInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private SupplierInfoFragment target;

  /**
   * These row views are kept only so that unbind can detach their click listeners.
   */
  private View linGoodsView;
  private View linTotalView;
  private View linPendingView;
  private View linPaymentView;
  private View linOrderCountView;
  private View linSupplierView;

  public SupplierInfoFragment_ViewBinding(final SupplierInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from the layout or the view is not a TextView.
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tvGoods, "field 'tvGoods'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tvPending, "field 'tvPending'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    // Rows are only clicked and never stored on the fragment, so plain findRequiredView is enough;
    // its description names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.linGoods, "method 'onViewClicked'");
    linGoodsView = view;
    // DebouncingOnClickListener passes one click through and ignores further clicks until the main
    // thread processes its re-enable message, so a quick double tap opens only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linTotal, "method 'onViewClicked'");
    linTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPending, "method 'onViewClicked'");
    linPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPayment, "method 'onViewClicked'");
    linPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linOrderCount, "method 'onViewClicked'");
    linOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSupplier, "method 'onViewClicked'");
    linSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierInfoFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.tvGoods = null;
    target.tvTotal = null;
    target.tvPending = null;
    target.tvPayment = null;
    target.tvOrderCount = null;
    target.tvSupplier = null;

    // The anonymous listeners capture the fragment, so removing them breaks the link from each row
    // back to it.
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
