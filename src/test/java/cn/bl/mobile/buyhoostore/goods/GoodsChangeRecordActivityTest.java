/*
 * Opens the change-record list for one goods item, with its barcode and name passed as extras, and
 * checks that only today's record is listed, naming the changed field and the item. Tapping the
 * row queues an intent to the detail screen. The test starts that screen itself and checks it for
 * the old and new values and the time of the previous change.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsChangeRecordActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsChangeRecordInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A goods item's change records. */
public class GoodsChangeRecordActivityTest extends GoodsTest {

    @Test
    public void todaysChangeAndItsDetailWithThePreviousOne() {
        login();
        GoodsChangeRecordActivity screen = start(GoodsChangeRecordActivity.class, new Intent(context(), GoodsChangeRecordActivity.class)
                .putExtra("goodsBarcode", "6901234567001").putExtra("goodsName", "可口可乐 500ml"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter may not be set yet when the screen first shows, so the null check comes
        // before the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1); // today only
        assertTrue(texts(row(list, 0)).contains("更改内容：零售价"));
        // The name and barcode in the row match the extras given at start.
        assertTrue(texts(row(list, 0)).contains("更改商品：可口可乐 500ml(6901234567001)"));

        click(row(list, 0));
        Intent open = nextStarted(screen);
        assertEquals(GoodsChangeRecordInfoActivity.class.getName(), open.getComponent().getClassName());
        GoodsChangeRecordInfoActivity info = start(GoodsChangeRecordInfoActivity.class, open);
        RecyclerView details = info.findViewById(R.id.recyclerView);
        waitFor(() -> details.getAdapter().getItemCount() == 1);
        // The detail row holds the field name and the old and new prices; containsAll ignores
        // their order.
        assertTrue(texts(row(details, 0)).containsAll(Arrays.asList("零售价", "2.8", "3")));
        assertEquals("上次变更：", text(info, R.id.tvLast));
        assertTrue(text(info, R.id.tvUserLast).endsWith("09:00:00"));
    }
}
