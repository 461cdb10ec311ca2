/*
 * Wires StaffDialog's views and close button by hand: the constructor assigns each required view
 * by id to the dialog's package-visible fields, and it routes close clicks to onViewClicked.
 * unbind reverses both. It may run only once, because it clears target first and throws on a
 * second call.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StaffDialog_ViewBinding implements Unbinder {
  private StaffDialog target;

  private View viewDialogClose;

  @UiThread
  public StaffDialog_ViewBinding(StaffDialog target) {
    // With no root given, the lookup starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDialog_ViewBinding(final StaffDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etDialogSearch, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The close view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewDialogClose = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so dismiss is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffDialog target = this.target;
    // Calling unbind a second time fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listener drops the anonymous class's reference to the dialog.
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
