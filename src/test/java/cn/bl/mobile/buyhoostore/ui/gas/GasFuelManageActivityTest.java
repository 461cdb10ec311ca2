/*
 * Tests the gas station's fuel list, its edit screen and the invoice list and detail against the
 * stub server's fuelProducts and gasInvoices rows. Taps go through the screens. Results are read
 * back both from the store, through fuel and Store.str/num, and from the rows on screen, through
 * ShopTest's list helpers. Some steps change the store directly to see how the list reacts to data
 * it did not write.
 */
package cn.bl.mobile.buyhoostore.ui.gas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasFuelEditActivity;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasFuelManageActivity;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasInvoiceDetailActivity;
import cn.bl.mobile.buyhoostore.ui.gas.activity.GasInvoiceListActivity;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** The gas station's fuel products (adding, prices, shelf state, guns) and its fuel invoices. */
public class GasFuelManageActivityTest extends ShopTest {

    private JsonObject fuel(int oilNum) {
        // Looks up the live row of the store, so changes the app makes, and changes made here,
        // show up in it at once.
        return server.store().one("fuelProducts", "oilNum", oilNum);
    }

    private void positive() {
        // Confirms whichever alert dialog was shown last.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void addsAFuelAndChangesPriceAndShelf() {
        login();
        org.robolectric.android.controller.ActivityController<GasFuelManageActivity> manage =
                org.robolectric.Robolectric.buildActivity(GasFuelManageActivity.class).setup();
        GasFuelManageActivity screen = manage.get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The store starts with a single fuel, 92#, bound to two enabled guns.
        waitFor(() -> rows(list).size() == 1);
        assertTrue(rowTexts(list).get(0).containsAll(List.of("92#汽油", "上架", "¥7.50/L", "绑定 2 把启用枪")));

        click(screen, R.id.tvRight);
        // The tap only records the intent, so the edit screen is started from it.
        GasFuelEditActivity edit = start(GasFuelEditActivity.class, nextStarted(screen));
        Spinner name = edit.findViewById(R.id.spName), tax = edit.findViewById(R.id.spTax);
        GridLayout guns = edit.findViewById(R.id.gridGuns);
        // The name list, the tax list and the gun checkboxes are all filled from the server, so
        // nothing is tapped until all three have arrived.
        waitFor(() -> name.getCount() == 4 && tax.getCount() == 3 && guns.getChildCount() == 3);
        click(edit, R.id.tvSave);
        // Checks run in a fixed order: name, then price, then tax class, then at least one enabled
        // gun when the fuel goes on the shelf. Each save below fixes one field and meets the next
        // refusal.
        assertEquals("请选择油品名称", toast());
        name.setSelection(2); // 95#汽油
        settle();
        click(edit, R.id.tvSave);
        assertEquals("请填写现价", toast());
        type(edit, R.id.etPrice, "8.10");
        click(edit, R.id.tvSave);
        assertEquals("请选择税收分类", toast());
        tax.setSelection(1);
        settle();
        ((Switch) edit.findViewById(R.id.swShelf)).setChecked(true);
        click(edit, R.id.tvSave);
        assertEquals("上架须至少绑定1把启用枪", toast());
        ((CheckBox) guns.getChildAt(1)).setChecked(true); // 2号枪
        click(edit, R.id.tvSave);
        waitFor(edit::isFinishing);
        JsonObject added = fuel(95);
        assertEquals("8.10", str(added, "price"));
        assertEquals("gasoline", str(added, "category"));
        // A shelfState of 1 means on the shelf. 2 is used below for off the shelf.
        assertEquals(1, (int) num(added, "shelfState"));
        assertEquals(2, added.getAsJsonArray("gunNos").get(0).getAsInt());

        // back on the list: both fuels; 92# gets a new price, then goes off the shelf
        manage.pause().resume();
        waitFor(() -> rows(list).size() == 2);
        click(row(list, "92#汽油").findViewById(R.id.tvChangePrice));
        AlertDialog price = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) price.findViewById(R.id.etPrice)).setText("7.66");
        positive();
        waitFor(() -> "7.66".equals(str(fuel(92), "price")));
        // The stored price changes first, and the row shows the new price only after the list has
        // reloaded.
        waitFor(() -> texts(row(list, "92#汽油")).contains("¥7.66/L"));

        click(row(list, "92#汽油").findViewById(R.id.tvShelfToggle));
        positive();
        waitFor(() -> num(fuel(92), "shelfState") == 2);
        waitFor(() -> "已下架".equals(toast()));

        // only a disabled gun left: it cannot go on the shelf again
        JsonArray disabled = new JsonArray();
        // Replaces the fuel's guns in the store with gun 3 alone. That gun counts as disabled, so
        // no enabled gun is left.
        disabled.add(3);
        fuel(92).add("gunNos", disabled);
        // The second text of the row is its shelf state, which is now off.
        waitFor(() -> texts(row(list, "92#汽油")).get(1).equals("下架"));
        click(row(list, "92#汽油").findViewById(R.id.tvShelfToggle));
        waitFor(() -> "上架须至少绑定1把启用枪".equals(toast()));
        // The refusal leaves the stored state off the shelf.
        assertEquals(2, (int) num(fuel(92), "shelfState"));
    }

    @Test
    public void retriesAFailedInvoice() {
        login();
        GasInvoiceListActivity screen = start(GasInvoiceListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first row holds the failed invoice, and only that row shows a retry button.
        waitFor(() -> rows(list).size() == 2);
        List<String> failed = rowTexts(list).get(0);
        assertTrue(failed.toString(), failed.containsAll(List.of("¥200.00", "开票失败")));
        assertEquals(View.GONE, rows(list).get(1).findViewById(R.id.tvRetry).getVisibility());

        click(rows(list).get(0).findViewById(R.id.tvDetail));
        GasInvoiceDetailActivity detail = start(GasInvoiceDetailActivity.class, nextStarted(screen));
        waitFor(() -> texts(detail.findViewById(R.id.linContent)).contains("购方税号校验失败"));
        assertTrue(texts(detail.findViewById(R.id.linContent)).contains("临沂某物流有限公司"));
        click(detail, R.id.tvRetryIssue);
        // The detail's retry changes the stored status of order 880001 from failed to processing,
        // and the screen hides its retry button once it shows the new status.
        waitFor(() -> "issue_processing".equals(str(server.store().one("gasInvoices", "orderNo", 880001), "issueStatus")));
        waitFor(() -> texts(detail.findViewById(R.id.linContent)).contains("开票中"));
        assertEquals(View.GONE, detail.findViewById(R.id.tvRetryIssue).getVisibility());

        // a second retry from the list: the server refuses, the invoice is no longer failed
        click(rows(list).get(0).findViewById(R.id.tvRetry));
        waitFor(() -> "仅开票失败的订单可重试".equals(toast()));
    }
}
