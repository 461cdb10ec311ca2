/*
 * Drives the online order flow of the order tab against the stub server, reading each order's
 * stored handleStateCode after every step to check what the server recorded. openOrders logs in,
 * marks the update prompt as already shown and opens the main screen; list and tab then reach into
 * its pager and tab strip, and state reads the stored row. The tests accept an order with the
 * shop's own rider and confirm receipt in the detail, accept a platform delivery order, cancel an
 * unpaid order, meet the server's refusal of a stale order, and receive an order from the sale
 * order detail.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailActivity;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Online orders from the order tab (SaleFragment): list by state, accept with own rider, detail, confirm, cancel. */
public class OnlineOrderTest extends SaleTest {

    private MainActivity openOrders() {
        login();
        // the update prompt was shown today already
        shop().edit().putLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", System.currentTimeMillis()).commit();
        // The extra "type" 2 is what later lookups rely on to show the order tab, whose pager
        // holds the lists of every state.
        return start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("type", 2));
    }

    /** The order list of the tab at that position. */
    private RecyclerView list(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Needs the fragment at that position to have a view already; getView() is null otherwise
        // and the lookup throws.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    /** The tab at that position: its title and its count of orders. */
    private View tab(MainActivity main, int position) {
        return ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).view;
    }

    private int state(long unique) {
        // The code moves 3 after an accept with the shop's own rider, 4 on completion, 5 on
        // cancelling and 7 for an accepted platform delivery order, as the tests below expect.
        return stored("orders", "saleListUnique", unique).get("handleStateCode").getAsInt();
    }

    @Test
    public void acceptWithOwnRiderThenConfirmReceiptInTheDetail() {
        MainActivity main = openOrders();
        // Waits for the count of tab 1 to read "1", then expects count and title; tab 4 shows no
        // count before the accept and "1" after it.
        assertEquals(Arrays.asList("1", "待发货"), texts(waitText(tab(main, 1), "1")));
        assertEquals(Arrays.asList("待收货"), texts(tab(main, 4)));
        View order = row(list(main, 0), "202400000005");
        assertTrue(texts(order).contains("待发货"));

        click(order.findViewById(R.id.tvItemOperation)); // 接单
        RecyclerView riders = inDialog(R.id.rvDialogRider);
        click(row(riders, "赵师傅"));
        waitFor(() -> "接单成功！".equals(toast()));
        // The accept must reach the server: the stored row now holds state 3 and the chosen
        // rider's name.
        assertEquals(3, state(202400000005L));
        assertEquals("赵师傅", stored("orders", "saleListUnique", 202400000005L).get("driverName").getAsString());

        assertEquals(Arrays.asList("1", "待收货"), texts(waitText(tab(main, 4), "1")));
        // After the accept the row is found by its rider label rather than its number, which shows
        // the list was reloaded.
        order = row(list(main, 0), "配送员：赵师傅");
        assertTrue(texts(order).contains("202400000005"));
        assertTrue(texts(order).contains("待收货"));

        click(order);
        OrderInfoActivity info = next(main, OrderInfoActivity.class);
        waitText(find(info, R.id.tvStatus), "待收货");
        assertEquals("赵师傅", text(info, R.id.tvDelivery_name));
        assertEquals("¥6.00", text(info, R.id.tvTotal));
        click(info, R.id.tvOperation); // 确认收货
        // Accepting the confirm dialog completes the order; the detail closes itself, so waiting
        // for isFinishing is how the test knows the call came back.
        confirm();
        waitFor(info::isFinishing);
        assertEquals("已完成", toast());
        assertEquals(4, state(202400000005L));
    }

    @Test
    public void acceptAPlatformDeliveryOrderInTheDetail() {
        login();
        // Set before the detail opens so it loads as a platform delivery order; the same accept
        // then ends in state 7, not 3.
        stored("orders", "saleListUnique", 202400000005L).addProperty("delivery_type", 2);
        OrderInfoActivity info = start(OrderInfoActivity.class,
                new Intent(context(), OrderInfoActivity.class).putExtra("unique", "202400000005"));
        waitText(find(info, R.id.tvStatus), "等待卖家发货");
        click(info, R.id.tvOperation); // 接单
        click(row(inDialog(R.id.rvDialogRider), "赵师傅"));
        waitFor(info::isFinishing);
        assertEquals(7, state(202400000005L));
    }

    @Test
    public void cancelAnUnpaidOrderAndShowTheServersRefusal() {
        MainActivity main = openOrders();
        View unpaid = row(list(main, 0), "202400000003");
        assertTrue(texts(unpaid).contains("待付款"));
        click(unpaid.findViewById(R.id.tvItemOperation)); // 取消订单
        confirm();
        waitFor(() -> "订单已取消！".equals(toast()));
        // Cancelling the unpaid order moves it to state 5.
        assertEquals(5, state(202400000003L));

        // the order changed meanwhile (taken on another device): the server's answer is shown
        click(tab(main, 1)); // 待发货
        View order = row(list(main, 1), "202400000005");
        // Changed only after the row is drawn, so the screen still offers the accept while the
        // server holds state 3 and refuses it with the toast below.
        stored("orders", "saleListUnique", 202400000005L).addProperty("handleStateCode", 3);
        click(order.findViewById(R.id.tvItemOperation));
        click(row(inDialog(R.id.rvDialogRider), "赵师傅"));
        waitFor(() -> "订单状态已变更，无法接单".equals(toast()));
    }

    @Test
    public void receiveADeliveringOrderFromTheSaleOrderDetail() {
        login();
        // The detail is opened with the order already in state 3, so it offers the receive button
        // that the test waits for.
        stored("orders", "saleListUnique", 202400000005L).addProperty("handleStateCode", 3);
        SaleOrderDetailActivity detail = start(SaleOrderDetailActivity.class,
                new Intent(context(), SaleOrderDetailActivity.class).putExtra("saleOrderId", "202400000005"));
        waitText(find(detail, R.id.btnBaseBottomReceive), "收货");
        click(detail, R.id.btnBaseBottomReceive);
        waitFor(detail::isFinishing);
        assertEquals("订单已完成", toast());
        // Receiving completes the order: state 4, as after confirming receipt in the other detail
        // screen.
        assertEquals(4, state(202400000005L));
    }
}
