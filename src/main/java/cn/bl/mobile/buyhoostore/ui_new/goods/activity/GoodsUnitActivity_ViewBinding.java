/*
 * Connects GoodsUnitActivity's annotated fields to the views in its layout and sends clicks on
 * tvRight, ivClear and ivBack to onViewClicked; unbind undoes all of this. Every lookup is
 * required, so a missing id or a view of the wrong type fails while binding, and the quoted field
 * description names the culprit. Each click listener is a DebouncingOnClickListener that forwards
 * the clicked view, so onViewClicked tells the three apart by id.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods.activity;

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

public class GoodsUnitActivity_ViewBinding implements Unbinder {
  private GoodsUnitActivity target;

  /**
   * These click targets are kept only so unbind can detach their listeners; ivBack has no field in
   * the activity, so this is its only reference.
   */
  private View tvRightClickable;
  private View ivClearClickable;
  private View ivBackClickable;

  public GoodsUnitActivity_ViewBinding(GoodsUnitActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsUnitActivity_ViewBinding(final GoodsUnitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClickable = view;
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
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsUnitActivity target = this.target;
    // Bindings can be cleared only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call to unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.ivClear = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    tvRightClickable.setOnClickListener(null);
    tvRightClickable = null;
    ivClearClickable.setOnClickListener(null);
    ivClearClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
  }
}
