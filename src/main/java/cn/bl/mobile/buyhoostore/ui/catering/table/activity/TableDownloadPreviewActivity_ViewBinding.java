/*
 * Wires TableDownloadPreviewActivity to its layout: it fills tvTitle and recyclerView from the
 * source view and sends clicks on the back and confirm views to onViewClicked. unbind reverses
 * every step, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableDownloadPreviewActivity_ViewBinding implements Unbinder {
  private TableDownloadPreviewActivity target;

  private View ivBackView;

  private View tvConfirmView;

  public TableDownloadPreviewActivity_ViewBinding(TableDownloadPreviewActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public TableDownloadPreviewActivity_ViewBinding(final TableDownloadPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, so the layout must contain
    // both fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a repeat click fired right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TableDownloadPreviewActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity, so it is not kept alive
    // through these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
