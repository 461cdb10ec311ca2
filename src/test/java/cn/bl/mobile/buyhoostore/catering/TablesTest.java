/*
 * Runs the management screens of the tables tab: table groups, adding tables singly and in
 * batches, printing and downloading the tables' codes, and picking up a pack order. Group picks go
 * through pickGroup. It starts the group list from the intent the caller fired, taps a row and
 * returns the result, so the caller's group field fills in. Effects are checked in the server
 * store through table and group rows counted for shop 1000003 and through print jobs on
 * XP58000001. The content resolver's insert is checked for the saved picture. The refusal test
 * walks each form's checks in the order they fire.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.catering.sale.activity.CateringSaleOrderInfoActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableAddActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableAddBatchActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableDownloadActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableDownloadPreviewActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableGroupActivity;
import cn.bl.mobile.buyhoostore.ui.catering.table.activity.TableLookActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Table groups, tables, batch add, printing and downloading the tables' codes, from the tables tab. */
public class TablesTest extends CateringTest {

    /** Picks the group of that row in the group list the screen opened (TableGroupActivity, type 1). */
    private void pickGroup(android.app.Activity screen, int row) {
        // The caller must already have fired the group screen's intent, because started reads it
        // back from that screen.
        Intent pick = started(screen, TableGroupActivity.class);
        TableGroupActivity groups = start(TableGroupActivity.class, pick);
        click(row(groups.findViewById(R.id.recyclerView), row));
        returnResult(screen, pick, groups);
    }

    @Test
    public void addsAGroupATableAndABatchThenPrintsTheCodes() {
        CateringMainActivity main = home();
        View tables = tab(main, 0);

        click(tables.findViewById(R.id.tvGroupEdit));
        TableGroupActivity groups = next(main, TableGroupActivity.class);
        row(groups.findViewById(R.id.recyclerView), 1); // the groups have loaded
        click(groups, R.id.tvAdd);
        typeDialog(R.id.etDialogName, "露台");
        clickDialog(R.id.tvDialogConfirm);
        waitToast("添加成功");
        // The two existing groups fill rows 0 and 1, so the new 露台 appears at row 2 and is stored
        // with id 3, as the table's tableGroupId shows below.
        assertTrue(texts(row(groups.findViewById(R.id.recyclerView), 2)).contains("露台"));

        click(tables.findViewById(R.id.tvAdd));
        Intent addIntent = started(main, TableAddActivity.class);
        TableAddActivity add = start(TableAddActivity.class, addIntent);
        type(add, R.id.etName, "露台1号桌");
        type(add, R.id.etCount, "6");
        click(add, R.id.tvGroup);
        // Row 2 is the new 露台 group.
        pickGroup(add, 2);
        assertEquals("露台", text(add.getWindow().getDecorView(), R.id.tvGroup));
        click(add, R.id.tvConfirm);
        waitToast("添加成功");
        JsonObject table = stored("cateringTables", "tableName", "露台1号桌");
        assertEquals(6, table.get("tableSeatCount").getAsInt());
        assertEquals(3, table.get("tableGroupId").getAsInt());
        returnResult(main, addIntent, add);
        RecyclerView list = tables.findViewById(R.id.recyclerView);
        // Once the add screen's result is returned, the tab's list grows from 4 to 5 tables.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        // two more by number: a preview, then added
        click(tables.findViewById(R.id.tvAdd));
        add = next(main, TableAddActivity.class);
        click(add, R.id.tvRight);
        TableAddBatchActivity batch = next(add, TableAddBatchActivity.class);
        type(batch, R.id.etCount, "4");
        click(batch, R.id.tvGroup);
        pickGroup(batch, 2);
        type(batch, R.id.etStart, "2");
        // Numbers 2 to 3 with 4 seats each make 露台2号桌 and 露台3号桌, and the preview's row 1 is the
        // second of them. The shop then counts 5 + 2 = 7 tables.
        type(batch, R.id.etEnd, "3");
        click(batch, R.id.tvLook);
        TableLookActivity look = next(batch, TableLookActivity.class);
        assertTrue(texts(row(look.findViewById(R.id.recyclerView), 1)).contains("露台3号桌"));
        click(look, R.id.tvConfirm);
        waitToast("添加成功");
        assertEquals(4, stored("cateringTables", "tableName", "露台3号桌").get("tableSeatCount").getAsInt());
        assertEquals(7, server.store().find("cateringTables", "shopUnique", 1000003).size());

        // all the codes to the front printer
        click(tables.findViewById(R.id.tvDownload));
        TableDownloadActivity download = next(main, TableDownloadActivity.class);
        // Waits for row 6, meaning all 7 tables have loaded, so that select-all reads 全选(7).
        row(download.findViewById(R.id.recyclerView), 6);
        click(download, R.id.ivAll);
        assertEquals("全选(7)", text(download.getWindow().getDecorView(), R.id.tvAll));
        click(download, R.id.tvPrint);
        waitToast("打印成功");
        // Printing produces one job per selected table, 7 in all, on XP58000001.
        assertEquals(7, server.store().find("cateringPrintJobs", "sn", "XP58000001").size());

        // and downloaded (the print cleared the ticks): the previewed codes saved as a picture, also to the gallery
        click(download, R.id.ivAll);
        click(download, R.id.tvDownload);
        Intent preview = started(download, TableDownloadPreviewActivity.class);
        TableDownloadPreviewActivity codes = start(TableDownloadPreviewActivity.class, preview);
        click(codes, R.id.tvConfirm);
        returnResult(download, preview, codes);
        // The saved path ends in 桌码.jpg, and the first content resolver insert targets
        // MediaStore's external images URI.
        assertTrue(text(dialog().getWindow().getDecorView(), R.id.tvDialogPath).endsWith("/桌码.jpg"));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Shadows.shadowOf(context().getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void refusesIncompleteOrTakenTablesAndGroupsInUse() {
        CateringMainActivity main = home();
        View tables = tab(main, 0);
        RecyclerView list = tables.findViewById(R.id.recyclerView);
        // Row 3 is a disabled table, and tapping it only shows a toast asking to enable it first.
        click(row(list, 3));
        assertEquals("桌台禁用中，请先启用桌台", toast());

        click(tables.findViewById(R.id.tvAdd));
        TableAddActivity add = next(main, TableAddActivity.class);
        // The add form checks name, seat count and group in that order, then refuses 牡丹厅 as a name
        // already in use.
        click(add, R.id.tvConfirm);
        assertEquals("请输入桌台名称", toast());
        type(add, R.id.etName, "牡丹厅");
        click(add, R.id.tvConfirm);
        assertEquals("请输入容纳人数", toast());
        type(add, R.id.etCount, "6");
        click(add, R.id.tvConfirm);
        assertEquals("请选择桌台分类", toast());
        click(add, R.id.tvGroup);
        pickGroup(add, 1);
        click(add, R.id.tvConfirm);
        waitToast("桌台名称已存在");

        click(add, R.id.tvRight);
        TableAddBatchActivity batch = next(add, TableAddBatchActivity.class);
        type(batch, R.id.etCount, "4");
        click(batch, R.id.tvGroup);
        pickGroup(batch, 0);
        type(batch, R.id.etStart, "3");
        type(batch, R.id.etEnd, "2");
        // A start of 3 above an end of 2 is refused with a toast instead of opening the preview.
        click(batch, R.id.tvLook);
        assertEquals("起始编号不可大于结束编号", toast());

        click(tables.findViewById(R.id.tvGroupEdit));
        TableGroupActivity groups = next(main, TableGroupActivity.class);
        // Group row 0 holds tables, so deleting it is refused and the shop keeps its 2 groups.
        click(row(groups.findViewById(R.id.recyclerView), 0).findViewById(R.id.ivItemDel));
        confirm();
        waitToast("该分类下有桌台，无法删除");
        assertEquals(2, server.store().find("cateringTableGroups", "shopUnique", 1000003).size());

        click(tables.findViewById(R.id.tvDownload));
        TableDownloadActivity download = next(main, TableDownloadActivity.class);
        // Printing with no table ticked is refused.
        click(download, R.id.tvPrint);
        assertEquals("请选择桌台", toast());
    }

    @Test
    public void packOrdersArePickedUp() {
        CateringMainActivity main = home();
        View tables = tab(main, 0);
        RecyclerView groups = tables.findViewById(R.id.rvCate);
        click(row(groups, 1));
        RecyclerView list = tables.findViewById(R.id.recyclerView);
        // Row 1 of the category strip narrows the list to the single pack order 打包A001. The
        // adapter is checked for null first, because it may not be set yet.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && texts(row(list, 0)).contains("打包A001"));
        click(row(list, 0));
        CateringSaleOrderInfoActivity order = next(main, CateringSaleOrderInfoActivity.class);
        waitFor(() -> "待自提".equals(text(order.getWindow().getDecorView(), R.id.tvStatus)));
        // The detail shows 待自提 first. Picking up asks for confirmation, then stores
        // saleListHandlestate "6" on the order with pickup code A001.
        click(order, R.id.tvGet);
        confirm();
        waitToast("取餐成功");
        assertEquals("6", stored("cateringOrders", "pickupCode", "A001").get("saleListHandlestate").getAsString());
    }
}
