/*
 * Connects PrinterTypeActivity to its layout: the title text and three type images are looked up
 * by id into the activity's fields, and the back button and three type rows get click listeners
 * that all call onViewClicked with the tapped view. The constructor must run after the content
 * view is set, since every lookup is required. unbind clears the fields and removes each listener
 * once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.printer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PrinterTypeActivity_ViewBinding implements Unbinder {
  private PrinterTypeActivity target;

  /**
   * These four fields keep the views that received listeners, so unbind can detach them.
   */
  private View ivBackView;

  private View linType0View;

  private View linType1View;

  private View linType2View;

  /**
   * Uses the window's decor view as the search root, which holds the layout only after the content
   * view is set.
   */
  public PrinterTypeActivity_ViewBinding(PrinterTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrinterTypeActivity_ViewBinding(final PrinterTypeActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views; each lookup throws if the id is missing or the class does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivType0 = Utils.findRequiredViewAsType(source, R.id.ivType0, "field 'ivType0'", ImageView.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.ivType1, "field 'ivType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.ivType2, "field 'ivType2'", ImageView.class);
    // The four click targets have no field in the activity; all share one handler, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType0, "method 'onViewClicked'");
    linType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType1, "method 'onViewClicked'");
    linType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linType2, "method 'onViewClicked'");
    linType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrinterTypeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the views are not held after unbinding.
    target.tvTitle = null;
    target.ivType0 = null;
    target.ivType1 = null;
    target.ivType2 = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linType0View.setOnClickListener(null);
    linType0View = null;
    linType1View.setOnClickListener(null);
    linType1View = null;
    linType2View.setOnClickListener(null);
    linType2View = null;
  }
}
