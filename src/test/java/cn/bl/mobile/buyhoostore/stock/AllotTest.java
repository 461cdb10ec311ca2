/*
 * Tests transfers of goods between the shop's own stores. An application needs a receiving store,
 * a scanned goods line and a quantity. The tests also receive a pending transfer, revoke the new
 * one, and check the toasts for a missing store, goods, quantity or stock. Scan results and the
 * goods line reach the apply screen through StockTest's answer and receive helpers, and each step
 * is checked against the stored allocation rows and goods counts.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.AllotActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.activity.AllotGoodsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Transfer goods to another own shop, receive a transfer, revoke one. */
public class AllotTest extends StockTest {

    /**
     * Holds the intent that started the last goods screen. scan stores it so enter can pass it to
     * receive, which means enter must follow the scan of the same goods.
     */
    private Intent goodsScreen;

    /** Scans a barcode on the apply screen; returns the goods screen it opens, once loaded. */
    private AllotGoodsActivity scan(AllotAddActivity add, String barcode) {
        click(add, R.id.tvGoods);
        // Answers the scan request with the barcode as the "result" extra, which makes the apply
        // screen start the goods screen.
        answer(add, Activity.RESULT_OK, new Intent().putExtra("result", barcode));
        goodsScreen = nextStarted(add);
        AllotGoodsActivity goods = start(AllotGoodsActivity.class, goodsScreen);
        // The goods name is filled only once the goods lookup answers, so a non-empty name marks
        // the screen as loaded.
        waitFor(() -> ((TextView) goods.findViewById(R.id.tvName)).length() > 0);
        return goods;
    }

    /** Enters the quantity and hands the line back to the apply screen. */
    private void enter(AllotAddActivity add, AllotGoodsActivity goods, String count) {
        type(goods, R.id.etCount, count);
        click(goods, R.id.tvConfirm);
        // Confirming a valid quantity finishes the goods screen at once.
        assertTrue(goods.isFinishing());
        receive(add, goodsScreen, goods);
    }

    @Test
    public void appliesReceivesAndRevokes() {
        login();
        AllotActivity allot = start(AllotActivity.class);
        RecyclerView all = page(allot, 0);
        assertTrue(texts(row(all, 0)).contains("确认收货"));

        click(allot, R.id.tvAdd);
        AllotAddActivity add = start(AllotAddActivity.class, nextStarted(allot));
        click(add, R.id.tvInName);
        RecyclerView shops = dialog().findViewById(R.id.recyclerView);
        assertTrue(texts(row(shops, 1)).contains("惠民便利店二店"));
        click(row(shops, 1));
        assertEquals("惠民便利店二店", ((TextView) add.findViewById(R.id.tvInName)).getText().toString());
        enter(add, scan(add, "6901234567002"), "6");
        click(add, R.id.tvConfirm);
        waitToast("申请成功");
        JsonObject applied = stored("allocations", "storehouseInId", 1000002);
        // A new application is stored with allocationStatus 2 and its quantity of 6 on the single
        // detail line. Receipt later sets an allocation's status to 4.
        assertEquals(2, applied.get("allocationStatus").getAsInt());
        assertEquals(6, applied.getAsJsonArray("detailInfoList").get(0).getAsJsonObject().get("purchaseListDetailCount").getAsDouble(), 0);

        // the list reloads: the new transfer first, then the one waiting for receipt
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Position 1 is the older transfer waiting for receipt; the new one sits at position 0.
        click(row(all, 1).findViewById(R.id.tvItemOperation));
        confirm();
        waitToast("收货成功");
        assertEquals(60, goodsCount("6901234567001"), 0);
        assertEquals(4, stored("allocations", "purchaseListId", 1).get("allocationStatus").getAsInt());

        click(row(all, 0).findViewById(R.id.tvItemOperation));
        confirm();
        waitToast("撤销成功");
        // After revoking, the new allocation is gone from the store.
        assertNull(stored("allocations", "storehouseInId", 1000002));
    }

    @Test
    public void refusesMissingShopGoodsOrStock() {
        login();
        AllotAddActivity add = start(AllotAddActivity.class);
        // Submitting checks the receiving store before the goods, so the toasts come in that
        // order.
        click(add, R.id.tvConfirm);
        assertEquals("请选择拨入店面", toast());
        click(add, R.id.tvInName);
        click(row(dialog().findViewById(R.id.recyclerView), 1));
        click(add, R.id.tvConfirm);
        assertEquals("请添加调拨商品", toast());

        AllotGoodsActivity goods = scan(add, "6901234567001");
        click(goods, R.id.tvConfirm);
        assertEquals("请输入调拨数量", toast());
        // 100 passes the goods screen's own check. Stock is checked only when the application is
        // sent, and the refusal names the goods.
        enter(add, goods, "100");
        click(add, R.id.tvConfirm);
        waitToast("可口可乐 500ml库存不足");
    }

    @Test
    public void aLoneDecimalPointIsNoQuantity() {
        login();
        AllotGoodsActivity goods = scan(start(AllotAddActivity.class), "6901234567001");
        // A lone "." is text but not a number, and counts as no quantity.
        type(goods, R.id.etCount, ".");
        click(goods, R.id.tvConfirm);
        assertEquals("请输入调拨数量", toast());
    }
}
