/*
 * Covers the scan screen's outcomes. The intent's `type` extra chooses where a code goes: type 1
 * sends codes to stock in/out, and type 2 lets a typed search pick goods for quick add. A camera
 * read is fed straight to `onScanResultCallback`. The test then starts each next screen itself
 * from the recorded intent and checks what it loads from the stub server.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;
import android.graphics.ImageFormat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A code read by the camera (or typed, as a scan gun does) goes to stock in/out or quick add. */
public class ScanActivityTest extends GoodsTest {

    private ScanActivity scanner(int type) {
        // The `type` extra is passed unchanged; these tests use 1 and 2.
        return start(ScanActivity.class, new Intent(context(), ScanActivity.class).putExtra("type", type));
    }

    /** What the camera's decoder hands the screen for a code. */
    private static AnalyzeResult<Result> read(String code) {
        // The frame bytes are empty and there are no result points. The code text and the EAN-13
        // format are the only real content of the read.
        return new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, null,
                new Result(code, null, null, BarcodeFormat.EAN_13));
    }


    @Test
    public void scannedCodeOfOwnGoodsOpensItsStockInOut() {
        login();
        ScanActivity scan = scanner(1);
        scan.onScanResultCallback(read("6901234567001"));
        // The barcode travels to the stock in/out screen as the `result` extra.
        Intent next = nextStarted(scan);
        assertEquals(ChuRuSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6901234567001", next.getStringExtra("result"));

        ChuRuSelectActivity churu = start(ChuRuSelectActivity.class, next);
        waitFor(() -> text(churu, R.id.tvNameGoods).equals("可口可乐 500ml"));
        // The stock line is the server's `goodsCount` for this barcode, shown with the goods'
        // unit.
        assertEquals("目前库存：48瓶", text(churu, R.id.tvCodeGoods));
    }

    @Test
    public void unknownCodeLeadsToQuickAddFilledFromTheLibrary() {
        login();
        ScanActivity scan = scanner(1);
        // This barcode is not among the shop's goods, so stock in/out reports no goods found.
        scan.onScanResultCallback(read("6920152400012"));
        ChuRuSelectActivity churu = start(ChuRuSelectActivity.class, nextStarted(scan));
        waitFor(() -> "未查询到商品信息".equals(toast()));
        // Confirming that report starts quick add with the scanned barcode. Quick add then fills
        // the name and sale price from the server's goods library, not from the shop's goods.
        clickDialog(R.id.tvDialogConfirm);
        Intent next = nextStarted(churu);
        assertEquals(GoodsQuickAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6920152400012", next.getStringExtra("goodsBarcode"));

        GoodsQuickAddActivity add = start(GoodsQuickAddActivity.class, next);
        waitFor(() -> text(add, R.id.etName).equals("康师傅红烧牛肉面"));
        assertEquals("6920152400012", text(add, R.id.etCode));
        assertEquals("4.5", text(add, R.id.etSalePrice));
    }

    @Test
    public void typedCodeIsLookedUpAndPickedForQuickAdd() {
        login();
        ScanActivity scan = scanner(2);
        // `submit` types the text and presses search. The single match's barcode, not its name, is
        // what reaches quick add.
        submit(scan, R.id.etSearch, "乐事");
        RecyclerView list = scan.findViewById(R.id.rvGoods);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(has(texts(row(list, 0)), "乐事薯片 70g"));
        click(row(list, 0));
        Intent next = nextStarted(scan);
        assertEquals(GoodsQuickAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6901234567003", next.getStringExtra("goodsBarcode"));
    }
}
