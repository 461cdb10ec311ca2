/*
 * Binds ContractSignCodeActivity's title, code input and code button with ButterKnife's helpers,
 * and routes taps on the code button, back and confirm to its onViewClicked. tvCode is both a
 * bound field and a click target, so its view is looked up once and then cast. unbind clears the
 * three fields and detaches the three listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ContractSignCodeActivity_ViewBinding implements Unbinder {
  private ContractSignCodeActivity target;

  private View viewTvCode;

  private View viewIvBack;

  private View viewTvConfirm;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ContractSignCodeActivity_ViewBinding(ContractSignCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSignCodeActivity_ViewBinding(final ContractSignCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // findRequiredView fails with the given description if the id is absent, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable view is kept in a field only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractSignCodeActivity target = this.target;
    // The target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCode = null;
    target.tvCode = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
