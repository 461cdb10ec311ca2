/*
 * Connects a SaleScreenDialog to its layout. The constructor finds each required view by id,
 * stores the typed ones in the dialog's fields, and sends clicks on six views to the dialog's one
 * onViewClicked method through debouncing listeners. The clickable views are also kept in private
 * fields so unbind can detach their listeners later. unbind works once: it clears the dialog's
 * view fields and the listeners, and a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.sale.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SaleScreenDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and checks it, which is how a
   * repeated unbind is detected.
   */
  private SaleScreenDialog target;

  /**
   * These six fields hold the click-bound views only so unbind can remove their listeners; the
   * dialog never reads them.
   */
  private View viewIvShow;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewIvClose;

  private View viewTvResetting;

  private View viewTvConfirm;

  public SaleScreenDialog_ViewBinding(SaleScreenDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaleScreenDialog_ViewBinding(final SaleScreenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ivDialogShow, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.ivDialogShow, "field 'ivShow'", ImageView.class);
    viewIvShow = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three RecyclerViews are bound as fields only, with no click listener.
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rvDialogTime, "field 'rvTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvDialogStartTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvDialogEndTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSaleType = Utils.findRequiredViewAsType(source, R.id.rvDialogType, "field 'rvSaleType'", RecyclerView.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rvDialogPayType, "field 'rvPayType'", RecyclerView.class);
    // Close, reset and confirm get a listener but no dialog field, so onViewClicked has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogResetting, "method 'onViewClicked'");
    viewTvResetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so any later unbind call hits
    // the exception above.
    SaleScreenDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivShow = null;
    target.rvTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvSaleType = null;
    target.rvPayType = null;

    // Listeners are removed before the references are dropped, so views that stay alive cannot
    // call back into the unbound dialog.
    viewIvShow.setOnClickListener(null);
    viewIvShow = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvResetting.setOnClickListener(null);
    viewTvResetting = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
