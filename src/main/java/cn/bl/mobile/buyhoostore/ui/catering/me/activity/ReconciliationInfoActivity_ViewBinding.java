/*
 * Connects ReconciliationInfoActivity's fields to views found under a root view, and sends taps on
 * the back icon and the repayment text to its onViewClicked. The constructor does every lookup and
 * sets up every listener at once, and unbind later undoes that work. The two click views are kept
 * in fields only so that unbind can detach their listeners.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class ReconciliationInfoActivity_ViewBinding implements Unbinder {
  private ReconciliationInfoActivity target;

  private View viewIvBack;

  private View viewTvRepayment;

  public ReconciliationInfoActivity_ViewBinding(ReconciliationInfoActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReconciliationInfoActivity_ViewBinding(final ReconciliationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception whose message uses the quoted description if the id
    // is missing or the view has another type, so layout ids and field types must match.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRepayment, "method 'onViewClicked'");
    viewTvRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReconciliationInfoActivity target = this.target;
    // A second unbind call throws instead of passing quietly, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvCompany = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRepayment.setOnClickListener(null);
    viewTvRepayment = null;
  }
}
