/*
 * Binds ContractSignActivity's title and signature views with ButterKnife's helpers, and routes
 * taps on back, refresh, preview and confirm to its onViewClicked. The constructor looks up every
 * view from the source, and unbind undoes each binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SignatureView;

public class ContractSignActivity_ViewBinding implements Unbinder {
  private ContractSignActivity target;

  private View viewIvBack;

  private View viewIvRefresh;

  private View viewTvPreview;

  private View viewTvConfirm;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ContractSignActivity_ViewBinding(ContractSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSignActivity_ViewBinding(final ContractSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", SignatureView.class);
    // Each clickable view is kept in a field only so that unbind can detach its listener. The
    // debouncing listener ignores further taps until the main thread re-enables it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onViewClicked'");
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPreview, "method 'onViewClicked'");
    viewTvPreview = view;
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
    ContractSignActivity target = this.target;
    // The target is cleared first, so a second unbind call is caught and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.signatureView = null;

    // Listeners are removed so the views no longer hold a reference to the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewTvPreview.setOnClickListener(null);
    viewTvPreview = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
