/*
 * Checks the takings summary: totals, refunds and counts, split into shop and online takings by
 * pay method. It then opens one pay method's detail, with its orders on one tab and refunds on the
 * other, and shows the parts of a mixed payment. Each test edits a stored row first so that
 * today's figures include it.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SalesSumActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SalesSumInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Today's takings by pay method, in the shop and online, down to the orders and refunds. */
public class SalesSumTest extends SaleTest {

    /**
     * Waiting for the expected total also waits for the screen's first answer, so the other fields
     * can be read right after.
     */
    private SalesSumActivity open(String total) {
        login();
        SalesSumActivity screen = start(SalesSumActivity.class);
        waitText(find(screen, R.id.tvSaleTotal), total);
        return screen;
    }

    /**
     * Returns the view of the pager page at that tab. getItem must return the fragment already
     * shown, or getView is null.
     */
    private View page(SalesSumInfoActivity info, int tab) {
        ViewPager pager = find(info, R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void onlineCashTakingsWithTodaysRefund() {
        // the refund of order 202400000001 (online, cash) was made today
        stored("returns", "retListUnique", "R202400000001").addProperty("retListHandlestate", 3);
        // 24.50 is the two cash orders, 12.50 and 12.00. Subtracting today's refund of 3.00 gives
        // the 21.50 total.
        SalesSumActivity screen = open("24.50"); // two online orders paid in cash today
        assertEquals("21.50", text(screen, R.id.tvTotal));
        assertEquals("3.00", text(screen, R.id.tvRefund));
        assertEquals("2", text(screen, R.id.tvCount));
        assertEquals("线下收款0笔", text(screen, R.id.tvOfflineCount));
        assertEquals("线上收款2笔", text(screen, R.id.tvOnlineCount));
        assertEquals("￥21.50", text(screen, R.id.tvOnlineTotal));

        View cash = row(find(screen, R.id.rvOnline), "现金");
        // The pay method's row keeps the gross 24.50, while the online total above is net of the
        // refund.
        assertTrue(texts(cash).containsAll(Arrays.asList("￥24.50", "2笔")));
        click(cash);
        SalesSumInfoActivity info = next(screen, SalesSumInfoActivity.class);
        assertEquals("现金", text(info, R.id.tvTitle));
        View takings = page(info, 0);
        waitText(takings.findViewById(R.id.tvSaleTotal), "￥24.50");
        assertEquals("2", ((android.widget.TextView) takings.findViewById(R.id.tvCount)).getText().toString());
        RecyclerView orders = takings.findViewById(R.id.recyclerView);
        assertTrue(texts(row(orders, "202400000001")).contains("￥12.50"));
        assertTrue(texts(row(orders, "202400000002")).contains("￥12.00"));

        // Selecting the refund tab makes its page load, so its total is waited for.
        click(((TabLayout) find(info, R.id.tabLayout)).getTabAt(1).view); // 退款
        View refunds = page(info, 1);
        waitText(refunds.findViewById(R.id.tvRefund), "￥3.00");
        assertTrue(texts(row(refunds.findViewById(R.id.recyclerView), "R202400000001")).contains("-￥3.00"));
    }

    @Test
    public void aMixedPaymentOpensItsParts() {
        // this morning the shop took 10.00 for five bottles of water, half in cash, half by WeChat
        stored("orders", "saleListUnique", 202400000006L).addProperty("dateTime", LocalDate.now() + " 08:30:00");
        // Dating order 202400000006 today adds its 10.00 to the 24.50, giving 34.50 and one
        // offline taking.
        SalesSumActivity screen = open("34.50");
        assertEquals("线下收款1笔", text(screen, R.id.tvOfflineCount));
        assertEquals("￥10.00", text(screen, R.id.tvOfflineSaleTotal));
        assertTrue(texts(row(find(screen, R.id.rvOffline), "现金")).containsAll(Arrays.asList("￥5.00", "1笔")));
        // A mixed payment appears under each pay method it used, with only that part's amount:
        // here 5.00 under WeChat.
        click(row(find(screen, R.id.rvOffline), "微信"));
        SalesSumInfoActivity info = next(screen, SalesSumInfoActivity.class);
        View order = row(page(info, 0).findViewById(R.id.recyclerView), "202400000006");
        assertTrue(texts(order).contains("￥5.00"));
        // Tapping the pay type label of a mixed order opens a dialog that lists its parts.
        click(order.findViewById(R.id.tvItemType)); // 组合支付
        RecyclerView parts = inDialog(R.id.rvDialog);
        assertTrue(texts(row(parts, "现金")).contains("￥5.00"));
        assertTrue(texts(row(parts, "微信")).contains("￥5.00"));
    }
}
