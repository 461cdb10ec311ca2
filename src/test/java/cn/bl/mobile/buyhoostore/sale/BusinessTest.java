/*
 * Checks the business summary screen against seeded orders: today's two paid orders against
 * yesterday's four, then the week's totals after switching the tab. The second test taps two trend
 * tabs while holding the server store's lock, so both requests wait and their replies arrive only
 * after the screen already shows the later tab.
 */
package cn.bl.mobile.buyhoostore.sale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BusinessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Business figures of today against yesterday, category shares, top sellers; a week's overview. */
public class BusinessTest extends SaleTest {

    @Test
    public void todaysFiguresAgainstYesterdayThenTheWeek() {
        login();
        BusinessActivity screen = start(BusinessActivity.class);
        // Waiting on the sales text marks the summary reply as handled before anything else is
        // read.
        waitText(find(screen, R.id.tvSale), "24.50"); // two paid orders today, four yesterday (38.50)
        assertEquals("2", text(screen, R.id.tvCount));
        // The count change is (2 - 4) / 4 = -50.00%; the sales change on the next line is (24.50 -
        // 38.50) / 38.50 = -36.36%.
        assertEquals("-50.00%", text(screen, R.id.tvCountPre));
        assertEquals("-36.36%", text(screen, R.id.tvSalePre));
        // The unit price is 24.50 / 2 = 12.25, against yesterday's 38.50 / 4 = 9.625, which is up
        // 27.27%.
        assertEquals("12.25", text(screen, R.id.tvUnitPrice));
        assertEquals("27.27%", text(screen, R.id.tvUnitPricePre));

        RecyclerView kinds = find(screen, R.id.rvColor);
        // 73.47% and 26.53% of 24.50 are 18.00 and 6.50.
        assertTrue(texts(row(kinds, "饮料")).contains("73.47%"));
        assertTrue(texts(row(kinds, "休闲零食")).contains("26.53%"));
        RecyclerView top = find(screen, R.id.rvTop);
        assertTrue(texts(row(top, "农夫山泉 550ml")).containsAll(java.util.Arrays.asList("6.00", "48.98%", "66.67%")));

        click(screen, R.id.tvWeek0);
        // This week is today plus yesterday: 24.50 + 38.50 = 63.00 over 6 orders, or 10.50 each.
        waitText(find(screen, R.id.tvSale), "63.00");
        assertEquals("6", text(screen, R.id.tvCount));
        assertEquals("10.50", text(screen, R.id.tvUnitPrice));
        assertEquals("0.00%", text(screen, R.id.tvSalePre)); // nothing sold the week before
    }

    @Test
    public void trendTabChangedBeforeItsReplyArrives() {
        login();
        BusinessActivity screen = start(BusinessActivity.class);
        waitText(find(screen, R.id.tvSale), "24.50");
        synchronized (server.store()) { // both replies come after both taps
            // Replies are held by the lock, so the second tap lands while the first request is
            // still waiting.
            click(screen, R.id.tvWeek2);
            click(screen, R.id.tvDay2);
        }
        settle(); // the week's seven days are drawn as the week, not read as 24 hours (no crash)
    }
}
