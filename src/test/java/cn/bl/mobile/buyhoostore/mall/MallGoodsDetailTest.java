/*
 * Covers the mall goods detail page against the stub server. It checks price, stock and the
 * per-piece gold deduction, and that adding to the cart creates a cart row the first time and
 * updates it when the page is opened again. Buy-now creates an unpaid order, lowers stock and
 * spends gold. Refusals come both from the page's own checks (empty count, stock, minimum order)
 * and from the server (stock fallen since load, unknown goods).
 */
package cn.bl.mobile.buyhoostore.mall;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallZhiFuActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.OrderToOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A mall goods' detail, adding it to the cart, and buying it at once. */
public class MallGoodsDetailTest extends MallTest {

    private MallGoodsDetilActivity detail(String goodsId) {
        // The detail loads asynchronously; a non-empty goods name marks it as loaded, and `settle`
        // lets the rest bind.
        MallGoodsDetilActivity screen = start(MallGoodsDetilActivity.class,
                new Intent(context(), MallGoodsDetilActivity.class).putExtra("goodsId", goodsId));
        waitFor(() -> text(screen, R.id.shop_name).length() > 0);
        settle();
        return screen;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailAddsToTheCartThenChangesTheCartCount() {
        login();
        MallGoodsDetilActivity screen = detail("1");
        assertTrue(text(screen, R.id.shop_name).contains("可口可乐 500ml*24瓶"));
        // The unit price shown is 47.00, which the later comments give as 48 less 1 gold per
        // piece.
        assertEquals("47.00", text(screen, R.id.shop_price));
        assertEquals("库存:100", text(screen, R.id.store_num));

        type(screen, R.id.shop_number, "3");
        // Typing the count updates the total at once: 3 x 47 = 141.00.
        assertEquals("141.00", text(screen, R.id.total_money));
        click(screen, R.id.add_carstore);
        waitForToast("添加成功");
        assertEquals(3, row("mallCart", "good_id", 1).get("good_count").getAsInt());

        // opened again, the page starts from the cart's count and updates that row
        MallGoodsDetilActivity again = detail("1");
        // The reopened page starts from the cart's count of 3. Adding again rewrites that row to 5
        // instead of adding a second row, and closes the page.
        assertEquals("3", text(again, R.id.shop_number));
        type(again, R.id.shop_number, "5");
        click(again, R.id.add_carstore);
        waitFor(again::isFinishing);
        assertEquals(5, row("mallCart", "good_id", 1).get("good_count").getAsInt());
        assertEquals(1, rows("mallCart").size());
    }

    @Test
    public void buyNowSettlesOnTheServerAndCreatesAnUnpaidOrder() {
        login();
        MallGoodsDetilActivity screen = detail("1");
        type(screen, R.id.shop_number, "3");
        click(screen, R.id.shop_buy);
        waitFor(screen::isFinishing);

        // 3 x 48, free delivery from 100, gold 3 x 1 taken off
        OrderToOrderActivity order = follow(screen, OrderToOrderActivity.class);
        settle();
        assertEquals("￥141.00", text(order, R.id.tp_order_money));
        assertEquals("共：￥144.0", text(order, R.id.shop_price_total));

        click(order, R.id.shop_buy);
        waitForToast("提交成功");
        JsonObject placed = rows("mallOrders").get(rows("mallOrders").size() - 1);
        assertEquals(0, placed.get("order_status").getAsInt());
        assertEquals(141.0, num(placed, "should_amt"), 0.001);
        // Placing the order records 3 pieces, lowers the goods' stock to 97 and leaves the shop 17
        // gold after the 3 spent.
        assertEquals(3, placed.getAsJsonArray("good_list").get(0).getAsJsonObject().get("good_count").getAsInt());
        assertEquals(97, row("mallGoods", "goods_id", 1).get("stock_count").getAsInt());
        assertEquals(17.0, num(row("mallGold", "shop_unique", 1000001), "jqb_count"), 0.001);

        MallZhiFuActivity pay = follow(order, MallZhiFuActivity.class);
        assertEquals("￥141.00", text(pay, R.id.tvMoney));
        // The pay screen receives the new order's `main_order_no` and its 141.00 amount.
        assertEquals(placed.get("main_order_no").getAsString(), pay.getIntent().getStringExtra("main_order_no"));
    }

    @Test
    public void goodsWithoutAPurchaseLimitIsPricedPerPiece() {
        // `xianggou` is set to JSON null rather than removed, so the page reads a present-but-null
        // limit.
        row("mallGoods", "goods_id", 1).add("xianggou", JsonNull.INSTANCE);
        login();
        MallGoodsDetilActivity screen = detail("1");
        assertEquals("47.00", text(screen, R.id.shop_price));

        // 3 x (48 - 1 gold)
        type(screen, R.id.shop_number, "3");
        assertEquals("141.00元", text(screen, R.id.only_money));
        assertEquals("抵扣3.00元", text(screen, R.id.lease_money));

        // An empty count is refused before any request, so no cart row is created.
        type(screen, R.id.shop_number, "");
        click(screen, R.id.add_carstore);
        waitForToast("请输入购物车数量");
        assertNull(row("mallCart", "good_id", 1));
    }

    @Test
    public void stockStartOrderAndMissingGoodsAreRefused() {
        login();
        MallGoodsDetilActivity soldOut = detail("3");
        // Goods 3 has no stock, so adding it is refused and no cart row appears.
        assertEquals("售罄 补货中", text(soldOut, R.id.store_num));
        click(soldOut, R.id.add_carstore);
        waitForToast("购物车数量不能高于库存量");
        assertNull(row("mallCart", "good_id", 3));

        MallGoodsDetilActivity biscuits = detail("2");
        // The biscuits start at their minimum order of 2, so the minus button is refused.
        assertEquals("2", text(biscuits, R.id.shop_number));
        click(biscuits, R.id.img_jian);
        waitForToast("数量不可低于起订量");
        // the server's stock fell since the page loaded: its refusal is shown
        row("mallGoods", "goods_id", 2).addProperty("stock_count", 1);
        click(biscuits, R.id.shop_buy);
        waitForToast("奥利奥饼干 97g*24盒库存不足");

        // An id the server does not know loads no goods and shows the removed-or-not-delivered
        // toast.
        start(MallGoodsDetilActivity.class, new Intent(context(), MallGoodsDetilActivity.class).putExtra("goodsId", "99"));
        waitForToast("商品下架或不配送到此区域");
    }
}
