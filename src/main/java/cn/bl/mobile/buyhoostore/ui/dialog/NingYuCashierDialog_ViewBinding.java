/*
 * Connects a NingYuCashierDialog to its layout. It fills the name, phone and amount fields with
 * the matching text views, and routes the close icon and confirm button to onViewClicked through
 * debouncing listeners. unbind clears the fields and listeners and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class NingYuCashierDialog_ViewBinding implements Unbinder {
  private NingYuCashierDialog target;

  private View view7f0a0473;

  private View view7f0a0ad9;

  public NingYuCashierDialog_ViewBinding(NingYuCashierDialog target) {
    // Views are looked up under the dialog window's decor view, which requires the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public NingYuCashierDialog_ViewBinding(final NingYuCashierDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or has another type, using the quoted field name in
    // the message, so the layout must contain all three views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvDialogMobile, "field 'tvMobile'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvDialogMoney, "field 'tvMoney'", TextView.class);
    // The close control is fetched as a plain View, since it only needs a click listener and is
    // stored in no dialog field.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    // Repeated rapid taps are filtered here before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NingYuCashierDialog target = this.target;
    // Guards against double unbinding: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvMoney = null;

    // Detaching the listeners before clearing the references stops both controls from keeping the
    // dialog reachable.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
