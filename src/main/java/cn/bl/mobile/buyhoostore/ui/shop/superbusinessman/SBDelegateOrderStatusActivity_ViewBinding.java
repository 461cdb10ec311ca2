/*
 * Connects SBDelegateOrderStatusActivity's annotated fields to views found under a source view and
 * sends clicks on tvRight and ivBack to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity's window decor view as the source. unbind clears the
 * target's view fields, detaches both listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.view.View;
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

public class SBDelegateOrderStatusActivity_ViewBinding implements Unbinder {
  private SBDelegateOrderStatusActivity target;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public SBDelegateOrderStatusActivity_ViewBinding(SBDelegateOrderStatusActivity target) {
    // Uses the activity's decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBDelegateOrderStatusActivity_ViewBinding(final SBDelegateOrderStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired calls throw IllegalStateException naming the field when the id is
    // missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Kept so unbind can detach the listener later.
    tvRightView = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so a double
    // tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBDelegateOrderStatusActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
