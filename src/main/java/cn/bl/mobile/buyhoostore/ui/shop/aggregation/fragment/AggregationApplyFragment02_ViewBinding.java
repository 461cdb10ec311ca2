/*
 * Binds AggregationApplyFragment02 to its layout. Required views are looked up under source and
 * assigned to the fragment's fields. Taps on the two photo areas and on the next and previous
 * buttons go to onViewClicked, and unbind clears fields and listeners once. The two EditText
 * fields are only assigned here; the fragment adds its own text watchers to them.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AggregationApplyFragment02_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private AggregationApplyFragment02 target;

  private View linBg0View;
  private View linBg1View;
  private View tvNextView;
  private View tvPreviousView;

  public AggregationApplyFragment02_ViewBinding(final AggregationApplyFragment02 target,
      View source) {
    this.target = target;

    View view;
    // These ids must match the fragment's @OnClick list, since onViewClicked switches on
    // view.getId() and has no branch for any other id.
    view = Utils.findRequiredView(source, R.id.linBg0, "field 'linBg0' and method 'onViewClicked'");
    target.linBg0 = Utils.castView(view, R.id.linBg0, "field 'linBg0'", LinearLayout.class);
    linBg0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg0 = Utils.findRequiredViewAsType(source, R.id.ivBg0, "field 'ivBg0'", ImageView.class);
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
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.ivBg1, "field 'ivBg1'", ImageView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivCamera1 = Utils.findRequiredViewAsType(source, R.id.ivCamera1, "field 'ivCamera1'", ImageView.class);
    // initView dereferences these two fields directly, so it may only run after this constructor
    // has filled them.
    target.etBank_code = Utils.findRequiredViewAsType(source, R.id.etBank_code, "field 'etBank_code'", EditText.class);
    target.etBank_name = Utils.findRequiredViewAsType(source, R.id.etBank_name, "field 'etBank_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The previous button needs no fragment field, so only the listener is attached, and the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvPrevious, "method 'onViewClicked'");
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AggregationApplyFragment02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBg0 = null;
    target.ivBg0 = null;
    target.ivImg0 = null;
    target.ivCamera0 = null;
    target.linBg1 = null;
    target.ivBg1 = null;
    target.ivImg1 = null;
    target.ivCamera1 = null;
    target.etBank_code = null;
    target.etBank_name = null;
    target.tvNext = null;

    // Removing the listeners drops the references to the fragment that the anonymous callbacks
    // hold from the views.
    linBg0View.setOnClickListener(null);
    linBg0View = null;
    linBg1View.setOnClickListener(null);
    linBg1View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}
