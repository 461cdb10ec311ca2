/*
 * Connects RegisterBusinessActivity to its layout: the constructor finds the two image views and
 * the confirm button, stores them in the activity's fields, and routes clicks on the confirm
 * button, back button and image frame to onViewClicked through debouncing listeners. It keeps its
 * own references to those three clicked views so unbind can detach their listeners, then clears
 * the activity's fields.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class RegisterBusinessActivity_ViewBinding implements Unbinder {
  private RegisterBusinessActivity target;

  private View tvConfirmView;

  private View ivBackView;

  private View flImgView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public RegisterBusinessActivity_ViewBinding(RegisterBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterBusinessActivity_ViewBinding(final RegisterBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent, naming the field or method in the
    // message, so a layout that drops one of these ids fails at bind time.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flImg, "method 'onViewClicked'");
    flImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBusinessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivCamera = null;
    target.tvConfirm = null;

    // Removing the listeners drops their references to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flImgView.setOnClickListener(null);
    flImgView = null;
  }
}
