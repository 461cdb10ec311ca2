/*
 * Tests GoodsEditActivity in add mode and then edit mode, and checks that the older
 * AddGoodsActivity asks for storage access once the user agrees. The add test saves an item under
 * a generated barcode. It then reopens that barcode for editing and checks that only the sale
 * price changes.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.goods.AddGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Add and edit a goods item. */
public class GoodsEditActivityTest extends GoodsTest {


    @Test
    public void addWithGeneratedBarcodeThenEditItsPrice() {
        login();
        GoodsEditActivity add = start(GoodsEditActivity.class);
        // The category picked is the one with kindUnique 10101, shown as 饮料-瓶装饮料.
        pickCategory(add);
        assertEquals("饮料-瓶装饮料", text(add, R.id.tvCate));
        // The barcode button fills the field with a generated code, which becomes the key for
        // finding the item later.
        click(add, R.id.ivBarcode0);
        waitFor(() -> !text(add, R.id.etBarcode0).isEmpty());
        String barcode = text(add, R.id.etBarcode0);
        type(add, R.id.etName0, "雪碧 500ml");
        pickUnit(add, R.id.tvUnit0, "瓶");
        type(add, R.id.etStock0, "24");
        type(add, R.id.etInPrice0, "2");
        type(add, R.id.etSalePrice0, "3");
        click(add, R.id.tvConfirm);
        waitFor(() -> "添加成功".equals(toast()));
        assertTrue(add.isFinishing());
        JsonObject g = goods(barcode);
        assertEquals("雪碧 500ml", Store.str(g, "goodsName"));
        assertEquals("瓶", Store.str(g, "goodsUnit"));
        assertEquals("10101", Store.str(g, "kindUnique"));
        assertEquals(24, Store.num(g, "goodsCount"), 0);
        // The values are read back from the server's goods row, not from the form.
        assertEquals(3, Store.num(g, "goodsSalePrice"), 0);

        // edit: the form loads it, a new sale price is saved
        GoodsEditActivity edit = start(GoodsEditActivity.class, new Intent(context(), GoodsEditActivity.class)
                .putExtra("type", 1).putExtra("goodsBarcode", barcode));
        // Type 1 with a barcode opens the form in edit mode, and the name appearing shows the item
        // has loaded.
        waitFor(() -> text(edit, R.id.etName0).equals("雪碧 500ml"));
        assertEquals("24", text(edit, R.id.etStock0));
        type(edit, R.id.etSalePrice0, "3.5");
        click(edit, R.id.tvConfirm);
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals(3.5, Store.num(goods(barcode), "goodsSalePrice"), 0);
        // Stock stays at 24, so changing only the price does not change other fields.
        assertEquals(24, Store.num(goods(barcode), "goodsCount"), 0);
    }

    @Test
    public void oldAddScreenAsksForStorageWhenTheUserAgrees() {
        // Keeps the real address so it can be put back straight after the activity starts.
        String online = ZURL.ONLINE_URL;
        // Port 1 refuses the connection, so the screen's opening request fails quickly.
        ZURL.ONLINE_URL = "http://127.0.0.1:1/"; // its old kinds list has no stand-in: the request fails
        AddGoodsActivity add = start(AddGoodsActivity.class, new Intent(context(), AddGoodsActivity.class).putExtra("biaoshi", "ClassifyFragment"));
        // Restored right after start, so requests in later tests use the normal address.
        ZURL.ONLINE_URL = online;
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 同意 on its first opening
        // Runs the queued main-thread work so the permission request is made.
        ShadowLooper.idleMainLooper();
        // The screen stays open after the user agrees.
        assertFalse(add.isFinishing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, Shadows.shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
    }
}
