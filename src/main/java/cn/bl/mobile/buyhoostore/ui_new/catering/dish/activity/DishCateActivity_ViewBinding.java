/*
 * Binds DishCateActivity's views by id to its fields and routes clicks on tvAdd and ivBack to
 * onViewClicked through debouncing click listeners. The clickable views are kept in fields so
 * unbind can detach their listeners, and unbind clears every bound field and the target. Binding
 * must happen before the fields are used, and unbind may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DishCateActivity_ViewBinding implements Unbinder {
  private DishCateActivity target;

  private View view2131364216;

  private View view2131362820;

  public DishCateActivity_ViewBinding(DishCateActivity target) {
    // Binds against the activity's window decor view, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DishCateActivity_ViewBinding(final DishCateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // tvAdd is both a bound field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131364216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DishCateActivity target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvAdd = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131364216.setOnClickListener(null);
    view2131364216 = null;
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
  }
}
