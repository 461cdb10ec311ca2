/*
 * Connects PresaleActivity to its layout for ButterKnife: it finds the search box, cart badge, tab
 * layout and pager in a source view and sends clicks on ivBack and flCart to onViewClicked through
 * DebouncingOnClickListener. unbind undoes all of it and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class PresaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PresaleActivity target;

  /**
   * Holds the ivBack view so unbind can remove its click listener.
   */
  private View view7f0a0423;

  /**
   * Holds the flCart view so unbind can remove its click listener.
   */
  private View view7f0a02cb;

  public PresaleActivity_ViewBinding(PresaleActivity target) {
    // Uses the window's decor view as the root in which to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or of another type; the quoted text names
    // the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    // Both click targets share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCart, "method 'onViewClicked'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PresaleActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCartNum = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the target activity.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
  }
}
