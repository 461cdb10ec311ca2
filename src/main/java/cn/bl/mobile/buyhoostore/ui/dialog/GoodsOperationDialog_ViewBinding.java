/*
 * Wires the seven option rows of a GoodsOperationDialog to its onViewClicked method. The
 * constructor looks up each row by id under a root view, keeps the row in a field and gives it a
 * debounced click listener that forwards the clicked view, so onViewClicked has to tell the rows
 * apart by id. unbind may run only once: it drops the dialog reference and removes every listener,
 * so the rows no longer reach the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsOperationDialog_ViewBinding implements Unbinder {
  private GoodsOperationDialog target;

  /**
   * Each row is kept only so unbind can detach its listener later; the dialog gets no view fields
   * from this class.
   */
  private View linDialogStatusView;
  private View linDialogPrintView;
  private View linDialogChuView;
  private View linDialogRuView;
  private View linDialogCateView;
  private View linDialogPanView;
  private View linDialogDelView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set or the lookups fail.
   */
  public GoodsOperationDialog_ViewBinding(GoodsOperationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOperationDialog_ViewBinding(final GoodsOperationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.linDialogStatus, "method 'onViewClicked'");
    linDialogStatusView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogPrint, "method 'onViewClicked'");
    linDialogPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogChu, "method 'onViewClicked'");
    linDialogChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogRu, "method 'onViewClicked'");
    linDialogRuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogCate, "method 'onViewClicked'");
    linDialogCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogPan, "method 'onViewClicked'");
    linDialogPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDialogDel, "method 'onViewClicked'");
    linDialogDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    linDialogStatusView.setOnClickListener(null);
    linDialogStatusView = null;
    linDialogPrintView.setOnClickListener(null);
    linDialogPrintView = null;
    linDialogChuView.setOnClickListener(null);
    linDialogChuView = null;
    linDialogRuView.setOnClickListener(null);
    linDialogRuView = null;
    linDialogCateView.setOnClickListener(null);
    linDialogCateView = null;
    linDialogPanView.setOnClickListener(null);
    linDialogPanView = null;
    linDialogDelView.setOnClickListener(null);
    linDialogDelView = null;
  }
}
