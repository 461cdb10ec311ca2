/*
 * Tests the cloud shelf purchase flow. shelf() opens the main screen with type 4, presses the
 * shelf button and waits for two shelf goods. Goods are added through tiles the grid adapter
 * builds, and follow() walks to the cart, order and payment screens in turn. Results are read from
 * the store's ynCart, ynGoods and mallOrders rows, where a shelf order carries yn true. ynOrder()
 * clones a seeded order into a new yn order of a chosen status, so the order list has exactly one
 * entry in the state a test needs.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveCartListActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveGoodSortActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveOrderListActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelvePaymentActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveToOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cloud shelf purchasing, from the shelf tab to an order awaiting payment, and the order list. */
public class ShelveTest extends MallTest {

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The shelf tab of the main screen. */
    private MainActivity shelf() {
        login();
        MainActivity main = start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("type", 4));
        click(main, R.id.butShelves);
        GridView goods = main.findViewById(R.id.gvfsvShelveGoods);
        // Both a set adapter and two tiles are awaited, since the count cannot be read while the
        // adapter is null.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
        settle();
        return main;
    }

    private void addFromShelf(MainActivity main, int position) {
        GridView goods = main.findViewById(R.id.gvfsvShelveGoods);
        // getView with a null convert view builds and binds a fresh tile, so its add_car click
        // runs the adapter's listener without the grid laying it out.
        click(goods.getAdapter().getView(position, null, goods).findViewById(R.id.add_car));
    }

    private JsonObject ynOrder(int state) {
        // The copy leaves the seeded order untouched, and the new codes keep lookups by order_code
        // from matching it.
        JsonObject o = row("mallOrders", "order_code", "D2024010100010").deepCopy();
        o.addProperty("order_code", "D2024010200010");
        o.addProperty("main_order_no", "M2024010200001");
        o.addProperty("order_status", state);
        o.addProperty("yn", true);
        rows("mallOrders").add(o);
        return o;
    }

    @Test
    public void shelfGoodsAreOrderedFromTheCartAndLeftUnpaid() {
        MainActivity main = shelf();
        addFromShelf(main, 0);
        waitFor(() -> "1".equals(text(main.findViewById(R.id.buycar_img_have))));
        assertEquals(1, row("ynCart", "good_id", 1).get("good_count").getAsInt());
        // The count is raised in the store after the add, so the cart screen loads 4 units: 4 x
        // 12.5 = 50.00 is the total checked below.
        row("ynCart", "good_id", 1).addProperty("good_count", 4);

        click(main, R.id.buycar_img);
        ShelveCartListActivity cart = follow(main, ShelveCartListActivity.class);
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        settle();
        // Nothing is selected until the group's check is tapped; without it the submit is refused,
        // as the last test shows.
        click(list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.ivItemCheck));
        assertEquals("￥50.00", text(cart.findViewById(R.id.momey_total)));
        click(cart, R.id.shop_buy);

        // 4 x 12.5 with the supplier's delivery of 5, gold 4 x 0.5 taken off
        ShelveToOrderActivity order = follow(cart, ShelveToOrderActivity.class);
        // 50.00 for the goods plus 5 for delivery, minus 2 in gold, gives 53.00.
        waitFor(() -> "￥53.00".equals(text(order.findViewById(R.id.tp_order_money))));
        click(order, R.id.shop_buy);
        waitForToast("提交成功");
        List<JsonObject> orders = rows("mallOrders");
        JsonObject placed = orders.get(orders.size() - 1);
        assertTrue(placed.get("yn").getAsBoolean());
        assertEquals(53.0, num(placed, "should_amt"), 0.001);
        // Placing the order takes the ordered units from goods 1's stock, which then reads 46.
        assertEquals(46, row("ynGoods", "id", 1).get("stock_count").getAsInt());

        ShelvePaymentActivity pay = follow(order, ShelvePaymentActivity.class);
        assertEquals("￥53.00", text(pay.findViewById(R.id.text_topup_money)));
        click(pay, R.id.btn_pay);
        // The payment fails, and since placed is the live store row, a status change would show
        // here; it is still 0.
        waitForToast("支付错误:支付码支付失败");
        assertEquals(0, placed.get("order_status").getAsInt());
    }

    @Test
    public void aCategoryTileListsThatCategorysGoods() {
        MainActivity main = shelf();
        GridView kinds = main.findViewById(R.id.gridview_mall_sort);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 4);
        // performItemClick takes position 0 with no view, which is enough to run the grid's item
        // listener.
        kinds.performItemClick(null, 0, 0); // 酒水饮料
        ShelveGoodSortActivity sort = follow(main, ShelveGoodSortActivity.class);
        RecyclerView goods = sort.findViewById(R.id.recyclerView);
        waitFor(() -> count(goods) > 0);
        settle();
        // After the settle, exactly one goods belongs to that category.
        assertEquals(1, count(goods));
        assertTrue(texts(bound(goods, 0)).contains("雪碧 2L"));
    }

    @Test
    public void orderListCancelsAnUnpaidOrderAndConfirmsAShippedOne() {
        // Added before login so that the order list's first load holds only this order.
        JsonObject unpaid = ynOrder(0);
        login();
        ShelveOrderListActivity screen = start(ShelveOrderListActivity.class);
        RecyclerView all = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(all) == 1);
        settle();
        click(item(all, 0).findViewById(R.id.connect_order));
        // Here the dialog's dialogChoiceCancelBtn is the button that goes ahead, since the order's
        // status is 5 afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogChoiceCancelBtn).performClick();
        waitForToast("取消成功");
        assertEquals(5, unpaid.get("order_status").getAsInt());

        unpaid.addProperty("order_status", 3);
        // A new list screen is started so that the order is loaded again with status 3, which
        // shows the confirm button.
        ShelveOrderListActivity again = start(ShelveOrderListActivity.class);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        settle();
        click(item(list, 0).findViewById(R.id.success_go));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogChoiceCancelBtn).performClick();
        waitForToast("确认成功");
        assertEquals(4, unpaid.get("order_status").getAsInt());
    }

    @Test
    public void stockAndSelectionAreChecked() {
        // The stock is set before the shelf loads, so tile 1's add is refused.
        row("ynGoods", "id", 2).addProperty("stock_count", 0);
        MainActivity main = shelf();
        addFromShelf(main, 1);
        waitForToast("该商品库存不足");

        addFromShelf(main, 0);
        waitForToast("添加成功");
        click(main, R.id.buycar_img);
        ShelveCartListActivity cart = follow(main, ShelveCartListActivity.class);
        ExpandableListView list = cart.findViewById(R.id.id_elv_listview);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        settle();
        click(cart, R.id.shop_buy);
        // The cart was loaded but nothing in it was checked, so submitting is refused.
        waitForToast("请选择要提交的商品");
        // The minus button on a child at count 1 is refused.
        click(list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.img_jian));
        waitForToast("购物车数量最低为1");
    }
}
