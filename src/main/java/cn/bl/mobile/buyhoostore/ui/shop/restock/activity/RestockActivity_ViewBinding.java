/*
 * Looks up RestockActivity's annotated views by id, assigns them to its fields and routes clicks
 * on ivRight, ivBack and tvAdd to onViewClicked. The constructor does all of the binding at once.
 * unbind reverses it by nulling the fields and detaching the listeners, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public class RestockActivity_ViewBinding implements Unbinder {
  private RestockActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivRightView;
  private View ivBackView;
  private View tvAddView;

  public RestockActivity_ViewBinding(RestockActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RestockActivity_ViewBinding(final RestockActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivRight is both a field and a click target, so it is fetched once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    RestockActivity target = this.target;
    // A cleared target marks a finished unbind; a second call throws rather than touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
