/*
 * Binds PrinterActivity's annotated view fields and its click handler to the views in a layout,
 * and undoes that binding. The constructor looks up each required view by id and stores it in the
 * target's fields. It then attaches listeners to the back and add buttons that call onViewClicked.
 * unbind clears the fields and listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PrinterActivity_ViewBinding implements Unbinder {
  private PrinterActivity target;

  /**
   * Keeps the back button's view so unbind can remove its click listener.
   */
  private View view7f0a0404;

  private View view7f0a0978;

  public PrinterActivity_ViewBinding(PrinterActivity target) {
    // For an activity, views are looked up under the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrinterActivity_ViewBinding(final PrinterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout change shows up at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0404 = view;
    // DebouncingOnClickListener drops clicks that come in right after one it has just handled, so
    // a double tap does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    view7f0a0978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrinterActivity target = this.target;
    // target is set to null just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // Removing the listeners lets the views stop referring to the activity through the anonymous
    // listener classes.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0978.setOnClickListener(null);
    view7f0a0978 = null;
  }
}
