/*
 * Binds the order confirmation screen's views, a list of cart goods plus price, coupon and note
 * fields, into OrderToOrderActivity. It routes clicks on the back button and the credit row to its
 * onViewClicked. The constructor finds each view under a root view, and unbind clears every field
 * and listener. The activity may use these fields only between the two, and unbind runs once.
 * Several fields differ in name from their layout ids, so a renamed id must be changed here as
 * well as in the layout.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class OrderToOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind to mark the binding as released.
   */
  private OrderToOrderActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View ivBackView;

  private View linCreditView;

  public OrderToOrderActivity_ViewBinding(OrderToOrderActivity target) {
    // Looks views up under the decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderToOrderActivity_ViewBinding(final OrderToOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The id and field name differ here (tv_user to tvUser), as they do for coupon,
    // crossStoreCoupon, beanLabel, totalGold and fullGift below.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'coupon'", TextView.class);
    target.crossStoreCoupon = Utils.findRequiredViewAsType(source, R.id.tvCrossStoreCoupon, "field 'crossStoreCoupon'", TextView.class);
    target.beanLabel = Utils.findRequiredViewAsType(source, R.id.tvSettlBean, "field 'beanLabel'", TextView.class);
    target.linBalanceDifference = Utils.findRequiredViewAsType(source, R.id.linBalanceDifference, "field 'linBalanceDifference'", LinearLayout.class);
    target.tvBalanceDifference = Utils.findRequiredViewAsType(source, R.id.tvBalanceDifference, "field 'tvBalanceDifference'", TextView.class);
    target.etSpeak = Utils.findRequiredViewAsType(source, R.id.et_speak, "field 'etSpeak'", EditText.class);
    target.totalGold = Utils.findRequiredViewAsType(source, R.id.tvSettlBeanMoney, "field 'totalGold'", TextView.class);
    // shopBuy is bound as a plain field. No listener is attached to it here, so any click handling
    // for it lives in the activity.
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", Button.class);
    target.tpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tp_order_money, "field 'tpOrderMoney'", TextView.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
    target.shoppingImg = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shoppingImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopPriceTotal = Utils.findRequiredViewAsType(source, R.id.shop_price_total, "field 'shopPriceTotal'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.shopSort = Utils.findRequiredViewAsType(source, R.id.shop_sort, "field 'shopSort'", TextView.class);
    target.fullGift = Utils.findRequiredViewAsType(source, R.id.lineFullGift, "field 'fullGift'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.listCarOrder = Utils.findRequiredViewAsType(source, R.id.list_car_order, "field 'listCarOrder'", ListView.class);
    target.ivCredit = Utils.findRequiredViewAsType(source, R.id.ivCredit, "field 'ivCredit'", ImageView.class);
    target.et_bd = Utils.findRequiredViewAsType(source, R.id.et_bd, "field 'et_bd'", EditText.class);
    target.ll_bd = Utils.findRequiredViewAsType(source, R.id.ll_bd, "field 'll_bd'", LinearLayout.class);
    target.relBasket = Utils.findRequiredViewAsType(source, R.id.relBasket, "field 'relBasket'", RelativeLayout.class);
    target.tvBasketPrice = Utils.findRequiredViewAsType(source, R.id.tvBasketPrice, "field 'tvBasketPrice'", TextView.class);
    // Only ivBack and linCredit get listeners. Both call the same method, which must branch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before a previous debounced click has
    // finished being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCredit, "method 'onViewClicked'");
    linCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderToOrderActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a later call always hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.tvAddr = null;
    target.tvMoney = null;
    target.coupon = null;
    target.crossStoreCoupon = null;
    target.beanLabel = null;
    target.linBalanceDifference = null;
    target.tvBalanceDifference = null;
    target.etSpeak = null;
    target.totalGold = null;
    target.shopBuy = null;
    target.tpOrderMoney = null;
    target.support = null;
    target.shoppingImg = null;
    target.shopName = null;
    target.shopPrice = null;
    target.shopPriceTotal = null;
    target.shopNum = null;
    target.shopSort = null;
    target.fullGift = null;
    target.ll_one = null;
    target.listCarOrder = null;
    target.ivCredit = null;
    target.et_bd = null;
    target.ll_bd = null;
    target.relBasket = null;
    target.tvBasketPrice = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linCreditView.setOnClickListener(null);
    linCreditView = null;
  }
}
