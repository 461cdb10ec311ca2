/*
 * Generated view binding for CreditInfoActivity that looks up its summary views, list and refresh
 * layout by id. It also wires the back, copy and pay buttons to the single onViewClicked handler,
 * which tells them apart by view id. unbind clears every field and detaches all three listeners,
 * and calling it more than once is rejected.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is what makes a second unbind throw.
   */
  private CreditInfoActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivCopyView;

  private View tvPayView;

  /**
   * Searches the window decor view, so this constructor is only valid after the activity's layout
   * has been inflated.
   */
  public CreditInfoActivity_ViewBinding(CreditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditInfoActivity_ViewBinding(final CreditInfoActivity target, View source) {
    this.target = target;

    // Required lookups throw at bind time if an id is missing or has the wrong type. The field
    // tvOrderNo is bound from the differently named id tvOrder_no.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvNeedReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvNeedReturnMoney, "field 'tvNeedReturnMoney'", TextView.class);
    target.tvAlready_money = Utils.findRequiredViewAsType(source, R.id.tvAlready_money, "field 'tvAlready_money'", TextView.class);
    target.tvFenqi_money = Utils.findRequiredViewAsType(source, R.id.tvFenqi_money, "field 'tvFenqi_money'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvHuanCount = Utils.findRequiredViewAsType(source, R.id.tvHuanCount, "field 'tvHuanCount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrder_no, "field 'tvOrderNo'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    View view;
    // All three buttons share one debounced listener pattern. Rapid repeat taps are dropped, which
    // keeps a double tap on pay from opening two dialogs.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onViewClicked'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CreditInfoActivity target = this.target;
    // Guards against a repeated unbind; the fields below are only nulled once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvNeedReturnMoney = null;
    target.tvAlready_money = null;
    target.tvFenqi_money = null;
    target.tvDate = null;
    target.tvTotalCount = null;
    target.tvHuanCount = null;
    target.tvOrderNo = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.linEmpty = null;

    // Removing each listener drops the anonymous classes' references to the activity once the
    // bindings are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
