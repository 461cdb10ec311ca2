/*
 * Connects a ShelveCartListActivity to its layout by finding eight required views by id and
 * assigning them, typed, to the activity's fields. No listeners are set here; the activity
 * attaches its own. unbind clears those fields and can run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ShelveCartListActivity_ViewBinding implements Unbinder {
  private ShelveCartListActivity target;

  public ShelveCartListActivity_ViewBinding(ShelveCartListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShelveCartListActivity_ViewBinding(ShelveCartListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.linAll, "field 'linAll'", LinearLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
    target.momeyTotal = Utils.findRequiredViewAsType(source, R.id.momey_total, "field 'momeyTotal'", TextView.class);
    target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", Button.class);
    target.idRlCartIsEmpty = Utils.findRequiredViewAsType(source, R.id.id_rl_cart_is_empty, "field 'idRlCartIsEmpty'", RelativeLayout.class);
    target.idElvListview = Utils.findRequiredViewAsType(source, R.id.id_elv_listview, "field 'idElvListview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target first makes a second unbind throw instead of clearing fields
    // twice.
    ShelveCartListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.linAll = null;
    target.ivAll = null;
    target.momeyTotal = null;
    target.shopBuy = null;
    target.idRlCartIsEmpty = null;
    target.idElvListview = null;
  }
}
