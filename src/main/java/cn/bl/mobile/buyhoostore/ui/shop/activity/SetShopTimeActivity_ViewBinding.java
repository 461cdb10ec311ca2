/*
 * Binds SetShopTimeActivity's title and date views into its fields and sends clicks on the date
 * text and the back icon to onViewClicked. unbind clears the fields and listeners, and it throws
 * if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SetShopTimeActivity_ViewBinding implements Unbinder {
  private SetShopTimeActivity target;

  private View tvDateView;

  private View ivBackView;

  public SetShopTimeActivity_ViewBinding(SetShopTimeActivity target) {
    // Searches the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SetShopTimeActivity_ViewBinding(final SetShopTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is not stored in any activity field. It is found only to receive the click
    // listener.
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
    SetShopTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;

    // Clearing the listeners releases their references to the activity, after the fields were
    // already nulled above.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
