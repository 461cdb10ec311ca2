/*
 * Logs in as the catering shop and walks through the home screen's tabs, checking what each tab
 * shows from the fake server's data. It also checks the update dialog, which appears because the
 * installed version code is set lower than the server's. Every wait goes through CateringTest's
 * waitFor, so a timeout names the latest toast.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.VersionDefaultDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The catering home (log-in of a shop_type 12 shop), its tabs and the update check. */
public class CateringHomeTest extends CateringTest {

    /**
     * Returns the update dialog only while it shows, and null otherwise, so the wait below ends
     * once it appears.
     */
    private Dialog versionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof VersionDefaultDialog && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void homeShowsItsTabsAndOffersANewerVersion() {
        // An installed version code of 1 against the server's code 2 makes the home screen offer
        // the update.
        Shadows.shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionCode = 1;
        JsonObject version = server.store().rows("appVersions").get(0);
        version.addProperty("code", 2);
        version.addProperty("update_des", "发现新版本 1.0.1");
        CateringMainActivity main = home();
        // Logging in stores a catering token for shop 1000003 on the server.
        assertTrue(stored("cateringTokens", "shopUnique", 1000003) != null);

        // the update is offered
        waitFor(() -> versionDialog() != null);
        // The dialog's title shows the server's update_des.
        assertEquals("发现新版本 1.0.1", text(versionDialog().getWindow().getDecorView(), R.id.tv_title));
        // The update dialog is dismissed before the tabs are tapped.
        versionDialog().dismiss();

        // tables: the counts by state and the tables
        View tables = tab(main, 0);
        // The counts arrive by request, so the test waits for the free count before reading the
        // others.
        waitFor(() -> "空闲3".equals(text(tables, R.id.tvCount0)));
        assertEquals("占用1", text(tables, R.id.tvCount1));
        // Row 1 of the tables list shows 62.00.
        assertTrue(texts(row(tables.findViewById(R.id.recyclerView), 1)).contains("¥ 62.00"));

        // dishes of the first class
        View dishes = tab(main, 1);
        assertTrue(texts(row(dishes.findViewById(R.id.recyclerView), 0)).contains("羊肉串"));

        // orders waiting to be settled
        View orders = tab(main, 3);
        // The unpaid list is the first list found inside the orders tab's pager.
        RecyclerView unpaid = orders.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        assertTrue(String.join(" ", texts(row(unpaid, 0))).contains("大厅2号桌"));

        // me: today's figures
        View me = tab(main, 4);
        // The order count is waited for, and the totals are read once it shows.
        waitFor(() -> "3".equals(text(me, R.id.tvOrderCount)));
        assertEquals("55.00", text(me, R.id.tvSaleTotal));
        assertEquals("62.00", text(me, R.id.tvPayTotal));
        // The shop name comes from a separate request, so it gets its own wait.
        waitFor(() -> "惠民烧烤".equals(text(me, R.id.tvShopName))); // the shop's own request
    }
}
