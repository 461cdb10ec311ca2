/*
 * Connects TableCashierActivity's annotated fields to views found under a root view, and routes
 * clicks on tvZero, linCash, linCode and ivBack to onViewClicked through debounced listeners. The
 * one-argument constructor uses the activity window's decor view as that root. unbind reverses the
 * work by nulling every field and detaching the four listeners, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view_new.CateringNumberKeyBoardView;

public class TableCashierActivity_ViewBinding implements Unbinder {
  private TableCashierActivity target;

  /**
   * The views that carry click listeners are kept here so that unbind can still detach them after
   * the target's fields are cleared.
   */
  private View viewTvZero;

  private View viewLinCash;

  private View viewLinCode;

  private View viewIvBack;

  public TableCashierActivity_ViewBinding(TableCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableCashierActivity_ViewBinding(final TableCashierActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvSaleMoney, "field 'tvSaleMoney'", TextView.class);
    // For a view that both fills a field and takes a click, the view is found once, cast into the
    // field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tvZero, "field 'tvZero' and method 'onViewClicked'");
    target.tvZero = Utils.castView(view, R.id.tvZero, "field 'tvZero'", TextView.class);
    viewTvZero = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on tvZero does not toggle rounding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZeroMoney = Utils.findRequiredViewAsType(source, R.id.tvZeroMoney, "field 'tvZeroMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linCash, "field 'linCash' and method 'onViewClicked'");
    target.linCash = Utils.castView(view, R.id.linCash, "field 'linCash'", LinearLayout.class);
    viewLinCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCash = Utils.findRequiredViewAsType(source, R.id.ivCash, "field 'ivCash'", ImageView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linCode, "field 'linCode' and method 'onViewClicked'");
    target.linCode = Utils.castView(view, R.id.linCode, "field 'linCode'", LinearLayout.class);
    viewLinCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.numberKeyBoardView = Utils.findRequiredViewAsType(source, R.id.numberKeyBoardView, "field 'numberKeyBoardView'", CateringNumberKeyBoardView.class);
    // ivBack gets only a listener and fills no field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been nulled.
    TableCashierActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTableName = null;
    target.tvCount = null;
    target.tvSaleMoney = null;
    target.tvZero = null;
    target.tvZeroMoney = null;
    target.tvMoney = null;
    target.linCash = null;
    target.ivCash = null;
    target.tvCash = null;
    target.linCode = null;
    target.ivCode = null;
    target.tvCode = null;
    target.numberKeyBoardView = null;

    viewTvZero.setOnClickListener(null);
    viewTvZero = null;
    viewLinCash.setOnClickListener(null);
    viewLinCash = null;
    viewLinCode.setOnClickListener(null);
    viewLinCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
