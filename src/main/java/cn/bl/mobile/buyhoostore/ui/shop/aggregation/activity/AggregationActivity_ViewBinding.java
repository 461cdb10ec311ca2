/*
 * Connects AggregationActivity's annotated fields and click handler to its layout using Butter
 * Knife's runtime helpers. The constructor looks up each required view by id, assigns it to the
 * activity field, and sends clicks on five views to onViewClicked through debouncing listeners. It
 * keeps its own reference to each clickable view so unbind can detach the listeners later. unbind
 * clears everything and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AggregationActivity target;

  private View tvApplyView;

  private View ivBack0View;

  private View ivBackView;

  private View tvLoadView;

  private View tvEditView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public AggregationActivity_ViewBinding(AggregationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AggregationActivity_ViewBinding(final AggregationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the Utils lookup throw, naming the field in the
    // message.
    target.fl0 = Utils.findRequiredViewAsType(source, R.id.fl0, "field 'fl0'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.fl1 = Utils.findRequiredViewAsType(source, R.id.fl1, "field 'fl1'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    // tvApply is both a field and a click source, so it is found once as a plain view and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack0, ivBack, tvLoad and tvEdit only need listeners, so they are kept here and never
    // assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.ivBack0, "method 'onViewClicked'");
    ivBack0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoad, "method 'onViewClicked'");
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onViewClicked'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity fields and detaches all five click listeners so the activity's views are
   * no longer referenced.
   */
  @Override
  public void unbind() {
    AggregationActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl0 = null;
    target.webView = null;
    target.fl1 = null;
    target.tvTips = null;
    target.ivQrcode = null;
    target.tvApply = null;

    // Each stored view has its listener removed before the reference is dropped.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    ivBack0View.setOnClickListener(null);
    ivBack0View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
