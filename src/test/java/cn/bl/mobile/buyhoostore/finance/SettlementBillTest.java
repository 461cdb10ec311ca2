/*
 * Tests SettlementBillActivity, which lists settled bills with a total and a search box, against
 * the stub server's settleBills rows. The first test waits for the 30-day list and total, searches
 * by part of a bill number through the keyboard's search action, and opens the single match's
 * detail from the intent its row started. The second test adds rows so the list spans a full first
 * page and a second page. It makes one load-more fail by pointing ZURL.ONLINE_URL at an
 * unreachable port, then restores the URL and checks that the next attempt loads the same page.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.settlement.SettlementBillActivity;
import cn.bl.mobile.buyhoostore.ui.shop.settlement.SettlementBillInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settled bills of the last 30 days with their total, a search by number, a bill's detail. */
public class SettlementBillTest extends FinanceTestBase {

    @Test
    public void billsOfTheMonthTotalledSearchedAndOpened() {
        login();
        SettlementBillActivity a = start(SettlementBillActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // until is used because the refresh layout runs its loading through delayed posts on the
        // main looper.
        until(() -> list.getAdapter().getItemCount() == 2); // settled (status 2) within 30 days
        until(() -> text(a, R.id.tvTotal).equals("￥2400.50"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the refresh header closes

        EditText search = a.findViewById(R.id.etSearch);
        search.setText("0002");
        // setText alone does not search: the activity acts on the editor action with
        // IME_ACTION_SEARCH.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are checked together, since the total and the list may update at
        // different moments. 880.00 is the amount of the single bill matching the term.
        until(() -> text(a, R.id.tvTotal).equals("￥880.00") && list.getAdapter().getItemCount() == 1);

        click(row(list, 0).findViewById(R.id.tvItemInfo));
        SettlementBillInfoActivity info = start(SettlementBillInfoActivity.class, nextStarted(a));
        // The term is only part of the number, so JS20240002 being found shows that the search
        // matches within the number and not the whole of it.
        assertEquals("JS20240002", text(info, R.id.tvOrderNo));
        assertEquals("成功", text(info, R.id.tvStatus));
        assertEquals("合利宝", text(info, R.id.tvSettlementChannel));
        assertTrue(text(info, R.id.tvTotal).contains("880"));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        login();
        for (int i = 0; i < 9; i++) { // 11 settled bills: a second page of one
            // deepCopy makes each inserted row a separate object, so the nine copies do not share
            // state with the source row.
            server.store().insert("settleBills", server.store().rows("settleBills").get(0).deepCopy());
        }
        SettlementBillActivity a = start(SettlementBillActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        refresh.setRefreshFooter(new ClassicsFooter(a)); // the pull-up footer (the stand-in layout has none)
        // 11 settled rows show up as 10 before any load-more, so a page holds 10.
        until(() -> list.getAdapter().getItemCount() == 10);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The URL is saved so it can be put back, because the field is static and every later
        // request in the JVM reads it.
        String url = ZURL.ONLINE_URL;
        ZURL.ONLINE_URL = "http://127.0.0.1:1/"; // the network drops
        refresh.autoLoadMore();
        until(() -> "网络异常，请检查网络后重试".equals(toast()));
        // This gives the footer time to settle after the failure before the second autoLoadMore is
        // asked for.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ZURL.ONLINE_URL = url;
        refresh.autoLoadMore();
        // Reaching 11 means the retry fetched the second page again: the failed attempt was not
        // counted as a loaded page.
        until(() -> list.getAdapter().getItemCount() == 11);
    }
}
