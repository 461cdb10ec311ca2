/*
 * Wires a RestockPreviewInfoActivity to its layout. The constructor finds eleven views by id,
 * casts each to its declared type and stores it in the activity's fields. It then attaches a
 * debounced click listener to the back button that forwards to the activity's onViewClicked.
 * unbind reverses this by clearing the fields and the listener, so binding must come first and
 * unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.restock.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestockPreviewInfoActivity_ViewBinding implements Unbinder {
  private RestockPreviewInfoActivity target;

  /**
   * The back button view, kept so unbind can remove its click listener; it is the only view
   * reference this binder holds besides the activity's fields.
   */
  private View view7f0a0404;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public RestockPreviewInfoActivity_ViewBinding(RestockPreviewInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockPreviewInfoActivity_ViewBinding(final RestockPreviewInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestockPreviewInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.tvSupplier = null;
    target.tvContact = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvRemarks = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvCount = null;
    target.tvTotal = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
