/*
 * Binds CateringTableFragment's annotated view fields and click handlers. The constructor looks up
 * each required view by id, assigns it to the target's field, and attaches debouncing click
 * listeners to tvStatus, tvDownload, tvAdd and tvGroupEdit; all four call onViewClicked. unbind
 * undoes this once: it nulls the target's fields, detaches the listeners, and throws if it is
 * called again.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering;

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
  private CateringTableFragment target;

  /**
   * These references are kept only so unbind can detach the listeners set in the constructor.
   */
  private View tvStatusView;

  private View tvDownloadView;

  private View tvAddView;

  private View tvGroupEditView;

  public CateringTableFragment_ViewBinding(final CateringTableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field for that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the click to the
    // fragment.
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
    // tvDownload has no field on the target, so its view is only looked up to attach the click
    // listener.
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
    // target is nulled below, which makes a second unbind fail here instead of clearing fields
    // twice.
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

    // Detaching each listener removes the views' references to the target held by the anonymous
    // listeners.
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
