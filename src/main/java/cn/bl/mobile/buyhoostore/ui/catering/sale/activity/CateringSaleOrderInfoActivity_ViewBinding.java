/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views of its inflated
 * layout, and undoes that link on unbind. The one-argument constructor looks the views up from the
 * window's decor view. The two-argument constructor assigns each field and gives each of the six
 * clickable views a debouncing listener that forwards to onViewClicked. Views that have a field
 * keep both the field and a private reference for unbinding, while ivBack and tvCopy get only the
 * private reference. unbind may run once, after which the target's view fields are null.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CateringSaleOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CateringSaleOrderInfoActivity target;

  /**
   * Private references to the clickable views, kept so that unbind can remove their listeners,
   * including for views that have no field on the activity.
   */
  private View tvCancelView;
  private View tvGetView;
  private View tvCashierView;
  private View tvRefundView;
  private View ivBackView;
  private View tvCopyView;

  public CateringSaleOrderInfoActivity_ViewBinding(CateringSaleOrderInfoActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CateringSaleOrderInfoActivity_ViewBinding(final CateringSaleOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, instead of leaving the field null.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.linTop, "field 'linTop'", LinearLayout.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCountPeople = Utils.findRequiredViewAsType(source, R.id.tvCount_people, "field 'tvCountPeople'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalGoods = Utils.findRequiredViewAsType(source, R.id.tvTotal_goods, "field 'tvTotalGoods'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tvCoupons, "field 'tvCoupons'", TextView.class);
    target.linZero = Utils.findRequiredViewAsType(source, R.id.linZero, "field 'linZero'", LinearLayout.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tvZero, "field 'tvZero'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvDinersType = Utils.findRequiredViewAsType(source, R.id.tvDiners_type, "field 'tvDinersType'", TextView.class);
    target.linPayType = Utils.findRequiredViewAsType(source, R.id.linPay_type, "field 'linPayType'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPay_type, "field 'tvPayType'", TextView.class);
    target.linPayTime = Utils.findRequiredViewAsType(source, R.id.linPay_time, "field 'linPayTime'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPay_time, "field 'tvPayTime'", TextView.class);
    target.tvCreate_time = Utils.findRequiredViewAsType(source, R.id.tvCreate_time, "field 'tvCreate_time'", TextView.class);
    target.linRefund = Utils.findRequiredViewAsType(source, R.id.linRefund, "field 'linRefund'", LinearLayout.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", RecyclerView.class);
    // Each clickable view is found once, cast into its field, kept in a private reference and
    // given a listener; the description string names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another click, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGet, "field 'tvGet' and method 'onViewClicked'");
    target.tvGet = Utils.castView(view, R.id.tvGet, "field 'tvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCashier, "field 'tvCashier' and method 'onViewClicked'");
    target.tvCashier = Utils.castView(view, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    tvCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack has no field on the activity, so only its listener and private reference are set.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCopy is handled in the same way as ivBack: no field on the activity, only a listener and a
    // private reference.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CateringSaleOrderInfoActivity target = this.target;
    // A second unbind fails here instead of dereferencing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views; any later setUI or click
    // handler that reaches these fields would find null.
    target.linTop = null;
    target.tvTableName = null;
    target.tvUser = null;
    target.tvStatus = null;
    target.tvCountPeople = null;
    target.tvTime = null;
    target.tvSalePrice = null;
    target.rvGoods = null;
    target.tvTotalGoods = null;
    target.tvCoupons = null;
    target.linZero = null;
    target.tvZero = null;
    target.tvTotal = null;
    target.tvNo = null;
    target.tvDinersType = null;
    target.linPayType = null;
    target.tvPayType = null;
    target.linPayTime = null;
    target.tvPayTime = null;
    target.tvCreate_time = null;
    target.linRefund = null;
    target.rvRefund = null;
    target.tvCancel = null;
    target.tvGet = null;
    target.tvCashier = null;
    target.tvRefund = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
    tvCashierView.setOnClickListener(null);
    tvCashierView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
