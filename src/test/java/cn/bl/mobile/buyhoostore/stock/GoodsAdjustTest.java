/*
 * Checks the price adjustment screen against the stub server. The first goods card of the first
 * category is synced to its suggested price and then set by hand through a dialog. An empty price
 * is refused without changing the stored goods. chips looks the card up again each time it is
 * needed instead of keeping a view across changes.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.GoodsAdjustActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Prices of purchased goods brought to the supplier's suggested price, or set by hand. */
public class GoodsAdjustTest extends StockTest {

    /** The first purchased goods item of the first category. */
    private View chips(GoodsAdjustActivity screen) {
        View kind = row(screen.findViewById(R.id.recyclerView), 0);
        assertTrue(texts(kind).contains("饼干膨化"));
        return row(kind.findViewById(R.id.rvItemGoods), 0);
    }

    @Test
    public void syncsToTheSuggestedPriceThenAdjustsByHand() {
        login();
        GoodsAdjustActivity screen = start(GoodsAdjustActivity.class);
        View chips = chips(screen);
        // Before the sync, the card shows a suggested 7.00 against a current 6.50.
        assertTrue(texts(chips).contains("建议售价：¥7.00"));
        assertTrue(texts(chips).contains("¥6.50"));
        // Syncing sets both the sale price and the cus price to the suggested 7.0.
        click(chips.findViewById(R.id.linItemSyn));
        waitToast("调价成功");
        JsonObject goods = stored("goods", "goodsBarcode", "6901234567003");
        assertEquals(7.0, goods.get("goodsSalePrice").getAsDouble(), 0);
        assertEquals(7.0, goods.get("goodsCusPrice").getAsDouble(), 0);

        click(chips(screen).findViewById(R.id.tvItemAdjust));
        typeDialog(R.id.etDialogSalePrice, "6.8");
        typeDialog(R.id.etDialogCusPrice, "6.5");
        clickDialog(R.id.tvDialogConfirm);
        waitToast("调价成功");
        assertEquals(6.8, goods.get("goodsSalePrice").getAsDouble(), 0);
        // The web sale price stays at 7.0; the dialog changes only the two prices typed into it.
        assertEquals(7.0, goods.get("goodsWebSalePrice").getAsDouble(), 0);
        assertEquals(6.5, goods.get("goodsCusPrice").getAsDouble(), 0);
        // One sync plus one hand change make two changes today.
        waitFor(() -> texts(chips(screen)).contains("今日修改2次"));
    }

    @Test
    public void refusesAnEmptyPrice() {
        login();
        GoodsAdjustActivity screen = start(GoodsAdjustActivity.class);
        click(chips(screen).findViewById(R.id.tvItemAdjust));
        typeDialog(R.id.etDialogSalePrice, "");
        clickDialog(R.id.tvDialogConfirm);
        // Read without waiting: the empty field is refused on the screen itself, and the stored
        // price stays 6.5.
        assertEquals("请输入零售价", toast());
        assertEquals(6.5, stored("goods", "goodsBarcode", "6901234567003").get("goodsSalePrice").getAsDouble(), 0);
    }
}
