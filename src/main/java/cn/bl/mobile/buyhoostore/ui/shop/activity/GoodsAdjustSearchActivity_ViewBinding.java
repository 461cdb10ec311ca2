/*
 * Connects GoodsAdjustSearchActivity to its layout: it looks up each bound view by id and stores
 * it in the activity's field, then routes taps on the back and search views to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and removing the
 * listeners. It can run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
  /**
   * Held so unbind can reach the activity; it is set to null there to mark the binding as cleared.
   */
  private GoodsAdjustSearchActivity target;

  /**
   * The clicked views are kept because they have no activity field, and unbind needs them to
   * remove their listeners.
   */
  private View viewIvBack;

  private View viewTvSearch;

  public GoodsAdjustSearchActivity_ViewBinding(GoodsAdjustSearchActivity target) {
    // With only the activity given, views are looked up from the window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAdjustSearchActivity_ViewBinding(final GoodsAdjustSearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops taps that come in right after one it has accepted, so a
    // quick double tap on search starts a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAdjustSearchActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners stops the dropped activity from being reached through these views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
