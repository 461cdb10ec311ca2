/*
 * Checks sales by goods over a period on two screens. The newer statistics screen shows today's
 * totals in its header and one row per product, then narrows to a search, widens to yesterday and
 * today, and sorts by quantity ascending; the older screen shows today and then yesterday, picked
 * from its time spinner. Both read the same paid orders from the stub server.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.CommoditySaleActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SaleStatisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sales by goods over the paid orders of a period, searched, filtered by date and sorted. */
public class SaleStatisticsTest extends SaleTest {

    @Test
    public void salesByGoodsOfTodayThenSearchedAndOverTwoDays() {
        login();
        SaleStatisticsActivity screen = start(SaleStatisticsActivity.class);
        // Header entries carry the period's totals: 9 units (6 + 2 + 1) and 24.50 in sales.
        View header = waitText(find(screen, R.id.rvTitle), "销量(9.00)");
        assertEquals(Arrays.asList("销量(9.00)", "销售额(24.50)", "销售占比", "利润总额", "商品码"), texts(header));
        RecyclerView list = find(screen, R.id.recyclerView);
        // today: water 6 bottles, cola 2 bottles, crisps 1 bag
        assertEquals(Arrays.asList("6.00瓶", "12.00", "48.98%", "4.80", "6901234567002", "农夫山泉 550ml"),
                texts(row(list, "农夫山泉")));
        // Shares are of the sales total: 6.00 / 24.50 = 24.49%, and water's 12.00 / 24.50 =
        // 48.98%.
        assertEquals(Arrays.asList("2.00瓶", "6.00", "24.49%", "2.00", "6901234567001", "可口可乐 500ml"),
                texts(row(list, "可口可乐")));

        EditText search = find(screen, R.id.etSearch);
        search.setText("薯片");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search narrows both the rows and the header totals, to the single bag of crisps at
        // 6.50.
        waitText(header, "销量(1.00)");
        assertEquals("销售额(6.50)", texts(header).get(1));
        assertFalse(has(list, "农夫山泉"));

        click(screen, R.id.ivClear);
        click(screen, R.id.tvDay1); // yesterday too: 4 bottles of cola, 10 of water (3 not shipped yet), 1 bag of crisps
        // Two days give 24 units and 63.00; cola's 6 bottles at 18.00 come to 18.00 / 63.00 =
        // 28.57%.
        waitText(header, "销量(24.00)");
        assertEquals("销售额(63.00)", texts(header).get(1));
        assertEquals(Arrays.asList("6.00瓶", "18.00", "28.57%", "6.00", "6901234567001", "可口可乐 500ml"),
                texts(row(list, "可口可乐")));
        // The filter label is built from the shown start and end dates, so it is compared with
        // them rather than with fixed dates.
        assertEquals("筛选：" + text(screen, R.id.tvStartTime) + "至" + text(screen, R.id.tvEndTime), text(screen, R.id.tvScreen));

        click(screen, R.id.tvOrderType3); // quantity ascending: crisps 2, cola 6, water 16
        assertEquals("筛选：" + text(screen, R.id.tvStartTime) + "至" + text(screen, R.id.tvEndTime) + ",销量升序",
                text(screen, R.id.tvScreen));
        List<String> names = Arrays.asList("乐事薯片 70g", "可口可乐 500ml", "农夫山泉 550ml");
        // Only the three product names are kept from the list's texts, so the order among them is
        // checked while every other text is ignored.
        waitFor(() -> {
            frame();
            return texts(list).stream().filter(names::contains).collect(Collectors.toList()).equals(names);
        });
    }

    @Test
    public void theOlderScreenShowsYesterdayWhenChosen() {
        login();
        MainActivity.shopId = "1000001"; // as the older home screen sets it
        CommoditySaleActivity screen = start(CommoditySaleActivity.class);
        TextView count = find(screen, R.id.tv_xiaoliang);
        // The older screen prints the quantity with one decimal, "9.0" where the newer one shows
        // "9.00".
        waitFor(() -> "销量(9.0)".equals(count.getText().toString())); // today
        MaterialSpinner time = find(screen, R.id.spiner_time);
        time.getListView().performItemClick(null, 0, 0); // 昨天, the first item under the shown 今天
        // Yesterday alone: 4 cola + 10 water + 1 crisps = 15 units, and 63.00 - 24.50 = 38.50 in
        // sales.
        waitFor(() -> "销量(15.0)".equals(count.getText().toString()));
        assertEquals("销售额(38.50)", text(screen, R.id.tv_xiaoshoue));
        // shopId is static, so it is cleared for the tests that run after this one.
        MainActivity.shopId = "";
    }
}
