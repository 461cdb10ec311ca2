/*
 * Binds RestockPreviewActivity's title, refresh layout, list and empty view by resource id. It
 * routes clicks on the back and confirm views through debouncing listeners to onViewClicked, which
 * switches on the view id. The one-argument constructor searches the window's decor view. unbind
 * clears the fields and listeners and throws if called twice.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestockPreviewActivity_ViewBinding implements Unbinder {
  private RestockPreviewActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The same applies to tvConfirmView.
   */
  private View ivBackView;

  private View tvConfirmView;

  public RestockPreviewActivity_ViewBinding(RestockPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockPreviewActivity_ViewBinding(final RestockPreviewActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or has a different
    // view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Debouncing drops a rapid second tap, so the confirm dialog is not opened twice by one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestockPreviewActivity target = this.target;
    // Nulling target first makes any later unbind fail here, before any cleared field is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners stops the views from holding references to the activity through the
    // anonymous callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
