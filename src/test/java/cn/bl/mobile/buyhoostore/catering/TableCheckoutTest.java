/*
 * Covers what happens to a table's order after it is placed: returning dishes, moving to another
 * table, settling in cash, printing, cancelling, revoking an empty opening, and refunding part of
 * a finished order. Most tests begin with occupiedTable, which opens the second table row and
 * waits for its 62.00 total. Sub-screens opened for a result are launched from the captured intent
 * and answered with returnResult, so the table screen reloads its figures. Each step is checked by
 * its toast, the screen's totals and the server store's order and table rows. Across these tests,
 * useStatus "1" follows a settle, cancel, move or revoke.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableCashierActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableChangeActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TablePeopleActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableRefundActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableRefundGoodsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Returning dishes, changing table and settling a table's order; refunding a paid order. */
public class TableCheckoutTest extends CateringTest {
    /**
     * OPEN is the unpaid order on the occupied table; PAID is a finished order worth 30.00 that
     * the refund test works on.
     */
    private static final String OPEN = "202400100001", PAID = "202400100002";

    /**
     * Row 1 of the tables tab is table id 2, which holds OPEN. Waiting for the 62.00 total ensures
     * the order has loaded before any menu tap.
     */
    private TableInfoActivity occupiedTable(CateringMainActivity main) {
        View tables = tab(main, 0);
        click(row(tables.findViewById(R.id.recyclerView), 1));
        TableInfoActivity info = next(main, TableInfoActivity.class);
        waitFor(() -> "消费金额：62.00".equals(text(info.getWindow().getDecorView(), R.id.tvTotal)));
        return info;
    }

    @Test
    public void aClearedReturnCountReturnsNothing() {
        TableInfoActivity info = occupiedTable(home());
        click(info, R.id.linMenu1);
        TableRefundGoodsActivity refund = start(TableRefundGoodsActivity.class, started(info, TableRefundGoodsActivity.class));
        RecyclerView dishes = refund.findViewById(R.id.recyclerView);
        click(row(dishes, 1).findViewById(R.id.ivItemCheck));
        click(row(dishes, 1).findViewById(R.id.tvItemAll));
        EditText count = row(dishes, 1).findViewById(R.id.etItemCount);
        // The count field is focused before it is cleared, as when a user edits it. The empty
        // count then counts as zero, so the total falls to ¥0.00 and confirm is refused just as
        // with no dish ticked.
        count.requestFocus();
        count.setText(""); // the beers stay after all
        assertEquals("¥0.00", text(refund.getWindow().getDecorView(), R.id.tvTotal));
        click(refund, R.id.tvConfirm);
        assertEquals("请选择菜品", toast());
    }

    @Test
    public void returnsADishChangesTableAndSettles() {
        CateringMainActivity main = home();
        TableInfoActivity info = occupiedTable(main);
        View screen = info.getWindow().getDecorView();

        // the beers go back
        click(info, R.id.linMenu1);
        Intent refundIntent = started(info, TableRefundGoodsActivity.class);
        TableRefundGoodsActivity refund = start(TableRefundGoodsActivity.class, refundIntent);
        View beer = row(refund.findViewById(R.id.recyclerView), 1);
        click(beer.findViewById(R.id.ivItemCheck));
        click(row(refund.findViewById(R.id.recyclerView), 1).findViewById(R.id.tvItemAll));
        // Ticking row 1 and taking all of it returns ¥12.00 of beer. Once the result is handed
        // back, the total falls from 62.00 to 50.00.
        assertEquals("¥12.00", text(refund.getWindow().getDecorView(), R.id.tvTotal));
        click(refund, R.id.tvConfirm);
        waitToast("退菜成功");
        returnResult(info, refundIntent, refund);
        waitFor(() -> "消费金额：50.00".equals(text(screen, R.id.tvTotal)));

        // to the free table of the hall
        click(info, R.id.linMenu0);
        Intent changeIntent = started(info, TableChangeActivity.class);
        TableChangeActivity change = start(TableChangeActivity.class, changeIntent);
        // Row 0 of the change list is the free hall table id 1. After the move, table 2 is freed
        // and table 1 takes the order's 3 diners.
        click(row(change.findViewById(R.id.recyclerView), 0));
        click(change, R.id.tvConfirm);
        waitToast("换桌成功");
        assertEquals("1", stored("cateringTables", "id", 2).get("useStatus").getAsString());
        assertEquals(3, stored("cateringTables", "id", 1).get("dinersCount").getAsInt());
        returnResult(info, changeIntent, change);
        waitFor(() -> "大厅1号桌".equals(text(screen, R.id.tvTableName)));

        // settled in cash
        click(info, R.id.tvCashier);
        TableCashierActivity cashier = next(info, TableCashierActivity.class);
        assertEquals("50.00", text(cashier.getWindow().getDecorView(), R.id.tvSaleMoney));
        // Exactly the 50.00 due is keyed in. The order is stored with saleListState 2 and 50.0
        // received, table 1 is freed, and the cashier screen closes.
        keypad(cashier.getWindow().getDecorView(), "50");
        waitToast("收银成功");
        JsonObject order = stored("cateringOrders", "saleListMainUnique", OPEN);
        assertEquals(2, order.get("saleListState").getAsInt());
        assertEquals(50.0, order.get("saleListActuallyReceived").getAsDouble(), 0.001);
        assertEquals("1", stored("cateringTables", "id", 1).get("useStatus").getAsString());
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void refundsPartOfAPaidOrder() {
        // home() runs first even though the order screen is then started directly with PAID's
        // serial.
        home();
        CateringSaleOrderInfoActivity order = start(CateringSaleOrderInfoActivity.class,
                new Intent(context(), CateringSaleOrderInfoActivity.class).putExtra("saleListMainUnique", PAID));
        waitFor(() -> "已完成".equals(text(order.getWindow().getDecorView(), R.id.tvStatus)));
        click(order, R.id.tvRefund);
        TableRefundActivity refund = next(order, TableRefundActivity.class);
        waitFor(() -> "30.00".equals(text(refund.getWindow().getDecorView(), R.id.tvMoney)));
        click(refund, R.id.tvReason0);
        // Reason 0 is stored as 退菜, and 10 of the 30.00 goes into the first retListResultList
        // entry.
        keypad(refund.getWindow().getDecorView(), "10");
        waitToast("退款成功");
        JsonObject ret = stored("cateringOrders", "saleListMainUnique", PAID).getAsJsonArray("retListResultList").get(0).getAsJsonObject();
        assertEquals(10.0, ret.get("retListMoney").getAsDouble(), 0.001);
        assertEquals("退菜", ret.get("retListReason").getAsString());

        // what is left to refund
        TableRefundActivity again = start(TableRefundActivity.class,
                new Intent(context(), TableRefundActivity.class).putExtra("saleListMainUnique", PAID));
        waitFor(() -> "20.00".equals(text(again.getWindow().getDecorView(), R.id.tvMoney)));
        keypad(again.getWindow().getDecorView(), "25");
        assertEquals("最大可退款金额为20.00", toast());
    }

    @Test
    public void refusesNoTargetNoDishesNoAmountAndTooLittleCash() {
        CateringMainActivity main = home();
        TableInfoActivity info = occupiedTable(main);

        click(info, R.id.linMenu1);
        TableRefundGoodsActivity refund = next(info, TableRefundGoodsActivity.class);
        // Waits for the dishes to load, so the refusal comes from nothing being ticked rather than
        // from an empty list.
        row(refund.findViewById(R.id.recyclerView), 1);
        click(refund, R.id.tvConfirm);
        assertEquals("请选择菜品", toast());

        click(info, R.id.linMenu0);
        TableChangeActivity change = next(info, TableChangeActivity.class);
        // Same here: the tables are loaded but none is picked.
        row(change.findViewById(R.id.recyclerView), 0);
        click(change, R.id.tvConfirm);
        assertEquals("请选择桌台", toast());

        click(info, R.id.tvCashier);
        TableCashierActivity cashier = next(info, TableCashierActivity.class);
        // A zero amount is refused outright. Then 60 falls short of the 62.00 due (nothing was
        // returned in this test), so the order keeps saleListState 1.
        keypad(cashier.getWindow().getDecorView(), "0");
        assertEquals("请输入实收金额", toast());
        keypad(cashier.getWindow().getDecorView(), "0");
        keypad(cashier.getWindow().getDecorView(), "60");
        waitToast("实收金额不足");
        assertEquals(1, stored("cateringOrders", "saleListMainUnique", OPEN).get("saleListState").getAsInt());
    }

    @Test
    public void printsAndCancelsAnOrderThenRevokesAnEmptyOpening() {
        CateringMainActivity main = home();
        TableInfoActivity info = occupiedTable(main);
        // linMenu3 prints the order, and the job goes to XP58000002 with 2 copies.
        click(info, R.id.linMenu3);
        waitToast("打印成功");
        assertEquals(2, stored("cateringPrintJobs", "sn", "XP58000002").get("copies").getAsInt());
        click(info, R.id.tvCancel);
        confirm();
        // Cancelling after confirmation sets saleListState 5 and frees table 2.
        waitToast("取消成功");
        assertEquals(5, stored("cateringOrders", "saleListMainUnique", OPEN).get("saleListState").getAsInt());
        assertEquals("1", stored("cateringTables", "id", 2).get("useStatus").getAsString());

        // a table opened by mistake
        TablePeopleActivity people = start(TablePeopleActivity.class, new Intent(context(), TablePeopleActivity.class)
                .putExtra("id", 3).putExtra("tableName", "牡丹厅"));
        // Opening table 3 with 6 diners and no dishes leaves an empty opening, so the info screen
        // shows tvRevoke once loaded.
        keypad(people.getWindow().getDecorView(), "6");
        waitToast("开台成功");
        TableInfoActivity empty = start(TableInfoActivity.class, new Intent(context(), TableInfoActivity.class).putExtra("id", 3));
        waitFor(() -> empty.findViewById(R.id.tvRevoke).getVisibility() == View.VISIBLE);
        click(empty, R.id.tvRevoke);
        confirm();
        // Revoking frees table 3 and closes the info screen.
        waitToast("撤销成功");
        assertEquals("1", stored("cateringTables", "id", 3).get("useStatus").getAsString());
        assertTrue(empty.isFinishing());
    }
}
