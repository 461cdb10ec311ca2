/*
 * Exercises the mall order list and an order's detail screen against the store's mallOrders rows.
 * MallOrderActivity holds a ViewPager whose fragments each carry a status argument, and tab()
 * finds a tab's list by that argument. open() starts MallOrderInfoActivity with a given intent and
 * waits for its title before settling. The unpaid order is opened by main_order_no with type 1,
 * and the shipped one by order_code alone. Each action's confirmation dialog is taken with
 * getLatestDialog(), so each tap has to follow the click that showed it; order_status is then read
 * back from the store: 1 paid, 4 received, 5 cancelled.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mall orders' list and an order's detail; paying it on credit, cancelling it, confirming its receipt. */
public class MallOrderInfoTest extends MallTest {
    /**
     * The seeded order that starts unpaid; the last test asserts its status is still 0 after a
     * failed payment.
     */
    private static final String UNPAID = "M2024010100001";
    /**
     * The seeded order the detail shows as awaiting receipt; confirming it moves its status to 4.
     */
    private static final String SHIPPED = "D2024010100020";

    private MallOrderInfoActivity open(Intent intent) {
        MallOrderInfoActivity screen = start(MallOrderInfoActivity.class, intent);
        // The title stays empty until the detail reply has been shown, so it marks the end of the
        // load.
        waitFor(() -> text(screen, R.id.tvTitle).length() > 0);
        settle();
        return screen;
    }

    private MallOrderInfoActivity unpaid() {
        return open(new Intent(context(), MallOrderInfoActivity.class).putExtra("main_order_no", UNPAID).putExtra("type", 1));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * The rows are the live objects the server answers from, which is why the tests can edit them
     * with addProperty to steer later replies.
     */
    private JsonObject order(String field, String value) {
        return row("mallOrders", field, value);
    }

    /** The list of the order list's tab for that status (-1 all, 0 unpaid, 3 paid and not received, 4, 5). */
    private static RecyclerView tab(MallOrderActivity screen, int status) {
        // Only fragments the pager has already created are in the manager. A status whose tab does
        // not exist yet ends in the AssertionError, and a fragment without a view ends in a
        // NullPointerException from getView().
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status") == status) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void orderListShowsEachTabsOrdersAndCancelsOne() {
        login();
        MallOrderActivity screen = start(MallOrderActivity.class);
        RecyclerView all = tab(screen, -1);
        waitFor(() -> count(all) == 2);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2); // 待收货
        RecyclerView coming = tab(screen, 3);
        waitFor(() -> count(coming) == 1);
        // bound() is used so that the row's confirm button can be read even if the list has laid
        // out no child.
        assertEquals(View.VISIBLE, bound(coming, 0).findViewById(R.id.tvItemConfirm).getVisibility());

        // Position 0 of the all tab is the unpaid order, and its cancel button opens the
        // confirmation dialog tapped next.
        click(bound(all, 0).findViewById(R.id.tvItemCancel)); // the newest order, unpaid
        tap(ShadowDialog.getLatestDialog(), R.id.tv_tips_dialog_confirm);
        waitForToast("取消成功");
        settle(); // the list reloads without a word
        assertEquals("取消成功", toast());
        // 5 is the status a cancel leaves, both from the list and from the detail.
        assertEquals(5, order("main_order_no", UNPAID).get("order_status").getAsInt());
    }

    @Test
    public void unpaidOrderIsPaidOnCredit() {
        login();
        MallOrderInfoActivity screen = unpaid();
        assertEquals("待付款", text(screen, R.id.tvTitle));
        assertEquals("¥99.00", text(screen, R.id.tvPrice_total));
        assertEquals(UNPAID, text(screen, R.id.tvNo));

        click(screen, R.id.tvPay);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog shows 300.00 of credit; paying the 99.00 total must leave 201.0 in the
        // shopLoans row checked at the end.
        assertEquals("(剩余额度¥300.00)", ((TextView) pay.findViewById(R.id.tvDialogCredit)).getText().toString());
        tap(pay, R.id.tvDialogPay);
        // The rules popup appears only after a request, so the wait is for its amount view in the
        // latest dialog, not for any new dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvPopCreditRuleMoney) != null);
        settle();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("99.00", ((TextView) rules.findViewById(R.id.tvPopCreditRuleMoney)).getText().toString());
        tap(rules, R.id.btnPopCreditRuleSubmit);
        waitForToast("支付成功");

        JsonObject paid = order("main_order_no", UNPAID);
        assertEquals(1, paid.get("order_status").getAsInt());
        // A credit payment is recorded on the order as its payMode as well as through its status.
        assertEquals("赊销", paid.get("payMode").getAsString());
        assertEquals(201.0, num(row("shopLoans", "shop_unique", 1000001), "balance_loan_money"), 0.001);
    }

    @Test
    public void unpaidOrderIsCancelledAndShippedOneReceived() {
        login();
        MallOrderInfoActivity screen = unpaid();
        click(screen, R.id.tvCancel);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_tips_dialog_confirm);
        waitForToast("取消成功");
        assertEquals(5, order("main_order_no", UNPAID).get("order_status").getAsInt());
        // Cancelling gives the order's goods back to stock, so goods 1's stock_count reads 102
        // afterwards.
        assertEquals(102, row("mallGoods", "goods_id", 1).get("stock_count").getAsInt());

        // No type extra is given here; this order is looked up by its order_code only.
        MallOrderInfoActivity shipped = open(new Intent(context(), MallOrderInfoActivity.class).putExtra("order_code", SHIPPED));
        assertEquals("待收货", text(shipped, R.id.tvTitle));
        assertEquals("已发货，司机配送中", text(shipped, R.id.tvTips));
        click(shipped, R.id.tvConfirm);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_tips_dialog_confirm);
        waitForToast("确认收货成功");
        assertEquals(4, order("order_code", SHIPPED).get("order_status").getAsInt());
    }

    @Test
    public void refusalsOfTheServerAndThePayAppsAreShown() {
        // The credit is cut to 50, below the 99.00 total, before login, so the rules popup's
        // submit is refused.
        row("shopLoans", "shop_unique", 1000001).addProperty("balance_loan_money", 50);
        login();
        MallOrderInfoActivity screen = unpaid();

        // credit below the order's amount
        click(screen, R.id.tvPay);
        tap(ShadowDialog.getLatestDialog(), R.id.tvDialogPay);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnPopCreditRuleSubmit) != null);
        settle();
        tap(ShadowDialog.getLatestDialog(), R.id.btnPopCreditRuleSubmit);
        waitForToast("赊销额度不足");

        // Alipay is not on this device: the order stays unpaid
        click(screen, R.id.tvPay);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The Alipay option is picked in the same pay dialog before paying. Without the app the
        // payment never starts, so the status stays 0.
        tap(pay, R.id.linDialogAlipay);
        tap(pay, R.id.tvDialogPay);
        waitForToast("请安装支付宝");
        assertEquals(0, order("main_order_no", UNPAID).get("order_status").getAsInt());

        // paid meanwhile elsewhere: the server refuses the cancel
        order("main_order_no", UNPAID).addProperty("order_status", 1);
        click(screen, R.id.tvCancel);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_tips_dialog_confirm);
        waitForToast("订单已支付，不能取消");
        assertFalse(screen.isFinishing());
    }
}
