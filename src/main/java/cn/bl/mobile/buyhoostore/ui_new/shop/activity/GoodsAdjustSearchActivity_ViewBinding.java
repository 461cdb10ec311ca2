/*
 * Connects GoodsAdjustSearchActivity to its layout. It finds the six annotated views by id and
 * stores them in the activity's fields. Clicks on ivBack and tvSearch are sent through debouncing
 * listeners to onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsAdjustSearchActivity_ViewBinding implements Unbinder {
  private GoodsAdjustSearchActivity target;

  private View view7f0a0404;

  private View view7f0a0bdf;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public GoodsAdjustSearchActivity_ViewBinding(GoodsAdjustSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAdjustSearchActivity_ViewBinding(final GoodsAdjustSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view7f0a0bdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAdjustSearchActivity target = this.target;
    // The first unbind nulls target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0bdf.setOnClickListener(null);
    view7f0a0bdf = null;
  }
}
