/*
 * Binds the views of OrderToOrderActivity for ButterKnife: the constructor looks up each required
 * view by id and assigns it to the matching activity field, and unbind clears them all. An id
 * missing from the layout, or bound to a view of another type, makes the constructor throw, so the
 * layout and these fields must stay in step. The constructor needs the activity's content view to
 * be set already, and unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public class OrderToOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderToOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  @UiThread
  public OrderToOrderActivity_ViewBinding(OrderToOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the quoted text in each call names the field and
   * appears in the error when that view is missing or has the wrong type.
   */
  @UiThread
  public OrderToOrderActivity_ViewBinding(OrderToOrderActivity target, View source) {
    this.target = target;

    target.base_title_back = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'base_title_back'", ImageButton.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    // Field names need not match ids: tvCrossStoreCoupon, tvSettlBean and tvSettlBeanMoney fill
    // crossStoreCoupon, beanLabel and totalGold.
    target.crossStoreCoupon = Utils.findRequiredViewAsType(source, R.id.tvCrossStoreCoupon, "field 'crossStoreCoupon'", TextView.class);
    target.beanLabel = Utils.findRequiredViewAsType(source, R.id.tvSettlBean, "field 'beanLabel'", TextView.class);
    target.etSpeak = Utils.findRequiredViewAsType(source, R.id.et_speak, "field 'etSpeak'", EditText.class);
    target.totalGold = Utils.findRequiredViewAsType(source, R.id.tvSettlBeanMoney, "field 'totalGold'", TextView.class);
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", Button.class);
    target.tpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tp_order_money, "field 'tpOrderMoney'", TextView.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
    // shoppingImg is cast to the app's AsyncImageView, so the layout must use that class at
    // shopping_img.
    target.shoppingImg = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shoppingImg'", AsyncImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.shopPriceTotal = Utils.findRequiredViewAsType(source, R.id.shop_price_total, "field 'shopPriceTotal'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", TextView.class);
    target.shopSort = Utils.findRequiredViewAsType(source, R.id.shop_sort, "field 'shopSort'", TextView.class);
    target.fullGift = Utils.findRequiredViewAsType(source, R.id.lineFullGift, "field 'fullGift'", LinearLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.listCarOrder = Utils.findRequiredViewAsType(source, R.id.list_car_order, "field 'listCarOrder'", ListView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", CheckBox.class);
    target.et_bd = Utils.findRequiredViewAsType(source, R.id.et_bd, "field 'et_bd'", EditText.class);
    target.ll_bd = Utils.findRequiredViewAsType(source, R.id.ll_bd, "field 'll_bd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderToOrderActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Each bound field goes back to null, so the activity stops holding its views after unbinding.
    target.base_title_back = null;
    target.title_name = null;
    target.tvUser = null;
    target.tvAddr = null;
    target.tvMoney = null;
    target.coupon = null;
    target.crossStoreCoupon = null;
    target.beanLabel = null;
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
    target.credit = null;
    target.et_bd = null;
    target.ll_bd = null;
  }
}
