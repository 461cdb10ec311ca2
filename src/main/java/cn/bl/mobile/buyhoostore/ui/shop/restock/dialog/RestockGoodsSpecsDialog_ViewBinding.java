/*
 * Wires RestockGoodsSpecsDialog to its layout. It stores the list view in the dialog's
 * recyclerView field and gives both the close and confirm views a debouncing click listener that
 * calls onViewClicked. unbind reverses all of this and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RestockGoodsSpecsDialog_ViewBinding implements Unbinder {
  private RestockGoodsSpecsDialog target;

  /**
   * Holds the close view so unbind can remove its listener; view7f0a0ad9 below does the same for
   * the confirm view.
   */
  private View view7f0a0473;

  private View view7f0a0ad9;

  @UiThread
  public RestockGoodsSpecsDialog_ViewBinding(RestockGoodsSpecsDialog target) {
    // Uses the dialog window's decor view as the root, so the lookups search the whole dialog
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestockGoodsSpecsDialog_ViewBinding(final RestockGoodsSpecsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without this view fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvDialogGoods, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view7f0a0473 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap on close or
    // confirm triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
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
    RestockGoodsSpecsDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous
    // classes.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
