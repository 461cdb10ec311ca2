/*
 * Wires a GoodsOutLibActivity to its layout. It fills twelve of the activity's view fields and
 * sends clicks on five views to the activity's single onViewClicked method, which tells them apart
 * by the view passed in. The constructor looks up every view under the source root and throws if
 * one is missing or has the wrong type. It also keeps each clickable view so that unbind can
 * detach its listener. unbind nulls the activity's fields, clears those listeners and drops the
 * saved views; a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.jaredrummler.materialspinner.MaterialSpinner4;

public class GoodsOutLibActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null means unbind has already run, which is the state unbind checks
   * before doing anything.
   */
  private GoodsOutLibActivity target;

  /**
   * Kept only so unbind can remove the click listener from tvRight. The other view fields below
   * serve the same purpose for their views.
   */
  private View view7f0a0d18;

  private View view7f0a0423;

  private View view7f0a0a31;

  private View view7f0a0a65;

  private View view7f0a0a8d;

  public GoodsOutLibActivity_ViewBinding(GoodsOutLibActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOutLibActivity_ViewBinding(final GoodsOutLibActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is both a field and a click source. It is found once as a plain View, then cast for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f0a0d18 = view;
    // Every listener forwards to the same onViewClicked, so adding a clickable view means adding a
    // matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner4.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.goodsOutType_rg = Utils.findRequiredViewAsType(source, R.id.goodsOutType_rg, "field 'goodsOutType_rg'", RadioGroup.class);
    target.goodsOutReportLoss_rb = Utils.findRequiredViewAsType(source, R.id.goodsOutReportLoss_rb, "field 'goodsOutReportLoss_rb'", RadioButton.class);
    target.goodsOutReturnGoods_rb = Utils.findRequiredViewAsType(source, R.id.goodsOutReturnGoods_rb, "field 'goodsOutReturnGoods_rb'", RadioButton.class);
    target.goodsOutExchangeGoods_rb = Utils.findRequiredViewAsType(source, R.id.goodsOutExchangeGoods_rb, "field 'goodsOutExchangeGoods_rb'", RadioButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvSpecs, "field 'tvSpecs'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // ivBack is bound only for its click, with no field on the activity, so unbind has no field to
    // null for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    view7f0a0a31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view7f0a0a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view7f0a0a8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOutLibActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown is what makes a second unbind call hit the
    // exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.spinner = null;
    target.linType = null;
    target.goodsOutType_rg = null;
    target.goodsOutReportLoss_rb = null;
    target.goodsOutReturnGoods_rb = null;
    target.goodsOutExchangeGoods_rb = null;
    target.listView = null;
    target.tvSpecs = null;
    target.tvCount = null;
    target.tvTotal = null;

    // Removing the listeners drops the anonymous listener objects, which each hold a reference to
    // the activity.
    view7f0a0d18.setOnClickListener(null);
    view7f0a0d18 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0a31.setOnClickListener(null);
    view7f0a0a31 = null;
    view7f0a0a65.setOnClickListener(null);
    view7f0a0a65 = null;
    view7f0a0a8d.setOnClickListener(null);
    view7f0a0a8d = null;
  }
}
