/*
 * Binds the fragment's nine view fields from the inflated layout and routes clicks on the
 * supplier, pay and two type views to its single onViewClicked, which tells them apart by id. The
 * four clickable views are kept in fields so unbind can remove their listeners after nulling the
 * fragment's fields. unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinanceReconciliationFragment_ViewBinding implements Unbinder {
  private FinanceReconciliationFragment target;

  /**
   * Held only so unbind can detach the click listener; the same goes for the three view fields
   * below.
   */
  private View tvSupplierView;

  private View tvPayView;

  private View tvType0View;

  private View tvType1View;

  public FinanceReconciliationFragment_ViewBinding(
      final FinanceReconciliationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // target. A missing id or a wrong type fails with the quoted description, which names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tvSupplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = Utils.castView(view, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    tvSupplierView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count and total views are display-only and get no listener.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout, list and empty view are looked up by type only, because the fragment
    // attaches its own listeners to them in setAdapter.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClicked'");
    target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
    tvType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceReconciliationFragment target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplier = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvType0 = null;
    target.tvType1 = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it after unbind.
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvType0View.setOnClickListener(null);
    tvType0View = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
  }
}
