/*
 * Connects TableRefundActivity's fields to the views found under a root view, and routes clicks on
 * the type chips, the reason chips and the back button through debouncing listeners into the
 * activity's onViewClicked. It keeps each clickable view so that unbind can detach its listener.
 * unbind nulls the activity's fields and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public class TableRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; cleared by unbind, which is what makes a second unbind
   * throw.
   */
  private TableRefundActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvType0ClickView;

  private View tvType1ClickView;

  private View tvReason0ClickView;

  private View tvReason1ClickView;

  private View ivBackView;

  public TableRefundActivity_ViewBinding(TableRefundActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public TableRefundActivity_ViewBinding(final TableRefundActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvType0, "field 'tvType0' and method 'onViewClicked'");
    target.tvType0 = Utils.castView(view, R.id.tvType0, "field 'tvType0'", TextView.class);
    tvType0ClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, so a
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    tvType1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReason0, "field 'tvReason0' and method 'onViewClicked'");
    target.tvReason0 = Utils.castView(view, R.id.tvReason0, "field 'tvReason0'", TextView.class);
    tvReason0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReason1, "field 'tvReason1' and method 'onViewClicked'");
    target.tvReason1 = Utils.castView(view, R.id.tvReason1, "field 'tvReason1'", TextView.class);
    tvReason1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.numberKeyBoardView = Utils.findRequiredViewAsType(source, R.id.numberKeyBoardView, "field 'numberKeyBoardView'", CateringNumberKeyBoardView.class);
    // The back button gets a click listener but no field, so only its click view is stored.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TableRefundActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvType0 = null;
    target.tvType1 = null;
    target.tvReason0 = null;
    target.tvReason1 = null;
    target.etReason = null;
    target.numberKeyBoardView = null;

    // Removing the listeners drops the references they hold to the activity after it is unbound.
    tvType0ClickView.setOnClickListener(null);
    tvType0ClickView = null;
    tvType1ClickView.setOnClickListener(null);
    tvType1ClickView = null;
    tvReason0ClickView.setOnClickListener(null);
    tvReason0ClickView = null;
    tvReason1ClickView.setOnClickListener(null);
    tvReason1ClickView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
