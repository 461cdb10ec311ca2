package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsLibAddActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** The stock add screen editing a product the shop has (types "1") or adding a new one (types "2"). */
public class GoodsLibAddActivityTest extends AppTest {

    /** Once the product and the shop's suppliers have loaded, a name the user types stays. */
    @Test
    public void editKeepsTheTypedName() {
        login();
        GoodsLibAddActivity edit = start(GoodsLibAddActivity.class, new Intent(context(), GoodsLibAddActivity.class)
                .putExtra("goodsBarcode", "6901234567001")
                .putExtra("types", "1"));
        MaterialSpinner suppliers = edit.findViewById(R.id.goodsadd_supplier);
        waitFor(() -> suppliers.getItems() != null && !suppliers.getItems().isEmpty());
        settle();
        type(edit, R.id.goodsadd_name1, "可乐新装");
        settle();
        assertEquals("可乐新装", ((TextView) edit.findViewById(R.id.goodsadd_name1)).getText().toString());
    }

    /** The add screen (types "2") as the stock document opens it, once its small classes have loaded. */
    private GoodsLibAddActivity openAdd() {
        login();
        GoodsLibAddActivity add = start(GoodsLibAddActivity.class, new Intent(context(), GoodsLibAddActivity.class)
                .putExtra("goodsBarcode", "0")
                .putExtra("types", "2")
                .putExtra("nonStandardFlag", "0"));
        MaterialSpinner kinds = add.findViewById(R.id.goodsadd_xiaotype);
        waitFor(() -> kinds.getItems() != null && !kinds.getItems().isEmpty());
        return add;
    }

    /** A new product saved without a picture keeps the "&", "+" and "=" of its name and brand. */
    @Test
    public void addWithoutAPictureKeepsFormSignsInNameAndBrand() {
        GoodsLibAddActivity add = openAdd();
        type(add, R.id.edit_barcode1, "6909999999001");
        type(add, R.id.goodsadd_name1, "A&B+C=D");
        type(add, R.id.goodsadd_pinpai, "X&Y");
        type(add, R.id.goodsadd_caigou1, "2");
        type(add, R.id.goodsadd_shoujia1, "3");
        click(add, R.id.lingoods_ok);
        waitFor(() -> toast() != null);
        assertEquals("添加成功", toast());
        JsonObject goods = server.store().one("goods", "goodsBarcode", "6909999999001");
        assertEquals("A&B+C=D", Store.str(goods, "goodsName"));
        assertEquals("X&Y", Store.str(goods, "goodsBrand"));
    }

    /** A second tier left without a contain count is saved too, with its own prices. */
    @Test
    public void addSavesASecondTierWithoutAContainCount() {
        GoodsLibAddActivity add = openAdd();
        type(add, R.id.edit_barcode1, "6909999999001");
        type(add, R.id.goodsadd_name1, "可乐");
        type(add, R.id.goodsadd_caigou1, "2");
        type(add, R.id.goodsadd_shoujia1, "3");
        type(add, R.id.goodsbarcode2, "6909999999002");
        type(add, R.id.goodsadd_name2, "可乐整箱");
        type(add, R.id.goodsadd_caigou2, "20");
        type(add, R.id.goodsadd_shoujia2, "30");
        click(add, R.id.lingoods_ok);
        waitFor(() -> toast() != null);
        assertEquals("添加成功", toast());
        JsonObject crate = server.store().one("goods", "goodsBarcode", "6909999999002");
        assertEquals(20, Store.num(crate, "goodsInPrice"), 0);
        assertEquals(30, Store.num(crate, "goodsSalePrice"), 0);
    }

    /** A code scanned for the second tier fills that tier's barcode; the first keeps its own. */
    @Test
    public void scanForTheSecondTierFillsThatTier() {
        GoodsLibAddActivity add = openAdd();
        type(add, R.id.edit_barcode1, "6909999999001");
        click(add, R.id.scan_img2);
        Intent scan = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6909999999002"));
        settle();
        assertEquals("6909999999001", ((TextView) add.findViewById(R.id.edit_barcode1)).getText().toString());
        assertEquals("6909999999002", ((TextView) add.findViewById(R.id.goodsbarcode2)).getText().toString());
    }
}
