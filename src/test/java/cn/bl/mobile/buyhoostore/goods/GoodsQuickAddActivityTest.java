/*
 * Opens GoodsQuickAddActivity with a barcode the shop does not have, and waits for the name filled
 * in from the goods library. It completes the category and stock and saves with continue, which
 * keeps the screen open for a second item. The second item is typed in without stock and saved
 * with confirm, which closes the screen.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Quick-add a barcode the shop does not have yet, then another (save and continue). */
public class GoodsQuickAddActivityTest extends GoodsTest {

    @Test
    public void libraryDataIsCompletedAndSaved() {
        login();
        GoodsQuickAddActivity add = start(GoodsQuickAddActivity.class, new Intent(context(), GoodsQuickAddActivity.class)
                .putExtra("goodsBarcode", "6920152400012"));
        // The name is filled in from the library lookup of the barcode extra, so the test waits
        // for it before filling anything else.
        waitFor(() -> text(add, R.id.etName).equals("康师傅红烧牛肉面"));
        pickCategory(add);
        type(add, R.id.etStock, "20");
        click(add, R.id.tvContinue);
        waitFor(() -> "添加成功".equals(toast()));
        JsonObject g = goods("6920152400012");
        assertEquals("康师傅红烧牛肉面", Store.str(g, "goodsName"));
        assertEquals("个", Store.str(g, "goodsUnit"));
        // The unit and the purchase and sale prices were never typed: they come from the library
        // data and are stored as given.
        assertEquals(3, Store.num(g, "goodsInPrice"), 0);
        assertEquals(4.5, Store.num(g, "goodsSalePrice"), 0);
        assertEquals(20, Store.num(g, "goodsCount"), 0);
        assertEquals("10101", Store.str(g, "kindUnique"));

        // the next item, its stock left empty, is stored without stock
        type(add, R.id.etCode, "6920000000991");
        type(add, R.id.etName, "散装花生");
        type(add, R.id.etInPrice, "8");
        pickCategory(add);
        click(add, R.id.tvConfirm);
        waitFor(() -> "添加成功".equals(toast()));
        assertTrue(add.isFinishing());
        // An empty stock field is stored as 0.
        assertEquals(0, Store.num(goods("6920000000991"), "goodsCount"), 0);
    }
}
