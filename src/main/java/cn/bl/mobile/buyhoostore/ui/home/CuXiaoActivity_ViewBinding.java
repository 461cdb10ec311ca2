/*
 * Binds CuXiaoActivity's title, refresh layout, list and empty-state fields from the source view,
 * and routes debounced back-icon clicks to onViewClicked. unbind clears those fields and the
 * listener, and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CuXiaoActivity_ViewBinding implements Unbinder {
  private CuXiaoActivity target;

  private View view7f0a0404;

  public CuXiaoActivity_ViewBinding(CuXiaoActivity target) {
    // Lookups use the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CuXiaoActivity_ViewBinding(final CuXiaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack has no field; it is kept in view7f0a0404 only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuXiaoActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
