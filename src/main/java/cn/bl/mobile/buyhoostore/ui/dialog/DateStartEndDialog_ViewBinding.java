/*
 * Wires a DateStartEndDialog to its layout. The constructor looks up the five views the dialog
 * keeps in fields. It gives each of the four tappable views a debounced click listener that
 * forwards to onViewClicked, and keeps those views so unbind can detach them. unbind clears the
 * dialog's fields and those listeners once and throws on a second call. The single-argument
 * constructor searches the dialog window's decor view, so it must run after the content view is
 * set, as the dialog does before calling ButterKnife.bind.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.DateTimeWheelLayout;

public class DateStartEndDialog_ViewBinding implements Unbinder {
  private DateStartEndDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0a0acf;

  private View view7f0a0ad9;

  private View view7f0a05f8;

  private View view7f0a05f7;

  public DateStartEndDialog_ViewBinding(DateStartEndDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateStartEndDialog_ViewBinding(final DateStartEndDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the layout lacks the id, instead
    // of leaving the field null.
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tvDialogDateStart, "field 'tvDateStart'", TextView.class);
    target.vDateStart = Utils.findRequiredView(source, R.id.vDialogDateStart, "field 'vDateStart'");
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tvDialogDateEnd, "field 'tvDateEnd'", TextView.class);
    target.vDateEnd = Utils.findRequiredView(source, R.id.vDialogDateEnd, "field 'vDateEnd'");
    target.wheelLayout = Utils.findRequiredViewAsType(source, R.id.wheelLayout, "field 'wheelLayout'", DateTimeWheelLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    view7f0a0acf = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogDateStart, "method 'onViewClicked'");
    view7f0a05f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogDateEnd, "method 'onViewClicked'");
    view7f0a05f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateStartEndDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStart = null;
    target.vDateStart = null;
    target.tvDateEnd = null;
    target.vDateEnd = null;
    target.wheelLayout = null;

    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
    view7f0a05f8.setOnClickListener(null);
    view7f0a05f8 = null;
    view7f0a05f7.setOnClickListener(null);
    view7f0a05f7 = null;
  }
}
