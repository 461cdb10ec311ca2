/*
 * Connects SupplierGoodsActivity's title, two type tabs, refresh layout, list and empty-state
 * container to the layout. Clicks on tvType0, tvType1 and ivBack are routed to the activity's
 * onViewClick through debouncing listeners. The clickable views are kept so unbind can remove
 * their listeners once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplierGoodsActivity_ViewBinding implements Unbinder {
  private SupplierGoodsActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View tvType0View;

  private View tvType1View;

  private View ivBackView;

  public SupplierGoodsActivity_ViewBinding(SupplierGoodsActivity target) {
    // The default root is the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierGoodsActivity_ViewBinding(final SupplierGoodsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // A single lookup both assigns the field and registers the click handler for this id.
    view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClick'");
    target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
    tvType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClick'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These three views are assigned only and get no listener here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack is a click target with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierGoodsActivity target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching the listeners breaks each view's reference to the activity.
    tvType0View.setOnClickListener(null);
    tvType0View = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
