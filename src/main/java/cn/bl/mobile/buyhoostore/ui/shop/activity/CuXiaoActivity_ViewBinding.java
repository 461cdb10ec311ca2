/*
 * Attaches a CuXiaoActivity to its views. The title, banner, refresh layout, list and empty-state
 * container are found in the source view and written into the activity's fields, and clicks on the
 * back view are forwarded to onViewClicked. unbind reverses this once by nulling those fields and
 * removing the back listener; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.leon.loopviewpagerlib.BannerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CuXiaoActivity_ViewBinding implements Unbinder {
  private CuXiaoActivity target;

  private View ivBackView;

  /**
   * Searches from the activity window's decor view, so every required id must be in the activity's
   * content.
   */
  public CuXiaoActivity_ViewBinding(CuXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CuXiaoActivity_ViewBinding(final CuXiaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // Only the back view is wired here, matching the single id in the activity's @OnClick. The
    // activity finds the purchase bar and supplier spinner itself.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CuXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.banner = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
