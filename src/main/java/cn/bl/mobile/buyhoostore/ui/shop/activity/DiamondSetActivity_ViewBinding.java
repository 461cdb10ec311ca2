/*
 * Binds DiamondSetActivity's title field and sends clicks on the back button, the agreement
 * checkbox and the submit button to onViewClicked. unbind clears the title and the three
 * listeners, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DiamondSetActivity_ViewBinding implements Unbinder {
  private DiamondSetActivity target;

  private View ivBackView;
  private View cbGuizeView;
  private View btnSubmitView;

  public DiamondSetActivity_ViewBinding(DiamondSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiamondSetActivity_ViewBinding(final DiamondSetActivity target, View source) {
    this.target = target;

    View view;
    // Only the title is bound as a field; the checkbox and inputs are found by the activity
    // itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox click goes through the same debounced handler that keeps beansAgreement in step
    // with the box.
    view = Utils.findRequiredView(source, R.id.cb_guize, "method 'onViewClicked'");
    cbGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondSetActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cbGuizeView.setOnClickListener(null);
    cbGuizeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
