/*
 * Connects SBSelectShopActivity's annotated fields to views found under a source view and sends
 * clicks on ivBack and tvSubmit to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the target's fields and
 * listeners and nulls target, so calling it twice throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SBSelectShopActivity_ViewBinding implements Unbinder {
  private SBSelectShopActivity target;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public SBSelectShopActivity_ViewBinding(SBSelectShopActivity target) {
    // The decor view lets lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBSelectShopActivity_ViewBinding(final SBSelectShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the layout lacks that
    // id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a repeat click in the same frame, so submit can't fire twice
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    // Kept so unbind can detach this listener.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBSelectShopActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.listView = null;

    // Detaching the listeners keeps them from holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
