/*
 * Binds the stock search screen's annotated views and click handlers to a KuCunSearchActivity, and
 * undoes that on unbind. The constructor finds each view in the given root and stores it in the
 * activity's field. It gives five views a debounced listener that forwards to onViewClicked, and
 * keeps those five views in its own fields. unbind uses them to detach the listeners, then drops
 * both its own and the activity's references.
 */
package cn.bl.mobile.buyhoostore.ui.home;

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

public class KuCunSearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private KuCunSearchActivity target;

  /**
   * Keeps the clear-button view so unbind can remove its listener; the next four fields do the
   * same for the back, warning, scan and sort views.
   */
  private View view7f0a0419;

  private View view7f0a0404;

  private View view7f0a05db;

  private View view7f0a04af;

  private View view7f0a05f7;

  public KuCunSearchActivity_ViewBinding(KuCunSearchActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public KuCunSearchActivity_ViewBinding(final KuCunSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time, naming the quoted field, if the id is missing or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tvInCount, "field 'tvInCount'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvSaleMoney, "field 'tvSaleMoney'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivClear is both a field and a click target, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view7f0a0419 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack, linWarning, ivScan and lin_orderType have no field in the activity; only their
    // listeners are set and remembered.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linWarning, "method 'onViewClicked'");
    view7f0a05db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_orderType, "method 'onViewClicked'");
    view7f0a05f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuCunSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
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

    // Removing the listeners means a later click on these views no longer reaches the activity.
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a05db.setOnClickListener(null);
    view7f0a05db = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
    view7f0a05f7.setOnClickListener(null);
    view7f0a05f7 = null;
  }
}
