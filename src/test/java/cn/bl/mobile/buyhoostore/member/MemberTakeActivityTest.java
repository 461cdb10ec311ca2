/*
 * Follows a member's card to its record screen twice, once for recharges and once for purchases,
 * each opening the same activity with a different intent. Each list is given later() for its
 * delayed load, then waited on by its row count. A purchase row opens the order detail, passing
 * the order's unique number.
 */
package cn.bl.mobile.buyhoostore.member;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberTakeActivity;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member's recharge and consumption records of the day, opened from the member's card. */
public class MemberTakeActivityTest extends ShopTest {

    @Test
    public void rechargeAndConsumptionRecordsOfTheDay() {
        login();
        MemberInfoActivity info = start(MemberInfoActivity.class,
                new Intent(context(), MemberInfoActivity.class).putExtra("cus_unique", "10001"));
        click(info, R.id.tvRecordRecharge);
        // The recharge link's intent is checked and then started by hand.
        Intent recharges = nextStarted(info);
        assertEquals(MemberTakeActivity.class.getName(), recharges.getComponent().getClassName());
        MemberTakeActivity take = start(MemberTakeActivity.class, recharges);
        ViewGroup rows = take.findViewById(R.id.recyclerView);
        later();
        // The header shows the member's balance 200.00 once loaded, alongside the single recharge
        // row.
        waitFor(() -> rows.getChildCount() == 1 && texts(take.getWindow().getDecorView()).contains("余额:200.00"));
        assertTrue(texts(rows).containsAll(List.of("充值日期", "200.00", "现金", "王店主")));

        click(info, R.id.tvRecordPay);
        MemberTakeActivity pays = start(MemberTakeActivity.class, nextStarted(info));
        ViewGroup payRows = pays.findViewById(R.id.recyclerView);
        later();
        waitFor(() -> payRows.getChildCount() == 2);
        List<String> shown = texts(payRows);
        assertTrue(shown.containsAll(List.of("消费日期", "-12.00", "李收银", "-12.50", "王店主")));
        // Newer rows come first, so the 12.00 purchase is listed before 12.50.
        assertTrue(shown.indexOf("-12.00") < shown.indexOf("-12.50")); // latest first

        // The second, older row is order 202400000001; tapping it sends that number as the
        // "unique" extra.
        click(payRows.getChildAt(1));
        Intent order = nextStarted(pays);
        assertEquals(OrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("202400000001", order.getStringExtra("unique"));
        // With rows present, the empty placeholder stays hidden.
        assertEquals(View.GONE, pays.findViewById(R.id.linEmpty).getVisibility());
    }
}
