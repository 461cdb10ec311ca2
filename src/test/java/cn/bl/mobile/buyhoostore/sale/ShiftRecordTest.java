/*
 * Checks today's shift list. The logged-in cashier's running shift shows no takings yet. A shift
 * already handed over shows its totals and its first and last sale times, and its breakdown by pay
 * method appears only once the row is expanded.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShiftRecordActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shifts of today with the takings of each cashier's shift by pay method. */
public class ShiftRecordTest extends SaleTest {

    @Test
    public void todaysShiftsWithTheirTakings() {
        login();
        ShiftRecordActivity screen = start(ShiftRecordActivity.class);
        RecyclerView shifts = find(screen, R.id.recyclerView);
        assertTrue(texts(row(shifts, "收银员：王店主[1]")).containsAll(Arrays.asList("收银中...", "营业额 0.00", "订单 0")));

        // last night's shift, handed over this morning
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The first and last sale times are built from yesterday's date, so the expected texts
        // hold whatever day the test runs.
        View shift = row(shifts, "收银员：李收银[3]");
        assertTrue(texts(shift).containsAll(Arrays.asList("已交班", "营业额 16.50", "订单 2", "充值金额 50.00",
                "首笔 " + yesterday + " 21:30:00", "末笔 " + yesterday + " 22:10:00")));
        // While collapsed, the row holds none of the pay method lines.
        assertFalse(has(shift, "支付宝"));

        click(shift.findViewById(R.id.linItemOpen)); // 展开
        // Expanding changes the row, so it is looked up again before its pay method list is read.
        shift = row(shifts, "收银员：李收银[3]");
        waitText(shift.findViewById(R.id.rvItemOrder), "支付宝");
        assertTrue(has(shift, "收起"));
        assertTrue(texts(row(shift.findViewById(R.id.rvItemOrder), "微信")).containsAll(Arrays.asList("1", "5.00")));
        assertTrue(texts(row(shift.findViewById(R.id.rvItemOrder), "支付宝")).containsAll(Arrays.asList("1", "6.50")));
    }
}
