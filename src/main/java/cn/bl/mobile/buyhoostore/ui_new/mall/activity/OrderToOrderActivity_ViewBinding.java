/*
 * Binds twenty-eight view fields of OrderToOrderActivity to views found by id under a root view,
 * and routes back-icon clicks to the activity's onViewClicked. Several fields carry names unlike
 * their ids, such as coupon for tvCoupon and totalGold for tvSettlBeanMoney, so a layout id change
 * must be matched here and not only in the activity. unbind reverses the binding once: it nulls
 * every field and removes the one click listener.
 */
package cn.bl.mobile.buyhoostore.ui_new.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
    private OrderToOrderActivity target;

    private View ivBackView;

    /**
     * Uses the window's decor view as the root, so all twenty-eight ids must be present in the
     * activity's layout or the lookup fails.
     */
    public OrderToOrderActivity_ViewBinding(OrderToOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderToOrderActivity_ViewBinding(final OrderToOrderActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Snake-case ids such as tv_user are bound to camel-case fields such as tvUser; the id
        // string, not the field name, decides which view is found.
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The field name differs from the id here and on the next two lines, so searching the
        // layout for "coupon" will not find this view.
        target.coupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'coupon'", TextView.class);
        target.crossStoreCoupon = Utils.findRequiredViewAsType(source, R.id.tvCrossStoreCoupon, "field 'crossStoreCoupon'", TextView.class);
        // beanLabel is bound to tvSettlBean, and totalGold below is bound to tvSettlBeanMoney.
        target.beanLabel = Utils.findRequiredViewAsType(source, R.id.tvSettlBean, "field 'beanLabel'", TextView.class);
        target.linBalanceDifference = Utils.findRequiredViewAsType(source, R.id.linBalanceDifference, "field 'linBalanceDifference'", LinearLayout.class);
        target.tvBalanceDifference = Utils.findRequiredViewAsType(source, R.id.tvBalanceDifference, "field 'tvBalanceDifference'", TextView.class);
        target.etSpeak = Utils.findRequiredViewAsType(source, R.id.et_speak, "field 'etSpeak'", EditText.class);
        target.totalGold = Utils.findRequiredViewAsType(source, R.id.tvSettlBeanMoney, "field 'totalGold'", TextView.class);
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
        // ll_one, et_bd and ll_bd keep their id spelling as field names, unlike most fields in
        // this class.
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.listCarOrder = Utils.findRequiredViewAsType(source, R.id.list_car_order, "field 'listCarOrder'", ListView.class);
        // Bound as a CheckBox, so the cbxCredit view in the layout must be a CheckBox or a
        // subclass of it.
        target.credit = Utils.findRequiredViewAsType(source, R.id.cbxCredit, "field 'credit'", CheckBox.class);
        target.et_bd = Utils.findRequiredViewAsType(source, R.id.et_bd, "field 'et_bd'", EditText.class);
        target.ll_bd = Utils.findRequiredViewAsType(source, R.id.ll_bd, "field 'll_bd'", LinearLayout.class);
        target.relBasket = Utils.findRequiredViewAsType(source, R.id.relBasket, "field 'relBasket'", RelativeLayout.class);
        target.tvBasketPrice = Utils.findRequiredViewAsType(source, R.id.tvBasketPrice, "field 'tvBasketPrice'", TextView.class);

        // The back icon is found only to attach the click route; the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // Repeated back taps arriving before the first is handled are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderToOrderActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views once they are
        // released.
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
        target.credit = null;
        target.et_bd = null;
        target.ll_bd = null;
        target.relBasket = null;
        target.tvBasketPrice = null;

        // Detaching the listener stops the back icon from keeping a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
