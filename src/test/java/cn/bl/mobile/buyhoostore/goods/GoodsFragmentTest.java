package cn.bl.mobile.buyhoostore.goods;

import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ClassShopAdapter;
import cn.bl.mobile.buyhoostore.fragment.ClssShopFragment;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.goods.GoodsFragment;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods tab. */
public class GoodsFragmentTest extends GoodsTest {

    @Test
    public void browseByCategorySortShelveAndBatchDelete() {
        login();
        AppCompatActivity screen = host(new GoodsFragment());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        RecyclerView cates = screen.findViewById(R.id.rvCate);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        waitFor(() -> text(screen, R.id.tvType0).equals("全部(4)"));

        // the group 饮料 (after 全部): its two drinks
        click(row(cates, 1).findViewById(R.id.tvItemCate));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(has(texts(row(list, 0)), "可口可乐"));

        // price, low to high: 农夫山泉 2.00 before 可口可乐 3.00
        click(screen, R.id.linPrice);
        waitFor(() -> has(texts(row(list, 0)), "农夫山泉"));
        assertTrue(has(texts(row(list, 1)), "可口可乐"));

        // shelve off 农夫山泉 on the register and in the mini program
        click(row(list, 0).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogStatus);
        clickDialog(R.id.ivDialogPrinterDown);
        clickDialog(R.id.ivDialogAppletDown);
        clickDialog(R.id.tvDialogConfirm);
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals(2, (int) Store.num(goods("6901234567002"), "pcShelfState"));
        assertEquals(2, (int) Store.num(goods("6901234567002"), "shelfState"));

        // sync 可口可乐 to UKaup
        click(row(list, 1).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogSyncUkaup);
        waitFor(() -> "同步成功".equals(toast()));
        assertEquals(3, (int) Store.num(goods("6901234567001"), "ukaupSyncStatus"));
        waitFor(() -> !dialog().isShowing()); // the list has reloaded: its loading dialog is gone

        // batch: check both drinks, delete them
        click(screen, R.id.ivBatch);
        click(row(list, 0).findViewById(R.id.ivItemCheck));
        click(row(list, 1).findViewById(R.id.ivItemCheck));
        assertEquals("操作(2)", text(screen, R.id.tvOperate));
        click(screen, R.id.tvOperate);
        clickDialog(R.id.linDialogBatchDel);
        // one of them is on UKaup: the app asks whether to delete it there too
        assertTrue(((TextView) dialog().findViewById(R.id.tvUkaupDelMsg)).getText().toString().contains("共1个"));
        clickDialog(R.id.tvUkaupDelBoth);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(goods("6901234567001"));
        assertNull(goods("6901234567002"));
        assertEquals(2, store().find("goods", "shopUnique", 1000001).size());
    }

    @Test
    public void theClassifiedGoodsDirectSaleFilterListsTheServersGoods() {
        login();
        MainActivity.shopId = shop().getString("shopId", ""); // as the main screen sets it
        AppCompatActivity screen = host(new ClssShopFragment());
        GridView grid = ((PullToRefreshGridView) screen.findViewById(R.id.grid_zhixiao)).getRefreshableView();
        waitFor(() -> grid.getAdapter().getCount() > 0); // the first group's goods
        settle();
        click(screen, R.id.lin_zhixiao);
        waitFor(() -> grid.getAdapter() instanceof ClassShopAdapter);
        assertEquals(store().find("goods", "shopUnique", MainActivity.shopId).size(), grid.getAdapter().getCount());
    }
}
