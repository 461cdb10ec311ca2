/*
 * Connects each annotated view field of ShelveToOrderActivity to its view in the layout. The
 * one-argument constructor uses the window's decor view as the root for the id lookups, and unbind
 * clears those fields again.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShelveToOrderActivity_ViewBinding implements Unbinder {
  private ShelveToOrderActivity target;

  public ShelveToOrderActivity_ViewBinding(ShelveToOrderActivity target) {
    // Uses the whole window as the search root, so a lookup can find any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShelveToOrderActivity_ViewBinding(ShelveToOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.totalMoneySort = Utils.findRequiredViewAsType(source, R.id.total_money_sort, "field 'totalMoneySort'", TextView.class);
    target.totalMoneyYun = Utils.findRequiredViewAsType(source, R.id.total_money_yun, "field 'totalMoneyYun'", TextView.class);
    target.totalGold = Utils.findRequiredViewAsType(source, R.id.total_gold, "field 'totalGold'", TextView.class);
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", Button.class);
    target.tpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tp_order_money, "field 'tpOrderMoney'", TextView.class);
    target.shelveTorder = Utils.findRequiredViewAsType(source, R.id.linShelveTorder, "field 'shelveTorder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShelveToOrderActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.tvAddr = null;
    target.totalMoney = null;
    target.totalMoneySort = null;
    target.totalMoneyYun = null;
    target.totalGold = null;
    target.shopBuy = null;
    target.tpOrderMoney = null;
    target.shelveTorder = null;
  }
}
