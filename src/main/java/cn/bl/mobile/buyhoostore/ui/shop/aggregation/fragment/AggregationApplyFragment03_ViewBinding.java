/*
 * Connects the fragment's view fields to views found in the inflated layout and sends taps on the
 * three slots, Next and Previous to its onViewClicked. The binding keeps the clickable views so
 * that unbind can detach their listeners, clear the fragment's view fields and refuse a second
 * call.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationApplyFragment03_ViewBinding implements Unbinder {
  private AggregationApplyFragment03 target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View linBg0View;

  private View linBg1View;

  private View linBg2View;

  private View tvNextView;

  /**
   * Previous has no field on the fragment, so this is the only reference to it.
   */
  private View tvPreviousView;

  /**
   * Each lookup must find its id in source; the text passed with it names the field or method in
   * the error raised when the view is missing. Clicks go through a debouncing wrapper, so a quick
   * double tap does not call onViewClicked twice.
   */
  public AggregationApplyFragment03_ViewBinding(AggregationApplyFragment03 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    linBg0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg0 = Utils.findRequiredViewAsType(source, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
    target.ivCamera0 = Utils.findRequiredViewAsType(source, R.id.ivCamera0, "field 'ivCamera0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg1, "field 'linBg1' and method 'onViewClicked'");
    target.linBg1 = Utils.castView(view, R.id.linBg1, "field 'linBg1'", LinearLayout.class);
    linBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linBg2, "field 'linBg2' and method 'onViewClicked'");
    target.linBg2 = Utils.castView(view, R.id.linBg2, "field 'linBg2'", LinearLayout.class);
    linBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivCamera2 = Utils.findRequiredViewAsType(source, R.id.ivCamera2, "field 'ivCamera2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, because the fragment declares no field for it.
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of touching views that were already
   * released.
   */
  @Override
  public void unbind() {
    AggregationApplyFragment03 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.linBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.linBg2 = null;
    target.ivImg2 = null;
    target.ivCamera2 = null;
    target.tvNext = null;

    // Removing the listeners stops the views from still holding the fragment through the click
    // wrappers.
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    linBg2View.setOnClickListener(null);
    linBg2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}
