/*
 * Connects PanLocationActivity's @BindView fields to its layout and routes taps on ivBack and
 * tvAdd to onViewClicked, then undoes all of this in unbind. Both debouncing listeners forward the
 * tapped view, so onViewClicked tells the two apart by id.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanLocationActivity_ViewBinding implements Unbinder {
  private PanLocationActivity target;

  /**
   * view7f0a0404 holds ivBack and view7f0a0978 holds tvAdd. They are kept only so that unbind can
   * detach their listeners.
   */
  private View view7f0a0404;

  private View view7f0a0978;

  public PanLocationActivity_ViewBinding(PanLocationActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PanLocationActivity_ViewBinding(final PanLocationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    view7f0a0978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanLocationActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners drops their reference to target, so a later tap can no longer reach
    // the unbound activity.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0978.setOnClickListener(null);
    view7f0a0978 = null;
  }
}
