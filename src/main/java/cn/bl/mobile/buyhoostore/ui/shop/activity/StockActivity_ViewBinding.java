/*
 * Connects StockActivity's title field and click handler to views in a layout, and undoes this in
 * unbind. The constructor assigns tvTitle from source and gives ivBack, linStock0 and linStock1
 * debounced click listeners that forward to onViewClicked. These three views are kept in fields
 * only so unbind can remove their listeners again.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  private View viewIvBack;

  private View viewLinStock0;

  private View viewLinStock1;

  public StockActivity_ViewBinding(StockActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // These views back only click handling and have no field in the activity, so they are found
    // without a cast and kept locally.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linStock0, "method 'onViewClicked'");
    viewLinStock0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linStock1, "method 'onViewClicked'");
    viewLinStock1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    // unbind can run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each saved view has its listener removed and its reference dropped, so no view keeps a
    // callback that points to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinStock0.setOnClickListener(null);
    viewLinStock0 = null;
    viewLinStock1.setOnClickListener(null);
    viewLinStock1 = null;
  }
}
