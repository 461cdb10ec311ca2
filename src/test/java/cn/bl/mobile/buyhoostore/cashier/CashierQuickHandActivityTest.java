/*
 * Tests quick collection on the POS screen, which prints a receipt for each sale once printing is
 * switched on. pos() logs in, opens the screen, lets the keypad bind, and taps the print switch so
 * every sale afterwards tries to print. Without a shadow the printer reports a failure but the
 * sale still stands. With ReceiptPrinterShadow each printed piece is kept in order, so the
 * receipt's lines can be checked.
 */
package cn.bl.mobile.buyhoostore.cashier;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierQuickHandActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.NingYuMemberActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Quick collection on the LANDI POS with the receipt printer, by cash and by a
 * member chosen from the list.
 */
public class CashierQuickHandActivityTest extends CashierTest {

    private CashierQuickHandActivity pos() {
        login();
        CashierQuickHandActivity pos = start(CashierQuickHandActivity.class);
        later(); // the keypad binds its keys
        // Lets the screen's start-up requests answer before the print switch is tapped.
        settle();
        click(pos, R.id.ivPrint); // print receipts
        return pos;
    }

    @Test
    public void cashIsCollectedAndThePrintersFailureShown() {
        CashierQuickHandActivity pos = pos();
        // The keys 1, 2, point, 5 give "12.5", with no trailing zero added.
        for (int key : new int[]{R.id.but1, R.id.but2, R.id.butDrop, R.id.but5}) {
            click(pos, key);
        }
        assertEquals("12.5", ((TextView) pos.findViewById(R.id.tvMoney)).getText().toString());
        click(pos, R.id.tvNext);
        waitFor(() -> ShadowToast.showedToast("现金收银成功12.5元"));
        // The failure toast comes alongside the success toast, and the order is still stored as
        // completed.
        assertTrue(ShadowToast.showedToast("打印机状态异常 = -1")); // no printer here
        JsonObject cash = lastOrder();
        assertEquals(12.5, cash.get("saleListTotal").getAsDouble(), 0);
        assertEquals(3, cash.get("saleListStateCode").getAsInt());
    }

    @Test
    @Config(shadows = ReceiptPrinterShadow.class)
    public void aMembersPaymentPrintsItsReceipt() {
        // printed is static, so it is emptied first for the indices below to start at this sale.
        ReceiptPrinterShadow.printed.clear();
        CashierQuickHandActivity pos = pos();
        click(pos, R.id.but8);
        click(pos, R.id.tvConfirm); // a member pays
        Intent choose = nextStarted(pos);
        // A member payment opens the member list, rather than charging anyone straight away.
        assertEquals(NingYuMemberActivity.class.getName(), choose.getComponent().getClassName());

        NingYuMemberActivity members = start(NingYuMemberActivity.class, choose);
        EditText search = members.findViewById(R.id.etSearch);
        search.setText("13900000002");
        // Sends the keyboard's search action, which is what starts the member search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup rows = members.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows).contains("李四"));
        click(rows.getChildAt(0));
        assertEquals("￥8.00", ((TextView) dialog().findViewById(R.id.tvDialogMoney)).getText().toString());
        click(dialog().findViewById(R.id.tvDialogConfirm));
        waitFor(members::isFinishing);
        // Balance and rebate are summed, since the charge may draw on either; together they fall
        // from 25 to 17 after the 8 paid.
        assertEquals(17, num("members", "cusUnique", "10002", "cusBalance") + num("members", "cusUnique", "10002", "cusRebate"), 0.001);
        String no = lastOrder().get("saleListUnique").getAsString();

        // The printing starts only when the member list's result reaches the POS screen, so the
        // result is handed back by hand before the printer's toast is awaited.
        Shadows.shadowOf(pos).receiveResult(choose, Shadows.shadowOf(members).getResultCode(), Shadows.shadowOf(members).getResultIntent());
        waitForToast("打印完成");
        // Pieces 3 and 5 are not checked. The summary in piece 4 masks the customer's name and
        // phone, and the last piece ends with blank lines after the order number.
        assertEquals("欢迎光临惠民便利店\n\n", ReceiptPrinterShadow.printed.get(0));
        assertEquals("品名|单价|数量", ReceiptPrinterShadow.printed.get(1));
        assertEquals("无码商品|8|1", ReceiptPrinterShadow.printed.get(2));
        String sum = ReceiptPrinterShadow.printed.get(4);
        assertTrue(sum, sum.startsWith("应付金额：8元\n交易件数：1\n下单时间："));
        assertTrue(sum, sum.endsWith("客户姓名：李*\n客户电话：139****0002\n支付状态：已付款"));
        assertEquals("订单号：" + no + "\n\n\n\n\n", ReceiptPrinterShadow.printed.get(6));
    }
}
