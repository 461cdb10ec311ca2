/*
 * Connects a RestockPreviewInfoActivity to its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields and routes back-button clicks to the activity's
 * onViewClicked, and unbind later clears those fields and that listener. Lookups start from the
 * window's decor view, so the content view must already be inflated, and unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestockPreviewInfoActivity_ViewBinding implements Unbinder {
  private RestockPreviewInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button; the activity holds no
   * field for it.
   */
  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated content.
   */
  public RestockPreviewInfoActivity_ViewBinding(RestockPreviewInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestockPreviewInfoActivity_ViewBinding(final RestockPreviewInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The back button is looked up without a type cast because it is bound only for its click, not
    // to a field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RestockPreviewInfoActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.tvSupplier = null;
    target.tvContact = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvRemarks = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.tvCount = null;
    target.tvTotal = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
