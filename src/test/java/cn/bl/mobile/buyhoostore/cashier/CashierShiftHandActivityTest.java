/*
 * Tests the mobile cashier: goods go into a cart by category, by search or by scanned barcode, and
 * the cart is then paid in cash, by a scanned pay code or from a member's balance. cashier() logs
 * in and waits for both the two categories and the order number the screen fetches, which it reads
 * from a private field by reflection. Each test checks the screen's totals, the orders the server
 * received and the stock and balances it changed. Results from the member screen are handed back
 * by hand, as Robolectric does not deliver them.
 */
package cn.bl.mobile.buyhoostore.cashier;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CartDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.GoodsListDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierShiftHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberQuickActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mobile cashier on the LANDI POS: a goods cart, then cash, a pay code or a member's balance. */
public class CashierShiftHandActivityTest extends CashierTest {

    private CashierShiftHandActivity cashier() {
        login();
        CashierShiftHandActivity cashier = start(CashierShiftHandActivity.class);
        // Both seeded categories must be bound as rows before anything is tapped.
        waitFor(() -> ((ViewGroup) cashier.findViewById(R.id.rvCate)).getChildCount() == 2);
        // the order number every payment sends: its own request, which may be answered after the categories'
        waitFor(() -> orderNumber(cashier) != null);
        return cashier;
    }

    /** The order number the screen holds for its next sale, or null before the server has given one. */
    private static String orderNumber(CashierShiftHandActivity cashier) {
        try {
            // Read by reflection from the field saleListUnique; renaming that field makes every
            // test fail with an AssertionError.
            Field unique = CashierShiftHandActivity.class.getDeclaredField("saleListUnique");
            unique.setAccessible(true);
            return (String) unique.get(cashier);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String text(CashierShiftHandActivity cashier, int id) {
        return ((TextView) cashier.findViewById(id)).getText().toString();
    }

    /** Searches the goods and taps the first one found, times times. */
    private void add(CashierShiftHandActivity cashier, String words, int times) {
        ((TextView) cashier.findViewById(R.id.etSearch)).setText(words);
        ViewGroup found = cashier.findViewById(R.id.recyclerView);
        // Waits until the first row shows the searched words, so a list left over from an earlier
        // search is never tapped.
        waitFor(() -> !texts(found).isEmpty() && texts(found).get(0).contains(words));
        for (int i = 0; i < times; i++) {
            // Each tap on the same first row adds one more of that item to the cart.
            click(found.getChildAt(0));
        }
    }

    @Test
    public void aCartByCategoryAndSearchIsPaidInCash() {
        CashierShiftHandActivity cashier = cashier();
        assertEquals(List.of("饮料", "休闲零食"), texts(cashier.findViewById(R.id.rvCate)));
        clickText(cashier.findViewById(R.id.rvCate), "饮料");
        waitFor(() -> dialog() instanceof GoodsListDialog && ((ViewGroup) dialog().findViewById(R.id.recyclerView)).getChildCount() == 2);
        Dialog drinks = dialog();
        // Two taps put two colas in the cart, 6.00 in all, and tapping linDialog closes the
        // dialog.
        click(((ViewGroup) drinks.findViewById(R.id.recyclerView)).getChildAt(0)); // 可口可乐 500ml, 3.00
        click(((ViewGroup) drinks.findViewById(R.id.recyclerView)).getChildAt(0));
        click(drinks.findViewById(R.id.linDialog));

        add(cashier, "薯片", 1); // 6.50
        // The total is 2 × 3.00 + 6.50 = 12.50. tvCount counts distinct goods (2) and tvCartNum
        // counts units (3).
        assertEquals("￥12.50", text(cashier, R.id.tvTotal));
        assertEquals("2份商品", text(cashier, R.id.tvCount));
        assertEquals("3", text(cashier, R.id.tvCartNum));

        click(cashier, R.id.relCart);
        Dialog cart = dialog();
        assertTrue(cart instanceof CartDialog);
        ViewGroup lines = cart.findViewById(R.id.rvDialog);
        assertTrue(texts(lines).containsAll(List.of("乐事薯片 70g", "可口可乐 500ml")));
        // The chips, added last, are listed first, so row 1 is the cola; taking one away leaves
        // 12.50 − 3.00 = 9.50.
        click(lines.getChildAt(1).findViewById(R.id.ivItemSub)); // one cola less
        assertEquals("￥9.50", ((TextView) cart.findViewById(R.id.tvDialogTotal)).getText().toString());
        click(cart.findViewById(R.id.tvDialogCash));
        waitForToast("现金收银成功9.5元");

        JsonObject order = lastOrder();
        assertEquals(9.5, order.get("saleListTotal").getAsDouble(), 0);
        assertEquals(3, order.get("saleListStateCode").getAsInt());
        JsonArray detail = order.getAsJsonArray("listDetail");
        assertEquals(2, detail.size());
        assertEquals("乐事薯片 70g", detail.get(0).getAsJsonObject().get("goodsName").getAsString());
        // The second order line is the cola, down to one unit.
        assertEquals(1, detail.get(1).getAsJsonObject().get("saleListDetailCount").getAsDouble(), 0);
        assertEquals(47, num("goods", "goodsId", 1, "goodsCount"), 0);
        // Stock drops by what was sold: goods 1 goes from 48 to 47 and goods 3 from 30 to 29.
        assertEquals(29, num("goods", "goodsId", 3, "goodsCount"), 0);
        assertEquals("￥0.00", text(cashier, R.id.tvTotal));
    }

    @Test
    public void aScannedCartPaidByCodeAndAMemberChosenFromTheList() {
        CashierShiftHandActivity cashier = cashier();
        // A scanned barcode adds one of that item to the cart.
        scan(cashier.findViewById(R.id.etSearch), "6901234567001"); // the goods' barcode
        waitForToast("可口可乐 500ml添加成功");
        assertEquals("￥3.00", text(cashier, R.id.tvTotal));
        // With goods in the cart, an 18-digit scan starts a pay-code payment for the cart's total
        // of 3.00.
        scan(cashier.findViewById(R.id.etSearch), "285555555555555555"); // an Alipay pay code
        waitFor(() -> dialog() instanceof CashierStatusDialog);
        JsonObject code = lastOrder();
        assertEquals(3, code.get("saleListTotal").getAsDouble(), 0);
        assertEquals("可口可乐 500ml", code.getAsJsonArray("listDetail").get(0).getAsJsonObject().get("goodsName").getAsString());
        // Stock is taken only once the order is paid: 48 before customerPays, 47 after.
        assertEquals(48, num("goods", "goodsId", 1, "goodsCount"), 0); // not paid yet
        customerPays(code);
        waitForToast("收银成功3元");
        assertEquals(47, num("goods", "goodsId", 1, "goodsCount"), 0);
        assertEquals("￥0.00", text(cashier, R.id.tvTotal));

        // Three waters at 2.00 make 6.00.
        add(cashier, "农夫", 3); // 6.00
        click(cashier, R.id.tvCustom);
        Intent choose = nextStarted(cashier);
        assertEquals(MemberQuickActivity.class.getName(), choose.getComponent().getClassName());
        MemberQuickActivity members = start(MemberQuickActivity.class, choose);
        EditText search = members.findViewById(R.id.etSearch);
        search.setText("张三");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup rows = members.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        click(dialog().findViewById(R.id.tvDialogConfirm));
        waitFor(members::isFinishing);
        // The member 10001 ends at 194 after the 6.00 charge, and goods 2 at 117 after the three
        // sold.
        assertEquals(194, num("members", "cusUnique", "10001", "cusBalance"), 0.001);
        assertEquals("10001", lastOrder().get("cusUnique").getAsString());
        assertEquals(117, num("goods", "goodsId", 2, "goodsCount"), 0);

        // The member screen's result reaches the cashier only here, and the cart is then empty.
        Shadows.shadowOf(cashier).receiveResult(choose, Shadows.shadowOf(members).getResultCode(), Shadows.shadowOf(members).getResultIntent());
        assertEquals("￥0.00", text(cashier, R.id.tvTotal));
    }

    @Test
    public void anEmptyCartUnknownGoodsOrAShortBalanceCollectNothing() {
        CashierShiftHandActivity cashier = cashier();
        int before = orders();
        // An empty cart is refused on the spot, before any request, for cash, for a member and for
        // a scanned pay code alike.
        click(cashier, R.id.tvCash);
        assertEquals("请先添加商品！", toast());
        click(cashier, R.id.tvCustom);
        assertEquals("请先添加商品！", toast());
        scan(cashier.findViewById(R.id.etSearch), "134567890123456789");
        assertEquals("请先添加商品！", toast());
        scan(cashier.findViewById(R.id.etSearch), "6909999999999");
        // An unknown barcode is checked with the server, so its toast is awaited.
        waitForToast("商品不存在");

        // Four chips at 6.50 make 26.00, more than the member's balance of 20.
        add(cashier, "薯片", 4); // 26.00
        scan(cashier.findViewById(R.id.etSearch), "13900000002"); // 李四's card holds 20
        waitForToast("余额不足");
        assertEquals(before, orders());
        // The refused charge leaves the balance at 20 and no new order.
        assertEquals(20, num("members", "cusUnique", "10002", "cusBalance"), 0);
    }
}
