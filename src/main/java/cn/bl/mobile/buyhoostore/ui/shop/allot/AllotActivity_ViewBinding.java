/*
 * Binds AllotActivity to its layout. The three view fields are looked up under a root view, and
 * the back, search, screen and add views get debounced listeners that all call onViewClicked.
 * unbind nulls the fields, detaches the four listeners, and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class AllotActivity_ViewBinding implements Unbinder {
  private AllotActivity target;

  /**
   * None of the four click views has a field in the activity, so these are the only references
   * through which unbind can remove their listeners.
   */
  private View clickIvBack;

  private View clickIvSearch;

  private View clickFlScreen;

  private View clickTvAdd;

  /**
   * The activity form uses the window's decor view as the root, so the content view must already
   * be set when this runs or the required lookups throw.
   */
  public AllotActivity_ViewBinding(AllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled before any listener is attached, so onViewClicked never runs while
   * tvScreening, tabLayout or viewPager are still unset.
   */
  public AllotActivity_ViewBinding(final AllotActivity target, View source) {
    this.target = target;

    View view;
    target.tvScreening = Utils.findRequiredViewAsType(source, R.id.tvScreening, "field 'tvScreening'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    clickIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flScreen, "method 'onViewClicked'");
    clickFlScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    clickTvAdd = view;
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
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the views be released while the activity object lives on; code touching these
    // fields afterwards sees null.
    target.tvScreening = null;
    target.tabLayout = null;
    target.viewPager = null;

    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickIvSearch.setOnClickListener(null);
    clickIvSearch = null;
    clickFlScreen.setOnClickListener(null);
    clickFlScreen = null;
    clickTvAdd.setOnClickListener(null);
    clickTvAdd = null;
  }
}
