/*
 * Connects CateringTableFragment's annotated fields to views under the given root and sends clicks
 * on four views to onViewClicked through DebouncingOnClickListener. The constructor finds each id
 * with the required-view helpers and casts it to the field's type. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears the fragment's fields and those
 * listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringTableFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind and also serves as its run-once guard.
   */
  private CateringTableFragment target;

  /**
   * These hold the clicked views only so their listeners can be removed in unbind.
   */
  private View tvStatusView;
  private View tvDownloadView;
  private View tvAddView;
  private View tvGroupEditView;

  public CateringTableFragment_ViewBinding(CateringTableFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // tvStatus is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener filters out rapid repeated clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.linCount = Utils.findRequiredViewAsType(source, R.id.linCount, "field 'linCount'", LinearLayout.class);
    target.tvCount0 = Utils.findRequiredViewAsType(source, R.id.tvCount0, "field 'tvCount0'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // tvDownload, tvAdd and tvGroupEdit have no field; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupEdit, "method 'onViewClicked'");
    tvGroupEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CateringTableFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvStatus = null;
    target.rvCate = null;
    target.linCount = null;
    target.tvCount0 = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvGroupEditView.setOnClickListener(null);
    tvGroupEditView = null;
  }
}
