/*
 * Connects the activity's layout views to its fields and routes its clicks. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it. tvMobile and ivBack
 * get debouncing listeners that forward to onViewClick. Those two views are also kept here so
 * unbind can detach their listeners. unbind nulls every bound field and can run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class BalanceDifferenceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a repeated call.
   */
  private BalanceDifferenceOrderActivity target;

  private View tvMobileView;

  private View ivBackView;

  @UiThread
  public BalanceDifferenceOrderActivity_ViewBinding(BalanceDifferenceOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDifferenceOrderActivity_ViewBinding(final BalanceDifferenceOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup throw, and the quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.rvBasket = Utils.findRequiredViewAsType(source, R.id.rvBasket, "field 'rvBasket'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime_apply = Utils.findRequiredViewAsType(source, R.id.tvTime_apply, "field 'tvTime_apply'", TextView.class);
    target.tvUser_apply = Utils.findRequiredViewAsType(source, R.id.tvUser_apply, "field 'tvUser_apply'", TextView.class);
    // tvMobile is both a field and a click target, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onViewClick'");
    target.tvMobile = Utils.castView(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTime_return = Utils.findRequiredViewAsType(source, R.id.tvTime_return, "field 'tvTime_return'", TextView.class);
    target.tvUser_return = Utils.findRequiredViewAsType(source, R.id.tvUser_return, "field 'tvUser_return'", TextView.class);
    // ivBack has a click method but no field, so it is only kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDifferenceOrderActivity target = this.target;
    // Because target is nulled on the next line, a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShopName = null;
    target.tvTotal = null;
    target.rvBasket = null;
    target.tvStatus = null;
    target.tvTime_apply = null;
    target.tvUser_apply = null;
    target.tvMobile = null;
    target.tvTime_return = null;
    target.tvUser_return = null;

    // Removing the listeners drops their references to the activity.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
