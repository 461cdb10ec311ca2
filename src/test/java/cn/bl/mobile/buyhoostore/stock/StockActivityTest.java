/*
 * Checks stock queries and the stock warning lists. The stock home opens the search screen, whose
 * totals and rows follow first all goods, then one category from the spinner, then a keyword.
 * Three warning fragments must find their list again after their view is detached and attached. In
 * the five-day warning list, rows ticked one by one add up to a total, and the select-all box then
 * unticks them all and sets the total to zero.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.FiveFragment;
import cn.bl.mobile.buyhoostore.fragment.TenFiveFragment;
import cn.bl.mobile.buyhoostore.fragment.TenFragment;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.StockSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Query stock, by category and by keyword. */
public class StockActivityTest extends GoodsTest {

    @Test
    public void totalsThenACategoryThenAKeyword() {
        login();
        StockActivity home = start(StockActivity.class);
        click(home, R.id.linStock0);
        // The click only asks for the screen; the test starts it from that intent.
        Intent open = nextStarted(home);
        assertEquals(StockSearchActivity.class.getName(), open.getComponent().getClassName());

        StockSearchActivity screen = start(StockSearchActivity.class, open);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The four goods of the shop, with the totals of all of them below.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("198", text(screen, R.id.tvCount)); // 48 + 120 + 30 + 0
        assertEquals("375", text(screen, R.id.tvInCount)); // at purchase prices
        assertEquals("579", text(screen, R.id.tvSaleMoney)); // at sale prices
        assertTrue(has(texts(row(list, 0)), "农夫山泉 550ml")); // most stock first

        MaterialSpinner groups = screen.findViewById(R.id.shop_datype);
        // The groups arrive from the server; choosing before they are in would pick nothing.
        waitFor(() -> groups.getItems() != null && groups.getItems().size() == 3);
        GoodsOutLibActivityTest.choose(groups, 0); // 饮料
        // The drinks group holds the 48 and 120 of the total: 48 + 120 = 168.
        waitFor(() -> text(screen, R.id.tvCount).equals("168"));
        assertEquals(2, list.getAdapter().getItemCount());

        submit(screen, R.id.etSearch, "可口");
        waitFor(() -> text(screen, R.id.tvCount).equals("48"));
        // The keyword leaves only cola, with its 48 in stock.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(has(texts(row(list, 0)), "可口可乐 500ml"));
    }

    @Test
    public void theWarningListShowsAgainAfterItsViewIsRebuilt() {
        TenFragment warnings = new TenFragment();
        FragmentManager fm = host(warnings).getSupportFragmentManager();
        // Detaching and attaching rebuilds the view; the list must be found in the new one.
        fm.beginTransaction().detach(warnings).commitNow(); // its view goes, the fragment stays (pager, back stack)
        fm.beginTransaction().attach(warnings).commitNow();
        assertNotNull(warnings.getView().findViewById(R.id.listfive_fragment));
    }

    @Test
    public void theFiveDayWarningListShowsAgainAfterItsViewIsRebuilt() {
        FiveFragment warnings = new FiveFragment();
        FragmentManager fm = host(warnings).getSupportFragmentManager();
        // The same rebuild as for the warning list above, for the five-day list.
        fm.beginTransaction().detach(warnings).commitNow(); // its view goes, the fragment stays (pager, back stack)
        fm.beginTransaction().attach(warnings).commitNow();
        assertNotNull(warnings.getView().findViewById(R.id.listfive_fragment));
    }

    @Test
    public void theFifteenDayWarningListShowsAgainAfterItsViewIsRebuilt() {
        TenFiveFragment warnings = new TenFiveFragment();
        FragmentManager fm = host(warnings).getSupportFragmentManager();
        // The same rebuild again, for the fifteen-day list.
        fm.beginTransaction().detach(warnings).commitNow(); // its view goes, the fragment stays (pager, back stack)
        fm.beginTransaction().attach(warnings).commitNow();
        assertNotNull(warnings.getView().findViewById(R.id.listfive_fragment));
    }

    @Test
    public void selectAllClearsTheRowsTickedOneByOne() {
        for (String barcode : new String[]{"6901234567001", "6901234567002"}) { // both from 临沂饮品批发
            goods(barcode).addProperty("stockWarningStatus", 1);
            // Warnings on, with a threshold of 200 above both stocks, so both goods come into the
            // list.
            goods(barcode).addProperty("outStockWaringCount", 200);
        }
        // The fragment reads the shop from this static field.
        MainActivity.shopId = "1000001";
        FiveFragment warnings = new FiveFragment();
        host(warnings);
        ListView list = warnings.getView().findViewById(R.id.listfive_fragment);
        TextView total = warnings.getView().findViewById(R.id.text_nummoney);
        waitFor(() -> list.getAdapter().getCount() == 2);
        settle(); // the list is asked for on creating and again on showing
        click(listRow(list, 0).findViewById(R.id.check_choose));
        click(listRow(list, 1).findViewById(R.id.check_choose));
        // 152 + 80 = 232 items; 152 × 2.00 + 80 × 1.20 = 304 + 96 = 400.
        assertEquals("232件商品共计:￥400.0", total.getText().toString()); // 152 x 2.00 + 80 x 1.20
        listRow(list, 0); // drawn with both rows ticked

        click(warnings.getView().findViewById(R.id.id_select_all)); // every row is ticked: the box unticks them
        // With every row ticked, the box unticks them all, so the count and sum fall to 0.
        assertEquals("0件商品共计:￥0.0", total.getText().toString());
    }

    /** The list's row at that position, laid out. */
    private static View listRow(ListView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // Lays the whole list out first so the row is a child; child indexes start at the first
        // visible position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
