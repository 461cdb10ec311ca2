/*
 * Connects DishCateActivity's annotated fields and click handler to views found under a root view,
 * and releases them again. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor looks up each required view by id and casts it. It then sets
 * debounced click listeners on tvAdd and ivBack, and both call onViewClicked. unbind nulls the
 * fields and clears both listeners, and a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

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

public class DishCateActivity_ViewBinding implements Unbinder {
  private DishCateActivity target;

  /**
   * Views that received listeners are kept so unbind can clear them.
   */
  private View tvAddView;

  private View ivBackView;

  @UiThread
  public DishCateActivity_ViewBinding(DishCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishCateActivity_ViewBinding(DishCateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // tvAdd is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivBack has no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DishCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
