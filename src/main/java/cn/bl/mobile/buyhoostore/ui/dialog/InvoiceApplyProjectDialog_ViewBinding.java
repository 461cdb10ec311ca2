/*
 * ButterKnife binding for the service item dialog. It looks up the refresh layout, list and
 * empty-state view and assigns them to the dialog's fields. It sends taps on the close icon to
 * onViewClicked. unbind clears those fields and the click listener once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @ViewBinding: 服务项目选择 dialogViewBinding
 */
public class InvoiceApplyProjectDialog_ViewBinding implements Unbinder {
  private InvoiceApplyProjectDialog target;

  private View viewClose;

  public InvoiceApplyProjectDialog_ViewBinding(InvoiceApplyProjectDialog target) {
    // Without an explicit root, views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceApplyProjectDialog_ViewBinding(final InvoiceApplyProjectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewClose = view;
    // The debouncing listener ignores quick repeated taps on the close icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceApplyProjectDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listener keeps the close icon from holding onto the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
