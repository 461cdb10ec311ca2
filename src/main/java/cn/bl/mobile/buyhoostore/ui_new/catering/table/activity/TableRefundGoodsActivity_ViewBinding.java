/*
 * Looks up the refund-goods screen's views under one root, stores them in
 * TableRefundGoodsActivity's fields, and sends clicks on the back and confirm views to its
 * onViewClicked method. unbind then clears those fields and both listeners. The binding is meant
 * to be undone once: after unbind the target is null, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TableRefundGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the activity's fields can be cleared; null means the bindings are already
   * cleared.
   */
  private TableRefundGoodsActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131362820;

  /**
   * The confirm view, kept for the same reason as the back view.
   */
  private View view2131364281;

  @UiThread
  public TableRefundGoodsActivity_ViewBinding(TableRefundGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableRefundGoodsActivity_ViewBinding(final TableRefundGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The back and confirm views share one handler, which receives the clicked view and must tell
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view2131364281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableRefundGoodsActivity target = this.target;
    // Fails loudly on a second unbind instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvTotal = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it reachable.
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131364281.setOnClickListener(null);
    view2131364281 = null;
  }
}
