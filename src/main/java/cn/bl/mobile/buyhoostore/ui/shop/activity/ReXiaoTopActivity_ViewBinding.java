/*
 * Binds ReXiaoTopActivity's title TextView and sends back-button clicks to its onViewClicked;
 * list_top is not bound here. unbind() clears the title field and the back listener, and a second
 * call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ReXiaoTopActivity_ViewBinding implements Unbinder {
  private ReXiaoTopActivity target;

  private View ivBackView;

  public ReXiaoTopActivity_ViewBinding(ReXiaoTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReXiaoTopActivity_ViewBinding(final ReXiaoTopActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivBack is bound only for its click, so the view is kept here solely for removing the
    // listener in unbind.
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
  public void unbind() {
    ReXiaoTopActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of acting on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
