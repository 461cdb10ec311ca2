/*
 * Binds a SaleFragment's views to its fields and sends clicks on three of them to the fragment's
 * onViewClicked. The constructor looks up each required view in the given root by id, casts it,
 * and stores it in the fragment. It also attaches debounced click listeners and keeps their views
 * so that unbind can detach them. unbind clears the fragment's fields and the listeners, and it
 * may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class SaleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null means the bindings are already cleared.
   */
  private SaleFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View flRefundClickView;

  private View ivScanClickView;

  private View tvScreenClickView;

  public SaleFragment_ViewBinding(final SaleFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvScreening = Utils.findRequiredViewAsType(source, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    // flRefund is both a field and a click source, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.flRefund, "field 'flRefund' and method 'onViewClicked'");
    target.flRefund = Utils.castView(view, R.id.flRefund, "field 'flRefund'", FrameLayout.class);
    flRefundClickView = view;
    // The debouncing listener ignores a click that arrives right after an earlier one, so quick
    // double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundCount = Utils.findRequiredViewAsType(source, R.id.tvRefundCount, "field 'tvRefundCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ivScan and tvScreen only get click handlers; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onViewClicked'");
    tvScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvScreening = null;
    target.flRefund = null;
    target.tvRefundCount = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment.
    flRefundClickView.setOnClickListener(null);
    flRefundClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    tvScreenClickView.setOnClickListener(null);
    tvScreenClickView = null;
  }
}
