/*
 * Connects SupplierPaymentInfoActivity to its layout. The constructor looks up each bound view by
 * id, stores it in the activity's fields and routes back-button clicks to onViewClicked; unbind
 * reverses all of this. The single-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set.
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

public class SupplierPaymentInfoActivity_ViewBinding implements Unbinder {
  private SupplierPaymentInfoActivity target;

  private View ivBackView;

  public SupplierPaymentInfoActivity_ViewBinding(SupplierPaymentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierPaymentInfoActivity_ViewBinding(final SupplierPaymentInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the next frame
    // once one is accepted, so a quick double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierPaymentInfoActivity target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.tvUser = null;
    target.tvMoney = null;
    target.tvRemarks = null;
    target.rvImg = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // The click listener is removed because it references the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
