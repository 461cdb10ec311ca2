/*
 * Wires a GouXActivity to its layout. It fills four view fields and sends clicks on ivRight and
 * ivBack to the activity's onViewClicked. Lookups fail with an exception if a view is missing or
 * has the wrong type. Each clickable view is kept so that unbind can detach its listener. unbind
 * may run once; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class GouXActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null means unbind has already run.
   */
  private GouXActivity target;

  private View view7f0a053e;

  private View view7f0a0423;

  public GouXActivity_ViewBinding(GouXActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GouXActivity_ViewBinding(final GouXActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivRight serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    view7f0a053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ivBack only gets a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GouXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listeners releases the listener objects, which each hold a reference to the
    // activity.
    view7f0a053e.setOnClickListener(null);
    view7f0a053e = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
