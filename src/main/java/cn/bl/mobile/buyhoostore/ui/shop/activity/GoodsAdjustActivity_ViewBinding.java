/*
 * Binds GoodsAdjustActivity's fields to views in its layout and sends taps on the search icon, the
 * expand label and the back icon to the single onViewClicked handler, whose switch tells them
 * apart by id. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind must run at most once, and afterwards the activity's view fields are null.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsAdjustActivity_ViewBinding implements Unbinder {
  private GoodsAdjustActivity target;

  private View viewIvRight;

  private View viewIvBack;

  private View viewTvOpen;

  public GoodsAdjustActivity_ViewBinding(GoodsAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAdjustActivity_ViewBinding(final GoodsAdjustActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivRight is both a field and a click source, so it is looked up once as a plain View, then
    // cast and also given the listener; tvOpen follows the same steps.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a quick double
    // tap on search opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    viewTvOpen = view;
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
    GoodsAdjustActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so this check trips on
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.rvCate = null;
    target.tvOpen = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
