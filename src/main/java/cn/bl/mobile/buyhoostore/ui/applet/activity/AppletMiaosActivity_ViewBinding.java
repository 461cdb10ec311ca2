/*
 * Binds AppletMiaosActivity's title, refresh layout, list and empty-state container into its
 * fields, and forwards clicks on the back and add views to onViewClicked. Every lookup is required
 * and typed, so a missing id or a view of the wrong class throws during construction. unbind nulls
 * the activity's fields and removes both listeners, and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.applet.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AppletMiaosActivity_ViewBinding implements Unbinder {
  private AppletMiaosActivity target;

  private View viewIvBack;

  private View viewLinAdd;

  /**
   * Searches the whole window through the decor view, which requires the content view to be set
   * first.
   */
  public AppletMiaosActivity_ViewBinding(AppletMiaosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppletMiaosActivity_ViewBinding(final AppletMiaosActivity target, View source) {
    this.target = target;

    View view;
    // The class argument is checked against the found view, so, for example, a view at tvTitle
    // that is not a TextView fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linAdd, "method 'onViewClicked'");
    viewLinAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppletMiaosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of the torn-down layout.
    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinAdd.setOnClickListener(null);
    viewLinAdd = null;
  }
}
