/*
 * Exercises the inventory count end to end. A named task is created on the count list and opened,
 * and goods are added by answering the scanner with a barcode. Each one is counted in a dialog
 * with a basket's weight taken off, then the task is previewed and submitted, and the server's
 * goods count and task status are checked. A second test walks the refusals for an empty task
 * name, an unknown barcode, a count that is not above zero and a task with no goods.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanPreviewActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.dialog.PanGoodsDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inventory count: a task, counted goods with a basket taken off, preview and submit. */
public class StockCountTest extends StockTest {

    /** Creates a task on the count list and opens it. */
    private PanAddActivity newTask(String name) {
        PanActivity pan = start(PanActivity.class);
        click(pan, R.id.tvAdd);
        typeDialog(R.id.etDialogContent, name);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("创建成功");
        // The new task is expected at the top of the list, so row 0 is opened.
        click(row(pan.findViewById(R.id.recyclerView), 0).findViewById(R.id.linItem));
        Intent open = nextStarted(pan);
        assertEquals(PanAddActivity.class.getName(), open.getComponent().getClassName());
        return start(PanAddActivity.class, open);
    }

    private void scan(Activity screen, String barcode) {
        // Answers the scan screen the task started, passing the barcode in the result extra as the
        // scanner would.
        answer(screen, Activity.RESULT_OK, new Intent().putExtra("result", barcode));
    }

    @Test
    public void countsGoodsAndSubmitSetsTheStock() {
        login();
        PanAddActivity task = newTask("月末盘点");
        click(task, R.id.tvAdd);
        scan(task, "6901234567001");
        waitFor(() -> dialog() instanceof PanGoodsDialog && dialog().isShowing());
        typeDialog(R.id.etDialogCount, "42");
        clickDialog(R.id.tvDialogBasket);
        // The basket screen answers with weight 2.0, which is taken off the 42 typed: 42 - 2 gives
        // the 40瓶 shown as the real count.
        answer(task, Activity.RESULT_OK, new Intent().putExtra("weight", 2.0));
        assertEquals("40瓶", ((TextView) dialog().findViewById(R.id.tvDialogRealCount)).getText().toString());
        clickDialog(R.id.tvDialogConfirm);
        waitToast("保存成功");
        RecyclerView goods = task.findViewById(R.id.recyclerView);
        assertTrue(texts(row(goods, 0)).contains("可口可乐 500ml"));
        assertTrue(texts(row(goods, 0)).contains("40"));

        click(task, R.id.tvPreview);
        PanPreviewActivity preview = start(PanPreviewActivity.class, nextStarted(task));
        assertTrue(texts(row(preview.findViewById(R.id.recyclerView), 0)).contains("40.00"));
        click(preview, R.id.tvConfirm);
        waitToast("提交成功");
        assertTrue(preview.isFinishing());
        // The search test shows 48 of 可口可乐 before, so 40 here means the stock is set to the
        // counted amount, not added to it.
        assertEquals(40, goodsCount("6901234567001"), 0.001);
        assertEquals(2, stored("panTasks", "taskName", "月末盘点").get("taskStatus").getAsInt());
    }

    @Test
    public void refusesEmptyNamesCountsAndSubmits() {
        login();
        PanActivity pan = start(PanActivity.class);
        click(pan, R.id.tvAdd);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("请输入盘点任务名称");

        PanAddActivity task = newTask("空盘点");
        click(task, R.id.tvAdd);
        scan(task, "6900000000000");
        waitToast("商品不存在");

        click(task, R.id.tvAdd);
        scan(task, "6901234567002");
        waitFor(() -> dialog() instanceof PanGoodsDialog && dialog().isShowing());
        clickDialog(R.id.tvDialogBasket);
        // With no count typed, taking off the 2.0 basket leaves nothing above zero, so saving is
        // refused.
        answer(task, Activity.RESULT_OK, new Intent().putExtra("weight", 2.0));
        clickDialog(R.id.tvDialogConfirm);
        assertEquals("实际盘点数量需大于0", toast());

        click(task, R.id.tvPreview);
        PanPreviewActivity preview = start(PanPreviewActivity.class, nextStarted(task));
        click(preview, R.id.tvConfirm);
        waitToast("请先添加盘点商品");
        // Nothing was submitted, so the goods keeps its 120.
        assertEquals(120, goodsCount("6901234567002"), 0.001);
    }
}
