/*
 * Walks a restock plan from creation to a purchase order on the stub server. newPlan names a plan
 * in a dialog and opens its edit screen. A scanned barcode is answered back to that screen, which
 * opens the goods screen for a count. The goods screen's result is handed back, so the plan lists
 * the item. The preview groups the plan by supplier, and sending it turns the plan into a supplier
 * bill. The other tests check refusals for an empty name, an empty plan and a missing count, a
 * lone decimal point, and a refresh that must end once the server answers, even with a refusal.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockPreviewActivity;
import cn.bl.mobile.buyhoostore.ui.shop.restock.activity.RestockPreviewInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A restock plan built from scanned goods, previewed per supplier and sent as a purchase order. */
public class RestockTest extends StockTest {

    private RestockEditActivity newPlan(String name) {
        RestockActivity restock = start(RestockActivity.class);
        click(restock, R.id.tvAdd);
        typeDialog(R.id.etDialogContent, name);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("创建成功");
        // The created plan opens its edit screen.
        return start(RestockEditActivity.class, nextStarted(restock));
    }

    @Test
    public void buildsPreviewsAndSendsAPlan() {
        login();
        RestockEditActivity plan = newPlan("周末补货");
        click(plan, R.id.tvAdd);
        // The scan result is answered straight to the plan screen, which then opens the goods
        // screen for that code.
        answer(plan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567001"));
        Intent opened = waitStarted(plan, RestockGoodsActivity.class);
        RestockGoodsActivity goods = start(RestockGoodsActivity.class, opened);
        TextView supplier = goods.findViewById(R.id.tvSupplier);
        // Supplier and sales data load from the server, so the test waits for the supplier before
        // reading the 7-day sales.
        waitFor(() -> supplier.getText().toString().equals("供货商：临沂饮品批发"));
        assertEquals("7日销量：6.00瓶", ((TextView) goods.findViewById(R.id.tvCount7)).getText().toString());
        type(goods, R.id.etCount, "24");
        click(goods, R.id.tvConfirm);
        waitToast("添加成功");
        // The goods screen's result is passed back to the plan against the Intent that opened it.
        receive(plan, opened, goods);
        assertTrue(texts(row(plan.findViewById(R.id.recyclerView), 0)).contains("可口可乐 500ml"));

        click(plan, R.id.tvPreview);
        RestockPreviewActivity preview = start(RestockPreviewActivity.class, nextStarted(plan));
        assertTrue(texts(row(preview.findViewById(R.id.recyclerView), 0)).contains("临沂饮品批发"));
        click(preview, R.id.tvConfirm);
        // Sending asks for a confirmation.
        confirm();
        waitToast("补货单已生成");
        // The sent plan is stored with status 2.
        assertEquals(2, stored("restockPlans", "shopRestockplanName", "周末补货").get("status").getAsInt());
        // The bill at index 2 is the one made from this plan, for supplier SP0001, with status 1.
        JsonObject order = server.store().rows("supBills").get(2);
        assertEquals("SP0001", order.get("supplierUnique").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        // 24 units at 2.00 each give the line total of 48.0.
        assertEquals(48.0, order.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("totalPrice").getAsDouble(), 0);
    }

    @Test
    public void refusesEmptyNameCountOrPlan() {
        login();
        RestockActivity restock = start(RestockActivity.class);
        click(restock, R.id.tvAdd);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("请输入补货计划名称");

        RestockEditActivity plan = newPlan("空补货");
        click(plan, R.id.tvPreview);
        // An empty plan is refused on the tap, before any preview opens.
        assertEquals("请添加商品", toast());
        click(plan, R.id.tvAdd);
        answer(plan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567004"));
        RestockGoodsActivity goods = start(RestockGoodsActivity.class, waitStarted(plan, RestockGoodsActivity.class));
        waitFor(() -> ((TextView) goods.findViewById(R.id.tvSupplier)).getText().toString().equals("供货商：鲁南食品商行"));
        click(goods, R.id.tvConfirm);
        // With a supplier loaded but no count typed, confirming asks for the count.
        assertEquals("请输入补货数量", toast());
    }

    @Test
    public void aLoneDotAsPriceOrCountReadsAsNothing() {
        // Started without log-in or a barcode, so only the two fields' own checks run.
        RestockGoodsActivity goods = start(RestockGoodsActivity.class);
        type(goods, R.id.etInPrice, ".");
        type(goods, R.id.etCount, ".");
        click(goods, R.id.tvConfirm);
        // Both fields holding a bare point read as empty, so the count is asked for.
        assertEquals("请输入补货数量", toast());
    }

    @Test
    public void aSupplierSheetsRefreshEndsWhenAnswered() {
        login();
        RestockPreviewInfoActivity info = start(RestockPreviewInfoActivity.class);
        waitToast("预览单不存在"); // opened without a plan: the server refuses
        // Toasts are cleared so the next wait sees only the toast the refresh brings.
        ShadowToast.reset();
        SmartRefreshLayout refresh = info.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        waitFor(() -> {
            // Each round runs the main looper 100 ms on, so the refresh's request can be answered.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "预览单不存在".equals(toast());
        });
        // After two more seconds of main looper time, the layout must be at rest, not stuck
        // refreshing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, refresh.getState());
    }
}
