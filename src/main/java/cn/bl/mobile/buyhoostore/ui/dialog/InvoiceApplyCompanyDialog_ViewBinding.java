/*
 * Binds InvoiceApplyCompanyDialog's search box, refresh layout, list and empty view by id, and
 * sends debounced clicks on the close icon to onViewClicked. Each lookup throws if the id is
 * absent or the view has another type, so the layout must contain all of these views. unbind
 * clears the fields and the click listener and fails on a second call.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceApplyCompanyDialog_ViewBinding implements Unbinder {
  private InvoiceApplyCompanyDialog target;

  private View viewDialogClose;

  @UiThread
  public InvoiceApplyCompanyDialog_ViewBinding(InvoiceApplyCompanyDialog target) {
    // With no source view, lookups search the window's decor view, so the dialog must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyCompanyDialog_ViewBinding(final InvoiceApplyCompanyDialog target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etDialogSearch, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The close icon is looked up as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewDialogClose = view;
    // The debouncing listener drops further taps until the main thread re-enables it, so
    // onViewClicked is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyCompanyDialog target = this.target;
    // A repeated unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listener drops the anonymous class's hold on the dialog.
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
