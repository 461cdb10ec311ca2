/*
 * Checks the add form's validation in field order. Before each saveExpecting only the earlier
 * fields are filled, so the toast names the first check that still fails. Once the client checks
 * pass, the server refuses a barcode already in the store and the form stays open. The second test
 * covers a search of spaces only, batch operate with nothing checked, and the batch shelf dialog
 * requiring both states.
 */
package cn.bl.mobile.buyhoostore.goods;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.GoodsFragment;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules of the goods list, search and add form: required fields, choices, and the server's refusals. */
public class GoodsRulesTest extends GoodsTest {

    private void saveExpecting(GoodsEditActivity screen, String message) {
        // The toast is read right after the click, so this helper only suits checks the client
        // answers synchronously, not server replies.
        click(screen, R.id.tvConfirm);
        assertEquals(message, toast());
    }

    @Test
    public void addFormRequiresItsFieldsAndRefusesABarcodeInUse() {
        login();
        GoodsEditActivity add = start(GoodsEditActivity.class);
        saveExpecting(add, "请选择商品分类");
        pickCategory(add);
        saveExpecting(add, "请输入商品条码");
        type(add, R.id.etBarcode0, "6901234567001");
        saveExpecting(add, "请输入商品名称");
        type(add, R.id.etName0, "可乐");
        saveExpecting(add, "请选择商品单位");
        pickUnit(add, R.id.tvUnit0, "瓶");
        saveExpecting(add, "请输入入库单价");
        type(add, R.id.etInPrice0, "0");
        // A price of 0 counts as missing, so the same message comes back.
        saveExpecting(add, "请输入入库单价");
        type(add, R.id.etInPrice0, "2");
        saveExpecting(add, "请输入零售单价");
        type(add, R.id.etSalePrice0, "3");
        click(add, R.id.tvConfirm);
        waitFor(() -> "商品条码6901234567001已存在".equals(toast())); // the server's answer
        assertFalse(add.isFinishing());
        // Still the four seeded goods, so nothing was added.
        assertEquals(4, store().find("goods", "shopUnique", 1000001).size());
    }

    @Test
    public void listAndSearchAskForWhatTheyNeed() {
        login();
        GoodsSearchActivity search = start(GoodsSearchActivity.class);
        // Input of spaces only counts as empty.
        submit(search, R.id.etSearch, "  ");
        assertEquals("请输入搜索内容", toast());

        AppCompatActivity tab = host(new GoodsFragment());
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        click(tab, R.id.ivBatch);
        click(tab, R.id.tvOperate);
        assertEquals("请选择商品", toast());
        click(row(list, 0).findViewById(R.id.ivItemCheck));
        click(tab, R.id.tvOperate);
        clickDialog(R.id.linDialogBatchStatus);
        clickDialog(R.id.tvDialogConfirm);
        assertEquals("请选择收银机上下架状态", toast());
        clickDialog(R.id.ivDialogPrinterDown);
        // With the register state chosen, the check moves on to the mini program state.
        clickDialog(R.id.tvDialogConfirm);
        assertEquals("请选择小程序上下架状态", toast());
    }
}
