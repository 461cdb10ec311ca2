/*
 * Wires AllotActivity's filter marker, tab layout and pager to its fields, and sends clicks on the
 * back, search, filter and add views to its onViewClicked. Those four clickable views are kept
 * here for unbind only, because the activity has no fields for them. unbind nulls the three view
 * fields and removes the four listeners; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.allot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view_new.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class AllotActivity_ViewBinding implements Unbinder {
  private AllotActivity target;

  private View ivBackView;
  private View ivSearchView;
  private View flScreenView;
  private View tvAddView;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or the required lookups throw.
   */
  public AllotActivity_ViewBinding(AllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllotActivity_ViewBinding(final AllotActivity target, View source) {
    this.target = target;

    View view;
    target.tvScreening = Utils.findRequiredViewAsType(source, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // Only the click is bound here; the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flScreen, "method 'onViewClicked'");
    flScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllotActivity target = this.target;
    // The null target marks bindings that were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbind.
    target.tvScreening = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each kept view loses its listener, and with it the listener's reference to the activity,
    // before the kept reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    flScreenView.setOnClickListener(null);
    flScreenView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
