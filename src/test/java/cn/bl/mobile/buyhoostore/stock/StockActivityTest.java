package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.TenFragment;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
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
        Intent open = nextStarted(home);
        assertEquals(StockSearchActivity.class.getName(), open.getComponent().getClassName());

        StockSearchActivity screen = start(StockSearchActivity.class, open);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("198", text(screen, R.id.tvCount)); // 48 + 120 + 30 + 0
        assertEquals("375", text(screen, R.id.tvInCount)); // at purchase prices
        assertEquals("579", text(screen, R.id.tvSaleMoney)); // at sale prices
        assertTrue(has(texts(row(list, 0)), "农夫山泉 550ml")); // most stock first

        MaterialSpinner groups = screen.findViewById(R.id.shop_datype);
        waitFor(() -> groups.getItems() != null && groups.getItems().size() == 3);
        GoodsOutLibActivityTest.choose(groups, 0); // 饮料
        waitFor(() -> text(screen, R.id.tvCount).equals("168"));
        assertEquals(2, list.getAdapter().getItemCount());

        submit(screen, R.id.etSearch, "可口");
        waitFor(() -> text(screen, R.id.tvCount).equals("48"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(has(texts(row(list, 0)), "可口可乐 500ml"));
    }

    @Test
    public void theWarningListShowsAgainAfterItsViewIsRebuilt() {
        TenFragment warnings = new TenFragment();
        FragmentManager fm = host(warnings).getSupportFragmentManager();
        fm.beginTransaction().detach(warnings).commitNow(); // its view goes, the fragment stays (pager, back stack)
        fm.beginTransaction().attach(warnings).commitNow();
        assertNotNull(warnings.getView().findViewById(R.id.listfive_fragment));
    }
}
