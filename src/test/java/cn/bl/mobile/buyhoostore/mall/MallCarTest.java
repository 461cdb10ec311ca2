/*
 * Drives the mall cart through settlement, order creation and the pay screen, all against the stub
 * server's tables. Cart rows are seeded directly with `inCart` before `cart()` logs in as the
 * cashier and waits for the list. Client-side checks (minimum amount, minimum count, selection)
 * and server refusals (stock) are exercised. Payment never completes in-app because the pay apps
 * are not installed. An order paid elsewhere is still picked up by the pay screen's poll.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallZhiFuActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.OrderSettlementActivity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cart, its settlement, the order it creates and the payment screen (unpaid: the pay apps are outside). */
public class MallCarTest extends MallTest {

    /**
     * Adds a row straight into the server's `mallCart` for shop 1000001. Tests call this before
     * `cart()` so the list loads it.
     */
    private void inCart(int id, int goodsId, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("shop_unique", "1000001");
        row.addProperty("good_id", goodsId);
        row.addProperty("good_count", count);
        rows("mallCart").add(row);
    }

    /** The cashier (not a manager) orders for the own shop. */
    private MallCarActivity cart() {
        login("13800000001", "123456");
        MallCarActivity screen = start(MallCarActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) > 0);
        settle();
        // `nextStarted` removes one recorded start per call. The loop drains them, so later checks
        // only see starts made by this test.
        while (nextStarted(screen) != null) {
            // the log-in's start of the main screen is not this test's
        }
        return screen;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView goods(MallCarActivity screen, int group) {
        // Each group of the cart list holds its own goods list; this returns the nested goods list
        // of the given group.
        return item(screen.findViewById(R.id.recyclerView), group).findViewById(R.id.rvItemGoods);
    }

    @Test
    public void cartIsSettledOrderedAndLeftUnpaidAtThePayScreen() {
        // Cola (48) x 2 plus goods 2 (60) x 2 gives the 216 shown in the total.
        inCart(1, 1, 2);
        inCart(2, 2, 2);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("record_id", 1);
        coupon.addProperty("shop_unique", 1000001);
        coupon.addProperty("coupon_id", 1);
        coupon.addProperty("usage_status", 0);
        // The coupon record is added as this same object, so server updates to it are visible
        // through `coupon` later.
        rows("mallCouponRecords").add(coupon);

        MallCarActivity screen = cart();
        assertEquals("¥216.00", text(screen, R.id.tvTotal));
        assertEquals("结算(2)", text(screen, R.id.butOrder));

        click(screen, R.id.butOrder);
        OrderSettlementActivity2 settlement = follow(screen, OrderSettlementActivity2.class);
        // 216 with free delivery, less 2 gold and the shop's 5 coupon
        waitFor(() -> "209.00".equals(text(settlement, R.id.tvTotal)));
        assertTrue(texts(settlement.findViewById(R.id.linMallCartOrderDetial)).contains("供货商：临沂百货批发"));

        click(settlement, R.id.tvConfirm);
        // Confirming finishes the settlement screen. The newest order is unpaid (status 0), lists
        // both goods, empties the cart and marks the coupon used.
        waitFor(settlement::isFinishing);
        List<JsonObject> orders = rows("mallOrders");
        JsonObject placed = orders.get(orders.size() - 1);
        assertEquals(0, placed.get("order_status").getAsInt());
        assertEquals(209.0, num(placed, "should_amt"), 0.001);
        assertEquals(5.0, num(placed, "coupon_amount"), 0.001);
        assertEquals(2, placed.getAsJsonArray("good_list").size());
        assertTrue(rows("mallCart").isEmpty());
        assertEquals(1, coupon.get("usage_status").getAsInt());

        MallZhiFuActivity pay = follow(settlement, MallZhiFuActivity.class);
        assertEquals("￥209.00", text(pay, R.id.tvMoney));
        click(pay, R.id.tvConfirm);
        // With no pay app installed, the pay screen stays open and the order stays unpaid.
        waitForToast("请安装支付宝");
        assertFalse(pay.isFinishing());
        assertEquals(0, placed.get("order_status").getAsInt());
    }

    @Test
    public void countsAndSelectionAreCheckedBeforeTheServerSettles() {
        // Cola x 1 and the biscuits x 2: group 0 holds both, and the biscuits are item 1.
        inCart(1, 1, 1);
        inCart(2, 2, 2);
        MallCarActivity screen = cart();

        // below the supplier's 50 minimum with only the cola (1 x 48) checked
        click(item(goods(screen, 0), 1).findViewById(R.id.ivItemCheck));
        click(screen, R.id.butOrder);
        waitForToast("商品总价低于该供应商的起送价");
        click(item(goods(screen, 0), 1).findViewById(R.id.ivItemCheck));

        // At a count of 2 the biscuits cannot go lower, while the cola's plus button raises its
        // server row to 2.
        click(item(goods(screen, 0), 1).findViewById(R.id.ivItemSub));
        waitForToast("该宝贝不能再减了！");
        click(item(goods(screen, 0), 0).findViewById(R.id.ivItemAdd));
        waitFor(() -> row("mallCart", "id", 1).get("good_count").getAsInt() == 2);

        // The select-all toggle unchecks everything here, so ordering reports that nothing is
        // selected. The second tap below checks everything again.
        click(screen, R.id.linAll);
        click(screen, R.id.butOrder);
        waitForToast("请选择要提交的商品");

        // the server's stock fell under the cart's count: its refusal is shown
        click(screen, R.id.linAll);
        // Stock is lowered to 1, below the biscuits' count of 2. Only the server's settlement
        // catches this, and no screen is started.
        row("mallGoods", "goods_id", 2).addProperty("stock_count", 1);
        click(screen, R.id.butOrder);
        waitForToast("奥利奥饼干 97g*24盒库存不足");
        assertNull(nextStarted(screen));

        // deleting the checked goods of the group, after the confirmation
        click(item(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvItemDel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_dialog_confirm).performClick();
        waitForToast("删除成功");
        assertTrue(rows("mallCart").isEmpty());
    }

    @Test
    public void deletingTheLastGroupRecountsTheTotal() {
        inCart(1, 1, 1);
        // Cola 48 plus goods 3 at 55 gives 103.
        inCart(2, 3, 1);
        MallCarActivity screen = cart();
        assertEquals("¥103.00", text(screen, R.id.tvTotal));

        // the rice supplier's group, all checked, deleted: the cola is left
        click(bound(screen.findViewById(R.id.recyclerView), 1).findViewById(R.id.tvItemDel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_dialog_confirm).performClick();
        waitForToast("删除成功");
        // Only the cola is left: the total becomes 48 and the order button counts 1 item.
        assertEquals("¥48.00", text(screen, R.id.tvTotal));
        assertEquals("结算(1)", text(screen, R.id.butOrder));
    }

    @Test
    public void payScreenFollowsAnOrderPaidWhileWeChatIsMissing() {
        login();
        // The pay screen is opened directly with an order number and amount, without going through
        // a cart.
        MallZhiFuActivity pay = start(MallZhiFuActivity.class, new Intent(context(), MallZhiFuActivity.class)
                .putExtra("main_order_no", "M2024010100001").putExtra("totalMoney", "99.00"));
        click(pay, R.id.rbWechat);
        click(pay, R.id.tvConfirm);
        waitForToast("请安装微信");

        // paid elsewhere: the page's poll finds it
        row("mallOrders", "main_order_no", "M2024010100001").addProperty("order_status", 1);
        waitForToast("支付成功");
        assertEquals("M2024010100001", follow(pay, MallOrderInfoActivity.class).getIntent().getStringExtra("order_code"));
    }
}
