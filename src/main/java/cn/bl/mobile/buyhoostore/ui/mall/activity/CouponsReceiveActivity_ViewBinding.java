/*
 * Connects CouponsReceiveActivity to its layout. It fills the activity's view fields from the
 * given root and forwards clicks on the back icon, the title bar's right text and the claim-all
 * button to onViewClicked. unbind clears the fields and listeners, and throws if the binding was
 * already cleared.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponsReceiveActivity_ViewBinding implements Unbinder {
  private CouponsReceiveActivity target;

  private View tvRightView;

  private View ivBackView;

  private View tvReceiveView;

  @UiThread
  public CouponsReceiveActivity_ViewBinding(CouponsReceiveActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsReceiveActivity_ViewBinding(final CouponsReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is both a field and a click target, so it is looked up once, then checked for type
    // with castView before being stored.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvReceive gets only a click listener; the activity has no field for it, so it is kept here
    // just to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.tvReceive, "method 'onViewClicked'");
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
  }
}
