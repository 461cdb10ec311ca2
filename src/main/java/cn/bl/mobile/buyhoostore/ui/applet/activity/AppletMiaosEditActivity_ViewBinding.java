/*
 * Attaches AppletMiaosEditActivity's title and goods list to its fields and routes clicks on the
 * back, add and confirm views to its onViewClicked method. Lookups are required and typed, so any
 * missing id fails at construction. unbind reverses all of this once, clearing the activity's
 * fields and every listener.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AppletMiaosEditActivity_ViewBinding implements Unbinder {
  private AppletMiaosEditActivity target;

  /**
   * These three references exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewIvBack;

  private View viewTvAdd;

  private View viewTvConfirm;

  public AppletMiaosEditActivity_ViewBinding(AppletMiaosEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppletMiaosEditActivity_ViewBinding(final AppletMiaosEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // Each listener is a DebouncingOnClickListener, which ignores a second tap that arrives before
    // the first has been handled, so a double tap does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppletMiaosEditActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoods = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
