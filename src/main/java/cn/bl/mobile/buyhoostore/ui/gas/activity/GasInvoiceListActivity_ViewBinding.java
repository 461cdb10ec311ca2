/*
 * Wires GasInvoiceListActivity to its layout. The constructor finds the six bound views by id and
 * assigns them to the activity's fields, then sets a debouncing click listener on the back view
 * that calls onBackClick. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GasInvoiceListActivity_ViewBinding implements Unbinder {
  private GasInvoiceListActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View view7f0a0423;

  public GasInvoiceListActivity_ViewBinding(GasInvoiceListActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public GasInvoiceListActivity_ViewBinding(final GasInvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type, so the layout must contain all six.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.linFilter = Utils.findRequiredViewAsType(source, R.id.linFilter, "field 'linFilter'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    GasInvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.linFilter = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
