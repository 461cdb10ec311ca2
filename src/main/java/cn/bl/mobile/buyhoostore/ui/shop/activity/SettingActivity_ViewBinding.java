/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up the
 * four TextView fields and the fourteen clickable views, and gives each clickable view a
 * debouncing listener that forwards to onViewClicked, where a switch on the view id picks the
 * action. Every clickable view is also kept in a private field so unbind can detach its listener
 * later. unbind may run only once; it drops the target and clears both the activity's fields and
 * every listener, so the views no longer hold on to the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each of these view fields exists only so unbind can remove that view's listener.
   */
  private View viewTvPermission;

  private View viewIvBack;

  private View viewLinAbout;

  private View viewTvInfoPersonal;

  private View viewTvPwd;

  private View viewLinCache;

  private View viewTvInfoShop;

  private View viewTvAuthShop;

  private View viewTvModule;

  private View viewTvLogout;

  private View viewTvTime;

  private View viewTvDelivery;

  private View viewTvPrint;

  private View viewTvLoginOut;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's content.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view is of the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvPermission is looked up once and then cast, because the same view both fills a field and
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.tvPermission, "field 'tvPermission' and method 'onViewClicked'");
    target.tvPermission = Utils.castView(view, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    viewTvPermission = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Views from here on are only click targets, so they are found without a type cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoPersonal, "method 'onViewClicked'");
    viewTvInfoPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoShop, "method 'onViewClicked'");
    viewTvInfoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthShop, "method 'onViewClicked'");
    viewTvAuthShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linCache and linAbout are looked up as plain Views; their type does not matter because
    // nothing stores them in the activity.
    view = Utils.findRequiredView(source, R.id.linCache, "method 'onViewClicked'");
    viewLinCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linAbout, "method 'onViewClicked'");
    viewLinAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "method 'onViewClicked'");
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModule, "method 'onViewClicked'");
    viewTvModule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwd, "method 'onViewClicked'");
    viewTvPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelivery, "method 'onViewClicked'");
    viewTvDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    viewTvPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sign-out entry is forwarded like the others; onViewClicked shows a confirmation dialog
    // before anything happens.
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewClicked'");
    viewTvLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of dereferencing the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from referring to views after unbinding.
    target.tvTitle = null;
    target.tvPermission = null;
    target.tvCache = null;
    target.tvVersion = null;

    // Each listener captures target, so removing it breaks the view-to-activity reference chain.
    viewTvPermission.setOnClickListener(null);
    viewTvPermission = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvInfoPersonal.setOnClickListener(null);
    viewTvInfoPersonal = null;
    viewTvInfoShop.setOnClickListener(null);
    viewTvInfoShop = null;
    viewTvAuthShop.setOnClickListener(null);
    viewTvAuthShop = null;
    viewLinCache.setOnClickListener(null);
    viewLinCache = null;
    viewLinAbout.setOnClickListener(null);
    viewLinAbout = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvModule.setOnClickListener(null);
    viewTvModule = null;
    viewTvPwd.setOnClickListener(null);
    viewTvPwd = null;
    viewTvDelivery.setOnClickListener(null);
    viewTvDelivery = null;
    viewTvPrint.setOnClickListener(null);
    viewTvPrint = null;
    // Last of the fourteen pairs; any click view added to the constructor needs a matching pair
    // here, or its listener keeps the activity reachable.
    viewTvLoginOut.setOnClickListener(null);
    viewTvLoginOut = null;
  }
}
