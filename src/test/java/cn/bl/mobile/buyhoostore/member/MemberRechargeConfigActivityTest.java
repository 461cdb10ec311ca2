/*
 * Exercises the recharge offer screens. The list shows the offers, the editor builds one from a
 * recharge amount plus optional gift money, points and gift goods, and the goods picker returns a
 * product to the editor. Each activity is started by hand from the intent the previous one
 * recorded, and the picker's result is handed back through Robolectric's shadows. Two offers are
 * seeded, for 100 and 500 yuan with ids 1 and 2, so a newly saved offer gets id 3.
 */
package cn.bl.mobile.buyhoostore.member;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeConfigActivity;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeConfigEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.recharge.MemberRechargeConfigGoodsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's recharge offers: list, add (money, points, gift goods), edit, delete. */
public class MemberRechargeConfigActivityTest extends ShopTest {

    /**
     * later lets the list's delayed load start; the wait then holds until at least one offer row
     * is laid out.
     */
    private MemberRechargeConfigActivity offers() {
        MemberRechargeConfigActivity list = start(MemberRechargeConfigActivity.class);
        later();
        waitFor(() -> ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return list;
    }

    @Test
    public void addsAnOfferWithPointsAndGiftGoods() {
        login();
        MemberRechargeConfigActivity list = offers();
        assertTrue(texts(list.findViewById(R.id.recyclerView)).containsAll(List.of(
                "100元", "金额(元):10", "500元", "积分:500", "价值商品(元):12")));
        click(list, R.id.tvAdd);
        assertEquals(MemberRechargeConfigEditActivity.class.getName(), nextStarted(list).getComponent().getClassName());

        MemberRechargeConfigEditActivity edit = start(MemberRechargeConfigEditActivity.class);
        type(edit, R.id.etRecharge, "200");
        type(edit, R.id.etMoney, "30");
        // Each linType tap switches a gift type; here points and goods are both on, alongside the
        // gift money.
        click(edit, R.id.linType1);
        type(edit, R.id.etPoints, "200");
        click(edit, R.id.linType2);
        click(edit, R.id.tvGoods);
        Intent pick = nextStarted(edit);
        assertEquals(MemberRechargeConfigGoodsActivity.class.getName(), pick.getComponent().getClassName());

        MemberRechargeConfigGoodsActivity goods = start(MemberRechargeConfigGoodsActivity.class, pick);
        ViewGroup rows = goods.findViewById(R.id.recyclerView);
        later();
        waitFor(() -> rows.getChildCount() == 2); // the first kind: bottled drinks
        assertTrue(texts(rows).containsAll(List.of("可口可乐 500ml", "商品条码:6901234567001", "农夫山泉 550ml")));
        // Picking a row sets a result and finishes the picker.
        click(rows.getChildAt(0).findViewById(R.id.tvItemSelect));
        assertTrue(goods.isFinishing());
        Intent picked = Shadows.shadowOf(goods).getResultIntent();
        // Robolectric does not pass results between activities, so the picker's code and intent
        // are delivered to the editor by hand, keyed by the original request intent.
        Shadows.shadowOf(edit).receiveResult(pick, Shadows.shadowOf(goods).getResultCode(), picked);
        assertEquals("可口可乐 500ml", ((TextView) edit.findViewById(R.id.tvGoods)).getText().toString());
        type(edit, R.id.etGoodsCount, "2");
        // 2 bottles at 3.00 each give 6.00, computed as soon as the count is typed.
        assertEquals("6.00", ((TextView) edit.findViewById(R.id.tvGoodsMoney)).getText().toString());

        click(edit, R.id.tvConfirm);
        waitForToast("添加成功");
        assertTrue(edit.isFinishing());
        // Id 3 follows the two seeded offers.
        JsonObject offer = row("rechargeConfigs", "id", 3);
        assertEquals(200, offer.get("rechargeMoney").getAsDouble(), 0);
        assertEquals(30, offer.get("giveMoney").getAsDouble(), 0);
        assertEquals(200, offer.get("points").getAsDouble(), 0);
        // Goods id 1 is the picked 可口可乐 500ml.
        assertEquals("1", offer.get("selectedGoodsId").getAsString());
        assertEquals(2, offer.get("goodsQuantity").getAsInt());
        assertEquals(6, offer.get("goodsMoney").getAsDouble(), 0);
        assertEquals("1", offer.get("createId").getAsString());
    }

    @Test
    public void editsAndDeletesOffers() {
        login();
        MemberRechargeConfigActivity list = offers();
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        // The first row is offer id 1 (100 yuan with 10 given), and the editor opens filled with
        // it.
        click(rows.getChildAt(0).findViewById(R.id.linItem));
        MemberRechargeConfigEditActivity edit = start(MemberRechargeConfigEditActivity.class, nextStarted(list));
        assertEquals("100", ((TextView) edit.findViewById(R.id.etRecharge)).getText().toString());
        assertEquals("10", ((TextView) edit.findViewById(R.id.etMoney)).getText().toString());
        type(edit, R.id.etMoney, "15");
        click(edit, R.id.tvConfirm);
        waitForToast("修改成功");
        assertEquals(15, num("rechargeConfigs", "id", 1, "giveMoney"), 0);

        // The second row is offer id 2; after the delete, the list drops to one row.
        click(rows.getChildAt(1).findViewById(R.id.tvItemDel));
        waitForToast("删除成功");
        assertNull(row("rechargeConfigs", "id", 2));
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void anOfferNeedsAnAmountAGiftItsOwnAmountAndAPeriod() {
        login();
        MemberRechargeConfigEditActivity edit = start(MemberRechargeConfigEditActivity.class);
        click(edit, R.id.tvConfirm);
        // The amount is checked first, then the gift money.
        assertEquals("请输入充值金额", toast());
        type(edit, R.id.etRecharge, "100");
        click(edit, R.id.tvConfirm);
        assertEquals("请输入赠送金额", toast());
        click(edit, R.id.linType0); // money off: nothing given
        click(edit, R.id.tvConfirm);
        // With gift money off and no other type on, no gift is chosen.
        assertEquals("请选择充值方式", toast());
        click(edit, R.id.linType2);
        click(edit, R.id.tvConfirm);
        // Goods are on, but no product was picked.
        assertEquals("请选择赠送商品", toast());
        // A second tap turns goods off. Points of 100 then complete the offer, but 100 yuan
        // already has offer id 1, so the server refuses it.
        click(edit, R.id.linType2);
        click(edit, R.id.linType1);
        type(edit, R.id.etPoints, "100");
        click(edit, R.id.tvConfirm);
        waitForToast("该充值金额已有配置"); // 100 yuan has an offer already
        assertNull(row("rechargeConfigs", "id", 3));

        click(edit, R.id.tvStartTime); // the period: the start is now unless turned; the end must be picked
        android.app.Dialog period = dialog();
        // The start defaults to now, but the end is not yet picked, so confirming is refused.
        click(period.findViewById(R.id.tvDialogConfirm));
        assertEquals("请选择结束时间", toast());
        // Tapping the end row picks it at its default; confirming writes both times back to the
        // editor.
        click(period.findViewById(R.id.linDialogDateEnd));
        click(period.findViewById(R.id.tvDialogConfirm));
        String start = ((TextView) edit.findViewById(R.id.tvStartTime)).getText().toString();
        String end = ((TextView) edit.findViewById(R.id.tvEndTime)).getText().toString();
        assertTrue(end.compareTo(start) >= 0); // the end opens at now, to the second
        // 300 yuan has no offer yet, so the save succeeds and the shown start and end are stored
        // exactly as they read.
        type(edit, R.id.etRecharge, "300");
        click(edit, R.id.tvConfirm);
        waitForToast("添加成功");
        assertEquals(start, str("rechargeConfigs", "id", 3, "startTime"));
        assertEquals(end, str("rechargeConfigs", "id", 3, "endTime"));
    }
}
