/*
 * Walks a table from free to ordered. The diner count is keyed in, dishes go into the cart through
 * row buttons and the specs dialog, and the cart is submitted as an order whose total the info
 * screen then shows. Cart progress is polled with cartCount against the store's cart rows instead
 * of being read once. Looper idling lets work posted after the dialog and submit taps run. The
 * second test shows the refusals: no diners, a table opened meanwhile, an empty cart, a zero
 * quantity and a dish taken off the shelf.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TablePeopleActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableSubmitActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableCartDialog;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableDishAddDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening a table, ordering dishes (with specs) into its cart and submitting the order. */
public class TableOrderTest extends CateringTest {

    /**
     * Row 0 of the tables tab is the free table id 1. Tapping it opens the diner-count screen.
     */
    private TablePeopleActivity openTable(CateringMainActivity main) {
        View tables = tab(main, 0);
        click(row(tables.findViewById(R.id.recyclerView), 0));
        return next(main, TablePeopleActivity.class);
    }

    /**
     * Counts units rather than rows. With 2 of the first dish, 2 wings and 1 noodles, the sum is
     * 5.
     */
    private double cartCount() {
        double n = 0;
        for (JsonObject c : server.store().rows("cateringCarts")) n += c.get("goodsCount").getAsDouble();
        return n;
    }

    @Test
    public void opensATableOrdersDishesAndSubmits() {
        CateringMainActivity main = home();
        TablePeopleActivity people = openTable(main);
        keypad(people.getWindow().getDecorView(), "2");
        waitToast("开台成功");
        JsonObject table = stored("cateringTables", "id", 1);
        // After opening, table 1 has useStatus "2" and 2 diners. Its serialNumber is later used to
        // find the submitted order.
        assertEquals("2", table.get("useStatus").getAsString());
        assertEquals(2, table.get("dinersCount").getAsInt());

        TableActivity order = next(people, TableActivity.class);
        RecyclerView dishes = order.findViewById(R.id.recyclerView);
        click(row(dishes, 0).findViewById(R.id.ivItemCart));
        waitFor(() -> cartCount() == 1);
        waitFor(() -> "1".equals(text(row(dishes, 0), R.id.tvItemCount))); // the plus counts on from the answered count
        click(row(dishes, 0).findViewById(R.id.ivItemAdd));
        // The plus adds one to the answered count of 1, giving 2 units.
        waitFor(() -> cartCount() == 2);
        // the wings are sold from two on
        click(row(dishes, 1).findViewById(R.id.ivItemCart));
        // The wings row adds its minimum of two in one tap: 2 + 2 = 4.
        waitFor(() -> cartCount() == 4);
        // noodles have specs: the large portion
        click(row(dishes, 2).findViewById(R.id.flItemSpecs));
        RecyclerView specs = dialog(TableDishAddDialog.class).findViewById(R.id.rvDialogSpecs);
        ViewGroup portions = row(specs, 1).findViewById(R.id.flowLayout);
        // Row 1 of the specs list is the portion spec, and child 1 of its flow layout is the large
        // portion, which prices the dish at ¥16.00.
        click(portions.getChildAt(1).findViewById(R.id.tvItemName));
        assertEquals("¥16.00", text(dialog().getWindow().getDecorView(), R.id.tvDialogTotal));
        clickDialog(R.id.tvDialogCart);
        // Advances the paused main looper by 400 ms, so that work the dialog tap posted with a
        // delay runs before the cart is polled.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> cartCount() == 5);
        // Five units come to 42.00 in all, so the four units besides the noodles cost 26.00.
        waitFor(() -> "42.00".equals(text(order.getWindow().getDecorView(), R.id.tvPrice)));
        assertEquals("份量:大份", stored("cateringCarts", "goodsId", 3).get("goodsSescsDesc").getAsString());

        click(order, R.id.tvConfirm);
        click(dialog(TableCartDialog.class).findViewById(R.id.tvDialogConfirm));
        Intent submitIntent = started(order, TableSubmitActivity.class);
        TableSubmitActivity submit = start(TableSubmitActivity.class, submitIntent);
        waitFor(() -> "42.00".equals(text(submit.getWindow().getDecorView(), R.id.tvTotal)));
        type(submit, R.id.etRemarks, "不要香菜");
        click(submit, R.id.tvConfirm);
        // Same for the submit tap, this time by 200 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitToast("提交成功");
        assertTrue(server.store().rows("cateringCarts").isEmpty());
        JsonObject saved = stored("cateringOrders", "serialNumber", table.get("serialNumber").getAsString());
        JsonObject child = saved.getAsJsonArray("childSaleList").get(0).getAsJsonObject();
        assertEquals("不要香菜", child.get("saleListRemarks").getAsString());
        JsonArray details = child.getAsJsonArray("goodsDetailList");
        // One child order holds the remark and three detail lines, one per dish ordered, and the
        // cart rows have been emptied.
        assertEquals(3, details.size());

        TableInfoActivity info = next(submit, TableInfoActivity.class);
        waitFor(() -> "消费金额：42.00".equals(text(info.getWindow().getDecorView(), R.id.tvTotal)));
        assertEquals("就餐人数：2人", text(info.getWindow().getDecorView(), R.id.tvCount));
        returnResult(order, submitIntent, submit);
        // Handing back the submit result closes the ordering screen, leaving the info screen on
        // top.
        assertTrue(order.isFinishing());
    }

    @Test
    public void refusesNoDinersATakenTableAnEmptyCartAndDishesGoneOffTheShelf() {
        CateringMainActivity main = home();
        TablePeopleActivity people = openTable(main);
        // Zero diners is refused with a prompt for the count.
        keypad(people.getWindow().getDecorView(), "0");
        assertEquals("请输入就餐人数", toast());
        // meanwhile the table was opened on another device
        stored("cateringTables", "id", 1).addProperty("useStatus", "2");
        keypad(people.getWindow().getDecorView(), "3");
        // The store's row was changed directly, so this open sees the table as taken and is
        // refused.
        waitToast("桌台已开台");

        // the occupied table: nothing new in its cart
        TableActivity order = start(TableActivity.class, new Intent(context(), TableActivity.class).putExtra("id", 2)
                .putExtra("tableName", "大厅2号桌").putExtra("serialNumber", "KT1000003000002").putExtra("count", 3));
        // Table 2 already has an order. With nothing new in its cart, confirming the cart dialog
        // is refused.
        RecyclerView dishes = order.findViewById(R.id.recyclerView);
        row(dishes, 3);
        click(order, R.id.tvConfirm);
        click(dialog(TableCartDialog.class).findViewById(R.id.tvDialogConfirm));
        assertEquals("请添加菜品", toast());
        dialog().dismiss();

        click(row(dishes, 2).findViewById(R.id.flItemSpecs));
        // Lowering the specs dialog's quantity to zero makes the add refused.
        click(dialog(TableDishAddDialog.class).findViewById(R.id.ivDialogSub));
        clickDialog(R.id.tvDialogCart);
        assertEquals("请选择数量", toast());
        dialog().dismiss();

        // Setting shelfState 2 on goods 1 makes the next cart add for row 0 fail, leaving the cart
        // rows empty.
        stored("cateringGoods", "id", 1).addProperty("shelfState", 2);
        click(row(dishes, 0).findViewById(R.id.ivItemCart));
        waitToast("菜品已下架");
        assertTrue(server.store().rows("cateringCarts").isEmpty());
    }
}
