/*
 * Checks the older count sheets against the stub server. The list fragment loads pages of 20 and
 * appends the next page when the list is pulled up; after its view is detached and attached it
 * must start again at page 1 and pull page 2 next. The sheet screen lets a counted row be
 * recounted in a dialog, and the stored profit or loss must follow at the same unit price. sheets
 * counts only the data rows, and pullUp lays out the whole list and drags it up past its end.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.KuCunFragmentAll;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
import cn.bl.mobile.buyhoostore.ui.home.PanDianAddActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** The older count sheets: their list (KuCunFragmentAll), pages of 20, the next one pulled up; a sheet's goods (PanDianAddActivity). */
public class CountSheetListTest extends GoodsTest {

    @Test
    public void aRebuiltListPullsUpItsSecondPageNext() {
        for (int i = 1; i <= 45; i++) { // pages of 20, 20 and 5
            JsonObject sheet = new JsonObject();
            sheet.addProperty("id", i);
            sheet.addProperty("shopUnique", 1000001);
            sheet.addProperty("startTime", "2024-01-01 10:00:00");
            sheet.addProperty("inventoryType", 2);
            store().insert("panSheets", sheet);
        }
        login();
        KuCunFragmentAll all = new KuCunFragmentAll();
        FragmentManager fm = host(all).getSupportFragmentManager();
        all.setUserVisibleHint(true); // its tab is shown
        PullToRefreshListView pull = all.getView().findViewById(R.id.pd_listall);
        // The first page: 20 of the 45 sheets.
        waitFor(() -> sheets(pull) == 20);
        pullUp(pull);
        // Pulling up appends page 2: 40 rows.
        waitFor(() -> sheets(pull) == 40);

        fm.beginTransaction().detach(all).commitNow(); // a tab two away is shown: its view goes (pager)
        fm.beginTransaction().attach(all).commitNow();
        all.setUserVisibleHint(true); // its tab again: page 1 anew
        waitFor(() -> sheets(pull) == 20);
        pullUp(pull);
        // Waits for any change after the pull and then checks the count: page 2 gives 40, page 3
        // would give 20 + 5 = 25.
        waitFor(() -> sheets(pull) != 20);
        assertEquals(40, sheets(pull)); // page 2 follows, not page 3
    }

    @Test
    public void aRecountedRowKeepsItsPrice() {
        JsonObject row = new JsonObject(); // counted 8 of a stock of 10 at 2.00: a loss of 4.00
        row.addProperty("id", 1);
        row.addProperty("invenId", 7);
        row.addProperty("goodsBarcode", "6901234567001");
        row.addProperty("goodsName", "可口可乐 500ml");
        row.addProperty("goodsCount", 10);
        row.addProperty("invenCount", 8);
        row.addProperty("inventoryCount", 8);
        // -4 = (8 - 10) × 2.00, from which the unit price of 2.00 follows.
        row.addProperty("profitLoss", -4);
        store().insert("panSheetDetails", row);
        login();
        PanDianAddActivity sheet = start(PanDianAddActivity.class, new Intent(context(), PanDianAddActivity.class)
                .putExtra("inventId", "7").putExtra("pdd", "0"));
        ListView list = sheet.findViewById(R.id.listview_addpd);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Tapping the row opens the dialog for a new count.
        list.performItemClick(null, 0, 0);
        Dialog count = dialog();
        ((EditText) count.findViewById(R.id.pdgoods_num)).setText("6");
        click(count.findViewById(R.id.btn_ok));
        // Waits on the very object inserted, so the stub store's update has to land in it.
        waitFor(() -> Store.num(row, "invenCount") == 6);
        assertEquals(-8, Store.num(row, "profitLoss"), 0.001); // (6 - 10) * 2.00
    }

    private static int sheets(PullToRefreshListView pull) {
        ListView list = pull.getRefreshableView();
        // The wrapped list's adapter counts the header and footer views too, so they are taken off
        // to leave the sheets.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Drags the list up past its end, as the finger does, with all of it laid out. */
    private static void pullUp(PullToRefreshListView pull) {
        View root = pull.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // A 20000-pixel height lays out every row, so the list is at its end and a further drag
        // can only pull it up.
        root.layout(0, 0, 1080, 20000);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 800, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 300, 0));
        // Down at 800, moves to 700 and then 300: a 500-pixel drag upward, released where it ends.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 300, 0));
        // Runs the main looper so the load the pull starts and its result are handled before the
        // caller checks.
        ShadowLooper.idleMainLooper();
    }
}
