/*
 * Binds a TableActivity's views for ButterKnife. The constructor looks up eight required views by
 * id and stores them in the activity's fields. It then attaches debounced click listeners to five
 * views, and all of them forward to the activity's single onViewClicked(View), which tells them
 * apart by view id. The View fields here keep the clickable views so unbind() can detach their
 * listeners and clear every field again. unbind() may run only once per binding, because a second
 * call throws.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TableActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null target is how a repeated unbind() is detected.
   */
  private TableActivity target;

  /**
   * Kept only so unbind() can remove the click listener. tvRight is also stored in the activity,
   * but the other clickable views further down are held only here.
   */
  private View tvRightView;

  private View ivBackView;

  private View tvAddCateView;

  private View flCartView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole window can
   * be found.
   */
  public TableActivity_ViewBinding(TableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableActivity_ViewBinding(final TableActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so a
    // layout without tvRight cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // step posted to the main thread has run, so two taps in the same frame reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // ivBack, tvAddCate, flCart and tvConfirm have no activity field; this binding only wires
    // their clicks.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCate, "method 'onViewClicked'");
    tvAddCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCart, "method 'onViewClicked'");
    flCartView = view;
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

  /**
   * Undoes the constructor: it clears the activity's view fields, then removes and forgets each
   * click listener.
   */
  @Override
  public void unbind() {
    TableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvCate = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvCount = null;
    target.tvPrice = null;

    // The anonymous listener captures target, so removing it stops the view from still reaching
    // the activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddCateView.setOnClickListener(null);
    tvAddCateView = null;
    flCartView.setOnClickListener(null);
    flCartView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
