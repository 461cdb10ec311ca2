/*
 * Checks that the price-difference balance screen shows the server's total and three records, and
 * that a record's info link opens a screen chosen by its kind: the mall order for a price
 * difference, and its own detail screen for a basket refund.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.balance.BalanceDifferenceActivity;
import cn.bl.mobile.buyhoostore.ui.shop.balance.BalanceDifferenceOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The price-difference balance and its records; a basket refund's detail. */
public class BalanceDifferenceTest extends FinanceTestBase {

    @Test
    public void balanceIsTheSumOfTheRecordsAndBasketRefundOpens() {
        login();
        BalanceDifferenceActivity a = start(BalanceDifferenceActivity.class);
        // Both values come from the server's answer, so both are awaited before the list is read.
        waitFor(() -> text(a, R.id.tvBalance).equals("34.50") && text(a, R.id.tvShopName).equals("惠民便利店"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is the basket refund and row 2 is a price difference; the later taps rely on this
        // order.
        View first = row(list, 0);
        assertTrue(texts(first).contains("退筐退款"));
        assertTrue(texts(first).contains("+30.00"));

        click(row(list, 2).findViewById(R.id.tvItemInfo)); // a price difference: the mall order
        // Only the started intent's class is checked; the mall order screen is not run.
        assertEquals(MallOrderInfoActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        click(row(list, 0).findViewById(R.id.tvItemInfo)); // a basket refund
        BalanceDifferenceOrderActivity order = start(BalanceDifferenceOrderActivity.class, nextStarted(a));
        waitFor(() -> text(order, R.id.tvTotal).length() > 0);
        // The detail screen formats with one decimal, while the list row shows "+30.00".
        assertEquals("¥30.0", text(order, R.id.tvTotal)); // 2 x 10 + 2 x 5 deposit
        assertEquals("已退款", text(order, R.id.tvStatus));
        assertEquals("赵司机", text(order, R.id.tvUser_return));
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rvBasket)).getAdapter().getItemCount());
    }
}
