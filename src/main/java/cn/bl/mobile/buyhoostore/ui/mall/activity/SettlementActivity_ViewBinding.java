/*
 * Connects SettlementActivity to its layout for ButterKnife: it finds thirteen views by id and
 * stores them in the activity's fields. Clicks on ivBack, linCredit and tvSubmit go to the single
 * onViewClicked method, each through a DebouncingOnClickListener. unbind nulls those fields,
 * removes the three listeners and can only succeed once, because it clears the target as it runs.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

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

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; its being null is how a second unbind is detected.
   */
  private SettlementActivity target;

  /**
   * Holds the ivBack view so its click listener can be removed during unbind.
   */
  private View view7f0a0423;

  /**
   * Holds the linCredit view so its click listener can be removed during unbind.
   */
  private View view7f0a05e2;

  /**
   * Holds the tvSubmit view so its click listener can be removed during unbind.
   */
  private View view7f0a0d6f;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Searches the activity's whole window, starting from the decor view, for each id.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or its view is of another class; the quoted
    // label names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The layout id rvSettlement is stored in the field named recyclerView, so the id and the
    // field name differ here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSettlement, "field 'recyclerView'", RecyclerView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tvCoupons, "field 'tvCoupons'", TextView.class);
    target.linBalanceDifference = Utils.findRequiredViewAsType(source, R.id.linBalanceDifference, "field 'linBalanceDifference'", LinearLayout.class);
    target.tvBalanceDifference = Utils.findRequiredViewAsType(source, R.id.tvBalanceDifference, "field 'tvBalanceDifference'", TextView.class);
    // The id linSalesman is stored in the field linSalesMan, which differs only in letter case.
    target.linSalesMan = Utils.findRequiredViewAsType(source, R.id.linSalesman, "field 'linSalesMan'", LinearLayout.class);
    target.etSalesman = Utils.findRequiredViewAsType(source, R.id.etSalesman, "field 'etSalesman'", EditText.class);
    target.ivCredit = Utils.findRequiredViewAsType(source, R.id.ivCredit, "field 'ivCredit'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The reused local variable view holds each click target just long enough to store it and
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    // DebouncingOnClickListener wraps the call, so rapid taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tapping the credit row toggles the payment option in the activity.
    view = Utils.findRequiredView(source, R.id.linCredit, "method 'onViewClicked'");
    view7f0a05e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tapping submit starts the order request through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view7f0a0d6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvCoin = null;
    target.tvCoupons = null;
    target.linBalanceDifference = null;
    target.tvBalanceDifference = null;
    target.linSalesMan = null;
    target.etSalesman = null;
    target.ivCredit = null;
    target.tvCount = null;
    target.tvTotal = null;

    // Removing the listeners breaks their references back to the activity before the stored views
    // are cleared.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a05e2.setOnClickListener(null);
    view7f0a05e2 = null;
    view7f0a0d6f.setOnClickListener(null);
    view7f0a0d6f = null;
  }
}
