/*
 * Wires the stock search screen's views to the activity: it looks up each annotated view by id,
 * stores it in the activity field, and sends clicks from five views to onViewClicked. The spinners
 * and sort arrow are not handled here because the activity looks them up itself. unbind undoes all
 * of this, clearing the fields and the click listeners.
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

public class StockSearchActivity_ViewBinding implements Unbinder {
  private StockSearchActivity target;

  private View ivClearView;

  private View ivBackView;

  private View linWarningView;

  private View ivScanView;

  private View linOrderTypeView;

  public StockSearchActivity_ViewBinding(StockSearchActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StockSearchActivity_ViewBinding(final StockSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is not found or the view has another type. The description string names the
    // field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tvInCount, "field 'tvInCount'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvSaleMoney, "field 'tvSaleMoney'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap does not run two searches or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // Back, warning, scan and sort have no fields. Only the view is kept, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linWarning, "method 'onViewClicked'");
    linWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_orderType, "method 'onViewClicked'");
    linOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockSearchActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.tvInCount = null;
    target.tvWarning = null;
    target.tvSaleMoney = null;
    target.etSearch = null;
    target.ivClear = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linWarningView.setOnClickListener(null);
    linWarningView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    linOrderTypeView.setOnClickListener(null);
    linOrderTypeView = null;
  }
}
