/*
 * Covers the recharge dialog on a member's card. Typing an amount makes the dialog look up the
 * shop's offer for that amount and show its gift money, points or goods. Confirming sends the
 * recharge, and the card's balance and points are redrawn. card() logs in, opens a member's card
 * and waits until the card number shows, so each test starts with the member loaded. The server's
 * rows are then read to check the balance, stock and the new recharge record, id 4.
 */
package cn.bl.mobile.buyhoostore.member;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.MemberRechargeDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharging a member card, with the shop's recharge offer for the amount. */
public class MemberRechargeDialogTest extends ShopTest {

    private MemberInfoActivity card(String unique) {
        login();
        MemberInfoActivity info = start(MemberInfoActivity.class,
                new Intent(context(), MemberInfoActivity.class).putExtra("cus_unique", unique));
        waitFor(() -> texts(info.getWindow().getDecorView()).contains(unique));
        return info;
    }

    /**
     * Reads a dialog view's text, for checks and wait conditions.
     */
    private String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeAddsTheAmountAndTheOffersGift() {
        MemberInfoActivity info = card("10001");
        click(info, R.id.tvRecharge);
        Dialog recharge = dialog();
        assertTrue(recharge instanceof MemberRechargeDialog);

        ((TextView) recharge.findViewById(R.id.etDialogMoney)).setText("150"); // the 100 yuan offer: 10 yuan more
        // Waits for the offer lookup: 150 falls under the 100 yuan offer, whose 10 yuan gift shows
        // here.
        waitFor(() -> "10元".equals(text(recharge, R.id.tvDialogMoney)));
        click(recharge.findViewById(R.id.linDialogType1)); // paid by WeChat
        click(recharge.findViewById(R.id.tvDialogConfirm));
        waitForToast("充值成功");

        // 200 before, plus 150 paid, plus 10 given, comes to 360.
        assertEquals(360, num("members", "cusUnique", "10001", "cusBalance"), 0.001);
        assertEquals("余额:360.00", ((TextView) info.findViewById(R.id.tvBalance)).getText().toString());
        JsonObject record = row("cusRecords", "id", 4);
        assertEquals("10001", record.get("cusUnique").getAsString());
        assertEquals(150, record.get("recMoney").getAsDouble(), 0);
        assertEquals(10, record.get("giveMoney").getAsDouble(), 0);
        // A WeChat payment is recorded as method "2".
        assertEquals("2", record.get("rechargeMethod").getAsString());
        assertEquals("王店主", record.get("staffName").getAsString());
    }

    @Test
    public void theGoodsGiftIsTakenFromStock() {
        MemberInfoActivity info = card("10001");
        click(info, R.id.tvRecharge);
        Dialog recharge = dialog();
        ((TextView) recharge.findViewById(R.id.etDialogMoney)).setText("500"); // 500 points or 6 bottles of water
        // The 500 yuan offer shows both gifts: 500 points, or 6 bottles of 农夫山泉 worth 12 yuan.
        waitFor(() -> "500积分".equals(text(recharge, R.id.tvDialogPoints)));
        assertEquals("农夫山泉 550ml", text(recharge, R.id.tvDialogGoods));
        assertEquals("赠送(6个12元)", text(recharge, R.id.tvDialogGoodsMoney));
        // Choosing the goods row takes the goods instead of the points.
        click(recharge.findViewById(R.id.linDialogGoods));
        click(recharge.findViewById(R.id.tvDialogConfirm));
        waitForToast("充值成功");

        // 200 + 500 with no gift money gives 700; the points stay, and goods id 2 drops from 120
        // to 114 by the 6 given.
        assertEquals(700, num("members", "cusUnique", "10001", "cusBalance"), 0.001);
        assertEquals(1200, num("members", "cusUnique", "10001", "cusPoints"), 0); // no points: the goods were chosen
        assertEquals(114, num("goods", "goodsId", 2, "goodsCount"), 0);
        assertEquals("农夫山泉 550mlx6", str("cusRecords", "id", 4, "giveGoodsNames"));
        assertEquals("积分:1200", ((TextView) info.findViewById(R.id.tvPoints)).getText().toString());
    }

    @Test
    public void anAmountIsNeededAndAnEndedOfferIsRefused() {
        MemberInfoActivity info = card("10002");
        click(info, R.id.tvRecharge);
        Dialog recharge = dialog();
        // An empty amount is refused before any request.
        click(recharge.findViewById(R.id.tvDialogConfirm));
        assertEquals("请输入充值金额", toast());

        ((TextView) recharge.findViewById(R.id.etDialogMoney)).setText("100");
        waitFor(() -> "10元".equals(text(recharge, R.id.tvDialogMoney)));
        // The dialog has already shown this offer's gift, so confirming sends an offer that no
        // longer exists.
        synchronized (server.store()) { // the offer is deleted meanwhile
            server.store().delete("rechargeConfigs", server.store().one("rechargeConfigs", "id", 1));
        }
        click(recharge.findViewById(R.id.tvDialogConfirm));
        waitForToast("充值活动已失效");
        // The refused recharge leaves the stored balance at 20, and the dialog stays open for
        // another try.
        assertEquals(20, num("members", "cusUnique", "10002", "cusBalance"), 0);
        assertTrue(recharge.isShowing());
    }

    @Test
    public void aLonePointIsNoAmount() {
        click(card("10002"), R.id.tvRecharge);
        Dialog recharge = dialog();
        ((TextView) recharge.findViewById(R.id.etDialogMoney)).setText(".");
        click(recharge.findViewById(R.id.tvDialogConfirm));
        assertEquals("请输入充值金额", toast());
    }
}
