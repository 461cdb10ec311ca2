/*
 * Drives N8HCashierActivity in Robolectric with the base class helpers (login, start, click,
 * waitFor, lastOrder, num) against the local server store. Each test builds a cart through the
 * category list, the goods grid or the keypad. It then checks the total shown, the order the
 * server recorded, goods stock or member balance. On the cash-box model it also checks the service
 * request bundles captured by CashBoxShadow. The last test checks that status dialogs keep their
 * own listeners when two are open.
 */
package cn.bl.mobile.buyhoostore.cashier;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;


import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.AlipayN8HStatusDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierStatusDialog;
import cn.bl.mobile.buyhoostore.ui.shop.n8h.view.CashierPayCodeDialog;
import cn.bl.mobile.buyhoostore.ui.shop.n8h.view.N8HCashierActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cashier on the Alipay N8H cash box (and on a phone): the goods cart with a
 * typed temporary item, cash, the shop's pay code, the box's NFC cashier and its receipt printer.
 */
public class N8HCashierActivityTest extends CashierTest {

    private N8HCashierActivity cashier() {
        // Logs in before starting, because the activity loads the shop's data as it opens.
        login();
        N8HCashierActivity cashier = start(N8HCashierActivity.class);
        later(); // the keypad binds its keys
        // Two category rows is the sign that the category request has come back and the screen can
        // be used.
        waitFor(() -> ((ViewGroup) cashier.findViewById(R.id.rvCate)).getChildCount() == 2);
        return cashier;
    }

    private String text(N8HCashierActivity cashier, int id) {
        return ((TextView) cashier.findViewById(id)).getText().toString();
    }

    /** Picks a category and taps its first goods times times. */
    private void add(N8HCashierActivity cashier, String category, int times) {
        clickText(cashier.findViewById(R.id.rvCate), category);
        ViewGroup goods = cashier.findViewById(R.id.goodsRecyclerView);
        // Waiting for this category's goods to appear makes sure the tap hits its item and not one
        // from the previous list.
        waitFor(() -> goods.getVisibility() == View.VISIBLE && goods.getChildCount() > 0); // the category's own goods
        for (int i = 0; i < times; i++) {
            click(goods.getChildAt(0));
        }
    }

    @Test
    public void aCartWithATypedItemIsPaidInCashOrByTheShopsCode() {
        N8HCashierActivity cashier = cashier();
        add(cashier, "休闲零食", 2); // 乐事薯片 70g, 6.50
        click(cashier, R.id.but5); // and a temporary item of 5 yuan
        // 2 × 6.50 = 13.00, plus the 5.00 typed item, gives 18.00.
        assertEquals("￥18.00", text(cashier, R.id.tvTotal));
        // Counts cart lines, not units: the two chip packets make one line and the typed item
        // another.
        assertEquals("2份商品", text(cashier, R.id.tvCount));
        click(cashier, R.id.tvCash);
        waitForToast("现金收银成功18元");
        JsonObject cash = lastOrder();
        assertEquals(18, cash.get("saleListTotal").getAsDouble(), 0);
        assertEquals("5元临时商品", cash.getAsJsonArray("listDetail").get(1).getAsJsonObject().get("goodsName").getAsString());
        // Selling two units leaves goods 3 with 28 in stock.
        assertEquals(28, num("goods", "goodsId", 3, "goodsCount"), 0);
        assertEquals("￥0.00", text(cashier, R.id.tvTotal));

        add(cashier, "饮料", 1);
        // Lets the order number request finish before the pay code is requested.
        settle(); // the next order number
        click(cashier, R.id.showCodeIV); // the customer scans the shop's code
        waitFor(() -> dialog() instanceof CashierPayCodeDialog);
        JsonObject byCode = lastOrder();
        // Payment code 201 and state 1 record a pay-code order that has not been paid yet.
        assertEquals(201, byCode.get("saleListPaymentCode").getAsInt());
        assertEquals(1, byCode.get("saleListStateCode").getAsInt()); // not paid yet
        assertEquals(48, num("goods", "goodsId", 1, "goodsCount"), 0);
    }

    @Test
    public void aPayCodeIsChargedToTheCentAndThePaidCartIsCleared() {
        N8HCashierActivity cashier = cashier();
        // Keys 4, the decimal point, 3 and 5 build the amount 4.35.
        for (int key : new int[]{R.id.but4, R.id.butDrop, R.id.but3, R.id.but5}) {
            click(cashier, key); // a temporary item of 4.35 yuan
        }
        assertEquals("￥4.35", text(cashier, R.id.tvTotal));
        settle(); // the order number
        // An 18-digit code typed into the search field is taken as a customer pay code, not as a
        // barcode.
        scan(cashier.findViewById(R.id.etSearch), "285555555555555555"); // the customer's Alipay code
        waitFor(() -> dialog() instanceof CashierStatusDialog);
        JsonObject order = lastOrder();
        // Compared with a 0.001 tolerance because the total is read back as a double.
        assertEquals(4.35, order.get("saleListTotal").getAsDouble(), 0.001);
        // Once the server marks the order paid, the cart empties.
        customerPays(order);
        assertEquals("￥0.00", text(cashier, R.id.tvTotal));
    }

    @Test
    public void aMembersPhoneNumberPaysFromTheirBalance() {
        N8HCashierActivity cashier = cashier();
        add(cashier, "饮料", 2); // 可口可乐 500ml x2, 6.00
        settle(); // the order number
        // An 11-digit phone number typed into the search field is looked up as a member, who then
        // pays from their balance.
        scan(cashier.findViewById(R.id.etSearch), "13900000001"); // 张三's phone, in a shop of type 1
        waitForToast("会员收银成功6元");
        assertEquals("10001", lastOrder().get("cusUnique").getAsString());
        // The member's balance is 6.00 lower after the sale, which leaves 194.
        assertEquals(194, num("members", "cusUnique", "10001", "cusBalance"), 0.001);
    }

    @Test
    public void aGoodsBarcodeStartingWith62IsAddedToTheCart() {
        // Locks the store while editing it, because server threads read it at the same time.
        synchronized (server.store()) {
            // A 13-digit code that starts with 62 must still be taken as a goods barcode.
            row("goods", "goodsId", 1).addProperty("goodsBarcode", "6201234567001"); // not a pay code's length
        }
        N8HCashierActivity cashier = cashier();
        scan(cashier.findViewById(R.id.etSearch), "6201234567001");
        waitForToast("可口可乐 500ml添加成功");
        assertEquals("￥3.00", text(cashier, R.id.tvTotal));
    }

    @Test
    public void theBoxsNfcCashierIsNotHere() {
        // The box model string hides the scan area and makes tvTouch start the box's NFC cashier.
        ShadowBuild.setModel("NFCH_AlipayBoxN8HU");
        N8HCashierActivity box = cashier();
        assertEquals(View.GONE, box.findViewById(R.id.relScan).getVisibility());
        click(box, R.id.tvTouch);
        // An empty cart is refused before any box service is called.
        assertEquals("请先添加商品！", toast());
        add(box, "饮料", 1);
        click(box, R.id.tvTouch);
        waitForToast("服务调用失败"); // the stand-in box answers every service with a failure
        // A failed service call leaves the cart and its 3.00 total unchanged.
        assertEquals("￥3.00", text(box, R.id.tvTotal));
    }

    @Test
    @Config(shadows = CashBoxShadow.class)
    public void anNfcPaymentPrintsItsReceiptOnTheBox() {
        // The captured requests are static, so they are cleared to stop bundles from an earlier
        // test being read here.
        CashBoxShadow.requests.clear();
        ShadowBuild.setModel("NFCH_AlipayBoxN8HU");
        N8HCashierActivity box = cashier();
        add(box, "饮料", 2); // 可口可乐 500ml x2
        click(box, R.id.tvTouch);
        Bundle nfc = CashBoxShadow.requests.get("BPaaSNfcCashier");
        // The amount is sent as a two-decimal string: 2 × 3.00 gives "6.00".
        assertTrue(nfc.getString("params").contains("\"amount\":\"6.00\""));
        waitFor(() -> dialog() instanceof CashierStatusDialog);
        JsonObject order = lastOrder();
        // The order carries the code that the shadowed NFC service returned as its auth code.
        assertEquals(CashBoxShadow.PAY_CODE, order.get("authCode").getAsString());
        customerPays(order);
        waitFor(() -> dialog() instanceof AlipayN8HStatusDialog);
        Dialog done = dialog();
        assertEquals("收银成功", ((TextView) done.findViewById(R.id.tvDialogStatus)).getText().toString());
        // A successful payment also plays the box's voice prompt.
        assertEquals("ZFBDZ", CashBoxShadow.requests.get("BPaaSVoicePlayV2").getString("voiceEventId"));

        click(done.findViewById(R.id.tvDialogConfirm)); // 打印小票
        String receipt = CashBoxShadow.requests.get("BPaaSPrinter").getString("cmds");
        // Each line is checked with quotes around it because cmds holds the printer commands as
        // JSON strings.
        for (String line : new String[]{"** 惠民便利店 **", "结账单", "收银员: 王店主", "可口可乐 500ml", "x2", "x3.00", "6.00",
                "聚合支付", "联系电话: 13800000000"}) {
            assertTrue(line, receipt.contains("\"" + line + "\""));
        }
        // The receipt also prints a CODE128 barcode.
        assertTrue(receipt.contains("addCODE128General"));
        click(done.findViewById(R.id.tvDialogColse));
        // Closing the success dialog empties the cart.
        assertEquals("￥0.00", text(box, R.id.tvTotal));
    }

    @Test
    public void aResultDialogsConfirmKeepsItsOwnStatusWhenAnotherIsShown() {
        N8HCashierActivity cashier = cashier();
        // A one-element array, so the anonymous listener can change the count.
        int[] prints = {0};
        AlipayN8HStatusDialog.showDialog(cashier, 0, 6, "收银成功", new AlipayN8HStatusDialog.OnPrintClickListener() {
            @Override
            public void onPrintClick() {
                prints[0]++;
            }

            @Override
            public void onDismiss() {
            }
        });
        Dialog paid = dialog();
        // A second dialog opens while the first is still showing.
        AlipayN8HStatusDialog.showDialog(cashier, 1, 3, "收银失败", null);
        click(paid.findViewById(R.id.tvDialogConfirm)); // 打印小票 on the first
        assertEquals(1, prints[0]);
        // Confirming the first dialog runs only its own print listener, and that dialog stays
        // open.
        assertTrue(paid.isShowing());
    }
}
