/*
 * Searches goods by part of a name and then by a full barcode through the search field, then
 * starts stock-in from the found item's menu. The started intent is checked instead of opening a
 * screen: it goes to ChuRuSelectActivity with the barcode under result and isRu set to 1.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search goods by name or barcode. */
public class GoodsSearchActivityTest extends GoodsTest {

    @Test
    public void searchByNameThenByBarcodeAndStockIn() {
        login();
        GoodsSearchActivity screen = start(GoodsSearchActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        submit(screen, R.id.etSearch, "农夫");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(has(texts(row(list, 0)), "农夫山泉 550ml"));

        submit(screen, R.id.etSearch, "6901234567003");
        // The test waits on the row's text rather than the count, because the list already held
        // one item from the first search and a count check would pass before the new results
        // arrive.
        waitFor(() -> has(texts(row(list, 0)), "乐事薯片 70g"));
        assertEquals(1, list.getAdapter().getItemCount());

        // its menu hands the item to stock in
        click(row(list, 0).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogRu);
        Intent next = nextStarted(screen);
        assertEquals(ChuRuSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6901234567003", next.getStringExtra("result"));
        // The default passed here is 0, so reading 1 shows that the intent asked for stock-in.
        assertEquals(1, next.getIntExtra("isRu", 0));
    }
}
