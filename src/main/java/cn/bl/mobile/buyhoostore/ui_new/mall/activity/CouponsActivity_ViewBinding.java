/*
 * Connects CouponsActivity's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each required view by id, stores it in the
 * activity, and routes clicks on the back arrow and the three tab rows to onViewClicked. The four
 * click views are kept in fields so that unbind can detach their listeners. unbind nulls target
 * first, so a second call fails at once instead of acting on cleared state.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  private View view7f080120;

  private View view7f080614;

  private View view7f080615;

  private View view7f080616;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set, or the required lookups fail.
   */
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    target.ivType0 = Utils.findRequiredViewAsType(source, R.id.ivType0, "field 'ivType0'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.ivType1, "field 'ivType1'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.ivType2, "field 'ivType2'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f080120 = view;
    // The debouncing listener lets one click through and ignores further clicks until that one has
    // been handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType0, "method 'onViewClicked'");
    view7f080614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType1, "method 'onViewClicked'");
    view7f080615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType2, "method 'onViewClicked'");
    view7f080616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // Clearing target before the views makes a repeated unbind throw here rather than reach views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType0 = null;
    target.ivType0 = null;
    target.tvType1 = null;
    target.ivType1 = null;
    target.tvType2 = null;
    target.ivType2 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Each listener is detached so the view no longer holds a reference back to the activity
    // through the handler.
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080614.setOnClickListener(null);
    view7f080614 = null;
    view7f080615.setOnClickListener(null);
    view7f080615 = null;
    view7f080616.setOnClickListener(null);
    view7f080616 = null;
  }
}
