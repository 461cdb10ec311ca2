/*
 * Binds AppletMoneyMxActivity's title, date text and icon, tab strip and pager into its fields,
 * and routes clicks on the back icon and the date row to onViewClicked. All lookups are required
 * and typed, so a missing or wrongly typed view fails in the constructor. unbind clears those five
 * fields and both listeners, and throws if run a second time.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class AppletMoneyMxActivity_ViewBinding implements Unbinder {
  private AppletMoneyMxActivity target;

  /**
   * Only the two clickable views are kept here, and only so unbind can detach their listeners; the
   * other views live in the activity's fields.
   */
  private View viewIvBack;

  private View viewLinDate;

  public AppletMoneyMxActivity_ViewBinding(AppletMoneyMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppletMoneyMxActivity_ViewBinding(final AppletMoneyMxActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The pager is cast to NoScrollViewPager, so the layout must declare that class at this id.
    target.noScrollViewPage = Utils.findRequiredViewAsType(source, R.id.noScrollViewPage, "field 'noScrollViewPage'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDate, "method 'onViewClicked'");
    viewLinDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppletMoneyMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.ivDate = null;
    target.tabLayout = null;
    target.noScrollViewPage = null;

    // Removing the listeners keeps the views from holding the anonymous classes that capture
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinDate.setOnClickListener(null);
    viewLinDate = null;
  }
}
