/*
 * Wires TiXianRecordActivity's title, tab and pager fields to views found by id, and routes
 * back-button clicks to onViewClicked. Binding happens in the constructor. unbind releases every
 * reference and the listener, and may be called only once.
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

public class TiXianRecordActivity_ViewBinding implements Unbinder {
  private TiXianRecordActivity target;

  private View ivBackView;

  public TiXianRecordActivity_ViewBinding(TiXianRecordActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianRecordActivity_ViewBinding(final TiXianRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing or wrongly typed view throws, and the message names the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianRecordActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the back view from keeping the activity reachable through the
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
