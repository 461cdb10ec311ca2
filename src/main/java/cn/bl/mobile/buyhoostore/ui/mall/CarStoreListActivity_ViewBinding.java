/*
 * Binds the cart screen's views to fields of a CarStoreListActivity and clears them again.
 * Construction looks up each view by resource id under one root view and checks its widget type,
 * stopping with IllegalStateException if one is missing or of another type. unbind() nulls the
 * same fields once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CarStoreListActivity_ViewBinding implements Unbinder {
  private CarStoreListActivity target;

  /**
   * The root is the window's decor view, so the activity's content view must already be set when
   * this runs, or the first lookup fails.
   */
  public CarStoreListActivity_ViewBinding(CarStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStoreListActivity_ViewBinding(CarStoreListActivity target, View source) {
    this.target = target;

    target.base_title_back = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'base_title_back'", ImageButton.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.mallAll = Utils.findRequiredViewAsType(source, R.id.mall_all, "field 'mallAll'", CheckBox.class);
    target.momeyTotal = Utils.findRequiredViewAsType(source, R.id.momey_total, "field 'momeyTotal'", TextView.class);
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", Button.class);

    target.idRlCartIsEmpty = Utils.findRequiredViewAsType(source, R.id.id_rl_cart_is_empty, "field 'idRlCartIsEmpty'", RelativeLayout.class);
    target.idElvListview = Utils.findRequiredViewAsType(source, R.id.id_elv_listview, "field 'idElvListview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    CarStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes any later unbind() hit the check above.
    this.target = null;

    target.base_title_back = null;
    target.title_name = null;
    target.mallAll = null;
    target.momeyTotal = null;
    target.shopBuy = null;

    target.idRlCartIsEmpty = null;
    target.idElvListview = null;
  }
}
