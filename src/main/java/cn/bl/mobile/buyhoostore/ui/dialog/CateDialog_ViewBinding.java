/*
 * Wires a CateDialog to its views: the two-argument constructor looks up both RecyclerViews by id
 * into the dialog's fields and makes the confirm text forward clicks to onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CateDialog_ViewBinding implements Unbinder {
  private CateDialog target;

  private View tvDialogConfirmView;

  @UiThread
  public CateDialog_ViewBinding(CateDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateDialog_ViewBinding(final CateDialog target, View source) {
    this.target = target;

    View view;
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvDialogCate, "field 'rvCate'", RecyclerView.class);
    target.rvCateChild = Utils.findRequiredViewAsType(source, R.id.rvDialogCateChild, "field 'rvCateChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    tvDialogConfirmView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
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
    CateDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCate = null;
    target.rvCateChild = null;

    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;
  }
}
