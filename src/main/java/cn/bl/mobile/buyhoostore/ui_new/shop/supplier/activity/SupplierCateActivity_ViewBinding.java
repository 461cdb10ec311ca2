/*
 * Binds SupplierCateActivity's title, refresh layout, list, empty view and add button from a root
 * view, and sends clicks on the add and back views to onViewClicked. Each lookup is required, so a
 * layout missing any of these ids fails here with an exception rather than later. unbind clears
 * the fields and detaches both listeners, and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierCateActivity_ViewBinding implements Unbinder {
  private SupplierCateActivity target;

  /**
   * Kept only so unbind can detach the add button's listener.
   */
  private View view2131364216;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131362820;

  public SupplierCateActivity_ViewBinding(SupplierCateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SupplierCateActivity_ViewBinding(final SupplierCateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The add view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131364216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    // Debouncing drops a second quick tap, so the back action is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierCateActivity target = this.target;
    // Throws on a second call, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvAdd = null;

    // Listeners are detached so the views no longer call a destroyed activity.
    view2131364216.setOnClickListener(null);
    view2131364216 = null;
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
  }
}
