/*
 * Checks the validation order of the stock in/out screen and the stock document screen by
 * confirming too early and reading each toast. Stock in needs a reason, then a count, then a
 * price; stock out needs a count no larger than the stock, and a price. A document needs a
 * supplier, a type and goods. The last steps show that a server refusal is passed to the user and
 * that nothing was stored.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of scanning, stock in/out and stock documents: required choices and amounts, stock limits, the server's refusals. */
public class StockRulesTest extends GoodsTest {

    /**
     * Taps confirm and reads the toast at once, which suits checks the screen makes before any
     * request.
     */
    private void confirmExpecting(ChuRuSelectActivity screen, String message) {
        click(screen, R.id.linConfirm);
        assertEquals(message, toast());
    }

    @Test
    public void stockInAndOutNeedReasonCountPriceAndStock() {
        login();
        // The barcode comes in the result extra, as from a scan, and the screen loads that goods
        // by it.
        ChuRuSelectActivity screen = start(ChuRuSelectActivity.class, new Intent(context(), ChuRuSelectActivity.class)
                .putExtra("result", "6901234567003"));
        waitFor(() -> text(screen, R.id.tvNameGoods).equals("乐事薯片 70g"));
        confirmExpecting(screen, "请选择入库原因");
        click(row(screen.findViewById(R.id.rvIn), 0));
        confirmExpecting(screen, "请输入入库数量");
        type(screen, R.id.etInCount, "5");
        confirmExpecting(screen, "请输入入库单价");

        // Switching to stock out keeps the same goods, whose stock bounds the out count.
        click(screen, R.id.tvOut);
        click(row(screen.findViewById(R.id.rvOut), 0));
        type(screen, R.id.etOutCount, "31");
        confirmExpecting(screen, "出库数量不可大于库存数量"); // 30 in stock
        // 3 is within the stock, so the next check reached is the price, emptied here.
        type(screen, R.id.etOutCount, "3");
        type(screen, R.id.etOutPrice, "");
        confirmExpecting(screen, "请输入出库单价");

        // gone from the server meanwhile: its answer is shown
        type(screen, R.id.etOutPrice, "6");
        store().delete("goods", goods("6901234567003"));
        click(screen, R.id.linConfirm);
        waitFor(() -> "未查询到商品信息".equals(toast()));
        // The refused request leaves no stock record.
        assertTrue(store().rows("stockRecords").isEmpty());
    }

    @Test
    public void documentNeedsSupplierTypeAndGoodsAndScanNeedsACode() {
        login();
        ScanActivity scan = start(ScanActivity.class);
        submit(scan, R.id.etSearch, "");
        assertEquals("输入商品条码/商品名称", toast());

        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "出库"));
        MaterialSpinner suppliers = screen.findViewById(R.id.spinner);
        waitFor(() -> suppliers.getItems() != null && suppliers.getItems().size() == 3);
        // The spinner's items come from the server, so the wait above precedes the first confirm.
        click(screen, R.id.tvConfirm);
        assertEquals("请选择" + screen.getString(R.string.goodsOutLibSupplierhint), toast());
        GoodsOutLibActivityTest.choose(suppliers, 1);
        click(screen, R.id.tvConfirm);
        assertEquals("请选择类型", toast());
        click(screen, R.id.goodsOutReportLoss_rb);
        click(screen, R.id.tvConfirm);
        assertEquals("请" + screen.getString(R.string.goodsOutAddGoods), toast());
        assertTrue(store().rows("stockLists").isEmpty());
    }
}
