/*
 * Drives the main screen's mall tab against the test server's store and checks both what the
 * screen shows and what the server's rows hold afterwards. mall() logs in, opens MainActivity with
 * type 4 and waits until every section has loaded: two goods, the gold dialog, the category menu,
 * the presale text and the area's ActivityDialog. Only then does a test act, so each one starts
 * from the same loaded tab. Dialogs are found by scanning every dialog Robolectric recorded,
 * because several are up at once. The store's rows (mallGold, mallPopupRecords, mallCart,
 * mallGoldGrants) are read back, or edited, to check or to steer the server's answers.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.ActivityDialog;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.PinPaiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mall tab (on a tall screen, so its flat layout shows every section): categories, labels and their goods, marketing, the popup, gold, and adding to the cart. */
@Config(qualifiers = "h2400dp")
public class MallHomeTest extends MallTest {

    /** The main screen opened on its mall tab. */
    private MainActivity mall() {
        // Login comes before start so that the tab's requests run for shop 1000001, the shop whose
        // rows the tests read back.
        login();
        MainActivity main = start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("type", 4));
        RecyclerView goods = main.findViewById(R.id.rvGoods);
        // Two goods plus a gold dialog that is showing mark the end of the first load;
        // goldDialog() returns null until that dialog is up.
        waitFor(() -> count(goods) == 2 && goldDialog() != null);
        // and the rest of the tab: its categories, the marketing sections and the area's popup
        waitFor(() -> texts(main.findViewById(R.id.rvMenu)).contains("全部") && !text(main, R.id.tvPresaleMsg).isEmpty()
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ActivityDialog));
        return main;
    }

    /**
     * Every recorded dialog is scanned, not only the latest, because the area popup may be shown
     * after the gold dialog. The tv_jinbi view identifies the gold dialog, and a dismissed one is
     * skipped, so null means no gold dialog is up.
     */
    private static Dialog goldDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_jinbi) != null) return d;
        return null;
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mallShowsItsSectionsClaimsGoldAndAddsToTheCart() {
        MainActivity main = mall();
        assertTrue(texts(main.findViewById(R.id.rvMenu)).containsAll(java.util.Arrays.asList("酒水饮料", "休闲食品", "粮油调味", "全部")));
        assertEquals("新米预售", text(main, R.id.tvPresaleMsg));
        assertEquals("| 优惠补贴", text(main, R.id.tvYhbt));
        // The balance starts at 20.00 and the dialog offers 10.0, so after the claim the screen
        // must read 30.00 and the server row 30.0.
        assertEquals("20.00", text(main, R.id.tvMoney));
        RecyclerView goods = main.findViewById(R.id.rvGoods);
        assertTrue(texts(goods).contains("可口可乐 500ml*24瓶"));
        assertTrue(texts(goods).contains("奥利奥饼干 97g*24盒"));

        // the gold waiting for the shop is claimed
        Dialog gold = goldDialog();
        assertEquals("10.0", ((TextView) gold.findViewById(R.id.tv_jinbi)).getText().toString());
        gold.findViewById(R.id.dialogChoiceDetermineBtn).performClick();
        waitFor(() -> "30.00".equals(text(main, R.id.tvMoney)));
        // num() reads jqb_count as a double, hence the 0.001 tolerance.
        assertEquals(30.0, num(row("mallGold", "shop_unique", 1000001), "jqb_count"), 0.001);

        // the area's popup opens its goods and is not shown again
        ActivityDialog popup = null;
        // If several ActivityDialogs were recorded, the last one is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ActivityDialog) popup = (ActivityDialog) d;
        assertNotNull(popup);
        popup.findViewById(R.id.iv_activity).performClick();
        // follow() waits for the started intent and starts it itself; goodsId travels as the
        // string "1".
        assertEquals("1", follow(main, MallGoodsDetilActivity.class).getIntent().getStringExtra("goodsId"));
        // The popup record is written by a request after the tap, so the test waits for it instead
        // of asserting it at once.
        waitFor(() -> row("mallPopupRecords", "popupId", 1) != null);

        // a brand opens its own goods
        click(bound(main.findViewById(R.id.rvPinpai), 0));
        RecyclerView brandGoods = follow(main, PinPaiActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> texts(brandGoods).contains("可口可乐 500ml*24瓶"));

        // another label (the label strip has no room in the tab's layout) lists its own goods; one goes to the cart
        RecyclerView labels = main.findViewById(R.id.recyclerView_label);
        click(bound(labels, 1));
        waitFor(() -> texts(goods).contains("金龙鱼大米 10kg"));
        // Settling first lets the new label's rows get view holders, because item() needs one at
        // position 0.
        settle();
        // Position 0 under label 1 is goods 2, and the count of 2 in both the badge and the
        // mallCart row is what one tap adds for it. Position 1 there is the sold-out goods refused
        // in the third test.
        click(item(goods, 0).findViewById(R.id.flItemCart));
        waitForToast("添加成功");
        assertEquals("2", text(main, R.id.tvCartNum));
        assertEquals(2, row("mallCart", "good_id", 2).get("good_count").getAsInt());
    }

    @Test
    public void twoQuickCartTapsAddEachItsOwnGoods() {
        MainActivity main = mall();
        RecyclerView goods = main.findViewById(R.id.rvGoods);
        settle();
        // the second tap comes before the first one's detail reply
        item(goods, 0).findViewById(R.id.flItemCart).performClick();
        item(goods, 1).findViewById(R.id.flItemCart).performClick();
        waitFor(() -> rows("mallCart").size() == 2);
        assertEquals(1, row("mallCart", "good_id", 1).get("good_count").getAsInt());
        assertEquals(2, row("mallCart", "good_id", 2).get("good_count").getAsInt());
    }

    @Test
    public void soldOutGoodsAndGoldAlreadyClaimedAreRefused() {
        MainActivity main = mall();
        RecyclerView goods = main.findViewById(R.id.rvGoods);
        click(bound(main.findViewById(R.id.recyclerView_label), 1));
        waitFor(() -> texts(goods).contains("金龙鱼大米 10kg"));
        settle();
        // Position 1 under label 1 is the goods whose stock limit is already reached.
        click(item(goods, 1).findViewById(R.id.flItemCart));
        waitForToast("该商品已到达库存上限，无法添加");

        // claimed on another device meanwhile: the server's refusal is shown and the dialog stays
        row("mallGoldGrants", "id", 1).addProperty("receive_status", 2);
        Dialog gold = goldDialog();
        gold.findViewById(R.id.dialogChoiceDetermineBtn).performClick();
        waitForToast("金币已领取");
        assertTrue(gold.isShowing());
        // The dialog is closed by its cancel button before the balance is tapped.
        gold.findViewById(R.id.dialogChoiceCancelBtn).performClick();

        // Tapping the balance asks for gold again, and with the grant now marked claimed the
        // server has none to offer.
        click(main, R.id.tvMoney);
        waitForToast("暂无金币领取，请稍后再试");
    }
}
