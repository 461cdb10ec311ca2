/*
 * Attaches CateDialog's two list fields and sends clicks on the confirm button to onViewClicked;
 * unbind undoes both. The one-argument form searches the dialog window's decor view, so the
 * content view must be set first. The button is kept in view7f0a09ff so unbind can remove its
 * listener. A second unbind throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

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

  private View view7f0a09ff;

  @UiThread
  public CateDialog_ViewBinding(CateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateDialog_ViewBinding(final CateDialog target, View source) {
    this.target = target;

    View view;
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvDialogCate, "field 'rvCate'", RecyclerView.class);
    target.rvCateChild = Utils.findRequiredViewAsType(source, R.id.rvDialogCateChild, "field 'rvCateChild'", RecyclerView.class);
    // The confirm view is looked up without a type check because only its click listener is
    // needed.
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a09ff = view;
    // The debouncing listener ignores taps that arrive in quick succession before passing the
    // click to the dialog.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCate = null;
    target.rvCateChild = null;

    // Removing the listener drops the reference it holds to the dialog through target.
    view7f0a09ff.setOnClickListener(null);
    view7f0a09ff = null;
  }
}
