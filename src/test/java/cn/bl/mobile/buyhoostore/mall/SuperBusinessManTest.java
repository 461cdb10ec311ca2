/*
 * Covers delegate ordering by a super salesman. It runs the home screen's entries,
 * MallCarActivity's replace button, SBSelectShopActivity to pick the target shop,
 * SBSettlementActivity to submit, and SBDelegateOrderStatusActivity to list the orders placed.
 * Carts are seeded straight into mallCart before login, and mallOrders is read back: the placed
 * order belongs to shop 1000002 and records staff id 1. One test points ZURL.COMMON_Mall_URL at an
 * unreachable address so that a page load fails. loadMore() calls the refresh layout's private
 * listener by reflection, which triggers paging without a drag.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBDelegateOrderStatusActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBSelectShopActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SBSettlementActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SuperBusinessManActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The super salesman orders the cart's goods for another shop and follows that order's status. */
public class SuperBusinessManTest extends MallTest {

    @Test
    public void cartIsOrderedForTheOtherShopAndItsStatusListed() {
        // Three units of goods 1 go into shop 1000001's cart before login, so the cart screen
        // loads one row.
        JsonObject row = new JsonObject();
        row.addProperty("id", 1);
        row.addProperty("shop_unique", "1000001");
        row.addProperty("good_id", 1);
        row.addProperty("good_count", 3);
        rows("mallCart").add(row);
        login();

        SuperBusinessManActivity home = start(SuperBusinessManActivity.class);
        click(home, R.id.ll_sb_delegate_order);
        // The delegate entry only starts MainActivity with the int extra name set to 3. The test
        // checks that intent and then opens the cart screen directly.
        android.content.Intent main = nextStarted(home);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("name", 0));

        // the mall's cart, as the owner (a manager) sees it, orders on another's behalf
        MallCarActivity cart = start(MallCarActivity.class);
        waitFor(() -> count(cart.findViewById(R.id.recyclerView)) == 1);
        click(cart, R.id.butReplace);
        SBSelectShopActivity select = follow(cart, SBSelectShopActivity.class);
        ListView shops = select.findViewById(R.id.listview);
        waitFor(() -> shops.getAdapter().getCount() == 1);
        // A click on position 0 with no view runs the list's item listener and picks the single
        // shop offered.
        shops.performItemClick(null, 0, 0);
        settle();
        assertTrue(texts(select.findViewById(R.id.recyclerView)).contains("惠民便利店二店")); // picked
        click(select, R.id.tvSubmit);

        SBSettlementActivity settlement = follow(select, SBSettlementActivity.class);
        RecyclerView stores = settlement.findViewById(R.id.sbSettlementRecyclerView);
        waitFor(() -> count(stores) == 1);
        settle();
        assertTrue(texts(stores).contains("惠民便利店二店"));
        click(settlement, R.id.sbSettlementSubmit);
        waitForToast("提交成功");

        // The placed order is taken as the last row of mallOrders, the one the submit just
        // appended.
        List<JsonObject> orders = rows("mallOrders");
        JsonObject placed = orders.get(orders.size() - 1);
        assertEquals("1000002", placed.get("shop_unique").getAsString());
        assertEquals("1", placed.get("orderStaffId").getAsString());
        // 144.0 is the order's amount for the three units of goods 1; the detail screen shows the
        // same total at the end.
        assertEquals(144.0, num(placed, "should_amt"), 0.001);
        // Submitting the settlement empties the owner's cart rows.
        assertTrue(rows("mallCart").isEmpty());

        SBDelegateOrderStatusActivity status = follow(settlement, SBDelegateOrderStatusActivity.class);
        RecyclerView list = status.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        settle();
        assertTrue(texts(list).contains("惠民便利店二店"));
        assertTrue(texts(list).contains("待付款"));

        // the order's detail, opened by the salesman's own shop
        click(item(list, 0).findViewById(R.id.ll_sb_order_status));
        MallOrderInfoActivity detail = follow(status, MallOrderInfoActivity.class);
        TextView total = detail.findViewById(R.id.tvPrice_total);
        waitFor(() -> "¥144.00".equals(total.getText().toString()));
    }

    @Test
    public void noShopChosenIsRefusedAndNoOrdersShowTheEmptyView() {
        login();
        SuperBusinessManActivity home = start(SuperBusinessManActivity.class);
        click(home, R.id.ll_sb_look_status);
        SBDelegateOrderStatusActivity status = follow(home, SBDelegateOrderStatusActivity.class);
        // With no delegate orders in the store, the status screen shows its empty view.
        waitFor(() -> status.findViewById(R.id.linEmpty).getVisibility() == android.view.View.VISIBLE);

        SBSelectShopActivity select = start(SBSelectShopActivity.class);
        // Submitting with no shop picked is refused.
        click(select, R.id.tvSubmit);
        waitForToast("请选择门店");
    }

    @Test
    public void submitAfterARefusedSettlementLeavesNoSpinner() {
        JsonObject row = new JsonObject();
        row.addProperty("id", 1);
        row.addProperty("shop_unique", "1000001");
        row.addProperty("good_id", 1);
        row.addProperty("good_count", 3);
        rows("mallCart").add(row);
        // Only 1 in stock against the 3 in the cart, so the settlement request is refused.
        row("mallGoods", "goods_id", 1).addProperty("stock_count", 1); // the settlement is refused
        login();
        // The screen is started with the cart ids and the target shop as string extras, skipping
        // the selection screens.
        SBSettlementActivity settlement = start(SBSettlementActivity.class, new android.content.Intent(context(), SBSettlementActivity.class)
                .putExtra("ids", "1").putExtra("shop_uniques", "1000002"));
        // The loading dialog shown on open must close before the submit, so that the final
        // assertion checks only the submit's dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(settlement, R.id.sbSettlementSubmit);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        login();
        // Twenty-one copies for staff 1 fill the first page at 20 and leave exactly one for the
        // second page.
        for (int i = 0; i < 21; i++) {
            JsonObject order = rows("mallOrders").get(0).deepCopy();
            order.addProperty("main_order_no", "MS" + i);
            order.addProperty("orderStaffId", "1");
            rows("mallOrders").add(order);
        }
        SBDelegateOrderStatusActivity status = start(SBDelegateOrderStatusActivity.class);
        RecyclerView list = status.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 20);
        SmartRefreshLayout layout = status.findViewById(R.id.smartRefreshLayout);
        String mall = ZURL.COMMON_Mall_URL;
        // Port 1 on the loopback address refuses the connection, so the second page fails. The
        // address is restored before the retry, and the retry must still bring the count to 21.
        ZURL.COMMON_Mall_URL = "http://127.0.0.1:1/"; // the second page meets a network error
        loadMore(layout);
        ZURL.COMMON_Mall_URL = mall;
        loadMore(layout);
        waitFor(() -> count(list) == 21);
    }

    /** The layout's load-more, as a pull past the list's end starts it. */
    private void loadMore(SmartRefreshLayout layout) throws Exception {
        // The field is looked up by its private name in SmartRefreshLayout, so a renamed field in
        // the library makes this throw NoSuchFieldException.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // Settling after the call lets the page request and its reply run before the test
        // continues.
        settle();
    }
}
