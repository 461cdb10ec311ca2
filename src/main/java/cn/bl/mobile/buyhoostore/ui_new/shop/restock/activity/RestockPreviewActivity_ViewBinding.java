/*
 * Binds the restock preview screen's title, refresh layout, list and empty view into the
 * activity's fields, and routes debounced back and confirm clicks to onViewClicked. The two
 * clicked views are kept here so unbind can remove their listeners; unbind clears the target first
 * and throws if called a second time.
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

public class RestockPreviewActivity_ViewBinding implements Unbinder {
  private RestockPreviewActivity target;

  private View ivBackView;
  private View tvConfirmView;

  public RestockPreviewActivity_ViewBinding(RestockPreviewActivity target) {
    // Searches the whole window's decor view, so all six bound ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RestockPreviewActivity_ViewBinding(final RestockPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm opens the activity's confirmation dialog; debouncing keeps a fast double tap from
    // opening it twice.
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
    RestockPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners drops their captured reference to the activity along with the view
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
