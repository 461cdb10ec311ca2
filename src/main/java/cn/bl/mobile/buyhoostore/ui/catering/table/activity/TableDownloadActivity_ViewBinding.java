/*
 * Binds TableDownloadActivity's view fields to the views with matching ids under a root view. Taps
 * on ivAll, ivBack, tvDownload and tvPrint are routed to the activity's onViewClicked through
 * debouncing listeners. unbind reverses this: it nulls the fields, detaches the four listeners and
 * refuses a second call.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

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

public class TableDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private TableDownloadActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners. ivAll is also one
   * of the activity's fields, but the other three are not.
   */
  private View ivAllView;

  private View ivBackView;

  private View tvDownloadView;

  private View tvPrintView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this constructor runs.
   */
  public TableDownloadActivity_ViewBinding(TableDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableDownloadActivity_ViewBinding(final TableDownloadActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type fails here rather than
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivAll is found once and serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.ivAll, "field 'ivAll' and method 'onViewClicked'");
    target.ivAll = Utils.castView(view, R.id.ivAll, "field 'ivAll'", ImageView.class);
    ivAllView = view;
    // Taps pass through doClick to the single shared handler, which tells the views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TableDownloadActivity target = this.target;
    // A second unbind throws instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.rvCate = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.ivAll = null;
    target.tvAll = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
