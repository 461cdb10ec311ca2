/*
 * Binds CreditSignActivity's title text and signature pad fields from the window's view tree and
 * sends clicks on the back, again and confirm views to its onViewClicked through debouncing
 * listeners. Each required lookup throws with a message naming the field or method if the id is
 * missing or has the wrong type. unbind may run once: it clears both fields and the three
 * listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SignatureView;

public class CreditSignActivity_ViewBinding implements Unbinder {
  private CreditSignActivity target;

  private View ivBackView;

  private View tvAgainView;

  private View tvConfirmView;

  public CreditSignActivity_ViewBinding(CreditSignActivity target) {
    // Searches the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditSignActivity_ViewBinding(final CreditSignActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgain, "method 'onViewClicked'");
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released; the views are then detached through the
    // saved local.
    this.target = null;

    target.tvTitle = null;
    target.signatureView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
