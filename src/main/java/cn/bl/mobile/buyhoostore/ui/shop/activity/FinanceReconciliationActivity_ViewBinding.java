/*
 * Connects FinanceReconciliationActivity to its layout: the constructor looks up the title text,
 * tab strip and pager by id and stores them in the activity's fields, and it routes taps on the
 * back icon to onViewClicked through a debouncing listener. unbind reverses all of this and may
 * run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class FinanceReconciliationActivity_ViewBinding implements Unbinder {
  private FinanceReconciliationActivity target;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so each id looked up below must exist
   * somewhere in the activity's content.
   */
  public FinanceReconciliationActivity_ViewBinding(FinanceReconciliationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceReconciliationActivity_ViewBinding(final FinanceReconciliationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceReconciliationActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
