package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsLibAddActivity;

import static org.junit.Assert.assertEquals;

/** The stock add screen editing a product the shop has (types "1"). */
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
}
