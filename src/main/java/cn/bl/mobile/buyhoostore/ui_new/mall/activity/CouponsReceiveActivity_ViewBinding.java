/*
 * Binds CouponsReceiveActivity's fields to its layout views and routes clicks on the title-bar
 * right text, the back arrow and the claim-all button to onViewClicked. unbind reverses this once,
 * clearing the fields and detaching the three listeners.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponsReceiveActivity_ViewBinding implements Unbinder {
  private CouponsReceiveActivity target;

  private View view7f080330;

  private View view7f080120;

  private View view7f080625;

  public CouponsReceiveActivity_ViewBinding(CouponsReceiveActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsReceiveActivity_ViewBinding(final CouponsReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is both a bound field and a click target, so the view is fetched once, cast for the
    // field and reused for the listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceive, "method 'onViewClicked'");
    view7f080625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsReceiveActivity target = this.target;
    // Clearing target before the views makes a repeated unbind throw here rather than reach views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Detaching each listener drops the views' references back to the activity.
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080625.setOnClickListener(null);
    view7f080625 = null;
  }
}
