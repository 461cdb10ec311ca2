/*
 * Drives the promotion screen, the settlement adapter, two cart screens and the headline list
 * against the stub server's stored rows, and checks both what each screen shows and what it writes
 * back. Tests that need a shop session call login() first, either through open() or directly, and
 * then wait for the screen's network loads before asserting. The purchase cart test depends on the
 * order of its taps. The buy button creates the cart row, the plus raises its count to 2, and two
 * minus taps bring it to zero, which removes the row.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gouwuche.ShoppingActivity;
import cn.bl.mobile.buyhoostore.ui.gouwuche.SettlementAdapter;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.SettleBean;
import cn.bl.mobile.buyhoostore.ui.home.ShopTitleActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ShopingCarActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CuXiaoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The manufacturers' promotions, and their goods put in the shop's purchase cart. */
public class CuXiaoTest extends MallTest {

    /**
     * Signs in and starts the promotion screen for one promotion image id and headline id. The
     * cart test passes ("0", 0); the headline test passes ("1", 1), which hides the supplier bar.
     */
    private CuXiaoActivity open(String imgId, int headId) {
        login();
        return start(CuXiaoActivity.class, new Intent(context(), CuXiaoActivity.class)
                .putExtra("img_ID", imgId).putExtra("BusinessHeadId", headId));
    }

    @Test
    public void promotedGoodsAreAddedToAndTakenFromThePurchaseCart() {
        CuXiaoActivity screen = open("0", 0);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills from a network answer, so the test waits for both rows before reading the
        // texts of the first one.
        waitFor(() -> count(list) == 2);
        settle();
        assertTrue(texts(item(list, 0)).contains("可口可乐 500ml"));
        assertTrue(texts(item(list, 0)).contains("2.50"));

        // After the buy button and a single plus, the stored count is 2, and the number shown on
        // the row must match it.
        click(item(list, 0).findViewById(R.id.cuxiao_caigou));
        waitFor(() -> row("purCart", "goodsBarcode", "6901234567001") != null);
        click(item(list, 0).findViewById(R.id.imgview_jia));
        waitFor(() -> row("purCart", "goodsBarcode", "6901234567001").get("detailCount").getAsInt() == 2);
        assertEquals("2", ((android.widget.TextView) item(list, 0).findViewById(R.id.text_numbers)).getText().toString());

        // Two minus taps from a count of 2 reach 0. At that point the row leaves the purchase cart
        // and the buy button is visible again.
        click(item(list, 0).findViewById(R.id.imgview_jian));
        click(item(list, 0).findViewById(R.id.imgview_jian));
        waitFor(() -> row("purCart", "goodsBarcode", "6901234567001") == null);
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.cuxiao_caigou).getVisibility());
    }

    @Test
    public void headlineGoodsShowWithoutTheSupplierBar() {
        CuXiaoActivity screen = open("1", 1);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.lin_purcher).getVisibility());
        // Opening the headline goods must leave no purchase cart row for that shop id.
        assertNull(row("purCart", "shopUnique", "1000001"));
    }

    @Test
    public void eachSupplierGroupOfTheSettlementKeepsTheRemarkTypedInIt() {
        // Two supplier groups with empty goods lists are enough for the adapter to build one row
        // view each.
        List<SettleBean.DataBean> groups = new Gson().fromJson("[{\"supplierUnique\":1,\"listDetail\":[]},"
                + "{\"supplierUnique\":2,\"listDetail\":[]}]", new TypeToken<List<SettleBean.DataBean>>() { }.getType());
        SettlementAdapter adapter = new SettlementAdapter(context(), groups, null);
        // The remark typed into each row lands at that row's index in the static list_remark. The
        // list is shared by every adapter, so only its first two entries are compared.
        ListView list = new ListView(context());
        ((TextView) adapter.getView(0, null, list).findViewById(R.id.remark_comment)).setText("上午送");
        ((TextView) adapter.getView(1, null, list).findViewById(R.id.remark_comment)).setText("下午送");
        // what the settlement sends per supplier
        assertEquals(Arrays.asList("上午送", "下午送"), SettlementAdapter.list_remark.subList(0, 2));
    }

    @Test
    public void theOlderCartTotalsAndSettlesTheTickedLines() {
        // two lines in the cart of the shop that this older screen asks for
        for (JsonElement line : JsonParser.parseString("[{\"shopUnique\":\"8302016134121\",\"supplierUnique\":\"1\",\"goodsBarcode\":\"6901234567001\","
                + "\"goodsName\":\"可口可乐 500ml\",\"purchasePrice\":2.5,\"detailCount\":2},{\"shopUnique\":\"8302016134121\",\"supplierUnique\":\"1\","
                + "\"goodsBarcode\":\"6901234567002\",\"goodsName\":\"农夫山泉 550ml\",\"purchasePrice\":2.0,\"detailCount\":3}]").getAsJsonArray()) {
            // The cart lines go straight into the stub store before the older screen starts, so
            // its first load finds both of them.
            rows("purCart").add(line.getAsJsonObject());
        }
        ShoppingActivity cart = start(ShoppingActivity.class);
        ListView list = cart.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The row view is built from the adapter, not taken from the list, so the test does not
        // depend on the list having laid out its children. Its check box and plus act on line
        // index 1.
        View line = list.getAdapter().getView(1, null, list);
        click(line.findViewById(R.id.checkBox)); // 3 x 2.00
        // Only the second line is ticked, so the total is 3 x 2.00 = 6.0. The first line (2 x
        // 2.50) is left out.
        assertEquals("￥6.0", ((TextView) cart.findViewById(R.id.jiage)).getText().toString());
        click(line.findViewById(R.id.bt_jia)); // 4 x 2.00
        // The plus raises the ticked line to 4, and the total follows to 8.0 without ticking
        // again.
        assertEquals("￥8.0", ((TextView) cart.findViewById(R.id.jiage)).getText().toString());
        // Settling passes the barcodes of the ticked lines in goods_Barcodes. With one line
        // ticked, the extra holds only that line's barcode.
        click(cart, R.id.textView);
        assertEquals("6901234567002", nextStarted(cart).getStringExtra("goods_Barcodes"));
    }

    @Test
    public void anEmptyPurchaseCartShowsTheEmptyCartView() {
        login();
        ShopingCarActivity cart = start(ShopingCarActivity.class);
        // The list is hidden once the empty answer arrives, so the test waits for that before
        // checking the empty view.
        waitFor(() -> cart.findViewById(R.id.shopcar_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.id_rl_cart_is_empty).getVisibility());
    }

    @Test
    public void aTappedHeadlineOpensAndCountsItsOwnGoods() {
        login();
        ShopTitleActivity titles = start(ShopTitleActivity.class);
        ListView list = ((PullToRefreshListView) titles.findViewById(R.id.title_listview)).getRefreshableView();
        // The adapter count includes the pull-to-refresh header and footer views. They are
        // subtracted before comparing against the two stored headlines.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // Positions given to performItemClick also count the header views, so
        // getHeaderViewsCount() is the index of the first headline.
        list.performItemClick(null, list.getHeaderViewsCount(), 0); // the first headline, id 1
        assertEquals(1, nextStarted(titles).getIntExtra("BusinessHeadId", 0));
        // The tap also reports a click, which raises that headline's stored ClickCount to 1. The
        // wait covers that request finishing after the tap.
        waitFor(() -> num(row("businessHeads", "BusinessHeadId", 1), "ClickCount") == 1);
    }
}
