/*
 * Binds HeActivity's views by id and sends clicks on five views to the single onViewClicked
 * method, which tells them apart by view id. unbind clears the fields and listeners so the views
 * stop referencing the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class HeActivity_ViewBinding implements Unbinder {
  private HeActivity target;

  private View tvRightView;
  private View tvShopView;
  private View tvConfirmView;
  private View ivBackView;
  private View ivScanView;

  public HeActivity_ViewBinding(HeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HeActivity_ViewBinding(final HeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the type is wrong; the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight serves as both a field and a click source, so the view is cast into the field and
    // also kept locally for unbinding.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tvShop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack and ivScan have no fields in the activity; the view is kept here only so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvShop = null;
    target.etCode = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped, so no view keeps a path back to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
