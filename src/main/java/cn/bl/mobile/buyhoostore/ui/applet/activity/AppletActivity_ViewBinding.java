/*
 * Wires AppletActivity's four clickable views (back, detail text, time and Miaos icons) to its
 * single onViewClicked handler when constructed, and detaches them on unbind. Each view is looked
 * up as required, so a layout missing any of these ids fails at bind time rather than at click
 * time. The view references are kept only so unbind can remove their listeners.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AppletActivity_ViewBinding implements Unbinder {
  private AppletActivity target;

  /**
   * Held only so unbind can detach the listener; the activity has no field for these views.
   */
  private View viewIvBack;

  private View viewTvMx;

  private View viewIvTime;

  private View viewIvMiaos;

  public AppletActivity_ViewBinding(AppletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppletActivity_ViewBinding(final AppletActivity target, View source) {
    this.target = target;

    View view;
    // All four listeners forward to the same method, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMx, "method 'onViewClicked'");
    viewTvMx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTime, "method 'onViewClicked'");
    viewIvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMiaos, "method 'onViewClicked'");
    viewIvMiaos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppletActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMx.setOnClickListener(null);
    viewTvMx = null;
    viewIvTime.setOnClickListener(null);
    viewIvTime = null;
    viewIvMiaos.setOnClickListener(null);
    viewIvMiaos = null;
  }
}
