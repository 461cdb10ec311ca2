/*
 * ButterKnife-style binder for SettingActivity. The constructor looks up each required view under
 * a root view and copies the four label views into the activity's fields. It attaches a debouncing
 * click listener to each clickable row, and every listener forwards to target.onViewClicked, which
 * switches on the view id. The binder keeps its own reference to each clicked view so that unbind
 * can detach every listener. unbind then nulls the activity's fields and can run only once per
 * binder.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners later; the activity
   * never reads them.
   */
  private View tvPermissionView;
  private View ivBackView;
  private View tvInfoPersonalView;
  private View tvInfoShopView;
  private View tvAuthShopView;
  private View linCacheView;
  private View linAboutView;
  private View tvLogoutView;
  private View tvTimeView;
  private View tvModuleView;
  private View tvPwdView;
  private View tvDeliveryView;
  private View tvPrintView;
  private View tvLoginOutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing, and the quoted
   * description names the field or method in the message; a layout without any of these ids
   * therefore fails at bind time.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvPermission is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvPermission, "field 'tvPermission' and method 'onViewClicked'");
    target.tvPermission = Utils.castView(view, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    tvPermissionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // cannot, for example, open the same screen twice. Every listener below forwards the view to
    // the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Views from here on are click targets only; the activity has no field for them, so only this
    // binder holds the reference.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoPersonal, "method 'onViewClicked'");
    tvInfoPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoShop, "method 'onViewClicked'");
    tvInfoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthShop, "method 'onViewClicked'");
    tvAuthShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCache, "method 'onViewClicked'");
    linCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linAbout, "method 'onViewClicked'");
    linAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "method 'onViewClicked'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModule, "method 'onViewClicked'");
    tvModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwd, "method 'onViewClicked'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelivery, "method 'onViewClicked'");
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-out row is bound the same way; its confirmation dialog is shown by onViewClicked,
    // not here.
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewClicked'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that they stop referring to views from this layout.
    target.tvTitle = null;
    target.tvPermission = null;
    target.tvCache = null;
    target.tvVersion = null;

    // Each listener holds a reference to target, so it is removed before the view reference is
    // dropped.
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInfoPersonalView.setOnClickListener(null);
    tvInfoPersonalView = null;
    tvInfoShopView.setOnClickListener(null);
    tvInfoShopView = null;
    tvAuthShopView.setOnClickListener(null);
    tvAuthShopView = null;
    linCacheView.setOnClickListener(null);
    linCacheView = null;
    linAboutView.setOnClickListener(null);
    linAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvModuleView.setOnClickListener(null);
    tvModuleView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
