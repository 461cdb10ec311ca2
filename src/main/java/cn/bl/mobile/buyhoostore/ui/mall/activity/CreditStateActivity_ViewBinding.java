/*
 * Binds CreditStateActivity's five display fields and its confirm button from the window's view
 * tree, and sends clicks on confirm, back and the support view to onViewClicked through debouncing
 * listeners. unbind may run once: it nulls every bound field and removes all three listeners, and
 * a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CreditStateActivity_ViewBinding implements Unbinder {
  private CreditStateActivity target;

  private View tvConfirmView;

  private View ivBackView;

  private View tvKefuView;

  public CreditStateActivity_ViewBinding(CreditStateActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditStateActivity_ViewBinding(final CreditStateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.linMsg = Utils.findRequiredViewAsType(source, R.id.linMsg, "field 'linMsg'", LinearLayout.class);
    // tvConfirm is both a field and a click target. It is looked up once as a plain View and cast
    // to TextView for the field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    view = Utils.findRequiredView(source, R.id.tvKefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views are released gives unbind its run-once check; the local
    // copy is still used to null the activity's fields.
    this.target = null;

    target.tvTitle = null;
    target.ivState = null;
    target.tvState = null;
    target.tvMsg = null;
    target.linMsg = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
