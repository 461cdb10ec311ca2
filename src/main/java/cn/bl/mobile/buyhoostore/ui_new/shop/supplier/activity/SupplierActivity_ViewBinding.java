/*
 * Wires SupplierActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view in the given root, assigns it to the activity, and
 * routes clicks on the clear, back and category views to onViewClicked; unbind reverses all of
 * that once. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  /**
   * These three fields hold the views that got click listeners, only so unbind can detach them.
   */
  private View view2131364255;

  private View view2131362820;

  private View view2131362841;

  public SupplierActivity_ViewBinding(SupplierActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One lookup serves both the ivClear field and its click listener, since the view is bound and
    // clickable.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view2131362841 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one is handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCate, "method 'onViewClicked'");
    view2131364255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed before the fields are dropped, so the views no longer call back into a
    // finished activity.
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131364255.setOnClickListener(null);
    view2131364255 = null;
  }
}
