/*
 * Connects TableDownloadDialog to its layout. It finds the list view for rvCode and sends taps on
 * the cancel and confirm views to onViewClicked. It keeps both clicked views so unbind can detach
 * their listeners and clear every reference.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableDownloadDialog_ViewBinding implements Unbinder {
  private TableDownloadDialog target;

  /**
   * Each clicked view is held only so unbind can remove its listener later.
   */
  private View view7f0a0acf;

  private View view7f0a0ad9;

  @UiThread
  public TableDownloadDialog_ViewBinding(TableDownloadDialog target) {
    // With no root given, the dialog window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDownloadDialog_ViewBinding(final TableDownloadDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.rvDialogCode, "field 'rvCode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    view7f0a0acf = view;
    // The debouncing listener ignores a further tap that arrives before the first one has been
    // handled.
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
    TableDownloadDialog target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCode = null;

    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
