/*
 * Connects BeanActivity's eight view fields and its click handler to the layout. The constructor
 * finds and casts each view in source, and routes clicks on ivBack, tvHelp, tvTx, linType0 and
 * linType1 to onViewClicked, which branches on the view id. unbind clears the fields and listeners
 * and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeanActivity_ViewBinding implements Unbinder {
  private BeanActivity target;

  /**
   * The five view7f0a fields hold the clickable views only so unbind can detach them. None of
   * these views is also an activity field.
   */
  private View view7f0a0423;

  private View view7f0a0b59;

  private View view7f0a0d87;

  private View view7f0a06e2;

  private View view7f0a06e3;

  public BeanActivity_ViewBinding(BeanActivity target) {
    // When only the activity is given, lookups search its window's decor view, which contains the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public BeanActivity_ViewBinding(final BeanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tvBean, "field 'tvBean'", TextView.class);
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tvType0, "field 'tvType0'", TextView.class);
    // vType0 and vType1 are plain View fields, so no cast is needed.
    target.vType0 = Utils.findRequiredView(source, R.id.vType0, "field 'vType0'");
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.vType1 = Utils.findRequiredView(source, R.id.vType1, "field 'vType1'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    // The debouncing listener collapses rapid repeated taps, so one quick double tap on a tab or
    // on withdraw normally causes a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'onViewClicked'");
    view7f0a0b59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTx, "method 'onViewClicked'");
    view7f0a0d87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType0, "method 'onViewClicked'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType1, "method 'onViewClicked'");
    view7f0a06e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BeanActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and stops the activity code from reaching them after
    // unbinding.
    target.tvBean = null;
    target.tvType0 = null;
    target.vType0 = null;
    target.tvType1 = null;
    target.vType1 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing each listener drops its captured reference to target, and nulling the field then
    // releases the view.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0b59.setOnClickListener(null);
    view7f0a0b59 = null;
    view7f0a0d87.setOnClickListener(null);
    view7f0a0d87 = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a06e3.setOnClickListener(null);
    view7f0a06e3 = null;
  }
}
