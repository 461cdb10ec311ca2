/*
 * Drives the catering home screen's mall tab end to end. It checks the first goods row, taps that
 * row's cart button and follows the change through the badge and the stored mallCart row. It then
 * shows that a sold-out row is refused.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The catering shop's purchasing mall tab (the mall part's server data): goods, adding to the cart. */
public class MallTabTest extends CateringTest {

    @Test
    public void listsMallGoodsAndAddsToTheCart() {
        CateringMainActivity main = home();
        View mall = tab(main, 2);
        RecyclerView list = mall.findViewById(R.id.recyclerView);
        assertTrue(texts(row(list, 0)).contains("可口可乐 500ml*24瓶"));
        assertEquals("0", text(mall, R.id.tvCartNum));

        click(row(list, 0).findViewById(R.id.flItemCart));
        waitToast("添加成功");
        // One tap raises both the badge and the stored good_count from 0 to 1.
        assertEquals("1", text(mall, R.id.tvCartNum));
        assertEquals(1, stored("mallCart", "shop_unique", "1000003").get("good_count").getAsInt());

        // sold out: refused by the app
        click(row(list, 2).findViewById(R.id.flItemCart));
        // The refusal toast says the stock limit is reached, and the badge must stay at 1.
        waitToast("该商品已到达库存上限，无法添加");
        assertEquals("1", text(mall, R.id.tvCartNum));
    }
}
