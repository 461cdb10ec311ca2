/*
 * Connects the dialog's fields to views in its layout and sends taps on the five clickable views
 * to onViewClicked. Every view is looked up by id as required, so a layout without one of these
 * ids fails when binding runs. unbind reverses the setup: it clears the fields and removes the
 * click listeners.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog;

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

public class TableDishAddDialog_ViewBinding implements Unbinder {
  private TableDishAddDialog target;

  private View ivCartView;
  private View ivSubView;
  private View ivAddView;
  private View tvCartView;
  private View ivCloseView;

  @UiThread
  public TableDishAddDialog_ViewBinding(TableDishAddDialog target) {
    // Uses the window's decor view as the root. This is why the dialog must call setContentView
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDishAddDialog_ViewBinding(final TableDishAddDialog target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
    target.rvSpecs = Utils.findRequiredViewAsType(source, R.id.rvDialogSpecs, "field 'rvSpecs'", RecyclerView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvDialogSpecs, "field 'tvSpecs'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
    target.linAdd = Utils.findRequiredViewAsType(source, R.id.linDialogAdd, "field 'linAdd'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
    // ivDialogCart is both a field and a click target, so it is found once and cast for the field.
    // The other four views only receive clicks, so only a reference is kept so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.ivDialogCart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.ivDialogCart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    // Each click goes through ButterKnife's debouncing listener before it reaches onViewClicked,
    // which filters out repeated taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogSub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAdd, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCart, "method 'onViewClicked'");
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDishAddDialog target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.rvSpecs = null;
    target.tvSpecs = null;
    target.tvTotal = null;
    target.linAdd = null;
    target.tvCount = null;
    target.ivCart = null;

    // Removing the listeners means the views no longer hold a reference to the dialog after
    // unbinding.
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
