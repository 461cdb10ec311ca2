/*
 * Runs the main screen against the stub server and checks the shop dashboard. startMain logs in
 * with the current account, starts MainActivity from the intent that login produced, and waits
 * until the tool grid has arrived. The helpers tools, find and tapTool lay the grid out in full,
 * search it depth-first for a label and tap the clickable cell around it. Each test seeds or
 * changes the server's store before or while the screen runs, then waits for the screen to show
 * the result.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop dashboard: today's figures from the server's orders, the staff, notices, the server's tool grid and role permissions. */
public class ShopFragmentTest extends AppTest {

    /**
     * Set by startMain. Later calls such as pause().resume() drive the same activity through its
     * lifecycle.
     */
    private ActivityController<MainActivity> main;
    /**
     * Read only when startMain logs in, so a test that needs another staff member must change it
     * before calling startMain.
     */
    private String account = "13800000000";

    private MainActivity startMain() {
        // login returns the log-in screen, and nextStarted gives the intent it launched. Building
        // MainActivity from that intent lets it start exactly as it would after a real log-in.
        // setup() runs it through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(login(account, "123456"))).setup();
        // Lets the work queued by the first resume run before anything is checked.
        settle();
        // The grid is filled from a server reply, so tapping or reading it any earlier could find
        // nothing.
        waitFor(() -> find(tools(), "补货单") != null); // the server's tool grid
        return main.get();
    }

    private String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    /** The tool grid laid out in full, as when scrolled through. */
    private RecyclerView tools() {
        RecyclerView rv = main.get().findViewById(R.id.rvTool);
        // Measuring with an unspecified height makes the RecyclerView bind every item instead of
        // one screenful, so find can reach cells that would sit below the fold.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the tool cell showing that name. */
    private void tapTool(String name) {
        View cell = find(tools(), name);
        // The label is usually not the clickable view, so the code climbs its ancestors to the
        // first one that carries a click listener, which is the cell itself.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        click(cell);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * argument exactly. It returns null when there is no match, and callers such as startMain's
     * wait rely on that.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dashboardShowsTodaysFiguresAndOpensATool() {
        // one more paid order today: 2 x 9.00 bought in at 6.00
        JsonObject order = server.store().rows("orders").get(0).deepCopy();
        order.addProperty("saleListUnique", 202400000009L);
        // The date is today's, so the order falls inside the dashboard's day whenever the test
        // runs.
        order.addProperty("dateTime", LocalDate.now() + " 15:00:00");
        order.addProperty("saleListTotal", 18.0);
        order.addProperty("beans_money", 0.5);
        // The copied detail list is replaced by this single line, so this order's cost comes only
        // from 2 x 6.00.
        JsonArray detail = new JsonArray();
        JsonObject line = order.getAsJsonArray("listDetail").get(0).getAsJsonObject();
        line.addProperty("saleListDetailCount", 2);
        line.addProperty("saleListDetailPrice", 9.0);
        line.addProperty("goods_purprice", 6.0);
        detail.add(line);
        order.add("listDetail", detail);
        server.store().insert("orders", order);

        startMain();
        // Every figure comes from replies that arrive separately, so the test waits for all of
        // them, including the unread badge "1" in the grid, before asserting any of them.
        waitFor(() -> "惠民便利店".equals(text(R.id.tvShopName)) && "王店主".equals(text(R.id.tvStaffName)) && "¥42.50".equals(text(R.id.tvSaleSum))
                && main.get().findViewById(R.id.linNotice).getVisibility() == View.VISIBLE && texts(tools()).contains("1"));
        assertTrue(((RadioButton) main.get().findViewById(R.id.butShop)).isChecked());
        assertFalse(((RadioButton) main.get().findViewById(R.id.butBug)).isChecked()); // one tab checked
        assertEquals("惠民便利店", text(R.id.tvShopName));
        assertEquals("王店主", text(R.id.tvStaffName));
        assertEquals(LocalDate.now().toString(), text(R.id.tvDate));
        assertEquals("¥42.50", text(R.id.tvSaleSum)); // 12.50 + 12.00 + 18.00 paid today
        assertEquals("3", text(R.id.tvOrderCount));
        // The inserted order adds 0.50 to the beans of the orders already in the store.
        assertEquals("1.50", text(R.id.tvBeans));
        assertEquals("14.8", text(R.id.tvProfit)); // 4.00 + 4.80 + 6.00
        // 14.8 / 42.5 = 0.34823, shown as a percentage with two decimals.
        assertEquals("34.82%", text(R.id.tvProfitRate));
        // 42.50 / 3 orders = 14.1667, rounded to two decimals.
        assertEquals("14.17", text(R.id.tvUnitPrice));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.linNotice).getVisibility());

        // the tool grid is the server's module list, grouped as served
        List<String> grid = texts(tools());
        assertEquals("常用功能", grid.get(0));
        assertTrue(grid.containsAll(List.of("收银", "盘点", "库存", "商品管理", "补货单", "营销服务", "财务管理", "门店管理")));
        assertFalse(grid.contains("收银台")); // showType 2 is not in the grid
        // The order of the grid follows the order of the server's module list, which lists the
        // stock tool before goods management.
        assertTrue(grid.indexOf("库存") < grid.indexOf("商品管理"));
        assertTrue(grid.contains("1")); // one unread restock reminder on 进货提醒

        tapTool("库存");
        // nextStarted shows the intent the tap launched. No activity is actually opened.
        assertEquals(StockActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
    }

    @Test
    public void aStaffMembersToolsFollowTheRolesPowers() {
        account = "13800000001"; // 收银员: no restock power
        startMain();
        tapTool("补货单");
        // The cashier's role has no restock power, so the tap stops at a toast instead of starting
        // an activity.
        assertEquals("没有权限", toast());

        // the owner grants it: the dashboard takes the role's powers from the server when it comes back
        server.store().one("roles", "roleCode", 3003).addProperty("powerRestock", 1);
        // Pausing and resuming makes the dashboard fetch the role's powers again. The waitFor
        // below holds until the new value has been stored under power_goods_restock.
        main.pause().resume();
        waitFor(() -> shop().getInt("power_goods_restock", 0) == 1);
        tapTool("补货单");
        assertEquals(RestockActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
    }

    @Test
    public void aLateReplyAfterTheDashboardIsGoneIsNoCrash() {
        FragmentManager fm = startMain().getSupportFragmentManager();
        // The only way to reach the dashboard fragment is through the main activity's fragment
        // manager.
        ShopFragment shop = (ShopFragment) fm.getFragments().stream().filter(f -> f instanceof ShopFragment).findFirst().get();
        // commitNow removes the fragment at once, so showMessage below runs on a detached
        // fragment. The test passes as long as that call throws nothing.
        fm.beginTransaction().remove(shop).commitNow();
        shop.showMessage("网络异常，请检查网络后重试"); // a request's error arriving late
    }
}
