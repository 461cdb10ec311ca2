/*
 * Connects ZiZhiSuccessActivity's title and number views to its layout and routes taps on the
 * number and the back button to onViewClicked. unbind clears both fields and both listeners, and
 * throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ZiZhiSuccessActivity_ViewBinding implements Unbinder {
  private ZiZhiSuccessActivity target;

  private View tvMobileView;
  private View ivBackView;

  public ZiZhiSuccessActivity_ViewBinding(ZiZhiSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiZhiSuccessActivity_ViewBinding(final ZiZhiSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The number view is both a bound field and a click target, so a single lookup is cast to
    // TextView and also given the listener.
    view = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onViewClicked'");
    // castView throws if the view under that id is not a TextView.
    target.tvMobile = Utils.castView(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiZhiSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMobile = null;

    // Removing the listeners before dropping the references lets the activity be released even if
    // the views outlive it.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
