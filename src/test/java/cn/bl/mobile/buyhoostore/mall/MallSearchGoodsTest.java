/*
 * Drives MallSearchGoodsActivity, which lists the store's four mall goods before any search and
 * narrows them through search(), which types the text and sends the keyboard's search action. Cart
 * taps go to each row's flItemCart view. Results are checked as toasts and as mallCart rows, where
 * the count added follows the goods' minimum order. Every test first waits for the four initial
 * rows, so a search never races the first load.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallSearchGoodsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search the mall's goods and put one in the cart from the results. */
public class MallSearchGoodsTest extends MallTest {

    @Test
    public void searchFindsGoodsByNameAndAddsTheStartOrderToTheCart() {
        login();
        MallSearchGoodsActivity screen = start(MallSearchGoodsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // All four goods are listed before anything is searched.
        waitFor(() -> count(list) == 4);

        search(screen, R.id.etSearch, "饼干");
        waitFor(() -> count(list) == 1);
        settle();
        assertTrue(texts(list).contains("奥利奥饼干 97g*24盒"));
        // The minimum order of 2 shown on the row is why the cart row below holds 2 rather than 1.
        assertTrue(texts(list).contains("起订量：2"));

        click(item(list, 0).findViewById(R.id.flItemCart));
        waitForToast("添加成功");
        JsonObject cart = row("mallCart", "good_id", 2);
        assertEquals("1000001", cart.get("shop_unique").getAsString());
        assertEquals(2, cart.get("good_count").getAsInt());
    }

    @Test
    public void twoQuickCartTapsAddEachItsOwnGoods() {
        login();
        MallSearchGoodsActivity screen = start(MallSearchGoodsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);
        settle();
        // the second tap comes before the first one's detail reply
        item(list, 0).findViewById(R.id.flItemCart).performClick();
        item(list, 1).findViewById(R.id.flItemCart).performClick();
        waitFor(() -> rows("mallCart").size() == 2);
        assertEquals(1, row("mallCart", "good_id", 1).get("good_count").getAsInt());
        assertEquals(2, row("mallCart", "good_id", 2).get("good_count").getAsInt());
    }

    @Test
    public void nothingFoundShowsTheEmptyViewAndStockLimitsRefuseTheCart() {
        login();
        MallSearchGoodsActivity screen = start(MallSearchGoodsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 4);

        search(screen, R.id.etSearch, "酱油");
        // A search with no match swaps the list for the empty view and hides the list itself.
        waitFor(() -> screen.findViewById(R.id.linEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // sold out: refused by the app before the cart is asked
        search(screen, R.id.etSearch, "金龙鱼");
        waitFor(() -> list.getVisibility() == View.VISIBLE && count(list) == 1);
        settle();
        click(item(list, 0).findViewById(R.id.flItemCart));
        waitForToast("该商品已到达库存上限，无法添加");
        // No mallCart row for goods 3 shows that the request never reached the cart.
        assertNull(row("mallCart", "good_id", 3));

        // 4 of 5 already in the cart: the server refuses 2 more and the app shows its message
        JsonObject inCart = new JsonObject();
        // The row is added straight to the store, with the next test id 7, so the server sees 4
        // already in the cart. Adding the minimum of 2 would make 6, more than the 5 in stock, so
        // the count must stay at 4.
        inCart.addProperty("id", 7);
        inCart.addProperty("shop_unique", "1000001");
        inCart.addProperty("good_id", 2);
        inCart.addProperty("good_count", 4);
        rows("mallCart").add(inCart);
        search(screen, R.id.etSearch, "饼干");
        waitFor(() -> texts(list).contains("奥利奥饼干 97g*24盒"));
        settle();
        click(item(list, 0).findViewById(R.id.flItemCart));
        waitForToast("该商品库存不足");
        assertEquals(4, row("mallCart", "good_id", 2).get("good_count").getAsInt());
    }
}
