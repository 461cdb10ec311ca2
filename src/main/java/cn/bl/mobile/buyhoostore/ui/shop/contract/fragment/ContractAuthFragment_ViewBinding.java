/*
 * Connects ContractAuthFragment to its inflated layout. The constructor looks up three required
 * views by id and assigns them to the fragment's fields. It also routes clicks on tvConfirm to
 * onViewClicked through a debounced listener. unbind undoes all of this and can succeed only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractAuthFragment_ViewBinding implements Unbinder {
  private ContractAuthFragment target;

  private View tvConfirmView;

  @UiThread
  public ContractAuthFragment_ViewBinding(final ContractAuthFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing or holds a different view type, this throws an exception naming the
    // field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    // The view is kept so unbind can remove its click listener.
    tvConfirmView = view;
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
    ContractAuthFragment target = this.target;
    // A second call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
