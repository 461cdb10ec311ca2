package cn.bl.mobile.buyhoostore.stock;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.fragment.KuCunFragmentAll;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;

import static org.junit.Assert.assertEquals;

/** The older list of count sheets (KuCunFragmentAll): pages of 20, the next one pulled up. */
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
        waitFor(() -> sheets(pull) == 20);
        pullUp(pull);
        waitFor(() -> sheets(pull) == 40);

        fm.beginTransaction().detach(all).commitNow(); // a tab two away is shown: its view goes (pager)
        fm.beginTransaction().attach(all).commitNow();
        all.setUserVisibleHint(true); // its tab again: page 1 anew
        waitFor(() -> sheets(pull) == 20);
        pullUp(pull);
        waitFor(() -> sheets(pull) != 20);
        assertEquals(40, sheets(pull)); // page 2 follows, not page 3
    }

    private static int sheets(PullToRefreshListView pull) {
        ListView list = pull.getRefreshableView();
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Drags the list up past its end, as the finger does, with all of it laid out. */
    private static void pullUp(PullToRefreshListView pull) {
        View root = pull.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 800, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 300, 0));
        ShadowLooper.idleMainLooper();
    }
}
