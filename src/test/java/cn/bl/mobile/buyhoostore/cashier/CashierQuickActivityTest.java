/*
 * Tests the quick collection screen against the test server that CashierTest sets up, checking
 * both what the screen shows and the records the server then holds. Every test begins with
 * quick(), which logs in, opens the screen and waits for its three preset amounts. An amount is
 * typed on the keypad or chosen from a preset. It is then collected as cash with tvNext, or by
 * scanning into etTest, where an 18-digit code is taken as a pay code and a phone number as a
 * member's code. orders() and lastOrder() read the orders the server has received.
 */
package cn.bl.mobile.buyhoostore.cashier;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierMoneyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CashierQuickActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Quick collection of a typed amount: cash, the customer's pay code, a member's code; the presets. */
public class CashierQuickActivityTest extends CashierTest {

    private CashierQuickActivity quick() {
        login();
        CashierQuickActivity quick = start(CashierQuickActivity.class);
        later(); // the keypad binds its keys
        // The three seeded presets must be bound as rows before a test clicks them.
        waitFor(() -> ((ViewGroup) quick.findViewById(R.id.rvMoney)).getChildCount() == 3);
        return quick;
    }

    private String amount(CashierQuickActivity quick) {
        return ((TextView) quick.findViewById(R.id.tvMoney)).getText().toString();
    }

    private void keys(CashierQuickActivity quick, int... ids) {
        for (int id : ids) {
            click(quick, id);
        }
    }

    @Test
    public void collectsCashAPayCodeAndAMembersBalance() {
        CashierQuickActivity quick = quick();
        assertEquals(List.of("10元", "20元", "50元"), texts(quick.findViewById(R.id.rvMoney)));
        clickText(quick.findViewById(R.id.rvMoney), "20元");
        assertEquals("20", amount(quick));
        click(quick, R.id.tvNext); // cash
        waitForToast("现金收银成功20.0元");
        JsonObject cash = lastOrder();
        assertEquals(20, cash.get("saleListTotal").getAsDouble(), 0);
        // A cash sale is stored as completed at once, with state code 3; a pay-code sale waits at
        // 1 until customerPays.
        assertEquals(3, cash.get("saleListStateCode").getAsInt());
        assertEquals(1, cash.get("saleListPaymentCode").getAsInt());
        // After a sale the amount is cleared, so the next keys start a new number.
        assertEquals("", amount(quick));

        keys(quick, R.id.but1, R.id.but5);
        assertEquals("15", amount(quick));
        settle(); // the next order number
        // With 15 typed, an 18-digit scan is taken as a pay code, and the screen opens the status
        // dialog that polls the order.
        scan(quick.findViewById(R.id.etTest), "624567890123456789"); // a UnionPay code of 18 digits
        waitFor(() -> dialog() instanceof CashierStatusDialog);
        assertEquals("收银金额：15.00", ((TextView) dialog().findViewById(R.id.tvDialogMoney)).getText().toString());
        JsonObject code = lastOrder();
        assertEquals(1, code.get("saleListStateCode").getAsInt()); // waiting for the customer
        assertEquals(15, code.get("saleListTotal").getAsDouble(), 0);
        assertEquals(13, code.get("saleListPaymentCode").getAsInt());
        // Marks the order paid on the server; the dialog's polling then sees it, shows the success
        // toast and closes.
        customerPays(code);
        waitForToast("收银成功15元");
        assertEquals(3, code.get("saleListStateCode").getAsInt());
        assertFalse(dialog().isShowing());

        keys(quick, R.id.but3, R.id.but0);
        settle();
        scan(quick.findViewById(R.id.etTest), "13900000001"); // 张三's member code: his phone
        waitForToast("会员收银成功30.0元");
        // The member 10001 has 170 left after the 30 charge.
        assertEquals(170, num("members", "cusUnique", "10001", "cusBalance"), 0);
        JsonObject member = lastOrder();
        assertEquals("10001", member.get("cusUnique").getAsString());
        assertEquals(5, member.get("saleListPaymentCode").getAsInt());
        // The member's ledger entry with id 4 carries the same sale number as the order, which
        // links the two records.
        assertEquals(member.get("saleListUnique").getAsString(), str("cusRecords", "id", 4, "saleListUnique"));
    }

    @Test
    public void aPayCodeIsChargedToTheCent() {
        CashierQuickActivity quick = quick();
        // The keys 1, point, 1, 5 give "1.15", and the server must receive 1.15 to within 1e-9,
        // not a value rounded to one decimal.
        keys(quick, R.id.but1, R.id.butDrop, R.id.but1, R.id.but5);
        assertEquals("1.15", amount(quick));
        settle(); // the order number
        scan(quick.findViewById(R.id.etTest), "624567890123456789");
        waitFor(() -> dialog() instanceof CashierStatusDialog);
        assertEquals(1.15, lastOrder().get("saleListTotal").getAsDouble(), 1e-9);
        customerPays(lastOrder()); // ends the dialog's polling
    }

    @Test
    public void refusesNoAmountWrongCodesAndMembersWhoCannotPay() {
        CashierQuickActivity quick = quick();
        // Counted first so the last assertion proves that no refused attempt left an order.
        int before = orders();
        click(quick, R.id.tvNext);
        // Read without waiting: the missing amount is refused on the spot, before any request, for
        // a tap and for a scan alike.
        assertEquals("请输入收款金额", toast());
        scan(quick.findViewById(R.id.etTest), "134567890123456789");
        assertEquals("请输入收款金额", toast());

        keys(quick, R.id.but3, R.id.but0);
        scan(quick.findViewById(R.id.etTest), "9988776655");
        // Ten digits are neither a pay code nor a member's code and are refused on the spot.
        assertEquals("请扫描正确的付款码或会员码", toast());
        scan(quick.findViewById(R.id.etTest), "13900000002"); // 李四 has 25
        // Member checks go through the server, so the later toasts are awaited.
        waitForToast("余额不足");
        scan(quick.findViewById(R.id.etTest), "13900000003"); // 王五 has 50 but is disabled
        waitForToast("收银失败：该会员已禁用");
        scan(quick.findViewById(R.id.etTest), "13900000009");
        waitForToast("会员信息获取失败");
        // The disabled member 10003 keeps a balance of 50 after the refused charge.
        assertEquals(50, num("members", "cusUnique", "10003", "cusBalance"), 0);
        assertEquals(before, orders());
    }

    @Test
    public void presetsAreAddedEditedDeletedAndChosen() {
        CashierQuickActivity quick = quick();
        click(quick, R.id.ivSetting);
        Intent open = nextStarted(quick);
        // Started with the very intent the quick screen sent, so whatever it put in that intent
        // reaches the presets screen.
        CashierMoneyActivity presets = start(CashierMoneyActivity.class, open);
        ViewGroup rows = presets.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 3);
        // Each row holds more than its amount, so only the first three texts are compared.
        assertEquals(List.of("10.00", "20.00", "50.00"), texts(rows).subList(0, 3));

        click(presets, R.id.tvAdd);
        Dialog add = dialog();
        ((TextView) add.findViewById(R.id.etDialogName)).setText("20");
        click(add.findViewById(R.id.tvDialogConfirm));
        waitForToast("该快捷金额已存在");
        ((TextView) add.findViewById(R.id.etDialogName)).setText("30");
        click(add.findViewById(R.id.tvDialogConfirm));
        waitForToast("添加成功");
        waitFor(() -> rows.getChildCount() == 4);

        click(rows.getChildAt(0).findViewById(R.id.ivItemEdit));
        Dialog edit = dialog();
        assertEquals("编辑金额", ((TextView) edit.findViewById(R.id.tvDialogTitle)).getText().toString());
        ((TextView) edit.findViewById(R.id.etDialogName)).setText("15");
        click(edit.findViewById(R.id.tvDialogConfirm));
        waitForToast("修改成功");
        // The server record with id 1 now holds 15.
        assertEquals(15, num("quickPayAmounts", "id", 1, "amountMoney"), 0);

        // With 30 added, the 50 row is the fourth.
        click(rows.getChildAt(3).findViewById(R.id.ivItemDel)); // 50
        click(dialog().findViewById(R.id.tv_tips_dialog_confirm));
        waitForToast("删除成功");
        // Deleting sets validStatus to 1 on the server record instead of removing it.
        assertEquals(1, (int) num("quickPayAmounts", "id", 3, "validStatus"));
        waitFor(() -> rows.getChildCount() == 3);

        click(rows.getChildAt(1)); // 20: back to collecting with it
        assertTrue(presets.isFinishing());
        // Robolectric does not return a finished activity's result by itself, so the result is
        // handed back to the quick screen, which then shows the chosen 20.
        Shadows.shadowOf(quick).receiveResult(open, Shadows.shadowOf(presets).getResultCode(), Shadows.shadowOf(presets).getResultIntent());
        assertEquals("20", amount(quick));
    }
}
