/*
 * Connects GoodsAdjustActivity's annotated view fields and its onViewClicked handler to views
 * found under a source view, and clears them again in unbind. The one-argument constructor uses
 * the activity window's decor view as that source. ivRight, tvOpen and ivBack each get a
 * debouncing listener that forwards to onViewClicked. ivBack has no field, only the listener. The
 * clickable views are kept in their own fields so unbind can remove their listeners after the
 * target's fields are nulled.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.view.View;
import android.widget.ImageView;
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

public class GoodsAdjustActivity_ViewBinding implements Unbinder {
  private GoodsAdjustActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View viewIvRight;

  private View viewTvOpen;

  private View viewIvBack;

  @UiThread
  public GoodsAdjustActivity_ViewBinding(GoodsAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAdjustActivity_ViewBinding(final GoodsAdjustActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and for clickable views the method, and is used in
    // the error raised when a required view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    viewTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack is looked up only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdjustActivity target = this.target;
    // target is cleared at the start, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.rvCate = null;
    target.tvOpen = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Listeners are removed after the activity fields are nulled, using the views kept at bind
    // time.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
