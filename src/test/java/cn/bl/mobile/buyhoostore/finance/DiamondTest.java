/*
 * Tests the diamond screens against server store rows: the balance and today's totals on the home
 * page, withdrawal to a bank card, the deduction records, rule settings and adding or deleting
 * bank cards. The first test carries one balance through every step: 1085 held, 500 withdrawn with
 * a 25 fee, then 560 on the home page and in the records. Activities started by a click are taken
 * from nextStarted and started by hand. A result from the card picker is handed back through
 * receiveResult.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.DeductionRecordFragment;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankCardActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankCardAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BuyRecordActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DiamondChongZhiActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DiamondHomePageActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DiamondSetActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DiamondTixianActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

/**
 * The diamond balance and today's in/out, withdrawing to a bank card (fee and limits), the
 * deduction records, the rule settings. The purchase screen is only opened, not started: it looks up
 * the device's address at a fixed outside server before paying, which no test may call.
 */
public class DiamondTest extends FinanceTestBase {

    @Test
    public void withdrawalTakesDiamondsAndFeeFromTheBalance() {
        login();
        DiamondHomePageActivity home = start(DiamondHomePageActivity.class);
        waitFor(() -> text(home, R.id.tvCount).equals("1085")); // 1000+100 bought, 350 deducted, 50 given, 315 withdrawn
        // Today's figures are 350 in and 50 out, which gives the 300 profit checked below.
        assertEquals("350", text(home, R.id.tvInCount)); // today: deductions on two orders
        assertEquals("50", text(home, R.id.tvOutCount));
        assertEquals("300", text(home, R.id.tvProfit));

        click(home, R.id.tvBuy);
        Intent buy = nextStarted(home);
        assertEquals(DiamondChongZhiActivity.class.getName(), buy.getComponent().getClassName());
        // The home page passes the balance to the purchase screen as a string extra.
        assertEquals("1085", buy.getStringExtra("diamond_num"));

        click(home, R.id.tvTx);
        // Starts the exact intent the home page fired, so the withdrawal screen gets the same
        // extras.
        DiamondTixianActivity tx = start(DiamondTixianActivity.class, nextStarted(home));
        waitFor(() -> text(tx, R.id.diamond_num).equals("1085"));
        click(tx, R.id.text_btn_withdrawal);
        assertEquals("请选择提现的银行卡", toast());
        click(tx, R.id.lin_bank_card);
        Intent pickCard = nextStarted(tx);
        BankCardActivity cards = start(BankCardActivity.class, pickCard);
        ListView list = cards.findViewById(R.id.list_bank);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        // Passes the picker's result intent to the withdrawal screen as its onActivityResult,
        // which fills in the chosen card.
        Shadows.shadowOf(tx).receiveResult(pickCard, Activity.RESULT_OK, Shadows.shadowOf(cards).getResultIntent());
        assertEquals("尾号0123储值卡", text(tx, R.id.card_num));

        type(tx, R.id.edit_diamond_num, "20000");
        // With a 5% fee, 1033 × 1.05 = 1084.65 fits within 1085, but 1034 × 1.05 = 1085.7 does
        // not, so 1033 is the cap.
        assertEquals("最大可提现数量为1033", toast()); // 1085 held: at most 1033 with the 5% fee
        // The oversized amount is replaced in the field by the cap.
        assertEquals("1033", text(tx, R.id.edit_diamond_num));
        type(tx, R.id.edit_diamond_num, "500");
        // The fee is 5% of 500, which is 25.
        assertEquals("25", text(tx, R.id.text_diamond_take)); // 5% fee
        // 500 diamonds at 100 a yuan gives 5.0.
        assertEquals("5.0", text(tx, R.id.text_money)); // 100 diamonds a yuan
        click(tx, R.id.text_btn_withdrawal);
        waitFor(tx::isFinishing);
        assertEquals("提价成功", toast());

        DiamondHomePageActivity after = start(DiamondHomePageActivity.class);
        // 1085 − 500 − 25 leaves 560.
        waitFor(() -> text(after, R.id.tvCount).equals("560"));
        // The earlier 50 out plus 500 withdrawn and the 25 fee gives 575.
        assertEquals("575", text(after, R.id.tvOutCount));

        // The deduction records fragment is found by its type among the fragments after the pager
        // moves to its second page.
        BuyRecordActivity records = start(BuyRecordActivity.class);
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(1);
        View deductions = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeductionRecordFragment) deductions = f.getView();
        }
        // Copied into an effectively final local so the lambda can use it.
        View page = deductions;
        waitFor(() -> ((android.widget.TextView) page.findViewById(R.id.tvCusCount)).getText().toString().equals("2"));
        assertEquals("2", ((android.widget.TextView) page.findViewById(R.id.tvCount)).getText().toString());
        // The records page shows the same 560 total as the home page.
        assertEquals("560", ((android.widget.TextView) page.findViewById(R.id.tvTotalCount)).getText().toString());
    }

    @Test
    public void aMinimumAboveTheAffordableAmountOnlyWarns() {
        login();
        // A minimum of 2000 is higher than the 1033 this balance can afford.
        server.store().rows("diamondCashRule").get(0).addProperty("sMoney", 2000); // 1085 held affords 1033
        DiamondTixianActivity tx = start(DiamondTixianActivity.class);
        waitFor(() -> text(tx, R.id.diamond_num).equals("1085"));
        type(tx, R.id.edit_diamond_num, "500");
        // The minimum appears with ".0" because it is formatted as a double.
        assertEquals("最小提现数量为2000.0", toast());
        // Below the minimum the amount is only warned about, not changed.
        assertEquals("500", text(tx, R.id.edit_diamond_num));
    }

    @Test
    public void anAmountIsTypedDigitByDigitPastTheMinimum() {
        login();
        DiamondTixianActivity tx = start(DiamondTixianActivity.class);
        waitFor(() -> text(tx, R.id.diamond_num).equals("1085"));
        android.widget.EditText amount = tx.findViewById(R.id.edit_diamond_num);
        // The field is appended one digit at a time, so it holds 5 and then 50, both below the
        // minimum of 100, before reaching 500. Neither step may reject or rewrite the input.
        for (String digit : new String[]{"5", "0", "0"}) amount.append(digit); // the minimum is 100
        assertEquals("500", text(tx, R.id.edit_diamond_num));
        assertEquals("25", text(tx, R.id.text_diamond_take));
    }

    @Test
    public void ruleSettingsRefuseAnEmptyRateAndSave() {
        login();
        DiamondSetActivity set = start(DiamondSetActivity.class);
        waitFor(() -> text(set, R.id.edit_order_kou).equals("10"));
        // An empty rate is refused on the phone before any request is sent.
        type(set, R.id.edit_order_kou, "");
        click(set, R.id.btn_submit);
        assertEquals("订单折扣不能为空", toast());
        // 150 is outside 0 to 100 and is refused with the range message.
        type(set, R.id.edit_order_kou, "150");
        click(set, R.id.btn_submit);
        waitFor(() -> "比例应在0到100之间".equals(toast()));
        type(set, R.id.edit_order_kou, "15");
        click(set, R.id.btn_submit);
        waitFor(() -> "设置成功".equals(toast()));
        // The accepted rate is saved as count 15 on the shop's diamondSettings row.
        assertEquals(true, Store.eq(server.store().one("diamondSettings", "shopUnique", "1000001"), "count", 15));
    }

    @Test
    public void savingTheLoadedRulesKeepsEachDiscount() {
        login();
        DiamondSetActivity set = start(DiamondSetActivity.class);
        waitFor(() -> text(set, R.id.edit_order_kou).equals("10"));
        click(set, R.id.btn_submit);
        waitFor(() -> "设置成功".equals(toast()));
        JsonObject rules = server.store().one("diamondSettings", "shopUnique", "1000001");
        // Saving without edits writes back the loaded discounts unchanged.
        assertEquals(5, Store.num(rules, "mmPer"), 0);
        assertEquals(2, Store.num(rules, "fmmPer"), 0);
    }

    @Test
    public void aSwipedCardIsDeleted() {
        login();
        BankCardActivity cards = start(BankCardActivity.class);
        ListView list = cards.findViewById(R.id.list_bank);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Measures and lays out the list at 1080 × 1920 so its first row exists and has a height
        // for the swipe.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // Touches go through the middle of the first row's height.
        float y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A left swipe from x 900 to 300 over 150 ms opens the row's delete button.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 600, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 300, y, 0));
        click(row.findViewById(R.id.card_delete));
        waitFor(() -> "删除成功".equals(toast()));
        // The card's row is gone from the store after the delete.
        assertEquals(null, server.store().one("shopCards", "cardId", "1"));
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void aBankCardIsAddedWithItsBankNumberAndPhone() {
        login();
        BankCardActivity cards = start(BankCardActivity.class);
        click(cards, R.id.lin_add_bankcard);
        BankCardAddActivity add = start(BankCardAddActivity.class, nextStarted(cards));
        click(add, R.id.lin_add_bankcard);
        assertEquals("选择银行卡类型", toast());
        click(add, R.id.text_choose_bank);
        // The bank choices open in a popup window, so the list is taken from the latest popup.
        ListView banks = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_shopname);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 1);
        // Choosing position 1 shows the second bank and stores it as bank 2.
        banks.performItemClick(null, 1, 1);
        assertEquals("中国农业银行", text(add, R.id.text_choose_bank));
        type(add, R.id.edit_bank_num, "6228480012345678");
        click(add, R.id.lin_add_bankcard);
        // The phone number is still required after the bank number has been entered.
        assertEquals("请输入银行预留手机号", toast());
        type(add, R.id.edit_bank_phone, "13800000000");
        click(add, R.id.lin_add_bankcard);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject card = server.store().one("shopCards", "bankCard", "6228480012345678");
        // The new card is stored with the chosen bank code and the logged-in shop.
        assertEquals(true, Store.eq(card, "bank", 2) && Store.eq(card, "shopUnique", 1000001));
    }
}
