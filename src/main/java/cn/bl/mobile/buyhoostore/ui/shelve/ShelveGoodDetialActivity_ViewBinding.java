/*
 * Connects a ShelveGoodDetialActivity to its layout. The constructor finds eighteen required views
 * by id and stores them, typed, in the activity's fields, then gives the back, add and minus views
 * debouncing listeners that all call the activity's onViewClicked. Those three views are kept
 * privately so unbind can detach them. unbind clears the fields and listeners and throws if called
 * again.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShelveGoodDetialActivity_ViewBinding implements Unbinder {
  private ShelveGoodDetialActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for these three views.
   */
  private View viewBaseTitleBack;

  private View viewImgAdd;

  private View viewImgJian;

  public ShelveGoodDetialActivity_ViewBinding(ShelveGoodDetialActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShelveGoodDetialActivity_ViewBinding(final ShelveGoodDetialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named type, with the field
    // name in the message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.asivMallBoudleSale = Utils.findRequiredViewAsType(source, R.id.asivMallBoudleSale, "field 'asivMallBoudleSale'", ImageView.class);
    target.constrPromotion = Utils.findRequiredViewAsType(source, R.id.constrPromotion, "field 'constrPromotion'", ConstraintLayout.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.lease_money = Utils.findRequiredViewAsType(source, R.id.lease_money, "field 'lease_money'", TextView.class);
    target.only_money = Utils.findRequiredViewAsType(source, R.id.only_money, "field 'only_money'", TextView.class);
    target.shop_number = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shop_number'", EditText.class);
    target.shopping_img = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shopping_img'", ImageView.class);
    target.shop_price = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shop_price'", TextView.class);
    target.shop_price_before = Utils.findRequiredViewAsType(source, R.id.shop_price_before, "field 'shop_price_before'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.mall_img_cuxiao = Utils.findRequiredViewAsType(source, R.id.mall_img_cuxiao, "field 'mall_img_cuxiao'", ImageView.class);
    target.shop_price_tip = Utils.findRequiredViewAsType(source, R.id.shop_price_tip, "field 'shop_price_tip'", TextView.class);
    target.shop_support = Utils.findRequiredViewAsType(source, R.id.shop_support, "field 'shop_support'", TextView.class);
    target.ll_mallsale_des = Utils.findRequiredViewAsType(source, R.id.ll_mallsale_des, "field 'll_mallsale_des'", LinearLayout.class);
    target.shopping_num = Utils.findRequiredViewAsType(source, R.id.shopping_num, "field 'shopping_num'", TextView.class);
    target.start_num = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'start_num'", TextView.class);
    target.store_num = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'store_num'", TextView.class);
    // Back, add and minus all reach the same onViewClicked, which must tell them apart by view id;
    // debouncing drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.base_title_back, "method 'onViewClicked'");
    viewBaseTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jian, "method 'onViewClicked'");
    viewImgJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The stored target is read and nulled first, so a repeated unbind fails with the exception
    // rather than running twice.
    ShelveGoodDetialActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title_name = null;
    target.asivMallBoudleSale = null;
    target.constrPromotion = null;
    target.total_money = null;
    target.lease_money = null;
    target.only_money = null;
    target.shop_number = null;
    target.shopping_img = null;
    target.shop_price = null;
    target.shop_price_before = null;
    target.shop_name = null;
    target.mall_img_cuxiao = null;
    target.shop_price_tip = null;
    target.shop_support = null;
    target.ll_mallsale_des = null;
    target.shopping_num = null;
    target.start_num = null;
    target.store_num = null;

    // Listeners are detached before the references are cleared so surviving views no longer call
    // into the unbound activity.
    viewBaseTitleBack.setOnClickListener(null);
    viewBaseTitleBack = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewImgJian.setOnClickListener(null);
    viewImgJian = null;
  }
}
