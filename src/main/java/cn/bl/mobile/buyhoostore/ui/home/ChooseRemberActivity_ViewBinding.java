/*
 * Wires ChooseRemberActivity to its layout. The constructor finds the title, search box, clear
 * icon, refresh layout, list and empty-state views in the source view and stores them in the
 * activity's fields. It then attaches debounced click listeners to the clear and back icons, and
 * both forward the clicked view to the activity's onViewClicked. unbind undoes this and may run
 * only once; the two view fields exist only so unbind can detach those listeners.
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

public class ChooseRemberActivity_ViewBinding implements Unbinder {
  private ChooseRemberActivity target;

  private View view7f0a0419;

  private View view7f0a0404;

  public ChooseRemberActivity_ViewBinding(ChooseRemberActivity target) {
    // With no explicit source, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRemberActivity_ViewBinding(final ChooseRemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivClear is both a field and a click target, so it is fetched once as a plain View, cast for
    // the field, and kept in view7f0a0419 for unbind.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // ivBack has no field; only its listener is bound, and the view is remembered in view7f0a0404
    // so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRemberActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
