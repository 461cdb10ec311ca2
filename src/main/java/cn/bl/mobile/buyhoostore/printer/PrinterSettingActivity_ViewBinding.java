/*
 * Connects PrinterSettingActivity to its layout: each view the activity keeps as a field is looked
 * up by id and cast to its declared type, and eleven tappable views get click listeners that all
 * pass the tapped view to the activity's single onViewClicked method. The constructor must run
 * after the activity's content view is in place, because every lookup is required and fails if the
 * id is absent. unbind undoes this once: it clears the activity's view fields and detaches every
 * listener it attached, and a second call throws. The clickable views are kept in this object only
 * so that unbind can reach them again.
 */
package cn.bl.mobile.buyhoostore.printer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class PrinterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a null value the sign that unbinding has already
   * happened.
   */
  private PrinterSettingActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove
   * that listener later; linTag0View through linDirection1View follow the same pattern.
   */
  private View linTag0View;

  private View linTag1View;

  private View linTag2View;

  private View linTag3View;

  private View linTag4View;

  private View tvConfirmView;

  private View ivBackView;

  private View linPrinterView;

  private View linPrinterTypeView;

  private View linDirection0View;

  private View linDirection1View;

  /**
   * Searches the window's decor view, so the activity must already have set its content view or
   * the required lookups below fail.
   */
  public PrinterSettingActivity_ViewBinding(PrinterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search under source, and each one throws if the id is missing or the view is not
   * of the requested class.
   */
  public PrinterSettingActivity_ViewBinding(final PrinterSettingActivity target, View source) {
    this.target = target;

    View view;
    // Views that are only displayed are looked up and cast straight into the activity's fields,
    // with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrinterTitle = Utils.findRequiredViewAsType(source, R.id.tvPrinterTitle, "field 'tvPrinterTitle'", TextView.class);
    target.tvPrinterName = Utils.findRequiredViewAsType(source, R.id.tvPrinterName, "field 'tvPrinterName'", TextView.class);
    target.ivPrinterImg = Utils.findRequiredViewAsType(source, R.id.ivPrinterImg, "field 'ivPrinterImg'", ImageView.class);
    target.tvPrinterType = Utils.findRequiredViewAsType(source, R.id.tvPrinterType, "field 'tvPrinterType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivDirection0 = Utils.findRequiredViewAsType(source, R.id.ivDirection0, "field 'ivDirection0'", ImageView.class);
    target.ivDirection1 = Utils.findRequiredViewAsType(source, R.id.ivDirection1, "field 'ivDirection1'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View, cast into
    // the field, then kept for unbind; the description string names both uses so a lookup error
    // points at each.
    view = Utils.findRequiredView(source, R.id.linTag0, "field 'linTag0' and method 'onViewClicked'");
    target.linTag0 = Utils.castView(view, R.id.linTag0, "field 'linTag0'", LinearLayout.class);
    linTag0View = view;
    // The debouncing listener drops a repeated tap that arrives before it has re-enabled itself,
    // then forwards the tapped view; onViewClicked must tell the eleven sources apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag0 = Utils.findRequiredViewAsType(source, R.id.ivTag0, "field 'ivTag0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linTag1, "field 'linTag1' and method 'onViewClicked'");
    target.linTag1 = Utils.castView(view, R.id.linTag1, "field 'linTag1'", LinearLayout.class);
    linTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.ivTag1, "field 'ivTag1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linTag2, "field 'linTag2' and method 'onViewClicked'");
    target.linTag2 = Utils.castView(view, R.id.linTag2, "field 'linTag2'", LinearLayout.class);
    linTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.ivTag2, "field 'ivTag2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linTag3, "field 'linTag3' and method 'onViewClicked'");
    target.linTag3 = Utils.castView(view, R.id.linTag3, "field 'linTag3'", LinearLayout.class);
    linTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag3 = Utils.findRequiredViewAsType(source, R.id.ivTag3, "field 'ivTag3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linTag4, "field 'linTag4' and method 'onViewClicked'");
    target.linTag4 = Utils.castView(view, R.id.linTag4, "field 'linTag4'", LinearLayout.class);
    linTag4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag4 = Utils.findRequiredViewAsType(source, R.id.ivTag4, "field 'ivTag4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack, linPrinter, linPrinterType, linDirection0 and linDirection1 have a click binding
    // only, so the activity gets no field for them and the view is kept just here.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPrinter, "method 'onViewClicked'");
    linPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPrinterType, "method 'onViewClicked'");
    linPrinterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDirection0, "method 'onViewClicked'");
    linDirection0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDirection1, "method 'onViewClicked'");
    linDirection1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    PrinterSettingActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held after the layout is gone.
    target.tvTitle = null;
    target.tvPrinterTitle = null;
    target.tvPrinterName = null;
    target.ivPrinterImg = null;
    target.tvPrinterType = null;
    target.recyclerView = null;
    target.ivDirection0 = null;
    target.ivDirection1 = null;
    target.linTag0 = null;
    target.ivTag0 = null;
    target.linTag1 = null;
    target.ivTag1 = null;
    target.linTag2 = null;
    target.ivTag2 = null;
    target.linTag3 = null;
    target.ivTag3 = null;
    target.linTag4 = null;
    target.ivTag4 = null;
    target.tvConfirm = null;

    // Each anonymous listener captures the activity, so it is detached before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    linTag0View.setOnClickListener(null);
    linTag0View = null;
    linTag1View.setOnClickListener(null);
    linTag1View = null;
    linTag2View.setOnClickListener(null);
    linTag2View = null;
    linTag3View.setOnClickListener(null);
    linTag3View = null;
    linTag4View.setOnClickListener(null);
    linTag4View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linPrinterView.setOnClickListener(null);
    linPrinterView = null;
    linPrinterTypeView.setOnClickListener(null);
    linPrinterTypeView = null;
    linDirection0View.setOnClickListener(null);
    linDirection0View = null;
    linDirection1View.setOnClickListener(null);
    linDirection1View = null;
  }
}
