/*
 * Exercises the first tab of FinanceReconciliationActivity against the stub server's purchase
 * orders. sevenDays finds the 7-day page fragment by its status argument, and count reads that
 * page's order count. The test reads the paid list, switches to unpaid, and checks that paying
 * with nothing selected is refused. It then selects the one order, confirms the payment dialog,
 * and checks that the store marks the order paid and that the paid list grows. It ends by opening
 * an order's detail from the intent the row tap queued.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.FinanceReconciliationActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchase orders to reconcile by pay status and period, paying them, an order's detail. */
public class ReconciliationTest extends FinanceTestBase {

    /** The page of the first tab (7 days). */
    private View sevenDays(FinanceReconciliationActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their status argument, where 0 marks the 7-day page.
            // Fragments without arguments are skipped, and getView is returned as it is, so it is
            // null if that fragment has not created its view yet.
            if (f.getArguments() != null && f.getArguments().getInt("status", -1) == 0) return f.getView();
        }
        throw new AssertionError("no 7-day page");
    }

    private String count(View page) {
        return ((android.widget.TextView) page.findViewById(R.id.tvCount)).getText().toString();
    }

    @Test
    public void unpaidOrderOfTheWeekIsPaidAndItsDetailShown() {
        login();
        FinanceReconciliationActivity a = start(FinanceReconciliationActivity.class);
        // The page view is fetched once and reused, because the later tab taps (tvType0, tvType1)
        // reload this same page rather than replacing it.
        View page = sevenDays(a);
        waitFor(() -> count(page).equals("共1单")); // paid this week: PL2024003
        assertEquals("57.60", ((android.widget.TextView) page.findViewById(R.id.tvTotal)).getText().toString());

        click(page.findViewById(R.id.tvPay)); // hidden on the paid tab; nothing to pay there
        click(page.findViewById(R.id.tvType1)); // unpaid
        waitFor(() -> ((android.widget.TextView) page.findViewById(R.id.tvTotal)).getText().toString().equals("76.80"));
        assertEquals("共1单", count(page)); // PL2024002 is older than 7 days

        click(page.findViewById(R.id.tvPay));
        assertEquals("请选择订单", toast());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Row 0 is the one unpaid order within the week, as the count of 1 above shows.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("订单编号：PL2024001"));
        click(row.findViewById(R.id.ivItemCheck));
        click(page.findViewById(R.id.tvPay));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is built from the selection: 1 order, with a total of 76.8, which is the
        // 76.80 on the page without its trailing zero.
        assertEquals("1,合计76.8元,是否支付", ((android.widget.TextView) confirm.findViewById(R.id.text_name)).getText().toString());
        click(confirm.findViewById(R.id.btn_ok));
        waitFor(() -> "确认支付成功".equals(toast()));
        waitFor(() -> count(page).equals("共0单"));
        // paystatus 2 is what the paid tab lists, which is why the paid count then goes from 1 to
        // 2.
        assertTrue(Store.eq(server.store().one("purchaseLists", "purchase_list_unique", "PL2024001"), "paystatus", 2));

        click(page.findViewById(R.id.tvType0)); // paid: both orders now
        waitFor(() -> count(page).equals("共2单"));
        row = list.findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.tvItemInfo));
        // The row tap only queues an intent, so the detail screen is built by hand from the intent
        // that nextStarted returns.
        CaiGouDetailActivity d = start(CaiGouDetailActivity.class, nextStarted(a));
        waitFor(() -> text(d, R.id.tv_order_number).length() > 0);
        assertEquals("PL2024003", text(d, R.id.tv_order_number)); // newest first
        assertEquals("临沂饮品批发", text(d, R.id.tv_order_name));
        assertEquals("已收货", text(d, R.id.tv_order_status));
        // The newest paid order is the one paid before this test, so its 57.6 matches the 57.60
        // the page showed first.
        assertEquals("57.6", text(d, R.id.tv_order_total));
    }
}
