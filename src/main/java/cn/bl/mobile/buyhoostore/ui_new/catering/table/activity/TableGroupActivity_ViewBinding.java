/*
 * Wires the fields and click handlers of TableGroupActivity. The constructor looks up tvTitle,
 * smartRefreshLayout, recyclerView and linEmpty in the source view, then attaches debouncing
 * listeners on ivBack and tvAdd that both call onViewClicked. unbind clears the four fields and
 * both listeners, and may run only once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TableGroupActivity_ViewBinding implements Unbinder {
  private TableGroupActivity target;

  private View view2131364216;

  private View view2131362820;

  public TableGroupActivity_ViewBinding(TableGroupActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TableGroupActivity_ViewBinding(final TableGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or its view has another type, using the quoted
    // text to name the failing field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362820 = view;
    // Both buttons go to the same handler, which tells them apart by view id; the debouncing
    // listener ignores a repeat tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    view2131364216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TableGroupActivity target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing the listeners drops their references to the activity; the stored views are then
    // cleared too.
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131364216.setOnClickListener(null);
    view2131364216 = null;
  }
}
