/*
 * Binds ReconciliationRepaymentInfoActivity's title text and order list to views under a root
 * view, and sends debounced back-icon taps to its onViewClicked. unbind clears both fields and the
 * listener, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ReconciliationRepaymentInfoActivity_ViewBinding implements Unbinder {
  private ReconciliationRepaymentInfoActivity target;

  private View viewIvBack;

  public ReconciliationRepaymentInfoActivity_ViewBinding(
      ReconciliationRepaymentInfoActivity target) {
    // Searches the activity's window decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReconciliationRepaymentInfoActivity_ViewBinding(
      final ReconciliationRepaymentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // If this id is missing, or the view has another type, the lookup fails at once with an
    // exception naming the field.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReconciliationRepaymentInfoActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvOrder = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
