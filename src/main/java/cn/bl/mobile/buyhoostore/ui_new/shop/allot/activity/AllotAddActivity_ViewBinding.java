/*
 * Connects AllotAddActivity's annotated view fields and click handler to views in its layout, and
 * disconnects them in unbind. The one-argument constructor searches the activity window's decor
 * view. Each clickable view is kept in a field so unbind can clear its listener, and all four
 * clicks go to the one onViewClicked switch. unbind works once; a second call throws because
 * target is already null.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotAddActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind, which also marks the bindings as cleared.
   */
  private AllotAddActivity target;
  private View tvInNameView;
  private View ivBackView;
  private View tvGoodsView;
  private View tvConfirmView;

  public AllotAddActivity_ViewBinding(AllotAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotAddActivity_ViewBinding(final AllotAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view is
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvInName is both a bound field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvInName, "field 'tvInName' and method 'onViewClicked'");
    target.tvInName = Utils.castView(view, R.id.tvInName, "field 'tvInName'", TextView.class);
    tvInNameView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not, for
    // example, open two scan screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutName = Utils.findRequiredViewAsType(source, R.id.tvOutName, "field 'tvOutName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // ivBack, tvGoods and tvConfirm have click handlers but no fields, so only the view reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoods, "method 'onViewClicked'");
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllotAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvInName = null;
    target.tvOutName = null;
    target.rvGoods = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    tvInNameView.setOnClickListener(null);
    tvInNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
